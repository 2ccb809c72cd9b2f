/*
 * Hosts the game on a drawing surface and ties a GameThread's life to that surface: the first
 * surface creation starts the thread and its round, later creations resume it, and destruction
 * suspends it. Touch events are passed straight to the thread. The public widget fields are never
 * assigned in this class, so they must be set from outside before any show or hide method runs.
 * Those methods only switch visibility, and the show methods also reveal the ad view.
 */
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
	public String paddedScore;

	public Button resumeButton, restartButton, exitButton, menuButton;
	public TextView scoreText, levelScoreText, ballsText, timeText, levelText, scoreLabelText, loadingText;
	public ImageView levelFailedImage, scoringImage, levelInGameImage;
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
		// The thread is built once per view, with this holder and a GameStateHandler bound to this
		// view, but it does not run until the surface exists.
		this.thread = new GameThread(holder, context, new GameStateHandler(this));
		setFocusable(true);
	}

	public final GameThread getThread() {
		return thread;
	}

	public final void setActivity(MainActivity activity) {
		this.activity = activity;
	}

	public final void hideScoring() {
		scoringImage.setVisibility(View.INVISIBLE);
		scoreText.setVisibility(View.INVISIBLE);
		levelScoreText.setVisibility(View.INVISIBLE);
		ballsText.setVisibility(View.INVISIBLE);
		timeText.setVisibility(View.INVISIBLE);
	}

	public final void showScoring() {
		scoringImage.setVisibility(View.VISIBLE);
		scoreText.setVisibility(View.VISIBLE);
		levelScoreText.setVisibility(View.VISIBLE);
		ballsText.setVisibility(View.VISIBLE);
		timeText.setVisibility(View.VISIBLE);
		adView.setVisibility(View.VISIBLE);
	}

	public final void hidePauseMenu() {
		this.restartButton.setVisibility(View.INVISIBLE);
		this.menuButton.setVisibility(View.INVISIBLE);
		this.exitButton.setVisibility(View.INVISIBLE);
		this.resumeButton.setVisibility(View.INVISIBLE);
	}

	public final void showPauseMenu() {
		this.restartButton.setVisibility(View.VISIBLE);
		this.menuButton.setVisibility(View.VISIBLE);
		this.exitButton.setVisibility(View.VISIBLE);
		this.resumeButton.setVisibility(View.VISIBLE);
		adView.setVisibility(View.VISIBLE);
	}

	public final void showLevelBanner() {
		levelText.setVisibility(View.VISIBLE);
		levelInGameImage.setVisibility(View.VISIBLE);
	}

	public final void hideLevelBanner() {
		levelText.setVisibility(View.INVISIBLE);
		levelInGameImage.setVisibility(View.INVISIBLE);
	}

	public boolean onTouch(
		View view,
		MotionEvent event
	) {
		// Any throwable from the thread's handler is printed and the event is reported as
		// consumed, so a failing touch never escapes the UI callback.
		boolean consumed = false;
		try {
			consumed = thread.handleTouch(event);
		} catch (Throwable e) {
			e.printStackTrace();
			consumed = true;
		}
		return consumed;
	}

	/**
	 * Size and format changes are ignored here.
	 */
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
		// Guards thread.start(), since a Java Thread can be started only once; later surface
		// creations resume the existing loop instead.
		if (!initialized) {
			initialized = true;
			thread.setAlive();
			thread.start();
			thread.startRound();
		} else {
			thread.resumeLoop();
			// Music restarts only when it is enabled, loaded, and the thread's state is not 9.
			if (thread.musicEnabled && thread.music != null && thread.state != 9) {
				thread.music.start();
			}
			thread.setAlive();
		}
	}

	public void surfaceDestroyed(
		SurfaceHolder holder
	) {
		// The loop is only suspended, not ended, so a recreated surface can resume the same
		// thread.
		thread.suspendLoop();
	}
}
