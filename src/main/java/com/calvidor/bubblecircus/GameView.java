package com.calvidor.bubblecircus;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.ads.AdView;

/**
 * Main game view implementation. Controls the main thread and displays various
 * on-screen elements.
 */
class GameView extends SurfaceView implements SurfaceHolder.Callback, View.OnTouchListener {
	GameThread thread;
	private boolean initialized;
	public int level;
	public MainActivity activity;
	public String label;

	public Button startButton, optionsButton, exitButton, menuButton;
	public TextView scoreText, levelText, livesText, timeText, messageText, titleText, hintText;
	public ImageView backgroundImage, logoImage, messageImage;
	public AdView adView;
	public TextView continueText;
	public int screenHeight;

	public GameView(
		Context context,
		AttributeSet attrs
	) {
		super(context, attrs);
		SurfaceHolder holder = getHolder();
		holder.addCallback(this);
		setOnTouchListener(this);
		this.activity = null;
		this.thread = new GameThread(holder, context, new GameStateHandler(this));
		setFocusable(true);
	}

	public final GameThread getThread() {
		return thread;
	}

	public final void setActivity(MainActivity activity) {
		this.activity = activity;
	}

	public final void hideHud() {
		logoImage.setVisibility(View.INVISIBLE);
		scoreText.setVisibility(View.INVISIBLE);
		levelText.setVisibility(View.INVISIBLE);
		livesText.setVisibility(View.INVISIBLE);
		timeText.setVisibility(View.INVISIBLE);
	}

	public final void showHud() {
		logoImage.setVisibility(View.VISIBLE);
		scoreText.setVisibility(View.VISIBLE);
		levelText.setVisibility(View.VISIBLE);
		livesText.setVisibility(View.VISIBLE);
		timeText.setVisibility(View.VISIBLE);
		adView.setVisibility(View.VISIBLE);
	}

	public final void hideButtons() {
		this.optionsButton.setVisibility(View.INVISIBLE);
		this.menuButton.setVisibility(View.INVISIBLE);
		this.exitButton.setVisibility(View.INVISIBLE);
		this.startButton.setVisibility(View.INVISIBLE);
	}

	public final void showButtons() {
		this.optionsButton.setVisibility(View.VISIBLE);
		this.menuButton.setVisibility(View.VISIBLE);
		this.exitButton.setVisibility(View.VISIBLE);
		this.startButton.setVisibility(View.VISIBLE);
		adView.setVisibility(View.VISIBLE);
	}

	public final void showMessage() {
		messageText.setVisibility(View.VISIBLE);
		messageImage.setVisibility(View.VISIBLE);
	}

	public final void hideMessage() {
		messageText.setVisibility(View.INVISIBLE);
		messageImage.setVisibility(View.INVISIBLE);
	}

	public boolean onTouch(
		View view,
		MotionEvent event
	) {
		boolean consumed = false;
		try {
			consumed = thread.handleTouch(event);
		} catch (Throwable e) {
			e.printStackTrace();
			consumed = true;
		}
		return consumed;
	}

	public void surfaceChanged(
		SurfaceHolder holder,
		int format,
		int width,
		int height
	) {
	}

	public void surfaceCreated(
		SurfaceHolder holder
	) {
		if (!initialized) {
			initialized = true;
			thread.requestStop();
			thread.start();
			thread.startRound();
		} else {
			thread.resumeLoop();
			if (thread.musicEnabled && thread.music != null && thread.state != 9) {
				thread.music.start();
			}
			thread.requestStop();
		}
	}

	public void surfaceDestroyed(
		SurfaceHolder holder
	) {
		thread.suspendLoop();
	}
}
