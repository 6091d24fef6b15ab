/*
 * Shows the start screen and wires its single button to open JarActivity on top of it.
 */
package com.ralrovex.story.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;

import com.ralrovex.story.R;

/**
 * The start screen, and the home that JarActivity's home icon returns to.
 */
public class MenuActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_menu);
		// Must follow setContentView, because findViewById finds nothing until the layout is
		// inflated.
		initButtons();
	}

	private void initButtons() {
		Button start = findViewById(R.id.btn_start);
		start.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// MenuActivity.this is needed here because a bare this would be the anonymous
				// listener, which is not a Context.
				startActivity(new Intent(MenuActivity.this, JarActivity.class));
			}
		});
	}
}
