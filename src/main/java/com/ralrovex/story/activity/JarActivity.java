/*
 * Draws a jar image filled with randomly placed cookies and offers shuffle, pick and home actions.
 * paintCookies composites the cookie bitmap onto a copy of the empty jar; it runs once in onCreate
 * and once more on each shuffle. onResume re-enables shuffle, reattaches all listeners and picks
 * the pick-button label from the "inLoop" extra, which StoryActivity sets when it loops back here.
 */
package com.ralrovex.story.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;

import com.ralrovex.story.R;

import java.util.Random;

public class JarActivity extends Activity {

	/**
	 * Number of cookies drawn onto the jar per call to paintCookies.
	 */
	private static final int COUNT = 45;
	/**
	 * Divisor that turns grid units into fractions of the bitmap's width (and Ym of its height),
	 * so positions scale with the jar image.
	 */
	private static final double Xm = 25.0;
	private static final double Ym = 25.0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_jar);
		prepareJar();
	}

	@Override
	protected void onResume() {
		super.onResume();

		Button shuffle = findViewById(R.id.btn_shuffle);
		// Shuffle disables itself after one use, so each return to this screen allows one more
		// shuffle.
		shuffle.setEnabled(true);

		Intent intent = getIntent();
		if (intent != null) {
			// Defaults to false when the extra is absent, giving the first-visit label.
			boolean inLoop = intent.getBooleanExtra("inLoop", false);
			if (inLoop) {
				initButtons(R.string.pick_another_btn);
			} else {
				initButtons(R.string.pick_btn);
			}
		}

	}

	private void initButtons(int pickNameId) {

		ImageView home = findViewById(R.id.home_icon);
		home.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(JarActivity.this, MenuActivity.class);
				// CLEAR_TOP removes the screens above an existing MenuActivity instead of stacking
				// a new one on top.
				i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(i);
			}
		});

		final Button shuffle = findViewById(R.id.btn_shuffle);
		shuffle.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				final ImageView imageView = findViewById(R.id.jar);

				runOnUiThread(new Runnable() {
					public void run() {
						imageView.setImageBitmap(paintCookies());
					}
				});

				shuffle.setEnabled(false);
			}
		});

		Button pick = findViewById(R.id.btn_pick);
		pick.setText(pickNameId);
		pick.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(JarActivity.this, CookieActivity.class);
				startActivity(intent);
			}
		});
	}

	private void prepareJar() {
		ImageView imageView = findViewById(R.id.jar);
		imageView.setImageBitmap(paintCookies());
	}

	public Bitmap paintCookies() {

		Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.clear_jar);
		Bitmap cookie = BitmapFactory.decodeResource(getResources(), R.drawable.cookie);

		// Draws onto a new ARGB_8888 bitmap of the jar's size, since a bitmap decoded from a
		// resource need not be mutable.
		Bitmap jar = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
		
		Canvas canvas = new Canvas(jar);
		canvas.drawARGB(0, 0, 0, 0);
		canvas.drawBitmap(bitmap, 0, 0, null);

		/**
		 * The jar is treated as a grid of Xm by Ym units; COUNT cookies are
		 * drawn at random positions inside it.
		 */
		Random r = new Random();

		for (int i = 0; i < COUNT; i++) {
			// x runs from 2 to 12, putting a cookie's left edge between 2/25 (8%) and 12/25 (48%)
			// of the width.
			int x = r.nextInt(11) + 2;
			// y runs from 5.5 to 15.5, so the top edge lands between 78% and 38% of the height;
			// e.g. x=2, y=5.5 gives (0.08w, 0.78h).
			double y = r.nextInt(11) + 5.5;
			// Cookies drawn later overlap earlier ones where they share cells; the offsets are
			// truncated to whole pixels.
			canvas.drawBitmap(cookie, (int) (jar.getWidth() * x / Xm), (int) (jar.getHeight() * (1 - y / Ym)), null);
		}

		return jar;
	}
}
