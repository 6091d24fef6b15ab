/*
 * Walks from the launcher to the menu to the jar, and checks that the jar's home icon sends an
 * Intent back to MenuActivity.
 */
package com.ralrovex.story.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.ralrovex.story.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuActivityTest {

	@Test
	public void launcherOpensMenuWhoseButtonOpensJarWhoseHomeReturns() {
		MenuActivity menu = Screens.menu().get();
		assertTrue(menu.findViewById(R.id.btn_start).isShown());

		JarActivity jar = Screens.open(JarActivity.class, Screens.tap(menu, R.id.btn_start)).get();
		Intent home = Screens.tap(jar, R.id.home_icon);
		assertEquals(MenuActivity.class.getName(), home.getComponent().getClassName());
		// With FLAG_ACTIVITY_CLEAR_TOP Android reuses the existing menu and drops the jar above it
		// instead of stacking another menu.
		assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
	}
}
