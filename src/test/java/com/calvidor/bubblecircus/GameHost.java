package com.calvidor.bubblecircus;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSurfaceView;

/**
 * Does the host's part for the tests, as a device would: starts the app, gives every player its
 * media, creates the game's surface and lets the game thread draw its frames one at a time.
 */
final class GameHost {
	/**
	 * The activity last started by start(); view() and the tests reach the screen through it, so a
	 * later start() replaces it.
	 */
	static ActivityController<MainActivity> controller;

	/** Starts MainActivity as Android does and waits out the splash fade. */
	static MainActivity start() {
		giveMedia();
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		// Four seconds of main-looper time; every test expects the title screen to be up after
		// this.
		idle(4);
		return controller.get();
	}

	/** Every player gets a minute of media, as a device's files would give it. */
	static void giveMedia() {
		// Has to be set before the activity is built, because the players are made during setup
		// and a shadow player needs media info for its source. Each player gets 60000 ms of media
		// and no preparation delay.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
	}

	/** How long the phone was last made to vibrate. */
	static long vibrated() {
		return shadowOf((Vibrator) RuntimeEnvironment.getApplication().getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds();
	}

	/** From the title: touch, then Start; then the game's surface is created. */
	static GameThread play(MainActivity activity) throws Exception {
		click(activity, R.id.buttontouch);
		click(activity, R.id.buttonstart);
		GameView view = (GameView) activity.findViewById(R.id.game);
		GameThread thread = view.getThread();
		Surface surface = new Surface();
		// The holder goes into the thread before surfaceCreated, so the very first frame the
		// thread draws already waits on this surface's semaphores.
		field(GameThread.class, "surfaceHolder").set(thread, surface);
		view.surfaceCreated(surface);
		return thread;
	}

	/** Lets the game thread draw n frames, delivering its messages after each. */
	static void frames(GameThread thread, int n) throws Exception {
		Surface surface = (Surface) field(GameThread.class, "surfaceHolder").get(thread);
		for (int i = 0; i < n; i++) {
			// One permit lets exactly one lockCanvas through; drawn is released by the matching
			// unlockCanvasAndPost.
			surface.allowed.release();
			// The timeout makes a stalled game thread fail the test instead of hanging it.
			assertTrue("the game thread drew no frame", surface.drawn.tryAcquire(10, TimeUnit.SECONDS));
			// Runs the main-looper messages the frame posted, such as text changes, without moving
			// the clock.
			idle(0);
		}
	}

	/** Lets frames be drawn until the thread is in the state, at most max frames. */
	static void framesUntil(GameThread thread, int state, int max) throws Exception {
		// Stops as soon as the state is reached, so a frame is never drawn past it; with max
		// frames drawn and no match, the assert fails.
		for (int i = 0; i < max && thread.state != state; i++) frames(thread, 1);
		assertTrue("state " + thread.state + " is not " + state, thread.state == state);
	}

	/** From now on frames are drawn without waiting for the test, so that the thread can stop. */
	static void runFree(GameThread thread) throws Exception {
		((Surface) field(GameThread.class, "surfaceHolder").get(thread)).allowed.release(1000000);
	}

	/** Starts a game at level 0 and plays until the level is running, far from the next timed bubble. */
	static GameThread playing() throws Exception {
		GameThread thread = play(start());
		// State 5 is the running level; one more frame lets its first frame be drawn and its
		// messages be delivered.
		framesUntil(thread, 5, 150);
		frames(thread, 1);
		// Tests that want a timed event set elapsed just below it, as 239 for a bubble or 1499 for
		// a character; 100 keeps both away.
		thread.elapsed = 100;
		return thread;
	}

	static GameView view() {
		return (GameView) controller.get().findViewById(R.id.game);
	}

	/** A new bubble of the type and kind, as the game makes them. */
	static Bubble create(GameThread thread, int type, int kind) throws Exception {
		// createBubble is private. An exception it throws arrives wrapped in an
		// InvocationTargetException.
		Method create = GameThread.class.getDeclaredMethod("createBubble", int.class, int.class);
		create.setAccessible(true);
		return (Bubble) create.invoke(thread, type, kind);
	}

	/** A bubble made by the game, standing still at x, y among the others. */
	static Bubble bubble(GameThread thread, int type, int kind, int x, int y) throws Exception {
		Bubble bubble = create(thread, type, kind);
		// No gravity and no speed, so the bubble stays where it is put until something moves it.
		bubble.setGravity(0);
		bubble.vx = 0.0;
		bubble.vy = 0.0;
		bubble.x = x * bubble.cellWidth;
		bubble.y = y * bubble.cellHeight;
		bubble.centerX = x;
		bubble.centerY = y;
		// In the thread's own list, so the game moves, collides and draws it like its own bubbles.
		thread.bubbles.add(bubble);
		return bubble;
	}

	/** Prints the shown views of the activity's screen that have an id of the app, with their texts. */
	static void show(String screen, View view) {
		if (view.getVisibility() != View.VISIBLE) return;
		// Only ids of the app: they are positive and carry package id 0x7f in the top byte. Views
		// with no id and framework views are skipped.
		if (view.getId() > 0 && view.getId() >>> 24 == 0x7f) {
			String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
			System.out.println(screen + ": " + view.getClass().getSimpleName() + " "
					+ view.getResources().getResourceEntryName(view.getId()) + text);
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) show(screen, ((ViewGroup) view).getChildAt(i));
		}
	}

	static void click(MainActivity activity, int id) {
		activity.findViewById(id).performClick();
		idle(0);
	}

	static void touch(View view, int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		// Down time and event time are both now, with no meta state.
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
	}

	static void idle(int seconds) {
		// Runs every main-looper task due within the given time and moves the clock on; 0 runs
		// only what is due now.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
	}

	static Field field(Class<?> type, String name) throws Exception {
		Field field = type.getDeclaredField(name);
		field.setAccessible(true);
		return field;
	}

	/** A surface whose canvas draws into a bitmap, one frame for each one the test allows. */
	static final class Surface extends ShadowSurfaceView.FakeSurfaceHolder {
		/**
		 * The bitmap is the game's screen size, so the game's coordinates fall inside it.
		 */
		final Bitmap bitmap = Bitmap.createBitmap(GameThread.screenWidth, GameThread.screenHeight, Bitmap.Config.ARGB_8888);
		final Semaphore allowed = new Semaphore(0);
		final Semaphore drawn = new Semaphore(0);

		@Override
		public Canvas lockCanvas(Rect dirty) {
			// The game thread waits here until frames() or runFree() gives a permit. An interrupt
			// does not free it, so before the thread is stopped runFree() must be called.
			allowed.acquireUninterruptibly();
			return new Canvas(bitmap);
		}

		@Override
		public void unlockCanvasAndPost(Canvas canvas) {
			// Releases the frames() call waiting for this frame.
			drawn.release();
		}
	}
}
