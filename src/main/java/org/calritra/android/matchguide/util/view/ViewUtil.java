/*
 * Sets text, HTML-styled text or an image on a child view found by id under either an Activity or
 * a parent View. Each setter does nothing when the id is not found or the value is null, so the
 * view keeps its current content.
 */
package org.calritra.android.matchguide.util.view;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class ViewUtil {
	public static void setTextViewText(Activity activity, int id, String value) {
		View view = activity.findViewById(id);
		if (view != null) {
			// The id must name a TextView or a subclass of it; any other view type makes this cast
			// throw ClassCastException.
			TextView textView = (TextView) view;
			if (value != null)
				textView.setText(value);
		}
	}

	public static void setTextViewText(View parentView, int id, String value) {
		View view = parentView.findViewById(id);
		if (view != null) {
			TextView textView = (TextView) view;
			if (value != null)
				textView.setText(value);
		}
	}

	public static void setHTMLText(View parentView, int id, String htmlText) {
		View view = parentView.findViewById(id);
		if (view != null) {
			TextView textView = (TextView) view;
			// Html.fromHtml turns the markup into styled spans instead of showing the tags as
			// text.
			if (htmlText != null)
				textView.setText(Html.fromHtml(htmlText));
		}
	}

	public static void setHTMLText(Activity activity, int id, String htmlText) {
		View view = activity.findViewById(id);
		if (view != null) {
			TextView textView = (TextView) view;
			if (htmlText != null)
				textView.setText(Html.fromHtml(htmlText));
		}
	}

	public static void setImageView(Activity activity, int id, Drawable drawable) {
		View view = activity.findViewById(id);
		if (view != null) {
			// The same cast rule applies as in the text setters: the id must name an ImageView.
			ImageView imageView = (ImageView) view;
			if (drawable != null)
				imageView.setImageDrawable(drawable);
		}
	}

	public static void setImageView(View parentView, int id, Drawable drawable) {
		View view = parentView.findViewById(id);
		if (view != null) {
			ImageView imageView = (ImageView) view;
			if (drawable != null)
				imageView.setImageDrawable(drawable);
		}
	}
}
