/*
 * Robolectric tests of JarActivity, opened through the menu's start tap. The shown image is
 * compared pixel by pixel with the clear_jar resource to prove cookies were drawn onto it. Shuffle
 * must swap in a new bitmap and then stay disabled until the screen resumes.
 */
package com.ralrovex.story.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.widget.Button;
import android.widget.ImageView;

import com.ralrovex.story.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class JarActivityTest {

	private static Bitmap shown(JarActivity jar) {
		// Assumes the jar ImageView holds a BitmapDrawable; any other drawable throws
		// ClassCastException here.
		return ((BitmapDrawable) ((ImageView) jar.findViewById(R.id.jar)).getDrawable()).getBitmap();
	}

	private static int[] pixels(Bitmap bitmap) {
		// One int per pixel, row after row: a 200 by 100 bitmap gives 20000 entries, and a stride
		// equal to the width keeps rows from overlapping.
		int[] out = new int[bitmap.getWidth() * bitmap.getHeight()];
		bitmap.getPixels(out, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
		return out;
	}

	@Test
	public void opensWithCookiesPaintedIntoTheJar() {
		JarActivity jar = Screens.jar().get();
		Bitmap painted = shown(jar);
		Bitmap bare = BitmapFactory.decodeResource(jar.getResources(), R.drawable.clear_jar);
		assertEquals(bare.getWidth(), painted.getWidth());
		assertEquals(bare.getHeight(), painted.getHeight());
		// Equal size but different pixels shows the jar was painted over, not left bare.
		assertFalse(Arrays.equals(pixels(bare), pixels(painted)));
	}

	@Test
	public void shuffleRepaintsOncePerVisit() {
		ActivityController<JarActivity> controller = Screens.jar();
		JarActivity jar = controller.get();
		Bitmap before = shown(jar);
		Button shuffle = jar.findViewById(R.id.btn_shuffle);
		shuffle.performClick();
		// assertNotSame checks identity, so shuffle must install a different Bitmap object.
		assertNotSame(before, shown(jar));
		assertFalse(shuffle.isEnabled());

		controller.pause().resume();
		assertTrue(shuffle.isEnabled());
	}

	@Test
	public void pickIsLabelledForAFirstVisitAndOpensCookie() {
		JarActivity jar = Screens.jar().get();
		Button pick = jar.findViewById(R.id.btn_pick);
		assertEquals(jar.getString(R.string.pick_btn), pick.getText().toString());
		Screens.open(CookieActivity.class, Screens.tap(jar, R.id.btn_pick));
	}
}
