/*
 * Shared Robolectric helpers for the screen tests. view builds the bare intent, and open first
 * checks that the manifest routes that intent to the expected class, then builds that activity
 * with it. started reads the intent a click produced, and the text overloads read a TextView's
 * text by id.
 */
package org.calritra.android.matchguide;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Test helper: starts screens the way the app does, through the manifest, and reads their views. */
public class Screens {

	/** An ACTION_VIEW intent with only the MIME type, as the app's callers build it. */
	public static Intent view(String mimeType) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setType(mimeType);
		return intent;
	}

	/** Resolves the intent through the manifest, checks it reaches the class, and starts it. */
	public static <T extends Activity> T open(Intent intent, Class<T> expected) {
		// Fails the test, rather than starting anything, when the manifest sends the intent to
		// another class. A null resolve result throws here as well.
		assertEquals(expected.getName(), RuntimeEnvironment.getApplication().getPackageManager()
				.resolveActivity(intent, 0).activityInfo.name);
		// setup runs create through resume with this intent, so the activity reads its extras as
		// it would on a device.
		return Robolectric.buildActivity(expected, intent).setup().get();
	}

	/** The intent the activity started last, after a click. */
	public static Intent started(Activity activity) {
		// Removes the intent it returns, so the next call sees the following one. It returns null
		// once none is left.
		return shadowOf(activity).getNextStartedActivity();
	}

	/**
	 * Throws ClassCastException if the id names a view that is not a TextView, and
	 * NullPointerException if no view has that id.
	 */
	public static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	public static String text(View parent, int id) {
		return ((TextView) parent.findViewById(id)).getText().toString();
	}
}
