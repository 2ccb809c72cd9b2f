/*
 * Checks what the game thread sets up when a level starts: the saved level number, its background,
 * the bubble layout and the chain linking each bubble to the one it hangs from, then sounds and
 * music once the level runs. Progress and settings are written to the preferences before the
 * activity starts, so the start reads them as it would on a device. Frames are drawn one at a
 * time, so the level can be seen both on its first frame in state 4 and once running in state 5.
 */
package com.calvidor.bubblecircus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LevelStartTest {

	@Test
	public void savedLevelLoadsItsLayoutBackgroundBannerSoundsAndMusic() throws Exception {
		RuntimeEnvironment.getApplication().getSharedPreferences("MyPrefsFile", 0).edit().putInt("level", 13).commit();
		MainActivity activity = GameHost.start();
		GameThread thread = GameHost.play(activity);
		GameView view = (GameView) activity.findViewById(R.id.game);
		GameHost.frames(thread, 1);

		assertEquals(4, thread.state);
		assertEquals("  LEVEL 13", view.levelText.getText().toString());
		assertEquals(View.VISIBLE, view.levelText.getVisibility());
		Bitmap background = (Bitmap) GameHost.field(GameThread.class, "levelBackground").get(thread);
		// The background is made from another bitmap, so the check follows it back to the drawable
		// that was decoded: level 13 uses level4.
		assertEquals(R.drawable.level4, shadowOf(shadowOf(background).getCreatedFromBitmap()).getCreatedFromResId());

		// level 13 plays the layout written for level 14: 29 bubbles, 2 of them on layer 1
		assertEquals(29, thread.bubbles.size());
		// Targets are the bubbles at chain depth 1; every child sits deeper than its parent,
		// touches it and has an anchor.
		int targets = 0;
		for (Object o : thread.bubbles) {
			Bubble bubble = (Bubble) o;
			assertTrue(bubble.attached);
			assertFalse(bubble.isFree());
			assertNotNull(bubble.ballSprite.getImage());
			if (bubble.getChainDepth() == 1) targets++;
			for (Object c : bubble.children) {
				Bubble child = (Bubble) c;
				assertTrue(child.getChainDepth() > bubble.getChainDepth());
				assertTrue(child.containsPoint(bubble.centerX, bubble.centerY, bubble.radius));
				assertNotNull(child.anchor);
			}
		}
		assertEquals(2, targets);
		// The bubble at index 2 ends a chain 8 deep.
		Bubble top = (Bubble) thread.bubbles.get(2);
		assertEquals(8, top.getChainDepth());
		assertFalse(top.anchor == null);

		// Once the level runs, the sound pool and music exist, the banner hides and the score
		// label reads zero.
		GameHost.framesUntil(thread, 5, 150);
		GameHost.frames(thread, 1);
		assertNotNull(thread.soundPool);
		assertTrue(thread.music.isPlaying());
		assertEquals(View.INVISIBLE, view.levelText.getVisibility());
		assertEquals("000000", view.scoreLabelText.getText().toString());
	}

	@Test
	public void levelZeroWithSoundAndMusicOffStartsSilent() throws Exception {
		// With sound and music turned off in GameSettings, the running level has no sound pool and
		// no music player; level 0 holds one bubble, its target.
		RuntimeEnvironment.getApplication().getSharedPreferences("GameSettings", 0).edit()
				.putBoolean("sound", false).putBoolean("music", false).commit();
		MainActivity activity = GameHost.start();
		GameThread thread = GameHost.play(activity);
		GameHost.frames(thread, 1);
		assertEquals(1, thread.bubbles.size());
		assertEquals(1, ((Bubble) thread.bubbles.get(0)).getChainDepth());
		assertEquals("  LEVEL 00", ((GameView) activity.findViewById(R.id.game)).levelText.getText().toString());

		GameHost.framesUntil(thread, 5, 150);
		GameHost.frames(thread, 1);
		assertNull(thread.soundPool);
		assertNull(thread.music);
	}
}
