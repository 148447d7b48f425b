/*
 * Loads Drawables from app assets, raw resources or a URI string and shows them in an ImageView;
 * the static helpers share only the log tag.
 */
package org.calritra.android.matchguide.util.drawable;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

public class DrawableUtil {
	private static final String TAG = "DrawableUtil";

	/**
	 * Logs the error and returns null when the asset cannot be opened or read.
	 */
	public static Drawable loadDrawableFromAsset(Context context, String imagePath) {
		Drawable drawable = null;
		try {
			InputStream imageStream = context.getAssets().open(imagePath);
			drawable = Drawable.createFromStream(imageStream, "src");
			imageStream.close();
		} catch (IOException e) {
			Log.e(TAG, "Load image from " + imagePath + " error.", e);
		}
		return drawable;
	}
	
	public static Drawable loadDrawableFromRaw(Context context, String imageName) {
		Resources res = context.getResources();
		// Looks up the raw resource by name at runtime. An unknown name gives id 0, and
		// getDrawable then throws Resources.NotFoundException.
		int imageId = res.getIdentifier(imageName, "raw", context.getPackageName());
		return res.getDrawable(imageId);
	}
	
	public static void setImageUri(ImageView image, String uri) {
		if (uri.startsWith("file://")) {
			Drawable drawable = Drawable.createFromPath(uri.replace("file://", ""));
			image.setImageDrawable(drawable);
		} else {
			Uri avatarUri = Uri.parse(uri);
			image.setImageURI(avatarUri);
		}
	}
}
