/*
 * Walks the activity's screens without starting a game: the splash fading into the title, the
 * menu, the settings and how they are saved, the credits dialog, the tutorial pages and the ways
 * to quit. Each click goes through GameHost, which delivers the main looper's messages after it,
 * so a screen's change is in place before it is checked. Settings are read back from GameSettings
 * and again after a second start, to show that they last.
 */
package com.calvidor.bubblecircus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	private static String label(MainActivity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void splashFadesIntoTheTitleWithItsMusic() {
		// Only create has run, so the splash is still up: its layout animates, the logo track
		// plays and the title's touch button does not exist yet.
		GameHost.giveMedia();
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
		MainActivity activity = controller.get();
		GameHost.show("splash", activity.getWindow().getDecorView());
		assertNotNull(activity.findViewById(R.id.splashlayout).getAnimation());
		assertEquals(R.raw.logo, shadowOf(activity.menuPlayer).getSourceResId());
		assertTrue(activity.menuPlayer.isPlaying());
		assertNull(activity.findViewById(R.id.buttontouch));

		// Start, resume and four seconds of looper time let the fade finish; the title then shows
		// in state 2, with its own music and the shared font.
		controller.start().resume().visible();
		GameHost.idle(4);
		GameHost.show("title", activity.getWindow().getDecorView());
		Button touch = (Button) activity.findViewById(R.id.buttontouch);
		assertSame(touch, activity.touchButton);
		assertSame(MainActivity.mainFont, touch.getTypeface());
		assertEquals(2, activity.screenState);
		assertEquals(R.raw.title, shadowOf(activity.menuPlayer).getSourceResId());
		assertTrue(activity.menuPlayer.isPlaying());
	}

	@Test
	public void titleTouchOpensTheMenuWithLoopingMusic() {
		MainActivity activity = GameHost.start();
		// The touch button opens the menu, whose music loops.
		GameHost.click(activity, R.id.buttontouch);
		assertEquals("Start", label(activity, R.id.buttonstart));
		assertEquals("Settings", label(activity, R.id.buttonsettings));
		assertEquals("Tutorial", label(activity, R.id.buttontutorial));
		assertEquals("Exit", label(activity, R.id.buttonexit));
		assertEquals(R.raw.menu, shadowOf(activity.menuPlayer).getSourceResId());
		assertTrue(activity.menuPlayer.isLooping());
		assertTrue(activity.menuPlayer.isPlaying());
	}

	@Test
	public void settingsFlipStoreAndSurviveARestart() {
		MainActivity activity = GameHost.start();
		GameHost.click(activity, R.id.buttontouch);
		GameHost.click(activity, R.id.buttonsettings);
		assertEquals("Sound on", label(activity, R.id.buttonsound));
		assertEquals("Music on", label(activity, R.id.buttonmusic));
		assertEquals("Vibrate on", label(activity, R.id.buttonvibrate));

		// Sound, vibrate and music are turned off; music off stops the menu player and music on
		// again restarts it.
		GameHost.click(activity, R.id.buttonsound);
		GameHost.click(activity, R.id.buttonvibrate);
		GameHost.click(activity, R.id.buttonmusic);
		assertEquals("Sound off", label(activity, R.id.buttonsound));
		assertEquals("Vibrate off", label(activity, R.id.buttonvibrate));
		assertEquals("Music off", label(activity, R.id.buttonmusic));
		assertFalse(activity.menuPlayer.isPlaying());
		GameHost.click(activity, R.id.buttonmusic);
		assertEquals("Music on", label(activity, R.id.buttonmusic));
		assertTrue(activity.menuPlayer.isPlaying());
		SharedPreferences prefs = activity.getSharedPreferences("GameSettings", 0);
		// Each default is the opposite of the expected value, so a key that was never saved fails
		// the check.
		assertFalse(prefs.getBoolean("sound", true));
		assertFalse(prefs.getBoolean("vibrate", true));
		assertTrue(prefs.getBoolean("music", false));

		// The graphics button opens the credits dialog, and its negative button closes it.
		GameHost.click(activity, R.id.buttongraphics);
		AlertDialog credits = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(shadowOf(credits).getMessage().toString().startsWith("Credits"));
		Button close = credits.getButton(DialogInterface.BUTTON_NEGATIVE);
		assertEquals("Close", close.getText().toString());
		close.performClick();
		GameHost.idle(0);
		assertFalse(credits.isShowing());

		GameHost.click(activity, R.id.buttonback);
		assertEquals("Start", label(activity, R.id.buttonstart));

		// A second start reads the same preferences, so the settings return as they were left.
		MainActivity restarted = GameHost.start();
		GameHost.click(restarted, R.id.buttontouch);
		GameHost.click(restarted, R.id.buttonsettings);
		assertEquals("Sound off", label(restarted, R.id.buttonsound));
		assertEquals("Music on", label(restarted, R.id.buttonmusic));
		assertEquals("Vibrate off", label(restarted, R.id.buttonvibrate));
	}

	@Test
	public void tutorialStepsThroughFourteenPagesAndWraps() {
		MainActivity activity = GameHost.start();
		GameHost.click(activity, R.id.buttontouch);
		GameHost.click(activity, R.id.buttontutorial);
		// Every page shows in the tuto1 view, with a drawable at the bottom.
		TextView page = (TextView) activity.findViewById(R.id.tuto1);
		assertTrue(page.getText().toString().startsWith("1-Story"));
		assertNotNull(page.getCompoundDrawables()[3]);

		// Two Next clicks reach page 3, three Back clicks wrap below page 1 to page 14, and Next
		// from 14 wraps to 1.
		GameHost.click(activity, R.id.buttonnexttuto);
		GameHost.click(activity, R.id.buttonnexttuto);
		assertTrue(page.getText().toString().startsWith("3-Goal"));
		for (int i = 0; i < 3; i++) GameHost.click(activity, R.id.buttonbacktuto);
		assertTrue(page.getText().toString().startsWith("14-Beta"));
		GameHost.click(activity, R.id.buttonnexttuto);
		assertTrue(page.getText().toString().startsWith("1-Story"));

		// Leaving from page 2 resets tutorialPage to 1 and returns to the menu.
		GameHost.click(activity, R.id.buttonnexttuto);
		GameHost.click(activity, R.id.buttonmenututo);
		assertEquals(1, activity.tutorialPage);
		assertEquals("Start", label(activity, R.id.buttonstart));
	}

	@Test
	public void exitButtonAndQuitDialog() {
		MainActivity activity = GameHost.start();
		GameHost.click(activity, R.id.buttontouch);
		// Exit from the menu releases the menu player and finishes the activity.
		GameHost.click(activity, R.id.buttonexit);
		assertNull(activity.menuPlayer);
		assertTrue(activity.isFinishing());

		activity = GameHost.start();
		GameHost.click(activity, R.id.buttontouch);
		// Back on the menu opens the quit dialog; the dialog's own Back dismisses it, and Back on
		// the menu shows the same dialog again.
		activity.onBackPressed();
		AlertDialog quit = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Do You quit the game ?", shadowOf(quit).getMessage().toString());
		quit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertFalse(quit.isShowing());
		activity.onBackPressed();
		assertTrue(quit.isShowing());
		// The negative button keeps the activity and its music on the menu; the positive one
		// releases the player and finishes.
		quit.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		GameHost.idle(0);
		assertFalse(quit.isShowing());
		assertFalse(activity.isFinishing());
		assertTrue(activity.menuPlayer.isPlaying());
		assertEquals("Start", label(activity, R.id.buttonstart));

		activity.onBackPressed();
		quit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		GameHost.idle(0);
		assertNull(activity.menuPlayer);
		assertTrue(activity.isFinishing());
	}
}
