/*
 * Shows a fortune-cookie screen that draws one random story prompt from a fixed word list and lets
 * the user either start a story with it or close the screen. Tapping the big cookie image or the
 * pick button swaps the layout from its starting state (pick button and spacer shown) to its
 * result state (drawn words, tell and next buttons shown). The drawn word is kept in a field so
 * the tell button can hand it to StoryActivity under the "words" extra.
 */
package com.ralrovex.story.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrovex.story.R;

import java.util.Random;

public class CookieActivity extends Activity {

	/**
	 * Last drawn prompt, written by either draw listener and read by the tell button; it stays
	 * empty until a draw happens.
	 */
	private String words_str = "";
	/**
	 * Prompt pool; the embedded newlines make multi-option entries display one option per line in
	 * the words TextView.
	 */
	private final String[] words = { "Royalty", "Sword/\nDagger", "Fruit/\nFood", "Water/\nDrink", "Clouds/\nSky", "Mountain", "Sea/\nRiver/\nLake/\nPond", "Tree", "Coin/\nTreasure",
			"Compass/\nMap", "Sun/\nMoon/\nStar", "Lock/\nKey", "Gate/\nWall", "Castle/\nPalace", "House/\nHut", "Man/\nMen", "Woman/\nWomen", "Soldiers/\nWarrior", "Fairy/\nAngel",
			"Monster/\nWitch/\nGhost", "Magician/\nMagic Tools/\nWizard", "Bird(s)", "Wild Animal", "Domestic Animal", "Amphibian", "Sweet(s)", "Village/\nTown/\nCity",
			"Island/\nBeach/\nLigthouse", "Bridge", "Forest/\nDesert", "Rocket/\nSpaceship", "Planets", "Paper/\nBooks", "Stones", "Window", "Ancient Language", "Pots/\nPans", "Day/\nNight",
			"Board Game", "Musical Instrument", "Radio/Audio", "TV/\nVideo", "Phone", "Hologram", "Timetravel Machine", "Bells", "Art/\nPainting", "Dancing", "Medicine", "Comet", "Vehicle",
			"Skeleton/\nBones", "Flowers", "Alien", "Snow/\nRain", "Sculptor/\nStatue", "Ship/\nBoat", "Super Hero/\nHeroine", "Robots", "Underwater" };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_cookie);
		// Starting state: the result views are hidden until a draw, so tell cannot be pressed
		// before words_str is set.
		findViewById(R.id.tell_btn).setVisibility(View.GONE);
		findViewById(R.id.next_btn).setVisibility(View.GONE);
		findViewById(R.id.words).setVisibility(View.GONE);
		findViewById(R.id.btn_click).setVisibility(View.VISIBLE);
		findViewById(R.id.space).setVisibility(View.VISIBLE);

		initButtons();
	}

	@Override
    protected void onResume() {
		super.onResume();
		ImageView cookie = findViewById(R.id.big_cookie);
		// Re-enables the cookie each time the screen returns to the front, allowing a fresh draw
		// after coming back from StoryActivity; the result views stay visible, so a new draw just
		// replaces the text.
		cookie.setEnabled(true);
	}

	private void initButtons() {
		final ImageView cookie = findViewById(R.id.big_cookie);
		cookie.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				findViewById(R.id.tell_btn).setVisibility(View.VISIBLE);
				findViewById(R.id.next_btn).setVisibility(View.VISIBLE);
				findViewById(R.id.btn_click).setVisibility(View.GONE);
				findViewById(R.id.space).setVisibility(View.GONE);
				TextView word = findViewById(R.id.words);
				Random rand = new Random();
				// nextInt(words.length) gives an index from 0 to words.length - 1, so every entry
				// can be picked and none is out of range.
				words_str = words[rand.nextInt(words.length)];
				word.setText(words_str);
				word.setVisibility(View.VISIBLE);
				// Disabling the cookie stops repeat draws until onResume, so the word sent by tell
				// matches the one on screen.
				cookie.setEnabled(false);

			}
		});

		// Runs exactly the same steps as the cookie listener; both must stay in step, including
		// disabling the cookie.
		final Button pick = findViewById(R.id.btn_click);
		pick.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				findViewById(R.id.tell_btn).setVisibility(View.VISIBLE);
				findViewById(R.id.next_btn).setVisibility(View.VISIBLE);
				findViewById(R.id.btn_click).setVisibility(View.GONE);
				findViewById(R.id.space).setVisibility(View.GONE);
				TextView word = findViewById(R.id.words);
				Random rand = new Random();
				words_str = words[rand.nextInt(words.length)];
				word.setText(words_str);
				word.setVisibility(View.VISIBLE);
				cookie.setEnabled(false);
			}
		});

		Button tell = findViewById(R.id.tell_btn);
		tell.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(CookieActivity.this, StoryActivity.class);
				// Sends the drawn word under the "words" key that StoryActivity reads in its
				// onResume.
				i.putExtra("words", words_str);
				startActivity(i);
				
			}
		});

		Button next = findViewById(R.id.next_btn);
		next.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Closes this screen and returns to whatever lies below it on the back stack.
				CookieActivity.this.finish();
			}
		});
	}
}
