package com.calvidor.bubblecircus;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import java.util.ArrayList;

final class GameThread extends Thread {
	private static final int STATE_INTRO = 1;
    private static final int STATE_NEXT_LEVEL = 3;
    private static final int STATE_READY = 4;
    private static final int STATE_GAMING = 5;
    private static final int STATE_GOT_BALL = 6;
    private static final int STATE_IDLE = 7;
    private static final int STATE_JUST_MISSED = 8;
    private static final int STATE_PAUSE = 9;
    
    private static final int SCORE_PER_BALL = 250;

	public static DigitDisplay gameScore;
	public static Rect touchRect;
	public static Bubble currentBubble = new Bubble();
	public static AnimatedSprite bigSprite = new AnimatedSprite();
	public static AnimatedSprite bombSprite = new AnimatedSprite();
	public static AnimatedSprite damageSprite = new AnimatedSprite();
	public static Shot currentEffect = new Shot();
	public static GridCell currentBomb = new GridCell();
	public static BubbleSprite currentBall = new BubbleSprite();

	public Message message;

	public ArrayList bubbles;
	public ArrayList effectList;
	public ArrayList bombs;
	public ArrayList flashes;
	public ArrayList balls;

	MediaPlayer music;

	private Bitmap ballFrameA;
	private Bitmap ballFrameB;
	private Bitmap ballFrameC;
	private Bitmap ballFrameD;
	private Bitmap ballFrameE;
	private Bitmap ballFrameF;
	private Bitmap ballFrameG;
	private Bitmap damageImage;
	private Bitmap bubbleSmallSprite;
	private Bitmap bitmapBlue;
	private Bitmap bitmapGreen;
	private Bitmap bitmapRed;
	private Bitmap bitmapMagenta;
	private Bitmap bitmapYellow;
	private Bitmap bitmapBlack;
	private Bitmap bombBitmap;
	private Bitmap bombFrame1;
	private Bitmap bombFrame2;
	private Bitmap bombFrame3;
	private Bitmap bombFrame4;
	private Bitmap bollyImage;
	private Bitmap bombFrame5;
	private Bitmap bombFrame6;
	private Bitmap bombFrame7;
	private Bitmap backgroundTile1;
	private Bitmap backgroundTile2;
	private Bitmap backgroundTile3;
	private Bitmap backgroundTile4;
	private Bitmap backgroundTile5;
	private Bitmap backgroundTile6;
	private Bitmap backgroundTile7;
	private Bitmap backgroundTile8;
	private Bitmap backgroundTile9;
	private Bitmap backgroundTile10;
	private Bitmap backgroundTile11;

	private int cannonTop;
	private int ballRadius;
	private double nextFrameNanos;

	private Bitmap bubbleBitmapA;
	private Bitmap bubbleBitmapB;
	private Bitmap burstBitmapA;
	private Bitmap burstBitmapB;
	private Bitmap croloImage;
	private Bitmap croloFlippedImage;
	private Bitmap effectImage1;
	private Bitmap digitsImage;
	private Bitmap effectImage2;
	private Bitmap bitmapSmall;
	private Bitmap effectImage3;
	private Bitmap effectImage4;
	private Bitmap bitmapLarge;
	private Bitmap backgroundImage;
	private Bitmap effectImage5;
	private Bitmap effectImage6;

	private boolean paused2;

	SoundPool soundPool;

	public int level;
	int stateCounter;
	long startTime;
	long endTime;
	long elapsedTime;
	int state = STATE_INTRO;
	int bonusCount = 0;
	int bonusCounter = 0;
	public boolean running = true;
	public int winCounter = 0;
	public int ballsAwarded = 0;
	int lives = 0;
	int score = 0;

	public Boolean levelCleared = false;
	public Boolean gameOver = false;

	public AnimatedSprite[] shooters = new AnimatedSprite[4];
	public float touchX = 0.0F;
	public float touchY = 0.0F;

	public boolean showHud = false;
	public boolean showScore = true;
	public boolean musicEnabled = true;
	public boolean effectsEnabled = true;
	public boolean musicEnabled2 = true;

	private boolean needsRefresh = false;

	public boolean menuOpen = false;

	private boolean firstTouch = true;

	private boolean hudVisible = true;

	Boolean boxedFlagA = false;

	Boolean boxedFlagB = false;

	private boolean alive = false;

	public Bundle bundle = new Bundle();

	public boolean allBallsGone = false;

	public boolean bounced = false;

	public int combo = 0; // combo bonus

	private Object frameLock = new Object();

	private SurfaceHolder surfaceHolder;

	public MainActivity mainActivity;
	public GameView gameView;

	private Handler handler;
	
	public final void setPauseTime(long paramLong) {
		this.elapsedTime = paramLong;
	}

	public final void setGameView(GameView oView) {
		this.gameView = oView;
	}

	public final void setActivity(MainActivity oActivity) {
		this.mainActivity = oActivity;
	}

	public final void setSoundOptions(boolean[] soundOptions) {
		if (soundOptions[0] == true) {
			showScore = true;
		} else {
			showScore = false;
		}
		if (soundOptions[1] == true) {
			musicEnabled = true;
		} else {
			musicEnabled = false;
		}
		if (soundOptions[2] == true) {
			effectsEnabled = true;
		} else {
			effectsEnabled = false;
		}
		if (soundOptions[3] == true) {
			musicEnabled2 = true;
		} else {
			musicEnabled2 = false;
		}
	}


	public final boolean handleTouch(MotionEvent event) {
		synchronized (event) {		
			
			switch (this.state) {			
			case STATE_NEXT_LEVEL:
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					this.state = STATE_GAMING;
					this.firstTouch = true;
					this.state = STATE_READY;
				}				
				break;
				
			case STATE_GAMING: {				

				if (event.getAction() == MotionEvent.ACTION_DOWN && state == STATE_GAMING && needsRefresh) {

					BubbleSprite oSprite;
					for (int index = 0; index < balls.size(); index++) {

						oSprite = (BubbleSprite) balls.get(index);
						currentBall = oSprite;
						if (oSprite == null)
							continue;

						touchRect = new Rect(oSprite.getX(), oSprite.getY(),
								oSprite.getX() + oSprite.getWidth(),
								oSprite.getY() + oSprite.getHeight());
						if (touchRect.contains( (int) event.getX(), (int) event.getY())){

							// hit effect at the touch point
							damageSprite.load(damageImage, ballRadius * 2,
									ballRadius * 2, 4);
							int startX = ((int) event.getX() - ballRadius);
							int startY = ((int) event.getY() - ballRadius);
							currentEffect = new Shot(
									startX,
									startY, damageSprite);
							effectList.add(currentEffect);
							
							gameOver = true;
							
							currentBall.registerHit();
							this.playSound2(11);
						
							if (currentBall.isDone()){
								levelCleared = true;
								
								int bubbleX = (int) event.getX() - ballRadius;
								int bubbleY = (int) event.getY() - ballRadius;
								
								// create bomb at the bubble's centre
								bombSprite.load(bombBitmap,
										bombBitmap.getWidth() / 3, bombBitmap.getHeight(), 3);
								
								int centerX = ballRadius + bubbleX;
								int centerY = bubbleY + ballRadius;
								currentBomb = new GridCell(bombSprite, centerX - bigSprite.getWidth() / 3 - ballRadius,
										centerY - bigSprite.getHeight() / 2);
								bombs.add(currentBomb);
								
								// create explosion
								flashes.add(new Explosion(8, centerX, centerY, Color.argb(255, 229, 0, 255),					
											8));
								
								this.playSound2(12);					
								// add 250 per ball bonus								
								createSprite(centerX - ballRadius * 2, centerY - digitsImage.getWidth() / 11, SCORE_PER_BALL, 1);
								score += SCORE_PER_BALL;
								explodeBall(score);
								currentBall.offScreen = true;															
							}
						}
					}				
				}
				
				if (event.getAction() == MotionEvent.ACTION_UP
						&& event.getY() < cannonTop) {
					if (!this.gameOver){
						this.menuOpen = true;
					} else {
						this.gameOver = false;
					}
					this.touchX = event.getX();
					this.touchY = event.getY();
				}
				break;
			}
			case STATE_GOT_BALL:				
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					resetLevel();
					this.state = STATE_IDLE;
				}
				break;
			case STATE_JUST_MISSED:
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					resetLevel();
					this.ballsAwarded ++;
					this.state = STATE_READY;					
				}				
				break;
			default:
				break;
			}		
			
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				if (this.state != STATE_GAMING){
					boxedFlagB = true;
				}
			} else {
				boxedFlagB = false;
			}
			
		}
		
		
		return true;

	}

	public final int getCombo() {
		return this.score;
	}

	public final void setLevel(int pLevel) {
		this.level = pLevel;
	}

	public final long getPauseTime() {
		return elapsedTime;
	}

	public final void setScore(int lives2) {

		this.score = lives2;
	}
	
	public final int getBonus() {
		return this.combo;
	}

	public final int getLives() {
		return this.ballsAwarded;
	}

	public final void startRound() {		
			synchronized (surfaceHolder) {			
				nextFrameNanos = System.nanoTime() - 5000L;
				state = STATE_READY;
			}
	}

	public final void stopGame() {
		this.showHud = true;
		endTime = System.currentTimeMillis();
		elapsedTime += endTime - startTime;
		mainActivity.saveProgress();

		shutdownThread();

		mainActivity.finish();

	}

	public final void pauseGame() {
		if (this.musicEnabled && this.music != null) {
			if (!this.music.isPlaying()){
				this.music.start();
			}
		}
		this.boxedFlagA = true;
		this.hudVisible = false;
		this.state = STATE_GAMING;

	}

	public final void startGame() {
		
	    for (int index = 0; index < bubbles.size(); index++){											
    		currentBubble = (Bubble) bubbles.get(index);	
    		currentBubble.removed = true;
    	}	
	
		this.allBallsGone = true;
		this.bounced = true;
		this.hudVisible = false;
		
		this.bonusCounter = 0;
		this.bonusCount = 0;
		this.message = this.handler.obtainMessage();
		this.bundle.putString("STATE", "STATE_GAMING");
		this.message.setData(bundle);
		this.handler.sendMessage(message);
		this.endTime = System.currentTimeMillis();
		this.elapsedTime += this.endTime - this.startTime;
		this.mainActivity.saveProgress();
		
		state = STATE_GAMING;
		
		//        free up unused memory
		System.gc();

	}

	public final boolean togglePause() {
		boolean handled = true;
		
		this.message = this.handler.obtainMessage();
		this.bundle = new Bundle();
		if (state == STATE_GAMING) {			
			if (this.musicEnabled && this.music != null) {
				if (this.music.isPlaying()){
					this.music.pause();
				}				
			}
			
			this.boxedFlagA = false;
			this.hudVisible = true;
			this.state = STATE_PAUSE;
			bundle.putString("STATE", "STATE_PAUSED");
			message.setData(bundle);
			handler.sendMessage(message);
		} else if (state == STATE_PAUSE) {
			this.pauseGame();
			
			bundle.putString("STATE", "STATE_GAMING");
			message.setData(bundle);
			handler.sendMessage(message);
		} else {
			handled = false;
		}
		return handled;
	}

    public final void suspendLoop() {
        synchronized (frameLock) {
            this.paused2 = true;
        }
    }

    public final void resumeLoop() {
       synchronized(frameLock) {
    	   this.paused2 = false;
    	   this.frameLock.notifyAll();    	   
       }
    }	

	public final void requestStop() {

		alive = true;
	}
	
	public final void shutdownThread() {

		boolean retry = true;

		while (retry) {
			try {

				if (musicEnabled && music != null) {
					music.stop();
					music.release();
					music = null;
				}
						
				alive = false;
				join();
				retry = false;
			} catch (InterruptedException e) {
				
			}
		}
	}
	
	public final void releaseBitmaps() {
		// recycle now redundant bitmaps
		try {

			if (bombFrame2 != null)
				bombFrame2.recycle();
			if (bombFrame1 != null)
				bombFrame1.recycle();
			if (bombFrame3 != null)
				bombFrame3.recycle();
			if (bombFrame4 != null)
				bombFrame4.recycle();
			if (bollyImage != null)
				bollyImage.recycle();
			if (bombFrame5 != null) {
				bombFrame5.recycle();
			}
			if (bombFrame6 != null) {
				bombFrame6.recycle();
			}
			if (bombFrame7 != null) {
				bombFrame7.recycle();
			}
			if (bubbleBitmapA != null) {
				bubbleBitmapA.recycle();
			}
			if (burstBitmapA != null) {
				burstBitmapA.recycle();
			}
			if (croloImage != null)
				croloImage.recycle();
			if (bubbleBitmapB != null)
				bubbleBitmapB.recycle();
			if (burstBitmapB != null)
				burstBitmapB.recycle();
			if (croloFlippedImage != null)
				croloFlippedImage.recycle();
			if (backgroundTile1 != null)
				backgroundTile1.recycle();
			if (backgroundTile5 != null)
				backgroundTile5.recycle();
			if (backgroundTile2 != null)
				backgroundTile2.recycle();
			if (backgroundTile3 != null)
				backgroundTile3.recycle();
			if (backgroundTile4 != null)
				backgroundTile4.recycle();
			if (backgroundTile6 != null)
				backgroundTile6.recycle();
			if (backgroundTile7 != null)
				backgroundTile7.recycle();
			if (backgroundTile8 != null)
				backgroundTile8.recycle();
			if (ballFrameC != null)
				ballFrameC.recycle();
			if (ballFrameG != null)
				ballFrameG.recycle();
			if (ballFrameD != null)
				ballFrameD.recycle();
			if (ballFrameE != null)
				ballFrameE.recycle();
			if (ballFrameF != null)
				ballFrameF.recycle();
			if (backgroundTile9 != null)
				backgroundTile9.recycle();
			if (ballFrameB != null)
				ballFrameB.recycle();
			if (backgroundTile10 != null)
				backgroundTile10.recycle();
			if (backgroundTile11 != null)
				backgroundTile11.recycle();
			if (ballFrameA != null)
				ballFrameA.recycle();
			if (bitmapBlue != null)
				bitmapBlue.recycle();
			if (bitmapGreen != null)
				bitmapGreen.recycle();
			if (bitmapRed != null)
				bitmapRed.recycle();
			if (bitmapMagenta != null)
				bitmapMagenta.recycle();
			if (bitmapYellow != null)
				bitmapYellow.recycle();
			if (bitmapBlack != null)
				bitmapBlack.recycle();
			if (damageImage != null)
				damageImage.recycle();
			if (bubbleSmallSprite != null)
				bubbleSmallSprite.recycle();
			if (effectImage1 != null)
				effectImage1.recycle();
			if (backgroundImage != null)
				backgroundImage.recycle();
			if (effectImage5 != null)
				effectImage5.recycle();
			if (effectImage6 != null)
				effectImage6.recycle();
			if (digitsImage != null)
				digitsImage.recycle();
			if (effectImage2 != null)
				effectImage2.recycle();
			if (bitmapSmall != null)
				bitmapSmall.recycle();
			if (effectImage3 != null)
				effectImage3.recycle();
			if (effectImage4 != null)
				effectImage4.recycle();
			if (bitmapLarge != null)
				bitmapLarge.recycle();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}}
