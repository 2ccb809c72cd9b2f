/*
 * Plays level 0 with touches and placed bubbles and checks the game's rules frame by frame: shots
 * from Bolly, how they fly and bounce, how falling bubbles land, burst by colour or glue to
 * targets, what the special kinds do, and the characters that can be tapped. Bubbles are made
 * through the game's own createBubble and set still at chosen places, so each rule is met where
 * the test expects it. Frames are drawn one at a time, so positions, lists and score can be
 * checked between them.
 */
package com.calvidor.bubblecircus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayTest {

	/**
	 * A down and an up at one point make a shot toward it, unless a character is there; one frame
	 * lets the thread take it.
	 */
	private static void shoot(GameThread thread, float x, float y) throws Exception {
		GameHost.touch(GameHost.view(), MotionEvent.ACTION_DOWN, x, y);
		GameHost.touch(GameHost.view(), MotionEvent.ACTION_UP, x, y);
		GameHost.frames(thread, 1);
	}

	/**
	 * Reads the private aimAngle; it is negative for a shot to the left and positive for one to
	 * the right.
	 */
	private static double aimAngle(GameThread thread) throws Exception {
		return (Double) GameHost.field(GameThread.class, "aimAngle").get(thread);
	}

	@Test
	public void aShotFliesFromBollyBouncesTrailsAndIsSpentOnAFreeBubble() throws Exception {
		GameThread thread = GameHost.playing();
		// Aiming low on the left fires one pellet left and upward, plays the shot sound and swaps
		// the trunk's HUD image for the retracted one.
		shoot(thread, 10, 300);
		assertTrue(shadowOf(thread.soundPool).wasResourcePlayed(R.raw.tir));
		assertEquals(1, thread.pellets.size());
		FloatingBall ball = (FloatingBall) thread.pellets.get(0);
		assertTrue(ball.x < GameThread.screenWidth / 2 && ball.velX < 0 && ball.velY < 0);
		assertTrue(aimAngle(thread) < 0);
		Bitmap trunk = (Bitmap) GameHost.field(GameThread.class, "trumpRetractedImage").get(thread);
		AnimatedSprite hud = (AnimatedSprite) GameHost.field(GameThread.class, "trunkSprite").get(thread);
		assertSame(trunk, shadowOf(hud.getImage()).getCreatedFromBitmap());

		// The ball is followed: after two frames it has risen and left a trail, after twelve more
		// it has bounced off the left wall, and within sixty more it is gone at the top.
		double y = ball.y;
		GameHost.frames(thread, 2);
		assertTrue(ball.y < y);
		assertFalse(thread.trail.isEmpty());
		GameHost.frames(thread, 12);
		assertTrue("bounced off the left wall", ball.velX > 0);
		GameHost.frames(thread, 60);
		assertTrue("died at the top", thread.pellets.isEmpty());

		// A still bubble at the centre; a shot to the right first, then one straight at it, which
		// is spent on it, pushes it upward and makes it wobble.
		Bubble free = GameHost.bubble(thread, 3, 0, GameThread.screenWidth / 2, 150);
		shoot(thread, GameThread.screenWidth - 10, 300);
		assertTrue(aimAngle(thread) > 0);
		GameHost.frames(thread, 60);
		shoot(thread, GameThread.screenWidth / 2, 100);
		for (int i = 0; i < 20 && !thread.pellets.isEmpty(); i++) GameHost.frames(thread, 1);
		assertTrue(thread.pellets.isEmpty());
		assertTrue(free.vy < 0);
		assertTrue(free.wobbling);
		assertTrue(shadowOf(thread.soundPool).wasResourcePlayed(R.raw.collideballbis));
	}

	@Test
	public void bubblesFallLandAsTargetsBurstByColourAndGlueOtherwise() throws Exception {
		GameThread thread = GameHost.playing();
		GameView view = GameHost.view();
		Bubble target = (Bubble) thread.bubbles.get(0);
		// With elapsed at 239, the next frame spawns a timed bubble of type 2 or 3 that falls with
		// gravity 0.45 at level 0.
		thread.elapsed = 239;
		GameHost.frames(thread, 1);
		Bubble spawned = (Bubble) thread.bubbles.get(1);
		assertTrue(spawned.isFree());
		assertTrue(spawned.colorType == 2 || spawned.colorType == 3);
		assertEquals(0.45f, spawned.gravity, 0.001f);
		// Gravity grows with the level: 0.5 at level 20 and 0.6 at level 30; the level is then
		// reset and the spawned bubble removed so that only placed bubbles act.
		thread.level = 20;
		assertEquals(0.5f, GameHost.create(thread, 2, 0).gravity, 0.001f);
		thread.level = 30;
		assertEquals(0.6f, GameHost.create(thread, 2, 0).gravity, 0.001f);
		thread.level = 0;
		thread.bubbles.remove(spawned);

		// A bubble near the bottom that lands and becomes a depth-1 target, two type 2 bubbles
		// side by side that burst together, and a type 3 bubble touching the target that glues to
		// it.
		Bubble landing = GameHost.bubble(thread, 4, 0, 40, GameThread.screenHeight - 40);
		Bubble red = GameHost.bubble(thread, 2, 0, 40, 120);
		Bubble red2 = GameHost.bubble(thread, 2, 0, 70, 120);
		Bubble blue = GameHost.bubble(thread, 3, 0, target.centerX + 40, target.centerY);
		GameHost.frames(thread, 2);
		assertTrue(landing.dropped);
		assertEquals(1, landing.getChainDepth());
		assertFalse(thread.bubbles.contains(red) || thread.bubbles.contains(red2));
		// Each burst bubble gives a popup of 100, so the two give 200, and a burst vibrates for 10
		// ms.
		assertEquals(2, thread.scorePopups.size());
		assertEquals(100, ((DigitDisplay) thread.scorePopups.get(0)).value);
		assertEquals(200, thread.getScore());
		assertEquals("000200", view.scoreLabelText.getText().toString());
		assertFalse(thread.bursts.isEmpty() || thread.flashes.isEmpty());
		assertEquals(10L, GameHost.vibrated());
		assertTrue(blue.attached);
		assertSame(target, blue.anchor);
		assertTrue(target.children.contains(blue));
		assertEquals(2, blue.getChainDepth());

		GameHost.frames(thread, 10);
		// A type 5 bubble placed near Bolly bounces up and away, and two type 7 bubbles side by
		// side burst, adding 1000 to make 1200.
		Bubble nearBolly = GameHost.bubble(thread, 5, 0, 120, 400);
		Bubble black = GameHost.bubble(thread, 7, 0, 200, 60);
		GameHost.bubble(thread, 7, 0, 220, 60);
		GameHost.frames(thread, 1);
		assertTrue("bounced off Bolly", nearBolly.vx < 0 && nearBolly.vy < 0);
		// A new burst's sprite is not locked, so its sheet plays again from the start.
		assertFalse("a later burst plays its sheet again", ((GridCell) thread.bursts.get(thread.bursts.size() - 1)).locked);
		GameHost.frames(thread, 1);
		assertFalse(thread.bubbles.contains(black));
		assertEquals(1200, thread.getScore());
		assertEquals("001200", view.scoreLabelText.getText().toString());
		GridCell burst = (GridCell) thread.bursts.get(thread.bursts.size() - 1);
		// The last burst steps through its frames, never past the frame count, and locks within
		// ten frames.
		for (int i = 0; i < 10 && !burst.locked; i++) {
			assertTrue("a burst draws only frames of its sheet", burst.sprite.getFrame() < burst.sprite.getFrameCount());
			GameHost.frames(thread, 1);
		}
		assertTrue("and ends", burst.locked);
	}

	@Test
	public void specialBubblesFollowTheirRules() throws Exception {
		GameThread thread = GameHost.playing();
		// Each special kind, 13, 10, 11, 12 and 8, is placed beside the bubbles it should act on;
		// the assert messages below name each rule.
		Bubble love = GameHost.bubble(thread, 13, 13, 40, 100);
		Bubble green = GameHost.bubble(thread, 4, 0, 60, 100);
		Bubble hammer = GameHost.bubble(thread, 10, 10, 200, 100);
		Bubble yellow = GameHost.bubble(thread, 5, 0, 220, 100);
		Bubble extra = GameHost.bubble(thread, 1, 11, 40, 200);
		GameHost.bubble(thread, 1, 0, 60, 200);
		// This type 1 bubble is far from the extra one and attached, so it can be taken only by
		// colour, not by touch.
		Bubble farPink = GameHost.bubble(thread, 1, 0, 250, 200);
		farPink.attached = true;
		// Two type 7 bubbles near walls, one low on the screen and one high up.
		Bubble blackLow = GameHost.bubble(thread, 7, 0, 10, 300);
		Bubble blackHigh = GameHost.bubble(thread, 7, 0, 300, 50);
		// A super bubble at depth 1 with a type 2 bubble glued below it at depth 2, so the cluster
		// glued from it is known, and a loose type 3 bubble nearby.
		Bubble superBlue = GameHost.bubble(thread, 3, 12, 150, 300);
		superBlue.attached = true;
		superBlue.setChainDepth(1);
		Bubble glued = GameHost.bubble(thread, 2, 0, 150, 340);
		glued.attached = true;
		glued.setChainDepth(2);
		GameHost.bubble(thread, 3, 0, 190, 290);
		// The bomb lands near the bottom and starts exploding; within 150 frames it is gone and
		// the explode sound has played.
		Bubble bomb = GameHost.bubble(thread, 8, 8, 40, GameThread.screenHeight - 40);
		GameHost.frames(thread, 3);

		assertFalse("love bursts with what it touches", thread.bubbles.contains(love) || thread.bubbles.contains(green));
		assertTrue("the hammer stays", thread.bubbles.contains(hammer));
		assertFalse("and breaks what it touches", thread.bubbles.contains(yellow));
		assertFalse("extra takes every bubble of its colour", thread.bubbles.contains(extra) || thread.bubbles.contains(farPink));
		assertTrue("black sticks to a wall low on the screen", blackLow.dropped);
		assertFalse("and bounces off it high up", blackHigh.dropped);
		// Off the high wall it has either turned back or is held against the right edge.
		assertTrue(blackHigh.vx >= 0 || blackHigh.centerX == GameThread.screenWidth - blackHigh.radius);
		assertFalse("super takes the cluster glued from it", thread.bubbles.contains(superBlue) || thread.bubbles.contains(glued));
		assertTrue(bomb.dropped && bomb.exploding);
		GameHost.frames(thread, 150);
		assertFalse("the bomb goes off", thread.bubbles.contains(bomb));
		assertTrue(shadowOf(thread.soundPool).wasResourcePlayed(R.raw.explode));
	}

	@Test
	public void aCharacterTappedUntilItPopsGivesAMagicBubble() throws Exception {
		GameThread thread = GameHost.playing();
		// With elapsed at 1499, the next frame brings one character; within five frames it moves
		// or changes variant.
		thread.elapsed = 1499;
		GameHost.frames(thread, 1);
		assertEquals(1, thread.characters.size());
		BubbleSprite character = (BubbleSprite) thread.characters.get(0);
		int x = character.getX();
		GameHost.frames(thread, 5);
		assertTrue("it moves", character.getX() != x || character.variant != 1);

		GameHost.frames(thread, 1);
		MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN,
				character.getX() + character.getWidth() / 2, character.getY() + character.getHeight() / 2, 0);
		// handleTouch waits for the surface holder's lock, so while the test holds that lock for
		// 300 ms the tap counts no hit; it counts once the lock is released.
		Thread tap = new Thread(() -> thread.handleTouch(down));
		synchronized (GameHost.field(GameThread.class, "surfaceHolder").get(thread)) {
			tap.start();
			tap.join(300);
			assertEquals("a tap waits for the frame being drawn", 0, character.hits);
		}
		tap.join();
		assertEquals(1, character.hits);
		// Each further tap, made the way a shot is, adds one hit and fires no pellet; at maxHits
		// the character is knocked off screen for 250 points, a flash and a magic bubble due.
		for (int hit = 2; hit <= character.maxHits; hit++) {
			GameHost.frames(thread, 1);
			shoot(thread, character.getX() + character.getWidth() / 2, character.getY() + character.getHeight() / 2);
			assertEquals(hit, character.hits);
			assertTrue("a tap is not a shot", thread.pellets.isEmpty());
		}
		assertTrue(shadowOf(thread.soundPool).wasResourcePlayed(R.raw.punch));
		assertTrue(character.isOffScreen());
		assertEquals(250, thread.getScore());
		assertEquals(250, ((DigitDisplay) thread.scorePopups.get(0)).value);
		assertFalse(thread.flashes.isEmpty());
		assertTrue(thread.magicBubbleDue);

		// The next timed bubble is the magic one, type 8, and the due flag clears.
		thread.elapsed = 239;
		GameHost.frames(thread, 1);
		assertEquals(8, ((Bubble) thread.bubbles.get(thread.bubbles.size() - 1)).colorType);
		assertFalse(thread.magicBubbleDue);

		// A character moving on a sine wave stays within its amplitude of its starting height over
		// three frames.
		BubbleSprite wave = new BubbleSprite(character.bitmap, character.bitmap, 100, 100,
				GameThread.screenWidth, GameThread.screenHeight, 2, 2, 3);
		int y = wave.getY();
		thread.characters.add(wave);
		GameHost.frames(thread, 3);
		assertTrue("a character on a wave keeps its height", Math.abs(wave.getY() - y) <= wave.sineAmplitude);
	}
}
