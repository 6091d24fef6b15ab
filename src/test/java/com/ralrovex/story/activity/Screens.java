/*
 * Each builder chains from the one before it, so cookie() really builds the menu, then the jar,
 * then the cookie, and every step asserts that the Intent names the expected class.
 */
package com.ralrovex.story.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.ralrovex.story.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Test helper: opens the screens as the app joins them, each with the Intent that the screen
 * before it sends.
 */
final class Screens {

	static Intent tap(Activity screen, int id) {
		screen.findViewById(id).performClick();
		// Gives null when the click started nothing, which then fails in open. The read also takes
		// that Intent off Robolectric's queue, so each tap sees only its own start.
		return shadowOf(screen).getNextStartedActivity();
	}

	static <T extends Activity> ActivityController<T> open(Class<T> type, Intent intent) {
		assertEquals(type.getName(), intent.getComponent().getClassName());
		// setup runs create, start, resume and makes the window visible, so the views are ready to
		// click on return.
		return Robolectric.buildActivity(type, intent).setup();
	}

	static ActivityController<MenuActivity> menu() {
		// Uses the manifest's launcher Intent, so the tests fail if MenuActivity stops being the
		// launch entry.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.ralrovex.story");
		return open(MenuActivity.class, launch);
	}

	static ActivityController<JarActivity> jar() {
		return open(JarActivity.class, tap(menu().get(), R.id.btn_start));
	}

	static ActivityController<CookieActivity> cookie() {
		return open(CookieActivity.class, tap(jar().get(), R.id.btn_pick));
	}
}
