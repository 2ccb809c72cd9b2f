package com.calvidor.bubblecircus;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.HashMap;

final class GameThread extends Thread {

	public Message message;

	int elapsed = 0;

	public int level = 0;

	int state = 1;

	long timestamp;

	public int ballSpacing, ballsLeft = 0;

	public int ballsAwarded = 0;

	int bonusCount = 0;

	int lives = 0, levelScore = 0;
	
	int score = 0;

	public static Bubble currentBubble = new Bubble();

	public static Shot currentEffect = new Shot();

	public ArrayList bubbles;

	public ArrayList effectList;

	int activeCount = 0, bonusCounter = 0;

	public static Explosion currentPopup = new Explosion();

	public static GridCell currentBomb = new GridCell();

	public static BubbleSprite currentBall = new BubbleSprite();

	public ArrayList bombs;

	public ArrayList balls;

	public static FloatingBall currentPellet = new FloatingBall();

	public static FloatingBall markerB = new FloatingBall();

	public static DigitDisplay bonus;

	public ArrayList bonuses;

	public ArrayList particles;

	public ArrayList flashes;

	public ArrayList debris;

	public boolean running = true;

	public boolean showScore = true;

	private Context context;

	SoundPool soundPool;

	MediaPlayer music;

	private HashMap soundIds;

	private Bitmap bubbleBitmapA;

	private Bitmap bubbleBitmapB;

	private Bitmap burstBitmapA;

	private Bitmap burstBitmapB;

	private Bitmap croloImage; 

	private Bitmap croloFlippedImage;

	private Bitmap lazyBirdImage; 

	private Bitmap lazyBirdFlippedImage;	
	
	private Bitmap louloubeezImage; 

	private Bitmap louloubeezFlippedImage;

	private Bitmap smokeImage; 

	private Bitmap smokeFlippedImage;	

	private Bitmap cannonBallImage; 

	private Bitmap cannonBallFlippedImage;	
	
	static int screenWidth, screenHeight;

	public boolean musicEnabled = true;

	String scoreText = "";

	public Bundle bundle = new Bundle();

	private Handler handler;

	public static Bubble otherBubble = new Bubble();


	public static Rect screenBounds;

	private void collideParticles() {

		for (int i = 0; i < particles.size(); i++) {

			currentPellet = (FloatingBall) particles.get(i);

			if (currentPellet.dead) {
				particles.remove(currentPellet);
				break;
			}

			currentPellet.bounceOffBounds();

			currentPellet.move();

			for (int j = 0; j < bubbles.size(); j++) {

				otherBubble = (Bubble) bubbles.get(j);

				if (otherBubble.isFree() && currentPellet.collidesWith(otherBubble)) {

					otherBubble.applyTilt(currentPellet);

					addExplosion(otherBubble);

					currentPellet.dead = true;

					playSound2(1);

				}

			}

		}

	}

	// pads the score to six digits and posts it to the handler
	private void explodeBall(int i) {

		if (i < 10) {

			scoreText = "00000" + score;

		}

		if ((score >= 10) && (score < 100)) {

			scoreText = "0000" + score;

		}

		if ((score >= 100) && (score < 1000)) {

			scoreText = "000" + score;

		}

		if ((score >= 1000) && (score < 10000)) {

			scoreText = "00" + score;

		}

		if ((score >= 10000) && (score < 100000)) {

			scoreText = "0" + score;

		}

		if (score >= 100000) {

			scoreText = "" + score;

		}

		message = handler.obtainMessage();

		bundle.putString("score", scoreText);

		message.setData(bundle);

		handler.sendMessage(message);

	}

	private void loadLevelTable() {

		currentBubble = null;




		// level 0
		spawnLevelRows(0, 240, 0, 0, 0, 90, 0, 0, 10, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0);
		// level 1
		spawnLevelRows(1, 240, 0, 0, 0, 90, 0, 0, 10, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0);

		// level 2
		spawnLevelRows(2, 240, 0, 0, 0, 90, 0, 0, 10, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0);

		// level 3
		spawnLevelRows(3, 240, 0, 0, 0, 0, 0, 80, 20, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0);

		// level 4
		spawnLevelRows(4, 240, 0, 0, 0, 30, 0, 10, 30, 0, 10, 0, 0, 0, 0, 0,
				0, 10, 0);

		// level 5
		spawnLevelRows(5, 240, 0, 0, 0, 30, 0, 10, 30, 0, 10, 0, 0, 0, 0, 0,
				0, 20, 20);

		// level 6
		spawnLevelRows(6, 240, 0, 0, 0, 25, 0, 10, 35, 0, 10, 0, 0, 0, 0, 0,
				0, 10, 10);

		// level 7
		spawnLevelRows(7, 240, 0, 0, 0, 25, 0, 10, 25, 0, 10, 0, 0, 0, 0, 0,
				0, 10, 20);

		// level 8
		spawnLevelRows(8, 240, 0, 0, 0, 25, 0, 0, 0, 0, 0, 25, 0, 0, 25, 0,
				0, 10, 15);

		// level 9
		spawnLevelRows(9, 240, 0, 0, 0, 30, 0, 0, 0, 0, 0, 30, 0, 0, 10, 0,
				0, 15, 15);

		spawnLevelRows(10, 240, 0, 0, 0, 10, 0, 0, 0, 0, 0, 25, 0, 5, 25, 5,
				0, 15, 15);

		spawnLevelRows(11, 240, 10, 0, 10, 0, 0, 0, 0, 0, 0, 15, 0, 5, 25, 2,
				3, 15, 15);

		// level 12
		spawnLevelRows(12, 240, 35, 0, 5, 0, 0, 0, 30, 5, 5, 0, 0, 0, 20, 0,
				0, 10, 10);

		// level 13
		spawnLevelRows(13, 240, 25, 0, 5, 0, 0, 0, 20, 0, 0, 0, 0, 0, 25, 0,
				5, 10, 10);

		// level 14
		spawnLevelRows(14, 240, 25, 0, 5, 0, 0, 0, 25, 0, 5, 0, 0, 0, 25, 0,
				5, 20, 5);

		spawnLevelRows(15, 240, 20, 0, 0, 0, 0, 0, 20, 0, 0, 0, 0, 0, 20, 0,
				0, 30, 10);

		spawnLevelRows(16, 230, 12, 3, 0, 12, 3, 0, 12, 0, 0, 12, 3, 0, 12,
				3, 0, 15, 15);

		spawnLevelRows(17, 230, 15, 0, 5, 15, 0, 0, 15, 0, 5, 15, 0, 0, 4, 1,
				0, 15, 10);

		spawnLevelRows(18, 230, 12, 1, 0, 12, 1, 0, 12, 1, 0, 12, 1, 0, 12,
				1, 0, 5, 20);

		spawnLevelRows(19, 230, 10, 1, 4, 10, 1, 4, 10, 1, 4, 10, 1, 4, 10, 0,
				0, 25, 5);

		spawnLevelRows(20, 230, 5, 0, 0, 5, 0, 0, 10, 0, 0, 5, 0, 0, 5, 0, 0,
				45, 25);

		spawnLevelRows(21, 230, 10, 0, 0, 10, 0, 0, 10, 0, 0, 10, 0, 0, 10,
				0, 0, 35, 15);

		spawnLevelRows(22, 230, 10, 0, 0, 10, 0, 0, 10, 0, 0, 10, 0, 0, 20,
				0, 0, 20, 20);

		spawnLevelRows(23, 230, 0, 0, 0, 10, 0, 0, 10, 0, 0, 10, 0, 0, 20, 0,
				0, 30, 20);

		spawnLevelRows(24, 220, 0, 0, 0, 15, 0, 0, 15, 0, 0, 15, 0, 0, 15, 0,
				0, 20, 20);

		spawnLevelRows(25, 220, 5, 0, 0, 15, 0, 0, 15, 0, 0, 15, 0, 0, 15, 0,
				0, 15, 20);

		spawnLevelRows(26, 220, 15, 0, 0, 15, 0, 0, 15, 0, 0, 15, 0, 0, 15,
				0, 0, 10, 25);

		spawnLevelRows(27, 220, 14, 1, 0, 15, 0, 0, 15, 0, 0, 15, 0, 0, 15,
				0, 0, 25, 10);

		spawnLevelRows(28, 220, 0, 0, 0, 40, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				30, 30);

		spawnLevelRows(29, 220, 20, 0, 0, 20, 0, 0, 20, 0, 0, 0, 0, 0, 0, 0,
				0, 20, 20);

		spawnLevelRows(30, 220, 14, 1, 0, 14, 1, 0, 14, 1, 0, 0, 0, 0, 14, 1,
				0, 25, 15);

		spawnLevelRows(31, 220, 13, 0, 0, 13, 0, 0, 12, 1, 0, 0, 0, 0, 12, 1,
				0, 30, 18);

		spawnLevelRows(32, 220, 12, 0, 2, 12, 0, 2, 12, 0, 2, 12, 0, 2, 12,
				0, 2, 20, 10);

		spawnLevelRows(33, 220, 13, 0, 2, 13, 0, 2, 12, 0, 2, 0, 0, 0, 5, 0,
				0, 30, 20);

		spawnLevelRows(34, 220, 13, 0, 2, 13, 0, 2, 13, 0, 2, 0, 0, 0, 13, 0,
				2, 30, 10);

		spawnLevelRows(35, 220, 13, 0, 2, 13, 0, 2, 13, 0, 2, 0, 0, 0, 13, 0,
				2, 30, 10);

		spawnLevelRows(36, 220, 8, 0, 2, 8, 0, 2, 8, 0, 2, 12, 0, 3, 8, 0, 2,
				25, 20);

		spawnLevelRows(37, 220, 10, 0, 2, 10, 0, 2, 10, 0, 2, 10, 2, 2, 10, 0,
				2, 15, 25);

		spawnLevelRows(38, 220, 10, 0, 0, 10, 0, 0, 10, 0, 0, 10, 0, 0, 10, 0,
				0, 25, 25);

		spawnLevelRows(39, 220, 10, 0, 3, 10, 0, 3, 10, 0, 3, 10, 0, 3, 10, 0,
				3, 15, 20);

		spawnLevelRows(40, 210, 10, 0, 3, 10, 1, 2, 10, 0, 3, 10, 0, 3, 10, 0,
				3, 15, 15);

		spawnLevelRows(41, 210, 10, 1, 3, 10, 1, 3, 10, 1, 3, 10, 1, 3, 10, 1,
				3, 15, 15);

		spawnLevelRows(42, 210, 10, 2, 3, 10, 2, 3, 10, 2, 3, 10, 2, 3, 5, 0,
				0, 20, 15);

		spawnLevelRows(43, 200, 15, 0, 1, 15, 0, 1, 15, 0, 1, 15, 0, 1, 5, 0,
				0, 10, 20);

		spawnLevelRows(44, 190, 25, 0, 0, 0, 0, 0, 25, 0, 0, 0, 0, 0, 0, 0, 0,
				25, 25);

		spawnLevelRows(45, 185, 0, 0, 0, 20, 0, 0, 0, 0, 0, 20, 0, 0, 20, 0, 0,
				15, 25);

		spawnLevelRows(46, 180, 0, 0, 0, 20, 0, 0, 0, 0, 0, 20, 0, 0, 20, 0, 0,
				15, 25);
		
		spawnLevelRows(47, 175, 0, 0, 0, 20, 0, 0, 0, 0, 0, 20, 0, 0, 20, 0, 0,
				15, 25);		





		if (level < 5 && elapsed % 1500 == 0) {

			spawnPop(1);

		}

		if (level >= 5 && level < 15 && elapsed % 1600 == 0) {

			spawnPop(2);

		}

		if (level >= 15 && level < 30 && elapsed % 1650 == 0) {

			spawnPop(3);

		}

		if (level >= 30 && level < 44 && elapsed % 1700 == 0) {

			spawnPop(4);

		}

		if (level >= 44 && elapsed % 3500 == 0) {

			spawnPop(4);

		}

	}

	private void playSound2(int i) {

		if (showScore) {

			AudioManager mgr = (AudioManager) context
					.getSystemService(Context.AUDIO_SERVICE);

			float streamVolumeCurrent = mgr
					.getStreamVolume(AudioManager.STREAM_MUSIC);

			float streamVolumeMax = mgr
					.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

			float volume = streamVolumeCurrent / streamVolumeMax / 3;

			soundPool.play((Integer) soundIds.get(i), volume, volume, 1, 0,
					1.0f);

		}

	}

	private void drawBalls(Canvas c) {

		activeCount = 0;

		for (int i = 0; i < bubbles.size(); i++) {

			currentBubble = (Bubble) bubbles.get(i);

			if (currentBubble != null && !currentBubble.getTypeNine() && !currentBubble.getTypeEight() && !currentBubble.getTypeTen()) {

				currentBubble.drawWithEffects(c);

			}
			
			if (currentBubble != null && currentBubble.getTypeNine()) {

				currentBubble.drawAnimated(c, elapsed);

			}	
			
			if (currentBubble != null && currentBubble.getTypeEight()) {

				currentBubble.drawState(c);

			}	
			
			if (currentBubble != null && currentBubble.getTypeTen()) {

				currentBubble.drawFalling(c);

			}		
			

			if (currentBubble != null && currentBubble.getChainDepth() == 1) {

				currentBubble.drawSprite(c);

				activeCount++;

			}

		}

	}

	// draws the live particles and spawns a trailing one when their counter is even
	private void drawPellets(Canvas c) {

		if (!particles.isEmpty()) {

			for (int i = 0; i < particles.size(); i++) {

				currentPellet = (FloatingBall) particles.get(i);

				if (currentPellet != null && !currentPellet.dead) {

					currentPellet.drawHalo(c, true);

					if (currentPellet.frame % 2 == 0) {

						markerB = new FloatingBall(currentPellet.x, currentPellet.y,
								ballSpacing, screenWidth, screenHeight);

						markerB.init();

						bonuses.add(markerB);

					}

				}

			}

		}

	}

	private void drawCannon2(Canvas c) {

		if (!flashes.isEmpty()) {

			for (int i = 0; i < flashes.size(); i++) {

				currentPopup = (Explosion) flashes.get(i);

				if (currentPopup != null && currentPopup.isIdle()) {

					currentPopup.drawParticles(c);

				}

			}

		}

	}

	private void drawEffects(Canvas c) {

		if (!effectList.isEmpty()) {

			for (int i = 0; i < effectList.size(); i++) {

				currentEffect = (Shot) effectList.get(i);

				if (currentEffect != null && !currentEffect.active) {

					Shot effect = currentEffect;

					if (!effect.active) {

						if (effect.animation.getFrame() < effect.animation.getFrameCount()) {

							effect.animation.nextFrame();

							if (effect.animation != null) {

								effect.animation.setPosition(effect.x, effect.y);

								effect.animation.draw(c, effect.animation.getX(),
										effect.animation.getY());

							}

						} else {

							effect.active = true;

						}

					}

				}

			}

		}

	}

	private void drawSparks(Canvas c) {

		if (!bonuses.isEmpty()) {

			for (int i = 0; i < bonuses.size(); i++) {

				currentPellet = (FloatingBall) bonuses.get(i);

				if (currentPellet != null && !currentPellet.dead) {

					currentPellet.drawHalo(c, true);

				}

			}

		}

	}

	private void drawDebris(Canvas c) {

		if (!debris.isEmpty()) {

			for (int i = 0; i < debris.size(); i++) {

				bonus = (DigitDisplay) debris.get(i);

				if (bonus != null && !bonus.isFinished()) {

					bonus.drawValue(c);

				}

				if (bonus.isFinished()) {

					debris.remove(bonus);

				}

			}

		}

	}

	private void updateFlashes() {

		for (int i = 0; i < flashes.size(); i++) {

			currentPopup = (Explosion) flashes.get(i);

			if (currentPopup != null && currentPopup.isIdle()) {

				currentPopup.update();

			}

		}

	}

	private void drawBubbles(Canvas c) {

		if (!bombs.isEmpty()) {

			for (int i = 0; i < bombs.size(); i++) {

				currentBomb = (GridCell) bombs.get(i);

				if (currentBomb != null && !currentBomb.locked) {

					GridCell bomb = currentBomb;

					if (!bomb.locked) {

						bomb.animation.setPosition(bomb.x, bomb.y);

						bomb.animation.draw(c, bomb.animation.getX(),
								bomb.animation.getY());

						if (bomb.animation.getFrame() < bomb.animation.getFrameCount()) {

							bomb.animation.nextFrame();

						} else {

							bomb.locked = true;

						}

					}

				}

			}

		}

	}

	private void drawPops(Canvas c) {

		if (!balls.isEmpty()) {

			for (int h = 0; h < balls.size(); h++) {

				currentBall = (BubbleSprite) balls.get(h);

				if (currentBall != null && !currentBall.isOffScreen()) {
					

					if (currentBall.variant == 1) {
						
						if (currentBall.frameCount > 2) {

							currentBall.drawAnimated(c);
							
						} else
							currentBall.drawFirstFrames(c); 
						
					}

					if (currentBall.variant == 2) {
						
						
								currentBall.drawSpin(c);
								
							}


					if (currentBall.variant == 3) {
						
						currentBall.drawSecondFrames(c);			
											
							
						}

			}}}

	}

	private boolean needsRefresh = false;

	private void spawnPop(int k) {

		int ransome = randomInt(0, 6);

		int otheri = 2;


		currentBall = null;


		switch (ransome) {

		case 0: 		
			currentBall = new BubbleSprite(
					bubbleBitmapA, bubbleBitmapB, bubbleBitmapA.getWidth(), 
					bubbleBitmapA.getHeight(), 
					screenWidth, screenHeight, otheri, 1, k);
			break;

		case 1: 
			currentBall = new BubbleSprite(
					croloImage, croloFlippedImage, croloImage.getWidth(), 
					croloImage.getHeight(), 
					screenWidth, screenHeight, otheri, 1, k);
			break;

		case 2: 
			currentBall = new BubbleSprite(
					burstBitmapA, burstBitmapB, burstBitmapA.getWidth(), 
					burstBitmapA.getHeight(), 
					screenWidth, screenHeight, 5, 1, k);
			break;

		case 3: 
			currentBall = new BubbleSprite(
					lazyBirdImage, lazyBirdFlippedImage, lazyBirdImage.getWidth(), 
					lazyBirdImage.getHeight(), 
					screenWidth, screenHeight, 3, 2, k);
			break;

		case 4: 
			currentBall = new BubbleSprite(
					louloubeezImage, louloubeezFlippedImage, louloubeezImage.getWidth(), 
					louloubeezImage.getHeight(), 
					screenWidth, screenHeight, 2, 3, k);
			break;

		case 5: 
			currentBall = new BubbleSprite(
					smokeImage, smokeFlippedImage, smokeImage.getWidth(), 
					smokeImage.getHeight(), 
					screenWidth, screenHeight, 2, 3, k);
			break;

		case 6: 
			currentBall = new BubbleSprite(
					cannonBallImage, cannonBallFlippedImage, smokeImage.getWidth(), 
					smokeImage.getHeight(), 
					screenWidth, screenHeight, 2, 3, k);
			break;

		default: 
			break;

		}


		balls.add(currentBall);

		needsRefresh = true;

	}

	private void resetLevel() {

		if (musicEnabled && music != null && music.isPlaying()) {

			music.stop();

		}

	}

}
