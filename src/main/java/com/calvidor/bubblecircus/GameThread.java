package com.calvidor.bubblecircus;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.view.SurfaceHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

final class GameThread extends Thread
{  
	static int screenWidth;
	static int screenHeight;
	public static double angleScale;
	private static int baseWidth;
	private static int baseHeight;
	public static DigitDisplay bonus;
	public static Rect screenBounds;
	static int centerX = screenWidth / 2;
	static int centerY = screenHeight / 2;
	static int areaWidth = screenWidth;
	static int areaHeight = screenHeight;
	static int areaCenterX = areaWidth / 2;
	static int areaCenterY = areaHeight / 2;
	public static Bubble currentBubble = new Bubble();
	public static Bubble otherBubble = new Bubble();   
    public static AnimatedSprite bubbleSpriteA = new AnimatedSprite();
    public static AnimatedSprite bubbleSpriteB = new AnimatedSprite();
    public static AnimatedSprite bigSprite = new AnimatedSprite();
    public static AnimatedSprite bombSprite = new AnimatedSprite();
    public static AnimatedSprite bubbleShadowSprite = new AnimatedSprite();
    public static AnimatedSprite damageSprite = new AnimatedSprite();
    public static Shot currentEffect = new Shot();
    public static Explosion currentPopup = new Explosion();
    public static GridCell currentBomb = new GridCell();
    public static BubbleSprite currentBall = new BubbleSprite();
    public static FloatingBall currentPellet = new FloatingBall();
    public static FloatingBall markerB = new FloatingBall();
	public static Bitmap frameBitmap = null;
	public static DigitDisplay background = new DigitDisplay();
    double cannonX;
    double cannonY;
    double dxToTarget;
    double dyToTarget;
    public Message message;
    public ArrayList bubbles;
    public ArrayList effectList;
    public ArrayList particles;
    public ArrayList flashes;   
    public ArrayList ballFragments;
    public ArrayList debris;
    public ArrayList bombs;
    public ArrayList bonuses;
    public ArrayList balls;
    public int countA;
    double offsetX;
    double offsetY;
    double targetX;
    double targetY;
    double stepX;
    double stepY;
    MediaPlayer music;
    private Bitmap bubble5Kind12Image;
    private Bitmap bubble1Kind12Image;
    private Bitmap bubble4Kind11Image;
    private Bitmap bubble2Kind11Image;
    private Bitmap bubble3Kind11Image;
    private Bitmap bubble5Kind11Image;
    private Bitmap bubble1Kind11Image;
    private Bitmap damageImage;
    private Bitmap bubbleSmallSprite;
    private Bitmap bubble13Image;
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
    private Bitmap iconImage;
    private Bitmap aimImage;
    private Bitmap aimFiringImage;    
    private Bitmap pointerImage;
    private Bitmap rotatedAimImage;
    private HashMap soundIds;
    private Bitmap bubble4Image;
    private Bitmap bubble2Image;
    private Bitmap bubble3Image;
    private Bitmap bubble5Image;
    private Bitmap bubble1Image;
    private Bitmap bubble7Image;
    private Bitmap bubble8Sheet;
    private Bitmap bubble10Image;
    private Bitmap bubble4Kind12Image;
    private Bitmap bubble2Kind12Image;
    private Bitmap bubble3Kind12Image;    
    private AnimatedSprite hudIcon;
    private int cannonLeft;
    private int cannonTop;
    private int cannonWidth;
    private int cannonHeight;
    private int aimWidth;
    private int aimHeight;
    private int ballRadius;
    private int smallBallSize;
    private int largeBallSize;
    private long stateTimer;
    private double nextFrameNanos;
    private Bitmap bubbleBitmapA;
    private Bitmap bubbleBitmapB;
    private Bitmap burstBitmapA;
    private Bitmap burstBitmapB;
    private Bitmap characterImage1;
    private Bitmap characterFlippedImage1;
    private Bitmap characterImage2;
    private Bitmap characterFlippedImage2;
    private Bitmap characterImage3;
    private Bitmap characterFlippedImage3;
    private Bitmap smokeImage;
    private Bitmap smokeFlippedImage;
    private Bitmap cannonBallImage;
    private Bitmap cannonBallFlippedImage;
    private Bitmap panelImage;
    private Bitmap bubbleBorderImage;
    private Bitmap popupImage1;
    private Bitmap popupImage2;
    private Bitmap popupImage3;
    private Bitmap popupImage4;
    private Bitmap popupImage5;
    private Bitmap popupImage7;
    private Bitmap backgroundImage;
    private Bitmap overlayImage;
    private Bitmap frameImage;
    private boolean firstFrame;
    SoundPool soundPool;
    public int level;
    int elapsed;
    long startTime;
    long endTime; 
    long elapsedTime;
    int state = 1;
    int bonusCount = 0;
    int bonusCounter = 0;
    public boolean running = true;
    public int ballsLeft = 0;
    public int ballsAwarded = 0;
    int lives = 0;
    int levelScore = 0;
    int score = 0;
    String scoreText = "";
    int activeCount = 0;
    public Boolean levelCleared = false;
    public Boolean gameOver = false;
    public Boolean gameOver2 = false;
    public AnimatedSprite[] shooters = new AnimatedSprite[4];
    private AnimatedSprite cannon = null;
    private int rowOffset = 0;
    private int rowRandom = 0;
    private Boolean cannonLoaded = false;
    public float touchX = 0;
    public float touchY = 0;
    public float aimX = 0;
    public float aimY = 0;
    public float shotX = 0;
    public float shotY = 0;
    public float shotVelocityX = 0;
    public float shotVelocityY = 0;
    boolean paused = false;
    boolean vibrateOnMiss = false;
    boolean soundOnPop = false;
    boolean soundOnGem = false;
    boolean soundOnLevel = false;
    double timeLeft = 0.0;
    double timeRight = 0.0;
    Matrix flipMatrix = new Matrix();
    public boolean showHud = false;
    public boolean showScore = true;
    public boolean musicEnabled = true;
    public boolean vibrateEnabled = true;
    public boolean musicEnabled2 = true;
    private Random randomSource = new Random();
    public int[] ballTypes = new int[100];
    public int[] ballXs = new int[100];
	public int[] ballYs = new int[100];
	public int[] ballAngles = new int[100];
	public int[] ballStates = new int[100];
	public String playerText = "";
	private boolean needsRefreshFlag = false;
    private float slowSpeed = .45f;
    private float mediumScale = .5f;
    private float fastSpeed = .60f;
    private float scaleFactor = 0;
    private double angleA = 0;
    private double aimAngle = 0;     
    public int menuIndex = 0;    
    public boolean menuOpen = false;
    private boolean gameStartPending = true;
    private boolean firstTouch = true;
    private boolean hudVisible = true;
    private boolean firstDraw = true;
    boolean endless = false;
    Boolean boxedFlagA = false;
    Boolean boxedFlagB = false;
    private int maxDelay = 2500;
    private int frameDelayMs = 15;
    private boolean alive = false;
    public Bundle bundle = new Bundle();
    Bitmap[] bitmapArray = new Bitmap[6];
    int[] frameIds = new int[6];
    public int ballsBlownUp = 0;
    public int ballsCleared = 0;
    public boolean allBallsGone = false;
    public boolean bounced = false;
    public boolean allBallsCleared = false;
    public int countB = 0;
    public int combo = 0;
    public String labelA = "";
    public String labelB = "";
    private Object frameLock = new Object();
    public int countC = 0;
    private SurfaceHolder surfaceHolder;
    private Context context;
    public MainActivity mainActivity;
    public GameView gameView;
    private Handler handler;
    private Vibrator vibrator;
	
    public GameThread(SurfaceHolder surfaceHolder, Context context, Handler handler) 
    {    
        this.surfaceHolder = surfaceHolder;
        this.context = context;
        this.mainActivity = null;
        this.gameView = null;
        this.handler = handler;
        if (this.vibrateEnabled) 
        {
            this.vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        }       
    }
    
    public static void setScreenSize(int width, int height) {    	
    	screenWidth = width;
    	screenHeight = height;
    }
    
    // Spawns a bubble when the current roll falls into this entry's share of the 1..100 range.
    private void bounceBall(int bubbleType, int kind, int chance) {
        if(chance != 0 && this.rowRandom >= this.rowOffset && this.rowRandom < this.rowOffset + chance) {
            this.currentBubble = this.createBubble(bubbleType, kind);
            this.bubbles.add(this.currentBubble);
        }

        this.rowOffset += chance;
    }
    
    private void createSprite(int x, int y, int amount, int bubbleType) {
        switch(bubbleType) {
        case 1:
            this.frameBitmap = this.popupImage1;
            break;
        case 2:
            this.frameBitmap = this.popupImage2;
            break;
        case 3:
            this.frameBitmap = this.popupImage3;
            break;
        case 4:
            this.frameBitmap = this.popupImage4;
            break;
        case 5:
            this.frameBitmap = this.popupImage5;
            break;
        case 7:
            this.frameBitmap = this.popupImage7;
            break;
        case 8:
            this.frameBitmap = this.popupImage7;
            break;
        case 9:
            this.frameBitmap = this.popupImage1;
            break;
        case 10:
            this.frameBitmap = this.popupImage7;
            break;
        case 13:
            this.frameBitmap = this.popupImage1;
            break;
        default:
            break;
        }

        this.bonus = new DigitDisplay(this.frameBitmap, x, y, amount);
        this.balls.add(this.bonus);
    }
    
    private void spawnLevelRows(int targetLevel, int period, int n1, int n2, int n3, int n4, int n5,
            int n6, int n7, int n8, int n9, int n10, int n11, int n12, int n13, int n14, int n15,
            int n16, int n17) {
        this.rowRandom = randomInt(1, 100);
        this.rowOffset = 0;
        if (this.level == targetLevel && (this.elapsed % period == 0 || this.elapsed == period / 10)) {
            if (this.levelCleared) {
                this.levelCleared = false;
                int currentLevel = this.level;
                if (currentLevel < 4) {
                    this.currentBubble = this.createBubble(8, 8);
                    this.bubbles.add(this.currentBubble);
                }

                if (currentLevel >= 4 && currentLevel < 12) {
                    if (randomInt(0, 2) == 0) {
                        this.currentBubble = this.createBubble(8, 8);
                    } else {
                        this.currentBubble = this.createBubble(13, 13);
                    }

                    this.bubbles.add(this.currentBubble);
                }

                if (currentLevel >= 12) {
                    int roll = randomInt(0, 6);
                    if (roll == 0) {
                        this.currentBubble = this.createBubble(10, 10);
                    } else if (roll != 1 && roll != 2) {
                        this.currentBubble = this.createBubble(13, 13);
                    } else {
                        this.currentBubble = this.createBubble(8, 8);
                    }

                    this.bubbles.add(this.currentBubble);
                }
            } else {
                this.bounceBall(1, 0, n1);
                this.bounceBall(1, 11, n2);
                this.bounceBall(1, 12, n3);
                this.bounceBall(2, 0, n4);
                this.bounceBall(2, 11, n5);
                this.bounceBall(2, 12, n6);
                this.bounceBall(3, 0, n7);
                this.bounceBall(3, 11, n8);
                this.bounceBall(3, 12, n9);
                this.bounceBall(4, 0, n10);
                this.bounceBall(4, 11, n11);
                this.bounceBall(4, 12, n12);
                this.bounceBall(5, 0, n13);
                this.bounceBall(5, 11, n14);
                this.bounceBall(5, 12, n15);
                this.bounceBall(7, 0, n16);
                this.bounceBall(9, 9, n17);
            }
        }

    }

    private void drawCannon(Canvas canvas) {
        if (cannonLoaded == true) 
        {        	
        	if (cannon.getFrame() < cannon.frameCount-1)
        	{
        		cannon.frame += 1;        		
        	}
        	else
        	{
        		cannon.frame = 0;
        	}
        	if (cannon.getFrame() != 0) 
    		{
        		this.cannon.drawFrameScaled(canvas, this.cannonWidth, this.cannonHeight);
        		return;
    		}
        	cannonLoaded = false;
        }
        this.cannon.drawFrame(canvas) ;
    }

    private void addExplosion(Bubble bubble) {
    	damageSprite.setSheetFrames(damageImage, ballRadius*2, ballRadius*2, 4);
        this.currentEffect = new Shot(bubble.centerX - bubble.board.getWidth() / 2, bubble.centerY - bubble.board.getHeight() / 2, damageSprite);
        this.effectList.add(this.currentEffect);
    }

    private Bubble createBubble(int bubbleType, int kind) {
        this.ballsCleared += 1;
        int margin = this.ballRadius + this.ballRadius / 4;
        int randXA = randomInt(0, screenWidth - margin * 2);
        int randYA = -this.ballRadius;
        randXA += margin;
        this.bubbleShadowSprite = new AnimatedSprite(this.bubbleSmallSprite, this.ballRadius * 2, this.ballRadius * 2, 10);
        switch(bubbleType) {
        case 1:
            if(kind == 0) {
                this.bubbleSpriteB = new AnimatedSprite(this.bubble1Image, randXA, randYA, this.ballRadius * 2, this.ballRadius * 2);
            }

            if(kind == 11) {
                this.bubbleSpriteB = new AnimatedSprite(this.bubble1Kind11Image, randXA, randYA, this.ballRadius * 2, this.ballRadius * 2);
            }

            if(kind == 12) {
                this.bubbleSpriteB = new AnimatedSprite(this.bubble1Kind12Image, randXA, randYA, this.ballRadius * 2, this.ballRadius * 2);
            }

            this.currentBubble = new Bubble(randXA, randYA, this.ballRadius, this.screenWidth, this.screenHeight, this.bubbleSpriteB, 1, this.bubbleShadowSprite, kind);
            break;
        case 2:
            if(kind == 0) {
                this.bubbleSpriteB = new AnimatedSprite(this.bubble2Image, randXA, randYA, this.ballRadius * 2, this.ballRadius * 2);
            }

            if(kind == 11) {
                this.bubbleSpriteB = new AnimatedSprite(this.bubble2Kind11Image, randXA, randYA, this.ballRadius * 2, this.ballRadius * 2);
            }

            if(kind == 12) {
                this.bubbleSpriteB = new AnimatedSprite(this.bubble2Kind12Image, randXA, randYA, this.ballRadius * 2, this.ballRadius * 2);
            }

            this.currentBubble = new Bubble(randXA, randYA, this.ballRadius, this.screenWidth, this.screenHeight, this.bubbleSpriteB, 2, this.bubbleShadowSprite, kind);
            break;
        case 3:
            if(kind == 0) {
                this.bubbleSpriteB = new AnimatedSprite(this.bubble3Image, randXA, randYA, this.ballRadius * 2, this.ballRadius * 2);
            }

            if(kind == 11) {
                this.bubbleSpriteB = new AnimatedSprite(this.bubble3Kind11Image, randXA, randYA, this.ballRadius * 2, this.ballRadius * 2);
            }

            if(kind == 12) {
                this.bubbleSpriteB = new AnimatedSprite(this.bubble3Kind12Image, randXA, randYA, this.ballRadius * 2, this.ballRadius * 2);
            }

            this.currentBubble = new Bubble(randXA, randYA, this.ballRadius, this.screenWidth, this.screenHeight, this.bubbleSpriteB, 3, this.bubbleShadowSprite, kind);
            break;
        case 4:
            if(kind == 0) {
                this.bubbleSpriteB = new AnimatedSprite(this.bubble4Image, randXA, randYA, this.ballRadius * 2, this.ballRadius * 2);
            }

            if(kind == 11) {
                this.bubbleSpriteB = new AnimatedSprite(this.bubble4Kind11Image, randXA, randYA, this.ballRadius * 2, this.ballRadius * 2);
            }

            if(kind == 12) {
                this.bubbleSpriteB = new AnimatedSprite(this.bubble4Kind12Image, randXA, randYA, this.ballRadius * 2, this.ballRadius * 2);
            }

            this.currentBubble = new Bubble(randXA, randYA, this.ballRadius, this.screenWidth, this.screenHeight, this.bubbleSpriteB, 4, this.bubbleShadowSprite, kind);
            break;
        case 5:
            if(kind == 0) {
                this.bubbleSpriteB = new AnimatedSprite(this.bubble5Image, randXA, randYA, this.ballRadius * 2, this.ballRadius * 2);
            }

            if(kind == 11) {
                this.bubbleSpriteB = new AnimatedSprite(this.bubble5Kind11Image, randXA, randYA, this.ballRadius * 2, this.ballRadius * 2);
            }

            if(kind == 12) {
                this.bubbleSpriteB = new AnimatedSprite(this.bubble5Kind12Image, randXA, randYA, this.ballRadius * 2, this.ballRadius * 2);
            }

            this.currentBubble = new Bubble(randXA, randYA, this.ballRadius, this.screenWidth, this.screenHeight, this.bubbleSpriteB, 5, this.bubbleShadowSprite, kind);
            break;
        case 7:
            if(kind == 0) {
                this.bubbleSpriteB = new AnimatedSprite(this.bubble7Image, randXA, randYA, this.ballRadius * 2, this.ballRadius * 2);
            }

            this.currentBubble = new Bubble(randXA, randYA, this.ballRadius, this.screenWidth, this.screenHeight, this.bubbleSpriteB, 7, this.bubbleShadowSprite, kind);
            break;
        case 8:
            this.bubbleSpriteB = new AnimatedSprite(this.bubble8Sheet, randXA, randYA, this.ballRadius * 2, this.ballRadius * 2, 3);
            this.currentBubble = new Bubble(randXA, randYA, this.ballRadius, this.screenWidth, this.screenHeight, this.bubbleSpriteB, 8, this.bubbleShadowSprite, kind);
            break;
        case 9:
            this.bubbleSpriteB = new AnimatedSprite(this.bubble2Image, randXA, randYA, this.ballRadius * 2, this.ballRadius * 2);
            this.currentBubble = new Bubble(randXA, randYA, this.ballRadius, this.screenWidth, this.screenHeight, this.bubbleSpriteB, 9, this.bubbleShadowSprite, kind);
            this.currentBubble.setFrames(this.bitmapArray, this.frameIds);
            break;
        case 10:
            this.bubbleSpriteB = new AnimatedSprite(this.bubble10Image, randXA, randYA, this.ballRadius * 2, this.ballRadius * 2);
            this.currentBubble = new Bubble(randXA, randYA, this.ballRadius, this.screenWidth, this.screenHeight, this.bubbleSpriteB, 10, this.bubbleShadowSprite, kind);
            break;
        case 13:
            this.bubbleSpriteB = new AnimatedSprite(this.bubble13Image, randXA, randYA, this.ballRadius * 2, this.ballRadius * 2);
            this.currentBubble = new Bubble(randXA, randYA, this.ballRadius, this.screenWidth, this.screenHeight, this.bubbleSpriteB, 13, this.bubbleShadowSprite, kind);
            break;
        default:
            break;
        }

        this.scaleFactor = (float)this.screenHeight / 800.0F;
        if(this.scaleFactor < 1.0F) {
            this.scaleFactor = 1.0F;
        }

        if(this.level <= 15) {
            this.currentBubble.setGravity(this.slowSpeed * this.scaleFactor);
        }

        if(this.level > 15 && this.level < 28) {
            this.currentBubble.setGravity(this.mediumScale * this.scaleFactor);
        }

        if(this.level >= 28) {
            this.currentBubble.setGravity(this.fastSpeed * this.scaleFactor);
        }

        return this.currentBubble;
    }

    private void drawGround(Canvas canvas) {
        canvas.drawBitmap(this.bubbleBorderImage, 0.0F, (float)(this.screenHeight - this.bubbleBorderImage.getHeight()), null);
    }
   
    private static int randomInt(int min, int max) {
        return (int)((double)min + Math.random() * (double)(max - min + 1));
    }
    
    private void drawAimLine(Canvas canvas) {
        double centerX = (double)(this.cannonLeft + this.cannonWidth / 2);
        double dX = (double)this.touchX - centerX ;
        double dY = (double)(this.cannonTop + this.cannonHeight / 4);        
        this.aimAngle = Math.atan((dY - this.touchY) / dX);
        double sinAngle = Math.abs(Math.sin(this.aimAngle));
        double cosAngle = Math.cos(this.aimAngle);
        if(this.aimAngle < 0.0D) {
            cosAngle = -cosAngle;
        }

        this.flipMatrix.reset();
        Float aimAngleDeg;
        if(this.aimAngle >= 0.0D) {
            aimAngleDeg = (float)Math.toDegrees((90.0D - this.aimAngle));
            aimAngleDeg = aimAngleDeg.floatValue() - 20.0F;
        } 
        else 
        {
            aimAngleDeg=Float.valueOf((float) Math.toDegrees(-90.0D - this.aimAngle));
            aimAngleDeg = aimAngleDeg.floatValue() + 20.0F;
        }
        this.flipMatrix.postRotate(aimAngleDeg.floatValue());
        this.flipMatrix.postScale(.75F, .75F);
        if (this.cannonLoaded == true) 
        {        	
        	this.rotatedAimImage = Bitmap.createBitmap(this.aimFiringImage, 0, 0, this.aimImage.getWidth(), this.aimImage.getHeight(), this.flipMatrix, true);	
        }
        else
        {
        	this.rotatedAimImage = Bitmap.createBitmap(this.aimImage, 0, 0, this.aimImage.getWidth(), this.aimImage.getHeight(), this.flipMatrix, true);
        }
        this.hudIcon.setImage(this.rotatedAimImage);

        double offsetAlongX = (double)this.screenWidth * cosAngle / 16.0D;
        dX = (double)this.screenWidth * sinAngle / 16.0D;
        dY = (double)(this.cannonLeft + this.cannonWidth / 2);
        double pivotY = (double)(this.cannonTop + this.cannonHeight / 5);
        this.hudIcon.setPosition((int)(offsetAlongX + dY) - this.hudIcon.getImage().getWidth() / 2, (int)(pivotY - dX) - this.hudIcon.getImage().getHeight() / 2);
        this.hudIcon.drawAt(canvas);
    }
}
