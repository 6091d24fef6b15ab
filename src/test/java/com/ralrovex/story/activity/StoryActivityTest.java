/*
 * Robolectric tests of StoryActivity, reached by picking a cookie and tapping tell. They check its
 * header text and that done reopens the jar in loop mode.
 */
package com.ralrovex.story.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.ralrovex.story.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StoryActivityTest {

	/**
	 * A pick must come first, because tell_btn only becomes visible after one.
	 */
	private static StoryActivity story(CookieActivity cookie) {
		cookie.findViewById(R.id.btn_click).performClick();
		return Screens.open(StoryActivity.class, Screens.tap(cookie, R.id.tell_btn)).get();
	}

	@Test
	public void showsTheSelectedWords() {
		CookieActivity cookie = Screens.cookie().get();
		StoryActivity story = story(cookie);
		String words = ((TextView) cookie.findViewById(R.id.words)).getText().toString();
		// The expected text is the selected_words label, a colon, a newline, then the words; for
		// words "a b" it ends in ":\na b".
		assertEquals(story.getString(R.string.selected_words) + ":\n" + words, ((TextView) story.findViewById(R.id.your_words)).getText().toString());
	}

	@Test
	public void doneOpensTheJarInLoopLabelledPickAnother() {
		StoryActivity story = story(Screens.cookie().get());
		JarActivity jar = Screens.open(JarActivity.class, Screens.tap(story, R.id.done_story)).get();
		// Defaults to false, so a missing inLoop extra fails the check instead of passing it.
		assertTrue(jar.getIntent().getBooleanExtra("inLoop", false));
		assertEquals(jar.getString(R.string.pick_another_btn), ((TextView) jar.findViewById(R.id.btn_pick)).getText().toString());
	}
}
