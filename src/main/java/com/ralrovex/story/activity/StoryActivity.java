/*
 * Shows the prompt chosen in CookieActivity, which arrives as the "words" extra, under a localized
 * heading. The done button restarts JarActivity with inLoop set so that screen offers to pick
 * another prompt.
 */
package com.ralrovex.story.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ralrovex.story.R;

public class StoryActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_story);
		initButtons();

	}

	@Override
	protected void onResume() {
		super.onResume();
		Intent intent = getIntent();
		// Relies on the launching intent carrying extras; the "words" key comes from
		// CookieActivity's tell button.
		String words_str = intent.getExtras().getString("words");
		TextView words = findViewById(R.id.your_words);
		words.setText(getResources().getText(R.string.selected_words) + ":\n" + words_str);
	}

	private void initButtons() {
		Button done = findViewById(R.id.done_story);
		done.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(StoryActivity.this, JarActivity.class);
				// Makes JarActivity use the pick_another_btn label instead of pick_btn.
				i.putExtra("inLoop", true);
				startActivity(i);
			}
		});
	}
}
