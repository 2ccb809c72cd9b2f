package com.calvidor.bubblecircus;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.io.InputStream;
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
    private Bitmap damageImage;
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
    private Bitmap pointerImage;
    private Bitmap rotatedAimImage;
    private HashMap soundIds;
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
    private Bitmap backgroundImage;
    private Bitmap overlayImage;
    private Bitmap frameImage;
    private boolean firstFrame = true;
    SoundPool soundPool;
    public int level;
    int elapsed;
    long startTime;
    long endTime; 
    long elapsedTime;
    int state = STATE_INTRO;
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
	int mode = 1;
	int phase = 0;
	int counter = 0;
	long timestamp;
	public int ballSpacing;
	private Bitmap croloImage; 
	private Bitmap croloFlippedImage;
	private Bitmap lazyBirdImage; 
	private Bitmap lazyBirdFlippedImage;	
	private Bitmap louloubeezImage; 
	private Bitmap louloubeezFlippedImage;
    public int flashXpos = 0;
    public int flashYpos = 0;
    String scoreDisplay = "";
    int bubblesleft = 0;
    public Boolean cleanup = false;
    private Bitmap bitmapSmall;
    private Bitmap bitmapLarge;
    public boolean vibrationEnabled = true;
	private static final int STATE_INTRO = 1;
    private static final int STATE_NEXT_LEVEL = 3;
    private static final int STATE_LEVELLING = 4;
    private static final int STATE_GAMING = 5;
    private static final int STATE_SCORING = 6;
    private static final int STATE_LEVEL_UP = 7;
    private static final int STATE_LOST = 8;
    private static final int STATE_PAUSE = 9;
    private static final int SCORE_PER_BALL = 250;
	public static DigitDisplay gameScore;
	public static Rect touchRect;
	private Bitmap bollyImage;
	private boolean paused2;
	int stateCounter;
	public int winCounter = 0;
	double accumulatorA;
	double accumulatorB;
	double accumulatorC;
	double accumulatorD;
	double shotY2;
	private Bitmap yellowSuperBallImage;
	private Bitmap pinkSuperBallImage;
	private Bitmap greenExtraBallImage;
	private Bitmap redExtraBallImage;
	private Bitmap blueExtraBallImage;
	private Bitmap yellowExtraBallImage;
	private Bitmap pinkExtraBallImage;
	private Bitmap targetBallImage;
	private Bitmap loveBallImage;
	private Bitmap levelBackground;
	private Bitmap titleImage;
	private Bitmap menuImage;
	private Bitmap trumpImage;
	private Bitmap trumpRetractedImage;
	private Bitmap manBallImage;
	private Bitmap greenBallImage;
	private Bitmap redBallImage;
	private Bitmap blueBallImage;
	private Bitmap yellowBallImage;
	private Bitmap pinkBallImage;
	private Bitmap blackBallImage;
	private Bitmap bombBallImage;
	private Bitmap hammerBallImage;
	private Bitmap greenSuperBallImage;
	private Bitmap redSuperBallImage;
	private Bitmap blueSuperBallImage;
	private Bitmap levelFailedImage;
	private Bitmap scorePinkImage;
	private Bitmap scoreRedImage;
	private Bitmap scoreGreenImage;
	private Bitmap scoreYellowImage;
	
    public GameThread(SurfaceHolder surfaceHolder, Context context, Handler handler) 
    {    
        this.surfaceHolder = surfaceHolder;
        this.context = context;
        this.mainActivity = null;
        this.gameView = null;
        this.handler = handler;
        if (this.vibrationEnabled) 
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
        if(chance != 0 && this.rowRandom > this.rowOffset && this.rowRandom <= this.rowOffset + chance) {
            this.currentBubble = this.createBubble(bubbleType, kind);
            this.bubbles.add(this.currentBubble);
        }

        this.rowOffset += chance;
    }
    
    private void createSprite(int x, int y, int amount, int bubbleType) {
        switch(bubbleType) {
        case 1:
            this.frameBitmap = this.scorePinkImage;
            break;
        case 2:
            this.frameBitmap = this.scoreRedImage;
            break;
        case 3:
            this.frameBitmap = this.bitmapSmall;
            break;
        case 4:
            this.frameBitmap = this.scoreGreenImage;
            break;
        case 5:
            this.frameBitmap = this.scoreYellowImage;
            break;
        case 7:
            this.frameBitmap = this.bitmapLarge;
            break;
        case 8:
            this.frameBitmap = this.bitmapLarge;
            break;
        case 9:
            this.frameBitmap = this.scorePinkImage;
            break;
        case 10:
            this.frameBitmap = this.bitmapLarge;
            break;
        case 13:
            this.frameBitmap = this.scorePinkImage;
            break;
        default:
            break;
        }

        this.bonus = new DigitDisplay(this.frameBitmap, x, y, amount);
        this.debris.add(this.bonus);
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
        this.bubbleShadowSprite = new AnimatedSprite(this.targetBallImage, this.ballRadius * 2, this.ballRadius * 2, 10);
        switch(bubbleType) {
        case 1:
            if(kind == 0) {
                this.bubbleSpriteB = new AnimatedSprite(this.pinkBallImage, randXA, randYA, this.ballRadius * 2, this.ballRadius * 2);
            }

            if(kind == 11) {
                this.bubbleSpriteB = new AnimatedSprite(this.pinkExtraBallImage, randXA, randYA, this.ballRadius * 2, this.ballRadius * 2);
            }

            if(kind == 12) {
                this.bubbleSpriteB = new AnimatedSprite(this.pinkSuperBallImage, randXA, randYA, this.ballRadius * 2, this.ballRadius * 2);
            }

            this.currentBubble = new Bubble(randXA, randYA, this.ballRadius, this.screenWidth, this.screenHeight, this.bubbleSpriteB, 1, this.bubbleShadowSprite, kind);
            break;
        case 2:
            if(kind == 0) {
                this.bubbleSpriteB = new AnimatedSprite(this.redBallImage, randXA, randYA, this.ballRadius * 2, this.ballRadius * 2);
            }

            if(kind == 11) {
                this.bubbleSpriteB = new AnimatedSprite(this.redExtraBallImage, randXA, randYA, this.ballRadius * 2, this.ballRadius * 2);
            }

            if(kind == 12) {
                this.bubbleSpriteB = new AnimatedSprite(this.redSuperBallImage, randXA, randYA, this.ballRadius * 2, this.ballRadius * 2);
            }

            this.currentBubble = new Bubble(randXA, randYA, this.ballRadius, this.screenWidth, this.screenHeight, this.bubbleSpriteB, 2, this.bubbleShadowSprite, kind);
            break;
        case 3:
            if(kind == 0) {
                this.bubbleSpriteB = new AnimatedSprite(this.blueBallImage, randXA, randYA, this.ballRadius * 2, this.ballRadius * 2);
            }

            if(kind == 11) {
                this.bubbleSpriteB = new AnimatedSprite(this.blueExtraBallImage, randXA, randYA, this.ballRadius * 2, this.ballRadius * 2);
            }

            if(kind == 12) {
                this.bubbleSpriteB = new AnimatedSprite(this.blueSuperBallImage, randXA, randYA, this.ballRadius * 2, this.ballRadius * 2);
            }

            this.currentBubble = new Bubble(randXA, randYA, this.ballRadius, this.screenWidth, this.screenHeight, this.bubbleSpriteB, 3, this.bubbleShadowSprite, kind);
            break;
        case 4:
            if(kind == 0) {
                this.bubbleSpriteB = new AnimatedSprite(this.greenBallImage, randXA, randYA, this.ballRadius * 2, this.ballRadius * 2);
            }

            if(kind == 11) {
                this.bubbleSpriteB = new AnimatedSprite(this.greenExtraBallImage, randXA, randYA, this.ballRadius * 2, this.ballRadius * 2);
            }

            if(kind == 12) {
                this.bubbleSpriteB = new AnimatedSprite(this.greenSuperBallImage, randXA, randYA, this.ballRadius * 2, this.ballRadius * 2);
            }

            this.currentBubble = new Bubble(randXA, randYA, this.ballRadius, this.screenWidth, this.screenHeight, this.bubbleSpriteB, 4, this.bubbleShadowSprite, kind);
            break;
        case 5:
            if(kind == 0) {
                this.bubbleSpriteB = new AnimatedSprite(this.yellowBallImage, randXA, randYA, this.ballRadius * 2, this.ballRadius * 2);
            }

            if(kind == 11) {
                this.bubbleSpriteB = new AnimatedSprite(this.yellowExtraBallImage, randXA, randYA, this.ballRadius * 2, this.ballRadius * 2);
            }

            if(kind == 12) {
                this.bubbleSpriteB = new AnimatedSprite(this.yellowSuperBallImage, randXA, randYA, this.ballRadius * 2, this.ballRadius * 2);
            }

            this.currentBubble = new Bubble(randXA, randYA, this.ballRadius, this.screenWidth, this.screenHeight, this.bubbleSpriteB, 5, this.bubbleShadowSprite, kind);
            break;
        case 7:
            if(kind == 0) {
                this.bubbleSpriteB = new AnimatedSprite(this.blackBallImage, randXA, randYA, this.ballRadius * 2, this.ballRadius * 2);
            }

            this.currentBubble = new Bubble(randXA, randYA, this.ballRadius, this.screenWidth, this.screenHeight, this.bubbleSpriteB, 7, this.bubbleShadowSprite, kind);
            break;
        case 8:
            this.bubbleSpriteB = new AnimatedSprite(this.bombBallImage, randXA, randYA, this.ballRadius * 2, this.ballRadius * 2, 3);
            this.currentBubble = new Bubble(randXA, randYA, this.ballRadius, this.screenWidth, this.screenHeight, this.bubbleSpriteB, 8, this.bubbleShadowSprite, kind);
            break;
        case 9:
            this.bubbleSpriteB = new AnimatedSprite(this.redBallImage, randXA, randYA, this.ballRadius * 2, this.ballRadius * 2);
            this.currentBubble = new Bubble(randXA, randYA, this.ballRadius, this.screenWidth, this.screenHeight, this.bubbleSpriteB, 9, this.bubbleShadowSprite, kind);
            this.currentBubble.setFrames(this.bitmapArray, this.frameIds);
            break;
        case 10:
            this.bubbleSpriteB = new AnimatedSprite(this.hammerBallImage, randXA, randYA, this.ballRadius * 2, this.ballRadius * 2);
            this.currentBubble = new Bubble(randXA, randYA, this.ballRadius, this.screenWidth, this.screenHeight, this.bubbleSpriteB, 10, this.bubbleShadowSprite, kind);
            break;
        case 13:
            this.bubbleSpriteB = new AnimatedSprite(this.loveBallImage, randXA, randYA, this.ballRadius * 2, this.ballRadius * 2);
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

    // Decodes a bitmap from the stream, then closes the stream.
    private static Bitmap decodeAndClose(InputStream stream, Rect outPadding, BitmapFactory.Options opts) {
        Bitmap bitmap = BitmapFactory.decodeStream(stream, outPadding, opts);
        try {
            stream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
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
        	this.rotatedAimImage = Bitmap.createBitmap(this.trumpRetractedImage, 0, 0, this.trumpImage.getWidth(), this.trumpImage.getHeight(), this.flipMatrix, true);	
        }
        else
        {
        	this.rotatedAimImage = Bitmap.createBitmap(this.trumpImage, 0, 0, this.trumpImage.getWidth(), this.trumpImage.getHeight(), this.flipMatrix, true);
        }
        this.hudIcon.setImage(this.rotatedAimImage);

        double offsetAlongX = (double)this.screenWidth * cosAngle / 16.0D;
        dX = (double)this.screenWidth * sinAngle / 16.0D;
        dY = (double)(this.cannonLeft + this.cannonWidth / 2);
        double pivotY = (double)(this.cannonTop + this.cannonHeight / 5);
        this.hudIcon.setPosition((int)(offsetAlongX + dY) - this.hudIcon.getImage().getWidth() / 2, (int)(pivotY - dX) - this.hudIcon.getImage().getHeight() / 2);
        this.hudIcon.drawAt(canvas);
    }

    /**
     * Fills the level tables for the given level, scales them to the screen and builds the bubbles.
     */
    private void loadLevel(int levelIndex) {
        int i, count;
        for (i = 0; i < ballTypes.length; i++) {
        	ballTypes[i] = 0;
        	ballXs[i] = 0;
        	ballYs[i] = 0;
        	ballAngles[i] = 0;
        	ballStates[i] = 0;
        }
        count = levelIndex + 1;
        int level = count;
        if (level == 1) {
            ballTypes[0] = 159;
            ballXs[0] = 292;
            ballYs[0] = 2;
            ballAngles[0] = 1;
        }
        if (level == 2) {
            ballTypes[0] = 23;
            ballXs[0] = 202;
            ballYs[0] = 2;
            ballAngles[0] = 1;
            ballTypes[1] = 159;
            ballXs[1] = 202;
            ballYs[1] = 2;
            ballAngles[1] = 1;
            ballTypes[2] = 295;
            ballXs[2] = 202;
            ballYs[2] = 2;
            ballAngles[2] = 1;
        }
        if (level == 3) {
            ballTypes[0] = 160;
            ballXs[0] = 172;
            ballYs[0] = 2;
            ballAngles[0] = 4;
            ballTypes[1] = 160;
            ballXs[1] = 220;
            ballYs[1] = 2;
            ballAngles[1] = 3;
            ballTypes[2] = 160;
            ballXs[2] = 268;
            ballYs[2] = 2;
            ballAngles[2] = 2;
            ballTypes[3] = 160;
            ballXs[3] = 316;
            ballYs[3] = 2;
            ballAngles[3] = 1;
        }
        if (level == 4) {
            ballTypes[0] = 157;
            ballXs[0] = 225;
            ballYs[0] = 2;
            ballAngles[0] = 4;
            ballTypes[1] = 197;
            ballXs[1] = 197;
            ballYs[1] = 3;
            ballAngles[1] = 3;
            ballTypes[2] = 245;
            ballXs[2] = 196;
            ballYs[2] = 2;
            ballAngles[2] = 2;
            ballTypes[3] = 294;
            ballXs[3] = 194;
            ballYs[3] = 2;
            ballAngles[3] = 1;
        }
        if (level == 5) {
            ballTypes[0] = 111;
            ballXs[0] = 246;
            ballYs[0] = 2;
            ballAngles[0] = 4;
            ballTypes[1] = 157;
            ballXs[1] = 305;
            ballYs[1] = 2;
            ballAngles[1] = 2;
            ballTypes[2] = 158;
            ballXs[2] = 257;
            ballYs[2] = 3;
            ballAngles[2] = 3;
            ballTypes[3] = 158;
            ballXs[3] = 351;
            ballYs[3] = 3;
            ballAngles[3] = 1;
            ballTypes[4] = 204;
            ballXs[4] = 245;
            ballYs[4] = 2;
            ballAngles[4] = 4;
        }
        if (level == 6) {
            ballTypes[0] = 20;
            ballXs[0] = 239;
            ballYs[0] = 3;
            ballAngles[0] = 1;
            ballTypes[1] = 56;
            ballXs[1] = 354;
            ballYs[1] = 2;
            ballAngles[1] = 4;
            ballTypes[2] = 57;
            ballXs[2] = 265;
            ballYs[2] = 2;
            ballAngles[2] = 2;
            ballTypes[3] = 70;
            ballXs[3] = 309;
            ballYs[3] = 3;
            ballAngles[3] = 3;
            ballTypes[4] = 159;
            ballXs[4] = 304;
            ballYs[4] = 2;
            ballAngles[4] = 1;
            ballTypes[5] = 248;
            ballXs[5] = 310;
            ballYs[5] = 3;
            ballAngles[5] = 3;
            ballTypes[6] = 261;
            ballXs[6] = 355;
            ballYs[6] = 2;
            ballAngles[6] = 4;
            ballTypes[7] = 262;
            ballXs[7] = 266;
            ballYs[7] = 2;
            ballAngles[7] = 2;
            ballTypes[8] = 300;
            ballXs[8] = 240;
            ballYs[8] = 3;
            ballAngles[8] = 1;
        }
        if (level == 7) {
            ballTypes[0] = 22;
            ballXs[0] = 218;
            ballYs[0] = 3;
            ballAngles[0] = 1;
            ballTypes[1] = 22;
            ballXs[1] = 345;
            ballYs[1] = 3;
            ballAngles[1] = 1;
            ballTypes[2] = 65;
            ballXs[2] = 233;
            ballYs[2] = 2;
            ballAngles[2] = 2;
            ballTypes[3] = 65;
            ballXs[3] = 330;
            ballYs[3] = 2;
            ballAngles[3] = 2;
            ballTypes[4] = 108;
            ballXs[4] = 214;
            ballYs[4] = 3;
            ballAngles[4] = 3;
            ballTypes[5] = 108;
            ballXs[5] = 349;
            ballYs[5] = 3;
            ballAngles[5] = 3;
            ballTypes[6] = 209;
            ballXs[6] = 218;
            ballYs[6] = 3;
            ballAngles[6] = 3;
            ballTypes[7] = 210;
            ballXs[7] = 348;
            ballYs[7] = 3;
            ballAngles[7] = 3;
            ballTypes[8] = 252;
            ballXs[8] = 233;
            ballYs[8] = 2;
            ballAngles[8] = 2;
            ballTypes[9] = 252;
            ballXs[9] = 331;
            ballYs[9] = 2;
            ballAngles[9] = 2;
            ballTypes[10] = 295;
            ballXs[10] = 214;
            ballYs[10] = 3;
            ballAngles[10] = 1;
            ballTypes[11] = 295;
            ballXs[11] = 345;
            ballYs[11] = 3;
            ballAngles[11] = 1;
        }
        if (level == 8) {
            ballTypes[0] = 45;
            ballXs[0] = 279;
            ballYs[0] = 3;
            ballAngles[0] = 1;
            ballTypes[1] = 45;
            ballXs[1] = 333;
            ballYs[1] = 3;
            ballAngles[1] = 1;
            ballTypes[2] = 48;
            ballXs[2] = 232;
            ballYs[2] = 2;
            ballAngles[2] = 2;
            ballTypes[3] = 48;
            ballXs[3] = 380;
            ballYs[3] = 2;
            ballAngles[3] = 2;
            ballTypes[4] = 67;
            ballXs[4] = 189;
            ballYs[4] = 3;
            ballAngles[4] = 3;
            ballTypes[5] = 67;
            ballXs[5] = 423;
            ballYs[5] = 3;
            ballAngles[5] = 3;
            ballTypes[6] = 95;
            ballXs[6] = 151;
            ballYs[6] = 2;
            ballAngles[6] = 4;
            ballTypes[7] = 95;
            ballXs[7] = 461;
            ballYs[7] = 2;
            ballAngles[7] = 4;
            ballTypes[8] = 159;
            ballXs[8] = 184;
            ballYs[8] = 3;
            ballAngles[8] = 3;
            ballTypes[9] = 160;
            ballXs[9] = 138;
            ballYs[9] = 2;
            ballAngles[9] = 4;
            ballTypes[10] = 160;
            ballXs[10] = 279;
            ballYs[10] = 3;
            ballAngles[10] = 1;
            ballTypes[11] = 161;
            ballXs[11] = 231;
            ballYs[11] = 2;
            ballAngles[11] = 2;
            ballTypes[12] = 221;
            ballXs[12] = 151;
            ballYs[12] = 2;
            ballAngles[12] = 4;
            ballTypes[13] = 225;
            ballXs[13] = 461;
            ballYs[13] = 2;
            ballAngles[13] = 4;
            ballTypes[14] = 250;
            ballXs[14] = 189;
            ballYs[14] = 3;
            ballAngles[14] = 3;
            ballTypes[15] = 253;
            ballXs[15] = 423;
            ballYs[15] = 3;
            ballAngles[15] = 3;
            ballTypes[16] = 270;
            ballXs[16] = 232;
            ballYs[16] = 2;
            ballAngles[16] = 2;
            ballTypes[17] = 272;
            ballXs[17] = 380;
            ballYs[17] = 2;
            ballAngles[17] = 2;
            ballTypes[18] = 274;
            ballXs[18] = 279;
            ballYs[18] = 3;
            ballAngles[18] = 1;
            ballTypes[19] = 276;
            ballXs[19] = 333;
            ballYs[19] = 3;
            ballAngles[19] = 1;
        }
        if (level == 9) {
            ballTypes[0] = 101;
            ballXs[0] = 338;
            ballYs[0] = 4;
            ballAngles[0] = 3;
            ballTypes[1] = 102;
            ballXs[1] = 288;
            ballYs[1] = 2;
            ballAngles[1] = 2;
            ballTypes[2] = 102;
            ballXs[2] = 240;
            ballYs[2] = 4;
            ballAngles[2] = 3;
            ballTypes[3] = 151;
            ballXs[3] = 240;
            ballYs[3] = 2;
            ballAngles[3] = 2;
            ballTypes[4] = 151;
            ballXs[4] = 288;
            ballYs[4] = 5;
            ballAngles[4] = 1;
            ballTypes[5] = 151;
            ballXs[5] = 338;
            ballYs[5] = 2;
            ballAngles[5] = 2;
            ballTypes[6] = 198;
            ballXs[6] = 240;
            ballYs[6] = 4;
            ballAngles[6] = 3;
            ballTypes[7] = 198;
            ballXs[7] = 288;
            ballYs[7] = 2;
            ballAngles[7] = 2;
            ballTypes[8] = 198;
            ballXs[8] = 338;
            ballYs[8] = 4;
            ballAngles[8] = 3;
        }
        if (level == 10) {
            ballTypes[0] = 18;
            ballXs[0] = 151;
            ballYs[0] = 5;
            ballAngles[0] = 1;
            ballTypes[1] = 38;
            ballXs[1] = 251;
            ballYs[1] = 2;
            ballAngles[1] = 2;
            ballTypes[2] = 67;
            ballXs[2] = 288;
            ballYs[2] = 4;
            ballAngles[2] = 1;
            ballTypes[3] = 68;
            ballXs[3] = 212;
            ballYs[3] = 4;
            ballAngles[3] = 3;
            ballTypes[4] = 96;
            ballXs[4] = 251;
            ballYs[4] = 2;
            ballAngles[4] = 2;
            ballTypes[5] = 128;
            ballXs[5] = 360;
            ballYs[5] = 4;
            ballAngles[5] = 2;
            ballTypes[6] = 158;
            ballXs[6] = 152;
            ballYs[6] = 5;
            ballAngles[6] = 1;
            ballTypes[7] = 158;
            ballXs[7] = 323;
            ballYs[7] = 5;
            ballAngles[7] = 3;
            ballTypes[8] = 160;
            ballXs[8] = 396;
            ballYs[8] = 5;
            ballAngles[8] = 1;
            ballTypes[9] = 190;
            ballXs[9] = 360;
            ballYs[9] = 4;
            ballAngles[9] = 2;
            ballTypes[10] = 221;
            ballXs[10] = 252;
            ballYs[10] = 2;
            ballAngles[10] = 2;
            ballTypes[11] = 251;
            ballXs[11] = 289;
            ballYs[11] = 4;
            ballAngles[11] = 1;
            ballTypes[12] = 252;
            ballXs[12] = 213;
            ballYs[12] = 4;
            ballAngles[12] = 3;
            ballTypes[13] = 282;
            ballXs[13] = 251;
            ballYs[13] = 2;
            ballAngles[13] = 2;
            ballTypes[14] = 297;
            ballXs[14] = 150;
            ballYs[14] = 5;
            ballAngles[14] = 1;
        }
        if (level == 11) {
            ballTypes[0] = 24;
            ballXs[0] = 211;
            ballYs[0] = 5;
            ballAngles[0] = 1;
            ballTypes[1] = 54;
            ballXs[1] = 147;
            ballYs[1] = 5;
            ballAngles[1] = 1;
            ballTypes[2] = 59;
            ballXs[2] = 293;
            ballYs[2] = 5;
            ballAngles[2] = 1;
            ballTypes[3] = 91;
            ballXs[3] = 213;
            ballYs[3] = 4;
            ballAngles[3] = 3;
            ballTypes[4] = 116;
            ballXs[4] = 173;
            ballYs[4] = 4;
            ballAngles[4] = 4;
            ballTypes[5] = 116;
            ballXs[5] = 248;
            ballYs[5] = 4;
            ballAngles[5] = 2;
            ballTypes[6] = 120;
            ballXs[6] = 93;
            ballYs[6] = 5;
            ballAngles[6] = 1;
            ballTypes[7] = 122;
            ballXs[7] = 337;
            ballYs[7] = 5;
            ballAngles[7] = 1;
            ballTypes[8] = 157;
            ballXs[8] = 273;
            ballYs[8] = 4;
            ballAngles[8] = 1;
            ballTypes[9] = 161;
            ballXs[9] = 157;
            ballYs[9] = 4;
            ballAngles[9] = 5;
            ballTypes[10] = 201;
            ballXs[10] = 255;
            ballYs[10] = 4;
            ballAngles[10] = 2;
            ballTypes[11] = 207;
            ballXs[11] = 171;
            ballYs[11] = 4;
            ballAngles[11] = 4;
            ballTypes[12] = 209;
            ballXs[12] = 337;
            ballYs[12] = 5;
            ballAngles[12] = 1;
            ballTypes[13] = 210;
            ballXs[13] = 92;
            ballYs[13] = 5;
            ballAngles[13] = 1;
            ballTypes[14] = 224;
            ballXs[14] = 214;
            ballYs[14] = 4;
            ballAngles[14] = 3;
            ballTypes[15] = 265;
            ballXs[15] = 143;
            ballYs[15] = 5;
            ballAngles[15] = 1;
            ballTypes[16] = 266;
            ballXs[16] = 287;
            ballYs[16] = 5;
            ballAngles[16] = 1;
            ballTypes[17] = 298;
            ballXs[17] = 208;
            ballYs[17] = 5;
            ballAngles[17] = 1;
            ballTypes[18] = 162;
            ballXs[18] = 213;
            ballYs[18] = 2;
            ballAngles[18] = 1;
        }
        if (level == 12) {
            ballTypes[0] = 17;
            ballXs[0] = 368;
            ballYs[0] = 1;
            ballAngles[0] = 4;
            ballTypes[1] = 22;
            ballXs[1] = 188;
            ballYs[1] = 1;
            ballAngles[1] = 1;
            ballTypes[2] = 44;
            ballXs[2] = 314;
            ballYs[2] = 5;
            ballAngles[2] = 1;
            ballTypes[3] = 64;
            ballXs[3] = 273;
            ballYs[3] = 5;
            ballAngles[3] = 2;
            ballTypes[4] = 66;
            ballXs[4] = 368;
            ballYs[4] = 1;
            ballAngles[4] = 3;
            ballTypes[5] = 92;
            ballXs[5] = 233;
            ballYs[5] = 5;
            ballAngles[5] = 3;
            ballTypes[6] = 112;
            ballXs[6] = 189;
            ballYs[6] = 5;
            ballAngles[6] = 4;
            ballTypes[7] = 113;
            ballXs[7] = 308;
            ballYs[7] = 4;
            ballAngles[7] = 2;
            ballTypes[8] = 133;
            ballXs[8] = 146;
            ballYs[8] = 5;
            ballAngles[8] = 5;
            ballTypes[9] = 135;
            ballXs[9] = 266;
            ballYs[9] = 4;
            ballAngles[9] = 2;
            ballTypes[10] = 156;
            ballXs[10] = 105;
            ballYs[10] = 5;
            ballAngles[10] = 6;
            ballTypes[11] = 158;
            ballXs[11] = 367;
            ballYs[11] = 1;
            ballAngles[11] = 1;
            ballTypes[12] = 160;
            ballXs[12] = 309;
            ballYs[12] = 4;
            ballAngles[12] = 1;
            ballTypes[13] = 161;
            ballXs[13] = 224;
            ballYs[13] = 4;
            ballAngles[13] = 3;
            ballTypes[14] = 184;
            ballXs[14] = 145;
            ballYs[14] = 5;
            ballAngles[14] = 5;
            ballTypes[15] = 184;
            ballXs[15] = 266;
            ballYs[15] = 4;
            ballAngles[15] = 2;
            ballTypes[16] = 204;
            ballXs[16] = 189;
            ballYs[16] = 5;
            ballAngles[16] = 4;
            ballTypes[17] = 206;
            ballXs[17] = 367;
            ballYs[17] = 1;
            ballAngles[17] = 2;
            ballTypes[18] = 226;
            ballXs[18] = 231;
            ballYs[18] = 5;
            ballAngles[18] = 3;
            ballTypes[19] = 247;
            ballXs[19] = 270;
            ballYs[19] = 5;
            ballAngles[19] = 2;
            ballTypes[20] = 253;
            ballXs[20] = 368;
            ballYs[20] = 1;
            ballAngles[20] = 3;
            ballTypes[21] = 270;
            ballXs[21] = 312;
            ballYs[21] = 5;
            ballAngles[21] = 1;
            ballTypes[22] = 294;
            ballXs[22] = 188;
            ballYs[22] = 1;
            ballAngles[22] = 1;
            ballTypes[23] = 300;
            ballXs[23] = 368;
            ballYs[23] = 1;
            ballAngles[23] = 4;
            ballTypes[24] = 113;
            ballXs[24] = 368;
            ballYs[24] = 1;
            ballAngles[24] = 2;
            ballTypes[25] = 206;
            ballXs[25] = 308;
            ballYs[25] = 4;
            ballAngles[25] = 2;
        }
        if (level == 13) {
            ballTypes[0] = 66;
            ballXs[0] = 215;
            ballYs[0] = 3;
            ballAngles[0] = 2;
            ballTypes[1] = 95;
            ballXs[1] = 254;
            ballYs[1] = 1;
            ballAngles[1] = 1;
            ballTypes[2] = 96;
            ballXs[2] = 177;
            ballYs[2] = 3;
            ballAngles[2] = 3;
            ballTypes[3] = 97;
            ballXs[3] = 404;
            ballYs[3] = 3;
            ballAngles[3] = 4;
            ballTypes[4] = 107;
            ballXs[4] = 359;
            ballYs[4] = 1;
            ballAngles[4] = 3;
            ballTypes[5] = 122;
            ballXs[5] = 316;
            ballYs[5] = 1;
            ballAngles[5] = 2;
            ballTypes[6] = 162;
            ballXs[6] = 157;
            ballYs[6] = 5;
            ballAngles[6] = 3;
            ballTypes[7] = 162;
            ballXs[7] = 203;
            ballYs[7] = 5;
            ballAngles[7] = 2;
            ballTypes[8] = 163;
            ballXs[8] = 110;
            ballYs[8] = 3;
            ballAngles[8] = 4;
            ballTypes[9] = 164;
            ballXs[9] = 253;
            ballYs[9] = 5;
            ballAngles[9] = 1;
            ballTypes[10] = 165;
            ballXs[10] = 307;
            ballYs[10] = 1;
            ballAngles[10] = 1;
            ballTypes[11] = 209;
            ballXs[11] = 315;
            ballYs[11] = 1;
            ballAngles[11] = 2;
            ballTypes[12] = 228;
            ballXs[12] = 180;
            ballYs[12] = 3;
            ballAngles[12] = 3;
            ballTypes[13] = 233;
            ballXs[13] = 357;
            ballYs[13] = 1;
            ballAngles[13] = 3;
            ballTypes[14] = 239;
            ballXs[14] = 258;
            ballYs[14] = 1;
            ballAngles[14] = 1;
            ballTypes[15] = 241;
            ballXs[15] = 402;
            ballYs[15] = 3;
            ballAngles[15] = 4;
            ballTypes[16] = 257;
            ballXs[16] = 213;
            ballYs[16] = 3;
            ballAngles[16] = 2;
        }
        if (level == 14) {
            ballTypes[0] = 31;
            ballXs[0] = 253;
            ballYs[0] = 5;
            ballAngles[0] = 6;
            ballTypes[1] = 32;
            ballXs[1] = 297;
            ballYs[1] = 7;
            ballAngles[1] = 7;
            ballTypes[2] = 33;
            ballXs[2] = 124;
            ballYs[2] = 7;
            ballAngles[2] = 8;
            ballTypes[3] = 51;
            ballXs[3] = 162;
            ballYs[3] = 5;
            ballAngles[3] = 7;
            ballTypes[4] = 58;
            ballXs[4] = 341;
            ballYs[4] = 5;
            ballAngles[4] = 4;
            ballTypes[5] = 60;
            ballXs[5] = 220;
            ballYs[5] = 5;
            ballAngles[5] = 5;
            ballTypes[6] = 61;
            ballXs[6] = 385;
            ballYs[6] = 7;
            ballAngles[6] = 5;
            ballTypes[7] = 84;
            ballXs[7] = 308;
            ballYs[7] = 5;
            ballAngles[7] = 3;
            ballTypes[8] = 89;
            ballXs[8] = 144;
            ballYs[8] = 5;
            ballAngles[8] = 6;
            ballTypes[9] = 101;
            ballXs[9] = 205;
            ballYs[9] = 1;
            ballAngles[9] = 4;
            ballTypes[10] = 103;
            ballXs[10] = 249;
            ballYs[10] = 1;
            ballAngles[10] = 3;
            ballTypes[11] = 124;
            ballXs[11] = 288;
            ballYs[11] = 1;
            ballAngles[11] = 2;
            ballTypes[12] = 125;
            ballXs[12] = 168;
            ballYs[12] = 1;
            ballAngles[12] = 5;
            ballTypes[13] = 160;
            ballXs[13] = 148;
            ballYs[13] = 1;
            ballAngles[13] = 6;
            ballTypes[14] = 162;
            ballXs[14] = 321;
            ballYs[14] = 3;
            ballAngles[14] = 1;
            ballTypes[15] = 163;
            ballXs[15] = 231;
            ballYs[15] = 7;
            ballAngles[15] = 1;
            ballTypes[16] = 195;
            ballXs[16] = 289;
            ballYs[16] = 1;
            ballAngles[16] = 2;
            ballTypes[17] = 199;
            ballXs[17] = 167;
            ballYs[17] = 1;
            ballAngles[17] = 5;
            ballTypes[18] = 218;
            ballXs[18] = 207;
            ballYs[18] = 1;
            ballAngles[18] = 4;
            ballTypes[19] = 218;
            ballXs[19] = 252;
            ballYs[19] = 1;
            ballAngles[19] = 3;
            ballTypes[20] = 228;
            ballXs[20] = 144;
            ballYs[20] = 5;
            ballAngles[20] = 6;
            ballTypes[21] = 233;
            ballXs[21] = 305;
            ballYs[21] = 5;
            ballAngles[21] = 3;
            ballTypes[22] = 258;
            ballXs[22] = 218;
            ballYs[22] = 5;
            ballAngles[22] = 5;
            ballTypes[23] = 261;
            ballXs[23] = 338;
            ballYs[23] = 5;
            ballAngles[23] = 5;
            ballTypes[24] = 267;
            ballXs[24] = 159;
            ballYs[24] = 5;
            ballAngles[24] = 7;
            ballTypes[25] = 267;
            ballXs[25] = 384;
            ballYs[25] = 7;
            ballAngles[25] = 6;
            ballTypes[26] = 287;
            ballXs[26] = 121;
            ballYs[26] = 7;
            ballAngles[26] = 8;
            ballTypes[27] = 288;
            ballXs[27] = 247;
            ballYs[27] = 5;
            ballAngles[27] = 6;
            ballTypes[28] = 285;
            ballXs[28] = 290;
            ballYs[28] = 7;
            ballAngles[28] = 7;
        }
        if (level == 15) {
            ballTypes[0] = 19;
            ballXs[0] = 272;
            ballYs[0] = 1;
            ballAngles[0] = 5;
            ballTypes[1] = 32;
            ballXs[1] = 312;
            ballYs[1] = 1;
            ballAngles[1] = 4;
            ballTypes[2] = 39;
            ballXs[2] = 233;
            ballYs[2] = 1;
            ballAngles[2] = 6;
            ballTypes[3] = 70;
            ballXs[3] = 332;
            ballYs[3] = 1;
            ballAngles[3] = 3;
            ballTypes[4] = 71;
            ballXs[4] = 275;
            ballYs[4] = 1;
            ballAngles[4] = 1;
            ballTypes[5] = 82;
            ballXs[5] = 225;
            ballYs[5] = 1;
            ballAngles[5] = 7;
            ballTypes[6] = 103;
            ballXs[6] = 302;
            ballYs[6] = 1;
            ballAngles[6] = 2;
            ballTypes[7] = 121;
            ballXs[7] = 245;
            ballYs[7] = 1;
            ballAngles[7] = 8;
            ballTypes[8] = 136;
            ballXs[8] = 390;
            ballYs[8] = 7;
            ballAngles[8] = 2;
            ballTypes[9] = 161;
            ballXs[9] = 100;
            ballYs[9] = 7;
            ballAngles[9] = 7;
            ballTypes[10] = 162;
            ballXs[10] = 142;
            ballYs[10] = 7;
            ballAngles[10] = 6;
            ballTypes[11] = 162;
            ballXs[11] = 187;
            ballYs[11] = 3;
            ballAngles[11] = 5;
            ballTypes[12] = 163;
            ballXs[12] = 231;
            ballYs[12] = 3;
            ballAngles[12] = 4;
            ballTypes[13] = 163;
            ballXs[13] = 273;
            ballYs[13] = 3;
            ballAngles[13] = 3;
            ballTypes[14] = 163;
            ballXs[14] = 317;
            ballYs[14] = 3;
            ballAngles[14] = 2;
            ballTypes[15] = 164;
            ballXs[15] = 360;
            ballYs[15] = 3;
            ballAngles[15] = 1;
            ballTypes[16] = 195;
            ballXs[16] = 390;
            ballYs[16] = 7;
            ballAngles[16] = 2;
            ballTypes[17] = 205;
            ballXs[17] = 242;
            ballYs[17] = 5;
            ballAngles[17] = 8;
            ballTypes[18] = 217;
            ballXs[18] = 304;
            ballYs[18] = 5;
            ballAngles[18] = 2;
            ballTypes[19] = 238;
            ballXs[19] = 227;
            ballYs[19] = 5;
            ballAngles[19] = 7;
            ballTypes[20] = 246;
            ballXs[20] = 278;
            ballYs[20] = 5;
            ballAngles[20] = 1;
            ballTypes[21] = 249;
            ballXs[21] = 332;
            ballYs[21] = 5;
            ballAngles[21] = 3;
            ballTypes[22] = 277;
            ballXs[22] = 232;
            ballYs[22] = 5;
            ballAngles[22] = 6;
            ballTypes[23] = 289;
            ballXs[23] = 311;
            ballYs[23] = 5;
            ballAngles[23] = 4;
            ballTypes[24] = 299;
            ballXs[24] = 270;
            ballYs[24] = 5;
            ballAngles[24] = 5;
        }
        if (level == 16) {
            ballTypes[0] = 18;
            ballXs[0] = 138;
            ballYs[0] = 7;
            ballAngles[0] = 7;
            ballTypes[1] = 18;
            ballXs[1] = 181;
            ballYs[1] = 7;
            ballAngles[1] = 6;
            ballTypes[2] = 18;
            ballXs[2] = 224;
            ballYs[2] = 7;
            ballAngles[2] = 5;
            ballTypes[3] = 18;
            ballXs[3] = 271;
            ballYs[3] = 7;
            ballAngles[3] = 4;
            ballTypes[4] = 18;
            ballXs[4] = 316;
            ballYs[4] = 7;
            ballAngles[4] = 3;
            ballTypes[5] = 61;
            ballXs[5] = 138;
            ballYs[5] = 7;
            ballAngles[5] = 7;
            ballTypes[6] = 61;
            ballXs[6] = 181;
            ballYs[6] = 7;
            ballAngles[6] = 6;
            ballTypes[7] = 61;
            ballXs[7] = 225;
            ballYs[7] = 7;
            ballAngles[7] = 5;
            ballTypes[8] = 61;
            ballXs[8] = 271;
            ballYs[8] = 7;
            ballAngles[8] = 4;
            ballTypes[9] = 61;
            ballXs[9] = 316;
            ballYs[9] = 7;
            ballAngles[9] = 3;
            ballTypes[10] = 106;
            ballXs[10] = 138;
            ballYs[10] = 7;
            ballAngles[10] = 7;
            ballTypes[11] = 106;
            ballXs[11] = 181;
            ballYs[11] = 7;
            ballAngles[11] = 6;
            ballTypes[12] = 106;
            ballXs[12] = 225;
            ballYs[12] = 7;
            ballAngles[12] = 4;
            ballTypes[13] = 106;
            ballXs[13] = 271;
            ballYs[13] = 7;
            ballAngles[13] = 4;
            ballTypes[14] = 106;
            ballXs[14] = 316;
            ballYs[14] = 7;
            ballAngles[14] = 3;
            ballTypes[15] = 117;
            ballXs[15] = 352;
            ballYs[15] = 7;
            ballAngles[15] = 2;
            ballTypes[16] = 160;
            ballXs[16] = 223;
            ballYs[16] = 5;
            ballAngles[16] = 1;
            ballTypes[17] = 160;
            ballXs[17] = 135;
            ballYs[17] = 1;
            ballAngles[17] = 1;
            ballTypes[18] = 159;
            ballXs[18] = 371;
            ballYs[18] = 7;
            ballAngles[18] = 1;
            ballTypes[19] = 160;
            ballXs[19] = 314;
            ballYs[19] = 3;
            ballAngles[19] = 1;
            ballTypes[20] = 201;
            ballXs[20] = 355;
            ballYs[20] = 7;
            ballAngles[20] = 2;
            ballTypes[21] = 215;
            ballXs[21] = 136;
            ballYs[21] = 7;
            ballAngles[21] = 7;
            ballTypes[22] = 215;
            ballXs[22] = 179;
            ballYs[22] = 7;
            ballAngles[22] = 6;
            ballTypes[23] = 215;
            ballXs[23] = 222;
            ballYs[23] = 7;
            ballAngles[23] = 5;
            ballTypes[24] = 215;
            ballXs[24] = 269;
            ballYs[24] = 7;
            ballAngles[24] = 4;
            ballTypes[25] = 215;
            ballXs[25] = 314;
            ballYs[25] = 7;
            ballAngles[25] = 3;
            ballTypes[26] = 258;
            ballXs[26] = 136;
            ballYs[26] = 7;
            ballAngles[26] = 7;
            ballTypes[27] = 258;
            ballXs[27] = 179;
            ballYs[27] = 7;
            ballAngles[27] = 6;
            ballTypes[28] = 258;
            ballXs[28] = 223;
            ballYs[28] = 7;
            ballAngles[28] = 5;
            ballTypes[29] = 258;
            ballXs[29] = 269;
            ballYs[29] = 7;
            ballAngles[29] = 4;
            ballTypes[30] = 258;
            ballXs[30] = 314;
            ballYs[30] = 7;
            ballAngles[30] = 3;
            ballTypes[31] = 303;
            ballXs[31] = 136;
            ballYs[31] = 7;
            ballAngles[31] = 7;
            ballTypes[32] = 303;
            ballXs[32] = 179;
            ballYs[32] = 7;
            ballAngles[32] = 6;
            ballTypes[33] = 303;
            ballXs[33] = 223;
            ballYs[33] = 7;
            ballAngles[33] = 4;
            ballTypes[34] = 303;
            ballXs[34] = 269;
            ballYs[34] = 7;
            ballAngles[34] = 4;
            ballTypes[35] = 303;
            ballXs[35] = 314;
            ballYs[35] = 7;
            ballAngles[35] = 3;
        }
        if (level == 17) {
            ballTypes[0] = 18;
            ballXs[0] = 284;
            ballYs[0] = 3;
            ballAngles[0] = 1;
            ballTypes[1] = 24;
            ballXs[1] = 240;
            ballYs[1] = 3;
            ballAngles[1] = 2;
            ballTypes[2] = 27;
            ballXs[2] = 196;
            ballYs[2] = 1;
            ballAngles[2] = 3;
            ballTypes[3] = 33;
            ballXs[3] = 151;
            ballYs[3] = 4;
            ballAngles[3] = 4;
            ballTypes[4] = 41;
            ballXs[4] = 108;
            ballYs[4] = 2;
            ballAngles[4] = 5;
            ballTypes[5] = 60;
            ballXs[5] = 210;
            ballYs[5] = 4;
            ballAngles[5] = 3;
            ballTypes[6] = 62;
            ballXs[6] = 285;
            ballYs[6] = 3;
            ballAngles[6] = 2;
            ballTypes[7] = 82;
            ballXs[7] = 248;
            ballYs[7] = 2;
            ballAngles[7] = 3;
            ballTypes[8] = 87;
            ballXs[8] = 177;
            ballYs[8] = 2;
            ballAngles[8] = 4;
            ballTypes[9] = 105;
            ballXs[9] = 284;
            ballYs[9] = 5;
            ballAngles[9] = 3;
            ballTypes[10] = 117;
            ballXs[10] = 145;
            ballYs[10] = 5;
            ballAngles[10] = 5;
            ballTypes[11] = 118;
            ballXs[11] = 230;
            ballYs[11] = 5;
            ballAngles[11] = 4;
            ballTypes[12] = 149;
            ballXs[12] = 282;
            ballYs[12] = 1;
            ballAngles[12] = 4;
            ballTypes[13] = 153;
            ballXs[13] = 206;
            ballYs[13] = 1;
            ballAngles[13] = 5;
            ballTypes[14] = 193;
            ballXs[14] = 281;
            ballYs[14] = 4;
            ballAngles[14] = 5;
        }
        if (level == 18) {
            ballTypes[0] = 24;
            ballXs[0] = 315;
            ballYs[0] = 4;
            ballAngles[0] = 5;
            ballTypes[1] = 32;
            ballXs[1] = 444;
            ballYs[1] = 1;
            ballAngles[1] = 2;
            ballTypes[2] = 32;
            ballXs[2] = 488;
            ballYs[2] = 1;
            ballAngles[2] = 1;
            ballTypes[3] = 39;
            ballXs[3] = 399;
            ballYs[3] = 1;
            ballAngles[3] = 3;
            ballTypes[4] = 47;
            ballXs[4] = 356;
            ballYs[4] = 4;
            ballAngles[4] = 4;
            ballTypes[5] = 55;
            ballXs[5] = 278;
            ballYs[5] = 4;
            ballAngles[5] = 7;
            ballTypes[6] = 64;
            ballXs[6] = 316;
            ballYs[6] = 5;
            ballAngles[6] = 6;
            ballTypes[7] = 91;
            ballXs[7] = 347;
            ballYs[7] = 4;
            ballAngles[7] = 6;
            ballTypes[8] = 100;
            ballXs[8] = 300;
            ballYs[8] = 4;
            ballAngles[8] = 7;
            ballTypes[9] = 115;
            ballXs[9] = 146;
            ballYs[9] = 7;
            ballAngles[9] = 2;
            ballTypes[10] = 138;
            ballXs[10] = 188;
            ballYs[10] = 7;
            ballAngles[10] = 2;
            ballTypes[11] = 152;
            ballXs[11] = 113;
            ballYs[11] = 7;
            ballAngles[11] = 2;
            ballTypes[12] = 157;
            ballXs[12] = 151;
            ballYs[12] = 5;
            ballAngles[12] = 1;
            ballTypes[13] = 185;
            ballXs[13] = 179;
            ballYs[13] = 7;
            ballAngles[13] = 2;
            ballTypes[14] = 196;
            ballXs[14] = 131;
            ballYs[14] = 7;
            ballAngles[14] = 2;
            ballTypes[15] = 226;
            ballXs[15] = 345;
            ballYs[15] = 2;
            ballAngles[15] = 5;
            ballTypes[16] = 227;
            ballXs[16] = 302;
            ballYs[16] = 2;
            ballAngles[16] = 6;
            ballTypes[17] = 258;
            ballXs[17] = 321;
            ballYs[17] = 5;
            ballAngles[17] = 5;
            ballTypes[18] = 269;
            ballXs[18] = 284;
            ballYs[18] = 2;
            ballAngles[18] = 7;
            ballTypes[19] = 269;
            ballXs[19] = 359;
            ballYs[19] = 2;
            ballAngles[19] = 4;
            ballTypes[20] = 277;
            ballXs[20] = 399;
            ballYs[20] = 3;
            ballAngles[20] = 3;
            ballTypes[21] = 282;
            ballXs[21] = 487;
            ballYs[21] = 3;
            ballAngles[21] = 1;
            ballTypes[22] = 283;
            ballXs[22] = 442;
            ballYs[22] = 3;
            ballAngles[22] = 2;
            ballTypes[23] = 297;
            ballXs[23] = 322;
            ballYs[23] = 2;
            ballAngles[23] = 5;
        }
        if (level == 19) {
            ballTypes[0] = 46;
            ballXs[0] = 290;
            ballYs[0] = 9;
            ballAngles[0] = 5;
            ballTypes[1] = 74;
            ballXs[1] = 321;
            ballYs[1] = 4;
            ballAngles[1] = 4;
            ballTypes[2] = 78;
            ballXs[2] = 173;
            ballYs[2] = 1;
            ballAngles[2] = 4;
            ballTypes[3] = 87;
            ballXs[3] = 216;
            ballYs[3] = 1;
            ballAngles[3] = 3;
            ballTypes[4] = 102;
            ballXs[4] = 135;
            ballYs[4] = 9;
            ballAngles[4] = 5;
            ballTypes[5] = 116;
            ballXs[5] = 325;
            ballYs[5] = 4;
            ballAngles[5] = 3;
            ballTypes[6] = 124;
            ballXs[6] = 242;
            ballYs[6] = 7;
            ballAngles[6] = 2;
            ballTypes[7] = 142;
            ballXs[7] = 290;
            ballYs[7] = 7;
            ballAngles[7] = 2;
            ballTypes[8] = 155;
            ballXs[8] = 400;
            ballYs[8] = 9;
            ballAngles[8] = 5;
            ballTypes[9] = 165;
            ballXs[9] = 209;
            ballYs[9] = 7;
            ballAngles[9] = 2;
            ballTypes[10] = 167;
            ballXs[10] = 253;
            ballYs[10] = 7;
            ballAngles[10] = 1;
            ballTypes[11] = 183;
            ballXs[11] = 170;
            ballYs[11] = 3;
            ballAngles[11] = 3;
            ballTypes[12] = 187;
            ballXs[12] = 374;
            ballYs[12] = 5;
            ballAngles[12] = 4;
            ballTypes[13] = 192;
            ballXs[13] = 290;
            ballYs[13] = 7;
            ballAngles[13] = 2;
            ballTypes[14] = 196;
            ballXs[14] = 331;
            ballYs[14] = 5;
            ballAngles[14] = 3;
            ballTypes[15] = 207;
            ballXs[15] = 238;
            ballYs[15] = 7;
            ballAngles[15] = 2;
            ballTypes[16] = 219;
            ballXs[16] = 144;
            ballYs[16] = 3;
            ballAngles[16] = 4;
            ballTypes[17] = 243;
            ballXs[17] = 255;
            ballYs[17] = 2;
            ballAngles[17] = 3;
            ballTypes[18] = 264;
            ballXs[18] = 155;
            ballYs[18] = 9;
            ballAngles[18] = 5;
            ballTypes[19] = 265;
            ballXs[19] = 335;
            ballYs[19] = 9;
            ballAngles[19] = 5;
            ballTypes[20] = 268;
            ballXs[20] = 291;
            ballYs[20] = 2;
            ballAngles[20] = 4;
        }
        if (level == 20) {
            ballTypes[0] = 17;
            ballXs[0] = 347;
            ballYs[0] = 2;
            ballAngles[0] = 5;
            ballTypes[1] = 20;
            ballXs[1] = 145;
            ballYs[1] = 7;
            ballAngles[1] = 7;
            ballTypes[2] = 20;
            ballXs[2] = 218;
            ballYs[2] = 4;
            ballAngles[2] = 6;
            ballTypes[3] = 20;
            ballXs[3] = 274;
            ballYs[3] = 1;
            ballAngles[3] = 6;
            ballTypes[4] = 54;
            ballXs[4] = 188;
            ballYs[4] = 4;
            ballAngles[4] = 5;
            ballTypes[5] = 56;
            ballXs[5] = 301;
            ballYs[5] = 1;
            ballAngles[5] = 5;
            ballTypes[6] = 56;
            ballXs[6] = 367;
            ballYs[6] = 2;
            ballAngles[6] = 4;
            ballTypes[7] = 58;
            ballXs[7] = 122;
            ballYs[7] = 7;
            ballAngles[7] = 6;
            ballTypes[8] = 90;
            ballXs[8] = 214;
            ballYs[8] = 4;
            ballAngles[8] = 4;
            ballTypes[9] = 91;
            ballXs[9] = 272;
            ballYs[9] = 1;
            ballAngles[9] = 4;
            ballTypes[10] = 96;
            ballXs[10] = 347;
            ballYs[10] = 2;
            ballAngles[10] = 3;
            ballTypes[11] = 98;
            ballXs[11] = 142;
            ballYs[11] = 7;
            ballAngles[11] = 5;
            ballTypes[12] = 117;
            ballXs[12] = 247;
            ballYs[12] = 9;
            ballAngles[12] = 3;
            ballTypes[13] = 132;
            ballXs[13] = 172;
            ballYs[13] = 7;
            ballAngles[13] = 4;
            ballTypes[14] = 132;
            ballXs[14] = 322;
            ballYs[14] = 2;
            ballAngles[14] = 2;
            ballTypes[15] = 161;
            ballXs[15] = 203;
            ballYs[15] = 9;
            ballAngles[15] = 3;
            ballTypes[16] = 161;
            ballXs[16] = 246;
            ballYs[16] = 9;
            ballAngles[16] = 2;
            ballTypes[17] = 161;
            ballXs[17] = 289;
            ballYs[17] = 5;
            ballAngles[17] = 1;
            ballTypes[18] = 193;
            ballXs[18] = 172;
            ballYs[18] = 7;
            ballAngles[18] = 4;
            ballTypes[19] = 193;
            ballXs[19] = 322;
            ballYs[19] = 3;
            ballAngles[19] = 2;
            ballTypes[20] = 206;
            ballXs[20] = 247;
            ballYs[20] = 9;
            ballAngles[20] = 3;
            ballTypes[21] = 225;
            ballXs[21] = 143;
            ballYs[21] = 7;
            ballAngles[21] = 5;
            ballTypes[22] = 227;
            ballXs[22] = 346;
            ballYs[22] = 3;
            ballAngles[22] = 3;
            ballTypes[23] = 233;
            ballXs[23] = 214;
            ballYs[23] = 4;
            ballAngles[23] = 4;
            ballTypes[24] = 237;
            ballXs[24] = 274;
            ballYs[24] = 1;
            ballAngles[24] = 4;
            ballTypes[25] = 263;
            ballXs[25] = 121;
            ballYs[25] = 7;
            ballAngles[25] = 6;
            ballTypes[26] = 264;
            ballXs[26] = 368;
            ballYs[26] = 3;
            ballAngles[26] = 4;
            ballTypes[27] = 267;
            ballXs[27] = 187;
            ballYs[27] = 4;
            ballAngles[27] = 5;
            ballTypes[28] = 268;
            ballXs[28] = 300;
            ballYs[28] = 1;
            ballAngles[28] = 5;
            ballTypes[29] = 299;
            ballXs[29] = 143;
            ballYs[29] = 7;
            ballAngles[29] = 7;
            ballTypes[30] = 299;
            ballXs[30] = 272;
            ballYs[30] = 1;
            ballAngles[30] = 6;
            ballTypes[31] = 301;
            ballXs[31] = 216;
            ballYs[31] = 4;
            ballAngles[31] = 6;
            ballTypes[32] = 304;
            ballXs[32] = 348;
            ballYs[32] = 3;
            ballAngles[32] = 5;
        }
        if (level == 21) {
            ballTypes[0] = 34;
            ballXs[0] = 486;
            ballYs[0] = 7;
            ballAngles[0] = 6;
            ballStates[0] = 0;
            ballTypes[1] = 39;
            ballXs[1] = 224;
            ballYs[1] = 7;
            ballAngles[1] = 6;
            ballStates[1] = 0;
            ballTypes[2] = 44;
            ballXs[2] = 267;
            ballYs[2] = 7;
            ballAngles[2] = 5;
            ballStates[2] = 0;
            ballTypes[3] = 49;
            ballXs[3] = 448;
            ballYs[3] = 7;
            ballAngles[3] = 5;
            ballStates[3] = 0;
            ballTypes[4] = 63;
            ballXs[4] = 303;
            ballYs[4] = 7;
            ballAngles[4] = 4;
            ballStates[4] = 0;
            ballTypes[5] = 69;
            ballXs[5] = 414;
            ballYs[5] = 7;
            ballAngles[5] = 4;
            ballStates[5] = 0;
            ballTypes[6] = 84;
            ballXs[6] = 223;
            ballYs[6] = 7;
            ballAngles[6] = 7;
            ballStates[6] = 0;
            ballTypes[7] = 88;
            ballXs[7] = 167;
            ballYs[7] = 4;
            ballAngles[7] = 1;
            ballStates[7] = 11;
            ballTypes[8] = 96;
            ballXs[8] = 382;
            ballYs[8] = 7;
            ballAngles[8] = 3;
            ballStates[8] = 0;
            ballTypes[9] = 99;
            ballXs[9] = 330;
            ballYs[9] = 7;
            ballAngles[9] = 3;
            ballStates[9] = 0;
            ballTypes[10] = 115;
            ballXs[10] = 276;
            ballYs[10] = 5;
            ballAngles[10] = 1;
            ballStates[10] = 0;
            ballTypes[11] = 128;
            ballXs[11] = 222;
            ballYs[11] = 7;
            ballAngles[11] = 8;
            ballStates[11] = 0;
            ballTypes[12] = 129;
            ballXs[12] = 360;
            ballYs[12] = 7;
            ballAngles[12] = 2;
            ballStates[12] = 0;
            ballTypes[13] = 160;
            ballXs[13] = 87;
            ballYs[13] = 5;
            ballAngles[13] = 1;
            ballStates[13] = 11;
            ballTypes[14] = 160;
            ballXs[14] = 316;
            ballYs[14] = 2;
            ballAngles[14] = 1;
            ballStates[14] = 0;
            ballTypes[15] = 160;
            ballXs[15] = 388;
            ballYs[15] = 3;
            ballAngles[15] = 1;
            ballStates[15] = 0;
            ballTypes[16] = 195;
            ballXs[16] = 361;
            ballYs[16] = 7;
            ballAngles[16] = 2;
            ballStates[16] = 0;
            ballTypes[17] = 197;
            ballXs[17] = 223;
            ballYs[17] = 7;
            ballAngles[17] = 8;
            ballStates[17] = 0;
            ballTypes[18] = 203;
            ballXs[18] = 277;
            ballYs[18] = 4;
            ballAngles[18] = 1;
            ballStates[18] = 0;
            ballTypes[19] = 225;
            ballXs[19] = 331;
            ballYs[19] = 7;
            ballAngles[19] = 3;
            ballStates[19] = 0;
            ballTypes[20] = 228;
            ballXs[20] = 383;
            ballYs[20] = 7;
            ballAngles[20] = 3;
            ballStates[20] = 0;
            ballTypes[21] = 240;
            ballXs[21] = 224;
            ballYs[21] = 7;
            ballAngles[21] = 7;
            ballStates[21] = 0;
            ballTypes[22] = 255;
            ballXs[22] = 415;
            ballYs[22] = 7;
            ballAngles[22] = 4;
            ballStates[22] = 0;
            ballTypes[23] = 261;
            ballXs[23] = 304;
            ballYs[23] = 7;
            ballAngles[23] = 4;
            ballStates[23] = 0;
            ballTypes[24] = 275;
            ballXs[24] = 449;
            ballYs[24] = 7;
            ballAngles[24] = 5;
            ballStates[24] = 0;
            ballTypes[25] = 280;
            ballXs[25] = 268;
            ballYs[25] = 7;
            ballAngles[25] = 5;
            ballStates[25] = 0;
            ballTypes[26] = 285;
            ballXs[26] = 225;
            ballYs[26] = 7;
            ballAngles[26] = 6;
            ballStates[26] = 0;
            ballTypes[27] = 290;
            ballXs[27] = 487;
            ballYs[27] = 7;
            ballAngles[27] = 6;
            ballStates[27] = 0;
            ballTypes[28] = 244;
            ballXs[28] = 167;
            ballYs[28] = 2;
            ballAngles[28] = 1;
            ballStates[28] = 11;
        }
        if (level == 22) {
            ballTypes[0] = 25;
            ballXs[0] = 165;
            ballYs[0] = 7;
            ballAngles[0] = 5;
            ballStates[0] = 0;
            ballTypes[1] = 27;
            ballXs[1] = 284;
            ballYs[1] = 7;
            ballAngles[1] = 5;
            ballStates[1] = 0;
            ballTypes[2] = 30;
            ballXs[2] = 354;
            ballYs[2] = 4;
            ballAngles[2] = 1;
            ballStates[2] = 11;
            ballTypes[3] = 31;
            ballXs[3] = 231;
            ballYs[3] = 1;
            ballAngles[3] = 1;
            ballStates[3] = 11;
            ballTypes[4] = 66;
            ballXs[4] = 164;
            ballYs[4] = 7;
            ballAngles[4] = 4;
            ballStates[4] = 0;
            ballTypes[5] = 68;
            ballXs[5] = 283;
            ballYs[5] = 7;
            ballAngles[5] = 4;
            ballStates[5] = 0;
            ballTypes[6] = 71;
            ballXs[6] = 231;
            ballYs[6] = 7;
            ballAngles[6] = 2;
            ballStates[6] = 0;
            ballTypes[7] = 73;
            ballXs[7] = 350;
            ballYs[7] = 7;
            ballAngles[7] = 2;
            ballStates[7] = 0;
            ballTypes[8] = 92;
            ballXs[8] = 192;
            ballYs[8] = 7;
            ballAngles[8] = 3;
            ballStates[8] = 0;
            ballTypes[9] = 94;
            ballXs[9] = 311;
            ballYs[9] = 7;
            ballAngles[9] = 3;
            ballStates[9] = 0;
            ballTypes[10] = 131;
            ballXs[10] = 142;
            ballYs[10] = 2;
            ballAngles[10] = 7;
            ballStates[10] = 0;
            ballTypes[11] = 157;
            ballXs[11] = 400;
            ballYs[11] = 2;
            ballAngles[11] = 1;
            ballStates[11] = 0;
            ballTypes[12] = 158;
            ballXs[12] = 223;
            ballYs[12] = 4;
            ballAngles[12] = 5;
            ballStates[12] = 0;
            ballTypes[13] = 159;
            ballXs[13] = 178;
            ballYs[13] = 3;
            ballAngles[13] = 6;
            ballStates[13] = 0;
            ballTypes[14] = 159;
            ballXs[14] = 267;
            ballYs[14] = 7;
            ballAngles[14] = 4;
            ballStates[14] = 0;
            ballTypes[15] = 159;
            ballXs[15] = 310;
            ballYs[15] = 1;
            ballAngles[15] = 3;
            ballStates[15] = 0;
            ballTypes[16] = 159;
            ballXs[16] = 356;
            ballYs[16] = 5;
            ballAngles[16] = 2;
            ballStates[16] = 0;
            ballTypes[17] = 186;
            ballXs[17] = 141;
            ballYs[17] = 2;
            ballAngles[17] = 7;
            ballStates[17] = 0;
            ballTypes[18] = 225;
            ballXs[18] = 311;
            ballYs[18] = 7;
            ballAngles[18] = 3;
            ballStates[18] = 0;
            ballTypes[19] = 228;
            ballXs[19] = 192;
            ballYs[19] = 7;
            ballAngles[19] = 3;
            ballStates[19] = 0;
            ballTypes[20] = 246;
            ballXs[20] = 350;
            ballYs[20] = 7;
            ballAngles[20] = 2;
            ballStates[20] = 0;
            ballTypes[21] = 248;
            ballXs[21] = 231;
            ballYs[21] = 7;
            ballAngles[21] = 2;
            ballStates[21] = 0;
            ballTypes[22] = 251;
            ballXs[22] = 283;
            ballYs[22] = 7;
            ballAngles[22] = 4;
            ballStates[22] = 0;
            ballTypes[23] = 255;
            ballXs[23] = 164;
            ballYs[23] = 7;
            ballAngles[23] = 4;
            ballStates[23] = 0;
            ballTypes[24] = 289;
            ballXs[24] = 229;
            ballYs[24] = 5;
            ballAngles[24] = 1;
            ballStates[24] = 11;
            ballTypes[25] = 290;
            ballXs[25] = 350;
            ballYs[25] = 3;
            ballAngles[25] = 1;
            ballStates[25] = 11;
            ballTypes[26] = 292;
            ballXs[26] = 284;
            ballYs[26] = 7;
            ballAngles[26] = 5;
            ballStates[26] = 0;
            ballTypes[27] = 297;
            ballXs[27] = 165;
            ballYs[27] = 7;
            ballAngles[27] = 5;
            ballStates[27] = 0;
        }
        if (level == 23) {
            ballTypes[0] = 23;
            ballXs[0] = 159;
            ballYs[0] = 1;
            ballAngles[0] = 1;
            ballStates[0] = 12;
            ballTypes[1] = 23;
            ballXs[1] = 288;
            ballYs[1] = 3;
            ballAngles[1] = 1;
            ballStates[1] = 12;
            ballTypes[2] = 34;
            ballXs[2] = 215;
            ballYs[2] = 5;
            ballAngles[2] = 1;
            ballStates[2] = 0;
            ballTypes[3] = 36;
            ballXs[3] = 368;
            ballYs[3] = 5;
            ballAngles[3] = 1;
            ballStates[3] = 0;
            ballTypes[4] = 67;
            ballXs[4] = 157;
            ballYs[4] = 7;
            ballAngles[4] = 2;
            ballStates[4] = 0;
            ballTypes[5] = 69;
            ballXs[5] = 287;
            ballYs[5] = 7;
            ballAngles[5] = 2;
            ballStates[5] = 0;
            ballTypes[6] = 112;
            ballXs[6] = 157;
            ballYs[6] = 7;
            ballAngles[6] = 3;
            ballStates[6] = 0;
            ballTypes[7] = 115;
            ballXs[7] = 287;
            ballYs[7] = 7;
            ballAngles[7] = 3;
            ballStates[7] = 0;
            ballTypes[8] = 118;
            ballXs[8] = 368;
            ballYs[8] = 7;
            ballAngles[8] = 5;
            ballStates[8] = 0;
            ballTypes[9] = 122;
            ballXs[9] = 217;
            ballYs[9] = 7;
            ballAngles[9] = 5;
            ballStates[9] = 0;
            ballTypes[10] = 158;
            ballXs[10] = 157;
            ballYs[10] = 7;
            ballAngles[10] = 4;
            ballStates[10] = 0;
            ballTypes[11] = 162;
            ballXs[11] = 287;
            ballYs[11] = 7;
            ballAngles[11] = 4;
            ballStates[11] = 0;
            ballTypes[12] = 166;
            ballXs[12] = 368;
            ballYs[12] = 7;
            ballAngles[12] = 4;
            ballStates[12] = 0;
            ballTypes[13] = 168;
            ballXs[13] = 217;
            ballYs[13] = 7;
            ballAngles[13] = 4;
            ballStates[13] = 0;
            ballTypes[14] = 204;
            ballXs[14] = 158;
            ballYs[14] = 7;
            ballAngles[14] = 5;
            ballStates[14] = 0;
            ballTypes[15] = 207;
            ballXs[15] = 288;
            ballYs[15] = 7;
            ballAngles[15] = 5;
            ballStates[15] = 0;
            ballTypes[16] = 209;
            ballXs[16] = 367;
            ballYs[16] = 7;
            ballAngles[16] = 3;
            ballStates[16] = 0;
            ballTypes[17] = 212;
            ballXs[17] = 217;
            ballYs[17] = 7;
            ballAngles[17] = 3;
            ballStates[17] = 0;
            ballTypes[18] = 253;
            ballXs[18] = 367;
            ballYs[18] = 7;
            ballAngles[18] = 2;
            ballStates[18] = 0;
            ballTypes[19] = 255;
            ballXs[19] = 217;
            ballYs[19] = 7;
            ballAngles[19] = 2;
            ballStates[19] = 0;
            ballTypes[20] = 276;
            ballXs[20] = 158;
            ballYs[20] = 5;
            ballAngles[20] = 1;
            ballStates[20] = 0;
            ballTypes[21] = 278;
            ballXs[21] = 287;
            ballYs[21] = 5;
            ballAngles[21] = 1;
            ballStates[21] = 0;
            ballTypes[22] = 299;
            ballXs[22] = 217;
            ballYs[22] = 2;
            ballAngles[22] = 1;
            ballStates[22] = 12;
            ballTypes[23] = 299;
            ballXs[23] = 367;
            ballYs[23] = 4;
            ballAngles[23] = 1;
            ballStates[23] = 12;
        }
        if (level == 24) {
            ballTypes[0] = 18;
            ballXs[0] = 357;
            ballYs[0] = 5;
            ballAngles[0] = 1;
            ballStates[0] = 12;
            ballTypes[1] = 38;
            ballXs[1] = 171;
            ballYs[1] = 3;
            ballAngles[1] = 6;
            ballStates[1] = 0;
            ballTypes[2] = 39;
            ballXs[2] = 126;
            ballYs[2] = 7;
            ballAngles[2] = 7;
            ballStates[2] = 0;
            ballTypes[3] = 50;
            ballXs[3] = 325;
            ballYs[3] = 5;
            ballAngles[3] = 2;
            ballStates[3] = 0;
            ballTypes[4] = 61;
            ballXs[4] = 411;
            ballYs[4] = 7;
            ballAngles[4] = 4;
            ballStates[4] = 0;
            ballTypes[5] = 72;
            ballXs[5] = 244;
            ballYs[5] = 7;
            ballAngles[5] = 4;
            ballStates[5] = 0;
            ballTypes[6] = 73;
            ballXs[6] = 200;
            ballYs[6] = 3;
            ballAngles[6] = 5;
            ballStates[6] = 0;
            ballTypes[7] = 73;
            ballXs[7] = 290;
            ballYs[7] = 4;
            ballAngles[7] = 3;
            ballStates[7] = 0;
            ballTypes[8] = 84;
            ballXs[8] = 127;
            ballYs[8] = 4;
            ballAngles[8] = 8;
            ballStates[8] = 0;
            ballTypes[9] = 101;
            ballXs[9] = 393;
            ballYs[9] = 7;
            ballAngles[9] = 3;
            ballStates[9] = 0;
            ballTypes[10] = 122;
            ballXs[10] = 355;
            ballYs[10] = 7;
            ballAngles[10] = 2;
            ballStates[10] = 0;
            ballTypes[11] = 161;
            ballXs[11] = 126;
            ballYs[11] = 7;
            ballAngles[11] = 2;
            ballStates[11] = 0;
            ballTypes[12] = 161;
            ballXs[12] = 171;
            ballYs[12] = 2;
            ballAngles[12] = 1;
            ballStates[12] = 0;
            ballTypes[13] = 161;
            ballXs[13] = 226;
            ballYs[13] = 3;
            ballAngles[13] = 1;
            ballStates[13] = 11;
            ballTypes[14] = 163;
            ballXs[14] = 282;
            ballYs[14] = 4;
            ballAngles[14] = 1;
            ballStates[14] = 11;
            ballTypes[15] = 163;
            ballXs[15] = 335;
            ballYs[15] = 2;
            ballAngles[15] = 1;
            ballStates[15] = 12;
            ballTypes[16] = 204;
            ballXs[16] = 355;
            ballYs[16] = 7;
            ballAngles[16] = 2;
            ballStates[16] = 0;
            ballTypes[17] = 225;
            ballXs[17] = 393;
            ballYs[17] = 7;
            ballAngles[17] = 3;
            ballStates[17] = 0;
            ballTypes[18] = 233;
            ballXs[18] = 127;
            ballYs[18] = 4;
            ballAngles[18] = 8;
            ballStates[18] = 0;
            ballTypes[19] = 245;
            ballXs[19] = 199;
            ballYs[19] = 3;
            ballAngles[19] = 5;
            ballStates[19] = 0;
            ballTypes[20] = 245;
            ballXs[20] = 245;
            ballYs[20] = 7;
            ballAngles[20] = 4;
            ballStates[20] = 0;
            ballTypes[21] = 245;
            ballXs[21] = 291;
            ballYs[21] = 4;
            ballAngles[21] = 3;
            ballStates[21] = 0;
            ballTypes[22] = 264;
            ballXs[22] = 412;
            ballYs[22] = 7;
            ballAngles[22] = 4;
            ballStates[22] = 0;
            ballTypes[23] = 269;
            ballXs[23] = 324;
            ballYs[23] = 5;
            ballAngles[23] = 2;
            ballStates[23] = 0;
            ballTypes[24] = 278;
            ballXs[24] = 126;
            ballYs[24] = 7;
            ballAngles[24] = 7;
            ballStates[24] = 0;
            ballTypes[25] = 278;
            ballXs[25] = 171;
            ballYs[25] = 3;
            ballAngles[25] = 6;
            ballStates[25] = 0;
            ballTypes[26] = 301;
            ballXs[26] = 354;
            ballYs[26] = 5;
            ballAngles[26] = 1;
            ballStates[26] = 12;
        }
        if (level == 25) {
            ballTypes[0] = 20;
            ballXs[0] = 278;
            ballYs[0] = 7;
            ballAngles[0] = 1;
            ballStates[0] = 0;
            ballTypes[1] = 30;
            ballXs[1] = 487;
            ballYs[1] = 1;
            ballAngles[1] = 1;
            ballStates[1] = 11;
            ballTypes[2] = 72;
            ballXs[2] = 320;
            ballYs[2] = 1;
            ballAngles[2] = 7;
            ballStates[2] = 0;
            ballTypes[3] = 76;
            ballXs[3] = 275;
            ballYs[3] = 5;
            ballAngles[3] = 8;
            ballStates[3] = 0;
            ballTypes[4] = 93;
            ballXs[4] = 233;
            ballYs[4] = 2;
            ballAngles[4] = 7;
            ballStates[4] = 0;
            ballTypes[5] = 115;
            ballXs[5] = 335;
            ballYs[5] = 5;
            ballAngles[5] = 6;
            ballStates[5] = 0;
            ballTypes[6] = 117;
            ballXs[6] = 195;
            ballYs[6] = 3;
            ballAngles[6] = 6;
            ballStates[6] = 0;
            ballTypes[7] = 142;
            ballXs[7] = 281;
            ballYs[7] = 7;
            ballAngles[7] = 5;
            ballStates[7] = 0;
            ballTypes[8] = 147;
            ballXs[8] = 163;
            ballYs[8] = 4;
            ballAngles[8] = 5;
            ballStates[8] = 0;
            ballTypes[9] = 157;
            ballXs[9] = 349;
            ballYs[9] = 2;
            ballAngles[9] = 5;
            ballStates[9] = 0;
            ballTypes[10] = 176;
            ballXs[10] = 130;
            ballYs[10] = 5;
            ballAngles[10] = 4;
            ballStates[10] = 0;
            ballTypes[11] = 188;
            ballXs[11] = 277;
            ballYs[11] = 7;
            ballAngles[11] = 4;
            ballStates[11] = 0;
            ballTypes[12] = 196;
            ballXs[12] = 366;
            ballYs[12] = 3;
            ballAngles[12] = 4;
            ballStates[12] = 0;
            ballTypes[13] = 215;
            ballXs[13] = 110;
            ballYs[13] = 2;
            ballAngles[13] = 3;
            ballStates[13] = 0;
            ballTypes[14] = 230;
            ballXs[14] = 263;
            ballYs[14] = 7;
            ballAngles[14] = 3;
            ballStates[14] = 0;
            ballTypes[15] = 236;
            ballXs[15] = 389;
            ballYs[15] = 4;
            ballAngles[15] = 3;
            ballStates[15] = 0;
            ballTypes[16] = 257;
            ballXs[16] = 94;
            ballYs[16] = 3;
            ballAngles[16] = 2;
            ballStates[16] = 0;
            ballTypes[17] = 268;
            ballXs[17] = 241;
            ballYs[17] = 7;
            ballAngles[17] = 2;
            ballStates[17] = 0;
            ballTypes[18] = 273;
            ballXs[18] = 411;
            ballYs[18] = 2;
            ballAngles[18] = 2;
            ballStates[18] = 0;
            ballTypes[19] = 301;
            ballXs[19] = 88;
            ballYs[19] = 1;
            ballAngles[19] = 1;
            ballStates[19] = 0;
            ballTypes[20] = 304;
            ballXs[20] = 214;
            ballYs[20] = 7;
            ballAngles[20] = 1;
            ballStates[20] = 0;
            ballTypes[21] = 307;
            ballXs[21] = 435;
            ballYs[21] = 1;
            ballAngles[21] = 1;
            ballStates[21] = 0;
        }
        if (level == 26) {
            ballTypes[0] = 49;
            ballXs[0] = 487;
            ballYs[0] = 1;
            ballAngles[0] = 1;
            ballStates[0] = 11;
            ballTypes[1] = 61;
            ballXs[1] = 444;
            ballYs[1] = 3;
            ballAngles[1] = 2;
            ballStates[1] = 0;
            ballTypes[2] = 79;
            ballXs[2] = 401;
            ballYs[2] = 4;
            ballAngles[2] = 3;
            ballStates[2] = 0;
            ballTypes[3] = 103;
            ballXs[3] = 360;
            ballYs[3] = 5;
            ballAngles[3] = 4;
            ballStates[3] = 0;
            ballTypes[4] = 129;
            ballXs[4] = 261;
            ballYs[4] = 1;
            ballAngles[4] = 6;
            ballStates[4] = 0;
            ballTypes[5] = 134;
            ballXs[5] = 326;
            ballYs[5] = 2;
            ballAngles[5] = 5;
            ballStates[5] = 0;
            ballTypes[6] = 152;
            ballXs[6] = 222;
            ballYs[6] = 7;
            ballAngles[6] = 5;
            ballStates[6] = 0;
            ballTypes[7] = 182;
            ballXs[7] = 187;
            ballYs[7] = 1;
            ballAngles[7] = 4;
            ballStates[7] = 0;
            ballTypes[8] = 217;
            ballXs[8] = 158;
            ballYs[8] = 7;
            ballAngles[8] = 3;
            ballStates[8] = 0;
            ballTypes[9] = 223;
            ballXs[9] = 270;
            ballYs[9] = 2;
            ballAngles[9] = 5;
            ballStates[9] = 0;
            ballTypes[10] = 224;
            ballXs[10] = 314;
            ballYs[10] = 5;
            ballAngles[10] = 4;
            ballStates[10] = 0;
            ballTypes[11] = 239;
            ballXs[11] = 357;
            ballYs[11] = 4;
            ballAngles[11] = 3;
            ballStates[11] = 0;
            ballTypes[12] = 258;
            ballXs[12] = 137;
            ballYs[12] = 1;
            ballAngles[12] = 2;
            ballStates[12] = 0;
            ballTypes[13] = 265;
            ballXs[13] = 393;
            ballYs[13] = 3;
            ballAngles[13] = 2;
            ballStates[13] = 0;
            ballTypes[14] = 297;
            ballXs[14] = 122;
            ballYs[14] = 7;
            ballAngles[14] = 1;
            ballStates[14] = 0;
            ballTypes[15] = 300;
            ballXs[15] = 422;
            ballYs[15] = 1;
            ballAngles[15] = 1;
            ballStates[15] = 11;
        }
        if (level == 27) {
            ballTypes[0] = 77;
            ballXs[0] = 240;
            ballYs[0] = 3;
            ballAngles[0] = 15;
            ballStates[0] = 0;
            ballTypes[1] = 77;
            ballXs[1] = 286;
            ballYs[1] = 5;
            ballAngles[1] = 14;
            ballStates[1] = 0;
            ballTypes[2] = 92;
            ballXs[2] = 332;
            ballYs[2] = 4;
            ballAngles[2] = 13;
            ballStates[2] = 0;
            ballTypes[3] = 98;
            ballXs[3] = 198;
            ballYs[3] = 1;
            ballAngles[3] = 16;
            ballStates[3] = 0;
            ballTypes[4] = 128;
            ballXs[4] = 359;
            ballYs[4] = 7;
            ballAngles[4] = 12;
            ballStates[4] = 0;
            ballTypes[5] = 132;
            ballXs[5] = 162;
            ballYs[5] = 2;
            ballAngles[5] = 17;
            ballStates[5] = 0;
            ballTypes[6] = 138;
            ballXs[6] = 247;
            ballYs[6] = 1;
            ballAngles[6] = 4;
            ballStates[6] = 0;
            ballTypes[7] = 142;
            ballXs[7] = 294;
            ballYs[7] = 3;
            ballAngles[7] = 3;
            ballStates[7] = 0;
            ballTypes[8] = 165;
            ballXs[8] = 132;
            ballYs[8] = 7;
            ballAngles[8] = 18;
            ballStates[8] = 0;
            ballTypes[9] = 168;
            ballXs[9] = 212;
            ballYs[9] = 2;
            ballAngles[9] = 5;
            ballStates[9] = 0;
            ballTypes[10] = 175;
            ballXs[10] = 367;
            ballYs[10] = 2;
            ballAngles[10] = 11;
            ballStates[10] = 0;
            ballTypes[11] = 187;
            ballXs[11] = 307;
            ballYs[11] = 5;
            ballAngles[11] = 2;
            ballStates[11] = 0;
            ballTypes[12] = 200;
            ballXs[12] = 263;
            ballYs[12] = 4;
            ballAngles[12] = 1;
            ballStates[12] = 0;
            ballTypes[13] = 207;
            ballXs[13] = 109;
            ballYs[13] = 4;
            ballAngles[13] = 19;
            ballStates[13] = 0;
            ballTypes[14] = 216;
            ballXs[14] = 206;
            ballYs[14] = 7;
            ballAngles[14] = 6;
            ballStates[14] = 0;
            ballTypes[15] = 221;
            ballXs[15] = 360;
            ballYs[15] = 1;
            ballAngles[15] = 10;
            ballStates[15] = 0;
            ballTypes[16] = 249;
            ballXs[16] = 325;
            ballYs[16] = 3;
            ballAngles[16] = 9;
            ballStates[16] = 0;
            ballTypes[17] = 251;
            ballXs[17] = 236;
            ballYs[17] = 4;
            ballAngles[17] = 7;
            ballStates[17] = 0;
            ballTypes[18] = 252;
            ballXs[18] = 96;
            ballYs[18] = 5;
            ballAngles[18] = 20;
            ballStates[18] = 0;
            ballTypes[19] = 261;
            ballXs[19] = 279;
            ballYs[19] = 5;
            ballAngles[19] = 8;
            ballStates[19] = 0;
            ballTypes[20] = 297;
            ballXs[20] = 91;
            ballYs[20] = 3;
            ballAngles[20] = 21;
            ballStates[20] = 0;
        }
        if (level == 28) {
            ballTypes[0] = 22;
            ballXs[0] = 366;
            ballYs[0] = 7;
            ballAngles[0] = 1;
            ballStates[0] = 0;
            ballTypes[1] = 23;
            ballXs[1] = 165;
            ballYs[1] = 7;
            ballAngles[1] = 1;
            ballStates[1] = 0;
            ballTypes[2] = 31;
            ballXs[2] = 488;
            ballYs[2] = 3;
            ballAngles[2] = 1;
            ballStates[2] = 11;
            ballTypes[3] = 68;
            ballXs[3] = 151;
            ballYs[3] = 7;
            ballAngles[3] = 2;
            ballStates[3] = 0;
            ballTypes[4] = 81;
            ballXs[4] = 275;
            ballYs[4] = 3;
            ballAngles[4] = 4;
            ballStates[4] = 0;
            ballTypes[5] = 89;
            ballXs[5] = 321;
            ballYs[5] = 1;
            ballAngles[5] = 3;
            ballStates[5] = 0;
            ballTypes[6] = 95;
            ballXs[6] = 232;
            ballYs[6] = 4;
            ballAngles[6] = 5;
            ballStates[6] = 0;
            ballTypes[7] = 117;
            ballXs[7] = 143;
            ballYs[7] = 7;
            ballAngles[7] = 3;
            ballStates[7] = 0;
            ballTypes[8] = 122;
            ballXs[8] = 357;
            ballYs[8] = 5;
            ballAngles[8] = 2;
            ballStates[8] = 0;
            ballTypes[9] = 128;
            ballXs[9] = 198;
            ballYs[9] = 2;
            ballAngles[9] = 6;
            ballStates[9] = 0;
            ballTypes[10] = 161;
            ballXs[10] = 137;
            ballYs[10] = 5;
            ballAngles[10] = 4;
            ballStates[10] = 0;
            ballTypes[11] = 164;
            ballXs[11] = 380;
            ballYs[11] = 3;
            ballAngles[11] = 1;
            ballStates[11] = 0;
            ballTypes[12] = 165;
            ballXs[12] = 282;
            ballYs[12] = 7;
            ballAngles[12] = 3;
            ballStates[12] = 0;
            ballTypes[13] = 165;
            ballXs[13] = 331;
            ballYs[13] = 7;
            ballAngles[13] = 2;
            ballStates[13] = 0;
            ballTypes[14] = 195;
            ballXs[14] = 198;
            ballYs[14] = 2;
            ballAngles[14] = 6;
            ballStates[14] = 0;
            ballTypes[15] = 206;
            ballXs[15] = 356;
            ballYs[15] = 5;
            ballAngles[15] = 2;
            ballStates[15] = 0;
            ballTypes[16] = 210;
            ballXs[16] = 143;
            ballYs[16] = 7;
            ballAngles[16] = 3;
            ballStates[16] = 0;
            ballTypes[17] = 224;
            ballXs[17] = 235;
            ballYs[17] = 4;
            ballAngles[17] = 5;
            ballStates[17] = 0;
            ballTypes[18] = 234;
            ballXs[18] = 321;
            ballYs[18] = 1;
            ballAngles[18] = 3;
            ballStates[18] = 0;
            ballTypes[19] = 241;
            ballXs[19] = 276;
            ballYs[19] = 3;
            ballAngles[19] = 4;
            ballStates[19] = 0;
            ballTypes[20] = 256;
            ballXs[20] = 155;
            ballYs[20] = 7;
            ballAngles[20] = 2;
            ballStates[20] = 0;
            ballTypes[21] = 278;
            ballXs[21] = 487;
            ballYs[21] = 1;
            ballAngles[21] = 1;
            ballStates[21] = 11;
            ballTypes[22] = 300;
            ballXs[22] = 367;
            ballYs[22] = 7;
            ballAngles[22] = 1;
            ballStates[22] = 0;
            ballTypes[23] = 301;
            ballXs[23] = 168;
            ballYs[23] = 7;
            ballAngles[23] = 1;
            ballStates[23] = 0;
        }
        if (level == 29) {
            ballTypes[0] = 19;
            ballXs[0] = 219;
            ballYs[0] = 7;
            ballAngles[0] = 1;
            ballStates[0] = 0;
            ballTypes[1] = 19;
            ballXs[1] = 422;
            ballYs[1] = 7;
            ballAngles[1] = 1;
            ballStates[1] = 0;
            ballTypes[2] = 22;
            ballXs[2] = 317;
            ballYs[2] = 2;
            ballAngles[2] = 3;
            ballStates[2] = 0;
            ballTypes[3] = 31;
            ballXs[3] = 486;
            ballYs[3] = 2;
            ballAngles[3] = 1;
            ballStates[3] = 11;
            ballTypes[4] = 49;
            ballXs[4] = 355;
            ballYs[4] = 2;
            ballAngles[4] = 4;
            ballStates[4] = 0;
            ballTypes[5] = 56;
            ballXs[5] = 287;
            ballYs[5] = 2;
            ballAngles[5] = 2;
            ballStates[5] = 0;
            ballTypes[6] = 80;
            ballXs[6] = 386;
            ballYs[6] = 2;
            ballAngles[6] = 5;
            ballStates[6] = 0;
            ballTypes[7] = 89;
            ballXs[7] = 260;
            ballYs[7] = 7;
            ballAngles[7] = 1;
            ballStates[7] = 0;
            ballTypes[8] = 90;
            ballXs[8] = 170;
            ballYs[8] = 7;
            ballAngles[8] = 1;
            ballStates[8] = 0;
            ballTypes[9] = 109;
            ballXs[9] = 422;
            ballYs[9] = 2;
            ballAngles[9] = 6;
            ballStates[9] = 0;
            ballTypes[10] = 161;
            ballXs[10] = 126;
            ballYs[10] = 7;
            ballAngles[10] = 1;
            ballStates[10] = 0;
            ballTypes[11] = 161;
            ballXs[11] = 213;
            ballYs[11] = 2;
            ballAngles[11] = 1;
            ballStates[11] = 0;
            ballTypes[12] = 161;
            ballXs[12] = 259;
            ballYs[12] = 7;
            ballAngles[12] = 2;
            ballStates[12] = 0;
            ballTypes[13] = 161;
            ballXs[13] = 304;
            ballYs[13] = 7;
            ballAngles[13] = 3;
            ballStates[13] = 0;
            ballTypes[14] = 161;
            ballXs[14] = 349;
            ballYs[14] = 7;
            ballAngles[14] = 4;
            ballStates[14] = 0;
            ballTypes[15] = 161;
            ballXs[15] = 395;
            ballYs[15] = 7;
            ballAngles[15] = 5;
            ballStates[15] = 0;
            ballTypes[16] = 226;
            ballXs[16] = 422;
            ballYs[16] = 2;
            ballAngles[16] = 6;
            ballStates[16] = 0;
            ballTypes[17] = 238;
            ballXs[17] = 170;
            ballYs[17] = 7;
            ballAngles[17] = 1;
            ballStates[17] = 0;
            ballTypes[18] = 239;
            ballXs[18] = 259;
            ballYs[18] = 7;
            ballAngles[18] = 1;
            ballStates[18] = 0;
            ballTypes[19] = 253;
            ballXs[19] = 386;
            ballYs[19] = 2;
            ballAngles[19] = 5;
            ballStates[19] = 0;
            ballTypes[20] = 267;
            ballXs[20] = 287;
            ballYs[20] = 2;
            ballAngles[20] = 2;
            ballStates[20] = 0;
            ballTypes[21] = 280;
            ballXs[21] = 355;
            ballYs[21] = 2;
            ballAngles[21] = 4;
            ballStates[21] = 0;
            ballTypes[22] = 288;
            ballXs[22] = 486;
            ballYs[22] = 2;
            ballAngles[22] = 1;
            ballStates[22] = 11;
            ballTypes[23] = 299;
            ballXs[23] = 219;
            ballYs[23] = 7;
            ballAngles[23] = 1;
            ballStates[23] = 0;
            ballTypes[24] = 299;
            ballXs[24] = 423;
            ballYs[24] = 7;
            ballAngles[24] = 1;
            ballStates[24] = 0;
            ballTypes[25] = 300;
            ballXs[25] = 317;
            ballYs[25] = 2;
            ballAngles[25] = 3;
            ballStates[25] = 0;
        }
        if (level == 30) {
            ballTypes[0] = 20;
            ballXs[0] = 218;
            ballYs[0] = 7;
            ballAngles[0] = 4;
            ballStates[0] = 0;
            ballTypes[1] = 22;
            ballXs[1] = 285;
            ballYs[1] = 3;
            ballAngles[1] = 4;
            ballStates[1] = 0;
            ballTypes[2] = 24;
            ballXs[2] = 353;
            ballYs[2] = 7;
            ballAngles[2] = 2;
            ballStates[2] = 0;
            ballTypes[3] = 24;
            ballXs[3] = 398;
            ballYs[3] = 7;
            ballAngles[3] = 1;
            ballStates[3] = 0;
            ballTypes[4] = 65;
            ballXs[4] = 218;
            ballYs[4] = 2;
            ballAngles[4] = 3;
            ballStates[4] = 0;
            ballTypes[5] = 68;
            ballXs[5] = 353;
            ballYs[5] = 1;
            ballAngles[5] = 2;
            ballStates[5] = 0;
            ballTypes[6] = 70;
            ballXs[6] = 285;
            ballYs[6] = 7;
            ballAngles[6] = 3;
            ballStates[6] = 0;
            ballTypes[7] = 113;
            ballXs[7] = 218;
            ballYs[7] = 7;
            ballAngles[7] = 2;
            ballStates[7] = 0;
            ballTypes[8] = 115;
            ballXs[8] = 353;
            ballYs[8] = 7;
            ballAngles[8] = 3;
            ballStates[8] = 0;
            ballTypes[9] = 118;
            ballXs[9] = 285;
            ballYs[9] = 3;
            ballAngles[9] = 2;
            ballStates[9] = 0;
            ballTypes[10] = 159;
            ballXs[10] = 123;
            ballYs[10] = 7;
            ballAngles[10] = 3;
            ballStates[10] = 0;
            ballTypes[11] = 159;
            ballXs[11] = 354;
            ballYs[11] = 1;
            ballAngles[11] = 5;
            ballStates[11] = 0;
            ballTypes[12] = 161;
            ballXs[12] = 170;
            ballYs[12] = 7;
            ballAngles[12] = 2;
            ballStates[12] = 0;
            ballTypes[13] = 161;
            ballXs[13] = 217;
            ballYs[13] = 2;
            ballAngles[13] = 1;
            ballStates[13] = 0;
            ballTypes[14] = 161;
            ballXs[14] = 398;
            ballYs[14] = 7;
            ballAngles[14] = 6;
            ballStates[14] = 0;
            ballTypes[15] = 162;
            ballXs[15] = 284;
            ballYs[15] = 7;
            ballAngles[15] = 1;
            ballStates[15] = 0;
            ballTypes[16] = 206;
            ballXs[16] = 353;
            ballYs[16] = 7;
            ballAngles[16] = 4;
            ballStates[16] = 0;
            ballTypes[17] = 207;
            ballXs[17] = 217;
            ballYs[17] = 7;
            ballAngles[17] = 2;
            ballStates[17] = 0;
            ballTypes[18] = 210;
            ballXs[18] = 285;
            ballYs[18] = 3;
            ballAngles[18] = 2;
            ballStates[18] = 0;
            ballTypes[19] = 251;
            ballXs[19] = 353;
            ballYs[19] = 1;
            ballAngles[19] = 3;
            ballStates[19] = 0;
            ballTypes[20] = 254;
            ballXs[20] = 218;
            ballYs[20] = 2;
            ballAngles[20] = 3;
            ballStates[20] = 0;
            ballTypes[21] = 254;
            ballXs[21] = 285;
            ballYs[21] = 7;
            ballAngles[21] = 3;
            ballStates[21] = 0;
            ballTypes[22] = 296;
            ballXs[22] = 353;
            ballYs[22] = 7;
            ballAngles[22] = 2;
            ballStates[22] = 0;
            ballTypes[23] = 298;
            ballXs[23] = 218;
            ballYs[23] = 7;
            ballAngles[23] = 4;
            ballStates[23] = 0;
            ballTypes[24] = 298;
            ballXs[24] = 399;
            ballYs[24] = 7;
            ballAngles[24] = 1;
            ballStates[24] = 0;
            ballTypes[25] = 302;
            ballXs[25] = 285;
            ballYs[25] = 3;
            ballAngles[25] = 4;
            ballStates[25] = 0;
        }
        if (level == 31) {
            ballTypes[0] = 24;
            ballXs[0] = 207;
            ballYs[0] = 7;
            ballAngles[0] = 5;
            ballStates[0] = 0;
            ballTypes[1] = 36;
            ballXs[1] = 489;
            ballYs[1] = 7;
            ballAngles[1] = 1;
            ballStates[1] = 0;
            ballTypes[2] = 37;
            ballXs[2] = 441;
            ballYs[2] = 1;
            ballAngles[2] = 2;
            ballStates[2] = 0;
            ballTypes[3] = 39;
            ballXs[3] = 349;
            ballYs[3] = 3;
            ballAngles[3] = 4;
            ballStates[3] = 0;
            ballTypes[4] = 39;
            ballXs[4] = 396;
            ballYs[4] = 2;
            ballAngles[4] = 3;
            ballStates[4] = 0;
            ballTypes[5] = 40;
            ballXs[5] = 301;
            ballYs[5] = 5;
            ballAngles[5] = 5;
            ballStates[5] = 0;
            ballTypes[6] = 56;
            ballXs[6] = 239;
            ballYs[6] = 7;
            ballAngles[6] = 4;
            ballStates[6] = 0;
            ballTypes[7] = 60;
            ballXs[7] = 172;
            ballYs[7] = 7;
            ballAngles[7] = 6;
            ballStates[7] = 0;
            ballTypes[8] = 90;
            ballXs[8] = 268;
            ballYs[8] = 7;
            ballAngles[8] = 3;
            ballStates[8] = 0;
            ballTypes[9] = 95;
            ballXs[9] = 139;
            ballYs[9] = 7;
            ballAngles[9] = 7;
            ballStates[9] = 0;
            ballTypes[10] = 106;
            ballXs[10] = 208;
            ballYs[10] = 3;
            ballAngles[10] = 1;
            ballStates[10] = 0;
            ballTypes[11] = 127;
            ballXs[11] = 298;
            ballYs[11] = 7;
            ballAngles[11] = 2;
            ballStates[11] = 0;
            ballTypes[12] = 130;
            ballXs[12] = 108;
            ballYs[12] = 7;
            ballAngles[12] = 8;
            ballStates[12] = 0;
            ballTypes[13] = 162;
            ballXs[13] = 157;
            ballYs[13] = 2;
            ballAngles[13] = 1;
            ballStates[13] = 0;
            ballTypes[14] = 162;
            ballXs[14] = 248;
            ballYs[14] = 5;
            ballAngles[14] = 1;
            ballStates[14] = 0;
            ballTypes[15] = 162;
            ballXs[15] = 330;
            ballYs[15] = 7;
            ballAngles[15] = 1;
            ballStates[15] = 0;
            ballTypes[16] = 163;
            ballXs[16] = 78;
            ballYs[16] = 7;
            ballAngles[16] = 9;
            ballStates[16] = 0;
            ballTypes[17] = 196;
            ballXs[17] = 108;
            ballYs[17] = 7;
            ballAngles[17] = 8;
            ballStates[17] = 0;
            ballTypes[18] = 196;
            ballXs[18] = 299;
            ballYs[18] = 7;
            ballAngles[18] = 2;
            ballStates[18] = 0;
            ballTypes[19] = 209;
            ballXs[19] = 205;
            ballYs[19] = 1;
            ballAngles[19] = 1;
            ballStates[19] = 0;
            ballTypes[20] = 228;
            ballXs[20] = 267;
            ballYs[20] = 7;
            ballAngles[20] = 3;
            ballStates[20] = 0;
            ballTypes[21] = 231;
            ballXs[21] = 135;
            ballYs[21] = 7;
            ballAngles[21] = 7;
            ballStates[21] = 0;
            ballTypes[22] = 264;
            ballXs[22] = 170;
            ballYs[22] = 7;
            ballAngles[22] = 6;
            ballStates[22] = 0;
            ballTypes[23] = 264;
            ballXs[23] = 236;
            ballYs[23] = 7;
            ballAngles[23] = 4;
            ballStates[23] = 0;
            ballTypes[24] = 281;
            ballXs[24] = 396;
            ballYs[24] = 2;
            ballAngles[24] = 3;
            ballStates[24] = 0;
            ballTypes[25] = 282;
            ballXs[25] = 303;
            ballYs[25] = 5;
            ballAngles[25] = 5;
            ballStates[25] = 0;
            ballTypes[26] = 282;
            ballXs[26] = 350;
            ballYs[26] = 3;
            ballAngles[26] = 4;
            ballStates[26] = 0;
            ballTypes[27] = 283;
            ballXs[27] = 444;
            ballYs[27] = 1;
            ballAngles[27] = 2;
            ballStates[27] = 0;
            ballTypes[28] = 283;
            ballXs[28] = 490;
            ballYs[28] = 7;
            ballAngles[28] = 1;
            ballStates[28] = 0;
            ballTypes[29] = 298;
            ballXs[29] = 204;
            ballYs[29] = 7;
            ballAngles[29] = 5;
            ballStates[29] = 0;
        }
        if (level == 32) {
            ballTypes[0] = 19;
            ballXs[0] = 348;
            ballYs[0] = 7;
            ballAngles[0] = 1;
            ballStates[0] = 0;
            ballTypes[1] = 20;
            ballXs[1] = 216;
            ballYs[1] = 7;
            ballAngles[1] = 1;
            ballStates[1] = 0;
            ballTypes[2] = 21;
            ballXs[2] = 112;
            ballYs[2] = 7;
            ballAngles[2] = 1;
            ballStates[2] = 0;
            ballTypes[3] = 55;
            ballXs[3] = 145;
            ballYs[3] = 2;
            ballAngles[3] = 2;
            ballStates[3] = 0;
            ballTypes[4] = 60;
            ballXs[4] = 245;
            ballYs[4] = 7;
            ballAngles[4] = 2;
            ballStates[4] = 0;
            ballTypes[5] = 65;
            ballXs[5] = 348;
            ballYs[5] = 5;
            ballAngles[5] = 2;
            ballStates[5] = 0;
            ballTypes[6] = 65;
            ballXs[6] = 392;
            ballYs[6] = 7;
            ballAngles[6] = 3;
            ballStates[6] = 0;
            ballTypes[7] = 66;
            ballXs[7] = 439;
            ballYs[7] = 1;
            ballAngles[7] = 4;
            ballStates[7] = 0;
            ballTypes[8] = 91;
            ballXs[8] = 281;
            ballYs[8] = 7;
            ballAngles[8] = 3;
            ballStates[8] = 0;
            ballTypes[9] = 92;
            ballXs[9] = 177;
            ballYs[9] = 7;
            ballAngles[9] = 3;
            ballStates[9] = 0;
            ballTypes[10] = 113;
            ballXs[10] = 348;
            ballYs[10] = 7;
            ballAngles[10] = 3;
            ballStates[10] = 0;
            ballTypes[11] = 123;
            ballXs[11] = 245;
            ballYs[11] = 3;
            ballAngles[11] = 4;
            ballStates[11] = 0;
            ballTypes[12] = 125;
            ballXs[12] = 144;
            ballYs[12] = 7;
            ballAngles[12] = 4;
            ballStates[12] = 0;
            ballTypes[13] = 159;
            ballXs[13] = 113;
            ballYs[13] = 7;
            ballAngles[13] = 5;
            ballStates[13] = 0;
            ballTypes[14] = 162;
            ballXs[14] = 216;
            ballYs[14] = 7;
            ballAngles[14] = 5;
            ballStates[14] = 0;
            ballTypes[15] = 196;
            ballXs[15] = 145;
            ballYs[15] = 7;
            ballAngles[15] = 4;
            ballStates[15] = 0;
            ballTypes[16] = 198;
            ballXs[16] = 246;
            ballYs[16] = 3;
            ballAngles[16] = 4;
            ballStates[16] = 0;
            ballTypes[17] = 209;
            ballXs[17] = 348;
            ballYs[17] = 7;
            ballAngles[17] = 3;
            ballStates[17] = 0;
            ballTypes[18] = 229;
            ballXs[18] = 177;
            ballYs[18] = 7;
            ballAngles[18] = 3;
            ballStates[18] = 0;
            ballTypes[19] = 232;
            ballXs[19] = 281;
            ballYs[19] = 7;
            ballAngles[19] = 3;
            ballStates[19] = 0;
            ballTypes[20] = 251;
            ballXs[20] = 348;
            ballYs[20] = 5;
            ballAngles[20] = 2;
            ballStates[20] = 0;
            ballTypes[21] = 252;
            ballXs[21] = 394;
            ballYs[21] = 7;
            ballAngles[21] = 3;
            ballStates[21] = 0;
            ballTypes[22] = 252;
            ballXs[22] = 440;
            ballYs[22] = 1;
            ballAngles[22] = 4;
            ballStates[22] = 0;
            ballTypes[23] = 262;
            ballXs[23] = 245;
            ballYs[23] = 7;
            ballAngles[23] = 2;
            ballStates[23] = 0;
            ballTypes[24] = 263;
            ballXs[24] = 146;
            ballYs[24] = 2;
            ballAngles[24] = 2;
            ballStates[24] = 0;
            ballTypes[25] = 298;
            ballXs[25] = 112;
            ballYs[25] = 7;
            ballAngles[25] = 1;
            ballStates[25] = 0;
            ballTypes[26] = 298;
            ballXs[26] = 216;
            ballYs[26] = 7;
            ballAngles[26] = 1;
            ballStates[26] = 0;
            ballTypes[27] = 300;
            ballXs[27] = 348;
            ballYs[27] = 7;
            ballAngles[27] = 1;
            ballStates[27] = 0;
        }
        if (level == 33) {
            ballTypes[0] = 11;
            ballXs[0] = 229;
            ballYs[0] = 7;
            ballAngles[0] = 1;
            ballStates[0] = 0;
            ballTypes[1] = 26;
            ballXs[1] = 268;
            ballYs[1] = 2;
            ballAngles[1] = 2;
            ballStates[1] = 0;
            ballTypes[2] = 43;
            ballXs[2] = 308;
            ballYs[2] = 7;
            ballAngles[2] = 3;
            ballStates[2] = 0;
            ballTypes[3] = 45;
            ballXs[3] = 201;
            ballYs[3] = 4;
            ballAngles[3] = 2;
            ballStates[3] = 0;
            ballTypes[4] = 60;
            ballXs[4] = 349;
            ballYs[4] = 2;
            ballAngles[4] = 4;
            ballStates[4] = 0;
            ballTypes[5] = 76;
            ballXs[5] = 386;
            ballYs[5] = 7;
            ballAngles[5] = 5;
            ballStates[5] = 0;
            ballTypes[6] = 80;
            ballXs[6] = 174;
            ballYs[6] = 7;
            ballAngles[6] = 3;
            ballStates[6] = 0;
            ballTypes[7] = 101;
            ballXs[7] = 236;
            ballYs[7] = 7;
            ballAngles[7] = 3;
            ballStates[7] = 0;
            ballTypes[8] = 107;
            ballXs[8] = 281;
            ballYs[8] = 2;
            ballAngles[8] = 2;
            ballStates[8] = 0;
            ballTypes[9] = 117;
            ballXs[9] = 150;
            ballYs[9] = 4;
            ballAngles[9] = 4;
            ballStates[9] = 0;
            ballTypes[10] = 123;
            ballXs[10] = 386;
            ballYs[10] = 5;
            ballAngles[10] = 6;
            ballStates[10] = 0;
            ballTypes[11] = 125;
            ballXs[11] = 320;
            ballYs[11] = 7;
            ballAngles[11] = 1;
            ballStates[11] = 0;
            ballTypes[12] = 171;
            ballXs[12] = 320;
            ballYs[12] = 7;
            ballAngles[12] = 1;
            ballStates[12] = 0;
            ballTypes[13] = 171;
            ballXs[13] = 386;
            ballYs[13] = 7;
            ballAngles[13] = 6;
            ballStates[13] = 0;
            ballTypes[14] = 189;
            ballXs[14] = 150;
            ballYs[14] = 7;
            ballAngles[14] = 4;
            ballStates[14] = 0;
            ballTypes[15] = 195;
            ballXs[15] = 236;
            ballYs[15] = 7;
            ballAngles[15] = 3;
            ballStates[15] = 0;
            ballTypes[16] = 198;
            ballXs[16] = 281;
            ballYs[16] = 1;
            ballAngles[16] = 2;
            ballStates[16] = 0;
            ballTypes[17] = 215;
            ballXs[17] = 386;
            ballYs[17] = 5;
            ballAngles[17] = 5;
            ballStates[17] = 0;
            ballTypes[18] = 229;
            ballXs[18] = 173;
            ballYs[18] = 3;
            ballAngles[18] = 3;
            ballStates[18] = 0;
            ballTypes[19] = 242;
            ballXs[19] = 349;
            ballYs[19] = 7;
            ballAngles[19] = 4;
            ballStates[19] = 0;
            ballTypes[20] = 267;
            ballXs[20] = 308;
            ballYs[20] = 1;
            ballAngles[20] = 3;
            ballStates[20] = 0;
            ballTypes[21] = 269;
            ballXs[21] = 200;
            ballYs[21] = 7;
            ballAngles[21] = 2;
            ballStates[21] = 0;
            ballTypes[22] = 287;
            ballXs[22] = 268;
            ballYs[22] = 7;
            ballAngles[22] = 2;
            ballStates[22] = 0;
            ballTypes[23] = 307;
            ballXs[23] = 229;
            ballYs[23] = 1;
            ballAngles[23] = 1;
            ballStates[23] = 0;
        }
        if (level == 34) {
            ballTypes[0] = 19;
            ballXs[0] = 279;
            ballYs[0] = 3;
            ballAngles[0] = 5;
            ballStates[0] = 0;
            ballTypes[1] = 19;
            ballXs[1] = 354;
            ballYs[1] = 2;
            ballAngles[1] = 1;
            ballStates[1] = 0;
            ballTypes[2] = 20;
            ballXs[2] = 185;
            ballYs[2] = 1;
            ballAngles[2] = 5;
            ballStates[2] = 0;
            ballTypes[3] = 62;
            ballXs[3] = 288;
            ballYs[3] = 7;
            ballAngles[3] = 4;
            ballStates[3] = 0;
            ballTypes[4] = 63;
            ballXs[4] = 194;
            ballYs[4] = 7;
            ballAngles[4] = 4;
            ballStates[4] = 0;
            ballTypes[5] = 64;
            ballXs[5] = 354;
            ballYs[5] = 7;
            ballAngles[5] = 2;
            ballStates[5] = 0;
            ballTypes[6] = 103;
            ballXs[6] = 379;
            ballYs[6] = 5;
            ballAngles[6] = 3;
            ballStates[6] = 0;
            ballTypes[7] = 107;
            ballXs[7] = 291;
            ballYs[7] = 3;
            ballAngles[7] = 3;
            ballStates[7] = 0;
            ballTypes[8] = 108;
            ballXs[8] = 197;
            ballYs[8] = 1;
            ballAngles[8] = 3;
            ballStates[8] = 0;
            ballTypes[9] = 134;
            ballXs[9] = 259;
            ballYs[9] = 7;
            ballAngles[9] = 2;
            ballStates[9] = 0;
            ballTypes[10] = 136;
            ballXs[10] = 158;
            ballYs[10] = 7;
            ballAngles[10] = 2;
            ballStates[10] = 0;
            ballTypes[11] = 161;
            ballXs[11] = 229;
            ballYs[11] = 3;
            ballAngles[11] = 1;
            ballStates[11] = 0;
            ballTypes[12] = 162;
            ballXs[12] = 127;
            ballYs[12] = 1;
            ballAngles[12] = 1;
            ballStates[12] = 0;
            ballTypes[13] = 162;
            ballXs[13] = 325;
            ballYs[13] = 2;
            ballAngles[13] = 1;
            ballStates[13] = 11;
            ballTypes[14] = 192;
            ballXs[14] = 259;
            ballYs[14] = 7;
            ballAngles[14] = 2;
            ballStates[14] = 0;
            ballTypes[15] = 194;
            ballXs[15] = 158;
            ballYs[15] = 7;
            ballAngles[15] = 2;
            ballStates[15] = 0;
            ballTypes[16] = 215;
            ballXs[16] = 293;
            ballYs[16] = 3;
            ballAngles[16] = 3;
            ballStates[16] = 0;
            ballTypes[17] = 216;
            ballXs[17] = 199;
            ballYs[17] = 1;
            ballAngles[17] = 3;
            ballStates[17] = 0;
            ballTypes[18] = 255;
            ballXs[18] = 354;
            ballYs[18] = 7;
            ballAngles[18] = 2;
            ballStates[18] = 0;
            ballTypes[19] = 257;
            ballXs[19] = 290;
            ballYs[19] = 7;
            ballAngles[19] = 4;
            ballStates[19] = 0;
            ballTypes[20] = 258;
            ballXs[20] = 196;
            ballYs[20] = 7;
            ballAngles[20] = 4;
            ballStates[20] = 0;
            ballTypes[21] = 300;
            ballXs[21] = 354;
            ballYs[21] = 2;
            ballAngles[21] = 1;
            ballStates[21] = 0;
            ballTypes[22] = 302;
            ballXs[22] = 281;
            ballYs[22] = 3;
            ballAngles[22] = 5;
            ballStates[22] = 0;
            ballTypes[23] = 303;
            ballXs[23] = 187;
            ballYs[23] = 1;
            ballAngles[23] = 5;
            ballStates[23] = 0;
            ballTypes[24] = 216;
            ballXs[24] = 379;
            ballYs[24] = 5;
            ballAngles[24] = 3;
            ballStates[24] = 0;
        }
        if (level == 35) {
            ballTypes[0] = 14;
            ballXs[0] = 489;
            ballYs[0] = 1;
            ballAngles[0] = 4;
            ballStates[0] = 0;
            ballTypes[1] = 15;
            ballXs[1] = 123;
            ballYs[1] = 5;
            ballAngles[1] = 6;
            ballStates[1] = 0;
            ballTypes[2] = 41;
            ballXs[2] = 162;
            ballYs[2] = 7;
            ballAngles[2] = 5;
            ballStates[2] = 0;
            ballTypes[3] = 45;
            ballXs[3] = 450;
            ballYs[3] = 7;
            ballAngles[3] = 3;
            ballStates[3] = 0;
            ballTypes[4] = 47;
            ballXs[4] = 301;
            ballYs[4] = 7;
            ballAngles[4] = 3;
            ballStates[4] = 0;
            ballTypes[5] = 65;
            ballXs[5] = 343;
            ballYs[5] = 7;
            ballAngles[5] = 2;
            ballStates[5] = 0;
            ballTypes[6] = 70;
            ballXs[6] = 413;
            ballYs[6] = 1;
            ballAngles[6] = 2;
            ballStates[6] = 0;
            ballTypes[7] = 73;
            ballXs[7] = 195;
            ballYs[7] = 5;
            ballAngles[7] = 4;
            ballStates[7] = 0;
            ballTypes[8] = 98;
            ballXs[8] = 233;
            ballYs[8] = 7;
            ballAngles[8] = 3;
            ballStates[8] = 0;
            ballTypes[9] = 100;
            ballXs[9] = 376;
            ballYs[9] = 7;
            ballAngles[9] = 1;
            ballStates[9] = 0;
            ballTypes[10] = 128;
            ballXs[10] = 270;
            ballYs[10] = 5;
            ballAngles[10] = 2;
            ballStates[10] = 0;
            ballTypes[11] = 130;
            ballXs[11] = 342;
            ballYs[11] = 1;
            ballAngles[11] = 2;
            ballStates[11] = 0;
            ballTypes[12] = 159;
            ballXs[12] = 305;
            ballYs[12] = 7;
            ballAngles[12] = 1;
            ballStates[12] = 0;
            ballTypes[13] = 187;
            ballXs[13] = 271;
            ballYs[13] = 3;
            ballAngles[13] = 2;
            ballStates[13] = 0;
            ballTypes[14] = 189;
            ballXs[14] = 342;
            ballYs[14] = 2;
            ballAngles[14] = 2;
            ballStates[14] = 0;
            ballTypes[15] = 216;
            ballXs[15] = 375;
            ballYs[15] = 7;
            ballAngles[15] = 1;
            ballStates[15] = 0;
            ballTypes[16] = 218;
            ballXs[16] = 234;
            ballYs[16] = 7;
            ballAngles[16] = 3;
            ballStates[16] = 0;
            ballTypes[17] = 246;
            ballXs[17] = 198;
            ballYs[17] = 3;
            ballAngles[17] = 4;
            ballStates[17] = 0;
            ballTypes[18] = 246;
            ballXs[18] = 413;
            ballYs[18] = 2;
            ballAngles[18] = 2;
            ballStates[18] = 0;
            ballTypes[19] = 249;
            ballXs[19] = 346;
            ballYs[19] = 7;
            ballAngles[19] = 2;
            ballStates[19] = 0;
            ballTypes[20] = 266;
            ballXs[20] = 302;
            ballYs[20] = 7;
            ballAngles[20] = 3;
            ballStates[20] = 0;
            ballTypes[21] = 274;
            ballXs[21] = 450;
            ballYs[21] = 7;
            ballAngles[21] = 3;
            ballStates[21] = 0;
            ballTypes[22] = 277;
            ballXs[22] = 162;
            ballYs[22] = 7;
            ballAngles[22] = 5;
            ballStates[22] = 0;
            ballTypes[23] = 300;
            ballXs[23] = 489;
            ballYs[23] = 2;
            ballAngles[23] = 4;
            ballStates[23] = 0;
            ballTypes[24] = 305;
            ballXs[24] = 123;
            ballYs[24] = 3;
            ballAngles[24] = 6;
            ballStates[24] = 0;
        }
        if (level == 36) {
            ballTypes[0] = 40;
            ballXs[0] = 356;
            ballYs[0] = 7;
            ballAngles[0] = 4;
            ballStates[0] = 0;
            ballTypes[1] = 40;
            ballXs[1] = 396;
            ballYs[1] = 5;
            ballAngles[1] = 3;
            ballStates[1] = 0;
            ballTypes[2] = 40;
            ballXs[2] = 443;
            ballYs[2] = 7;
            ballAngles[2] = 2;
            ballStates[2] = 0;
            ballTypes[3] = 41;
            ballXs[3] = 265;
            ballYs[3] = 7;
            ballAngles[3] = 5;
            ballStates[3] = 0;
            ballTypes[4] = 41;
            ballXs[4] = 490;
            ballYs[4] = 5;
            ballAngles[4] = 1;
            ballStates[4] = 0;
            ballTypes[5] = 72;
            ballXs[5] = 229;
            ballYs[5] = 3;
            ballAngles[5] = 4;
            ballStates[5] = 0;
            ballTypes[6] = 103;
            ballXs[6] = 190;
            ballYs[6] = 7;
            ballAngles[6] = 3;
            ballStates[6] = 0;
            ballTypes[7] = 127;
            ballXs[7] = 155;
            ballYs[7] = 3;
            ballAngles[7] = 2;
            ballStates[7] = 0;
            ballTypes[8] = 129;
            ballXs[8] = 269;
            ballYs[8] = 7;
            ballAngles[8] = 2;
            ballStates[8] = 0;
            ballTypes[9] = 129;
            ballXs[9] = 313;
            ballYs[9] = 1;
            ballAngles[9] = 3;
            ballStates[9] = 0;
            ballTypes[10] = 129;
            ballXs[10] = 355;
            ballYs[10] = 7;
            ballAngles[10] = 4;
            ballStates[10] = 0;
            ballTypes[11] = 163;
            ballXs[11] = 77;
            ballYs[11] = 7;
            ballAngles[11] = 2;
            ballStates[11] = 0;
            ballTypes[12] = 163;
            ballXs[12] = 125;
            ballYs[12] = 7;
            ballAngles[12] = 1;
            ballStates[12] = 0;
            ballTypes[13] = 163;
            ballXs[13] = 234;
            ballYs[13] = 1;
            ballAngles[13] = 1;
            ballStates[13] = 0;
            ballTypes[14] = 197;
            ballXs[14] = 267;
            ballYs[14] = 7;
            ballAngles[14] = 2;
            ballStates[14] = 0;
            ballTypes[15] = 197;
            ballXs[15] = 356;
            ballYs[15] = 7;
            ballAngles[15] = 4;
            ballStates[15] = 0;
            ballTypes[16] = 198;
            ballXs[16] = 312;
            ballYs[16] = 1;
            ballAngles[16] = 3;
            ballStates[16] = 0;
            ballTypes[17] = 224;
            ballXs[17] = 191;
            ballYs[17] = 7;
            ballAngles[17] = 3;
            ballStates[17] = 0;
            ballTypes[18] = 250;
            ballXs[18] = 229;
            ballYs[18] = 3;
            ballAngles[18] = 4;
            ballStates[18] = 0;
            ballTypes[19] = 271;
            ballXs[19] = 266;
            ballYs[19] = 7;
            ballAngles[19] = 5;
            ballStates[19] = 0;
            ballTypes[20] = 280;
            ballXs[20] = 357;
            ballYs[20] = 7;
            ballAngles[20] = 4;
            ballStates[20] = 0;
            ballTypes[21] = 280;
            ballXs[21] = 442;
            ballYs[21] = 7;
            ballAngles[21] = 2;
            ballStates[21] = 0;
            ballTypes[22] = 282;
            ballXs[22] = 490;
            ballYs[22] = 2;
            ballAngles[22] = 1;
            ballStates[22] = 0;
            ballTypes[23] = 197;
            ballXs[23] = 154;
            ballYs[23] = 3;
            ballAngles[23] = 2;
            ballStates[23] = 0;
            ballTypes[24] = 281;
            ballXs[24] = 396;
            ballYs[24] = 2;
            ballAngles[24] = 3;
            ballStates[24] = 0;
        }
        if (level == 37) {
            ballTypes[0] = 29;
            ballXs[0] = 371;
            ballYs[0] = 3;
            ballAngles[0] = 4;
            ballStates[0] = 0;
            ballTypes[1] = 29;
            ballXs[1] = 467;
            ballYs[1] = 1;
            ballAngles[1] = 2;
            ballStates[1] = 0;
            ballTypes[2] = 37;
            ballXs[2] = 132;
            ballYs[2] = 3;
            ballAngles[2] = 11;
            ballStates[2] = 0;
            ballTypes[3] = 39;
            ballXs[3] = 419;
            ballYs[3] = 2;
            ballAngles[3] = 3;
            ballStates[3] = 0;
            ballTypes[4] = 42;
            ballXs[4] = 512;
            ballYs[4] = 5;
            ballAngles[4] = 1;
            ballStates[4] = 0;
            ballTypes[5] = 43;
            ballXs[5] = 59;
            ballYs[5] = 7;
            ballAngles[5] = 13;
            ballStates[5] = 0;
            ballTypes[6] = 44;
            ballXs[6] = 288;
            ballYs[6] = 7;
            ballAngles[6] = 7;
            ballStates[6] = 0;
            ballTypes[7] = 56;
            ballXs[7] = 334;
            ballYs[7] = 4;
            ballAngles[7] = 6;
            ballStates[7] = 12;
            ballTypes[8] = 63;
            ballXs[8] = 170;
            ballYs[8] = 2;
            ballAngles[8] = 10;
            ballStates[8] = 0;
            ballTypes[9] = 69;
            ballXs[9] = 97;
            ballYs[9] = 4;
            ballAngles[9] = 12;
            ballStates[9] = 12;
            ballTypes[10] = 76;
            ballXs[10] = 253;
            ballYs[10] = 5;
            ballAngles[10] = 8;
            ballStates[10] = 0;
            ballTypes[11] = 88;
            ballXs[11] = 208;
            ballYs[11] = 1;
            ballAngles[11] = 9;
            ballStates[11] = 0;
            ballTypes[12] = 101;
            ballXs[12] = 342;
            ballYs[12] = 7;
            ballAngles[12] = 7;
            ballStates[12] = 0;
            ballTypes[13] = 124;
            ballXs[13] = 302;
            ballYs[13] = 5;
            ballAngles[13] = 8;
            ballStates[13] = 0;
            ballTypes[14] = 155;
            ballXs[14] = 163;
            ballYs[14] = 4;
            ballAngles[14] = 12;
            ballStates[14] = 12;
            ballTypes[15] = 168;
            ballXs[15] = 246;
            ballYs[15] = 2;
            ballAngles[15] = 10;
            ballStates[15] = 0;
            ballTypes[16] = 169;
            ballXs[16] = 294;
            ballYs[16] = 1;
            ballAngles[16] = 9;
            ballStates[16] = 0;
            ballTypes[17] = 177;
            ballXs[17] = 203;
            ballYs[17] = 3;
            ballAngles[17] = 11;
            ballStates[17] = 0;
            ballTypes[18] = 186;
            ballXs[18] = 130;
            ballYs[18] = 7;
            ballAngles[18] = 13;
            ballStates[18] = 0;
            ballTypes[19] = 222;
            ballXs[19] = 209;
            ballYs[19] = 4;
            ballAngles[19] = 12;
            ballStates[19] = 12;
            ballTypes[20] = 265;
            ballXs[20] = 199;
            ballYs[20] = 7;
            ballAngles[20] = 13;
            ballStates[20] = 0;
        }
        if (level == 38) {
            ballTypes[0] = 28;
            ballXs[0] = 139;
            ballYs[0] = 4;
            ballAngles[0] = 5;
            ballStates[0] = 0;
            ballTypes[1] = 42;
            ballXs[1] = 354;
            ballYs[1] = 7;
            ballAngles[1] = 4;
            ballStates[1] = 0;
            ballTypes[2] = 49;
            ballXs[2] = 181;
            ballYs[2] = 3;
            ballAngles[2] = 4;
            ballStates[2] = 0;
            ballTypes[3] = 65;
            ballXs[3] = 419;
            ballYs[3] = 4;
            ballAngles[3] = 3;
            ballStates[3] = 0;
            ballTypes[4] = 75;
            ballXs[4] = 324;
            ballYs[4] = 7;
            ballAngles[4] = 3;
            ballStates[4] = 0;
            ballTypes[5] = 87;
            ballXs[5] = 185;
            ballYs[5] = 2;
            ballAngles[5] = 3;
            ballStates[5] = 0;
            ballTypes[6] = 97;
            ballXs[6] = 381;
            ballYs[6] = 1;
            ballAngles[6] = 2;
            ballStates[6] = 0;
            ballTypes[7] = 114;
            ballXs[7] = 299;
            ballYs[7] = 7;
            ballAngles[7] = 2;
            ballStates[7] = 0;
            ballTypes[8] = 131;
            ballXs[8] = 203;
            ballYs[8] = 5;
            ballAngles[8] = 2;
            ballStates[8] = 0;
            ballTypes[9] = 136;
            ballXs[9] = 352;
            ballYs[9] = 7;
            ballAngles[9] = 1;
            ballStates[9] = 0;
            ballTypes[10] = 157;
            ballXs[10] = 280;
            ballYs[10] = 7;
            ballAngles[10] = 1;
            ballStates[10] = 0;
            ballTypes[11] = 158;
            ballXs[11] = 237;
            ballYs[11] = 1;
            ballAngles[11] = 1;
            ballStates[11] = 0;
            ballTypes[12] = 181;
            ballXs[12] = 201;
            ballYs[12] = 5;
            ballAngles[12] = 2;
            ballStates[12] = 0;
            ballTypes[13] = 184;
            ballXs[13] = 351;
            ballYs[13] = 3;
            ballAngles[13] = 1;
            ballStates[13] = 0;
            ballTypes[14] = 200;
            ballXs[14] = 296;
            ballYs[14] = 7;
            ballAngles[14] = 2;
            ballStates[14] = 0;
            ballTypes[15] = 220;
            ballXs[15] = 380;
            ballYs[15] = 2;
            ballAngles[15] = 2;
            ballStates[15] = 0;
            ballTypes[16] = 223;
            ballXs[16] = 183;
            ballYs[16] = 2;
            ballAngles[16] = 3;
            ballStates[16] = 0;
            ballTypes[17] = 235;
            ballXs[17] = 324;
            ballYs[17] = 7;
            ballAngles[17] = 3;
            ballStates[17] = 0;
            ballTypes[18] = 250;
            ballXs[18] = 417;
            ballYs[18] = 4;
            ballAngles[18] = 3;
            ballStates[18] = 0;
            ballTypes[19] = 265;
            ballXs[19] = 180;
            ballYs[19] = 3;
            ballAngles[19] = 4;
            ballStates[19] = 0;
            ballTypes[20] = 270;
            ballXs[20] = 353;
            ballYs[20] = 7;
            ballAngles[20] = 4;
            ballStates[20] = 0;
            ballTypes[21] = 283;
            ballXs[21] = 137;
            ballYs[21] = 4;
            ballAngles[21] = 5;
            ballStates[21] = 0;
        }
        if (level == 39) {
            ballTypes[0] = 56;
            ballXs[0] = 250;
            ballYs[0] = 7;
            ballAngles[0] = 1;
            ballStates[0] = 0;
            ballTypes[1] = 72;
            ballXs[1] = 350;
            ballYs[1] = 4;
            ballAngles[1] = 1;
            ballStates[1] = 0;
            ballTypes[2] = 75;
            ballXs[2] = 122;
            ballYs[2] = 5;
            ballAngles[2] = 1;
            ballStates[2] = 0;
            ballTypes[3] = 90;
            ballXs[3] = 221;
            ballYs[3] = 7;
            ballAngles[3] = 1;
            ballStates[3] = 0;
            ballTypes[4] = 90;
            ballXs[4] = 276;
            ballYs[4] = 7;
            ballAngles[4] = 1;
            ballStates[4] = 0;
            ballTypes[5] = 125;
            ballXs[5] = 193;
            ballYs[5] = 7;
            ballAngles[5] = 1;
            ballStates[5] = 0;
            ballTypes[6] = 125;
            ballXs[6] = 304;
            ballYs[6] = 7;
            ballAngles[6] = 1;
            ballStates[6] = 0;
            ballTypes[7] = 156;
            ballXs[7] = 162;
            ballYs[7] = 7;
            ballAngles[7] = 1;
            ballStates[7] = 0;
            ballTypes[8] = 156;
            ballXs[8] = 335;
            ballYs[8] = 7;
            ballAngles[8] = 1;
            ballStates[8] = 0;
            ballTypes[9] = 157;
            ballXs[9] = 246;
            ballYs[9] = 3;
            ballAngles[9] = 1;
            ballStates[9] = 0;
            ballTypes[10] = 190;
            ballXs[10] = 191;
            ballYs[10] = 7;
            ballAngles[10] = 1;
            ballStates[10] = 0;
            ballTypes[11] = 191;
            ballXs[11] = 304;
            ballYs[11] = 7;
            ballAngles[11] = 1;
            ballStates[11] = 0;
            ballTypes[12] = 225;
            ballXs[12] = 217;
            ballYs[12] = 7;
            ballAngles[12] = 1;
            ballStates[12] = 0;
            ballTypes[13] = 227;
            ballXs[13] = 277;
            ballYs[13] = 7;
            ballAngles[13] = 1;
            ballStates[13] = 0;
            ballTypes[14] = 249;
            ballXs[14] = 349;
            ballYs[14] = 2;
            ballAngles[14] = 1;
            ballStates[14] = 0;
            ballTypes[15] = 251;
            ballXs[15] = 118;
            ballYs[15] = 1;
            ballAngles[15] = 1;
            ballStates[15] = 0;
            ballTypes[16] = 259;
            ballXs[16] = 247;
            ballYs[16] = 7;
            ballAngles[16] = 1;
            ballStates[16] = 0;
        }
        if (level == 40) {
            ballTypes[0] = 32;
            ballXs[0] = 385;
            ballYs[0] = 5;
            ballAngles[0] = 5;
            ballStates[0] = 0;
            ballTypes[1] = 38;
            ballXs[1] = 428;
            ballYs[1] = 4;
            ballAngles[1] = 6;
            ballStates[1] = 0;
            ballTypes[2] = 43;
            ballXs[2] = 237;
            ballYs[2] = 3;
            ballAngles[2] = 3;
            ballStates[2] = 0;
            ballTypes[3] = 52;
            ballXs[3] = 344;
            ballYs[3] = 1;
            ballAngles[3] = 4;
            ballStates[3] = 0;
            ballTypes[4] = 57;
            ballXs[4] = 194;
            ballYs[4] = 1;
            ballAngles[4] = 4;
            ballStates[4] = 0;
            ballTypes[5] = 71;
            ballXs[5] = 121;
            ballYs[5] = 4;
            ballAngles[5] = 6;
            ballStates[5] = 0;
            ballTypes[6] = 75;
            ballXs[6] = 272;
            ballYs[6] = 2;
            ballAngles[6] = 2;
            ballStates[6] = 0;
            ballTypes[7] = 89;
            ballXs[7] = 161;
            ballYs[7] = 5;
            ballAngles[7] = 5;
            ballStates[7] = 0;
            ballTypes[8] = 93;
            ballXs[8] = 353;
            ballYs[8] = 3;
            ballAngles[8] = 3;
            ballStates[8] = 0;
            ballTypes[9] = 110;
            ballXs[9] = 250;
            ballYs[9] = 7;
            ballAngles[9] = 1;
            ballStates[9] = 0;
            ballTypes[10] = 129;
            ballXs[10] = 325;
            ballYs[10] = 2;
            ballAngles[10] = 2;
            ballStates[10] = 0;
            ballTypes[11] = 156;
            ballXs[11] = 204;
            ballYs[11] = 7;
            ballAngles[11] = 1;
            ballStates[11] = 0;
            ballTypes[12] = 156;
            ballXs[12] = 250;
            ballYs[12] = 7;
            ballAngles[12] = 1;
            ballStates[12] = 0;
            ballTypes[13] = 156;
            ballXs[13] = 295;
            ballYs[13] = 7;
            ballAngles[13] = 1;
            ballStates[13] = 0;
            ballTypes[14] = 188;
            ballXs[14] = 172;
            ballYs[14] = 2;
            ballAngles[14] = 2;
            ballStates[14] = 0;
            ballTypes[15] = 199;
            ballXs[15] = 100;
            ballYs[15] = 4;
            ballAngles[15] = 6;
            ballStates[15] = 0;
            ballTypes[16] = 201;
            ballXs[16] = 250;
            ballYs[16] = 7;
            ballAngles[16] = 1;
            ballStates[16] = 0;
            ballTypes[17] = 228;
            ballXs[17] = 350;
            ballYs[17] = 1;
            ballAngles[17] = 4;
            ballStates[17] = 0;
            ballTypes[18] = 231;
            ballXs[18] = 166;
            ballYs[18] = 3;
            ballAngles[18] = 3;
            ballStates[18] = 0;
            ballTypes[19] = 238;
            ballXs[19] = 273;
            ballYs[19] = 2;
            ballAngles[19] = 2;
            ballStates[19] = 0;
            ballTypes[20] = 246;
            ballXs[20] = 96;
            ballYs[20] = 5;
            ballAngles[20] = 5;
            ballStates[20] = 0;
            ballTypes[21] = 255;
            ballXs[21] = 383;
            ballYs[21] = 5;
            ballAngles[21] = 5;
            ballStates[21] = 0;
            ballTypes[22] = 256;
            ballXs[22] = 313;
            ballYs[22] = 3;
            ballAngles[22] = 3;
            ballStates[22] = 0;
            ballTypes[23] = 260;
            ballXs[23] = 425;
            ballYs[23] = 4;
            ballAngles[23] = 6;
            ballStates[23] = 0;
            ballTypes[24] = 266;
            ballXs[24] = 138;
            ballYs[24] = 1;
            ballAngles[24] = 4;
            ballStates[24] = 0;
        }
        if (level == 41) {
            ballTypes[0] = 19;
            ballXs[0] = 116;
            ballYs[0] = 7;
            ballAngles[0] = 1;
            ballStates[0] = 0;
            ballTypes[1] = 37;
            ballXs[1] = 306;
            ballYs[1] = 4;
            ballAngles[1] = 6;
            ballStates[1] = 0;
            ballTypes[2] = 56;
            ballXs[2] = 141;
            ballYs[2] = 3;
            ballAngles[2] = 2;
            ballStates[2] = 0;
            ballTypes[3] = 68;
            ballXs[3] = 273;
            ballYs[3] = 5;
            ballAngles[3] = 5;
            ballStates[3] = 0;
            ballTypes[4] = 80;
            ballXs[4] = 227;
            ballYs[4] = 2;
            ballAngles[4] = 4;
            ballStates[4] = 0;
            ballTypes[5] = 82;
            ballXs[5] = 182;
            ballYs[5] = 1;
            ballAngles[5] = 3;
            ballStates[5] = 0;
            ballTypes[6] = 112;
            ballXs[6] = 354;
            ballYs[6] = 7;
            ballAngles[6] = 2;
            ballStates[6] = 0;
            ballTypes[7] = 156;
            ballXs[7] = 134;
            ballYs[7] = 4;
            ballAngles[7] = 6;
            ballStates[7] = 0;
            ballTypes[8] = 157;
            ballXs[8] = 180;
            ballYs[8] = 5;
            ballAngles[8] = 5;
            ballStates[8] = 0;
            ballTypes[9] = 157;
            ballXs[9] = 225;
            ballYs[9] = 2;
            ballAngles[9] = 4;
            ballStates[9] = 0;
            ballTypes[10] = 157;
            ballXs[10] = 274;
            ballYs[10] = 1;
            ballAngles[10] = 3;
            ballStates[10] = 0;
            ballTypes[11] = 157;
            ballXs[11] = 320;
            ballYs[11] = 3;
            ballAngles[11] = 2;
            ballStates[11] = 0;
            ballTypes[12] = 158;
            ballXs[12] = 366;
            ballYs[12] = 7;
            ballAngles[12] = 1;
            ballStates[12] = 0;
            ballTypes[13] = 204;
            ballXs[13] = 353;
            ballYs[13] = 7;
            ballAngles[13] = 2;
            ballStates[13] = 0;
            ballTypes[14] = 230;
            ballXs[14] = 227;
            ballYs[14] = 2;
            ballAngles[14] = 4;
            ballStates[14] = 0;
            ballTypes[15] = 237;
            ballXs[15] = 182;
            ballYs[15] = 1;
            ballAngles[15] = 3;
            ballStates[15] = 0;
            ballTypes[16] = 244;
            ballXs[16] = 273;
            ballYs[16] = 5;
            ballAngles[16] = 5;
            ballStates[16] = 0;
            ballTypes[17] = 259;
            ballXs[17] = 141;
            ballYs[17] = 3;
            ballAngles[17] = 2;
            ballStates[17] = 0;
            ballTypes[18] = 276;
            ballXs[18] = 304;
            ballYs[18] = 4;
            ballAngles[18] = 6;
            ballStates[18] = 0;
            ballTypes[19] = 296;
            ballXs[19] = 116;
            ballYs[19] = 7;
            ballAngles[19] = 1;
            ballStates[19] = 0;
        }
        if (level == 42) {
            ballTypes[0] = 34;
            ballXs[0] = 154;
            ballYs[0] = 2;
            ballAngles[0] = 2;
            ballStates[0] = 0;
            ballTypes[1] = 34;
            ballXs[1] = 340;
            ballYs[1] = 1;
            ballAngles[1] = 2;
            ballStates[1] = 0;
            ballTypes[2] = 77;
            ballXs[2] = 297;
            ballYs[2] = 1;
            ballAngles[2] = 2;
            ballStates[2] = 0;
            ballTypes[3] = 78;
            ballXs[3] = 340;
            ballYs[3] = 7;
            ballAngles[3] = 1;
            ballStates[3] = 0;
            ballTypes[4] = 77;
            ballXs[4] = 383;
            ballYs[4] = 1;
            ballAngles[4] = 2;
            ballStates[4] = 0;
            ballTypes[5] = 78;
            ballXs[5] = 110;
            ballYs[5] = 2;
            ballAngles[5] = 2;
            ballStates[5] = 0;
            ballTypes[6] = 78;
            ballXs[6] = 156;
            ballYs[6] = 7;
            ballAngles[6] = 1;
            ballStates[6] = 0;
            ballTypes[7] = 78;
            ballXs[7] = 198;
            ballYs[7] = 2;
            ballAngles[7] = 2;
            ballStates[7] = 0;
            ballTypes[8] = 118;
            ballXs[8] = 248;
            ballYs[8] = 5;
            ballAngles[8] = 2;
            ballStates[8] = 0;
            ballTypes[9] = 120;
            ballXs[9] = 340;
            ballYs[9] = 1;
            ballAngles[9] = 2;
            ballStates[9] = 0;
            ballTypes[10] = 122;
            ballXs[10] = 154;
            ballYs[10] = 2;
            ballAngles[10] = 2;
            ballStates[10] = 0;
            ballTypes[11] = 159;
            ballXs[11] = 206;
            ballYs[11] = 5;
            ballAngles[11] = 2;
            ballStates[11] = 0;
            ballTypes[12] = 159;
            ballXs[12] = 248;
            ballYs[12] = 7;
            ballAngles[12] = 1;
            ballStates[12] = 0;
            ballTypes[13] = 159;
            ballXs[13] = 288;
            ballYs[13] = 5;
            ballAngles[13] = 2;
            ballStates[13] = 0;
            ballTypes[14] = 195;
            ballXs[14] = 155;
            ballYs[14] = 3;
            ballAngles[14] = 2;
            ballStates[14] = 0;
            ballTypes[15] = 201;
            ballXs[15] = 247;
            ballYs[15] = 5;
            ballAngles[15] = 2;
            ballStates[15] = 0;
            ballTypes[16] = 201;
            ballXs[16] = 341;
            ballYs[16] = 4;
            ballAngles[16] = 2;
            ballStates[16] = 0;
            ballTypes[17] = 239;
            ballXs[17] = 112;
            ballYs[17] = 3;
            ballAngles[17] = 2;
            ballStates[17] = 0;
            ballTypes[18] = 239;
            ballXs[18] = 156;
            ballYs[18] = 7;
            ballAngles[18] = 1;
            ballStates[18] = 0;
            ballTypes[19] = 239;
            ballXs[19] = 198;
            ballYs[19] = 3;
            ballAngles[19] = 2;
            ballStates[19] = 0;
            ballTypes[20] = 241;
            ballXs[20] = 297;
            ballYs[20] = 4;
            ballAngles[20] = 2;
            ballStates[20] = 0;
            ballTypes[21] = 243;
            ballXs[21] = 341;
            ballYs[21] = 7;
            ballAngles[21] = 1;
            ballStates[21] = 0;
            ballTypes[22] = 243;
            ballXs[22] = 384;
            ballYs[22] = 4;
            ballAngles[22] = 2;
            ballStates[22] = 0;
            ballTypes[23] = 281;
            ballXs[23] = 155;
            ballYs[23] = 3;
            ballAngles[23] = 2;
            ballStates[23] = 0;
            ballTypes[24] = 284;
            ballXs[24] = 341;
            ballYs[24] = 4;
            ballAngles[24] = 2;
            ballStates[24] = 0;
        }
        if (level == 43) {
            ballTypes[0] = 54;
            ballXs[0] = 372;
            ballYs[0] = 1;
            ballAngles[0] = 5;
            ballStates[0] = 0;
            ballTypes[1] = 59;
            ballXs[1] = 155;
            ballYs[1] = 2;
            ballAngles[1] = 5;
            ballStates[1] = 0;
            ballTypes[2] = 74;
            ballXs[2] = 268;
            ballYs[2] = 5;
            ballAngles[2] = 3;
            ballStates[2] = 0;
            ballTypes[3] = 86;
            ballXs[3] = 343;
            ballYs[3] = 1;
            ballAngles[3] = 4;
            ballStates[3] = 0;
            ballTypes[4] = 89;
            ballXs[4] = 188;
            ballYs[4] = 2;
            ballAngles[4] = 4;
            ballStates[4] = 0;
            ballTypes[5] = 115;
            ballXs[5] = 222;
            ballYs[5] = 2;
            ballAngles[5] = 3;
            ballStates[5] = 0;
            ballTypes[6] = 115;
            ballXs[6] = 268;
            ballYs[6] = 7;
            ballAngles[6] = 2;
            ballStates[6] = 0;
            ballTypes[7] = 117;
            ballXs[7] = 310;
            ballYs[7] = 1;
            ballAngles[7] = 3;
            ballStates[7] = 0;
            ballTypes[8] = 158;
            ballXs[8] = 178;
            ballYs[8] = 5;
            ballAngles[8] = 3;
            ballStates[8] = 0;
            ballTypes[9] = 159;
            ballXs[9] = 221;
            ballYs[9] = 7;
            ballAngles[9] = 2;
            ballStates[9] = 0;
            ballTypes[10] = 160;
            ballXs[10] = 268;
            ballYs[10] = 5;
            ballAngles[10] = 1;
            ballStates[10] = 0;
            ballTypes[11] = 160;
            ballXs[11] = 312;
            ballYs[11] = 7;
            ballAngles[11] = 2;
            ballStates[11] = 0;
            ballTypes[12] = 161;
            ballXs[12] = 356;
            ballYs[12] = 5;
            ballAngles[12] = 3;
            ballStates[12] = 0;
            ballTypes[13] = 202;
            ballXs[13] = 310;
            ballYs[13] = 4;
            ballAngles[13] = 3;
            ballStates[13] = 0;
            ballTypes[14] = 203;
            ballXs[14] = 219;
            ballYs[14] = 3;
            ballAngles[14] = 3;
            ballStates[14] = 0;
            ballTypes[15] = 204;
            ballXs[15] = 267;
            ballYs[15] = 7;
            ballAngles[15] = 2;
            ballStates[15] = 0;
            ballTypes[16] = 233;
            ballXs[16] = 343;
            ballYs[16] = 4;
            ballAngles[16] = 4;
            ballStates[16] = 0;
            ballTypes[17] = 234;
            ballXs[17] = 189;
            ballYs[17] = 3;
            ballAngles[17] = 4;
            ballStates[17] = 0;
            ballTypes[18] = 246;
            ballXs[18] = 268;
            ballYs[18] = 5;
            ballAngles[18] = 3;
            ballStates[18] = 0;
            ballTypes[19] = 265;
            ballXs[19] = 374;
            ballYs[19] = 4;
            ballAngles[19] = 5;
            ballStates[19] = 0;
            ballTypes[20] = 266;
            ballXs[20] = 159;
            ballYs[20] = 3;
            ballAngles[20] = 5;
            ballStates[20] = 0;
        }
        if (level == 44) {
            ballTypes[0] = 71;
            ballXs[0] = 181;
            ballYs[0] = 7;
            ballAngles[0] = 5;
            ballStates[0] = 0;
            ballTypes[1] = 71;
            ballXs[1] = 225;
            ballYs[1] = 7;
            ballAngles[1] = 4;
            ballStates[1] = 0;
            ballTypes[2] = 72;
            ballXs[2] = 268;
            ballYs[2] = 7;
            ballAngles[2] = 3;
            ballStates[2] = 0;
            ballTypes[3] = 74;
            ballXs[3] = 311;
            ballYs[3] = 7;
            ballAngles[3] = 4;
            ballStates[3] = 0;
            ballTypes[4] = 74;
            ballXs[4] = 355;
            ballYs[4] = 7;
            ballAngles[4] = 5;
            ballStates[4] = 0;
            ballTypes[5] = 114;
            ballXs[5] = 267;
            ballYs[5] = 5;
            ballAngles[5] = 2;
            ballStates[5] = 0;
            ballTypes[6] = 115;
            ballXs[6] = 222;
            ballYs[6] = 2;
            ballAngles[6] = 3;
            ballStates[6] = 0;
            ballTypes[7] = 116;
            ballXs[7] = 180;
            ballYs[7] = 7;
            ballAngles[7] = 4;
            ballStates[7] = 0;
            ballTypes[8] = 117;
            ballXs[8] = 310;
            ballYs[8] = 1;
            ballAngles[8] = 3;
            ballStates[8] = 0;
            ballTypes[9] = 120;
            ballXs[9] = 355;
            ballYs[9] = 7;
            ballAngles[9] = 4;
            ballStates[9] = 0;
            ballTypes[10] = 159;
            ballXs[10] = 177;
            ballYs[10] = 7;
            ballAngles[10] = 3;
            ballStates[10] = 0;
            ballTypes[11] = 159;
            ballXs[11] = 223;
            ballYs[11] = 5;
            ballAngles[11] = 2;
            ballStates[11] = 0;
            ballTypes[12] = 159;
            ballXs[12] = 268;
            ballYs[12] = 5;
            ballAngles[12] = 1;
            ballStates[12] = 0;
            ballTypes[13] = 159;
            ballXs[13] = 312;
            ballYs[13] = 5;
            ballAngles[13] = 2;
            ballStates[13] = 0;
            ballTypes[14] = 162;
            ballXs[14] = 355;
            ballYs[14] = 7;
            ballAngles[14] = 3;
            ballStates[14] = 0;
            ballTypes[15] = 202;
            ballXs[15] = 310;
            ballYs[15] = 4;
            ballAngles[15] = 3;
            ballStates[15] = 0;
            ballTypes[16] = 203;
            ballXs[16] = 221;
            ballYs[16] = 3;
            ballAngles[16] = 3;
            ballStates[16] = 0;
            ballTypes[17] = 204;
            ballXs[17] = 267;
            ballYs[17] = 5;
            ballAngles[17] = 2;
            ballStates[17] = 0;
            ballTypes[18] = 204;
            ballXs[18] = 353;
            ballYs[18] = 7;
            ballAngles[18] = 4;
            ballStates[18] = 0;
            ballTypes[19] = 208;
            ballXs[19] = 177;
            ballYs[19] = 7;
            ballAngles[19] = 4;
            ballStates[19] = 0;
            ballTypes[20] = 248;
            ballXs[20] = 177;
            ballYs[20] = 7;
            ballAngles[20] = 5;
            ballStates[20] = 0;
            ballTypes[21] = 248;
            ballXs[21] = 221;
            ballYs[21] = 7;
            ballAngles[21] = 4;
            ballStates[21] = 0;
            ballTypes[22] = 248;
            ballXs[22] = 265;
            ballYs[22] = 7;
            ballAngles[22] = 3;
            ballStates[22] = 0;
            ballTypes[23] = 248;
            ballXs[23] = 309;
            ballYs[23] = 7;
            ballAngles[23] = 4;
            ballStates[23] = 0;
            ballTypes[24] = 248;
            ballXs[24] = 353;
            ballYs[24] = 7;
            ballAngles[24] = 5;
            ballStates[24] = 0;
        }
        if (level == 45) {
            ballTypes[0] = 46;
            ballXs[0] = 345;
            ballYs[0] = 5;
            ballAngles[0] = 1;
            ballStates[0] = 0;
            ballTypes[1] = 153;
            ballXs[1] = 345;
            ballYs[1] = 4;
            ballAngles[1] = 1;
            ballStates[1] = 0;
            ballTypes[2] = 262;
            ballXs[2] = 345;
            ballYs[2] = 2;
            ballAngles[2] = 1;
            ballStates[2] = 0;
        }
        if (level == 46) {
            ballTypes[0] = 46;
            ballXs[0] = 345;
            ballYs[0] = 5;
            ballAngles[0] = 1;
            ballStates[0] = 0;
            ballTypes[1] = 100;
            ballXs[1] = 261;
            ballYs[1] = 1;
            ballAngles[1] = 1;
            ballStates[1] = 0;
            ballTypes[2] = 153;
            ballXs[2] = 183;
            ballYs[2] = 7;
            ballAngles[2] = 1;
            ballStates[2] = 0;
            ballTypes[3] = 153;
            ballXs[3] = 345;
            ballYs[3] = 4;
            ballAngles[3] = 1;
            ballStates[3] = 0;
            ballTypes[4] = 208;
            ballXs[4] = 264;
            ballYs[4] = 3;
            ballAngles[4] = 1;
            ballStates[4] = 0;
            ballTypes[5] = 262;
            ballXs[5] = 345;
            ballYs[5] = 2;
            ballAngles[5] = 1;
            ballStates[5] = 0;
        }
        if (level == 47) {
            ballTypes[0] = 46;
            ballXs[0] = 183;
            ballYs[0] = 5;
            ballAngles[0] = 1;
            ballStates[0] = 0;
            ballTypes[1] = 46;
            ballXs[1] = 345;
            ballYs[1] = 5;
            ballAngles[1] = 1;
            ballStates[1] = 0;
            ballTypes[2] = 100;
            ballXs[2] = 261;
            ballYs[2] = 1;
            ballAngles[2] = 1;
            ballStates[2] = 0;
            ballTypes[3] = 153;
            ballXs[3] = 183;
            ballYs[3] = 4;
            ballAngles[3] = 1;
            ballStates[3] = 0;
            ballTypes[4] = 153;
            ballXs[4] = 345;
            ballYs[4] = 4;
            ballAngles[4] = 1;
            ballStates[4] = 0;
            ballTypes[5] = 154;
            ballXs[5] = 81;
            ballYs[5] = 7;
            ballAngles[5] = 1;
            ballStates[5] = 0;
            ballTypes[6] = 208;
            ballXs[6] = 264;
            ballYs[6] = 3;
            ballAngles[6] = 1;
            ballStates[6] = 0;
            ballTypes[7] = 262;
            ballXs[7] = 183;
            ballYs[7] = 2;
            ballAngles[7] = 1;
            ballStates[7] = 0;
            ballTypes[8] = 262;
            ballXs[8] = 345;
            ballYs[8] = 2;
            ballAngles[8] = 1;
            ballStates[8] = 0;
        }
        if (level == 48) {
            ballTypes[0] = 43;
            ballXs[0] = 82;
            ballYs[0] = 7;
            ballAngles[0] = 1;
            ballStates[0] = 0;
            ballTypes[1] = 46;
            ballXs[1] = 183;
            ballYs[1] = 5;
            ballAngles[1] = 1;
            ballStates[1] = 0;
            ballTypes[2] = 46;
            ballXs[2] = 345;
            ballYs[2] = 5;
            ballAngles[2] = 1;
            ballStates[2] = 0;
            ballTypes[3] = 100;
            ballXs[3] = 261;
            ballYs[3] = 1;
            ballAngles[3] = 1;
            ballStates[3] = 0;
            ballTypes[4] = 153;
            ballXs[4] = 183;
            ballYs[4] = 4;
            ballAngles[4] = 1;
            ballStates[4] = 0;
            ballTypes[5] = 153;
            ballXs[5] = 345;
            ballYs[5] = 4;
            ballAngles[5] = 1;
            ballStates[5] = 0;
            ballTypes[6] = 154;
            ballXs[6] = 81;
            ballYs[6] = 7;
            ballAngles[6] = 1;
            ballStates[6] = 0;
            ballTypes[7] = 208;
            ballXs[7] = 264;
            ballYs[7] = 3;
            ballAngles[7] = 1;
            ballStates[7] = 0;
            ballTypes[8] = 262;
            ballXs[8] = 82;
            ballYs[8] = 7;
            ballAngles[8] = 1;
            ballStates[8] = 0;
            ballTypes[9] = 262;
            ballXs[9] = 183;
            ballYs[9] = 2;
            ballAngles[9] = 1;
            ballStates[9] = 0;
            ballTypes[10] = 262;
            ballXs[10] = 345;
            ballYs[10] = 2;
            ballAngles[10] = 1;
            ballStates[10] = 0;
        }

        for (i = 0; i < ballTypes.length; i++) {
            ballTypes[i] = (ballTypes[i] * screenWidth) / baseWidth;
            ballXs[i] = (ballXs[i] * screenHeight) / baseHeight;
        }

        new AnimatedSprite();
        for (i = 0; i < ballTypes.length; i++) {
            // Slots without a position are unused.
            if (ballXs[i] != 0) {
                currentBubble = null;
                Bitmap bitmap = pinkBallImage;
                switch (ballYs[i]) {
                    case 1:
                        if (ballStates[i] == 0) {
                            bitmap = pinkBallImage;
                        }
                        if (ballStates[i] == 11) {
                            bitmap = pinkExtraBallImage;
                        }
                        if (ballStates[i] == 12) {
                            bitmap = pinkSuperBallImage;
                        }
                        break;
                    case 2:
                        if (ballStates[i] == 0) {
                            bitmap = redBallImage;
                        }
                        if (ballStates[i] == 11) {
                            bitmap = redExtraBallImage;
                        }
                        if (ballStates[i] == 12) {
                            bitmap = redSuperBallImage;
                        }
                        break;
                    case 3:
                        if (ballStates[i] == 0) {
                            bitmap = blueBallImage;
                        }
                        if (ballStates[i] == 11) {
                            bitmap = blueExtraBallImage;
                        }
                        if (ballStates[i] == 12) {
                            bitmap = blueSuperBallImage;
                        }
                        break;
                    case 4:
                        if (ballStates[i] == 0) {
                            bitmap = greenBallImage;
                        }
                        if (ballStates[i] == 11) {
                            bitmap = greenExtraBallImage;
                        }
                        if (ballStates[i] == 12) {
                            bitmap = greenSuperBallImage;
                        }
                        break;
                    case 5:
                        if (ballStates[i] == 0) {
                            bitmap = yellowBallImage;
                        }
                        if (ballStates[i] == 11) {
                            bitmap = yellowExtraBallImage;
                        }
                        if (ballStates[i] == 12) {
                            bitmap = yellowSuperBallImage;
                        }
                        break;
                    case 7:
                        bitmap = blackBallImage;
                        break;
                    case 9:
                        bitmap = pinkBallImage;
                        break;
                    case 13:
                        bitmap = loveBallImage;
                        break;
                    default:
                        break;
                }
                if (ballYs[i] == 9) {
                    bitmapArray[0] = redBallImage;
                    bitmapArray[1] = blueBallImage;
                    bitmapArray[2] = greenBallImage;
                    bitmapArray[3] = pinkBallImage;
                    bitmapArray[4] = yellowBallImage;
                    bitmapArray[5] = blackBallImage;
                    frameIds[0] = 2;
                    frameIds[1] = 3;
                    frameIds[2] = 4;
                    frameIds[3] = 1;
                    frameIds[4] = 5;
                    frameIds[5] = 7;
                    bubbleShadowSprite = new AnimatedSprite(targetBallImage, ballRadius, ballRadius, 10);
                    bigSprite = new AnimatedSprite(bitmap, ballRadius * 2, ballRadius * 2, 6);
                    AnimatedSprite sprite = new AnimatedSprite(bitmap, ballTypes[i], ballXs[i], ballRadius * 2, ballRadius * 2);
                    currentBubble = new Bubble(ballTypes[i], ballXs[i], ballRadius, screenWidth, screenHeight, sprite, 9, bigSprite, 9);
                    currentBubble.setFrames(bitmapArray, frameIds);
                    currentBubble.setChainDepth(ballAngles[i]);
                    currentBubble.attached = true;
                } else {
                    AnimatedSprite sprite = new AnimatedSprite(bitmap, ballTypes[i], ballXs[i], ballRadius * 2, ballRadius * 2);
                    AnimatedSprite shadowSprite = new AnimatedSprite(targetBallImage, ballRadius, ballRadius, 10);
                    currentBubble = new Bubble(ballTypes[i], ballXs[i], ballRadius, screenWidth, screenHeight, sprite, ballYs[i], shadowSprite, ballStates[i]);
                    currentBubble.setChainDepth(ballAngles[i]);
                    currentBubble.attached = true;
                }
                scaleFactor = screenHeight / 800.0F;
                if (scaleFactor < 1.0F) {
                    scaleFactor = 1.0F;
                }
                if (this.level <= 15) {
                    currentBubble.setGravity(slowSpeed * scaleFactor);
                }
                if (this.level > 15 && this.level < 28) {
                    currentBubble.setGravity(mediumScale * scaleFactor);
                }
                if (this.level >= 28) {
                    currentBubble.setGravity(fastSpeed * scaleFactor);
                }
                bubbles.add(currentBubble);
            }
        }

        // Link each bubble with the lower-layer bubbles it overlaps.
        for (i = 0; i < bubbles.size(); i++) {
            currentBubble = (Bubble) bubbles.get(i);
            for (int j = 0; j < bubbles.size(); j++) {
                otherBubble = (Bubble) bubbles.get(j);
                if (!currentBubble.equals(otherBubble)
                        && currentBubble.containsPoint(otherBubble.centerX, otherBubble.centerY, otherBubble.radius)
                        && otherBubble.getChainDepth() < currentBubble.getChainDepth()) {
                    currentBubble.setAnchor(otherBubble);
                    otherBubble.children.add(currentBubble);
                }
            }
        }

        cannon = new AnimatedSprite(bollyImage, cannonLeft, cannonTop, cannonWidth, cannonHeight, 4);
        hudIcon = new AnimatedSprite(trumpImage, cannonLeft + cannonWidth / 2 - trumpImage.getWidth() / 2, cannonTop - trumpImage.getHeight() / 2);
        int digitWidth = backgroundImage.getWidth() / 11;
        int displayWidth = (digitWidth - digitWidth / 4) * 6;
        background = new DigitDisplay(backgroundImage, screenWidth - displayWidth, backgroundImage.getHeight() / 100, score);
	}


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
		// the frame counter stands still while paused: nothing spawns then
		if (state == STATE_PAUSE) {
			return;
		}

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

					if (currentPellet.age % 2 == 0) {

						markerB = new FloatingBall(currentPellet.x, currentPellet.y,
								ballSpacing, screenWidth, screenHeight);

						markerB.shortenLifetime();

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

						if (effect.target.getFrame() < effect.target.getFrameCount() - 1) {

							effect.target.nextFrame();

							if (effect.target != null) {

								effect.target.setPosition(effect.x, effect.y);

								effect.target.drawFrameScaled(c, effect.target.getWidth(),
										effect.target.getHeight());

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

						bomb.sprite.setPosition(bomb.column, bomb.row);

						bomb.sprite.drawFrameScaled(c, bomb.sprite.getWidth(),
								bomb.sprite.getHeight());

						if (bomb.sprite.getFrame() < bomb.sprite.getFrameCount() - 1) {

							bomb.sprite.nextFrame();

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
					cannonBallImage, cannonBallFlippedImage, cannonBallImage.getWidth(), 
					cannonBallImage.getHeight(), 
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


    private void resolveBubbles() {
        boolean remove = this.allBallsGone;
        boolean nothing_removed = false;
        for (int i = 0; i < this.bubbles.size(); i++) {
            Bubble bubble = (Bubble) this.bubbles.get(i);
            currentBubble = bubble;
            if (bubble.doomed) {
                currentBubble.removed = true;
            }
            if (currentBubble.typeTwelve && currentBubble.removed && !currentBubble.children.isEmpty()) {
                for (int i2 = 0; i2 < currentBubble.children.size(); i2++) {
                    ((Bubble) currentBubble.children.get(i2)).typeTwelve = true;
                    ((Bubble) currentBubble.children.get(i2)).typeEleven = false;
                    ((Bubble) currentBubble.children.get(i2)).removed = true;
                }
            }
            if (currentBubble.launched) {
                if (!currentBubble.children.isEmpty()) {
                    for (int i3 = 0; i3 < currentBubble.children.size(); i3++) {
                        ((Bubble) currentBubble.children.get(i3)).launch();
                    }
                }
                currentBubble.children.clear();
            }
            if (remove) {
                Bubble redBallImage = currentBubble;
                redBallImage.removed = true;
                nothing_removed = true;
            }
            Bubble b1 = currentBubble;
            if (b1.isFree() && !b1.removed) {
                b1.advance();
                if (b1.bounceWalls()) {
                    playSound2(6);
                } else {
                    for (int b = 0; b < this.bubbles.size(); b++) {
                        otherBubble = (Bubble) this.bubbles.get(b);
                        if (!b1.equals(otherBubble) && b1.containsPoint(otherBubble.centerX, otherBubble.centerY, otherBubble.radius)) {
                            b1.collideWith(otherBubble);
                            if (!otherBubble.attached) {
                                addExplosion(otherBubble);
                            }
                            if (!b1.attached) {
                                addExplosion(b1);
                            }
                            int rnd = randomInt(0, 2);
                            if (rnd == 0) {
                                playSound2(4);
                            } else if (rnd == 1) {
                                playSound2(5);
                            } else {
                                playSound2(6);
                            }
                            if (!b1.getTypeTen() && !b1.getTypeEight() && !b1.getTypeThirteen()) {
                                if (b1.centerY < b1.radius && b1.getColorType() != otherBubble.getColorType() && (otherBubble.dropped || otherBubble.attached)) {
                                    this.bounced = true;
                                    b1.removed = true;
                                }
                            }
                        }
                    }
                }
            }
            if (currentBubble.removed) {
                if (this.bounced) {
                    currentBubble.colorType = 7;
                }
                Bubble currentBubble2 = currentBubble;
                int i_type = currentBubble2.getColorType();
                Boolean b_bounced = this.bounced;
                Bitmap bitmap = this.bitmapMagenta;
                int cl = 0;
                int cr = randomInt(200, 255);
                switch (i_type) {
                    case 1:
                        bitmap = this.bitmapMagenta;
                        cl = Color.argb(255, cr, 0, cr);
                        break;
                    case 2:
                        bitmap = this.bitmapRed;
                        cl = Color.argb(255, cr, 0, 0);
                        break;
                    case 3:
                        bitmap = this.bitmapBlue;
                        cl = Color.argb(255, 0, 0, cr);
                        break;
                    case 4:
                        bitmap = this.bitmapGreen;
                        cl = Color.argb(255, 0, cr, 0);
                        break;
                    case 5:
                        bitmap = this.bitmapYellow;
                        cl = Color.argb(255, cr, cr, 0);
                        break;
                    default:
                        break;
                    case 7:
                        bitmap = this.bitmapBlack;
                        cl = Color.argb(255, 0, 0, 0);
                        break;
                    case 8:
                        bitmap = this.bitmapYellow;
                        cl = Color.argb(255, 0, 0, 0);
                        break;
                    case 9:
                        bitmap = currentBubble2.getFrame(currentBubble2.getFrameIndex());
                        break;
                    case 10:
                        bitmap = this.bitmapBlack;
                        cl = Color.argb(255, 0, 0, 0);
                        break;
                    case 13:
                        bitmap = this.bitmapMagenta;
                        cl = Color.argb(255, cr, 0, cr);
                        break;
                }
                bigSprite.setSheetFrames(bitmap, this.ballRadius * 2, this.ballRadius * 2, 6);
                currentBomb = new GridCell(bigSprite, currentBubble2.centerX - currentBubble2.radius, currentBubble2.centerY - currentBubble2.radius);
                this.bombs.add(currentBomb);
                if (!b_bounced) {
                    this.flashes.add(new Explosion(16, currentBubble2.getCenterX(), currentBubble2.getCenterY(), cl, 8));
                } else {
                    this.flashes.add(new Explosion(5, currentBubble2.getCenterX(), currentBubble2.getCenterY(), cl, 4));
                }
                if (this.vibrationEnabled) {
                    this.vibrator.vibrate(10L);
                }
                if (i_type == 8) {
                    playSound2(12);
                } else {
                    int rnd2 = randomInt(0, 2);
                    if (rnd2 == 0) {
                        playSound2(7);
                    } else if (rnd2 == 1) {
                        playSound2(8);
                    } else {
                        playSound2(9);
                    }
                }
                if (i_type == 7) {
                    createSprite((currentBubble2.centerX - currentBubble2.radius) - (this.bitmapLarge.getWidth() / 11), currentBubble2.centerY, 500, i_type);
                }
                if (i_type == 9) {
                    int width = (currentBubble2.centerX - currentBubble2.radius) - (this.bitmapSmall.getWidth() / 11);
                    int i4 = currentBubble2.centerY;
                    createSprite(width, i4, 250, i_type);
                }
                if (i_type != 7 && i_type != 9) {
                    int width2 = (currentBubble2.centerX - currentBubble2.radius) - (this.bitmapSmall.getWidth() / 11);
                    int i5 = currentBubble2.centerY;
                    createSprite(width2, i5, 100, i_type);
                }
                if (!b_bounced) {
                    if (i_type == 7) {
                        this.score += 500;
                    }
                    if (i_type == 9) {
                        this.score += 250;
                    }
                    if (i_type != 7 && i_type != 9) {
                        this.score += 100;
                    }
                    this.countA++;
                } else {
                    if (i_type == 7) {
                        this.score += -50;
                    }
                    if (i_type == 9) {
                        this.score += -25;
                    }
                    if (i_type != 7 && i_type != 9) {
                        this.score += -10;
                    }
                    if (this.score < 0) {
                        this.score = 0;
                    }
                }
                explodeBall(this.score);
                Boolean isEmpty = this.bubbles.isEmpty();
                remove = !isEmpty ? remove : false;
            }
            if (this.bubbles.isEmpty()) {
                remove = false;
            }
            if (currentBubble.centerY > (screenHeight * 2) / 3) {
                currentBubble.collidesWith(this.cannon);
            }
            if (currentBubble.removed) {
                if (currentBubble.getTypeTwelve()) {
                    Bubble yellowBallImage = currentBubble;
                    for (int i6 = 0; i6 < this.bubbles.size(); i6++) {
                        otherBubble = (Bubble) this.bubbles.get(i6);
                        if (!yellowBallImage.equals(otherBubble) && yellowBallImage.containsPoint(otherBubble.centerX, otherBubble.centerY, otherBubble.radius) && (yellowBallImage.chainDepth < otherBubble.chainDepth || this.bounced)) {
                            otherBubble.typeTwelve = true;
                            otherBubble.removed = true;
                        }
                    }
                } else {
                    if (currentBubble.getTypeEleven()) {
                        Bubble bubble6 = currentBubble;
                        for (int i7 = 0; i7 < this.bubbles.size(); i7++) {
                            otherBubble = (Bubble) this.bubbles.get(i7);
                            if (!bubble6.equals(otherBubble) && bubble6.getColorType() == otherBubble.getColorType()) {
                                otherBubble.typeEleven = true;
                                otherBubble.removed = true;
                            }
                        }
                    }
                    Bubble blackBallImage = currentBubble;
                    if (!blackBallImage.children.isEmpty()) {
                        for (int i8 = 0; i8 < blackBallImage.children.size(); i8++) {
                            ((Bubble) blackBallImage.children.get(i8)).launch();
                        }
                    }
                }
                currentBubble.children.clear();
                currentBubble.anchor = null;
                this.bubbles.remove(currentBubble);
            }
            nothing_removed = currentBubble.removed ? true : nothing_removed;
        }
        if (!nothing_removed && this.bounced) {
            this.allBallsGone = true;
        }
        if (!nothing_removed) {
            return;
        }
        this.allBallsGone = true;
        for (int i = 0; i < this.bubbles.size(); i++) {
            if (((Bubble) this.bubbles.get(i)).chainDepth == 1) {
                this.allBallsGone = false;
            }
        }
    }

    private void updateEffects() {
        for (int i = 0; i < this.balls.size(); i++) {
            BubbleSprite sprite = (BubbleSprite) this.balls.get(i);
            if (sprite != null) {
                if (sprite.variant == 1) {
                    sprite.bounceMove();
                }
                if (sprite.variant == 2 || sprite.variant == 3) {
                    sprite.sineMove();
                }
                if (sprite.isOffScreen()) {
                    this.needsRefresh = false;
                    this.balls.remove(sprite);
                }
            }
        }
    }

    private void removeExpired() {
        int i = 0;
        if (!this.bombs.isEmpty()) {
            for (int i2 = 0; i2 < this.bombs.size(); i2++) {
                if (this.bombs.get(i2) != null) {
                    GridCell bomb = (GridCell) this.bombs.get(i2);
                    currentBomb = bomb;
                    if (bomb.locked) {
                        this.bombs.remove(i2);
                    }
                }
            }
        }
        if (!this.effectList.isEmpty()) {
            for (int i3 = 0; i3 < this.effectList.size(); i3++) {
                if (this.effectList.get(i3) != null) {
                    Shot shot = (Shot) this.effectList.get(i3);
                    currentEffect = shot;
                    if (shot.active) {
                        this.effectList.remove(i3);
                    }
                }
            }
        }
        if (!this.particles.isEmpty()) {
            for (int i4 = 0; i4 < this.particles.size(); i4++) {
                if (this.particles.get(i4) != null) {
                    FloatingBall floatingBall = (FloatingBall) this.particles.get(i4);
                    currentPellet = floatingBall;
                    if (floatingBall.dead) {
                        this.particles.remove(i4);
                    }
                }
            }
        }
        if (!this.bonuses.isEmpty()) {
            for (int i5 = 0; i5 < this.bonuses.size(); i5++) {
                if (this.bonuses.get(i5) != null) {
                    FloatingBall floatingBall2 = (FloatingBall) this.bonuses.get(i5);
                    currentPellet = floatingBall2;
                    if (floatingBall2.dead) {
                        this.bonuses.remove(i5);
                    }
                }
            }
        }
        if (!this.ballFragments.isEmpty()) {
            for (int i6 = 0; i6 < this.ballFragments.size(); i6++) {
                this.ballFragments.get(i6);
            }
        }
        if (!this.flashes.isEmpty()) {
            for (int i7 = 0; i7 < this.flashes.size(); i7++) {
                if (this.flashes.get(i7) != null) {
                    Explosion explosion = (Explosion) this.flashes.get(i7);
                    currentPopup = explosion;
                    if (explosion.isFinished()) {
                        this.flashes.remove(i7);
                    }
                }
            }
        }
        if (!this.balls.isEmpty()) {
            while (i < this.balls.size()) {
                if (this.balls.get(i) != null) {
                    BubbleSprite bubbleSprite = (BubbleSprite) this.balls.get(i);
                    currentBall = bubbleSprite;
                    if (bubbleSprite.isOffScreen()) {
                        this.balls.remove(i);
                    }
                }
                i++;
            }
        }
    }

    private void clearEffects() {
        if (!this.balls.isEmpty()) {
            for (int i = this.balls.size() - 1; i >= 0; i--) {
                if (this.balls.get(i) != null) {
                    this.balls.remove(i);
                }
            }
        }
    }

    public final int getBallCount() {
        return this.level;
    }

    public final void playSound(int sound) {
        int r = this.level / 4;
        if (sound == 0 || this.bonusCounter > 1) {
            // done stays true while the picked track is not allowed for the current level range
            Boolean done = true;
            while (true) {
                if (!done.booleanValue()) {
                    this.bonusCounter = 0;
                    this.bonusCount = sound;
                    break;
                }
                int rnd = randomInt(1, 25);
                sound = rnd;
                if (rnd == this.bonusCount) {
                    done = true;
                    continue;
                }
                if (rnd == 1) {
                    done = r != 1 && r != 3 && r != 7 && r != 9 && r != 10 && r != 11 ? true : false;
                }
                if (rnd == 2) {
                    done = r != 3 && r != 8 ? true : false;
                }
                if (rnd == 3) {
                    done = r == 6 ? false : true;
                }
                if (rnd == 4) {
                    done = r != 0 && r != 2 && r != 4 && r != 5 && r != 6 && r != 9 && r != 10 && r != 11 ? true : false;
                }
                if (rnd == 5) {
                    done = r != 1 && r != 3 && r != 6 && r != 7 && r != 10 && r != 11 ? true : false;
                }
                if (rnd == 6) {
                    done = r != 2 && r != 4 && r != 5 && r != 6 && r != 10 ? true : false;
                }
                if (rnd == 7) {
                    done = r != 2 && r != 3 && r != 6 ? true : false;
                }
                if (rnd == 8) {
                    done = r != 1 && r != 3 && r != 6 && r != 7 ? true : false;
                }
                if (rnd == 9) {
                    done = r != 0 && r != 2 && r != 4 && r != 5 && r != 8 && r != 9 && r != 11 ? true : false;
                }
                if (rnd == 10) {
                    done = r != 0 && r != 4 && r != 5 ? true : false;
                }
                if (rnd == 11) {
                    done = r != 3 && r != 5 && r != 7 && r != 8 ? true : false;
                }
                if (rnd == 12) {
                    done = r != 0 && r != 2 && r != 4 && r != 5 && r != 11 ? true : false;
                }
                if (rnd == 13) {
                    done = r != 1 && r != 3 && r != 7 && r != 8 && r != 10 ? true : false;
                }
                if (rnd == 14) {
                    done = r != 0 && r != 2 && r != 4 && r != 5 && r != 6 && r != 9 && r != 11 ? true : false;
                }
                if (rnd == 15) {
                    done = r != 3 && r != 7 && r != 8 && r != 10 ? true : false;
                }
                if (rnd == 16) {
                    done = r != 3 && r != 7 && r != 8 && r != 11 ? true : false;
                }
                if (rnd == 17) {
                    done = r != 0 && r != 2 && r != 4 && r != 5 && r != 6 && r != 9 && r != 10 && r != 11 ? true : false;
                }
                if (rnd == 18) {
                    done = r != 0 && r != 2 && r != 4 && r != 5 && r != 6 && r != 9 && r != 11 ? true : false;
                }
                if (rnd == 19) {
                    done = true;
                }
                if (rnd == 20) {
                    done = r != 0 && r != 2 && r != 4 && r != 6 && r != 8 ? true : false;
                }
                if (rnd == 21) {
                    done = r != 4 && r != 5 && r != 8 && r != 9 && r != 10 && r != 11 ? true : false;
                }
                if (rnd == 22) {
                    done = r != 1 && r != 3 && r != 6 && r != 7 && r != 8 ? true : false;
                }
                if (rnd == 23) {
                    done = true;
                }
                if (rnd == 24) {
                    done = r != 1 && r != 3 && r != 7 ? true : false;
                }
                if (rnd == 25) {
                    done = r != 2 && r != 4 && r != 5 && r != 6 ? true : false;
                }
            }
        } else {
            this.bonusCounter++;
        }
        if (this.music != null) {
            this.music.release();
        }
        try {
            switch (sound) {
                case 1:
                    this.music = MediaPlayer.create(this.context, R.raw.one);
                    break;
                case 2:
                    this.music = MediaPlayer.create(this.context, R.raw.two);
                    break;
                case 3:
                    this.music = MediaPlayer.create(this.context, R.raw.three);
                    break;
                case 4:
                    this.music = MediaPlayer.create(this.context, R.raw.four);
                    break;
                case 5:
                    this.music = MediaPlayer.create(this.context, R.raw.five);
                    break;
                case 6:
                    this.music = MediaPlayer.create(this.context, R.raw.six);
                    break;
                case 7:
                    this.music = MediaPlayer.create(this.context, R.raw.seven);
                    break;
                case 8:
                    this.music = MediaPlayer.create(this.context, R.raw.eight);
                    break;
                case 9:
                    this.music = MediaPlayer.create(this.context, R.raw.nine);
                    break;
                case 10:
                    this.music = MediaPlayer.create(this.context, R.raw.ten);
                    break;
                case 11:
                    this.music = MediaPlayer.create(this.context, R.raw.eleven);
                    break;
                case 12:
                    this.music = MediaPlayer.create(this.context, R.raw.twelve);
                    break;
                case 13:
                    this.music = MediaPlayer.create(this.context, R.raw.thirteen);
                    break;
                case 14:
                    this.music = MediaPlayer.create(this.context, R.raw.fourteen);
                    break;
                case 15:
                    this.music = MediaPlayer.create(this.context, R.raw.fifteen);
                    break;
                case 16:
                    this.music = MediaPlayer.create(this.context, R.raw.sixteen);
                    break;
                case 17:
                    this.music = MediaPlayer.create(this.context, R.raw.seventeen);
                    break;
                case 18:
                    this.music = MediaPlayer.create(this.context, R.raw.eighteen);
                    break;
                case 19:
                    this.music = MediaPlayer.create(this.context, R.raw.nineteen);
                    break;
                case 20:
                    this.music = MediaPlayer.create(this.context, R.raw.twenty);
                    break;
                case 21:
                    this.music = MediaPlayer.create(this.context, R.raw.twentyone);
                    break;
                case 22:
                    this.music = MediaPlayer.create(this.context, R.raw.twentytwo);
                    break;
                case 23:
                    this.music = MediaPlayer.create(this.context, R.raw.twentythree);
                    break;
                case 24:
                    this.music = MediaPlayer.create(this.context, R.raw.twentyfour);
                    break;
                case 25:
                    this.music = MediaPlayer.create(this.context, R.raw.twentyfive);
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.music.setVolume(0.69f, 0.69f);
    }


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
			vibrationEnabled = true;
		} else {
			vibrationEnabled = false;
		}
		if (soundOptions[3] == true) {
			musicEnabled2 = true;
		} else {
			musicEnabled2 = false;
		}
	}


	public final boolean handleTouch(MotionEvent event) {
		synchronized (surfaceHolder) {		
			
			switch (this.state) {			
			case STATE_NEXT_LEVEL:
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					this.state = STATE_GAMING;
					this.firstTouch = true;
					this.state = STATE_LEVELLING;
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
							damageSprite.setSheetFrames(damageImage, ballRadius * 2,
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
								bombSprite.setSheetFrames(bombBitmap,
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
								createSprite(centerX - ballRadius * 2, centerY - scorePinkImage.getWidth() / 11, SCORE_PER_BALL, 1);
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
			case STATE_SCORING:				
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					resetLevel();
					this.state = STATE_LEVEL_UP;
				}
				break;
			case STATE_LOST:
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					resetLevel();
					this.ballsAwarded ++;
					this.state = STATE_LEVELLING;					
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
				state = STATE_LEVELLING;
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
			if (trumpImage != null) {
				trumpImage.recycle();
			}
			if (trumpRetractedImage != null) {
				trumpRetractedImage.recycle();
			}
			if (manBallImage != null) {
				manBallImage.recycle();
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
			if (greenBallImage != null)
				greenBallImage.recycle();
			if (pinkBallImage != null)
				pinkBallImage.recycle();
			if (redBallImage != null)
				redBallImage.recycle();
			if (blueBallImage != null)
				blueBallImage.recycle();
			if (yellowBallImage != null)
				yellowBallImage.recycle();
			if (blackBallImage != null)
				blackBallImage.recycle();
			if (bombBallImage != null)
				bombBallImage.recycle();
			if (hammerBallImage != null)
				hammerBallImage.recycle();
			if (greenExtraBallImage != null)
				greenExtraBallImage.recycle();
			if (pinkExtraBallImage != null)
				pinkExtraBallImage.recycle();
			if (redExtraBallImage != null)
				redExtraBallImage.recycle();
			if (blueExtraBallImage != null)
				blueExtraBallImage.recycle();
			if (yellowExtraBallImage != null)
				yellowExtraBallImage.recycle();
			if (greenSuperBallImage != null)
				greenSuperBallImage.recycle();
			if (pinkSuperBallImage != null)
				pinkSuperBallImage.recycle();
			if (redSuperBallImage != null)
				redSuperBallImage.recycle();
			if (blueSuperBallImage != null)
				blueSuperBallImage.recycle();
			if (yellowSuperBallImage != null)
				yellowSuperBallImage.recycle();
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
			if (targetBallImage != null)
				targetBallImage.recycle();
			if (bubbleBorderImage != null)
				bubbleBorderImage.recycle();
			if (backgroundImage != null)
				backgroundImage.recycle();
			if (overlayImage != null)
				overlayImage.recycle();
			if (frameImage != null)
				frameImage.recycle();
			if (scorePinkImage != null)
				scorePinkImage.recycle();
			if (scoreRedImage != null)
				scoreRedImage.recycle();
			if (bitmapSmall != null)
				bitmapSmall.recycle();
			if (scoreGreenImage != null)
				scoreGreenImage.recycle();
			if (scoreYellowImage != null)
				scoreYellowImage.recycle();
			if (bitmapLarge != null)
				bitmapLarge.recycle();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * The main game loop.
	 */
	@Override
	public final void run() {

		while (alive) {
			Canvas c = null;
			try {
				c = surfaceHolder.lockCanvas(null);
				synchronized (surfaceHolder) {

					if (firstFrame) {

						try{
							baseWidth = 320;
							baseHeight = 533;

							centerX = screenWidth/2;
							centerY = screenHeight/2;
							areaWidth = screenWidth;
							areaHeight = screenHeight ;
							areaCenterX = areaWidth / 2;
							areaCenterY = areaHeight / 2;

							cannonWidth = (screenWidth*265)/600;
							cannonHeight = (screenHeight * 215)/1024;
							cannonLeft = (screenWidth/2 )-(cannonWidth/2);
							cannonTop = (screenHeight -cannonHeight) ;
							cannonTop = cannonTop - ((screenHeight*10)/1024);

							aimHeight = screenWidth/ 8;
							aimWidth = screenWidth/8;

							smallBallSize = (screenWidth * 5)/30;
							largeBallSize = (screenWidth * 5)/30;
							ballRadius = largeBallSize;
							ballRadius = ballRadius/2;
							ballSpacing = (( ballRadius*3)/4);
							touchX =0;
							touchY =0;
							shotX =0;
							shotY =0;
							aimX =0;
							aimY =0;
						}catch(Exception e){
							e.printStackTrace();
						}

						Resources r = context.getResources();
						BitmapFactory.Options opts = new BitmapFactory.Options();
						opts.inPreferredConfig = Bitmap.Config.ARGB_8888;
						opts.inDither = true;
						titleImage =  BitmapFactory.decodeResource(r, R.drawable.title, opts);
						menuImage =  BitmapFactory.decodeResource(r, R.drawable.menu, opts);
						bollyImage  =  BitmapFactory.decodeResource(r, R.drawable.bollyimage, opts);
						trumpImage =  BitmapFactory.decodeResource(r, R.drawable.trumpimage, opts);
						trumpRetractedImage =  BitmapFactory.decodeResource(r, R.drawable.trumpimageretracted, opts);
						bubbleBitmapA =  BitmapFactory.decodeResource(r, R.drawable.murphyimage, opts);
						burstBitmapA =  BitmapFactory.decodeResource(r, R.drawable.monkey, opts);
						croloImage =  BitmapFactory.decodeResource(r, R.drawable.crolown, opts);
						lazyBirdImage = BitmapFactory.decodeResource(r, R.drawable.lazybird, opts);
						louloubeezImage =  BitmapFactory.decodeResource(r, R.drawable.louloubeez, opts);
						smokeImage =  BitmapFactory.decodeResource(r, R.drawable.smokingcloud, opts);
						cannonBallImage =  BitmapFactory.decodeResource(r, R.drawable.cannonball, opts);
						bubbleBorderImage =  BitmapFactory.decodeResource(r, R.drawable.bubbleborder, opts);
						bubbleBorderImage =  Bitmap.createScaledBitmap(bubbleBorderImage, screenWidth, (64*screenHeight)/1024 , true);

						// Mirrored copies of the character images
						flipMatrix.preScale(-1, 1);
						bubbleBitmapB =  Bitmap.createBitmap(bubbleBitmapA,0,0,bubbleBitmapA.getWidth(),bubbleBitmapA.getHeight(),flipMatrix,false);
						burstBitmapB =  Bitmap.createBitmap(burstBitmapA,0,0,burstBitmapA.getWidth(),burstBitmapA.getHeight(),flipMatrix,false);
						croloFlippedImage =  Bitmap.createBitmap(croloImage,0,0,croloImage.getWidth(),croloImage.getHeight(),flipMatrix,false);
						lazyBirdFlippedImage =  Bitmap.createBitmap(lazyBirdImage,0,0,lazyBirdImage.getWidth(),lazyBirdImage.getHeight(),flipMatrix,false);
						louloubeezFlippedImage =  Bitmap.createBitmap(louloubeezImage,0,0,louloubeezImage.getWidth(),louloubeezImage.getHeight(),flipMatrix,false);
						smokeFlippedImage =  Bitmap.createBitmap(smokeImage,0,0,smokeImage.getWidth(),smokeImage.getHeight(),flipMatrix,false);
						cannonBallFlippedImage =  Bitmap.createBitmap(cannonBallImage,0,0,cannonBallImage.getWidth(),cannonBallImage.getHeight(),flipMatrix,false);

						// Ball images sized for the screen height
						if(screenHeight < 500)   {
							greenBallImage = decodeAndClose(context
									.getResources().openRawResource(R.drawable.mdpigreenballimage), null,
									opts);
							pinkBallImage = decodeAndClose(context
									.getResources().openRawResource(R.drawable.mdpipinkballimage), null,
									opts);
							redBallImage = decodeAndClose(context
									.getResources().openRawResource(R.drawable.mdpiredballimage), null,
									opts);
							blueBallImage = decodeAndClose(context
									.getResources().openRawResource(R.drawable.mdpiblueballimage), null,
									opts);
							yellowBallImage = decodeAndClose(context
									.getResources().openRawResource(R.drawable.mdpiyellowballimage), null,
									opts);
							blackBallImage = decodeAndClose(context
									.getResources().openRawResource(R.drawable.mdpiblackballimage), null,
									opts);
							bombBallImage = decodeAndClose(context
									.getResources().openRawResource(R.drawable.mdpibombballimage), null,
									opts);
							hammerBallImage = decodeAndClose(context
									.getResources().openRawResource(R.drawable.mdpihammerballimage), null,
									opts);
							greenExtraBallImage = decodeAndClose(context
									.getResources().openRawResource(R.drawable.mdpigreenextraballimage), null,
									opts);
							pinkExtraBallImage = decodeAndClose(context
									.getResources().openRawResource(R.drawable.mdpipinkextraballimage), null,
									opts);
							redExtraBallImage = decodeAndClose(context
									.getResources().openRawResource(R.drawable.mdpiredextraballimage), null,
									opts);
							blueExtraBallImage = decodeAndClose(context
									.getResources().openRawResource(R.drawable.mdpiblueextraballimage), null,
									opts);
							yellowExtraBallImage = decodeAndClose(context
									.getResources().openRawResource(R.drawable.mdpiyellowextraballimage), null,
									opts);
							greenSuperBallImage = decodeAndClose(context
									.getResources().openRawResource(R.drawable.mdpigreensuperballimage), null,
									opts);
							pinkSuperBallImage = decodeAndClose(context
									.getResources().openRawResource(R.drawable.mdpipinksuperballimage), null,
									opts);
							redSuperBallImage = decodeAndClose(context
									.getResources().openRawResource(R.drawable.mdpiredsuperballimage), null,
									opts);
							blueSuperBallImage = decodeAndClose(context
									.getResources().openRawResource(R.drawable.mdpibluesuperballimage), null,
									opts);
							yellowSuperBallImage = decodeAndClose(context
									.getResources().openRawResource(R.drawable.mdpiyellowsuperballimage), null,
									opts);
							targetBallImage = decodeAndClose(context
									.getResources().openRawResource(R.drawable.mdpitargetballimage), null,
									opts);
							loveBallImage = decodeAndClose(context
									.getResources().openRawResource(R.drawable.mdpiloveballimage), null,
									opts);

						} else if(screenHeight < 900 && screenHeight >= 500 ) {

							greenBallImage = decodeAndClose(context
									.getResources().openRawResource(R.drawable.greenballimage), null,
									opts);
							pinkBallImage = decodeAndClose(context
									.getResources().openRawResource(R.drawable.pinkballimage), null,
									opts);
							redBallImage = decodeAndClose(context
									.getResources().openRawResource(R.drawable.redballimage), null,
									opts);
							blueBallImage = decodeAndClose(context
									.getResources().openRawResource(R.drawable.blueballimage), null,
									opts);
							yellowBallImage = decodeAndClose(context
									.getResources().openRawResource(R.drawable.yellowballimage), null,
									opts);
							blackBallImage = decodeAndClose(context
									.getResources().openRawResource(R.drawable.blackballimage), null,
									opts);
							bombBallImage = decodeAndClose(context
									.getResources().openRawResource(R.drawable.bombballimage), null,
									opts);
							hammerBallImage = decodeAndClose(context
									.getResources().openRawResource(R.drawable.hammerballimage), null,
									opts);
							greenExtraBallImage = decodeAndClose(context
									.getResources().openRawResource(R.drawable.greenextraballimage), null,
									opts);
							pinkExtraBallImage = decodeAndClose(context
									.getResources().openRawResource(R.drawable.pinkextraballimage), null,
									opts);
							redExtraBallImage = decodeAndClose(context
									.getResources().openRawResource(R.drawable.redextraballimage), null,
									opts);
							blueExtraBallImage = decodeAndClose(context
									.getResources().openRawResource(R.drawable.blueextraballimage), null,
									opts);
							yellowExtraBallImage = decodeAndClose(context
									.getResources().openRawResource(R.drawable.yellowextraballimage), null,
									opts);
							greenSuperBallImage = decodeAndClose(context
									.getResources().openRawResource(R.drawable.greensuperballimage), null,
									opts);
							pinkSuperBallImage = decodeAndClose(context
									.getResources().openRawResource(R.drawable.pinksuperballimage), null,
									opts);
							redSuperBallImage = decodeAndClose(context
									.getResources().openRawResource(R.drawable.redsuperballimage), null,
									opts);
							blueSuperBallImage = decodeAndClose(context
									.getResources().openRawResource(R.drawable.bluesuperballimage), null,
									opts);
							yellowSuperBallImage = decodeAndClose(context
									.getResources().openRawResource(R.drawable.yellowsuperballimage), null,
									opts);
							targetBallImage = decodeAndClose(context
									.getResources().openRawResource(R.drawable.targetballimage), null,
									opts);
							loveBallImage = decodeAndClose(context
									.getResources().openRawResource(R.drawable.loveballimage), null,
									opts);

						} else {

							greenBallImage = decodeAndClose(context
									.getResources().openRawResource(R.drawable.hdpigreenballimage), null,
									opts);
							pinkBallImage = decodeAndClose(context
									.getResources().openRawResource(R.drawable.hdpipinkballimage), null,
									opts);
							redBallImage = decodeAndClose(context
									.getResources().openRawResource(R.drawable.hdpiredballimage), null,
									opts);
							blueBallImage = decodeAndClose(context
									.getResources().openRawResource(R.drawable.hdpiblueballimage), null,
									opts);
							yellowBallImage = decodeAndClose(context
									.getResources().openRawResource(R.drawable.hdpiyellowballimage), null,
									opts);
							blackBallImage = decodeAndClose(context
									.getResources().openRawResource(R.drawable.hdpiblackballimage), null,
									opts);
							bombBallImage = decodeAndClose(context
									.getResources().openRawResource(R.drawable.hdpibombballimage), null,
									opts);
							hammerBallImage = decodeAndClose(context
									.getResources().openRawResource(R.drawable.hdpihammerballimage), null,
									opts);
							greenExtraBallImage = decodeAndClose(context
									.getResources().openRawResource(R.drawable.hdpigreenextraballimage), null,
									opts);
							pinkExtraBallImage = decodeAndClose(context
									.getResources().openRawResource(R.drawable.hdpipinkextraballimage), null,
									opts);
							redExtraBallImage = decodeAndClose(context
									.getResources().openRawResource(R.drawable.hdpiredextraballimage), null,
									opts);
							blueExtraBallImage = decodeAndClose(context
									.getResources().openRawResource(R.drawable.hdpiblueextraballimage), null,
									opts);
							yellowExtraBallImage = decodeAndClose(context
									.getResources().openRawResource(R.drawable.hdpiyellowextraballimage), null,
									opts);
							greenSuperBallImage = decodeAndClose(context
									.getResources().openRawResource(R.drawable.hdpigreensuperballimage), null,
									opts);
							pinkSuperBallImage = decodeAndClose(context
									.getResources().openRawResource(R.drawable.hdpipinksuperballimage), null,
									opts);
							redSuperBallImage = decodeAndClose(context
									.getResources().openRawResource(R.drawable.hdpiredsuperballimage), null,
									opts);
							blueSuperBallImage = decodeAndClose(context
									.getResources().openRawResource(R.drawable.hdpibluesuperballimage), null,
									opts);
							yellowSuperBallImage = decodeAndClose(context
									.getResources().openRawResource(R.drawable.hdpiyellowsuperballimage), null,
									opts);
							targetBallImage = decodeAndClose(context
									.getResources().openRawResource(R.drawable.hdpitargetballimage), null,
									opts);
							loveBallImage = decodeAndClose(context
									.getResources().openRawResource(R.drawable.hdpiloveballimage), null,
									opts);

						}

						bitmapBlue =  BitmapFactory.decodeResource(r, R.drawable.ballblueanimimage);
						bitmapGreen =  BitmapFactory.decodeResource(r, R.drawable.ballgreenanimimage);
						bitmapRed =  BitmapFactory.decodeResource(r, R.drawable.ballredanimimage);
						bitmapMagenta =  BitmapFactory.decodeResource(r, R.drawable.ballpinkanimimage);
						bitmapYellow =  BitmapFactory.decodeResource(r, R.drawable.ballyellowanimimage);
						bitmapBlack =  BitmapFactory.decodeResource(r, R.drawable.ballblackanimimage);
						damageImage = BitmapFactory.decodeResource(r, R.drawable.damageimage);
						manBallImage =  BitmapFactory.decodeResource(r, R.drawable.manballimage);
						bombBitmap = BitmapFactory.decodeResource(r, R.drawable.explosioncharacter);
						bombSprite = new AnimatedSprite(bombBitmap, bombBitmap.getWidth()/3,  bombBitmap.getHeight(), 3);
						bubbleSpriteA = new AnimatedSprite(manBallImage, -screenWidth, -screenHeight, (ballRadius*11)/5,(ballRadius*11)/5,4);
						damageSprite = new AnimatedSprite(damageImage, ballRadius*2, ballRadius*2, 4);

						bitmapArray[0] = redBallImage;
						bitmapArray[1] = blueBallImage;
						bitmapArray[2] = greenBallImage;
						bitmapArray[3] = pinkBallImage;
						bitmapArray[4] = yellowBallImage;
						bitmapArray[5] = blackBallImage;
						frameIds[0] = 2;
						frameIds[1] = 3;
						frameIds[2] = 4;
						frameIds[3] = 1;
						frameIds[4] = 5;
						frameIds[5] = 7;
						levelFailedImage=BitmapFactory.decodeResource(r,R.drawable.levelingamefailed);
						backgroundImage = BitmapFactory.decodeResource(r, R.drawable.scorefixed);
						scorePinkImage=BitmapFactory.decodeResource(r,R.drawable.scorepink);
						scoreRedImage=BitmapFactory.decodeResource(r,R.drawable.scorered);
						bitmapSmall=BitmapFactory.decodeResource(r,R.drawable.scoreblue);
						scoreGreenImage=BitmapFactory.decodeResource(r,R.drawable.scoregreen);
						scoreYellowImage=BitmapFactory.decodeResource(r,R.drawable.scoreyellow);
						bitmapLarge=BitmapFactory.decodeResource(r,R.drawable.scoreblack);

						bubbles = new ArrayList();
						particles = new ArrayList();
						bombs = new ArrayList();
						effectList = new ArrayList();
						bonuses = new ArrayList();
						ballFragments = new ArrayList();
						flashes = new ArrayList();
						balls = new ArrayList();
						debris = new ArrayList();

						for (int b=0; b<ballTypes.length; b++) {
							ballTypes[b] = 0;
							ballXs[b] = 0;
							ballYs[b] = 0;
							ballAngles[b] = 0;
							ballStates[b] = 0;
						}

						firstFrame = false;

					}

					/* Levelling state = 4 */
					if(state==STATE_LEVELLING) {
						if(firstTouch) {

							if (levelBackground != null) {
								levelBackground.recycle();
							}

							loadLevel(level);
							switch (level/4){
								case 0: levelBackground =  BitmapFactory.decodeResource(context.getResources(), R.drawable.level1); break;
								case 1: levelBackground =  BitmapFactory.decodeResource(context.getResources(), R.drawable.level2); break;
								case 2: levelBackground =  BitmapFactory.decodeResource(context.getResources(), R.drawable.level3); break;
								case 3: levelBackground =  BitmapFactory.decodeResource(context.getResources(), R.drawable.level4); break;
								case 4: levelBackground =  BitmapFactory.decodeResource(context.getResources(), R.drawable.level5); break;
								case 5: levelBackground =  BitmapFactory.decodeResource(context.getResources(), R.drawable.level6); break;
								case 6: levelBackground =  BitmapFactory.decodeResource(context.getResources(), R.drawable.level7); break;
								case 7: levelBackground =  BitmapFactory.decodeResource(context.getResources(), R.drawable.level8); break;
								case 8: levelBackground =  BitmapFactory.decodeResource(context.getResources(), R.drawable.level9); break;
								case 9: levelBackground =  BitmapFactory.decodeResource(context.getResources(), R.drawable.level10); break;
								case 10: levelBackground =  BitmapFactory.decodeResource(context.getResources(), R.drawable.level11); break;
								case 11: levelBackground =  BitmapFactory.decodeResource(context.getResources(), R.drawable.level12); break;
							}

							levelBackground =  Bitmap.createScaledBitmap(levelBackground,
									screenWidth, screenHeight ,true);

							message = handler.obtainMessage();
							bundle.putString("STATE", "STATE_LEVELLING");
							if(level<10){
								bundle.putString("level", "0"+level);
							}else{
								bundle.putString("level", ""+level);
							}

							message.setData(bundle);
							handler.sendMessage(message);

							firstTouch = false;
							System.gc();

						}

						stateTimer=stateTimer+1;
						if(stateTimer>100){
							state = STATE_GAMING;
							countA = 0;

							explodeBall(score);
							firstTouch = true;

							if(musicEnabled){
								playSound(bonusCount);
							}
							if(showScore){
								if (soundPool != null) soundPool.release();
								soundPool = new SoundPool(15, 3, 100);
								soundIds = new HashMap();
								soundIds.put(1, soundPool.load(context, R.raw.logo, 1));
								soundIds.put(2, soundPool.load(context, R.raw.two, 2));
								soundIds.put(3, soundPool.load(context, R.raw.tir, 3));
								soundIds.put(4, soundPool.load(context, R.raw.collide, 4));
								soundIds.put(5, soundPool.load(context, R.raw.collidebis, 5));
								soundIds.put(6, soundPool.load(context, R.raw.collideter, 6));
								soundIds.put(7, soundPool.load(context, R.raw.explosion, 7));
								soundIds.put(8, soundPool.load(context, R.raw.explosionbis, 8));
								soundIds.put(9, soundPool.load(context, R.raw.explosionter, 9));
								soundIds.put(10, soundPool.load(context, R.raw.finger, 10));
								soundIds.put(11, soundPool.load(context, R.raw.punch, 11));
								soundIds.put(12, soundPool.load(context, R.raw.explode, 12));
								soundIds.put(1, soundPool.load(context, R.raw.collideballbis, 13));
							}

							stateTimer=0;
							boxedFlagA = false;
						}

					}

					/* Gaming state = 5 */
					if(state==STATE_GAMING) {

						if(!boxedFlagA) {
							menuOpen=false;
							startTime = System.currentTimeMillis();
							if(musicEnabled && music !=null){
								music.start();
							}
							boxedFlagA = true;
						}

						if(musicEnabled && music !=null){
							music.setOnCompletionListener(new MusicLoopListener(this));
						}

						if(gameStartPending){
							message = handler.obtainMessage();
							bundle.putString("STATE", "STATE_GAMING");
							message.setData(bundle);
							handler.sendMessage(message);

							gameStartPending = false;
						}

						if(bounced&&allBallsGone) {

							if(bubbles.isEmpty()&&flashes.isEmpty()&&debris.isEmpty()){

								message = handler.obtainMessage();
								bundle.putString("STATE", "STATE_LOOSING");
								message.setData(bundle);
								handler.sendMessage(message);

								if(vibrationEnabled){
									vibrator.vibrate(100);
								}

								boxedFlagA = false;
								resetLevel();
								endTime = System.currentTimeMillis();
								elapsedTime = elapsedTime+(endTime-startTime);
								bonusCounter=0;
								bonusCount=0;

								mainActivity.saveProgress();

								state = STATE_LOST;

							}
						}

						if(allBallsGone&&!bounced){

							allBallsCleared=true;
						}

						if ((bubbles.isEmpty()&&flashes.isEmpty()&&allBallsCleared&&debris.isEmpty())) {

							endTime = System.currentTimeMillis();
							elapsedTime = elapsedTime+(endTime-startTime);

							combo=combo+countA;

							boxedFlagA = false;
							resetLevel();
							bonusCounter=0;
							bonusCount=0;

							message = handler.obtainMessage();
							bundle.putString("STATE", "STATE_SCORING");
							message.setData(bundle);
							handler.sendMessage(message);

							state = STATE_SCORING;

						}

						try {

							accumulatorC = System.nanoTime();

							if (!(nextFrameNanos > accumulatorC)) {
								// Sleep out the rest of the frame budget, else just yield
								accumulatorD = (accumulatorC - nextFrameNanos) / Math.pow(10, 6);
								if(accumulatorD<frameDelayMs){
									synchronized (GameThread.this) {
										Thread.sleep((long) (frameDelayMs-(accumulatorD)));
									}
								} else{
									Thread.yield();
								}

								switch (state){
									case STATE_GAMING:
										// Frame counter
										elapsed++;

										if(menuOpen){

											angleScale = cannonLeft + (cannonWidth/2 );
											shotY2 = cannonTop +(cannonHeight /4);
											bubbleSpriteA.setSprite(manBallImage, (int)angleScale, (int)shotY2, (ballRadius*11)/5, (ballRadius*11)/5);
											currentPellet = new FloatingBall((int)angleScale, (int)shotY2, (ballRadius*11)/10, screenWidth, screenHeight, bubbleSpriteA);

											cannonX = cannonLeft + (cannonWidth/2 );
											dxToTarget = touchX-cannonX;
											dyToTarget = (cannonTop + (cannonHeight /4))-touchY;

											aimAngle = Math.atan(dyToTarget/dxToTarget);
											offsetY = Math.abs(Math.sin(aimAngle));
											offsetX = Math.cos(aimAngle);

											if(aimAngle<0){
												offsetX = -(offsetX);
											}

											offsetX = (offsetX*aimWidth)/2;
											offsetY = (offsetY*aimHeight)/2;

											accumulatorA = angleScale + offsetX;
											accumulatorB = shotY2 - offsetY;

											currentPellet.setVelocityToward(accumulatorA, accumulatorB);
											particles.add(currentPellet);
											playSound2(3);
											cannonLoaded=true;
											menuOpen=false;

											angleA = 0;
										}

										if (particles.isEmpty() == false) {
											collideParticles();
										}

										if (bubbles.isEmpty() == false) {
											resolveBubbles();
										}

										if (flashes.isEmpty() == false) {
											updateFlashes();
										}

										removeExpired();
										updateEffects();
										break;
									default:
										break;
								}

								nextFrameNanos = accumulatorC;
							}

						}catch (Exception e){
							e.printStackTrace();
						}

					}

					/* Scoring state = 6 */
					if(state==STATE_SCORING){

						if(!boxedFlagA){

							if(musicEnabled && music !=null){
								music.release();
								music = MediaPlayer.create(context, R.raw.title);
								music.start();
							}

						}

						clearEffects();
						boxedFlagA = true;
						ballsBlownUp=0;
						ballsCleared= 0;
						allBallsGone=false;
						bounced = false;
						allBallsCleared=false;
						elapsed=0;
						activeCount=0;
						gameStartPending=true;

						stateTimer=stateTimer+1;
						if(stateTimer>250){
							resetLevel();
							state = STATE_LEVEL_UP;
							stateTimer=0;
						}

					}

					/* Lost level state = 8 */
					if(state==STATE_LOST){

						if(!boxedFlagA){

							if(musicEnabled && music !=null){
								music.release();
								music = MediaPlayer.create(context, R.raw.defaite);
								music.start();
							}

						}

						clearEffects();
						boxedFlagA = true;
						ballsBlownUp=0;
						ballsCleared= 0;
						allBallsGone=false;
						bounced = false;
						allBallsCleared=false;
						elapsed=0;
						countA=0;
						activeCount=0;
						gameStartPending=true;
						System.gc();

					}

					/* Next level state = 7 */
					if(state==STATE_LEVEL_UP){
						if (level<47){

							level++;
							mainActivity.saveProgress();
							boxedFlagA = false;
							resetLevel();
							state = STATE_LEVELLING;
						}else{

							mainActivity.saveProgress();
							boxedFlagA = false;
							resetLevel();
							state = 10;
						}

						if (gameOver2) {
							level = randomInt(0, 47);

							mainActivity.saveProgress();
							boxedFlagA = false;
							resetLevel();
							state = STATE_LEVELLING;

						}
					}

					/* Ending state = 10 */
					if(state==10) {

						if(!boxedFlagA){
							if(musicEnabled && music !=null){
								music.release();
								music = MediaPlayer.create(context, R.raw.menu);
								music.start();
								music.setLooping(true);
							}

							boxedFlagA = true;
							levelBackground =  BitmapFactory.decodeResource(context.getResources(),
									R.drawable.levelend );
							levelBackground =  Bitmap.createScaledBitmap(levelBackground,
									c.getWidth(), c.getHeight() ,true);

							message = handler.obtainMessage();
							bundle.putString("STATE", "STATE_ENDING");
							message.setData(bundle);
							handler.sendMessage(message);
						}

						stateTimer=stateTimer+1;

						if(stateTimer>1000){

							mainActivity.saveProgress();
							boxedFlagA = false;

							resetLevel();

							stateTimer=0;
							state = STATE_LEVELLING;
						}
					}

					c.drawBitmap(levelBackground, (int)0 ,(int)0, null);
					c.save();

					/* Draw balls and aim line */

					if(state == STATE_GAMING){
						drawBalls(c);
						drawBubbles(c);
						drawCannon2(c);
						drawDebris(c);
						drawSparks(c);
						drawPellets(c);
						drawAimLine(c);
						drawCannon(c);
						drawGround(c);
						drawPops(c);
						drawEffects(c);
						loadLevelTable();

					}

					if(state==STATE_SCORING){

						long elapsedSeconds = (endTime-startTime)/1000;
						long seconds = elapsedSeconds%60;
						long minutes = elapsedSeconds/60;

						int minutes2 = (int)minutes;
						int seconds2 = (int)seconds;

						if(minutes2<10){
							labelA= "0"+minutes2;
						}else{
							labelA= ""+minutes2;
						}

						labelA = labelA+":";
						if(seconds2<10){
							labelA= labelA+"0"+seconds2;
						}else{
							labelA= labelA+seconds2;
						}

						if(level<10){
							labelB = "0"+level;
						}else{
							labelB = ""+ level;
						}

						message = handler.obtainMessage();
						bundle.putString("STATE", "STATE_SCORING");
						bundle.putString("level", labelB);
						if(countA<10){
							bundle.putString("nbBallsExploded", "0"+countA);
						}else{
							bundle.putString("nbBallsExploded", ""+countA);
						}
						bundle.putString("currentStringTime", labelA);
						bundle.putString("score", ""+scoreText);
						message.setData(bundle);
						handler.sendMessage(message);

					}

					if(state == STATE_PAUSE){

						elapsedTime=elapsedTime-1;
						drawBalls(c);
						drawEffects(c);
						drawBubbles(c);
						drawCannon2(c);
						drawDebris(c);
						drawPellets(c);
						drawAimLine(c);
						drawCannon(c);
						drawGround(c);
						drawPops(c);
						loadLevelTable();

					}

					c.restore();

				}
			} finally {
				if (c != null) {
					surfaceHolder.unlockCanvasAndPost(c);
				}
			}

			synchronized (frameLock) {
				while (paused2) {
					try {
						frameLock.wait();

					} catch (InterruptedException e) {
						System.out.println("Exception");
					}
				}
			}
		}
	}


}
