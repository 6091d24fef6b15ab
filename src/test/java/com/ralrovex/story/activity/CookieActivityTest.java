/*
 * Robolectric tests of CookieActivity, reached through the real menu, jar and pick taps. Picking
 * by the button or by the big cookie reveals the words with the tell and next controls. Tell
 * passes the shown words on to StoryActivity, and next finishes the screen.
 */
package com.ralrovex.story.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ralrovex.story.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class CookieActivityTest {

	/**
	 * True only for View.VISIBLE, so INVISIBLE and GONE both count as hidden.
	 */
	private static boolean shows(CookieActivity cookie, int id) {
		return cookie.findViewById(id).getVisibility() == View.VISIBLE;
	}

	@Test
	public void pickByButtonOrCookieShowsWordsUntilResume() {
		// Each way of picking gets a fresh controller, so state left by the first pick cannot leak
		// into the second run.
		for (int tapped : new int[] { R.id.btn_click, R.id.big_cookie }) {
			ActivityController<CookieActivity> controller = Screens.cookie();
			CookieActivity cookie = controller.get();
			assertTrue(shows(cookie, R.id.btn_click) && shows(cookie, R.id.space) && shows(cookie, R.id.big_cookie));
			assertFalse(shows(cookie, R.id.words) || shows(cookie, R.id.tell_btn) || shows(cookie, R.id.next_btn));

			cookie.findViewById(tapped).performClick();
			assertFalse(((TextView) cookie.findViewById(R.id.words)).getText().toString().isEmpty());
			assertTrue(shows(cookie, R.id.words) && shows(cookie, R.id.tell_btn) && shows(cookie, R.id.next_btn));
			assertFalse(shows(cookie, R.id.btn_click) || shows(cookie, R.id.space));
			// After a pick the cookie stays shown but is disabled, and the pause and resume below
			// must enable it again.
			assertFalse(cookie.findViewById(R.id.big_cookie).isEnabled());

			controller.pause().resume();
			assertTrue(cookie.findViewById(R.id.big_cookie).isEnabled());
		}
	}

	@Test
	public void tellOpensStoryWithTheShownWords() {
		CookieActivity cookie = Screens.cookie().get();
		cookie.findViewById(R.id.btn_click).performClick();
		Intent story = Screens.tap(cookie, R.id.tell_btn);
		assertEquals(StoryActivity.class.getName(), story.getComponent().getClassName());
		// The extra named words must carry exactly the text on screen, not a newly drawn one.
		assertEquals(((TextView) cookie.findViewById(R.id.words)).getText().toString(), story.getStringExtra("words"));
	}

	@Test
	public void nextFinishesTheCookieScreen() {
		CookieActivity cookie = Screens.cookie().get();
		cookie.findViewById(R.id.btn_click).performClick();
		cookie.findViewById(R.id.next_btn).performClick();
		assertTrue(cookie.isFinishing());
	}
}
