/*
 * Drives whole levels to their end through GameHost and checks what follows: a won level's score
 * screen and saved progress, a lost level and its restart, the ending after the last level, the
 * pause menu opened by Back or Menu, and how level music is chosen. Each test starts the activity
 * and plays until the level runs. It then changes the game's lists or fields directly and draws
 * frames one at a time, so every check sees a finished frame. Progress is read back from the
 * MyPrefsFile preferences, the same ones a later start reads to resume.
 */
package com.calvidor.bubblecircus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LevelEndTest {

	/**
	 * The preferences that hold progress; tests preset level, score and totalTime here before a
	 * start and read level, score, totalBalls, totalDeaths and totalTime back after it.
	 */
	private static SharedPreferences progress() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("MyPrefsFile", 0);
	}

	private static void touch(GameThread thread) throws Exception {
		// One touch, then two frames, so that the change the touch causes has been drawn and its
		// messages delivered before the next check.
		GameHost.touch(GameHost.view(), MotionEvent.ACTION_DOWN, 100, 100);
		GameHost.frames(thread, 2);
	}

	/** Every target of the level goes, as when a bomb takes them. */
	private static void clearTargets(GameThread thread) throws Exception {
		// Marking every bubble doomed, rather than removing it, lets the game take them away in
		// its own frames; the thread then reaches state 6, the same state a won level reaches
		// below, within at most 300 frames.
		for (Object bubble : thread.bubbles) ((Bubble) bubble).doomed = true;
		GameHost.framesUntil(thread, 6, 300);
	}

	@Test
	public void aWonLevelShowsItsScoreSavesAndTheNextOneStarts() throws Exception {
		GameThread thread = GameHost.playing();
		GameView view = GameHost.view();
		Bubble target = (Bubble) thread.bubbles.get(0);
		// The first bubble of level 0 is its target; a still bubble of the same colour placed 30
		// to the right of its centre bursts with it, which gives the score of 200 and the bubble
		// count of 2 checked below.
		GameHost.bubble(thread, target.colorType, 0, target.centerX + 30, target.centerY);
		GameHost.framesUntil(thread, 6, 300);
		// One more frame after state 6, whose messages the looper then delivers, so the score
		// screen's texts are set before they are read.
		GameHost.frames(thread, 1);

		assertEquals(View.VISIBLE, view.scoringImage.getVisibility());
		assertEquals("LEVEL  00", view.levelScoreText.getText().toString());
		assertEquals("BUBBLES        02", view.ballsText.getText().toString());
		// Ten spaces, then 00:0 and any one digit, so any play time under ten seconds passes.
		assertTrue(view.timeText.getText().toString().matches("TIME {10}00:0\\d"));
		assertEquals("SCORE   000200", view.scoreText.getText().toString());
		// On the score screen the title track replaces the level's music.
		assertEquals(R.raw.title, shadowOf(thread.music).getSourceResId());
		assertTrue(thread.getTotalTime() > 0);

		// The touch on the score screen moves on to level 1 and saves level, score and bubble
		// count, which the checks read back before any restart.
		touch(thread);
		assertEquals(1, thread.level);
		assertEquals("  LEVEL 01", view.levelText.getText().toString());
		assertEquals(View.VISIBLE, view.levelText.getVisibility());
		assertEquals(1, progress().getInt("level", 0));
		assertEquals(200, progress().getInt("score", 0));
		assertEquals(2, progress().getInt("totalBalls", 0));

		// A new activity and game thread read that progress back and resume at level 1 with the
		// score of 200.
		GameThread resumed = GameHost.play(GameHost.start());
		GameHost.frames(resumed, 1);
		assertEquals(1, resumed.level);
		assertEquals(200, resumed.getScore());
		assertEquals("  LEVEL 01", GameHost.view().levelText.getText().toString());
	}

	@Test
	public void aBubbleGluedAboveTheTopLosesTheLevelAndATouchRestartsIt() throws Exception {
		GameThread thread = GameHost.playing();
		GameView view = GameHost.view();
		Bubble target = (Bubble) thread.bubbles.get(0);
		// The target's centre moves to 10 and a type 3 bubble is placed above it at 5, so a bubble
		// ends up glued above the top, which loses the level.
		target.centerY = 10;
		GameHost.bubble(thread, 3, 0, target.centerX + 20, 5);
		// State 8 is where the lost level waits; the extra frame lets the failed image and the
		// defeat music be set.
		GameHost.framesUntil(thread, 8, 300);
		GameHost.frames(thread, 1);

		assertEquals(View.VISIBLE, view.levelFailedImage.getVisibility());
		// A lost level vibrates for 100 ms, where a burst in PlayTest vibrates for 10.
		assertEquals(100L, GameHost.vibrated());
		assertEquals(R.raw.defaite, shadowOf(thread.music).getSourceResId());
		assertTrue(progress().contains("totalTime"));

		// After the touch, the same level 0 starts again with one death counted and only its
		// single target bubble.
		touch(thread);
		assertEquals(0, thread.level);
		assertEquals(1, thread.getDeaths());
		assertEquals("  LEVEL 00", view.levelText.getText().toString());
		assertEquals(1, thread.bubbles.size());
	}

	@Test
	public void afterTheLastLevelTheEndingPlaysThenLevelsComeAtRandom() throws Exception {
		// Saved level 47 makes the won level the last one, so the touch after it leads to state
		// 10, the ending, instead of a next level.
		progress().edit().putInt("level", 47).commit();
		GameThread thread = GameHost.playing();
		GameView view = GameHost.view();
		clearTargets(thread);
		touch(thread);
		assertEquals(10, thread.state);
		assertEquals("END OF THE JOURNEY", view.levelScoreText.getText().toString());
		assertTrue(view.ballsText.getText().toString().startsWith("Bolly Bolly"));
		assertEquals(View.INVISIBLE, view.continueText.getVisibility());
		assertEquals(R.raw.menu, shadowOf(thread.music).getSourceResId());
		assertTrue(thread.music.isLooping());
		assertTrue(thread.gameFinished);

		// Setting the private stateTimer to 1000 ends the ending screen at the next frame, and the
		// thread is back in state 4, the state a level starts in.
		GameHost.field(GameThread.class, "stateTimer").set(thread, 1000L);
		GameHost.frames(thread, 1);
		assertEquals(4, thread.state);
		// The level number is still 47 here; after another won level the touch leads straight to
		// state 4 again, not to the ending, and the saved level matches whatever level was picked.
		assertEquals(47, thread.level);
		GameHost.framesUntil(thread, 5, 150);
		clearTargets(thread);
		touch(thread);
		assertEquals(4, thread.state);
		assertEquals(thread.level, progress().getInt("level", -1));
	}

	@Test
	public void backOrMenuKeyPausesAndResumes() throws Exception {
		GameThread thread = GameHost.playing();
		MainActivity activity = GameHost.controller.get();
		GameView view = GameHost.view();
		// Back during play pauses to state 9: the music stops and the four pause buttons show.
		activity.onBackPressed();
		GameHost.frames(thread, 1);
		assertEquals(9, thread.state);
		assertFalse(thread.music.isPlaying());
		for (View button : new View[] {view.resumeButton, view.restartButton, view.menuButton, view.exitButton}) {
			assertEquals(View.VISIBLE, button.getVisibility());
		}
		// A second Back resumes to state 5, restarts the music, hides the pause buttons and shows
		// the score label again.
		activity.onBackPressed();
		GameHost.frames(thread, 1);
		assertEquals(5, thread.state);
		assertTrue(thread.music.isPlaying());
		assertEquals(View.INVISIBLE, view.resumeButton.getVisibility());
		assertEquals(View.VISIBLE, view.scoreLabelText.getVisibility());

		// The Menu key pauses in the same way, and the Resume button resumes just as a second Back
		// does.
		activity.onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
		GameHost.frames(thread, 1);
		assertEquals(9, thread.state);
		GameHost.click(activity, R.id.buttonresume);
		GameHost.frames(thread, 1);
		assertEquals(5, thread.state);
		assertTrue(thread.music.isPlaying());
		assertEquals(View.INVISIBLE, view.menuButton.getVisibility());
	}

	@Test
	public void pauseMenuRestartEndsTheLevelAsLostAndExitSaves() throws Exception {
		// Saved level 5, score 12345 and a minute of total time are loaded by the start, as the
		// first three checks show.
		progress().edit().putInt("level", 5).putInt("score", 12345).putLong("totalTime", 60000).commit();
		GameThread thread = GameHost.playing();
		MainActivity activity = GameHost.controller.get();
		assertEquals(5, thread.level);
		assertEquals("012345", GameHost.view().scoreLabelText.getText().toString());
		assertTrue(thread.getTotalTime() >= 60000);

		// Restart in the pause menu ends the level as lost: the thread reaches state 8, and the
		// touch after it replays level 5 with one death.
		activity.onBackPressed();
		GameHost.click(activity, R.id.buttonrestart);
		GameHost.framesUntil(thread, 8, 300);
		touch(thread);
		assertEquals(5, thread.level);
		assertEquals(1, thread.getDeaths());

		GameHost.framesUntil(thread, 5, 150);
		activity.onBackPressed();
		// runFree lets frames be drawn without the test, so that the thread can stop; right after
		// Exit it is no longer alive, the activity finishes and progress is saved.
		GameHost.runFree(thread);
		GameHost.click(activity, R.id.buttonexit);
		assertFalse(thread.isAlive());
		assertTrue(activity.isFinishing());
		assertEquals(5, progress().getInt("level", 0));
		// After the lost level the saved score is below the 12345 it started from.
		assertTrue(progress().getInt("score", 0) < 12345);
		assertEquals(1, progress().getInt("totalDeaths", 0));
	}

	@Test
	public void pauseMenuReturnsToTheMenuAndFreesTheGame() throws Exception {
		GameThread thread = GameHost.playing();
		MainActivity activity = GameHost.controller.get();
		// Two of the game's bitmaps are held before leaving so the test can see afterwards that
		// they were recycled.
		Bitmap bolly = (Bitmap) GameHost.field(GameThread.class, "bollyImage").get(thread);
		Bitmap extra = (Bitmap) GameHost.field(GameThread.class, "pinkExtraBallImage").get(thread);
		activity.onBackPressed();
		// As with Exit, frames must run free so that the thread can end when Menu is clicked.
		GameHost.runFree(thread);
		GameHost.click(activity, R.id.buttonmenu);
		assertFalse(thread.isAlive());
		assertTrue(bolly.isRecycled() && extra.isRecycled());
		assertEquals("Start", ((android.widget.Button) activity.findViewById(R.id.buttonstart)).getText().toString());
		// Back on the start menu, the menu player plays the menu track.
		assertEquals(R.raw.menu, shadowOf(activity.menuPlayer).getSourceResId());
		assertTrue(activity.menuPlayer.isPlaying());
	}

	@Test
	public void levelMusicIsOneAllowedForTheLevelAndRepeatsBeforeAnotherIsPicked() throws Exception {
		GameThread thread = GameHost.playing();
		// The tracks level 0 may play.
		List<Integer> allowed = Arrays.asList(R.raw.four, R.raw.nine, R.raw.ten, R.raw.twelve,
				R.raw.fourteen, R.raw.seventeen, R.raw.eighteen, R.raw.twenty);
		int track = shadowOf(thread.music).getSourceResId();
		assertTrue(allowed.contains(track));
		// The first two completions restart the same track and count a repeat each; the third
		// resets the count to 0 and picks from the same list again.
		for (int play = 1; play <= 2; play++) {
			GameHost.frames(thread, 1);
			shadowOf(thread.music).invokeCompletionListener();
			assertEquals(track, shadowOf(thread.music).getSourceResId());
			assertTrue(thread.music.isPlaying());
			assertEquals(play, thread.musicRepeats);
		}
		GameHost.frames(thread, 1);
		shadowOf(thread.music).invokeCompletionListener();
		assertEquals(0, thread.musicRepeats);
		assertTrue(allowed.contains(shadowOf(thread.music).getSourceResId()));
	}
}
