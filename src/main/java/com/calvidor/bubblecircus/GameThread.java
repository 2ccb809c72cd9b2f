/*
 * Runs the game on its own thread. Each pass of run locks the SurfaceHolder canvas, steps a state
 * machine (levelling, gaming, scoring, lost, level up, ending, pause), then updates and draws.
 * loadLevel turns the level tables into linked Bubble objects, spawnTimed drops more bubbles
 * during play, and handleTouch turns taps into shots or into hits on passing characters.
 * collidePellets and resolveBubbles apply hits, bursts, chains and scoring, and removeExpired
 * prunes finished effects. State and score changes reach the UI thread as Bundle messages sent
 * through the Handler. Touches and frames lock the same SurfaceHolder, and setScreenSize must run
 * before the first frame.
 */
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

/**
 * A Thread whose run method is the whole frame loop. It keeps the game's mutable state in plain
 * fields. The public methods that lock surfaceHolder or frameLock do so because run holds those
 * same locks while it updates, draws or waits.
 */
final class GameThread extends Thread
{  
	/**
	 * Screen size in pixels, written by setScreenSize. Both are static, so every instance shares
	 * one pair. The first frame of run derives the cannon, ball and aim sizes from them, and
	 * loadLevel scales table coordinates by them, so they must be set before the thread's first
	 * frame.
	 */
	static int screenWidth;
	static int screenHeight;
	/**
	 * Pixel point the latest shot starts from: the cannon's horizontal centre, a quarter of the
	 * cannon's height below its top. It is recomputed each time a shot fires.
	 */
	public static double shotStartX;
	/**
	 * Size of the coordinate space the level tables are written in. Both stay 0 until the first
	 * frame sets 320 and 533. loadLevel divides by them, so no level may load before that frame.
	 */
	private static int baseWidth;
	private static int baseHeight;
	/**
	 * Scratch reference to the score popup being built or drawn. createScorePopup and
	 * drawScorePopups both overwrite it.
	 */
	public static DigitDisplay scorePopup;
	public static Rect screenBounds;
	/**
	 * These initializers run when the class loads, while screenWidth and screenHeight are still 0,
	 * so all six start at 0. The first frame of run recomputes them from the real screen size.
	 */
	static int centerX = screenWidth / 2;
	static int centerY = screenHeight / 2;
	static int areaWidth = screenWidth;
	static int areaHeight = screenHeight;
	static int areaCenterX = areaWidth / 2;
	static int areaCenterY = areaHeight / 2;
	/**
	 * Static scratch references that the update and draw loops reassign before each use. Because
	 * they are static, every instance shares them.
	 */
	public static Bubble currentBubble = new Bubble();
	public static Bubble otherBubble = new Bubble();   
    /**
     * shotSprite holds the cannonball image. The first frame creates it off the screen, at minus
     * the screen size, and each shot moves it to the cannon mouth. damageSprite is a single object
     * passed to every hit effect's Shot, so those effects work on one frame counter.
     */
    public static AnimatedSprite shotSprite = new AnimatedSprite();
    public static AnimatedSprite bubbleSprite = new AnimatedSprite();
    public static AnimatedSprite burstSprite = new AnimatedSprite();
    public static AnimatedSprite bombSprite = new AnimatedSprite();
    public static AnimatedSprite targetSprite = new AnimatedSprite();
    public static AnimatedSprite damageSprite = new AnimatedSprite();
    /**
     * Scratch references for the current hit effect, explosion, burst cell, character and pellet,
     * in whichever loop last ran.
     */
    public static Shot currentEffect = new Shot();
    public static Explosion currentExplosion = new Explosion();
    public static GridCell currentBurst = new GridCell();
    public static BubbleSprite currentCharacter = new BubbleSprite();
    public static FloatingBall currentPellet = new FloatingBall();
    public static FloatingBall trailBall = new FloatingBall();
	/**
	 * Image for the next score popup. A bubble type that createScorePopup does not list keeps
	 * whatever image was set last.
	 */
	public static Bitmap popupImage = null;
	/**
	 * Score strip shown at the top right. loadLevel rebuilds it with the score at the start of
	 * each level.
	 */
	public static DigitDisplay fixedScore = new DigitDisplay();
    /**
     * Working values for aiming a shot: the cannon centre, the vector to the touch point, then the
     * offset along the aim direction and the target point passed to setVelocityToward.
     */
    double cannonX;
    double cannonY;
    double dxToTarget;
    double dyToTarget;
    public Message message;
    /**
     * Live object lists, created empty on the first frame. Elements are cast on read, so each list
     * must hold only its own type: Bubble in bubbles, Shot in effectList, FloatingBall in pellets
     * and trail, Explosion in flashes, DigitDisplay in scorePopups, GridCell in bursts and
     * BubbleSprite in characters.
     */
    public ArrayList bubbles;
    public ArrayList effectList;
    public ArrayList pellets;
    public ArrayList flashes;   
    public ArrayList ballFragments;
    public ArrayList scorePopups;
    public ArrayList bursts;
    public ArrayList trail;
    public ArrayList characters;
    /**
     * Bubbles burst in the current level without the level being lost. It is reset when levelling
     * hands over to play, then shown on the scoring screen and added to totalBalls.
     */
    public int ballsExploded;
    double offsetX;
    double offsetY;
    double targetX;
    double targetY;
    double stepX;
    double stepY;
    /**
     * Player for the current track. playLevelMusic replaces it, and so do the scoring, lost and
     * ending states; each releases the previous player before creating the next.
     */
    MediaPlayer music;
    private Bitmap damageImage;
    private Bitmap blueBallAnimImage;
    private Bitmap greenBallAnimImage;
    private Bitmap redBallAnimImage;
    private Bitmap pinkBallAnimImage;
    private Bitmap yellowBallAnimImage;
    private Bitmap blackBallAnimImage;
    private Bitmap explosionCharacterImage;
    private Bitmap bombFrame1;
    private Bitmap bombFrame2;
    private Bitmap bombFrame3;
    private Bitmap bombFrame4;
    private Bitmap iconImage;
    private Bitmap pointerImage;
    private Bitmap rotatedAimImage;
    /**
     * Maps the sound numbers used by playEffect to SoundPool ids. It is filled when a level enters
     * play with sound enabled, so the lookup needs that step to have run first.
     */
    private HashMap soundIds;
    /**
     * Sprite for the rotating barrel drawn by drawAimLine. Its image is replaced on every frame
     * with a freshly rotated bitmap.
     */
    private AnimatedSprite trunkSprite;
    /**
     * Cannon rectangle in pixels, computed on the first frame from the screen size. On a 480 by
     * 800 screen it is 212 wide and 167 high, with its left edge at 134 and its top at 626.
     */
    private int cannonLeft;
    private int cannonTop;
    private int cannonWidth;
    private int cannonHeight;
    /**
     * Each is one eighth of the screen width. Half of it, scaled by the shot direction, offsets
     * the shot's target point from the cannon mouth.
     */
    private int aimWidth;
    private int aimHeight;
    /**
     * Bubble radius in pixels: half of one sixth of the screen width, so 40 on a 480-wide screen.
     * Every ball sprite, hit effect and burst cell is sized from it.
     */
    private int ballRadius;
    private int smallBallSize;
    private int largeBallSize;
    /**
     * Frame counter shared by the timed states. Levelling waits until it passes 100, scoring until
     * 250 and the ending until 1000, and each of those timeouts sets it back to 0.
     */
    private long stateTimer;
    /**
     * System.nanoTime of the last frame that ran a game update. The loop compares the current time
     * with it to sleep out the frame budget.
     */
    private double lastFrameNanos;
    private Bitmap murphyImage;
    private Bitmap murphyFlippedImage;
    private Bitmap monkeyImage;
    private Bitmap monkeyFlippedImage;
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
    private Bitmap scoreFixedImage;
    private Bitmap overlayImage;
    private Bitmap frameImage;
    /**
     * True until the first frame has loaded resources, sized the layout and created the lists. run
     * does all of this once, inside the canvas lock.
     */
    private boolean firstFrame = true;
    SoundPool soundPool;
    public int level;
    /**
     * Frames of play in the current level, counted only while gaming. Spawn and character timings
     * are written in these frame units, not in milliseconds. The scoring and lost states reset it
     * to 0.
     */
    int elapsed;
    long startTime;
    long endTime; 
    long totalTime;
    /**
     * Current state: one of the STATE constants, or the literal 10 used for the ending screen. run
     * tests the states in a fixed order on every frame, so a state set early in a frame can
     * already be handled later in the same frame.
     */
    int state = STATE_INTRO;
    /**
     * Track number the current level plays, 1 to 25, or 0 to make playLevelMusic pick a new one.
     * musicRepeats counts how often the same track has been replayed.
     */
    int musicTrack = 0;
    int musicRepeats = 0;
    public boolean running = true;
    public int ballsLeft = 0;
    public int deaths = 0;
    int lives = 0;
    int levelScore = 0;
    int score = 0;
    String scoreText = "";
    int activeCount = 0;
    /**
     * Set when a tapped character is finished off. The next spawn tick in spawnForLevel then makes
     * a type 8, 10 or 13 bubble instead of rolling the level's chance table, and clears the flag.
     */
    public Boolean magicBubbleDue = false;
    /**
     * Set by a touch-down that hits a character, so that the matching touch-up clears it instead
     * of firing a shot.
     */
    public Boolean characterTapped = false;
    public Boolean gameFinished = false;
    public AnimatedSprite[] shooters = new AnimatedSprite[4];
    private AnimatedSprite cannon = null;
    /**
     * spawnRoll is the 1-to-100 roll for the current spawn tick. spawnRollOffset is the running
     * total of the chances already handed out while walking the table.
     */
    private int spawnRollOffset = 0;
    private int spawnRoll = 0;
    /**
     * True from the moment a shot fires until the cannon animation wraps back to frame 0. While it
     * is set, drawCannon and drawAimLine choose different images.
     */
    private Boolean cannonLoaded = false;
    /**
     * Last touch-up point above the cannon. The aim line and each new shot point at it.
     */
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
    /**
     * One matrix serves two jobs. The first frame pre-scales it by -1 on x to mirror the character
     * images, and drawAimLine later resets it for the barrel rotation. The mirrored copies must
     * therefore be made before the first aim line is drawn.
     */
    Matrix flipMatrix = new Matrix();
    public boolean showHud = false;
    public boolean soundEnabled = true;
    public boolean musicEnabled = true;
    public boolean detailsEnabled = true;
    private Random randomSource = new Random();
    /**
     * Level table filled by loadLevel, one slot per bubble: position in the 320 by 533 design
     * space (scaled to pixels afterwards), colour type, chain depth and kind. A slot whose y is 0
     * is empty. The 100 slots cap the size of a level.
     */
    public int[] ballXs = new int[100];
    public int[] ballYs = new int[100];
	public int[] ballTypes = new int[100];
	public int[] ballLayers = new int[100];
	public int[] ballKinds = new int[100];
	public String playerText = "";
	private boolean needsRefreshFlag = false;
    /**
     * Bubble gravity for each level band, multiplied by scaleFactor. Levels up to 15 use
     * slowSpeed, 16 to 27 use mediumSpeed, and 28 and above use fastSpeed.
     */
    private float slowSpeed = .45f;
    private float mediumSpeed = .5f;
    private float fastSpeed = .60f;
    /**
     * Screen height divided by 800, never below 1. Gravity therefore grows on taller screens but
     * does not shrink on small ones.
     */
    private float scaleFactor = 0;
    private double angleA = 0;
    private double aimAngle = 0;     
    public int menuIndex = 0;    
    /**
     * Set by a touch-up when no character was tapped. The next gaming update fires one pellet and
     * clears it.
     */
    public boolean shotRequested = false;
    /**
     * True until the gaming state has posted its STATE_GAMING message for this level. The scoring
     * and lost states set it again.
     */
    private boolean gameStartPending = true;
    /**
     * Tells the levelling state to load the table and background once. It is cleared after loading
     * and set again when levelling hands over to play.
     */
    private boolean levelToLoad = true;
    private boolean hudVisible = true;
    private boolean firstDraw = true;
    boolean endless = false;
    /**
     * Marks that the current state's one-time entry work, such as recording the start time or
     * switching music, is done. States that need it test and set it, and transitions clear it.
     */
    Boolean stateStarted = false;
    /**
     * True while a touch is held down outside the gaming state. Any other touch action clears it.
     */
    Boolean boxedFlagB = false;
    private int maxDelay = 2500;
    /**
     * Target frame length in milliseconds. A gaming frame that finishes sooner sleeps for the rest
     * of it.
     */
    private int frameDelayMs = 15;
    /**
     * Loop flag for run. setAlive sets it, and shutdownThread clears it and waits for the loop to
     * end.
     */
    private boolean alive = false;
    /**
     * Bundle reused for every message to the handler, except in togglePause, which makes a fresh
     * one. Keys put in earlier (STATE, level, score and others) stay in this bundle and go out
     * with later messages.
     */
    public Bundle bundle = new Bundle();
    /**
     * Images and colour types handed to type 9 bubbles through setColors, paired by index: red 2,
     * blue 3, green 4, pink 1, yellow 5, black 7. These match the type numbers createBubble uses.
     */
    Bitmap[] colorImages = new Bitmap[6];
    int[] colorTypes = new int[6];
    public int ballsBlownUp = 0;
    public int bubblesCreated = 0;
    /**
     * Set when a removal pass leaves no chain-depth-1 bubble, or when a lost level has nothing
     * left to remove. While it is set, resolveBubbles marks every bubble it visits as removed.
     */
    public boolean allBallsGone = false;
    /**
     * Set by restartLevel, or in resolveBubbles when a bubble whose centre is within one radius of
     * the top touches a bubble of a different colour that is dropped or attached. It turns bursts
     * black, makes them cost points, and ends in STATE_LOST.
     */
    public boolean levelLost = false;
    /**
     * Set by the gaming state when allBallsGone arrives without levelLost. Once the lists have
     * drained, it moves play to scoring.
     */
    public boolean allBallsCleared = false;
    public int countB = 0;
    /**
     * Sum of ballsExploded over completed levels, added to when scoring starts.
     */
    public int totalBalls = 0;
    public String timeLabel = "";
    public String levelLabel = "";
    /**
     * Monitor for suspendLoop and resumeLoop. run waits on it between frames while suspended is
     * set.
     */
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
    private Bitmap scoreBlueImage;
    private Bitmap scoreBlackImage;
    public boolean vibrationEnabled = true;
	/**
	 * State numbers. STATE_INTRO is the starting value and has no branch in run; startRound
	 * switches to levelling. The ending screen uses the literal 10.
	 */
	private static final int STATE_INTRO = 1;
    private static final int STATE_NEXT_LEVEL = 3;
    private static final int STATE_LEVELLING = 4;
    private static final int STATE_GAMING = 5;
    private static final int STATE_SCORING = 6;
    private static final int STATE_LEVEL_UP = 7;
    private static final int STATE_LOST = 8;
    private static final int STATE_PAUSE = 9;
    /**
     * Bonus for finishing off a tapped character. It is added to the score and shown as a pink
     * popup.
     */
    private static final int SCORE_PER_BALL = 250;
	public static DigitDisplay gameScore;
	public static Rect touchRect;
	private Bitmap bollyImage;
	/**
	 * Read by run under frameLock after each frame; while it is true the loop waits instead of
	 * starting the next frame.
	 */
	private boolean suspended;
	int stateCounter;
	public int winCounter = 0;
	double shotTargetX;
	double shotTargetY;
	double nowNanos;
	double sinceLastFrameMs;
	double shotStartY;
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
	
    /**
     * Stores the surface, context and handler. mainActivity and gameView start null and are set
     * later through setActivity and setGameView. stopGame, restartLevel and several states call
     * into mainActivity, so setActivity must be called before play.
     */
    public GameThread(SurfaceHolder surfaceHolder, Context context, Handler handler) 
    {    
        this.surfaceHolder = surfaceHolder;
        this.context = context;
        this.mainActivity = null;
        this.gameView = null;
        this.handler = handler;
        // vibrationEnabled still has its initial value true here, so the vibrator service is
        // always fetched, even if setSoundOptions later turns vibration off.
        if (this.vibrationEnabled) 
        {
            this.vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        }       
    }
    
    /**
     * Only stores the size. The layout is computed from it on the thread's first frame, and level
     * coordinates on each load, so a later call does not resize anything that already exists.
     */
    public static void setScreenSize(int width, int height) {    	
    	screenWidth = width;
    	screenHeight = height;
    }
    
    // Spawns a bubble when the current roll falls into this entry's share of the 1..100 range.
    private void spawnByChance(int bubbleType, int kind, int chance) {
        // Each entry claims the next slice of 1 to 100, because the offset grows by its chance
        // whether or not it fired. Level 0 gives red 90 and blue 10, so a roll of 95 misses red's
        // slice 1..90 and lands in blue's 91..100. A chance of 0 claims nothing and never fires,
        // and rolls above the running total spawn nothing.
        if(chance != 0 && this.spawnRoll > this.spawnRollOffset && this.spawnRoll <= this.spawnRollOffset + chance) {
            this.currentBubble = this.createBubble(bubbleType, kind);
            this.bubbles.add(this.currentBubble);
        }

        this.spawnRollOffset += chance;
    }
    
    /**
     * Picks the popup digit image by bubble type: pink for 1, 9 and 13; red for 2; blue for 3;
     * green for 4; yellow for 5; black for 7, 8 and 10. It then queues a DigitDisplay showing
     * amount at x, y.
     */
    private void createScorePopup(int x, int y, int amount, int bubbleType) {
        switch(bubbleType) {
        case 1:
            this.popupImage = this.scorePinkImage;
            break;
        case 2:
            this.popupImage = this.scoreRedImage;
            break;
        case 3:
            this.popupImage = this.scoreBlueImage;
            break;
        case 4:
            this.popupImage = this.scoreGreenImage;
            break;
        case 5:
            this.popupImage = this.scoreYellowImage;
            break;
        case 7:
            this.popupImage = this.scoreBlackImage;
            break;
        case 8:
            this.popupImage = this.scoreBlackImage;
            break;
        case 9:
            this.popupImage = this.scorePinkImage;
            break;
        case 10:
            this.popupImage = this.scoreBlackImage;
            break;
        case 13:
            this.popupImage = this.scorePinkImage;
            break;
        default:
            break;
        }

        this.scorePopup = new DigitDisplay(this.popupImage, x, y, amount);
        this.scorePopups.add(this.scorePopup);
    }
    
    /**
     * Runs one spawn tick for targetLevel only. n1 to n15 are percent chances for colours 1 to 5,
     * each as plain (kind 0), extra (kind 11) and super (kind 12) in that order; n16 is plain
     * black and n17 is the type 9 bubble. spawnTimed calls this once for every level, so only the
     * call whose targetLevel matches this.level does anything.
     */
    private void spawnForLevel(int targetLevel, int period, int n1, int n2, int n3, int n4, int n5,
            int n6, int n7, int n8, int n9, int n10, int n11, int n12, int n13, int n14, int n15,
            int n16, int n17) {
        // The roll and offset reset on every call, including calls for other levels, so the
        // matching call always uses its own fresh roll.
        this.spawnRoll = randomInt(1, 100);
        this.spawnRollOffset = 0;
        // Ticks fall on frames that are multiples of period, plus one early tick at a tenth of it.
        // With a period of 240 that is frame 24, then 240, 480 and so on.
        if (this.level == targetLevel && (this.elapsed % period == 0 || this.elapsed == period / 10)) {
            // A pending bonus replaces this tick's chance spawn entirely and is used up by it.
            if (this.magicBubbleDue) {
                this.magicBubbleDue = false;
                int currentLevel = this.level;
                // Bonus type by level. Below 4 it is always type 8. From 4 to 11, randomInt(0, 2)
                // gives type 8 for 0 and type 13 for 1 or 2, so type 8 comes up one time in three.
                // From 12 on, randomInt(0, 6) gives type 10 for 0, type 8 for 1 or 2, and type 13
                // for 3 to 6.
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
                // With no bonus pending, the chance table is walked in this fixed order. The
                // slices do not overlap, so at most one of them contains the roll, and a tick
                // spawns one bubble or none.
                this.spawnByChance(1, 0, n1);
                this.spawnByChance(1, 11, n2);
                this.spawnByChance(1, 12, n3);
                this.spawnByChance(2, 0, n4);
                this.spawnByChance(2, 11, n5);
                this.spawnByChance(2, 12, n6);
                this.spawnByChance(3, 0, n7);
                this.spawnByChance(3, 11, n8);
                this.spawnByChance(3, 12, n9);
                this.spawnByChance(4, 0, n10);
                this.spawnByChance(4, 11, n11);
                this.spawnByChance(4, 12, n12);
                this.spawnByChance(5, 0, n13);
                this.spawnByChance(5, 11, n14);
                this.spawnByChance(5, 12, n15);
                this.spawnByChance(7, 0, n16);
                this.spawnByChance(9, 9, n17);
            }
        }

    }

    /**
     * Plays the firing animation once per shot. While cannonLoaded is set, each frame steps to the
     * next frame and draws it scaled to the cannon box. When the step wraps to frame 0, the flag
     * clears and that frame is drawn normally. With the 4-frame cannon from loadLevel, frames 1, 2
     * and 3 play before it rests on 0.
     */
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

    /**
     * Queues a damage animation over a bubble. The shared damageSprite is reloaded with the
     * 4-frame sheet at ball size, and the Shot is placed at the bubble's top-left corner, worked
     * out from its centre and its sprite size.
     */
    private void addHitEffect(Bubble bubble) {
    	damageSprite.setSheetFrames(damageImage, ballRadius*2, ballRadius*2, 4);
        this.currentEffect = new Shot(bubble.centerX - bubble.ballSprite.getWidth() / 2, bubble.centerY - bubble.ballSprite.getHeight() / 2, damageSprite);
        this.effectList.add(this.currentEffect);
    }

    /**
     * Builds one falling bubble of the given type and kind at a random x across the top, and
     * returns it. It also leaves the bubble in currentBubble and counts it in bubblesCreated.
     * Adding it to bubbles is left to the caller.
     */
    private Bubble createBubble(int bubbleType, int kind) {
        this.bubblesCreated += 1;
        // x keeps a margin of one and a quarter radii from each edge. With a radius of 40 the
        // margin is 50, so x runs from 50 to screenWidth - 50. y starts at minus one radius, just
        // above the top edge.
        int margin = this.ballRadius + this.ballRadius / 4;
        int randXA = randomInt(0, screenWidth - margin * 2);
        int randYA = -this.ballRadius;
        randXA += margin;
        // Every falling bubble gets a fresh 10-frame target sprite at ball size as its fourth
        // Bubble argument.
        this.targetSprite = new AnimatedSprite(this.targetBallImage, this.ballRadius * 2, this.ballRadius * 2, 10);
        switch(bubbleType) {
        // Colour types 1 to 5 choose the plain, extra or super image for kind 0, 11 or 12. The
        // bubble keeps both its colour type and its kind.
        case 1:
            if(kind == 0) {
                this.bubbleSprite = new AnimatedSprite(this.pinkBallImage, randXA, randYA, this.ballRadius * 2, this.ballRadius * 2);
            }

            if(kind == 11) {
                this.bubbleSprite = new AnimatedSprite(this.pinkExtraBallImage, randXA, randYA, this.ballRadius * 2, this.ballRadius * 2);
            }

            if(kind == 12) {
                this.bubbleSprite = new AnimatedSprite(this.pinkSuperBallImage, randXA, randYA, this.ballRadius * 2, this.ballRadius * 2);
            }

            this.currentBubble = new Bubble(randXA, randYA, this.ballRadius, this.screenWidth, this.screenHeight, this.bubbleSprite, 1, this.targetSprite, kind);
            break;
        case 2:
            if(kind == 0) {
                this.bubbleSprite = new AnimatedSprite(this.redBallImage, randXA, randYA, this.ballRadius * 2, this.ballRadius * 2);
            }

            if(kind == 11) {
                this.bubbleSprite = new AnimatedSprite(this.redExtraBallImage, randXA, randYA, this.ballRadius * 2, this.ballRadius * 2);
            }

            if(kind == 12) {
                this.bubbleSprite = new AnimatedSprite(this.redSuperBallImage, randXA, randYA, this.ballRadius * 2, this.ballRadius * 2);
            }

            this.currentBubble = new Bubble(randXA, randYA, this.ballRadius, this.screenWidth, this.screenHeight, this.bubbleSprite, 2, this.targetSprite, kind);
            break;
        case 3:
            if(kind == 0) {
                this.bubbleSprite = new AnimatedSprite(this.blueBallImage, randXA, randYA, this.ballRadius * 2, this.ballRadius * 2);
            }

            if(kind == 11) {
                this.bubbleSprite = new AnimatedSprite(this.blueExtraBallImage, randXA, randYA, this.ballRadius * 2, this.ballRadius * 2);
            }

            if(kind == 12) {
                this.bubbleSprite = new AnimatedSprite(this.blueSuperBallImage, randXA, randYA, this.ballRadius * 2, this.ballRadius * 2);
            }

            this.currentBubble = new Bubble(randXA, randYA, this.ballRadius, this.screenWidth, this.screenHeight, this.bubbleSprite, 3, this.targetSprite, kind);
            break;
        case 4:
            if(kind == 0) {
                this.bubbleSprite = new AnimatedSprite(this.greenBallImage, randXA, randYA, this.ballRadius * 2, this.ballRadius * 2);
            }

            if(kind == 11) {
                this.bubbleSprite = new AnimatedSprite(this.greenExtraBallImage, randXA, randYA, this.ballRadius * 2, this.ballRadius * 2);
            }

            if(kind == 12) {
                this.bubbleSprite = new AnimatedSprite(this.greenSuperBallImage, randXA, randYA, this.ballRadius * 2, this.ballRadius * 2);
            }

            this.currentBubble = new Bubble(randXA, randYA, this.ballRadius, this.screenWidth, this.screenHeight, this.bubbleSprite, 4, this.targetSprite, kind);
            break;
        case 5:
            if(kind == 0) {
                this.bubbleSprite = new AnimatedSprite(this.yellowBallImage, randXA, randYA, this.ballRadius * 2, this.ballRadius * 2);
            }

            if(kind == 11) {
                this.bubbleSprite = new AnimatedSprite(this.yellowExtraBallImage, randXA, randYA, this.ballRadius * 2, this.ballRadius * 2);
            }

            if(kind == 12) {
                this.bubbleSprite = new AnimatedSprite(this.yellowSuperBallImage, randXA, randYA, this.ballRadius * 2, this.ballRadius * 2);
            }

            this.currentBubble = new Bubble(randXA, randYA, this.ballRadius, this.screenWidth, this.screenHeight, this.bubbleSprite, 5, this.targetSprite, kind);
            break;
        case 7:
            if(kind == 0) {
                this.bubbleSprite = new AnimatedSprite(this.blackBallImage, randXA, randYA, this.ballRadius * 2, this.ballRadius * 2);
            }

            this.currentBubble = new Bubble(randXA, randYA, this.ballRadius, this.screenWidth, this.screenHeight, this.bubbleSprite, 7, this.targetSprite, kind);
            break;
        case 8:
            // Type 8 uses a 3-frame sprite sheet. Types 9, 10 and 13 take their image without
            // looking at kind.
            this.bubbleSprite = new AnimatedSprite(this.bombBallImage, randXA, randYA, this.ballRadius * 2, this.ballRadius * 2, 3);
            this.currentBubble = new Bubble(randXA, randYA, this.ballRadius, this.screenWidth, this.screenHeight, this.bubbleSprite, 8, this.targetSprite, kind);
            break;
        case 9:
            // Type 9 starts with the red image and receives the colour arrays through setColors.
            this.bubbleSprite = new AnimatedSprite(this.redBallImage, randXA, randYA, this.ballRadius * 2, this.ballRadius * 2);
            this.currentBubble = new Bubble(randXA, randYA, this.ballRadius, this.screenWidth, this.screenHeight, this.bubbleSprite, 9, this.targetSprite, kind);
            this.currentBubble.setColors(this.colorImages, this.colorTypes);
            break;
        case 10:
            this.bubbleSprite = new AnimatedSprite(this.hammerBallImage, randXA, randYA, this.ballRadius * 2, this.ballRadius * 2);
            this.currentBubble = new Bubble(randXA, randYA, this.ballRadius, this.screenWidth, this.screenHeight, this.bubbleSprite, 10, this.targetSprite, kind);
            break;
        case 13:
            this.bubbleSprite = new AnimatedSprite(this.loveBallImage, randXA, randYA, this.ballRadius * 2, this.ballRadius * 2);
            this.currentBubble = new Bubble(randXA, randYA, this.ballRadius, this.screenWidth, this.screenHeight, this.bubbleSprite, 13, this.targetSprite, kind);
            break;
        default:
            break;
        }

        // Gravity scales with screen height. On an 800-pixel screen scaleFactor is 1; on 1280 it
        // is 1.6, so a level-10 bubble falls at 0.45 * 1.6 = 0.72.
        this.scaleFactor = (float)this.screenHeight / 800.0F;
        if(this.scaleFactor < 1.0F) {
            this.scaleFactor = 1.0F;
        }

        if(this.level <= 15) {
            this.currentBubble.setGravity(this.slowSpeed * this.scaleFactor);
        }

        if(this.level > 15 && this.level < 28) {
            this.currentBubble.setGravity(this.mediumSpeed * this.scaleFactor);
        }

        if(this.level >= 28) {
            this.currentBubble.setGravity(this.fastSpeed * this.scaleFactor);
        }

        return this.currentBubble;
    }

    /**
     * Draws the border strip, already stretched to full width, with its bottom edge on the bottom
     * of the screen.
     */
    private void drawGround(Canvas canvas) {
        canvas.drawBitmap(this.bubbleBorderImage, 0.0F, (float)(this.screenHeight - this.bubbleBorderImage.getHeight()), null);
    }
   
    /**
     * Returns a uniform integer from min to max inclusive: randomInt(0, 2) gives 0, 1 or 2,
     * because Math.random stays below 1 and the cast truncates.
     */
    private static int randomInt(int min, int max) {
        return (int)((double)min + Math.random() * (double)(max - min + 1));
    }

    // Decodes a bitmap from the stream, then closes the stream.
    private static Bitmap decodeAndClose(InputStream stream, Rect outPadding, BitmapFactory.Options opts) {
        Bitmap bitmap = BitmapFactory.decodeStream(stream, outPadding, opts);
        // A failed close is only printed; the decoded bitmap is still returned.
        try {
            stream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }
    
    /**
     * Draws the barrel pointing at the last touch-up. The angle is atan of rise over run, from a
     * point a quarter of the way down the cannon to the touch. atan only spans a half turn, so the
     * sine is taken as positive and the cosine is negated for negative angles; that is how a touch
     * left of centre points the barrel left.
     */
    private void drawAimLine(Canvas canvas) {
        double centerX = (double)(this.cannonLeft + this.cannonWidth / 2);
        double dX = (double)this.touchX - centerX ;
        double dY = (double)(this.cannonTop + this.cannonHeight / 4);        
        // A touch straight above the centre makes dX 0 and the quotient infinite. atan maps that
        // to a quarter turn, so no exception is thrown.
        this.aimAngle = Math.atan((dY - this.touchY) / dX);
        double sinAngle = Math.abs(Math.sin(this.aimAngle));
        double cosAngle = Math.cos(this.aimAngle);
        if(this.aimAngle < 0.0D) {
            cosAngle = -cosAngle;
        }

        // reset clears the mirror scale left over from the first frame before the barrel is
        // rotated and shrunk to 75 percent.
        this.flipMatrix.reset();
        float aimAngleDeg;
        // The two sides use separate rotation formulas computed from aimAngle, offset by 20
        // degrees in opposite directions.
        if(this.aimAngle >= 0.0D) {
            aimAngleDeg = (float)Math.toDegrees((90.0D - this.aimAngle));
            aimAngleDeg = aimAngleDeg - 20.0F;
        } 
        else 
        {
            aimAngleDeg = (float) Math.toDegrees(-90.0D - this.aimAngle);
            aimAngleDeg = aimAngleDeg + 20.0F;
        }
        this.flipMatrix.postRotate(aimAngleDeg);
        this.flipMatrix.postScale(.75F, .75F);
        // While the firing animation runs, the retracted image is rotated; otherwise the normal
        // one is. A new bitmap is created on every call.
        if (this.cannonLoaded == true) 
        {        	
        	this.rotatedAimImage = Bitmap.createBitmap(this.trumpRetractedImage, 0, 0, this.trumpImage.getWidth(), this.trumpImage.getHeight(), this.flipMatrix, true);	
        }
        else
        {
        	this.rotatedAimImage = Bitmap.createBitmap(this.trumpImage, 0, 0, this.trumpImage.getWidth(), this.trumpImage.getHeight(), this.flipMatrix, true);
        }
        this.trunkSprite.setImage(this.rotatedAimImage);

        // The barrel sits one sixteenth of the screen width out from the pivot along the aim
        // direction, which is 30 pixels on a 480-wide screen. The pivot is the cannon's horizontal
        // centre, a fifth of its height down. dX and dY are reused here for the vertical offset
        // and the centre x.
        double offsetAlongX = (double)this.screenWidth * cosAngle / 16.0D;
        dX = (double)this.screenWidth * sinAngle / 16.0D;
        dY = (double)(this.cannonLeft + this.cannonWidth / 2);
        double pivotY = (double)(this.cannonTop + this.cannonHeight / 5);
        // The rotated bitmap is centred on that point, so its changing size after rotation does
        // not shift the barrel.
        this.trunkSprite.setPosition((int)(offsetAlongX + dY) - this.trunkSprite.getImage().getWidth() / 2, (int)(pivotY - dX) - this.trunkSprite.getImage().getHeight() / 2);
        this.trunkSprite.drawAt(canvas);
    }

    /**
     * Fills the level tables for the given level, scales them to the screen and builds the bubbles.
     */
    private void loadLevel(int levelIndex) {
        // Every slot is zeroed first, so entries from a longer previous level cannot survive into
        // a shorter one.
        int i, count;
        for (i = 0; i < ballXs.length; i++) {
        	ballXs[i] = 0;
        	ballYs[i] = 0;
        	ballTypes[i] = 0;
        	ballLayers[i] = 0;
        	ballKinds[i] = 0;
        }
        // Tables are numbered from 1 while the level field starts at 0, so level 0 loads table 1.
        // The local level shadows the field only for choosing the table; the gravity code below
        // reads this.level.
        count = levelIndex + 1;
        int level = count;
        // Table 1 holds one red depth-1 bubble at 159, 292 in design space, which lands at 238,
        // 438 on a 480 by 800 screen.
        if (level == 1) {
            ballXs[0] = 159;
            ballYs[0] = 292;
            ballTypes[0] = 2;
            ballLayers[0] = 1;
        }
        // Table 2: three red depth-1 bubbles in a row at the same height.
        if (level == 2) {
            ballXs[0] = 23;
            ballYs[0] = 202;
            ballTypes[0] = 2;
            ballLayers[0] = 1;
            ballXs[1] = 159;
            ballYs[1] = 202;
            ballTypes[1] = 2;
            ballLayers[1] = 1;
            ballXs[2] = 295;
            ballYs[2] = 202;
            ballTypes[2] = 2;
            ballLayers[2] = 1;
        }
        // Table 3: a single red column with depths 4, 3, 2 and 1 from top to bottom, 48 design
        // units apart. Any links the final pass makes run from a deeper entry to a shallower one.
        if (level == 3) {
            ballXs[0] = 160;
            ballYs[0] = 172;
            ballTypes[0] = 2;
            ballLayers[0] = 4;
            ballXs[1] = 160;
            ballYs[1] = 220;
            ballTypes[1] = 2;
            ballLayers[1] = 3;
            ballXs[2] = 160;
            ballYs[2] = 268;
            ballTypes[2] = 2;
            ballLayers[2] = 2;
            ballXs[3] = 160;
            ballYs[3] = 316;
            ballTypes[3] = 2;
            ballLayers[3] = 1;
        }
        // Table 4 adds the first blue (type 3) entry, in a row of depths falling from 4 at the
        // left to 1 at the right.
        if (level == 4) {
            ballXs[0] = 157;
            ballYs[0] = 225;
            ballTypes[0] = 2;
            ballLayers[0] = 4;
            ballXs[1] = 197;
            ballYs[1] = 197;
            ballTypes[1] = 3;
            ballLayers[1] = 3;
            ballXs[2] = 245;
            ballYs[2] = 196;
            ballTypes[2] = 2;
            ballLayers[2] = 2;
            ballXs[3] = 294;
            ballYs[3] = 194;
            ballTypes[3] = 2;
            ballLayers[3] = 1;
        }
        if (level == 5) {
            ballXs[0] = 111;
            ballYs[0] = 246;
            ballTypes[0] = 2;
            ballLayers[0] = 4;
            ballXs[1] = 157;
            ballYs[1] = 305;
            ballTypes[1] = 2;
            ballLayers[1] = 2;
            ballXs[2] = 158;
            ballYs[2] = 257;
            ballTypes[2] = 3;
            ballLayers[2] = 3;
            ballXs[3] = 158;
            ballYs[3] = 351;
            ballTypes[3] = 3;
            ballLayers[3] = 1;
            ballXs[4] = 204;
            ballYs[4] = 245;
            ballTypes[4] = 2;
            ballLayers[4] = 4;
        }
        // Table 6: nine red and blue bubbles set roughly in mirror image about x 160, with the
        // centre entry at depth 1.
        if (level == 6) {
            ballXs[0] = 20;
            ballYs[0] = 239;
            ballTypes[0] = 3;
            ballLayers[0] = 1;
            ballXs[1] = 56;
            ballYs[1] = 354;
            ballTypes[1] = 2;
            ballLayers[1] = 4;
            ballXs[2] = 57;
            ballYs[2] = 265;
            ballTypes[2] = 2;
            ballLayers[2] = 2;
            ballXs[3] = 70;
            ballYs[3] = 309;
            ballTypes[3] = 3;
            ballLayers[3] = 3;
            ballXs[4] = 159;
            ballYs[4] = 304;
            ballTypes[4] = 2;
            ballLayers[4] = 1;
            ballXs[5] = 248;
            ballYs[5] = 310;
            ballTypes[5] = 3;
            ballLayers[5] = 3;
            ballXs[6] = 261;
            ballYs[6] = 355;
            ballTypes[6] = 2;
            ballLayers[6] = 4;
            ballXs[7] = 262;
            ballYs[7] = 266;
            ballTypes[7] = 2;
            ballLayers[7] = 2;
            ballXs[8] = 300;
            ballYs[8] = 240;
            ballTypes[8] = 3;
            ballLayers[8] = 1;
        }
        if (level == 7) {
            ballXs[0] = 22;
            ballYs[0] = 218;
            ballTypes[0] = 3;
            ballLayers[0] = 1;
            ballXs[1] = 22;
            ballYs[1] = 345;
            ballTypes[1] = 3;
            ballLayers[1] = 1;
            ballXs[2] = 65;
            ballYs[2] = 233;
            ballTypes[2] = 2;
            ballLayers[2] = 2;
            ballXs[3] = 65;
            ballYs[3] = 330;
            ballTypes[3] = 2;
            ballLayers[3] = 2;
            ballXs[4] = 108;
            ballYs[4] = 214;
            ballTypes[4] = 3;
            ballLayers[4] = 3;
            ballXs[5] = 108;
            ballYs[5] = 349;
            ballTypes[5] = 3;
            ballLayers[5] = 3;
            ballXs[6] = 209;
            ballYs[6] = 218;
            ballTypes[6] = 3;
            ballLayers[6] = 3;
            ballXs[7] = 210;
            ballYs[7] = 348;
            ballTypes[7] = 3;
            ballLayers[7] = 3;
            ballXs[8] = 252;
            ballYs[8] = 233;
            ballTypes[8] = 2;
            ballLayers[8] = 2;
            ballXs[9] = 252;
            ballYs[9] = 331;
            ballTypes[9] = 2;
            ballLayers[9] = 2;
            ballXs[10] = 295;
            ballYs[10] = 214;
            ballTypes[10] = 3;
            ballLayers[10] = 1;
            ballXs[11] = 295;
            ballYs[11] = 345;
            ballTypes[11] = 3;
            ballLayers[11] = 1;
        }
        // Table 8: 20 entries alternating blue and red, with depths up to 4 toward the top and
        // bottom.
        if (level == 8) {
            ballXs[0] = 45;
            ballYs[0] = 279;
            ballTypes[0] = 3;
            ballLayers[0] = 1;
            ballXs[1] = 45;
            ballYs[1] = 333;
            ballTypes[1] = 3;
            ballLayers[1] = 1;
            ballXs[2] = 48;
            ballYs[2] = 232;
            ballTypes[2] = 2;
            ballLayers[2] = 2;
            ballXs[3] = 48;
            ballYs[3] = 380;
            ballTypes[3] = 2;
            ballLayers[3] = 2;
            ballXs[4] = 67;
            ballYs[4] = 189;
            ballTypes[4] = 3;
            ballLayers[4] = 3;
            ballXs[5] = 67;
            ballYs[5] = 423;
            ballTypes[5] = 3;
            ballLayers[5] = 3;
            ballXs[6] = 95;
            ballYs[6] = 151;
            ballTypes[6] = 2;
            ballLayers[6] = 4;
            ballXs[7] = 95;
            ballYs[7] = 461;
            ballTypes[7] = 2;
            ballLayers[7] = 4;
            ballXs[8] = 159;
            ballYs[8] = 184;
            ballTypes[8] = 3;
            ballLayers[8] = 3;
            ballXs[9] = 160;
            ballYs[9] = 138;
            ballTypes[9] = 2;
            ballLayers[9] = 4;
            ballXs[10] = 160;
            ballYs[10] = 279;
            ballTypes[10] = 3;
            ballLayers[10] = 1;
            ballXs[11] = 161;
            ballYs[11] = 231;
            ballTypes[11] = 2;
            ballLayers[11] = 2;
            ballXs[12] = 221;
            ballYs[12] = 151;
            ballTypes[12] = 2;
            ballLayers[12] = 4;
            ballXs[13] = 225;
            ballYs[13] = 461;
            ballTypes[13] = 2;
            ballLayers[13] = 4;
            ballXs[14] = 250;
            ballYs[14] = 189;
            ballTypes[14] = 3;
            ballLayers[14] = 3;
            ballXs[15] = 253;
            ballYs[15] = 423;
            ballTypes[15] = 3;
            ballLayers[15] = 3;
            ballXs[16] = 270;
            ballYs[16] = 232;
            ballTypes[16] = 2;
            ballLayers[16] = 2;
            ballXs[17] = 272;
            ballYs[17] = 380;
            ballTypes[17] = 2;
            ballLayers[17] = 2;
            ballXs[18] = 274;
            ballYs[18] = 279;
            ballTypes[18] = 3;
            ballLayers[18] = 1;
            ballXs[19] = 276;
            ballYs[19] = 333;
            ballTypes[19] = 3;
            ballLayers[19] = 1;
        }
        // Table 9 brings in green (4) and yellow (5) in a 3 by 3 block: green corners at depth 3,
        // red edges at depth 2, and a yellow centre at depth 1.
        if (level == 9) {
            ballXs[0] = 101;
            ballYs[0] = 338;
            ballTypes[0] = 4;
            ballLayers[0] = 3;
            ballXs[1] = 102;
            ballYs[1] = 288;
            ballTypes[1] = 2;
            ballLayers[1] = 2;
            ballXs[2] = 102;
            ballYs[2] = 240;
            ballTypes[2] = 4;
            ballLayers[2] = 3;
            ballXs[3] = 151;
            ballYs[3] = 240;
            ballTypes[3] = 2;
            ballLayers[3] = 2;
            ballXs[4] = 151;
            ballYs[4] = 288;
            ballTypes[4] = 5;
            ballLayers[4] = 1;
            ballXs[5] = 151;
            ballYs[5] = 338;
            ballTypes[5] = 2;
            ballLayers[5] = 2;
            ballXs[6] = 198;
            ballYs[6] = 240;
            ballTypes[6] = 4;
            ballLayers[6] = 3;
            ballXs[7] = 198;
            ballYs[7] = 288;
            ballTypes[7] = 2;
            ballLayers[7] = 2;
            ballXs[8] = 198;
            ballYs[8] = 338;
            ballTypes[8] = 4;
            ballLayers[8] = 3;
        }
        // Table 10: 15 green, red and yellow entries with depths up to 3.
        if (level == 10) {
            ballXs[0] = 18;
            ballYs[0] = 151;
            ballTypes[0] = 5;
            ballLayers[0] = 1;
            ballXs[1] = 38;
            ballYs[1] = 251;
            ballTypes[1] = 2;
            ballLayers[1] = 2;
            ballXs[2] = 67;
            ballYs[2] = 288;
            ballTypes[2] = 4;
            ballLayers[2] = 1;
            ballXs[3] = 68;
            ballYs[3] = 212;
            ballTypes[3] = 4;
            ballLayers[3] = 3;
            ballXs[4] = 96;
            ballYs[4] = 251;
            ballTypes[4] = 2;
            ballLayers[4] = 2;
            ballXs[5] = 128;
            ballYs[5] = 360;
            ballTypes[5] = 4;
            ballLayers[5] = 2;
            ballXs[6] = 158;
            ballYs[6] = 152;
            ballTypes[6] = 5;
            ballLayers[6] = 1;
            ballXs[7] = 158;
            ballYs[7] = 323;
            ballTypes[7] = 5;
            ballLayers[7] = 3;
            ballXs[8] = 160;
            ballYs[8] = 396;
            ballTypes[8] = 5;
            ballLayers[8] = 1;
            ballXs[9] = 190;
            ballYs[9] = 360;
            ballTypes[9] = 4;
            ballLayers[9] = 2;
            ballXs[10] = 221;
            ballYs[10] = 252;
            ballTypes[10] = 2;
            ballLayers[10] = 2;
            ballXs[11] = 251;
            ballYs[11] = 289;
            ballTypes[11] = 4;
            ballLayers[11] = 1;
            ballXs[12] = 252;
            ballYs[12] = 213;
            ballTypes[12] = 4;
            ballLayers[12] = 3;
            ballXs[13] = 282;
            ballYs[13] = 251;
            ballTypes[13] = 2;
            ballLayers[13] = 2;
            ballXs[14] = 297;
            ballYs[14] = 150;
            ballTypes[14] = 5;
            ballLayers[14] = 1;
        }
        // Table 11 has 19 entries. The last, a red depth-1 bubble in the centre, is listed after
        // the others. Order does not matter because the linking pass compares every pair.
        if (level == 11) {
            ballXs[0] = 24;
            ballYs[0] = 211;
            ballTypes[0] = 5;
            ballLayers[0] = 1;
            ballXs[1] = 54;
            ballYs[1] = 147;
            ballTypes[1] = 5;
            ballLayers[1] = 1;
            ballXs[2] = 59;
            ballYs[2] = 293;
            ballTypes[2] = 5;
            ballLayers[2] = 1;
            ballXs[3] = 91;
            ballYs[3] = 213;
            ballTypes[3] = 4;
            ballLayers[3] = 3;
            ballXs[4] = 116;
            ballYs[4] = 173;
            ballTypes[4] = 4;
            ballLayers[4] = 4;
            ballXs[5] = 116;
            ballYs[5] = 248;
            ballTypes[5] = 4;
            ballLayers[5] = 2;
            ballXs[6] = 120;
            ballYs[6] = 93;
            ballTypes[6] = 5;
            ballLayers[6] = 1;
            ballXs[7] = 122;
            ballYs[7] = 337;
            ballTypes[7] = 5;
            ballLayers[7] = 1;
            ballXs[8] = 157;
            ballYs[8] = 273;
            ballTypes[8] = 4;
            ballLayers[8] = 1;
            ballXs[9] = 161;
            ballYs[9] = 157;
            ballTypes[9] = 4;
            ballLayers[9] = 5;
            ballXs[10] = 201;
            ballYs[10] = 255;
            ballTypes[10] = 4;
            ballLayers[10] = 2;
            ballXs[11] = 207;
            ballYs[11] = 171;
            ballTypes[11] = 4;
            ballLayers[11] = 4;
            ballXs[12] = 209;
            ballYs[12] = 337;
            ballTypes[12] = 5;
            ballLayers[12] = 1;
            ballXs[13] = 210;
            ballYs[13] = 92;
            ballTypes[13] = 5;
            ballLayers[13] = 1;
            ballXs[14] = 224;
            ballYs[14] = 214;
            ballTypes[14] = 4;
            ballLayers[14] = 3;
            ballXs[15] = 265;
            ballYs[15] = 143;
            ballTypes[15] = 5;
            ballLayers[15] = 1;
            ballXs[16] = 266;
            ballYs[16] = 287;
            ballTypes[16] = 5;
            ballLayers[16] = 1;
            ballXs[17] = 298;
            ballYs[17] = 208;
            ballTypes[17] = 5;
            ballLayers[17] = 1;
            ballXs[18] = 162;
            ballYs[18] = 213;
            ballTypes[18] = 2;
            ballLayers[18] = 1;
        }
        // Table 12 is the first with pink (type 1), and its top entry reaches depth 6. Its last
        // two entries are also appended out of position order.
        if (level == 12) {
            ballXs[0] = 17;
            ballYs[0] = 368;
            ballTypes[0] = 1;
            ballLayers[0] = 4;
            ballXs[1] = 22;
            ballYs[1] = 188;
            ballTypes[1] = 1;
            ballLayers[1] = 1;
            ballXs[2] = 44;
            ballYs[2] = 314;
            ballTypes[2] = 5;
            ballLayers[2] = 1;
            ballXs[3] = 64;
            ballYs[3] = 273;
            ballTypes[3] = 5;
            ballLayers[3] = 2;
            ballXs[4] = 66;
            ballYs[4] = 368;
            ballTypes[4] = 1;
            ballLayers[4] = 3;
            ballXs[5] = 92;
            ballYs[5] = 233;
            ballTypes[5] = 5;
            ballLayers[5] = 3;
            ballXs[6] = 112;
            ballYs[6] = 189;
            ballTypes[6] = 5;
            ballLayers[6] = 4;
            ballXs[7] = 113;
            ballYs[7] = 308;
            ballTypes[7] = 4;
            ballLayers[7] = 2;
            ballXs[8] = 133;
            ballYs[8] = 146;
            ballTypes[8] = 5;
            ballLayers[8] = 5;
            ballXs[9] = 135;
            ballYs[9] = 266;
            ballTypes[9] = 4;
            ballLayers[9] = 2;
            ballXs[10] = 156;
            ballYs[10] = 105;
            ballTypes[10] = 5;
            ballLayers[10] = 6;
            ballXs[11] = 158;
            ballYs[11] = 367;
            ballTypes[11] = 1;
            ballLayers[11] = 1;
            ballXs[12] = 160;
            ballYs[12] = 309;
            ballTypes[12] = 4;
            ballLayers[12] = 1;
            ballXs[13] = 161;
            ballYs[13] = 224;
            ballTypes[13] = 4;
            ballLayers[13] = 3;
            ballXs[14] = 184;
            ballYs[14] = 145;
            ballTypes[14] = 5;
            ballLayers[14] = 5;
            ballXs[15] = 184;
            ballYs[15] = 266;
            ballTypes[15] = 4;
            ballLayers[15] = 2;
            ballXs[16] = 204;
            ballYs[16] = 189;
            ballTypes[16] = 5;
            ballLayers[16] = 4;
            ballXs[17] = 206;
            ballYs[17] = 367;
            ballTypes[17] = 1;
            ballLayers[17] = 2;
            ballXs[18] = 226;
            ballYs[18] = 231;
            ballTypes[18] = 5;
            ballLayers[18] = 3;
            ballXs[19] = 247;
            ballYs[19] = 270;
            ballTypes[19] = 5;
            ballLayers[19] = 2;
            ballXs[20] = 253;
            ballYs[20] = 368;
            ballTypes[20] = 1;
            ballLayers[20] = 3;
            ballXs[21] = 270;
            ballYs[21] = 312;
            ballTypes[21] = 5;
            ballLayers[21] = 1;
            ballXs[22] = 294;
            ballYs[22] = 188;
            ballTypes[22] = 1;
            ballLayers[22] = 1;
            ballXs[23] = 300;
            ballYs[23] = 368;
            ballTypes[23] = 1;
            ballLayers[23] = 4;
            ballXs[24] = 113;
            ballYs[24] = 368;
            ballTypes[24] = 1;
            ballLayers[24] = 2;
            ballXs[25] = 206;
            ballYs[25] = 308;
            ballTypes[25] = 4;
            ballLayers[25] = 2;
        }
        // Table 13: 17 pink, blue and yellow entries with depths up to 4.
        if (level == 13) {
            ballXs[0] = 66;
            ballYs[0] = 215;
            ballTypes[0] = 3;
            ballLayers[0] = 2;
            ballXs[1] = 95;
            ballYs[1] = 254;
            ballTypes[1] = 1;
            ballLayers[1] = 1;
            ballXs[2] = 96;
            ballYs[2] = 177;
            ballTypes[2] = 3;
            ballLayers[2] = 3;
            ballXs[3] = 97;
            ballYs[3] = 404;
            ballTypes[3] = 3;
            ballLayers[3] = 4;
            ballXs[4] = 107;
            ballYs[4] = 359;
            ballTypes[4] = 1;
            ballLayers[4] = 3;
            ballXs[5] = 122;
            ballYs[5] = 316;
            ballTypes[5] = 1;
            ballLayers[5] = 2;
            ballXs[6] = 162;
            ballYs[6] = 157;
            ballTypes[6] = 5;
            ballLayers[6] = 3;
            ballXs[7] = 162;
            ballYs[7] = 203;
            ballTypes[7] = 5;
            ballLayers[7] = 2;
            ballXs[8] = 163;
            ballYs[8] = 110;
            ballTypes[8] = 3;
            ballLayers[8] = 4;
            ballXs[9] = 164;
            ballYs[9] = 253;
            ballTypes[9] = 5;
            ballLayers[9] = 1;
            ballXs[10] = 165;
            ballYs[10] = 307;
            ballTypes[10] = 1;
            ballLayers[10] = 1;
            ballXs[11] = 209;
            ballYs[11] = 315;
            ballTypes[11] = 1;
            ballLayers[11] = 2;
            ballXs[12] = 228;
            ballYs[12] = 180;
            ballTypes[12] = 3;
            ballLayers[12] = 3;
            ballXs[13] = 233;
            ballYs[13] = 357;
            ballTypes[13] = 1;
            ballLayers[13] = 3;
            ballXs[14] = 239;
            ballYs[14] = 258;
            ballTypes[14] = 1;
            ballLayers[14] = 1;
            ballXs[15] = 241;
            ballYs[15] = 402;
            ballTypes[15] = 3;
            ballLayers[15] = 4;
            ballXs[16] = 257;
            ballYs[16] = 213;
            ballTypes[16] = 3;
            ballLayers[16] = 2;
        }
        // Table 14 is the first with black (type 7) bubbles, and its depths reach 8.
        if (level == 14) {
            ballXs[0] = 31;
            ballYs[0] = 253;
            ballTypes[0] = 5;
            ballLayers[0] = 6;
            ballXs[1] = 32;
            ballYs[1] = 297;
            ballTypes[1] = 7;
            ballLayers[1] = 7;
            ballXs[2] = 33;
            ballYs[2] = 124;
            ballTypes[2] = 7;
            ballLayers[2] = 8;
            ballXs[3] = 51;
            ballYs[3] = 162;
            ballTypes[3] = 5;
            ballLayers[3] = 7;
            ballXs[4] = 58;
            ballYs[4] = 341;
            ballTypes[4] = 5;
            ballLayers[4] = 4;
            ballXs[5] = 60;
            ballYs[5] = 220;
            ballTypes[5] = 5;
            ballLayers[5] = 5;
            ballXs[6] = 61;
            ballYs[6] = 385;
            ballTypes[6] = 7;
            ballLayers[6] = 5;
            ballXs[7] = 84;
            ballYs[7] = 308;
            ballTypes[7] = 5;
            ballLayers[7] = 3;
            ballXs[8] = 89;
            ballYs[8] = 144;
            ballTypes[8] = 5;
            ballLayers[8] = 6;
            ballXs[9] = 101;
            ballYs[9] = 205;
            ballTypes[9] = 1;
            ballLayers[9] = 4;
            ballXs[10] = 103;
            ballYs[10] = 249;
            ballTypes[10] = 1;
            ballLayers[10] = 3;
            ballXs[11] = 124;
            ballYs[11] = 288;
            ballTypes[11] = 1;
            ballLayers[11] = 2;
            ballXs[12] = 125;
            ballYs[12] = 168;
            ballTypes[12] = 1;
            ballLayers[12] = 5;
            ballXs[13] = 160;
            ballYs[13] = 148;
            ballTypes[13] = 1;
            ballLayers[13] = 6;
            ballXs[14] = 162;
            ballYs[14] = 321;
            ballTypes[14] = 3;
            ballLayers[14] = 1;
            ballXs[15] = 163;
            ballYs[15] = 231;
            ballTypes[15] = 7;
            ballLayers[15] = 1;
            ballXs[16] = 195;
            ballYs[16] = 289;
            ballTypes[16] = 1;
            ballLayers[16] = 2;
            ballXs[17] = 199;
            ballYs[17] = 167;
            ballTypes[17] = 1;
            ballLayers[17] = 5;
            ballXs[18] = 218;
            ballYs[18] = 207;
            ballTypes[18] = 1;
            ballLayers[18] = 4;
            ballXs[19] = 218;
            ballYs[19] = 252;
            ballTypes[19] = 1;
            ballLayers[19] = 3;
            ballXs[20] = 228;
            ballYs[20] = 144;
            ballTypes[20] = 5;
            ballLayers[20] = 6;
            ballXs[21] = 233;
            ballYs[21] = 305;
            ballTypes[21] = 5;
            ballLayers[21] = 3;
            ballXs[22] = 258;
            ballYs[22] = 218;
            ballTypes[22] = 5;
            ballLayers[22] = 5;
            ballXs[23] = 261;
            ballYs[23] = 338;
            ballTypes[23] = 5;
            ballLayers[23] = 5;
            ballXs[24] = 267;
            ballYs[24] = 159;
            ballTypes[24] = 5;
            ballLayers[24] = 7;
            ballXs[25] = 267;
            ballYs[25] = 384;
            ballTypes[25] = 7;
            ballLayers[25] = 6;
            ballXs[26] = 287;
            ballYs[26] = 121;
            ballTypes[26] = 7;
            ballLayers[26] = 8;
            ballXs[27] = 288;
            ballYs[27] = 247;
            ballTypes[27] = 5;
            ballLayers[27] = 6;
            ballXs[28] = 285;
            ballYs[28] = 290;
            ballTypes[28] = 7;
            ballLayers[28] = 7;
        }
        // Table 15: 25 entries, pink on the left, yellow on the right and a mostly blue centre
        // column, with depths up to 8.
        if (level == 15) {
            ballXs[0] = 19;
            ballYs[0] = 272;
            ballTypes[0] = 1;
            ballLayers[0] = 5;
            ballXs[1] = 32;
            ballYs[1] = 312;
            ballTypes[1] = 1;
            ballLayers[1] = 4;
            ballXs[2] = 39;
            ballYs[2] = 233;
            ballTypes[2] = 1;
            ballLayers[2] = 6;
            ballXs[3] = 70;
            ballYs[3] = 332;
            ballTypes[3] = 1;
            ballLayers[3] = 3;
            ballXs[4] = 71;
            ballYs[4] = 275;
            ballTypes[4] = 1;
            ballLayers[4] = 1;
            ballXs[5] = 82;
            ballYs[5] = 225;
            ballTypes[5] = 1;
            ballLayers[5] = 7;
            ballXs[6] = 103;
            ballYs[6] = 302;
            ballTypes[6] = 1;
            ballLayers[6] = 2;
            ballXs[7] = 121;
            ballYs[7] = 245;
            ballTypes[7] = 1;
            ballLayers[7] = 8;
            ballXs[8] = 136;
            ballYs[8] = 390;
            ballTypes[8] = 7;
            ballLayers[8] = 2;
            ballXs[9] = 161;
            ballYs[9] = 100;
            ballTypes[9] = 7;
            ballLayers[9] = 7;
            ballXs[10] = 162;
            ballYs[10] = 142;
            ballTypes[10] = 7;
            ballLayers[10] = 6;
            ballXs[11] = 162;
            ballYs[11] = 187;
            ballTypes[11] = 3;
            ballLayers[11] = 5;
            ballXs[12] = 163;
            ballYs[12] = 231;
            ballTypes[12] = 3;
            ballLayers[12] = 4;
            ballXs[13] = 163;
            ballYs[13] = 273;
            ballTypes[13] = 3;
            ballLayers[13] = 3;
            ballXs[14] = 163;
            ballYs[14] = 317;
            ballTypes[14] = 3;
            ballLayers[14] = 2;
            ballXs[15] = 164;
            ballYs[15] = 360;
            ballTypes[15] = 3;
            ballLayers[15] = 1;
            ballXs[16] = 195;
            ballYs[16] = 390;
            ballTypes[16] = 7;
            ballLayers[16] = 2;
            ballXs[17] = 205;
            ballYs[17] = 242;
            ballTypes[17] = 5;
            ballLayers[17] = 8;
            ballXs[18] = 217;
            ballYs[18] = 304;
            ballTypes[18] = 5;
            ballLayers[18] = 2;
            ballXs[19] = 238;
            ballYs[19] = 227;
            ballTypes[19] = 5;
            ballLayers[19] = 7;
            ballXs[20] = 246;
            ballYs[20] = 278;
            ballTypes[20] = 5;
            ballLayers[20] = 1;
            ballXs[21] = 249;
            ballYs[21] = 332;
            ballTypes[21] = 5;
            ballLayers[21] = 3;
            ballXs[22] = 277;
            ballYs[22] = 232;
            ballTypes[22] = 5;
            ballLayers[22] = 6;
            ballXs[23] = 289;
            ballYs[23] = 311;
            ballTypes[23] = 5;
            ballLayers[23] = 4;
            ballXs[24] = 299;
            ballYs[24] = 270;
            ballTypes[24] = 5;
            ballLayers[24] = 5;
        }
        // Table 16 has 36 entries: mostly black columns whose depth falls from 7 at the top to 3,
        // around four single depth-1 bubbles of different colours down the centre.
        if (level == 16) {
            ballXs[0] = 18;
            ballYs[0] = 138;
            ballTypes[0] = 7;
            ballLayers[0] = 7;
            ballXs[1] = 18;
            ballYs[1] = 181;
            ballTypes[1] = 7;
            ballLayers[1] = 6;
            ballXs[2] = 18;
            ballYs[2] = 224;
            ballTypes[2] = 7;
            ballLayers[2] = 5;
            ballXs[3] = 18;
            ballYs[3] = 271;
            ballTypes[3] = 7;
            ballLayers[3] = 4;
            ballXs[4] = 18;
            ballYs[4] = 316;
            ballTypes[4] = 7;
            ballLayers[4] = 3;
            ballXs[5] = 61;
            ballYs[5] = 138;
            ballTypes[5] = 7;
            ballLayers[5] = 7;
            ballXs[6] = 61;
            ballYs[6] = 181;
            ballTypes[6] = 7;
            ballLayers[6] = 6;
            ballXs[7] = 61;
            ballYs[7] = 225;
            ballTypes[7] = 7;
            ballLayers[7] = 5;
            ballXs[8] = 61;
            ballYs[8] = 271;
            ballTypes[8] = 7;
            ballLayers[8] = 4;
            ballXs[9] = 61;
            ballYs[9] = 316;
            ballTypes[9] = 7;
            ballLayers[9] = 3;
            ballXs[10] = 106;
            ballYs[10] = 138;
            ballTypes[10] = 7;
            ballLayers[10] = 7;
            ballXs[11] = 106;
            ballYs[11] = 181;
            ballTypes[11] = 7;
            ballLayers[11] = 6;
            ballXs[12] = 106;
            ballYs[12] = 225;
            ballTypes[12] = 7;
            ballLayers[12] = 4;
            ballXs[13] = 106;
            ballYs[13] = 271;
            ballTypes[13] = 7;
            ballLayers[13] = 4;
            ballXs[14] = 106;
            ballYs[14] = 316;
            ballTypes[14] = 7;
            ballLayers[14] = 3;
            ballXs[15] = 117;
            ballYs[15] = 352;
            ballTypes[15] = 7;
            ballLayers[15] = 2;
            ballXs[16] = 160;
            ballYs[16] = 223;
            ballTypes[16] = 5;
            ballLayers[16] = 1;
            ballXs[17] = 160;
            ballYs[17] = 135;
            ballTypes[17] = 1;
            ballLayers[17] = 1;
            ballXs[18] = 159;
            ballYs[18] = 371;
            ballTypes[18] = 7;
            ballLayers[18] = 1;
            ballXs[19] = 160;
            ballYs[19] = 314;
            ballTypes[19] = 3;
            ballLayers[19] = 1;
            ballXs[20] = 201;
            ballYs[20] = 355;
            ballTypes[20] = 7;
            ballLayers[20] = 2;
            ballXs[21] = 215;
            ballYs[21] = 136;
            ballTypes[21] = 7;
            ballLayers[21] = 7;
            ballXs[22] = 215;
            ballYs[22] = 179;
            ballTypes[22] = 7;
            ballLayers[22] = 6;
            ballXs[23] = 215;
            ballYs[23] = 222;
            ballTypes[23] = 7;
            ballLayers[23] = 5;
            ballXs[24] = 215;
            ballYs[24] = 269;
            ballTypes[24] = 7;
            ballLayers[24] = 4;
            ballXs[25] = 215;
            ballYs[25] = 314;
            ballTypes[25] = 7;
            ballLayers[25] = 3;
            ballXs[26] = 258;
            ballYs[26] = 136;
            ballTypes[26] = 7;
            ballLayers[26] = 7;
            ballXs[27] = 258;
            ballYs[27] = 179;
            ballTypes[27] = 7;
            ballLayers[27] = 6;
            ballXs[28] = 258;
            ballYs[28] = 223;
            ballTypes[28] = 7;
            ballLayers[28] = 5;
            ballXs[29] = 258;
            ballYs[29] = 269;
            ballTypes[29] = 7;
            ballLayers[29] = 4;
            ballXs[30] = 258;
            ballYs[30] = 314;
            ballTypes[30] = 7;
            ballLayers[30] = 3;
            ballXs[31] = 303;
            ballYs[31] = 136;
            ballTypes[31] = 7;
            ballLayers[31] = 7;
            ballXs[32] = 303;
            ballYs[32] = 179;
            ballTypes[32] = 7;
            ballLayers[32] = 6;
            ballXs[33] = 303;
            ballYs[33] = 223;
            ballTypes[33] = 7;
            ballLayers[33] = 4;
            ballXs[34] = 303;
            ballYs[34] = 269;
            ballTypes[34] = 7;
            ballLayers[34] = 4;
            ballXs[35] = 303;
            ballYs[35] = 314;
            ballTypes[35] = 7;
            ballLayers[35] = 3;
        }
        // Table 17: 15 entries, all in the left two thirds of the 320-wide space, with depths up
        // to 5.
        if (level == 17) {
            ballXs[0] = 18;
            ballYs[0] = 284;
            ballTypes[0] = 3;
            ballLayers[0] = 1;
            ballXs[1] = 24;
            ballYs[1] = 240;
            ballTypes[1] = 3;
            ballLayers[1] = 2;
            ballXs[2] = 27;
            ballYs[2] = 196;
            ballTypes[2] = 1;
            ballLayers[2] = 3;
            ballXs[3] = 33;
            ballYs[3] = 151;
            ballTypes[3] = 4;
            ballLayers[3] = 4;
            ballXs[4] = 41;
            ballYs[4] = 108;
            ballTypes[4] = 2;
            ballLayers[4] = 5;
            ballXs[5] = 60;
            ballYs[5] = 210;
            ballTypes[5] = 4;
            ballLayers[5] = 3;
            ballXs[6] = 62;
            ballYs[6] = 285;
            ballTypes[6] = 3;
            ballLayers[6] = 2;
            ballXs[7] = 82;
            ballYs[7] = 248;
            ballTypes[7] = 2;
            ballLayers[7] = 3;
            ballXs[8] = 87;
            ballYs[8] = 177;
            ballTypes[8] = 2;
            ballLayers[8] = 4;
            ballXs[9] = 105;
            ballYs[9] = 284;
            ballTypes[9] = 5;
            ballLayers[9] = 3;
            ballXs[10] = 117;
            ballYs[10] = 145;
            ballTypes[10] = 5;
            ballLayers[10] = 5;
            ballXs[11] = 118;
            ballYs[11] = 230;
            ballTypes[11] = 5;
            ballLayers[11] = 4;
            ballXs[12] = 149;
            ballYs[12] = 282;
            ballTypes[12] = 1;
            ballLayers[12] = 4;
            ballXs[13] = 153;
            ballYs[13] = 206;
            ballTypes[13] = 1;
            ballLayers[13] = 5;
            ballXs[14] = 193;
            ballYs[14] = 281;
            ballTypes[14] = 4;
            ballLayers[14] = 5;
        }
        // Table 18 reaches y 488, near the bottom of the design space, and has a small black
        // cluster at depth 2 near the top centre.
        if (level == 18) {
            ballXs[0] = 24;
            ballYs[0] = 315;
            ballTypes[0] = 4;
            ballLayers[0] = 5;
            ballXs[1] = 32;
            ballYs[1] = 444;
            ballTypes[1] = 1;
            ballLayers[1] = 2;
            ballXs[2] = 32;
            ballYs[2] = 488;
            ballTypes[2] = 1;
            ballLayers[2] = 1;
            ballXs[3] = 39;
            ballYs[3] = 399;
            ballTypes[3] = 1;
            ballLayers[3] = 3;
            ballXs[4] = 47;
            ballYs[4] = 356;
            ballTypes[4] = 4;
            ballLayers[4] = 4;
            ballXs[5] = 55;
            ballYs[5] = 278;
            ballTypes[5] = 4;
            ballLayers[5] = 7;
            ballXs[6] = 64;
            ballYs[6] = 316;
            ballTypes[6] = 5;
            ballLayers[6] = 6;
            ballXs[7] = 91;
            ballYs[7] = 347;
            ballTypes[7] = 4;
            ballLayers[7] = 6;
            ballXs[8] = 100;
            ballYs[8] = 300;
            ballTypes[8] = 4;
            ballLayers[8] = 7;
            ballXs[9] = 115;
            ballYs[9] = 146;
            ballTypes[9] = 7;
            ballLayers[9] = 2;
            ballXs[10] = 138;
            ballYs[10] = 188;
            ballTypes[10] = 7;
            ballLayers[10] = 2;
            ballXs[11] = 152;
            ballYs[11] = 113;
            ballTypes[11] = 7;
            ballLayers[11] = 2;
            ballXs[12] = 157;
            ballYs[12] = 151;
            ballTypes[12] = 5;
            ballLayers[12] = 1;
            ballXs[13] = 185;
            ballYs[13] = 179;
            ballTypes[13] = 7;
            ballLayers[13] = 2;
            ballXs[14] = 196;
            ballYs[14] = 131;
            ballTypes[14] = 7;
            ballLayers[14] = 2;
            ballXs[15] = 226;
            ballYs[15] = 345;
            ballTypes[15] = 2;
            ballLayers[15] = 5;
            ballXs[16] = 227;
            ballYs[16] = 302;
            ballTypes[16] = 2;
            ballLayers[16] = 6;
            ballXs[17] = 258;
            ballYs[17] = 321;
            ballTypes[17] = 5;
            ballLayers[17] = 5;
            ballXs[18] = 269;
            ballYs[18] = 284;
            ballTypes[18] = 2;
            ballLayers[18] = 7;
            ballXs[19] = 269;
            ballYs[19] = 359;
            ballTypes[19] = 2;
            ballLayers[19] = 4;
            ballXs[20] = 277;
            ballYs[20] = 399;
            ballTypes[20] = 3;
            ballLayers[20] = 3;
            ballXs[21] = 282;
            ballYs[21] = 487;
            ballTypes[21] = 3;
            ballLayers[21] = 1;
            ballXs[22] = 283;
            ballYs[22] = 442;
            ballTypes[22] = 3;
            ballLayers[22] = 2;
            ballXs[23] = 297;
            ballYs[23] = 322;
            ballTypes[23] = 2;
            ballLayers[23] = 5;
        }
        // Table 19 is the first with type 9 bubbles: five of them, all at depth 5. loadLevel
        // builds them through its own branch below.
        if (level == 19) {
            ballXs[0] = 46;
            ballYs[0] = 290;
            ballTypes[0] = 9;
            ballLayers[0] = 5;
            ballXs[1] = 74;
            ballYs[1] = 321;
            ballTypes[1] = 4;
            ballLayers[1] = 4;
            ballXs[2] = 78;
            ballYs[2] = 173;
            ballTypes[2] = 1;
            ballLayers[2] = 4;
            ballXs[3] = 87;
            ballYs[3] = 216;
            ballTypes[3] = 1;
            ballLayers[3] = 3;
            ballXs[4] = 102;
            ballYs[4] = 135;
            ballTypes[4] = 9;
            ballLayers[4] = 5;
            ballXs[5] = 116;
            ballYs[5] = 325;
            ballTypes[5] = 4;
            ballLayers[5] = 3;
            ballXs[6] = 124;
            ballYs[6] = 242;
            ballTypes[6] = 7;
            ballLayers[6] = 2;
            ballXs[7] = 142;
            ballYs[7] = 290;
            ballTypes[7] = 7;
            ballLayers[7] = 2;
            ballXs[8] = 155;
            ballYs[8] = 400;
            ballTypes[8] = 9;
            ballLayers[8] = 5;
            ballXs[9] = 165;
            ballYs[9] = 209;
            ballTypes[9] = 7;
            ballLayers[9] = 2;
            ballXs[10] = 167;
            ballYs[10] = 253;
            ballTypes[10] = 7;
            ballLayers[10] = 1;
            ballXs[11] = 183;
            ballYs[11] = 170;
            ballTypes[11] = 3;
            ballLayers[11] = 3;
            ballXs[12] = 187;
            ballYs[12] = 374;
            ballTypes[12] = 5;
            ballLayers[12] = 4;
            ballXs[13] = 192;
            ballYs[13] = 290;
            ballTypes[13] = 7;
            ballLayers[13] = 2;
            ballXs[14] = 196;
            ballYs[14] = 331;
            ballTypes[14] = 5;
            ballLayers[14] = 3;
            ballXs[15] = 207;
            ballYs[15] = 238;
            ballTypes[15] = 7;
            ballLayers[15] = 2;
            ballXs[16] = 219;
            ballYs[16] = 144;
            ballTypes[16] = 3;
            ballLayers[16] = 4;
            ballXs[17] = 243;
            ballYs[17] = 255;
            ballTypes[17] = 2;
            ballLayers[17] = 3;
            ballXs[18] = 264;
            ballYs[18] = 155;
            ballTypes[18] = 9;
            ballLayers[18] = 5;
            ballXs[19] = 265;
            ballYs[19] = 335;
            ballTypes[19] = 9;
            ballLayers[19] = 5;
            ballXs[20] = 268;
            ballYs[20] = 291;
            ballTypes[20] = 2;
            ballLayers[20] = 4;
        }
        // Table 20: 33 entries, four of them type 9, at depths 2 and 3 around the centre.
        if (level == 20) {
            ballXs[0] = 17;
            ballYs[0] = 347;
            ballTypes[0] = 2;
            ballLayers[0] = 5;
            ballXs[1] = 20;
            ballYs[1] = 145;
            ballTypes[1] = 7;
            ballLayers[1] = 7;
            ballXs[2] = 20;
            ballYs[2] = 218;
            ballTypes[2] = 4;
            ballLayers[2] = 6;
            ballXs[3] = 20;
            ballYs[3] = 274;
            ballTypes[3] = 1;
            ballLayers[3] = 6;
            ballXs[4] = 54;
            ballYs[4] = 188;
            ballTypes[4] = 4;
            ballLayers[4] = 5;
            ballXs[5] = 56;
            ballYs[5] = 301;
            ballTypes[5] = 1;
            ballLayers[5] = 5;
            ballXs[6] = 56;
            ballYs[6] = 367;
            ballTypes[6] = 2;
            ballLayers[6] = 4;
            ballXs[7] = 58;
            ballYs[7] = 122;
            ballTypes[7] = 7;
            ballLayers[7] = 6;
            ballXs[8] = 90;
            ballYs[8] = 214;
            ballTypes[8] = 4;
            ballLayers[8] = 4;
            ballXs[9] = 91;
            ballYs[9] = 272;
            ballTypes[9] = 1;
            ballLayers[9] = 4;
            ballXs[10] = 96;
            ballYs[10] = 347;
            ballTypes[10] = 2;
            ballLayers[10] = 3;
            ballXs[11] = 98;
            ballYs[11] = 142;
            ballTypes[11] = 7;
            ballLayers[11] = 5;
            ballXs[12] = 117;
            ballYs[12] = 247;
            ballTypes[12] = 9;
            ballLayers[12] = 3;
            ballXs[13] = 132;
            ballYs[13] = 172;
            ballTypes[13] = 7;
            ballLayers[13] = 4;
            ballXs[14] = 132;
            ballYs[14] = 322;
            ballTypes[14] = 2;
            ballLayers[14] = 2;
            ballXs[15] = 161;
            ballYs[15] = 203;
            ballTypes[15] = 9;
            ballLayers[15] = 3;
            ballXs[16] = 161;
            ballYs[16] = 246;
            ballTypes[16] = 9;
            ballLayers[16] = 2;
            ballXs[17] = 161;
            ballYs[17] = 289;
            ballTypes[17] = 5;
            ballLayers[17] = 1;
            ballXs[18] = 193;
            ballYs[18] = 172;
            ballTypes[18] = 7;
            ballLayers[18] = 4;
            ballXs[19] = 193;
            ballYs[19] = 322;
            ballTypes[19] = 3;
            ballLayers[19] = 2;
            ballXs[20] = 206;
            ballYs[20] = 247;
            ballTypes[20] = 9;
            ballLayers[20] = 3;
            ballXs[21] = 225;
            ballYs[21] = 143;
            ballTypes[21] = 7;
            ballLayers[21] = 5;
            ballXs[22] = 227;
            ballYs[22] = 346;
            ballTypes[22] = 3;
            ballLayers[22] = 3;
            ballXs[23] = 233;
            ballYs[23] = 214;
            ballTypes[23] = 4;
            ballLayers[23] = 4;
            ballXs[24] = 237;
            ballYs[24] = 274;
            ballTypes[24] = 1;
            ballLayers[24] = 4;
            ballXs[25] = 263;
            ballYs[25] = 121;
            ballTypes[25] = 7;
            ballLayers[25] = 6;
            ballXs[26] = 264;
            ballYs[26] = 368;
            ballTypes[26] = 3;
            ballLayers[26] = 4;
            ballXs[27] = 267;
            ballYs[27] = 187;
            ballTypes[27] = 4;
            ballLayers[27] = 5;
            ballXs[28] = 268;
            ballYs[28] = 300;
            ballTypes[28] = 1;
            ballLayers[28] = 5;
            ballXs[29] = 299;
            ballYs[29] = 143;
            ballTypes[29] = 7;
            ballLayers[29] = 7;
            ballXs[30] = 299;
            ballYs[30] = 272;
            ballTypes[30] = 1;
            ballLayers[30] = 6;
            ballXs[31] = 301;
            ballYs[31] = 216;
            ballTypes[31] = 4;
            ballLayers[31] = 6;
            ballXs[32] = 304;
            ballYs[32] = 348;
            ballTypes[32] = 3;
            ballLayers[32] = 5;
        }
        // From table 21 on, the kind array is set explicitly. Earlier tables leave it at the 0
        // written by the reset, which means plain images. Here three depth-1 entries are kind 11.
        if (level == 21) {
            ballXs[0] = 34;
            ballYs[0] = 486;
            ballTypes[0] = 7;
            ballLayers[0] = 6;
            ballKinds[0] = 0;
            ballXs[1] = 39;
            ballYs[1] = 224;
            ballTypes[1] = 7;
            ballLayers[1] = 6;
            ballKinds[1] = 0;
            ballXs[2] = 44;
            ballYs[2] = 267;
            ballTypes[2] = 7;
            ballLayers[2] = 5;
            ballKinds[2] = 0;
            ballXs[3] = 49;
            ballYs[3] = 448;
            ballTypes[3] = 7;
            ballLayers[3] = 5;
            ballKinds[3] = 0;
            ballXs[4] = 63;
            ballYs[4] = 303;
            ballTypes[4] = 7;
            ballLayers[4] = 4;
            ballKinds[4] = 0;
            ballXs[5] = 69;
            ballYs[5] = 414;
            ballTypes[5] = 7;
            ballLayers[5] = 4;
            ballKinds[5] = 0;
            ballXs[6] = 84;
            ballYs[6] = 223;
            ballTypes[6] = 7;
            ballLayers[6] = 7;
            ballKinds[6] = 0;
            ballXs[7] = 88;
            ballYs[7] = 167;
            ballTypes[7] = 4;
            ballLayers[7] = 1;
            ballKinds[7] = 11;
            ballXs[8] = 96;
            ballYs[8] = 382;
            ballTypes[8] = 7;
            ballLayers[8] = 3;
            ballKinds[8] = 0;
            ballXs[9] = 99;
            ballYs[9] = 330;
            ballTypes[9] = 7;
            ballLayers[9] = 3;
            ballKinds[9] = 0;
            ballXs[10] = 115;
            ballYs[10] = 276;
            ballTypes[10] = 5;
            ballLayers[10] = 1;
            ballKinds[10] = 0;
            ballXs[11] = 128;
            ballYs[11] = 222;
            ballTypes[11] = 7;
            ballLayers[11] = 8;
            ballKinds[11] = 0;
            ballXs[12] = 129;
            ballYs[12] = 360;
            ballTypes[12] = 7;
            ballLayers[12] = 2;
            ballKinds[12] = 0;
            ballXs[13] = 160;
            ballYs[13] = 87;
            ballTypes[13] = 5;
            ballLayers[13] = 1;
            ballKinds[13] = 11;
            ballXs[14] = 160;
            ballYs[14] = 316;
            ballTypes[14] = 2;
            ballLayers[14] = 1;
            ballKinds[14] = 0;
            ballXs[15] = 160;
            ballYs[15] = 388;
            ballTypes[15] = 3;
            ballLayers[15] = 1;
            ballKinds[15] = 0;
            ballXs[16] = 195;
            ballYs[16] = 361;
            ballTypes[16] = 7;
            ballLayers[16] = 2;
            ballKinds[16] = 0;
            ballXs[17] = 197;
            ballYs[17] = 223;
            ballTypes[17] = 7;
            ballLayers[17] = 8;
            ballKinds[17] = 0;
            ballXs[18] = 203;
            ballYs[18] = 277;
            ballTypes[18] = 4;
            ballLayers[18] = 1;
            ballKinds[18] = 0;
            ballXs[19] = 225;
            ballYs[19] = 331;
            ballTypes[19] = 7;
            ballLayers[19] = 3;
            ballKinds[19] = 0;
            ballXs[20] = 228;
            ballYs[20] = 383;
            ballTypes[20] = 7;
            ballLayers[20] = 3;
            ballKinds[20] = 0;
            ballXs[21] = 240;
            ballYs[21] = 224;
            ballTypes[21] = 7;
            ballLayers[21] = 7;
            ballKinds[21] = 0;
            ballXs[22] = 255;
            ballYs[22] = 415;
            ballTypes[22] = 7;
            ballLayers[22] = 4;
            ballKinds[22] = 0;
            ballXs[23] = 261;
            ballYs[23] = 304;
            ballTypes[23] = 7;
            ballLayers[23] = 4;
            ballKinds[23] = 0;
            ballXs[24] = 275;
            ballYs[24] = 449;
            ballTypes[24] = 7;
            ballLayers[24] = 5;
            ballKinds[24] = 0;
            ballXs[25] = 280;
            ballYs[25] = 268;
            ballTypes[25] = 7;
            ballLayers[25] = 5;
            ballKinds[25] = 0;
            ballXs[26] = 285;
            ballYs[26] = 225;
            ballTypes[26] = 7;
            ballLayers[26] = 6;
            ballKinds[26] = 0;
            ballXs[27] = 290;
            ballYs[27] = 487;
            ballTypes[27] = 7;
            ballLayers[27] = 6;
            ballKinds[27] = 0;
            ballXs[28] = 244;
            ballYs[28] = 167;
            ballTypes[28] = 2;
            ballLayers[28] = 1;
            ballKinds[28] = 11;
        }
        // Table 22: 28 entries, four of them kind 11 at depth 1, two on each side.
        if (level == 22) {
            ballXs[0] = 25;
            ballYs[0] = 165;
            ballTypes[0] = 7;
            ballLayers[0] = 5;
            ballKinds[0] = 0;
            ballXs[1] = 27;
            ballYs[1] = 284;
            ballTypes[1] = 7;
            ballLayers[1] = 5;
            ballKinds[1] = 0;
            ballXs[2] = 30;
            ballYs[2] = 354;
            ballTypes[2] = 4;
            ballLayers[2] = 1;
            ballKinds[2] = 11;
            ballXs[3] = 31;
            ballYs[3] = 231;
            ballTypes[3] = 1;
            ballLayers[3] = 1;
            ballKinds[3] = 11;
            ballXs[4] = 66;
            ballYs[4] = 164;
            ballTypes[4] = 7;
            ballLayers[4] = 4;
            ballKinds[4] = 0;
            ballXs[5] = 68;
            ballYs[5] = 283;
            ballTypes[5] = 7;
            ballLayers[5] = 4;
            ballKinds[5] = 0;
            ballXs[6] = 71;
            ballYs[6] = 231;
            ballTypes[6] = 7;
            ballLayers[6] = 2;
            ballKinds[6] = 0;
            ballXs[7] = 73;
            ballYs[7] = 350;
            ballTypes[7] = 7;
            ballLayers[7] = 2;
            ballKinds[7] = 0;
            ballXs[8] = 92;
            ballYs[8] = 192;
            ballTypes[8] = 7;
            ballLayers[8] = 3;
            ballKinds[8] = 0;
            ballXs[9] = 94;
            ballYs[9] = 311;
            ballTypes[9] = 7;
            ballLayers[9] = 3;
            ballKinds[9] = 0;
            ballXs[10] = 131;
            ballYs[10] = 142;
            ballTypes[10] = 2;
            ballLayers[10] = 7;
            ballKinds[10] = 0;
            ballXs[11] = 157;
            ballYs[11] = 400;
            ballTypes[11] = 2;
            ballLayers[11] = 1;
            ballKinds[11] = 0;
            ballXs[12] = 158;
            ballYs[12] = 223;
            ballTypes[12] = 4;
            ballLayers[12] = 5;
            ballKinds[12] = 0;
            ballXs[13] = 159;
            ballYs[13] = 178;
            ballTypes[13] = 3;
            ballLayers[13] = 6;
            ballKinds[13] = 0;
            ballXs[14] = 159;
            ballYs[14] = 267;
            ballTypes[14] = 7;
            ballLayers[14] = 4;
            ballKinds[14] = 0;
            ballXs[15] = 159;
            ballYs[15] = 310;
            ballTypes[15] = 1;
            ballLayers[15] = 3;
            ballKinds[15] = 0;
            ballXs[16] = 159;
            ballYs[16] = 356;
            ballTypes[16] = 5;
            ballLayers[16] = 2;
            ballKinds[16] = 0;
            ballXs[17] = 186;
            ballYs[17] = 141;
            ballTypes[17] = 2;
            ballLayers[17] = 7;
            ballKinds[17] = 0;
            ballXs[18] = 225;
            ballYs[18] = 311;
            ballTypes[18] = 7;
            ballLayers[18] = 3;
            ballKinds[18] = 0;
            ballXs[19] = 228;
            ballYs[19] = 192;
            ballTypes[19] = 7;
            ballLayers[19] = 3;
            ballKinds[19] = 0;
            ballXs[20] = 246;
            ballYs[20] = 350;
            ballTypes[20] = 7;
            ballLayers[20] = 2;
            ballKinds[20] = 0;
            ballXs[21] = 248;
            ballYs[21] = 231;
            ballTypes[21] = 7;
            ballLayers[21] = 2;
            ballKinds[21] = 0;
            ballXs[22] = 251;
            ballYs[22] = 283;
            ballTypes[22] = 7;
            ballLayers[22] = 4;
            ballKinds[22] = 0;
            ballXs[23] = 255;
            ballYs[23] = 164;
            ballTypes[23] = 7;
            ballLayers[23] = 4;
            ballKinds[23] = 0;
            ballXs[24] = 289;
            ballYs[24] = 229;
            ballTypes[24] = 5;
            ballLayers[24] = 1;
            ballKinds[24] = 11;
            ballXs[25] = 290;
            ballYs[25] = 350;
            ballTypes[25] = 3;
            ballLayers[25] = 1;
            ballKinds[25] = 11;
            ballXs[26] = 292;
            ballYs[26] = 284;
            ballTypes[26] = 7;
            ballLayers[26] = 5;
            ballKinds[26] = 0;
            ballXs[27] = 297;
            ballYs[27] = 165;
            ballTypes[27] = 7;
            ballLayers[27] = 5;
            ballKinds[27] = 0;
        }
        // Table 23 is the first with kind 12 entries: four depth-1 bubbles in pink, blue, red and
        // green, at the outer edges.
        if (level == 23) {
            ballXs[0] = 23;
            ballYs[0] = 159;
            ballTypes[0] = 1;
            ballLayers[0] = 1;
            ballKinds[0] = 12;
            ballXs[1] = 23;
            ballYs[1] = 288;
            ballTypes[1] = 3;
            ballLayers[1] = 1;
            ballKinds[1] = 12;
            ballXs[2] = 34;
            ballYs[2] = 215;
            ballTypes[2] = 5;
            ballLayers[2] = 1;
            ballKinds[2] = 0;
            ballXs[3] = 36;
            ballYs[3] = 368;
            ballTypes[3] = 5;
            ballLayers[3] = 1;
            ballKinds[3] = 0;
            ballXs[4] = 67;
            ballYs[4] = 157;
            ballTypes[4] = 7;
            ballLayers[4] = 2;
            ballKinds[4] = 0;
            ballXs[5] = 69;
            ballYs[5] = 287;
            ballTypes[5] = 7;
            ballLayers[5] = 2;
            ballKinds[5] = 0;
            ballXs[6] = 112;
            ballYs[6] = 157;
            ballTypes[6] = 7;
            ballLayers[6] = 3;
            ballKinds[6] = 0;
            ballXs[7] = 115;
            ballYs[7] = 287;
            ballTypes[7] = 7;
            ballLayers[7] = 3;
            ballKinds[7] = 0;
            ballXs[8] = 118;
            ballYs[8] = 368;
            ballTypes[8] = 7;
            ballLayers[8] = 5;
            ballKinds[8] = 0;
            ballXs[9] = 122;
            ballYs[9] = 217;
            ballTypes[9] = 7;
            ballLayers[9] = 5;
            ballKinds[9] = 0;
            ballXs[10] = 158;
            ballYs[10] = 157;
            ballTypes[10] = 7;
            ballLayers[10] = 4;
            ballKinds[10] = 0;
            ballXs[11] = 162;
            ballYs[11] = 287;
            ballTypes[11] = 7;
            ballLayers[11] = 4;
            ballKinds[11] = 0;
            ballXs[12] = 166;
            ballYs[12] = 368;
            ballTypes[12] = 7;
            ballLayers[12] = 4;
            ballKinds[12] = 0;
            ballXs[13] = 168;
            ballYs[13] = 217;
            ballTypes[13] = 7;
            ballLayers[13] = 4;
            ballKinds[13] = 0;
            ballXs[14] = 204;
            ballYs[14] = 158;
            ballTypes[14] = 7;
            ballLayers[14] = 5;
            ballKinds[14] = 0;
            ballXs[15] = 207;
            ballYs[15] = 288;
            ballTypes[15] = 7;
            ballLayers[15] = 5;
            ballKinds[15] = 0;
            ballXs[16] = 209;
            ballYs[16] = 367;
            ballTypes[16] = 7;
            ballLayers[16] = 3;
            ballKinds[16] = 0;
            ballXs[17] = 212;
            ballYs[17] = 217;
            ballTypes[17] = 7;
            ballLayers[17] = 3;
            ballKinds[17] = 0;
            ballXs[18] = 253;
            ballYs[18] = 367;
            ballTypes[18] = 7;
            ballLayers[18] = 2;
            ballKinds[18] = 0;
            ballXs[19] = 255;
            ballYs[19] = 217;
            ballTypes[19] = 7;
            ballLayers[19] = 2;
            ballKinds[19] = 0;
            ballXs[20] = 276;
            ballYs[20] = 158;
            ballTypes[20] = 5;
            ballLayers[20] = 1;
            ballKinds[20] = 0;
            ballXs[21] = 278;
            ballYs[21] = 287;
            ballTypes[21] = 5;
            ballLayers[21] = 1;
            ballKinds[21] = 0;
            ballXs[22] = 299;
            ballYs[22] = 217;
            ballTypes[22] = 2;
            ballLayers[22] = 1;
            ballKinds[22] = 12;
            ballXs[23] = 299;
            ballYs[23] = 367;
            ballTypes[23] = 4;
            ballLayers[23] = 1;
            ballKinds[23] = 12;
        }
        // Table 24 mixes three kind 12 entries and two kind 11 entries among 27.
        if (level == 24) {
            ballXs[0] = 18;
            ballYs[0] = 357;
            ballTypes[0] = 5;
            ballLayers[0] = 1;
            ballKinds[0] = 12;
            ballXs[1] = 38;
            ballYs[1] = 171;
            ballTypes[1] = 3;
            ballLayers[1] = 6;
            ballKinds[1] = 0;
            ballXs[2] = 39;
            ballYs[2] = 126;
            ballTypes[2] = 7;
            ballLayers[2] = 7;
            ballKinds[2] = 0;
            ballXs[3] = 50;
            ballYs[3] = 325;
            ballTypes[3] = 5;
            ballLayers[3] = 2;
            ballKinds[3] = 0;
            ballXs[4] = 61;
            ballYs[4] = 411;
            ballTypes[4] = 7;
            ballLayers[4] = 4;
            ballKinds[4] = 0;
            ballXs[5] = 72;
            ballYs[5] = 244;
            ballTypes[5] = 7;
            ballLayers[5] = 4;
            ballKinds[5] = 0;
            ballXs[6] = 73;
            ballYs[6] = 200;
            ballTypes[6] = 3;
            ballLayers[6] = 5;
            ballKinds[6] = 0;
            ballXs[7] = 73;
            ballYs[7] = 290;
            ballTypes[7] = 4;
            ballLayers[7] = 3;
            ballKinds[7] = 0;
            ballXs[8] = 84;
            ballYs[8] = 127;
            ballTypes[8] = 4;
            ballLayers[8] = 8;
            ballKinds[8] = 0;
            ballXs[9] = 101;
            ballYs[9] = 393;
            ballTypes[9] = 7;
            ballLayers[9] = 3;
            ballKinds[9] = 0;
            ballXs[10] = 122;
            ballYs[10] = 355;
            ballTypes[10] = 7;
            ballLayers[10] = 2;
            ballKinds[10] = 0;
            ballXs[11] = 161;
            ballYs[11] = 126;
            ballTypes[11] = 7;
            ballLayers[11] = 2;
            ballKinds[11] = 0;
            ballXs[12] = 161;
            ballYs[12] = 171;
            ballTypes[12] = 2;
            ballLayers[12] = 1;
            ballKinds[12] = 0;
            ballXs[13] = 161;
            ballYs[13] = 226;
            ballTypes[13] = 3;
            ballLayers[13] = 1;
            ballKinds[13] = 11;
            ballXs[14] = 163;
            ballYs[14] = 282;
            ballTypes[14] = 4;
            ballLayers[14] = 1;
            ballKinds[14] = 11;
            ballXs[15] = 163;
            ballYs[15] = 335;
            ballTypes[15] = 2;
            ballLayers[15] = 1;
            ballKinds[15] = 12;
            ballXs[16] = 204;
            ballYs[16] = 355;
            ballTypes[16] = 7;
            ballLayers[16] = 2;
            ballKinds[16] = 0;
            ballXs[17] = 225;
            ballYs[17] = 393;
            ballTypes[17] = 7;
            ballLayers[17] = 3;
            ballKinds[17] = 0;
            ballXs[18] = 233;
            ballYs[18] = 127;
            ballTypes[18] = 4;
            ballLayers[18] = 8;
            ballKinds[18] = 0;
            ballXs[19] = 245;
            ballYs[19] = 199;
            ballTypes[19] = 3;
            ballLayers[19] = 5;
            ballKinds[19] = 0;
            ballXs[20] = 245;
            ballYs[20] = 245;
            ballTypes[20] = 7;
            ballLayers[20] = 4;
            ballKinds[20] = 0;
            ballXs[21] = 245;
            ballYs[21] = 291;
            ballTypes[21] = 4;
            ballLayers[21] = 3;
            ballKinds[21] = 0;
            ballXs[22] = 264;
            ballYs[22] = 412;
            ballTypes[22] = 7;
            ballLayers[22] = 4;
            ballKinds[22] = 0;
            ballXs[23] = 269;
            ballYs[23] = 324;
            ballTypes[23] = 5;
            ballLayers[23] = 2;
            ballKinds[23] = 0;
            ballXs[24] = 278;
            ballYs[24] = 126;
            ballTypes[24] = 7;
            ballLayers[24] = 7;
            ballKinds[24] = 0;
            ballXs[25] = 278;
            ballYs[25] = 171;
            ballTypes[25] = 3;
            ballLayers[25] = 6;
            ballKinds[25] = 0;
            ballXs[26] = 301;
            ballYs[26] = 354;
            ballTypes[26] = 5;
            ballLayers[26] = 1;
            ballKinds[26] = 12;
        }
        // Table 25: 22 entries, with a single kind 11 pink at the bottom left.
        if (level == 25) {
            ballXs[0] = 20;
            ballYs[0] = 278;
            ballTypes[0] = 7;
            ballLayers[0] = 1;
            ballKinds[0] = 0;
            ballXs[1] = 30;
            ballYs[1] = 487;
            ballTypes[1] = 1;
            ballLayers[1] = 1;
            ballKinds[1] = 11;
            ballXs[2] = 72;
            ballYs[2] = 320;
            ballTypes[2] = 1;
            ballLayers[2] = 7;
            ballKinds[2] = 0;
            ballXs[3] = 76;
            ballYs[3] = 275;
            ballTypes[3] = 5;
            ballLayers[3] = 8;
            ballKinds[3] = 0;
            ballXs[4] = 93;
            ballYs[4] = 233;
            ballTypes[4] = 2;
            ballLayers[4] = 7;
            ballKinds[4] = 0;
            ballXs[5] = 115;
            ballYs[5] = 335;
            ballTypes[5] = 5;
            ballLayers[5] = 6;
            ballKinds[5] = 0;
            ballXs[6] = 117;
            ballYs[6] = 195;
            ballTypes[6] = 3;
            ballLayers[6] = 6;
            ballKinds[6] = 0;
            ballXs[7] = 142;
            ballYs[7] = 281;
            ballTypes[7] = 7;
            ballLayers[7] = 5;
            ballKinds[7] = 0;
            ballXs[8] = 147;
            ballYs[8] = 163;
            ballTypes[8] = 4;
            ballLayers[8] = 5;
            ballKinds[8] = 0;
            ballXs[9] = 157;
            ballYs[9] = 349;
            ballTypes[9] = 2;
            ballLayers[9] = 5;
            ballKinds[9] = 0;
            ballXs[10] = 176;
            ballYs[10] = 130;
            ballTypes[10] = 5;
            ballLayers[10] = 4;
            ballKinds[10] = 0;
            ballXs[11] = 188;
            ballYs[11] = 277;
            ballTypes[11] = 7;
            ballLayers[11] = 4;
            ballKinds[11] = 0;
            ballXs[12] = 196;
            ballYs[12] = 366;
            ballTypes[12] = 3;
            ballLayers[12] = 4;
            ballKinds[12] = 0;
            ballXs[13] = 215;
            ballYs[13] = 110;
            ballTypes[13] = 2;
            ballLayers[13] = 3;
            ballKinds[13] = 0;
            ballXs[14] = 230;
            ballYs[14] = 263;
            ballTypes[14] = 7;
            ballLayers[14] = 3;
            ballKinds[14] = 0;
            ballXs[15] = 236;
            ballYs[15] = 389;
            ballTypes[15] = 4;
            ballLayers[15] = 3;
            ballKinds[15] = 0;
            ballXs[16] = 257;
            ballYs[16] = 94;
            ballTypes[16] = 3;
            ballLayers[16] = 2;
            ballKinds[16] = 0;
            ballXs[17] = 268;
            ballYs[17] = 241;
            ballTypes[17] = 7;
            ballLayers[17] = 2;
            ballKinds[17] = 0;
            ballXs[18] = 273;
            ballYs[18] = 411;
            ballTypes[18] = 2;
            ballLayers[18] = 2;
            ballKinds[18] = 0;
            ballXs[19] = 301;
            ballYs[19] = 88;
            ballTypes[19] = 1;
            ballLayers[19] = 1;
            ballKinds[19] = 0;
            ballXs[20] = 304;
            ballYs[20] = 214;
            ballTypes[20] = 7;
            ballLayers[20] = 1;
            ballKinds[20] = 0;
            ballXs[21] = 307;
            ballYs[21] = 435;
            ballTypes[21] = 1;
            ballLayers[21] = 1;
            ballKinds[21] = 0;
        }
        // Table 26: 16 entries, with two kind 11 pink bubbles at depth 1 near the lower corners.
        if (level == 26) {
            ballXs[0] = 49;
            ballYs[0] = 487;
            ballTypes[0] = 1;
            ballLayers[0] = 1;
            ballKinds[0] = 11;
            ballXs[1] = 61;
            ballYs[1] = 444;
            ballTypes[1] = 3;
            ballLayers[1] = 2;
            ballKinds[1] = 0;
            ballXs[2] = 79;
            ballYs[2] = 401;
            ballTypes[2] = 4;
            ballLayers[2] = 3;
            ballKinds[2] = 0;
            ballXs[3] = 103;
            ballYs[3] = 360;
            ballTypes[3] = 5;
            ballLayers[3] = 4;
            ballKinds[3] = 0;
            ballXs[4] = 129;
            ballYs[4] = 261;
            ballTypes[4] = 1;
            ballLayers[4] = 6;
            ballKinds[4] = 0;
            ballXs[5] = 134;
            ballYs[5] = 326;
            ballTypes[5] = 2;
            ballLayers[5] = 5;
            ballKinds[5] = 0;
            ballXs[6] = 152;
            ballYs[6] = 222;
            ballTypes[6] = 7;
            ballLayers[6] = 5;
            ballKinds[6] = 0;
            ballXs[7] = 182;
            ballYs[7] = 187;
            ballTypes[7] = 1;
            ballLayers[7] = 4;
            ballKinds[7] = 0;
            ballXs[8] = 217;
            ballYs[8] = 158;
            ballTypes[8] = 7;
            ballLayers[8] = 3;
            ballKinds[8] = 0;
            ballXs[9] = 223;
            ballYs[9] = 270;
            ballTypes[9] = 2;
            ballLayers[9] = 5;
            ballKinds[9] = 0;
            ballXs[10] = 224;
            ballYs[10] = 314;
            ballTypes[10] = 5;
            ballLayers[10] = 4;
            ballKinds[10] = 0;
            ballXs[11] = 239;
            ballYs[11] = 357;
            ballTypes[11] = 4;
            ballLayers[11] = 3;
            ballKinds[11] = 0;
            ballXs[12] = 258;
            ballYs[12] = 137;
            ballTypes[12] = 1;
            ballLayers[12] = 2;
            ballKinds[12] = 0;
            ballXs[13] = 265;
            ballYs[13] = 393;
            ballTypes[13] = 3;
            ballLayers[13] = 2;
            ballKinds[13] = 0;
            ballXs[14] = 297;
            ballYs[14] = 122;
            ballTypes[14] = 7;
            ballLayers[14] = 1;
            ballKinds[14] = 0;
            ballXs[15] = 300;
            ballYs[15] = 422;
            ballTypes[15] = 1;
            ballLayers[15] = 1;
            ballKinds[15] = 11;
        }
        // Table 27 gives each of its 21 entries a different depth, 1 through 21. Once its one
        // depth-1 bubble is gone, allBallsGone is set and the next resolveBubbles pass bursts
        // everything left.
        if (level == 27) {
            ballXs[0] = 77;
            ballYs[0] = 240;
            ballTypes[0] = 3;
            ballLayers[0] = 15;
            ballKinds[0] = 0;
            ballXs[1] = 77;
            ballYs[1] = 286;
            ballTypes[1] = 5;
            ballLayers[1] = 14;
            ballKinds[1] = 0;
            ballXs[2] = 92;
            ballYs[2] = 332;
            ballTypes[2] = 4;
            ballLayers[2] = 13;
            ballKinds[2] = 0;
            ballXs[3] = 98;
            ballYs[3] = 198;
            ballTypes[3] = 1;
            ballLayers[3] = 16;
            ballKinds[3] = 0;
            ballXs[4] = 128;
            ballYs[4] = 359;
            ballTypes[4] = 7;
            ballLayers[4] = 12;
            ballKinds[4] = 0;
            ballXs[5] = 132;
            ballYs[5] = 162;
            ballTypes[5] = 2;
            ballLayers[5] = 17;
            ballKinds[5] = 0;
            ballXs[6] = 138;
            ballYs[6] = 247;
            ballTypes[6] = 1;
            ballLayers[6] = 4;
            ballKinds[6] = 0;
            ballXs[7] = 142;
            ballYs[7] = 294;
            ballTypes[7] = 3;
            ballLayers[7] = 3;
            ballKinds[7] = 0;
            ballXs[8] = 165;
            ballYs[8] = 132;
            ballTypes[8] = 7;
            ballLayers[8] = 18;
            ballKinds[8] = 0;
            ballXs[9] = 168;
            ballYs[9] = 212;
            ballTypes[9] = 2;
            ballLayers[9] = 5;
            ballKinds[9] = 0;
            ballXs[10] = 175;
            ballYs[10] = 367;
            ballTypes[10] = 2;
            ballLayers[10] = 11;
            ballKinds[10] = 0;
            ballXs[11] = 187;
            ballYs[11] = 307;
            ballTypes[11] = 5;
            ballLayers[11] = 2;
            ballKinds[11] = 0;
            ballXs[12] = 200;
            ballYs[12] = 263;
            ballTypes[12] = 4;
            ballLayers[12] = 1;
            ballKinds[12] = 0;
            ballXs[13] = 207;
            ballYs[13] = 109;
            ballTypes[13] = 4;
            ballLayers[13] = 19;
            ballKinds[13] = 0;
            ballXs[14] = 216;
            ballYs[14] = 206;
            ballTypes[14] = 7;
            ballLayers[14] = 6;
            ballKinds[14] = 0;
            ballXs[15] = 221;
            ballYs[15] = 360;
            ballTypes[15] = 1;
            ballLayers[15] = 10;
            ballKinds[15] = 0;
            ballXs[16] = 249;
            ballYs[16] = 325;
            ballTypes[16] = 3;
            ballLayers[16] = 9;
            ballKinds[16] = 0;
            ballXs[17] = 251;
            ballYs[17] = 236;
            ballTypes[17] = 4;
            ballLayers[17] = 7;
            ballKinds[17] = 0;
            ballXs[18] = 252;
            ballYs[18] = 96;
            ballTypes[18] = 5;
            ballLayers[18] = 20;
            ballKinds[18] = 0;
            ballXs[19] = 261;
            ballYs[19] = 279;
            ballTypes[19] = 5;
            ballLayers[19] = 8;
            ballKinds[19] = 0;
            ballXs[20] = 297;
            ballYs[20] = 91;
            ballTypes[20] = 3;
            ballLayers[20] = 21;
            ballKinds[20] = 0;
        }
        // Table 28: 24 entries, with kind 11 blue and pink at depth 1 in the bottom corners.
        if (level == 28) {
            ballXs[0] = 22;
            ballYs[0] = 366;
            ballTypes[0] = 7;
            ballLayers[0] = 1;
            ballKinds[0] = 0;
            ballXs[1] = 23;
            ballYs[1] = 165;
            ballTypes[1] = 7;
            ballLayers[1] = 1;
            ballKinds[1] = 0;
            ballXs[2] = 31;
            ballYs[2] = 488;
            ballTypes[2] = 3;
            ballLayers[2] = 1;
            ballKinds[2] = 11;
            ballXs[3] = 68;
            ballYs[3] = 151;
            ballTypes[3] = 7;
            ballLayers[3] = 2;
            ballKinds[3] = 0;
            ballXs[4] = 81;
            ballYs[4] = 275;
            ballTypes[4] = 3;
            ballLayers[4] = 4;
            ballKinds[4] = 0;
            ballXs[5] = 89;
            ballYs[5] = 321;
            ballTypes[5] = 1;
            ballLayers[5] = 3;
            ballKinds[5] = 0;
            ballXs[6] = 95;
            ballYs[6] = 232;
            ballTypes[6] = 4;
            ballLayers[6] = 5;
            ballKinds[6] = 0;
            ballXs[7] = 117;
            ballYs[7] = 143;
            ballTypes[7] = 7;
            ballLayers[7] = 3;
            ballKinds[7] = 0;
            ballXs[8] = 122;
            ballYs[8] = 357;
            ballTypes[8] = 5;
            ballLayers[8] = 2;
            ballKinds[8] = 0;
            ballXs[9] = 128;
            ballYs[9] = 198;
            ballTypes[9] = 2;
            ballLayers[9] = 6;
            ballKinds[9] = 0;
            ballXs[10] = 161;
            ballYs[10] = 137;
            ballTypes[10] = 5;
            ballLayers[10] = 4;
            ballKinds[10] = 0;
            ballXs[11] = 164;
            ballYs[11] = 380;
            ballTypes[11] = 3;
            ballLayers[11] = 1;
            ballKinds[11] = 0;
            ballXs[12] = 165;
            ballYs[12] = 282;
            ballTypes[12] = 7;
            ballLayers[12] = 3;
            ballKinds[12] = 0;
            ballXs[13] = 165;
            ballYs[13] = 331;
            ballTypes[13] = 7;
            ballLayers[13] = 2;
            ballKinds[13] = 0;
            ballXs[14] = 195;
            ballYs[14] = 198;
            ballTypes[14] = 2;
            ballLayers[14] = 6;
            ballKinds[14] = 0;
            ballXs[15] = 206;
            ballYs[15] = 356;
            ballTypes[15] = 5;
            ballLayers[15] = 2;
            ballKinds[15] = 0;
            ballXs[16] = 210;
            ballYs[16] = 143;
            ballTypes[16] = 7;
            ballLayers[16] = 3;
            ballKinds[16] = 0;
            ballXs[17] = 224;
            ballYs[17] = 235;
            ballTypes[17] = 4;
            ballLayers[17] = 5;
            ballKinds[17] = 0;
            ballXs[18] = 234;
            ballYs[18] = 321;
            ballTypes[18] = 1;
            ballLayers[18] = 3;
            ballKinds[18] = 0;
            ballXs[19] = 241;
            ballYs[19] = 276;
            ballTypes[19] = 3;
            ballLayers[19] = 4;
            ballKinds[19] = 0;
            ballXs[20] = 256;
            ballYs[20] = 155;
            ballTypes[20] = 7;
            ballLayers[20] = 2;
            ballKinds[20] = 0;
            ballXs[21] = 278;
            ballYs[21] = 487;
            ballTypes[21] = 1;
            ballLayers[21] = 1;
            ballKinds[21] = 11;
            ballXs[22] = 300;
            ballYs[22] = 367;
            ballTypes[22] = 7;
            ballLayers[22] = 1;
            ballKinds[22] = 0;
            ballXs[23] = 301;
            ballYs[23] = 168;
            ballTypes[23] = 7;
            ballLayers[23] = 1;
            ballKinds[23] = 0;
        }
        // Table 29: 26 red and black entries, roughly mirrored, with kind 11 red in both bottom
        // corners.
        if (level == 29) {
            ballXs[0] = 19;
            ballYs[0] = 219;
            ballTypes[0] = 7;
            ballLayers[0] = 1;
            ballKinds[0] = 0;
            ballXs[1] = 19;
            ballYs[1] = 422;
            ballTypes[1] = 7;
            ballLayers[1] = 1;
            ballKinds[1] = 0;
            ballXs[2] = 22;
            ballYs[2] = 317;
            ballTypes[2] = 2;
            ballLayers[2] = 3;
            ballKinds[2] = 0;
            ballXs[3] = 31;
            ballYs[3] = 486;
            ballTypes[3] = 2;
            ballLayers[3] = 1;
            ballKinds[3] = 11;
            ballXs[4] = 49;
            ballYs[4] = 355;
            ballTypes[4] = 2;
            ballLayers[4] = 4;
            ballKinds[4] = 0;
            ballXs[5] = 56;
            ballYs[5] = 287;
            ballTypes[5] = 2;
            ballLayers[5] = 2;
            ballKinds[5] = 0;
            ballXs[6] = 80;
            ballYs[6] = 386;
            ballTypes[6] = 2;
            ballLayers[6] = 5;
            ballKinds[6] = 0;
            ballXs[7] = 89;
            ballYs[7] = 260;
            ballTypes[7] = 7;
            ballLayers[7] = 1;
            ballKinds[7] = 0;
            ballXs[8] = 90;
            ballYs[8] = 170;
            ballTypes[8] = 7;
            ballLayers[8] = 1;
            ballKinds[8] = 0;
            ballXs[9] = 109;
            ballYs[9] = 422;
            ballTypes[9] = 2;
            ballLayers[9] = 6;
            ballKinds[9] = 0;
            ballXs[10] = 161;
            ballYs[10] = 126;
            ballTypes[10] = 7;
            ballLayers[10] = 1;
            ballKinds[10] = 0;
            ballXs[11] = 161;
            ballYs[11] = 213;
            ballTypes[11] = 2;
            ballLayers[11] = 1;
            ballKinds[11] = 0;
            ballXs[12] = 161;
            ballYs[12] = 259;
            ballTypes[12] = 7;
            ballLayers[12] = 2;
            ballKinds[12] = 0;
            ballXs[13] = 161;
            ballYs[13] = 304;
            ballTypes[13] = 7;
            ballLayers[13] = 3;
            ballKinds[13] = 0;
            ballXs[14] = 161;
            ballYs[14] = 349;
            ballTypes[14] = 7;
            ballLayers[14] = 4;
            ballKinds[14] = 0;
            ballXs[15] = 161;
            ballYs[15] = 395;
            ballTypes[15] = 7;
            ballLayers[15] = 5;
            ballKinds[15] = 0;
            ballXs[16] = 226;
            ballYs[16] = 422;
            ballTypes[16] = 2;
            ballLayers[16] = 6;
            ballKinds[16] = 0;
            ballXs[17] = 238;
            ballYs[17] = 170;
            ballTypes[17] = 7;
            ballLayers[17] = 1;
            ballKinds[17] = 0;
            ballXs[18] = 239;
            ballYs[18] = 259;
            ballTypes[18] = 7;
            ballLayers[18] = 1;
            ballKinds[18] = 0;
            ballXs[19] = 253;
            ballYs[19] = 386;
            ballTypes[19] = 2;
            ballLayers[19] = 5;
            ballKinds[19] = 0;
            ballXs[20] = 267;
            ballYs[20] = 287;
            ballTypes[20] = 2;
            ballLayers[20] = 2;
            ballKinds[20] = 0;
            ballXs[21] = 280;
            ballYs[21] = 355;
            ballTypes[21] = 2;
            ballLayers[21] = 4;
            ballKinds[21] = 0;
            ballXs[22] = 288;
            ballYs[22] = 486;
            ballTypes[22] = 2;
            ballLayers[22] = 1;
            ballKinds[22] = 11;
            ballXs[23] = 299;
            ballYs[23] = 219;
            ballTypes[23] = 7;
            ballLayers[23] = 1;
            ballKinds[23] = 0;
            ballXs[24] = 299;
            ballYs[24] = 423;
            ballTypes[24] = 7;
            ballLayers[24] = 1;
            ballKinds[24] = 0;
            ballXs[25] = 300;
            ballYs[25] = 317;
            ballTypes[25] = 2;
            ballLayers[25] = 3;
            ballKinds[25] = 0;
        }
        // Table 30: 26 entries laid out in rows at y 218, 285, 353 and 398, plus a short centre
        // column.
        if (level == 30) {
            ballXs[0] = 20;
            ballYs[0] = 218;
            ballTypes[0] = 7;
            ballLayers[0] = 4;
            ballKinds[0] = 0;
            ballXs[1] = 22;
            ballYs[1] = 285;
            ballTypes[1] = 3;
            ballLayers[1] = 4;
            ballKinds[1] = 0;
            ballXs[2] = 24;
            ballYs[2] = 353;
            ballTypes[2] = 7;
            ballLayers[2] = 2;
            ballKinds[2] = 0;
            ballXs[3] = 24;
            ballYs[3] = 398;
            ballTypes[3] = 7;
            ballLayers[3] = 1;
            ballKinds[3] = 0;
            ballXs[4] = 65;
            ballYs[4] = 218;
            ballTypes[4] = 2;
            ballLayers[4] = 3;
            ballKinds[4] = 0;
            ballXs[5] = 68;
            ballYs[5] = 353;
            ballTypes[5] = 1;
            ballLayers[5] = 2;
            ballKinds[5] = 0;
            ballXs[6] = 70;
            ballYs[6] = 285;
            ballTypes[6] = 7;
            ballLayers[6] = 3;
            ballKinds[6] = 0;
            ballXs[7] = 113;
            ballYs[7] = 218;
            ballTypes[7] = 7;
            ballLayers[7] = 2;
            ballKinds[7] = 0;
            ballXs[8] = 115;
            ballYs[8] = 353;
            ballTypes[8] = 7;
            ballLayers[8] = 3;
            ballKinds[8] = 0;
            ballXs[9] = 118;
            ballYs[9] = 285;
            ballTypes[9] = 3;
            ballLayers[9] = 2;
            ballKinds[9] = 0;
            ballXs[10] = 159;
            ballYs[10] = 123;
            ballTypes[10] = 7;
            ballLayers[10] = 3;
            ballKinds[10] = 0;
            ballXs[11] = 159;
            ballYs[11] = 354;
            ballTypes[11] = 1;
            ballLayers[11] = 5;
            ballKinds[11] = 0;
            ballXs[12] = 161;
            ballYs[12] = 170;
            ballTypes[12] = 7;
            ballLayers[12] = 2;
            ballKinds[12] = 0;
            ballXs[13] = 161;
            ballYs[13] = 217;
            ballTypes[13] = 2;
            ballLayers[13] = 1;
            ballKinds[13] = 0;
            ballXs[14] = 161;
            ballYs[14] = 398;
            ballTypes[14] = 7;
            ballLayers[14] = 6;
            ballKinds[14] = 0;
            ballXs[15] = 162;
            ballYs[15] = 284;
            ballTypes[15] = 7;
            ballLayers[15] = 1;
            ballKinds[15] = 0;
            ballXs[16] = 206;
            ballYs[16] = 353;
            ballTypes[16] = 7;
            ballLayers[16] = 4;
            ballKinds[16] = 0;
            ballXs[17] = 207;
            ballYs[17] = 217;
            ballTypes[17] = 7;
            ballLayers[17] = 2;
            ballKinds[17] = 0;
            ballXs[18] = 210;
            ballYs[18] = 285;
            ballTypes[18] = 3;
            ballLayers[18] = 2;
            ballKinds[18] = 0;
            ballXs[19] = 251;
            ballYs[19] = 353;
            ballTypes[19] = 1;
            ballLayers[19] = 3;
            ballKinds[19] = 0;
            ballXs[20] = 254;
            ballYs[20] = 218;
            ballTypes[20] = 2;
            ballLayers[20] = 3;
            ballKinds[20] = 0;
            ballXs[21] = 254;
            ballYs[21] = 285;
            ballTypes[21] = 7;
            ballLayers[21] = 3;
            ballKinds[21] = 0;
            ballXs[22] = 296;
            ballYs[22] = 353;
            ballTypes[22] = 7;
            ballLayers[22] = 2;
            ballKinds[22] = 0;
            ballXs[23] = 298;
            ballYs[23] = 218;
            ballTypes[23] = 7;
            ballLayers[23] = 4;
            ballKinds[23] = 0;
            ballXs[24] = 298;
            ballYs[24] = 399;
            ballTypes[24] = 7;
            ballLayers[24] = 1;
            ballKinds[24] = 0;
            ballXs[25] = 302;
            ballYs[25] = 285;
            ballTypes[25] = 3;
            ballLayers[25] = 4;
            ballKinds[25] = 0;
        }
        // Table 31: 30 entries, reaching depth 9 at the top centre, with seven depth-1 bubbles
        // spread over the board.
        if (level == 31) {
            ballXs[0] = 24;
            ballYs[0] = 207;
            ballTypes[0] = 7;
            ballLayers[0] = 5;
            ballKinds[0] = 0;
            ballXs[1] = 36;
            ballYs[1] = 489;
            ballTypes[1] = 7;
            ballLayers[1] = 1;
            ballKinds[1] = 0;
            ballXs[2] = 37;
            ballYs[2] = 441;
            ballTypes[2] = 1;
            ballLayers[2] = 2;
            ballKinds[2] = 0;
            ballXs[3] = 39;
            ballYs[3] = 349;
            ballTypes[3] = 3;
            ballLayers[3] = 4;
            ballKinds[3] = 0;
            ballXs[4] = 39;
            ballYs[4] = 396;
            ballTypes[4] = 2;
            ballLayers[4] = 3;
            ballKinds[4] = 0;
            ballXs[5] = 40;
            ballYs[5] = 301;
            ballTypes[5] = 5;
            ballLayers[5] = 5;
            ballKinds[5] = 0;
            ballXs[6] = 56;
            ballYs[6] = 239;
            ballTypes[6] = 7;
            ballLayers[6] = 4;
            ballKinds[6] = 0;
            ballXs[7] = 60;
            ballYs[7] = 172;
            ballTypes[7] = 7;
            ballLayers[7] = 6;
            ballKinds[7] = 0;
            ballXs[8] = 90;
            ballYs[8] = 268;
            ballTypes[8] = 7;
            ballLayers[8] = 3;
            ballKinds[8] = 0;
            ballXs[9] = 95;
            ballYs[9] = 139;
            ballTypes[9] = 7;
            ballLayers[9] = 7;
            ballKinds[9] = 0;
            ballXs[10] = 106;
            ballYs[10] = 208;
            ballTypes[10] = 3;
            ballLayers[10] = 1;
            ballKinds[10] = 0;
            ballXs[11] = 127;
            ballYs[11] = 298;
            ballTypes[11] = 7;
            ballLayers[11] = 2;
            ballKinds[11] = 0;
            ballXs[12] = 130;
            ballYs[12] = 108;
            ballTypes[12] = 7;
            ballLayers[12] = 8;
            ballKinds[12] = 0;
            ballXs[13] = 162;
            ballYs[13] = 157;
            ballTypes[13] = 2;
            ballLayers[13] = 1;
            ballKinds[13] = 0;
            ballXs[14] = 162;
            ballYs[14] = 248;
            ballTypes[14] = 5;
            ballLayers[14] = 1;
            ballKinds[14] = 0;
            ballXs[15] = 162;
            ballYs[15] = 330;
            ballTypes[15] = 7;
            ballLayers[15] = 1;
            ballKinds[15] = 0;
            ballXs[16] = 163;
            ballYs[16] = 78;
            ballTypes[16] = 7;
            ballLayers[16] = 9;
            ballKinds[16] = 0;
            ballXs[17] = 196;
            ballYs[17] = 108;
            ballTypes[17] = 7;
            ballLayers[17] = 8;
            ballKinds[17] = 0;
            ballXs[18] = 196;
            ballYs[18] = 299;
            ballTypes[18] = 7;
            ballLayers[18] = 2;
            ballKinds[18] = 0;
            ballXs[19] = 209;
            ballYs[19] = 205;
            ballTypes[19] = 1;
            ballLayers[19] = 1;
            ballKinds[19] = 0;
            ballXs[20] = 228;
            ballYs[20] = 267;
            ballTypes[20] = 7;
            ballLayers[20] = 3;
            ballKinds[20] = 0;
            ballXs[21] = 231;
            ballYs[21] = 135;
            ballTypes[21] = 7;
            ballLayers[21] = 7;
            ballKinds[21] = 0;
            ballXs[22] = 264;
            ballYs[22] = 170;
            ballTypes[22] = 7;
            ballLayers[22] = 6;
            ballKinds[22] = 0;
            ballXs[23] = 264;
            ballYs[23] = 236;
            ballTypes[23] = 7;
            ballLayers[23] = 4;
            ballKinds[23] = 0;
            ballXs[24] = 281;
            ballYs[24] = 396;
            ballTypes[24] = 2;
            ballLayers[24] = 3;
            ballKinds[24] = 0;
            ballXs[25] = 282;
            ballYs[25] = 303;
            ballTypes[25] = 5;
            ballLayers[25] = 5;
            ballKinds[25] = 0;
            ballXs[26] = 282;
            ballYs[26] = 350;
            ballTypes[26] = 3;
            ballLayers[26] = 4;
            ballKinds[26] = 0;
            ballXs[27] = 283;
            ballYs[27] = 444;
            ballTypes[27] = 1;
            ballLayers[27] = 2;
            ballKinds[27] = 0;
            ballXs[28] = 283;
            ballYs[28] = 490;
            ballTypes[28] = 7;
            ballLayers[28] = 1;
            ballKinds[28] = 0;
            ballXs[29] = 298;
            ballYs[29] = 204;
            ballTypes[29] = 7;
            ballLayers[29] = 5;
            ballKinds[29] = 0;
        }
        // Table 32: 28 entries, mostly black, with depths up to 5 near the centre.
        if (level == 32) {
            ballXs[0] = 19;
            ballYs[0] = 348;
            ballTypes[0] = 7;
            ballLayers[0] = 1;
            ballKinds[0] = 0;
            ballXs[1] = 20;
            ballYs[1] = 216;
            ballTypes[1] = 7;
            ballLayers[1] = 1;
            ballKinds[1] = 0;
            ballXs[2] = 21;
            ballYs[2] = 112;
            ballTypes[2] = 7;
            ballLayers[2] = 1;
            ballKinds[2] = 0;
            ballXs[3] = 55;
            ballYs[3] = 145;
            ballTypes[3] = 2;
            ballLayers[3] = 2;
            ballKinds[3] = 0;
            ballXs[4] = 60;
            ballYs[4] = 245;
            ballTypes[4] = 7;
            ballLayers[4] = 2;
            ballKinds[4] = 0;
            ballXs[5] = 65;
            ballYs[5] = 348;
            ballTypes[5] = 5;
            ballLayers[5] = 2;
            ballKinds[5] = 0;
            ballXs[6] = 65;
            ballYs[6] = 392;
            ballTypes[6] = 7;
            ballLayers[6] = 3;
            ballKinds[6] = 0;
            ballXs[7] = 66;
            ballYs[7] = 439;
            ballTypes[7] = 1;
            ballLayers[7] = 4;
            ballKinds[7] = 0;
            ballXs[8] = 91;
            ballYs[8] = 281;
            ballTypes[8] = 7;
            ballLayers[8] = 3;
            ballKinds[8] = 0;
            ballXs[9] = 92;
            ballYs[9] = 177;
            ballTypes[9] = 7;
            ballLayers[9] = 3;
            ballKinds[9] = 0;
            ballXs[10] = 113;
            ballYs[10] = 348;
            ballTypes[10] = 7;
            ballLayers[10] = 3;
            ballKinds[10] = 0;
            ballXs[11] = 123;
            ballYs[11] = 245;
            ballTypes[11] = 3;
            ballLayers[11] = 4;
            ballKinds[11] = 0;
            ballXs[12] = 125;
            ballYs[12] = 144;
            ballTypes[12] = 7;
            ballLayers[12] = 4;
            ballKinds[12] = 0;
            ballXs[13] = 159;
            ballYs[13] = 113;
            ballTypes[13] = 7;
            ballLayers[13] = 5;
            ballKinds[13] = 0;
            ballXs[14] = 162;
            ballYs[14] = 216;
            ballTypes[14] = 7;
            ballLayers[14] = 5;
            ballKinds[14] = 0;
            ballXs[15] = 196;
            ballYs[15] = 145;
            ballTypes[15] = 7;
            ballLayers[15] = 4;
            ballKinds[15] = 0;
            ballXs[16] = 198;
            ballYs[16] = 246;
            ballTypes[16] = 3;
            ballLayers[16] = 4;
            ballKinds[16] = 0;
            ballXs[17] = 209;
            ballYs[17] = 348;
            ballTypes[17] = 7;
            ballLayers[17] = 3;
            ballKinds[17] = 0;
            ballXs[18] = 229;
            ballYs[18] = 177;
            ballTypes[18] = 7;
            ballLayers[18] = 3;
            ballKinds[18] = 0;
            ballXs[19] = 232;
            ballYs[19] = 281;
            ballTypes[19] = 7;
            ballLayers[19] = 3;
            ballKinds[19] = 0;
            ballXs[20] = 251;
            ballYs[20] = 348;
            ballTypes[20] = 5;
            ballLayers[20] = 2;
            ballKinds[20] = 0;
            ballXs[21] = 252;
            ballYs[21] = 394;
            ballTypes[21] = 7;
            ballLayers[21] = 3;
            ballKinds[21] = 0;
            ballXs[22] = 252;
            ballYs[22] = 440;
            ballTypes[22] = 1;
            ballLayers[22] = 4;
            ballKinds[22] = 0;
            ballXs[23] = 262;
            ballYs[23] = 245;
            ballTypes[23] = 7;
            ballLayers[23] = 2;
            ballKinds[23] = 0;
            ballXs[24] = 263;
            ballYs[24] = 146;
            ballTypes[24] = 2;
            ballLayers[24] = 2;
            ballKinds[24] = 0;
            ballXs[25] = 298;
            ballYs[25] = 112;
            ballTypes[25] = 7;
            ballLayers[25] = 1;
            ballKinds[25] = 0;
            ballXs[26] = 298;
            ballYs[26] = 216;
            ballTypes[26] = 7;
            ballLayers[26] = 1;
            ballKinds[26] = 0;
            ballXs[27] = 300;
            ballYs[27] = 348;
            ballTypes[27] = 7;
            ballLayers[27] = 1;
            ballKinds[27] = 0;
        }
        // Table 33: 24 entries with depths up to 6 along the bottom row.
        if (level == 33) {
            ballXs[0] = 11;
            ballYs[0] = 229;
            ballTypes[0] = 7;
            ballLayers[0] = 1;
            ballKinds[0] = 0;
            ballXs[1] = 26;
            ballYs[1] = 268;
            ballTypes[1] = 2;
            ballLayers[1] = 2;
            ballKinds[1] = 0;
            ballXs[2] = 43;
            ballYs[2] = 308;
            ballTypes[2] = 7;
            ballLayers[2] = 3;
            ballKinds[2] = 0;
            ballXs[3] = 45;
            ballYs[3] = 201;
            ballTypes[3] = 4;
            ballLayers[3] = 2;
            ballKinds[3] = 0;
            ballXs[4] = 60;
            ballYs[4] = 349;
            ballTypes[4] = 2;
            ballLayers[4] = 4;
            ballKinds[4] = 0;
            ballXs[5] = 76;
            ballYs[5] = 386;
            ballTypes[5] = 7;
            ballLayers[5] = 5;
            ballKinds[5] = 0;
            ballXs[6] = 80;
            ballYs[6] = 174;
            ballTypes[6] = 7;
            ballLayers[6] = 3;
            ballKinds[6] = 0;
            ballXs[7] = 101;
            ballYs[7] = 236;
            ballTypes[7] = 7;
            ballLayers[7] = 3;
            ballKinds[7] = 0;
            ballXs[8] = 107;
            ballYs[8] = 281;
            ballTypes[8] = 2;
            ballLayers[8] = 2;
            ballKinds[8] = 0;
            ballXs[9] = 117;
            ballYs[9] = 150;
            ballTypes[9] = 4;
            ballLayers[9] = 4;
            ballKinds[9] = 0;
            ballXs[10] = 123;
            ballYs[10] = 386;
            ballTypes[10] = 5;
            ballLayers[10] = 6;
            ballKinds[10] = 0;
            ballXs[11] = 125;
            ballYs[11] = 320;
            ballTypes[11] = 7;
            ballLayers[11] = 1;
            ballKinds[11] = 0;
            ballXs[12] = 171;
            ballYs[12] = 320;
            ballTypes[12] = 7;
            ballLayers[12] = 1;
            ballKinds[12] = 0;
            ballXs[13] = 171;
            ballYs[13] = 386;
            ballTypes[13] = 7;
            ballLayers[13] = 6;
            ballKinds[13] = 0;
            ballXs[14] = 189;
            ballYs[14] = 150;
            ballTypes[14] = 7;
            ballLayers[14] = 4;
            ballKinds[14] = 0;
            ballXs[15] = 195;
            ballYs[15] = 236;
            ballTypes[15] = 7;
            ballLayers[15] = 3;
            ballKinds[15] = 0;
            ballXs[16] = 198;
            ballYs[16] = 281;
            ballTypes[16] = 1;
            ballLayers[16] = 2;
            ballKinds[16] = 0;
            ballXs[17] = 215;
            ballYs[17] = 386;
            ballTypes[17] = 5;
            ballLayers[17] = 5;
            ballKinds[17] = 0;
            ballXs[18] = 229;
            ballYs[18] = 173;
            ballTypes[18] = 3;
            ballLayers[18] = 3;
            ballKinds[18] = 0;
            ballXs[19] = 242;
            ballYs[19] = 349;
            ballTypes[19] = 7;
            ballLayers[19] = 4;
            ballKinds[19] = 0;
            ballXs[20] = 267;
            ballYs[20] = 308;
            ballTypes[20] = 1;
            ballLayers[20] = 3;
            ballKinds[20] = 0;
            ballXs[21] = 269;
            ballYs[21] = 200;
            ballTypes[21] = 7;
            ballLayers[21] = 2;
            ballKinds[21] = 0;
            ballXs[22] = 287;
            ballYs[22] = 268;
            ballTypes[22] = 7;
            ballLayers[22] = 2;
            ballKinds[22] = 0;
            ballXs[23] = 307;
            ballYs[23] = 229;
            ballTypes[23] = 1;
            ballLayers[23] = 1;
            ballKinds[23] = 0;
        }
        // Table 34: 25 entries, with one kind 11 red in the centre at depth 1.
        if (level == 34) {
            ballXs[0] = 19;
            ballYs[0] = 279;
            ballTypes[0] = 3;
            ballLayers[0] = 5;
            ballKinds[0] = 0;
            ballXs[1] = 19;
            ballYs[1] = 354;
            ballTypes[1] = 2;
            ballLayers[1] = 1;
            ballKinds[1] = 0;
            ballXs[2] = 20;
            ballYs[2] = 185;
            ballTypes[2] = 1;
            ballLayers[2] = 5;
            ballKinds[2] = 0;
            ballXs[3] = 62;
            ballYs[3] = 288;
            ballTypes[3] = 7;
            ballLayers[3] = 4;
            ballKinds[3] = 0;
            ballXs[4] = 63;
            ballYs[4] = 194;
            ballTypes[4] = 7;
            ballLayers[4] = 4;
            ballKinds[4] = 0;
            ballXs[5] = 64;
            ballYs[5] = 354;
            ballTypes[5] = 7;
            ballLayers[5] = 2;
            ballKinds[5] = 0;
            ballXs[6] = 103;
            ballYs[6] = 379;
            ballTypes[6] = 5;
            ballLayers[6] = 3;
            ballKinds[6] = 0;
            ballXs[7] = 107;
            ballYs[7] = 291;
            ballTypes[7] = 3;
            ballLayers[7] = 3;
            ballKinds[7] = 0;
            ballXs[8] = 108;
            ballYs[8] = 197;
            ballTypes[8] = 1;
            ballLayers[8] = 3;
            ballKinds[8] = 0;
            ballXs[9] = 134;
            ballYs[9] = 259;
            ballTypes[9] = 7;
            ballLayers[9] = 2;
            ballKinds[9] = 0;
            ballXs[10] = 136;
            ballYs[10] = 158;
            ballTypes[10] = 7;
            ballLayers[10] = 2;
            ballKinds[10] = 0;
            ballXs[11] = 161;
            ballYs[11] = 229;
            ballTypes[11] = 3;
            ballLayers[11] = 1;
            ballKinds[11] = 0;
            ballXs[12] = 162;
            ballYs[12] = 127;
            ballTypes[12] = 1;
            ballLayers[12] = 1;
            ballKinds[12] = 0;
            ballXs[13] = 162;
            ballYs[13] = 325;
            ballTypes[13] = 2;
            ballLayers[13] = 1;
            ballKinds[13] = 11;
            ballXs[14] = 192;
            ballYs[14] = 259;
            ballTypes[14] = 7;
            ballLayers[14] = 2;
            ballKinds[14] = 0;
            ballXs[15] = 194;
            ballYs[15] = 158;
            ballTypes[15] = 7;
            ballLayers[15] = 2;
            ballKinds[15] = 0;
            ballXs[16] = 215;
            ballYs[16] = 293;
            ballTypes[16] = 3;
            ballLayers[16] = 3;
            ballKinds[16] = 0;
            ballXs[17] = 216;
            ballYs[17] = 199;
            ballTypes[17] = 1;
            ballLayers[17] = 3;
            ballKinds[17] = 0;
            ballXs[18] = 255;
            ballYs[18] = 354;
            ballTypes[18] = 7;
            ballLayers[18] = 2;
            ballKinds[18] = 0;
            ballXs[19] = 257;
            ballYs[19] = 290;
            ballTypes[19] = 7;
            ballLayers[19] = 4;
            ballKinds[19] = 0;
            ballXs[20] = 258;
            ballYs[20] = 196;
            ballTypes[20] = 7;
            ballLayers[20] = 4;
            ballKinds[20] = 0;
            ballXs[21] = 300;
            ballYs[21] = 354;
            ballTypes[21] = 2;
            ballLayers[21] = 1;
            ballKinds[21] = 0;
            ballXs[22] = 302;
            ballYs[22] = 281;
            ballTypes[22] = 3;
            ballLayers[22] = 5;
            ballKinds[22] = 0;
            ballXs[23] = 303;
            ballYs[23] = 187;
            ballTypes[23] = 1;
            ballLayers[23] = 5;
            ballKinds[23] = 0;
            ballXs[24] = 216;
            ballYs[24] = 379;
            ballTypes[24] = 5;
            ballLayers[24] = 3;
            ballKinds[24] = 0;
        }
        // Table 35: 25 entries reaching from y 123 down to y 489.
        if (level == 35) {
            ballXs[0] = 14;
            ballYs[0] = 489;
            ballTypes[0] = 1;
            ballLayers[0] = 4;
            ballKinds[0] = 0;
            ballXs[1] = 15;
            ballYs[1] = 123;
            ballTypes[1] = 5;
            ballLayers[1] = 6;
            ballKinds[1] = 0;
            ballXs[2] = 41;
            ballYs[2] = 162;
            ballTypes[2] = 7;
            ballLayers[2] = 5;
            ballKinds[2] = 0;
            ballXs[3] = 45;
            ballYs[3] = 450;
            ballTypes[3] = 7;
            ballLayers[3] = 3;
            ballKinds[3] = 0;
            ballXs[4] = 47;
            ballYs[4] = 301;
            ballTypes[4] = 7;
            ballLayers[4] = 3;
            ballKinds[4] = 0;
            ballXs[5] = 65;
            ballYs[5] = 343;
            ballTypes[5] = 7;
            ballLayers[5] = 2;
            ballKinds[5] = 0;
            ballXs[6] = 70;
            ballYs[6] = 413;
            ballTypes[6] = 1;
            ballLayers[6] = 2;
            ballKinds[6] = 0;
            ballXs[7] = 73;
            ballYs[7] = 195;
            ballTypes[7] = 5;
            ballLayers[7] = 4;
            ballKinds[7] = 0;
            ballXs[8] = 98;
            ballYs[8] = 233;
            ballTypes[8] = 7;
            ballLayers[8] = 3;
            ballKinds[8] = 0;
            ballXs[9] = 100;
            ballYs[9] = 376;
            ballTypes[9] = 7;
            ballLayers[9] = 1;
            ballKinds[9] = 0;
            ballXs[10] = 128;
            ballYs[10] = 270;
            ballTypes[10] = 5;
            ballLayers[10] = 2;
            ballKinds[10] = 0;
            ballXs[11] = 130;
            ballYs[11] = 342;
            ballTypes[11] = 1;
            ballLayers[11] = 2;
            ballKinds[11] = 0;
            ballXs[12] = 159;
            ballYs[12] = 305;
            ballTypes[12] = 7;
            ballLayers[12] = 1;
            ballKinds[12] = 0;
            ballXs[13] = 187;
            ballYs[13] = 271;
            ballTypes[13] = 3;
            ballLayers[13] = 2;
            ballKinds[13] = 0;
            ballXs[14] = 189;
            ballYs[14] = 342;
            ballTypes[14] = 2;
            ballLayers[14] = 2;
            ballKinds[14] = 0;
            ballXs[15] = 216;
            ballYs[15] = 375;
            ballTypes[15] = 7;
            ballLayers[15] = 1;
            ballKinds[15] = 0;
            ballXs[16] = 218;
            ballYs[16] = 234;
            ballTypes[16] = 7;
            ballLayers[16] = 3;
            ballKinds[16] = 0;
            ballXs[17] = 246;
            ballYs[17] = 198;
            ballTypes[17] = 3;
            ballLayers[17] = 4;
            ballKinds[17] = 0;
            ballXs[18] = 246;
            ballYs[18] = 413;
            ballTypes[18] = 2;
            ballLayers[18] = 2;
            ballKinds[18] = 0;
            ballXs[19] = 249;
            ballYs[19] = 346;
            ballTypes[19] = 7;
            ballLayers[19] = 2;
            ballKinds[19] = 0;
            ballXs[20] = 266;
            ballYs[20] = 302;
            ballTypes[20] = 7;
            ballLayers[20] = 3;
            ballKinds[20] = 0;
            ballXs[21] = 274;
            ballYs[21] = 450;
            ballTypes[21] = 7;
            ballLayers[21] = 3;
            ballKinds[21] = 0;
            ballXs[22] = 277;
            ballYs[22] = 162;
            ballTypes[22] = 7;
            ballLayers[22] = 5;
            ballKinds[22] = 0;
            ballXs[23] = 300;
            ballYs[23] = 489;
            ballTypes[23] = 2;
            ballLayers[23] = 4;
            ballKinds[23] = 0;
            ballXs[24] = 305;
            ballYs[24] = 123;
            ballTypes[24] = 3;
            ballLayers[24] = 6;
            ballKinds[24] = 0;
        }
        // Table 36: 25 entries, the last two appended out of position order.
        if (level == 36) {
            ballXs[0] = 40;
            ballYs[0] = 356;
            ballTypes[0] = 7;
            ballLayers[0] = 4;
            ballKinds[0] = 0;
            ballXs[1] = 40;
            ballYs[1] = 396;
            ballTypes[1] = 5;
            ballLayers[1] = 3;
            ballKinds[1] = 0;
            ballXs[2] = 40;
            ballYs[2] = 443;
            ballTypes[2] = 7;
            ballLayers[2] = 2;
            ballKinds[2] = 0;
            ballXs[3] = 41;
            ballYs[3] = 265;
            ballTypes[3] = 7;
            ballLayers[3] = 5;
            ballKinds[3] = 0;
            ballXs[4] = 41;
            ballYs[4] = 490;
            ballTypes[4] = 5;
            ballLayers[4] = 1;
            ballKinds[4] = 0;
            ballXs[5] = 72;
            ballYs[5] = 229;
            ballTypes[5] = 3;
            ballLayers[5] = 4;
            ballKinds[5] = 0;
            ballXs[6] = 103;
            ballYs[6] = 190;
            ballTypes[6] = 7;
            ballLayers[6] = 3;
            ballKinds[6] = 0;
            ballXs[7] = 127;
            ballYs[7] = 155;
            ballTypes[7] = 3;
            ballLayers[7] = 2;
            ballKinds[7] = 0;
            ballXs[8] = 129;
            ballYs[8] = 269;
            ballTypes[8] = 7;
            ballLayers[8] = 2;
            ballKinds[8] = 0;
            ballXs[9] = 129;
            ballYs[9] = 313;
            ballTypes[9] = 1;
            ballLayers[9] = 3;
            ballKinds[9] = 0;
            ballXs[10] = 129;
            ballYs[10] = 355;
            ballTypes[10] = 7;
            ballLayers[10] = 4;
            ballKinds[10] = 0;
            ballXs[11] = 163;
            ballYs[11] = 77;
            ballTypes[11] = 7;
            ballLayers[11] = 2;
            ballKinds[11] = 0;
            ballXs[12] = 163;
            ballYs[12] = 125;
            ballTypes[12] = 7;
            ballLayers[12] = 1;
            ballKinds[12] = 0;
            ballXs[13] = 163;
            ballYs[13] = 234;
            ballTypes[13] = 1;
            ballLayers[13] = 1;
            ballKinds[13] = 0;
            ballXs[14] = 197;
            ballYs[14] = 267;
            ballTypes[14] = 7;
            ballLayers[14] = 2;
            ballKinds[14] = 0;
            ballXs[15] = 197;
            ballYs[15] = 356;
            ballTypes[15] = 7;
            ballLayers[15] = 4;
            ballKinds[15] = 0;
            ballXs[16] = 198;
            ballYs[16] = 312;
            ballTypes[16] = 1;
            ballLayers[16] = 3;
            ballKinds[16] = 0;
            ballXs[17] = 224;
            ballYs[17] = 191;
            ballTypes[17] = 7;
            ballLayers[17] = 3;
            ballKinds[17] = 0;
            ballXs[18] = 250;
            ballYs[18] = 229;
            ballTypes[18] = 3;
            ballLayers[18] = 4;
            ballKinds[18] = 0;
            ballXs[19] = 271;
            ballYs[19] = 266;
            ballTypes[19] = 7;
            ballLayers[19] = 5;
            ballKinds[19] = 0;
            ballXs[20] = 280;
            ballYs[20] = 357;
            ballTypes[20] = 7;
            ballLayers[20] = 4;
            ballKinds[20] = 0;
            ballXs[21] = 280;
            ballYs[21] = 442;
            ballTypes[21] = 7;
            ballLayers[21] = 2;
            ballKinds[21] = 0;
            ballXs[22] = 282;
            ballYs[22] = 490;
            ballTypes[22] = 2;
            ballLayers[22] = 1;
            ballKinds[22] = 0;
            ballXs[23] = 197;
            ballYs[23] = 154;
            ballTypes[23] = 3;
            ballLayers[23] = 2;
            ballKinds[23] = 0;
            ballXs[24] = 281;
            ballYs[24] = 396;
            ballTypes[24] = 2;
            ballLayers[24] = 3;
            ballKinds[24] = 0;
        }
        // Table 37 has four green kind 12 entries at depths 6 and 12, and one entry at y 512, near
        // the bottom of the 533-high design space.
        if (level == 37) {
            ballXs[0] = 29;
            ballYs[0] = 371;
            ballTypes[0] = 3;
            ballLayers[0] = 4;
            ballKinds[0] = 0;
            ballXs[1] = 29;
            ballYs[1] = 467;
            ballTypes[1] = 1;
            ballLayers[1] = 2;
            ballKinds[1] = 0;
            ballXs[2] = 37;
            ballYs[2] = 132;
            ballTypes[2] = 3;
            ballLayers[2] = 11;
            ballKinds[2] = 0;
            ballXs[3] = 39;
            ballYs[3] = 419;
            ballTypes[3] = 2;
            ballLayers[3] = 3;
            ballKinds[3] = 0;
            ballXs[4] = 42;
            ballYs[4] = 512;
            ballTypes[4] = 5;
            ballLayers[4] = 1;
            ballKinds[4] = 0;
            ballXs[5] = 43;
            ballYs[5] = 59;
            ballTypes[5] = 7;
            ballLayers[5] = 13;
            ballKinds[5] = 0;
            ballXs[6] = 44;
            ballYs[6] = 288;
            ballTypes[6] = 7;
            ballLayers[6] = 7;
            ballKinds[6] = 0;
            ballXs[7] = 56;
            ballYs[7] = 334;
            ballTypes[7] = 4;
            ballLayers[7] = 6;
            ballKinds[7] = 12;
            ballXs[8] = 63;
            ballYs[8] = 170;
            ballTypes[8] = 2;
            ballLayers[8] = 10;
            ballKinds[8] = 0;
            ballXs[9] = 69;
            ballYs[9] = 97;
            ballTypes[9] = 4;
            ballLayers[9] = 12;
            ballKinds[9] = 12;
            ballXs[10] = 76;
            ballYs[10] = 253;
            ballTypes[10] = 5;
            ballLayers[10] = 8;
            ballKinds[10] = 0;
            ballXs[11] = 88;
            ballYs[11] = 208;
            ballTypes[11] = 1;
            ballLayers[11] = 9;
            ballKinds[11] = 0;
            ballXs[12] = 101;
            ballYs[12] = 342;
            ballTypes[12] = 7;
            ballLayers[12] = 7;
            ballKinds[12] = 0;
            ballXs[13] = 124;
            ballYs[13] = 302;
            ballTypes[13] = 5;
            ballLayers[13] = 8;
            ballKinds[13] = 0;
            ballXs[14] = 155;
            ballYs[14] = 163;
            ballTypes[14] = 4;
            ballLayers[14] = 12;
            ballKinds[14] = 12;
            ballXs[15] = 168;
            ballYs[15] = 246;
            ballTypes[15] = 2;
            ballLayers[15] = 10;
            ballKinds[15] = 0;
            ballXs[16] = 169;
            ballYs[16] = 294;
            ballTypes[16] = 1;
            ballLayers[16] = 9;
            ballKinds[16] = 0;
            ballXs[17] = 177;
            ballYs[17] = 203;
            ballTypes[17] = 3;
            ballLayers[17] = 11;
            ballKinds[17] = 0;
            ballXs[18] = 186;
            ballYs[18] = 130;
            ballTypes[18] = 7;
            ballLayers[18] = 13;
            ballKinds[18] = 0;
            ballXs[19] = 222;
            ballYs[19] = 209;
            ballTypes[19] = 4;
            ballLayers[19] = 12;
            ballKinds[19] = 12;
            ballXs[20] = 265;
            ballYs[20] = 199;
            ballTypes[20] = 7;
            ballLayers[20] = 13;
            ballKinds[20] = 0;
        }
        // Table 38: 22 entries with depths up to 5 at the top corners.
        if (level == 38) {
            ballXs[0] = 28;
            ballYs[0] = 139;
            ballTypes[0] = 4;
            ballLayers[0] = 5;
            ballKinds[0] = 0;
            ballXs[1] = 42;
            ballYs[1] = 354;
            ballTypes[1] = 7;
            ballLayers[1] = 4;
            ballKinds[1] = 0;
            ballXs[2] = 49;
            ballYs[2] = 181;
            ballTypes[2] = 3;
            ballLayers[2] = 4;
            ballKinds[2] = 0;
            ballXs[3] = 65;
            ballYs[3] = 419;
            ballTypes[3] = 4;
            ballLayers[3] = 3;
            ballKinds[3] = 0;
            ballXs[4] = 75;
            ballYs[4] = 324;
            ballTypes[4] = 7;
            ballLayers[4] = 3;
            ballKinds[4] = 0;
            ballXs[5] = 87;
            ballYs[5] = 185;
            ballTypes[5] = 2;
            ballLayers[5] = 3;
            ballKinds[5] = 0;
            ballXs[6] = 97;
            ballYs[6] = 381;
            ballTypes[6] = 1;
            ballLayers[6] = 2;
            ballKinds[6] = 0;
            ballXs[7] = 114;
            ballYs[7] = 299;
            ballTypes[7] = 7;
            ballLayers[7] = 2;
            ballKinds[7] = 0;
            ballXs[8] = 131;
            ballYs[8] = 203;
            ballTypes[8] = 5;
            ballLayers[8] = 2;
            ballKinds[8] = 0;
            ballXs[9] = 136;
            ballYs[9] = 352;
            ballTypes[9] = 7;
            ballLayers[9] = 1;
            ballKinds[9] = 0;
            ballXs[10] = 157;
            ballYs[10] = 280;
            ballTypes[10] = 7;
            ballLayers[10] = 1;
            ballKinds[10] = 0;
            ballXs[11] = 158;
            ballYs[11] = 237;
            ballTypes[11] = 1;
            ballLayers[11] = 1;
            ballKinds[11] = 0;
            ballXs[12] = 181;
            ballYs[12] = 201;
            ballTypes[12] = 5;
            ballLayers[12] = 2;
            ballKinds[12] = 0;
            ballXs[13] = 184;
            ballYs[13] = 351;
            ballTypes[13] = 3;
            ballLayers[13] = 1;
            ballKinds[13] = 0;
            ballXs[14] = 200;
            ballYs[14] = 296;
            ballTypes[14] = 7;
            ballLayers[14] = 2;
            ballKinds[14] = 0;
            ballXs[15] = 220;
            ballYs[15] = 380;
            ballTypes[15] = 2;
            ballLayers[15] = 2;
            ballKinds[15] = 0;
            ballXs[16] = 223;
            ballYs[16] = 183;
            ballTypes[16] = 2;
            ballLayers[16] = 3;
            ballKinds[16] = 0;
            ballXs[17] = 235;
            ballYs[17] = 324;
            ballTypes[17] = 7;
            ballLayers[17] = 3;
            ballKinds[17] = 0;
            ballXs[18] = 250;
            ballYs[18] = 417;
            ballTypes[18] = 4;
            ballLayers[18] = 3;
            ballKinds[18] = 0;
            ballXs[19] = 265;
            ballYs[19] = 180;
            ballTypes[19] = 3;
            ballLayers[19] = 4;
            ballKinds[19] = 0;
            ballXs[20] = 270;
            ballYs[20] = 353;
            ballTypes[20] = 7;
            ballLayers[20] = 4;
            ballKinds[20] = 0;
            ballXs[21] = 283;
            ballYs[21] = 137;
            ballTypes[21] = 4;
            ballLayers[21] = 5;
            ballKinds[21] = 0;
        }
        // All 17 entries in table 39 sit at depth 1. The linking pass needs a strictly lower
        // depth, so it links none of them.
        if (level == 39) {
            ballXs[0] = 56;
            ballYs[0] = 250;
            ballTypes[0] = 7;
            ballLayers[0] = 1;
            ballKinds[0] = 0;
            ballXs[1] = 72;
            ballYs[1] = 350;
            ballTypes[1] = 4;
            ballLayers[1] = 1;
            ballKinds[1] = 0;
            ballXs[2] = 75;
            ballYs[2] = 122;
            ballTypes[2] = 5;
            ballLayers[2] = 1;
            ballKinds[2] = 0;
            ballXs[3] = 90;
            ballYs[3] = 221;
            ballTypes[3] = 7;
            ballLayers[3] = 1;
            ballKinds[3] = 0;
            ballXs[4] = 90;
            ballYs[4] = 276;
            ballTypes[4] = 7;
            ballLayers[4] = 1;
            ballKinds[4] = 0;
            ballXs[5] = 125;
            ballYs[5] = 193;
            ballTypes[5] = 7;
            ballLayers[5] = 1;
            ballKinds[5] = 0;
            ballXs[6] = 125;
            ballYs[6] = 304;
            ballTypes[6] = 7;
            ballLayers[6] = 1;
            ballKinds[6] = 0;
            ballXs[7] = 156;
            ballYs[7] = 162;
            ballTypes[7] = 7;
            ballLayers[7] = 1;
            ballKinds[7] = 0;
            ballXs[8] = 156;
            ballYs[8] = 335;
            ballTypes[8] = 7;
            ballLayers[8] = 1;
            ballKinds[8] = 0;
            ballXs[9] = 157;
            ballYs[9] = 246;
            ballTypes[9] = 3;
            ballLayers[9] = 1;
            ballKinds[9] = 0;
            ballXs[10] = 190;
            ballYs[10] = 191;
            ballTypes[10] = 7;
            ballLayers[10] = 1;
            ballKinds[10] = 0;
            ballXs[11] = 191;
            ballYs[11] = 304;
            ballTypes[11] = 7;
            ballLayers[11] = 1;
            ballKinds[11] = 0;
            ballXs[12] = 225;
            ballYs[12] = 217;
            ballTypes[12] = 7;
            ballLayers[12] = 1;
            ballKinds[12] = 0;
            ballXs[13] = 227;
            ballYs[13] = 277;
            ballTypes[13] = 7;
            ballLayers[13] = 1;
            ballKinds[13] = 0;
            ballXs[14] = 249;
            ballYs[14] = 349;
            ballTypes[14] = 2;
            ballLayers[14] = 1;
            ballKinds[14] = 0;
            ballXs[15] = 251;
            ballYs[15] = 118;
            ballTypes[15] = 1;
            ballLayers[15] = 1;
            ballKinds[15] = 0;
            ballXs[16] = 259;
            ballYs[16] = 247;
            ballTypes[16] = 7;
            ballLayers[16] = 1;
            ballKinds[16] = 0;
        }
        // Table 40: 25 entries with depths up to 6, and black depth-1 entries in the centre.
        if (level == 40) {
            ballXs[0] = 32;
            ballYs[0] = 385;
            ballTypes[0] = 5;
            ballLayers[0] = 5;
            ballKinds[0] = 0;
            ballXs[1] = 38;
            ballYs[1] = 428;
            ballTypes[1] = 4;
            ballLayers[1] = 6;
            ballKinds[1] = 0;
            ballXs[2] = 43;
            ballYs[2] = 237;
            ballTypes[2] = 3;
            ballLayers[2] = 3;
            ballKinds[2] = 0;
            ballXs[3] = 52;
            ballYs[3] = 344;
            ballTypes[3] = 1;
            ballLayers[3] = 4;
            ballKinds[3] = 0;
            ballXs[4] = 57;
            ballYs[4] = 194;
            ballTypes[4] = 1;
            ballLayers[4] = 4;
            ballKinds[4] = 0;
            ballXs[5] = 71;
            ballYs[5] = 121;
            ballTypes[5] = 4;
            ballLayers[5] = 6;
            ballKinds[5] = 0;
            ballXs[6] = 75;
            ballYs[6] = 272;
            ballTypes[6] = 2;
            ballLayers[6] = 2;
            ballKinds[6] = 0;
            ballXs[7] = 89;
            ballYs[7] = 161;
            ballTypes[7] = 5;
            ballLayers[7] = 5;
            ballKinds[7] = 0;
            ballXs[8] = 93;
            ballYs[8] = 353;
            ballTypes[8] = 3;
            ballLayers[8] = 3;
            ballKinds[8] = 0;
            ballXs[9] = 110;
            ballYs[9] = 250;
            ballTypes[9] = 7;
            ballLayers[9] = 1;
            ballKinds[9] = 0;
            ballXs[10] = 129;
            ballYs[10] = 325;
            ballTypes[10] = 2;
            ballLayers[10] = 2;
            ballKinds[10] = 0;
            ballXs[11] = 156;
            ballYs[11] = 204;
            ballTypes[11] = 7;
            ballLayers[11] = 1;
            ballKinds[11] = 0;
            ballXs[12] = 156;
            ballYs[12] = 250;
            ballTypes[12] = 7;
            ballLayers[12] = 1;
            ballKinds[12] = 0;
            ballXs[13] = 156;
            ballYs[13] = 295;
            ballTypes[13] = 7;
            ballLayers[13] = 1;
            ballKinds[13] = 0;
            ballXs[14] = 188;
            ballYs[14] = 172;
            ballTypes[14] = 2;
            ballLayers[14] = 2;
            ballKinds[14] = 0;
            ballXs[15] = 199;
            ballYs[15] = 100;
            ballTypes[15] = 4;
            ballLayers[15] = 6;
            ballKinds[15] = 0;
            ballXs[16] = 201;
            ballYs[16] = 250;
            ballTypes[16] = 7;
            ballLayers[16] = 1;
            ballKinds[16] = 0;
            ballXs[17] = 228;
            ballYs[17] = 350;
            ballTypes[17] = 1;
            ballLayers[17] = 4;
            ballKinds[17] = 0;
            ballXs[18] = 231;
            ballYs[18] = 166;
            ballTypes[18] = 3;
            ballLayers[18] = 3;
            ballKinds[18] = 0;
            ballXs[19] = 238;
            ballYs[19] = 273;
            ballTypes[19] = 2;
            ballLayers[19] = 2;
            ballKinds[19] = 0;
            ballXs[20] = 246;
            ballYs[20] = 96;
            ballTypes[20] = 5;
            ballLayers[20] = 5;
            ballKinds[20] = 0;
            ballXs[21] = 255;
            ballYs[21] = 383;
            ballTypes[21] = 5;
            ballLayers[21] = 5;
            ballKinds[21] = 0;
            ballXs[22] = 256;
            ballYs[22] = 313;
            ballTypes[22] = 3;
            ballLayers[22] = 3;
            ballKinds[22] = 0;
            ballXs[23] = 260;
            ballYs[23] = 425;
            ballTypes[23] = 4;
            ballLayers[23] = 6;
            ballKinds[23] = 0;
            ballXs[24] = 266;
            ballYs[24] = 138;
            ballTypes[24] = 1;
            ballLayers[24] = 4;
            ballKinds[24] = 0;
        }
        // Table 41 has a centre column whose depth falls from 6 at the top to 1. Its only depth-1
        // entries are three black bubbles.
        if (level == 41) {
            ballXs[0] = 19;
            ballYs[0] = 116;
            ballTypes[0] = 7;
            ballLayers[0] = 1;
            ballKinds[0] = 0;
            ballXs[1] = 37;
            ballYs[1] = 306;
            ballTypes[1] = 4;
            ballLayers[1] = 6;
            ballKinds[1] = 0;
            ballXs[2] = 56;
            ballYs[2] = 141;
            ballTypes[2] = 3;
            ballLayers[2] = 2;
            ballKinds[2] = 0;
            ballXs[3] = 68;
            ballYs[3] = 273;
            ballTypes[3] = 5;
            ballLayers[3] = 5;
            ballKinds[3] = 0;
            ballXs[4] = 80;
            ballYs[4] = 227;
            ballTypes[4] = 2;
            ballLayers[4] = 4;
            ballKinds[4] = 0;
            ballXs[5] = 82;
            ballYs[5] = 182;
            ballTypes[5] = 1;
            ballLayers[5] = 3;
            ballKinds[5] = 0;
            ballXs[6] = 112;
            ballYs[6] = 354;
            ballTypes[6] = 7;
            ballLayers[6] = 2;
            ballKinds[6] = 0;
            ballXs[7] = 156;
            ballYs[7] = 134;
            ballTypes[7] = 4;
            ballLayers[7] = 6;
            ballKinds[7] = 0;
            ballXs[8] = 157;
            ballYs[8] = 180;
            ballTypes[8] = 5;
            ballLayers[8] = 5;
            ballKinds[8] = 0;
            ballXs[9] = 157;
            ballYs[9] = 225;
            ballTypes[9] = 2;
            ballLayers[9] = 4;
            ballKinds[9] = 0;
            ballXs[10] = 157;
            ballYs[10] = 274;
            ballTypes[10] = 1;
            ballLayers[10] = 3;
            ballKinds[10] = 0;
            ballXs[11] = 157;
            ballYs[11] = 320;
            ballTypes[11] = 3;
            ballLayers[11] = 2;
            ballKinds[11] = 0;
            ballXs[12] = 158;
            ballYs[12] = 366;
            ballTypes[12] = 7;
            ballLayers[12] = 1;
            ballKinds[12] = 0;
            ballXs[13] = 204;
            ballYs[13] = 353;
            ballTypes[13] = 7;
            ballLayers[13] = 2;
            ballKinds[13] = 0;
            ballXs[14] = 230;
            ballYs[14] = 227;
            ballTypes[14] = 2;
            ballLayers[14] = 4;
            ballKinds[14] = 0;
            ballXs[15] = 237;
            ballYs[15] = 182;
            ballTypes[15] = 1;
            ballLayers[15] = 3;
            ballKinds[15] = 0;
            ballXs[16] = 244;
            ballYs[16] = 273;
            ballTypes[16] = 5;
            ballLayers[16] = 5;
            ballKinds[16] = 0;
            ballXs[17] = 259;
            ballYs[17] = 141;
            ballTypes[17] = 3;
            ballLayers[17] = 2;
            ballKinds[17] = 0;
            ballXs[18] = 276;
            ballYs[18] = 304;
            ballTypes[18] = 4;
            ballLayers[18] = 6;
            ballKinds[18] = 0;
            ballXs[19] = 296;
            ballYs[19] = 116;
            ballTypes[19] = 7;
            ballLayers[19] = 1;
            ballKinds[19] = 0;
        }
        // Table 42 uses only depths 1 and 2. Its five black bubbles are its only depth-1 entries,
        // so clearing them clears the level.
        if (level == 42) {
            ballXs[0] = 34;
            ballYs[0] = 154;
            ballTypes[0] = 2;
            ballLayers[0] = 2;
            ballKinds[0] = 0;
            ballXs[1] = 34;
            ballYs[1] = 340;
            ballTypes[1] = 1;
            ballLayers[1] = 2;
            ballKinds[1] = 0;
            ballXs[2] = 77;
            ballYs[2] = 297;
            ballTypes[2] = 1;
            ballLayers[2] = 2;
            ballKinds[2] = 0;
            ballXs[3] = 78;
            ballYs[3] = 340;
            ballTypes[3] = 7;
            ballLayers[3] = 1;
            ballKinds[3] = 0;
            ballXs[4] = 77;
            ballYs[4] = 383;
            ballTypes[4] = 1;
            ballLayers[4] = 2;
            ballKinds[4] = 0;
            ballXs[5] = 78;
            ballYs[5] = 110;
            ballTypes[5] = 2;
            ballLayers[5] = 2;
            ballKinds[5] = 0;
            ballXs[6] = 78;
            ballYs[6] = 156;
            ballTypes[6] = 7;
            ballLayers[6] = 1;
            ballKinds[6] = 0;
            ballXs[7] = 78;
            ballYs[7] = 198;
            ballTypes[7] = 2;
            ballLayers[7] = 2;
            ballKinds[7] = 0;
            ballXs[8] = 118;
            ballYs[8] = 248;
            ballTypes[8] = 5;
            ballLayers[8] = 2;
            ballKinds[8] = 0;
            ballXs[9] = 120;
            ballYs[9] = 340;
            ballTypes[9] = 1;
            ballLayers[9] = 2;
            ballKinds[9] = 0;
            ballXs[10] = 122;
            ballYs[10] = 154;
            ballTypes[10] = 2;
            ballLayers[10] = 2;
            ballKinds[10] = 0;
            ballXs[11] = 159;
            ballYs[11] = 206;
            ballTypes[11] = 5;
            ballLayers[11] = 2;
            ballKinds[11] = 0;
            ballXs[12] = 159;
            ballYs[12] = 248;
            ballTypes[12] = 7;
            ballLayers[12] = 1;
            ballKinds[12] = 0;
            ballXs[13] = 159;
            ballYs[13] = 288;
            ballTypes[13] = 5;
            ballLayers[13] = 2;
            ballKinds[13] = 0;
            ballXs[14] = 195;
            ballYs[14] = 155;
            ballTypes[14] = 3;
            ballLayers[14] = 2;
            ballKinds[14] = 0;
            ballXs[15] = 201;
            ballYs[15] = 247;
            ballTypes[15] = 5;
            ballLayers[15] = 2;
            ballKinds[15] = 0;
            ballXs[16] = 201;
            ballYs[16] = 341;
            ballTypes[16] = 4;
            ballLayers[16] = 2;
            ballKinds[16] = 0;
            ballXs[17] = 239;
            ballYs[17] = 112;
            ballTypes[17] = 3;
            ballLayers[17] = 2;
            ballKinds[17] = 0;
            ballXs[18] = 239;
            ballYs[18] = 156;
            ballTypes[18] = 7;
            ballLayers[18] = 1;
            ballKinds[18] = 0;
            ballXs[19] = 239;
            ballYs[19] = 198;
            ballTypes[19] = 3;
            ballLayers[19] = 2;
            ballKinds[19] = 0;
            ballXs[20] = 241;
            ballYs[20] = 297;
            ballTypes[20] = 4;
            ballLayers[20] = 2;
            ballKinds[20] = 0;
            ballXs[21] = 243;
            ballYs[21] = 341;
            ballTypes[21] = 7;
            ballLayers[21] = 1;
            ballKinds[21] = 0;
            ballXs[22] = 243;
            ballYs[22] = 384;
            ballTypes[22] = 4;
            ballLayers[22] = 2;
            ballKinds[22] = 0;
            ballXs[23] = 281;
            ballYs[23] = 155;
            ballTypes[23] = 3;
            ballLayers[23] = 2;
            ballKinds[23] = 0;
            ballXs[24] = 284;
            ballYs[24] = 341;
            ballTypes[24] = 4;
            ballLayers[24] = 2;
            ballKinds[24] = 0;
        }
        // Table 43: 21 entries with depths up to 5 at the four corners.
        if (level == 43) {
            ballXs[0] = 54;
            ballYs[0] = 372;
            ballTypes[0] = 1;
            ballLayers[0] = 5;
            ballKinds[0] = 0;
            ballXs[1] = 59;
            ballYs[1] = 155;
            ballTypes[1] = 2;
            ballLayers[1] = 5;
            ballKinds[1] = 0;
            ballXs[2] = 74;
            ballYs[2] = 268;
            ballTypes[2] = 5;
            ballLayers[2] = 3;
            ballKinds[2] = 0;
            ballXs[3] = 86;
            ballYs[3] = 343;
            ballTypes[3] = 1;
            ballLayers[3] = 4;
            ballKinds[3] = 0;
            ballXs[4] = 89;
            ballYs[4] = 188;
            ballTypes[4] = 2;
            ballLayers[4] = 4;
            ballKinds[4] = 0;
            ballXs[5] = 115;
            ballYs[5] = 222;
            ballTypes[5] = 2;
            ballLayers[5] = 3;
            ballKinds[5] = 0;
            ballXs[6] = 115;
            ballYs[6] = 268;
            ballTypes[6] = 7;
            ballLayers[6] = 2;
            ballKinds[6] = 0;
            ballXs[7] = 117;
            ballYs[7] = 310;
            ballTypes[7] = 1;
            ballLayers[7] = 3;
            ballKinds[7] = 0;
            ballXs[8] = 158;
            ballYs[8] = 178;
            ballTypes[8] = 5;
            ballLayers[8] = 3;
            ballKinds[8] = 0;
            ballXs[9] = 159;
            ballYs[9] = 221;
            ballTypes[9] = 7;
            ballLayers[9] = 2;
            ballKinds[9] = 0;
            ballXs[10] = 160;
            ballYs[10] = 268;
            ballTypes[10] = 5;
            ballLayers[10] = 1;
            ballKinds[10] = 0;
            ballXs[11] = 160;
            ballYs[11] = 312;
            ballTypes[11] = 7;
            ballLayers[11] = 2;
            ballKinds[11] = 0;
            ballXs[12] = 161;
            ballYs[12] = 356;
            ballTypes[12] = 5;
            ballLayers[12] = 3;
            ballKinds[12] = 0;
            ballXs[13] = 202;
            ballYs[13] = 310;
            ballTypes[13] = 4;
            ballLayers[13] = 3;
            ballKinds[13] = 0;
            ballXs[14] = 203;
            ballYs[14] = 219;
            ballTypes[14] = 3;
            ballLayers[14] = 3;
            ballKinds[14] = 0;
            ballXs[15] = 204;
            ballYs[15] = 267;
            ballTypes[15] = 7;
            ballLayers[15] = 2;
            ballKinds[15] = 0;
            ballXs[16] = 233;
            ballYs[16] = 343;
            ballTypes[16] = 4;
            ballLayers[16] = 4;
            ballKinds[16] = 0;
            ballXs[17] = 234;
            ballYs[17] = 189;
            ballTypes[17] = 3;
            ballLayers[17] = 4;
            ballKinds[17] = 0;
            ballXs[18] = 246;
            ballYs[18] = 268;
            ballTypes[18] = 5;
            ballLayers[18] = 3;
            ballKinds[18] = 0;
            ballXs[19] = 265;
            ballYs[19] = 374;
            ballTypes[19] = 4;
            ballLayers[19] = 5;
            ballKinds[19] = 0;
            ballXs[20] = 266;
            ballYs[20] = 159;
            ballTypes[20] = 3;
            ballLayers[20] = 5;
            ballKinds[20] = 0;
        }
        // Table 44 has black walls at depths 3 to 5 on both sides. Its only depth-1 entry is the
        // yellow bubble at the centre.
        if (level == 44) {
            ballXs[0] = 71;
            ballYs[0] = 181;
            ballTypes[0] = 7;
            ballLayers[0] = 5;
            ballKinds[0] = 0;
            ballXs[1] = 71;
            ballYs[1] = 225;
            ballTypes[1] = 7;
            ballLayers[1] = 4;
            ballKinds[1] = 0;
            ballXs[2] = 72;
            ballYs[2] = 268;
            ballTypes[2] = 7;
            ballLayers[2] = 3;
            ballKinds[2] = 0;
            ballXs[3] = 74;
            ballYs[3] = 311;
            ballTypes[3] = 7;
            ballLayers[3] = 4;
            ballKinds[3] = 0;
            ballXs[4] = 74;
            ballYs[4] = 355;
            ballTypes[4] = 7;
            ballLayers[4] = 5;
            ballKinds[4] = 0;
            ballXs[5] = 114;
            ballYs[5] = 267;
            ballTypes[5] = 5;
            ballLayers[5] = 2;
            ballKinds[5] = 0;
            ballXs[6] = 115;
            ballYs[6] = 222;
            ballTypes[6] = 2;
            ballLayers[6] = 3;
            ballKinds[6] = 0;
            ballXs[7] = 116;
            ballYs[7] = 180;
            ballTypes[7] = 7;
            ballLayers[7] = 4;
            ballKinds[7] = 0;
            ballXs[8] = 117;
            ballYs[8] = 310;
            ballTypes[8] = 1;
            ballLayers[8] = 3;
            ballKinds[8] = 0;
            ballXs[9] = 120;
            ballYs[9] = 355;
            ballTypes[9] = 7;
            ballLayers[9] = 4;
            ballKinds[9] = 0;
            ballXs[10] = 159;
            ballYs[10] = 177;
            ballTypes[10] = 7;
            ballLayers[10] = 3;
            ballKinds[10] = 0;
            ballXs[11] = 159;
            ballYs[11] = 223;
            ballTypes[11] = 5;
            ballLayers[11] = 2;
            ballKinds[11] = 0;
            ballXs[12] = 159;
            ballYs[12] = 268;
            ballTypes[12] = 5;
            ballLayers[12] = 1;
            ballKinds[12] = 0;
            ballXs[13] = 159;
            ballYs[13] = 312;
            ballTypes[13] = 5;
            ballLayers[13] = 2;
            ballKinds[13] = 0;
            ballXs[14] = 162;
            ballYs[14] = 355;
            ballTypes[14] = 7;
            ballLayers[14] = 3;
            ballKinds[14] = 0;
            ballXs[15] = 202;
            ballYs[15] = 310;
            ballTypes[15] = 4;
            ballLayers[15] = 3;
            ballKinds[15] = 0;
            ballXs[16] = 203;
            ballYs[16] = 221;
            ballTypes[16] = 3;
            ballLayers[16] = 3;
            ballKinds[16] = 0;
            ballXs[17] = 204;
            ballYs[17] = 267;
            ballTypes[17] = 5;
            ballLayers[17] = 2;
            ballKinds[17] = 0;
            ballXs[18] = 204;
            ballYs[18] = 353;
            ballTypes[18] = 7;
            ballLayers[18] = 4;
            ballKinds[18] = 0;
            ballXs[19] = 208;
            ballYs[19] = 177;
            ballTypes[19] = 7;
            ballLayers[19] = 4;
            ballKinds[19] = 0;
            ballXs[20] = 248;
            ballYs[20] = 177;
            ballTypes[20] = 7;
            ballLayers[20] = 5;
            ballKinds[20] = 0;
            ballXs[21] = 248;
            ballYs[21] = 221;
            ballTypes[21] = 7;
            ballLayers[21] = 4;
            ballKinds[21] = 0;
            ballXs[22] = 248;
            ballYs[22] = 265;
            ballTypes[22] = 7;
            ballLayers[22] = 3;
            ballKinds[22] = 0;
            ballXs[23] = 248;
            ballYs[23] = 309;
            ballTypes[23] = 7;
            ballLayers[23] = 4;
            ballKinds[23] = 0;
            ballXs[24] = 248;
            ballYs[24] = 353;
            ballTypes[24] = 7;
            ballLayers[24] = 5;
            ballKinds[24] = 0;
        }
        // Tables 45 to 48 grow from 3 to 6, 9 and then 11 depth-1 bubbles on a shared grid, each
        // repeating the earlier positions.
        if (level == 45) {
            ballXs[0] = 46;
            ballYs[0] = 345;
            ballTypes[0] = 5;
            ballLayers[0] = 1;
            ballKinds[0] = 0;
            ballXs[1] = 153;
            ballYs[1] = 345;
            ballTypes[1] = 4;
            ballLayers[1] = 1;
            ballKinds[1] = 0;
            ballXs[2] = 262;
            ballYs[2] = 345;
            ballTypes[2] = 2;
            ballLayers[2] = 1;
            ballKinds[2] = 0;
        }
        if (level == 46) {
            ballXs[0] = 46;
            ballYs[0] = 345;
            ballTypes[0] = 5;
            ballLayers[0] = 1;
            ballKinds[0] = 0;
            ballXs[1] = 100;
            ballYs[1] = 261;
            ballTypes[1] = 1;
            ballLayers[1] = 1;
            ballKinds[1] = 0;
            ballXs[2] = 153;
            ballYs[2] = 183;
            ballTypes[2] = 7;
            ballLayers[2] = 1;
            ballKinds[2] = 0;
            ballXs[3] = 153;
            ballYs[3] = 345;
            ballTypes[3] = 4;
            ballLayers[3] = 1;
            ballKinds[3] = 0;
            ballXs[4] = 208;
            ballYs[4] = 264;
            ballTypes[4] = 3;
            ballLayers[4] = 1;
            ballKinds[4] = 0;
            ballXs[5] = 262;
            ballYs[5] = 345;
            ballTypes[5] = 2;
            ballLayers[5] = 1;
            ballKinds[5] = 0;
        }
        if (level == 47) {
            ballXs[0] = 46;
            ballYs[0] = 183;
            ballTypes[0] = 5;
            ballLayers[0] = 1;
            ballKinds[0] = 0;
            ballXs[1] = 46;
            ballYs[1] = 345;
            ballTypes[1] = 5;
            ballLayers[1] = 1;
            ballKinds[1] = 0;
            ballXs[2] = 100;
            ballYs[2] = 261;
            ballTypes[2] = 1;
            ballLayers[2] = 1;
            ballKinds[2] = 0;
            ballXs[3] = 153;
            ballYs[3] = 183;
            ballTypes[3] = 4;
            ballLayers[3] = 1;
            ballKinds[3] = 0;
            ballXs[4] = 153;
            ballYs[4] = 345;
            ballTypes[4] = 4;
            ballLayers[4] = 1;
            ballKinds[4] = 0;
            ballXs[5] = 154;
            ballYs[5] = 81;
            ballTypes[5] = 7;
            ballLayers[5] = 1;
            ballKinds[5] = 0;
            ballXs[6] = 208;
            ballYs[6] = 264;
            ballTypes[6] = 3;
            ballLayers[6] = 1;
            ballKinds[6] = 0;
            ballXs[7] = 262;
            ballYs[7] = 183;
            ballTypes[7] = 2;
            ballLayers[7] = 1;
            ballKinds[7] = 0;
            ballXs[8] = 262;
            ballYs[8] = 345;
            ballTypes[8] = 2;
            ballLayers[8] = 1;
            ballKinds[8] = 0;
        }
        if (level == 48) {
            ballXs[0] = 43;
            ballYs[0] = 82;
            ballTypes[0] = 7;
            ballLayers[0] = 1;
            ballKinds[0] = 0;
            ballXs[1] = 46;
            ballYs[1] = 183;
            ballTypes[1] = 5;
            ballLayers[1] = 1;
            ballKinds[1] = 0;
            ballXs[2] = 46;
            ballYs[2] = 345;
            ballTypes[2] = 5;
            ballLayers[2] = 1;
            ballKinds[2] = 0;
            ballXs[3] = 100;
            ballYs[3] = 261;
            ballTypes[3] = 1;
            ballLayers[3] = 1;
            ballKinds[3] = 0;
            ballXs[4] = 153;
            ballYs[4] = 183;
            ballTypes[4] = 4;
            ballLayers[4] = 1;
            ballKinds[4] = 0;
            ballXs[5] = 153;
            ballYs[5] = 345;
            ballTypes[5] = 4;
            ballLayers[5] = 1;
            ballKinds[5] = 0;
            ballXs[6] = 154;
            ballYs[6] = 81;
            ballTypes[6] = 7;
            ballLayers[6] = 1;
            ballKinds[6] = 0;
            ballXs[7] = 208;
            ballYs[7] = 264;
            ballTypes[7] = 3;
            ballLayers[7] = 1;
            ballKinds[7] = 0;
            ballXs[8] = 262;
            ballYs[8] = 82;
            ballTypes[8] = 7;
            ballLayers[8] = 1;
            ballKinds[8] = 0;
            ballXs[9] = 262;
            ballYs[9] = 183;
            ballTypes[9] = 2;
            ballLayers[9] = 1;
            ballKinds[9] = 0;
            ballXs[10] = 262;
            ballYs[10] = 345;
            ballTypes[10] = 2;
            ballLayers[10] = 1;
            ballKinds[10] = 0;
        }

        // Design coordinates become pixels by integer maths, multiplying before dividing: x 159 on
        // a 480-wide screen becomes 159 * 480 / 320 = 238. Empty slots stay 0, which the next loop
        // relies on.
        for (i = 0; i < ballXs.length; i++) {
            ballXs[i] = (ballXs[i] * screenWidth) / baseWidth;
            ballYs[i] = (ballYs[i] * screenHeight) / baseHeight;
        }

        for (i = 0; i < ballXs.length; i++) {
            // Slots without a position are unused.
            if (ballYs[i] != 0) {
                // bitmap starts as the plain pink image, which any type or kind the switch does
                // not match keeps.
                currentBubble = null;
                Bitmap bitmap = pinkBallImage;
                switch (ballTypes[i]) {
                    case 1:
                        if (ballKinds[i] == 0) {
                            bitmap = pinkBallImage;
                        }
                        if (ballKinds[i] == 11) {
                            bitmap = pinkExtraBallImage;
                        }
                        if (ballKinds[i] == 12) {
                            bitmap = pinkSuperBallImage;
                        }
                        break;
                    case 2:
                        if (ballKinds[i] == 0) {
                            bitmap = redBallImage;
                        }
                        if (ballKinds[i] == 11) {
                            bitmap = redExtraBallImage;
                        }
                        if (ballKinds[i] == 12) {
                            bitmap = redSuperBallImage;
                        }
                        break;
                    case 3:
                        if (ballKinds[i] == 0) {
                            bitmap = blueBallImage;
                        }
                        if (ballKinds[i] == 11) {
                            bitmap = blueExtraBallImage;
                        }
                        if (ballKinds[i] == 12) {
                            bitmap = blueSuperBallImage;
                        }
                        break;
                    case 4:
                        if (ballKinds[i] == 0) {
                            bitmap = greenBallImage;
                        }
                        if (ballKinds[i] == 11) {
                            bitmap = greenExtraBallImage;
                        }
                        if (ballKinds[i] == 12) {
                            bitmap = greenSuperBallImage;
                        }
                        break;
                    case 5:
                        if (ballKinds[i] == 0) {
                            bitmap = yellowBallImage;
                        }
                        if (ballKinds[i] == 11) {
                            bitmap = yellowExtraBallImage;
                        }
                        if (ballKinds[i] == 12) {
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
                // Type 9 entries get the colour arrays, the burst sprite as their fourth argument
                // and kind 9, whatever kind the table holds. The other entries get a target sprite
                // at radius size and the table's kind. Both kinds of entry start attached, with
                // their chain depth from the table.
                if (ballTypes[i] == 9) {
                    colorImages[0] = redBallImage;
                    colorImages[1] = blueBallImage;
                    colorImages[2] = greenBallImage;
                    colorImages[3] = pinkBallImage;
                    colorImages[4] = yellowBallImage;
                    colorImages[5] = blackBallImage;
                    colorTypes[0] = 2;
                    colorTypes[1] = 3;
                    colorTypes[2] = 4;
                    colorTypes[3] = 1;
                    colorTypes[4] = 5;
                    colorTypes[5] = 7;
                    targetSprite = new AnimatedSprite(targetBallImage, ballRadius, ballRadius, 10);
                    burstSprite = new AnimatedSprite(bitmap, ballRadius * 2, ballRadius * 2, 6);
                    AnimatedSprite sprite = new AnimatedSprite(bitmap, ballXs[i], ballYs[i], ballRadius * 2, ballRadius * 2);
                    currentBubble = new Bubble(ballXs[i], ballYs[i], ballRadius, screenWidth, screenHeight, sprite, 9, burstSprite, 9);
                    currentBubble.setColors(colorImages, colorTypes);
                    currentBubble.setChainDepth(ballLayers[i]);
                    currentBubble.attached = true;
                } else {
                    AnimatedSprite sprite = new AnimatedSprite(bitmap, ballXs[i], ballYs[i], ballRadius * 2, ballRadius * 2);
                    AnimatedSprite shadowSprite = new AnimatedSprite(targetBallImage, ballRadius, ballRadius, 10);
                    currentBubble = new Bubble(ballXs[i], ballYs[i], ballRadius, screenWidth, screenHeight, sprite, ballTypes[i], shadowSprite, ballKinds[i]);
                    currentBubble.setChainDepth(ballLayers[i]);
                    currentBubble.attached = true;
                }
                // The same gravity bands as in createBubble, worked out again for each entry.
                scaleFactor = screenHeight / 800.0F;
                if (scaleFactor < 1.0F) {
                    scaleFactor = 1.0F;
                }
                if (this.level <= 15) {
                    currentBubble.setGravity(slowSpeed * scaleFactor);
                }
                if (this.level > 15 && this.level < 28) {
                    currentBubble.setGravity(mediumSpeed * scaleFactor);
                }
                if (this.level >= 28) {
                    currentBubble.setGravity(fastSpeed * scaleFactor);
                }
                bubbles.add(currentBubble);
            }
        }

        // Link each bubble with the lower-layer bubbles it overlaps.
        for (i = 0; i < bubbles.size(); i++) {
            // Each ordered pair is tested both ways, so a deeper bubble takes every overlapping
            // shallower bubble as a parent. It is passed to setAnchor once for each such bubble
            // and added to each one's children. Equal depths never link. The list does not change
            // size here, so both loops see the same bubbles.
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

        // The cannon and barrel sprites are rebuilt on each load from the layout computed on the
        // first frame. The barrel starts centred on the cannon's top edge.
        cannon = new AnimatedSprite(bollyImage, cannonLeft, cannonTop, cannonWidth, cannonHeight, 4);
        trunkSprite = new AnimatedSprite(trumpImage, cannonLeft + cannonWidth / 2 - trumpImage.getWidth() / 2, cannonTop - trumpImage.getHeight() / 2);
        // The fixed score strip is 11 cells wide. The display is placed (w - w/4) * 6 pixels from
        // the right edge, room reserved for six digits.
        int digitWidth = scoreFixedImage.getWidth() / 11;
        int displayWidth = (digitWidth - digitWidth / 4) * 6;
        fixedScore = new DigitDisplay(scoreFixedImage, screenWidth - displayWidth, scoreFixedImage.getHeight() / 100, score);
	}


	/**
	 * Moves every live pellet one step and tests it against free bubbles. A dead pellet is removed
	 * and the whole pass stops there, leaving the rest unmoved until the next frame. A live pellet
	 * can hit several bubbles in one pass, because the inner loop continues after a hit.
	 */
	private void collidePellets() {

		for (int i = 0; i < pellets.size(); i++) {

			currentPellet = (FloatingBall) pellets.get(i);

			if (currentPellet.dead) {
				pellets.remove(currentPellet);
				break;
			}

			// bounceOffBounds runs before move, so the pellet turns at a wall before taking its
			// step.
			currentPellet.bounceOffBounds();

			currentPellet.move();

			for (int j = 0; j < bubbles.size(); j++) {

				otherBubble = (Bubble) bubbles.get(j);

				// Each hit tilts the bubble away from the pellet, adds a damage effect and plays
				// sound 1.
				if (otherBubble.isFree() && currentPellet.collidesWith(otherBubble)) {

					otherBubble.applyTilt(currentPellet);

					addHitEffect(otherBubble);

					// The pellet is marked dead rather than removed, so list indexes stay stable
					// during this pass. It is removed on a later pass here or in removeExpired.
					currentPellet.dead = true;

					playEffect(1);

				}

			}

		}

	}

	// pads the score to six digits and posts it to the handler
	private void postScore(int score) {

		// Pads to six digits: 4321 becomes 004321, and 100000 or more is written in full.
		if (score < 10) {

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

		// The message carries the shared bundle, so any STATE or level key put in earlier goes
		// along with the score.
		message = handler.obtainMessage();

		bundle.putString("score", scoreText);

		message.setData(bundle);

		handler.sendMessage(message);

	}

	/**
	 * Called once for each drawn gaming or pause frame, after drawing, so a bubble it adds is
	 * first updated and drawn on the next frame. It offers a spawn tick to every level's table,
	 * then checks the character timers.
	 */
	private void spawnTimed() {
		// the frame counter stands still while paused: nothing spawns then
		if (state == STATE_PAUSE) {
			return;
		}

		currentBubble = null;




		// level 0
		spawnForLevel(0, 240, 0, 0, 0, 90, 0, 0, 10, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0);
		// level 1
		spawnForLevel(1, 240, 0, 0, 0, 90, 0, 0, 10, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0);

		// level 2
		spawnForLevel(2, 240, 0, 0, 0, 90, 0, 0, 10, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0);

		// level 3
		spawnForLevel(3, 240, 0, 0, 0, 0, 0, 80, 20, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0);

		// level 4
		spawnForLevel(4, 240, 0, 0, 0, 30, 0, 10, 30, 0, 10, 0, 0, 0, 0, 0,
				0, 10, 0);

		// level 5
		spawnForLevel(5, 240, 0, 0, 0, 30, 0, 10, 30, 0, 10, 0, 0, 0, 0, 0,
				0, 20, 20);

		// level 6
		spawnForLevel(6, 240, 0, 0, 0, 25, 0, 10, 35, 0, 10, 0, 0, 0, 0, 0,
				0, 10, 10);

		// level 7
		spawnForLevel(7, 240, 0, 0, 0, 25, 0, 10, 25, 0, 10, 0, 0, 0, 0, 0,
				0, 10, 20);

		// level 8
		spawnForLevel(8, 240, 0, 0, 0, 25, 0, 0, 0, 0, 0, 25, 0, 0, 25, 0,
				0, 10, 15);

		// level 9
		spawnForLevel(9, 240, 0, 0, 0, 30, 0, 0, 0, 0, 0, 30, 0, 0, 10, 0,
				0, 15, 15);

		// Level 10: red 10, green plain 25, green super 5, yellow plain 25, yellow extra 5, black
		// 15 and type 9 at 15, which fills the whole 100.
		spawnForLevel(10, 240, 0, 0, 0, 10, 0, 0, 0, 0, 0, 25, 0, 5, 25, 5,
				0, 15, 15);

		// Level 11 adds pink plain 10, pink super 10 and yellow super 3 to a similar mix; its
		// slices also total 100.
		spawnForLevel(11, 240, 10, 0, 10, 0, 0, 0, 0, 0, 0, 15, 0, 5, 25, 2,
				3, 15, 15);

		// level 12
		spawnForLevel(12, 240, 35, 0, 5, 0, 0, 0, 30, 5, 5, 0, 0, 0, 20, 0,
				0, 10, 10);

		// level 13
		spawnForLevel(13, 240, 25, 0, 5, 0, 0, 0, 20, 0, 0, 0, 0, 0, 25, 0,
				5, 10, 10);

		// level 14
		spawnForLevel(14, 240, 25, 0, 5, 0, 0, 0, 25, 0, 5, 0, 0, 0, 25, 0,
				5, 20, 5);

		// Level 15: pink, blue and yellow plain at 20 each, black 30 and type 9 10. This is the
		// last level with a period of 240.
		spawnForLevel(15, 240, 20, 0, 0, 0, 0, 0, 20, 0, 0, 0, 0, 0, 20, 0,
				0, 30, 10);

		// Ticks come every 230 frames from level 16, every 220 from 24 and every 210 from 40,
		// shrinking to 175 by level 47, so bubbles arrive more often as levels rise.
		spawnForLevel(16, 230, 12, 3, 0, 12, 3, 0, 12, 0, 0, 12, 3, 0, 12,
				3, 0, 15, 15);

		spawnForLevel(17, 230, 15, 0, 5, 15, 0, 0, 15, 0, 5, 15, 0, 0, 4, 1,
				0, 15, 10);

		spawnForLevel(18, 230, 12, 1, 0, 12, 1, 0, 12, 1, 0, 12, 1, 0, 12,
				1, 0, 5, 20);

		spawnForLevel(19, 230, 10, 1, 4, 10, 1, 4, 10, 1, 4, 10, 1, 4, 10, 0,
				0, 25, 5);

		// Level 20 is weighted toward black at 45 and type 9 at 25, leaving 30 for the plain
		// colours.
		spawnForLevel(20, 230, 5, 0, 0, 5, 0, 0, 10, 0, 0, 5, 0, 0, 5, 0, 0,
				45, 25);

		spawnForLevel(21, 230, 10, 0, 0, 10, 0, 0, 10, 0, 0, 10, 0, 0, 10,
				0, 0, 35, 15);

		spawnForLevel(22, 230, 10, 0, 0, 10, 0, 0, 10, 0, 0, 10, 0, 0, 20,
				0, 0, 20, 20);

		spawnForLevel(23, 230, 0, 0, 0, 10, 0, 0, 10, 0, 0, 10, 0, 0, 20, 0,
				0, 30, 20);

		spawnForLevel(24, 220, 0, 0, 0, 15, 0, 0, 15, 0, 0, 15, 0, 0, 15, 0,
				0, 20, 20);

		spawnForLevel(25, 220, 5, 0, 0, 15, 0, 0, 15, 0, 0, 15, 0, 0, 15, 0,
				0, 15, 20);

		spawnForLevel(26, 220, 15, 0, 0, 15, 0, 0, 15, 0, 0, 15, 0, 0, 15,
				0, 0, 10, 25);

		spawnForLevel(27, 220, 14, 1, 0, 15, 0, 0, 15, 0, 0, 15, 0, 0, 15,
				0, 0, 25, 10);

		// Level 28 spawns only red at 40, black at 30 and type 9 at 30.
		spawnForLevel(28, 220, 0, 0, 0, 40, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				30, 30);

		spawnForLevel(29, 220, 20, 0, 0, 20, 0, 0, 20, 0, 0, 0, 0, 0, 0, 0,
				0, 20, 20);

		spawnForLevel(30, 220, 14, 1, 0, 14, 1, 0, 14, 1, 0, 0, 0, 0, 14, 1,
				0, 25, 15);

		spawnForLevel(31, 220, 13, 0, 0, 13, 0, 0, 12, 1, 0, 0, 0, 0, 12, 1,
				0, 30, 18);

		spawnForLevel(32, 220, 12, 0, 2, 12, 0, 2, 12, 0, 2, 12, 0, 2, 12,
				0, 2, 20, 10);

		spawnForLevel(33, 220, 13, 0, 2, 13, 0, 2, 12, 0, 2, 0, 0, 0, 5, 0,
				0, 30, 20);

		spawnForLevel(34, 220, 13, 0, 2, 13, 0, 2, 13, 0, 2, 0, 0, 0, 13, 0,
				2, 30, 10);

		spawnForLevel(35, 220, 13, 0, 2, 13, 0, 2, 13, 0, 2, 0, 0, 0, 13, 0,
				2, 30, 10);

		spawnForLevel(36, 220, 8, 0, 2, 8, 0, 2, 8, 0, 2, 12, 0, 3, 8, 0, 2,
				25, 20);

		spawnForLevel(37, 220, 10, 0, 2, 10, 0, 2, 10, 0, 2, 10, 2, 2, 10, 0,
				2, 15, 25);

		spawnForLevel(38, 220, 10, 0, 0, 10, 0, 0, 10, 0, 0, 10, 0, 0, 10, 0,
				0, 25, 25);

		spawnForLevel(39, 220, 10, 0, 3, 10, 0, 3, 10, 0, 3, 10, 0, 3, 10, 0,
				3, 15, 20);

		spawnForLevel(40, 210, 10, 0, 3, 10, 1, 2, 10, 0, 3, 10, 0, 3, 10, 0,
				3, 15, 15);

		spawnForLevel(41, 210, 10, 1, 3, 10, 1, 3, 10, 1, 3, 10, 1, 3, 10, 1,
				3, 15, 15);

		spawnForLevel(42, 210, 10, 2, 3, 10, 2, 3, 10, 2, 3, 10, 2, 3, 5, 0,
				0, 20, 15);

		spawnForLevel(43, 200, 15, 0, 1, 15, 0, 1, 15, 0, 1, 15, 0, 1, 5, 0,
				0, 10, 20);

		// Level 44: pink, blue, black and type 9 at 25 each, every 190 frames.
		spawnForLevel(44, 190, 25, 0, 0, 0, 0, 0, 25, 0, 0, 0, 0, 0, 0, 0, 0,
				25, 25);

		spawnForLevel(45, 185, 0, 0, 0, 20, 0, 0, 0, 0, 0, 20, 0, 0, 20, 0, 0,
				15, 25);

		spawnForLevel(46, 180, 0, 0, 0, 20, 0, 0, 0, 0, 0, 20, 0, 0, 20, 0, 0,
				15, 25);
		
		// Level 47, the last table: red, green and yellow plain at 20 each, black 15 and type 9
		// 25, every 175 frames.
		spawnForLevel(47, 175, 0, 0, 0, 20, 0, 0, 0, 0, 0, 20, 0, 0, 20, 0, 0,
				15, 25);		





		// Characters enter on their own timers. Below level 5 one comes every 1500 frames at speed
		// 1; to level 14 every 1600 at speed 2; to 29 every 1650 at speed 3; to 43 every 1700 at
		// speed 4; and from 44 on every 3500 at speed 4.
		if (level < 5 && elapsed % 1500 == 0) {

			spawnCharacter(1);

		}

		if (level >= 5 && level < 15 && elapsed % 1600 == 0) {

			spawnCharacter(2);

		}

		if (level >= 15 && level < 30 && elapsed % 1650 == 0) {

			spawnCharacter(3);

		}

		if (level >= 30 && level < 44 && elapsed % 1700 == 0) {

			spawnCharacter(4);

		}

		if (level >= 44 && elapsed % 3500 == 0) {

			spawnCharacter(4);

		}

	}

	/**
	 * Plays sound i from soundIds at a third of the music stream's current share of its maximum: 9
	 * of 15 gives 0.6 / 3 = 0.2. Nothing plays when sound is off. i must be a key loaded by the
	 * levelling state.
	 */
	private void playEffect(int i) {

		if (soundEnabled) {

			AudioManager mgr = (AudioManager) context
					.getSystemService(Context.AUDIO_SERVICE);

			float streamVolumeCurrent = mgr
					.getStreamVolume(AudioManager.STREAM_MUSIC);

			float streamVolumeMax = mgr
					.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

			float volume = streamVolumeCurrent / streamVolumeMax / 3;

			// Both channels at that volume, priority 1, no loop, normal playback rate.
			soundPool.play((Integer) soundIds.get(i), volume, volume, 1, 0,
					1.0f);

		}

	}

	/**
	 * Draws each bubble by its state: changing bubbles animate with the frame count, bombs and
	 * hammers use their own drawing, and the rest use drawWithEffects. Depth-1 bubbles are also
	 * drawn with drawSprite and counted in activeCount, which starts from 0 on every call.
	 */
	private void drawBalls(Canvas c) {

		activeCount = 0;

		for (int i = 0; i < bubbles.size(); i++) {

			currentBubble = (Bubble) bubbles.get(i);

			if (currentBubble != null && !currentBubble.isChanging() && !currentBubble.isBomb() && !currentBubble.isHammer()) {

				currentBubble.drawWithEffects(c);

			}
			
			if (currentBubble != null && currentBubble.isChanging()) {

				currentBubble.drawAnimated(c, elapsed);

			}	
			
			if (currentBubble != null && currentBubble.isBomb()) {

				currentBubble.drawState(c);

			}	
			
			if (currentBubble != null && currentBubble.isHammer()) {

				currentBubble.drawFalling(c);

			}		
			

			if (currentBubble != null && currentBubble.getChainDepth() == 1) {

				currentBubble.drawSprite(c);

				activeCount++;

			}

		}

	}

	// draws the live pellets and spawns a trailing one when their counter is even
	private void drawPellets(Canvas c) {

		if (!pellets.isEmpty()) {

			for (int i = 0; i < pellets.size(); i++) {

				currentPellet = (FloatingBall) pellets.get(i);

				if (currentPellet != null && !currentPellet.dead) {

					currentPellet.drawHalo(c, true);

					// Every other step of the pellet's age counter leaves a trail ball at the
					// pellet's position, with ballSpacing as its size argument and a shortened
					// lifetime. drawTrail draws it and removeExpired drops it once it is dead.
					if (currentPellet.age % 2 == 0) {

						trailBall = new FloatingBall(currentPellet.x, currentPellet.y,
								ballSpacing, screenWidth, screenHeight);

						trailBall.shortenLifetime();

						trail.add(trailBall);

					}

				}

			}

		}

	}

	/**
	 * Draws the particles of each explosion whose isIdle is true. updateFlashes advances the same
	 * ones, and removeExpired drops finished ones.
	 */
	private void drawFlashes(Canvas c) {

		if (!flashes.isEmpty()) {

			for (int i = 0; i < flashes.size(); i++) {

				currentExplosion = (Explosion) flashes.get(i);

				if (currentExplosion != null && currentExplosion.isIdle()) {

					currentExplosion.drawParticles(c);

				}

			}

		}

	}

	/**
	 * Plays each pending hit effect through its sprite sheet. While the sprite is short of its
	 * last frame it steps, then draws at the effect's position. At the last frame the effect is
	 * flagged active, which removeExpired treats as done. Effects built on the shared damageSprite
	 * step a single frame counter.
	 */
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

	/**
	 * Draws the trail balls that are still alive; nothing here ages them.
	 */
	private void drawTrail(Canvas c) {

		if (!trail.isEmpty()) {

			for (int i = 0; i < trail.size(); i++) {

				currentPellet = (FloatingBall) trail.get(i);

				if (currentPellet != null && !currentPellet.dead) {

					currentPellet.drawHalo(c, true);

				}

			}

		}

	}

	/**
	 * Draws unfinished popups and removes finished ones during the same forward walk; each removal
	 * shifts the later popups down one index.
	 */
	private void drawScorePopups(Canvas c) {

		if (!scorePopups.isEmpty()) {

			for (int i = 0; i < scorePopups.size(); i++) {

				scorePopup = (DigitDisplay) scorePopups.get(i);

				if (scorePopup != null && !scorePopup.isFinished()) {

					scorePopup.drawValue(c);

				}

				if (scorePopup.isFinished()) {

					scorePopups.remove(scorePopup);

				}

			}

		}

	}

	/**
	 * Advances each explosion whose isIdle is true by one update. Called once per gaming frame,
	 * after the bubbles resolve.
	 */
	private void updateFlashes() {

		for (int i = 0; i < flashes.size(); i++) {

			currentExplosion = (Explosion) flashes.get(i);

			if (currentExplosion != null && currentExplosion.isIdle()) {

				currentExplosion.update();

			}

		}

	}

	/**
	 * Plays each burst cell once. It draws the sprite at the cell's column and row values, used
	 * directly as pixel positions, steps the frame, and locks the cell at the last frame so
	 * removeExpired drops it. Cells made in resolveBubbles all hold the same burstSprite.
	 */
	private void drawBursts(Canvas c) {

		if (!bursts.isEmpty()) {

			for (int i = 0; i < bursts.size(); i++) {

				currentBurst = (GridCell) bursts.get(i);

				if (currentBurst != null && !currentBurst.locked) {

					GridCell bomb = currentBurst;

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

	/**
	 * Draws the characters still on screen, by variant. Variant 1 animates when it has more than
	 * two frames and otherwise shows its first frames; variant 2 spins; variant 3 shows its second
	 * frames. Movement is done separately in updateCharacters.
	 */
	private void drawCharacters(Canvas c) {

		if (!characters.isEmpty()) {

			for (int h = 0; h < characters.size(); h++) {

				currentCharacter = (BubbleSprite) characters.get(h);

				if (currentCharacter != null && !currentCharacter.isOffScreen()) {
					

					if (currentCharacter.variant == 1) {
						
						if (currentCharacter.frameCount > 2) {

							currentCharacter.drawAnimated(c);
							
						} else
							currentCharacter.drawFirstFrames(c); 
						
					}

					if (currentCharacter.variant == 2) {
						
						
								currentCharacter.drawSpin(c);
								
							}


					if (currentCharacter.variant == 3) {
						
						currentCharacter.drawSecondFrames(c);			
											
							
						}

			}}}

	}

	/**
	 * True after a character has been spawned, until one is seen leaving the screen. handleTouch
	 * hit-tests characters only while it is set.
	 */
	private boolean characterShown = false;

	/**
	 * Adds one of seven characters, chosen by randomInt(0, 6), each with its normal and mirrored
	 * image at the image's own size. speed comes from the level band in spawnTimed. The two other
	 * number arguments differ between characters.
	 */
	private void spawnCharacter(int speed) {

		int roll = randomInt(0, 6);

		currentCharacter = null;


		switch (roll) {

		case 0: 		
			currentCharacter = new BubbleSprite(
					murphyImage, murphyFlippedImage, murphyImage.getWidth(), 
					murphyImage.getHeight(), 
					screenWidth, screenHeight, 2, 1, speed);
			break;

		case 1: 
			currentCharacter = new BubbleSprite(
					croloImage, croloFlippedImage, croloImage.getWidth(), 
					croloImage.getHeight(), 
					screenWidth, screenHeight, 2, 1, speed);
			break;

		case 2: 
			currentCharacter = new BubbleSprite(
					monkeyImage, monkeyFlippedImage, monkeyImage.getWidth(), 
					monkeyImage.getHeight(), 
					screenWidth, screenHeight, 5, 1, speed);
			break;

		case 3: 
			currentCharacter = new BubbleSprite(
					lazyBirdImage, lazyBirdFlippedImage, lazyBirdImage.getWidth(), 
					lazyBirdImage.getHeight(), 
					screenWidth, screenHeight, 3, 2, speed);
			break;

		case 4: 
			currentCharacter = new BubbleSprite(
					louloubeezImage, louloubeezFlippedImage, louloubeezImage.getWidth(), 
					louloubeezImage.getHeight(), 
					screenWidth, screenHeight, 2, 3, speed);
			break;

		case 5: 
			currentCharacter = new BubbleSprite(
					smokeImage, smokeFlippedImage, smokeImage.getWidth(), 
					smokeImage.getHeight(), 
					screenWidth, screenHeight, 2, 3, speed);
			break;

		case 6: 
			currentCharacter = new BubbleSprite(
					cannonBallImage, cannonBallFlippedImage, cannonBallImage.getWidth(), 
					cannonBallImage.getHeight(), 
					screenWidth, screenHeight, 2, 3, speed);
			break;

		default: 
			break;

		}


		characters.add(currentCharacter);

		characterShown = true;

	}

	/**
	 * Stops the track only when music is on and playing. The player is kept, so it can be released
	 * or restarted later.
	 */
	private void stopMusic() {

		if (musicEnabled && music != null && music.isPlaying()) {

			music.stop();

		}

	}


    /**
     * One physics and bookkeeping pass over all bubbles, called on each gaming frame while any
     * exist. For each bubble it first passes removal and launches on to its children, then moves
     * free bubbles and resolves collisions. For removed bubbles it adds the burst, particles,
     * sound and popup, adjusts the score, chains to neighbours and takes the bubble out of the
     * list. At the end it decides whether the board counts as cleared.
     */
    private void resolveBubbles() {
        // If allBallsGone is already set on entry, because the board was cleared, the level was
        // lost or it was restarted, every bubble visited in this pass is marked removed.
        boolean remove = this.allBallsGone;
        boolean anyRemoved = false;
        for (int i = 0; i < this.bubbles.size(); i++) {
            currentBubble = (Bubble) this.bubbles.get(i);
            // doomed is promoted to removed here, so the burst and chain code below handles it the
            // same way.
            if (currentBubble.doomed) {
                currentBubble.removed = true;
            }
            // A removed super bubble passes its super status to its children and removes them too.
            // It clears wonder on them, so they burst as super rather than as a colour sweep.
            if (currentBubble.superKind && currentBubble.removed && !currentBubble.children.isEmpty()) {
                for (int i2 = 0; i2 < currentBubble.children.size(); i2++) {
                    ((Bubble) currentBubble.children.get(i2)).superKind = true;
                    ((Bubble) currentBubble.children.get(i2)).wonderKind = false;
                    ((Bubble) currentBubble.children.get(i2)).removed = true;
                }
            }
            // A launched bubble launches its children and then drops them; each child launches its
            // own children when it is visited.
            if (currentBubble.launched) {
                if (!currentBubble.children.isEmpty()) {
                    for (int i3 = 0; i3 < currentBubble.children.size(); i3++) {
                        ((Bubble) currentBubble.children.get(i3)).launch();
                    }
                }
                currentBubble.children.clear();
            }
            if (remove) {
                currentBubble.removed = true;
                anyRemoved = true;
            }
            // Only free bubbles that are not removed move. A wall bounce plays sound 6 and skips
            // the collision scan for that frame.
            if (currentBubble.isFree() && !currentBubble.removed) {
                currentBubble.advance();
                if (currentBubble.bounceWalls()) {
                    playEffect(6);
                } else {
                    for (int b = 0; b < this.bubbles.size(); b++) {
                        otherBubble = (Bubble) this.bubbles.get(b);
                        // Each overlapping bubble collides with this one. Hit effects are added
                        // only for unattached bubbles, and one of three collision sounds plays at
                        // random for each contact.
                        if (!currentBubble.equals(otherBubble) && currentBubble.containsPoint(otherBubble.centerX, otherBubble.centerY, otherBubble.radius)) {
                            currentBubble.collideWith(otherBubble);
                            if (!otherBubble.attached) {
                                addHitEffect(otherBubble);
                            }
                            if (!currentBubble.attached) {
                                addHitEffect(currentBubble);
                            }
                            int rnd = randomInt(0, 2);
                            if (rnd == 0) {
                                playEffect(4);
                            } else if (rnd == 1) {
                                playEffect(5);
                            } else {
                                playEffect(6);
                            }
                            // Bombs, hammers and love bubbles never lose the level. Any other
                            // bubble whose centre is within one radius of the top, touching a
                            // bubble of a different colour that is dropped or attached, loses the
                            // level and is removed.
                            if (!currentBubble.isHammer() && !currentBubble.isBomb() && !currentBubble.isLove()) {
                                if (currentBubble.centerY < currentBubble.radius && currentBubble.getColorType() != otherBubble.getColorType() && (otherBubble.dropped || otherBubble.attached)) {
                                    this.levelLost = true;
                                    currentBubble.removed = true;
                                }
                            }
                        }
                    }
                }
            }
            if (currentBubble.removed) {
                // Once the level is lost, colorType is set to 7 before getColorType is read for
                // the burst.
                if (this.levelLost) {
                    currentBubble.colorType = 7;
                }
                int type = currentBubble.getColorType();
                Bitmap bitmap = this.pinkBallAnimImage;
                int color = 0;
                // shade is a random 200 to 255, so particle colours vary a little between bursts.
                // Type 9 takes its burst image from its current colour index and leaves color at
                // 0.
                int shade = randomInt(200, 255);
                switch (type) {
                    case 1:
                        bitmap = this.pinkBallAnimImage;
                        color = Color.argb(255, shade, 0, shade);
                        break;
                    case 2:
                        bitmap = this.redBallAnimImage;
                        color = Color.argb(255, shade, 0, 0);
                        break;
                    case 3:
                        bitmap = this.blueBallAnimImage;
                        color = Color.argb(255, 0, 0, shade);
                        break;
                    case 4:
                        bitmap = this.greenBallAnimImage;
                        color = Color.argb(255, 0, shade, 0);
                        break;
                    case 5:
                        bitmap = this.yellowBallAnimImage;
                        color = Color.argb(255, shade, shade, 0);
                        break;
                    default:
                        break;
                    case 7:
                        bitmap = this.blackBallAnimImage;
                        color = Color.argb(255, 0, 0, 0);
                        break;
                    case 8:
                        bitmap = this.yellowBallAnimImage;
                        color = Color.argb(255, 0, 0, 0);
                        break;
                    case 9:
                        bitmap = currentBubble.getColorImage(currentBubble.getColorIndex());
                        break;
                    case 10:
                        bitmap = this.blackBallAnimImage;
                        color = Color.argb(255, 0, 0, 0);
                        break;
                    case 13:
                        bitmap = this.pinkBallAnimImage;
                        color = Color.argb(255, shade, 0, shade);
                        break;
                }
                // The shared burstSprite is reloaded with this bubble's 6-frame sheet, and the
                // cell is placed at the bubble's top-left corner. Every cell points at the same
                // sprite.
                burstSprite.setSheetFrames(bitmap, this.ballRadius * 2, this.ballRadius * 2, 6);
                currentBurst = new GridCell(burstSprite, currentBubble.centerX - currentBubble.radius, currentBubble.centerY - currentBubble.radius);
                this.bursts.add(currentBurst);
                // A normal burst gets an Explosion built with 16 and 8; a burst after a loss gets
                // one built with 5 and 4.
                if (!this.levelLost) {
                    this.flashes.add(new Explosion(16, currentBubble.getCenterX(), currentBubble.getCenterY(), color, 8));
                } else {
                    this.flashes.add(new Explosion(5, currentBubble.getCenterX(), currentBubble.getCenterY(), color, 4));
                }
                // Vibrates for 10 ms per burst when vibration is enabled. A type 8 bubble plays
                // sound 12; other types play 7, 8 or 9 at random.
                if (this.vibrationEnabled) {
                    this.vibrator.vibrate(10L);
                }
                if (type == 8) {
                    playEffect(12);
                } else {
                    int rnd2 = randomInt(0, 2);
                    if (rnd2 == 0) {
                        playEffect(7);
                    } else if (rnd2 == 1) {
                        playEffect(8);
                    } else {
                        playEffect(9);
                    }
                }
                // The popup shows 500 for type 7, 250 for type 9 and 100 for the rest, placed left
                // of the bubble by one cell of the digit strip.
                if (type == 7) {
                    createScorePopup((currentBubble.centerX - currentBubble.radius) - (this.scoreBlackImage.getWidth() / 11), currentBubble.centerY, 500, type);
                }
                if (type == 9) {
                    createScorePopup((currentBubble.centerX - currentBubble.radius) - (this.scoreBlueImage.getWidth() / 11), currentBubble.centerY, 250, type);
                }
                if (type != 7 && type != 9) {
                    createScorePopup((currentBubble.centerX - currentBubble.radius) - (this.scoreBlueImage.getWidth() / 11), currentBubble.centerY, 100, type);
                }
                // Score gains match the popups. After a loss, each burst instead costs 50, 25 or
                // 10 points and the total never goes below 0. At 1200 points in a lost level, a
                // bubble set to type 7 costs 50, leaving 1150. Only bursts before a loss count in
                // ballsExploded.
                if (!this.levelLost) {
                    if (type == 7) {
                        this.score += 500;
                    }
                    if (type == 9) {
                        this.score += 250;
                    }
                    if (type != 7 && type != 9) {
                        this.score += 100;
                    }
                    this.ballsExploded++;
                } else {
                    if (type == 7) {
                        this.score += -50;
                    }
                    if (type == 9) {
                        this.score += -25;
                    }
                    if (type != 7 && type != 9) {
                        this.score += -10;
                    }
                    if (this.score < 0) {
                        this.score = 0;
                    }
                }
                // The score is posted after every burst, so the handler sees each change.
                postScore(this.score);
                // remove can only be switched off here, never on; once the list is empty the
                // cascade stops.
                remove = !this.bubbles.isEmpty() ? remove : false;
            }
            if (this.bubbles.isEmpty()) {
                remove = false;
            }
            // collidesWith is called against the cannon sprite only for bubbles in the lower third
            // of the screen.
            if (currentBubble.centerY > (screenHeight * 2) / 3) {
                currentBubble.collidesWith(this.cannon);
            }
            if (currentBubble.removed) {
                // A removed super bubble removes every overlapping bubble deeper than itself, or
                // every overlapping bubble once the level is lost, and marks them super. A removed
                // wonder bubble removes every other bubble of its colour. Other removed bubbles
                // launch their children.
                if (currentBubble.isSuper()) {
                    for (int i6 = 0; i6 < this.bubbles.size(); i6++) {
                        otherBubble = (Bubble) this.bubbles.get(i6);
                        if (!currentBubble.equals(otherBubble) && currentBubble.containsPoint(otherBubble.centerX, otherBubble.centerY, otherBubble.radius) && (currentBubble.chainDepth < otherBubble.chainDepth || this.levelLost)) {
                            otherBubble.superKind = true;
                            otherBubble.removed = true;
                        }
                    }
                } else {
                    if (currentBubble.isWonder()) {
                        for (int i7 = 0; i7 < this.bubbles.size(); i7++) {
                            otherBubble = (Bubble) this.bubbles.get(i7);
                            if (!currentBubble.equals(otherBubble) && currentBubble.getColorType() == otherBubble.getColorType()) {
                                otherBubble.wonderKind = true;
                                otherBubble.removed = true;
                            }
                        }
                    }
                    if (!currentBubble.children.isEmpty()) {
                        for (int i8 = 0; i8 < currentBubble.children.size(); i8++) {
                            ((Bubble) currentBubble.children.get(i8)).launch();
                        }
                    }
                }
                // The removed bubble is unlinked and taken out of the list at index i. The next
                // bubble shifts into i and is visited on the next call instead of this one.
                currentBubble.children.clear();
                currentBubble.anchor = null;
                this.bubbles.remove(currentBubble);
            }
            anyRemoved = currentBubble.removed ? true : anyRemoved;
        }
        // A lost level with nothing left to remove counts as gone, which lets the gaming state
        // finish the loss once the effect lists are empty.
        if (!anyRemoved && this.levelLost) {
            this.allBallsGone = true;
        }
        if (!anyRemoved) {
            return;
        }
        // After any removal the board counts as gone unless a depth-1 bubble is left. Clearing
        // every depth-1 bubble is what wins a level; the next pass then bursts whatever deeper
        // bubbles remain.
        this.allBallsGone = true;
        for (int i = 0; i < this.bubbles.size(); i++) {
            if (((Bubble) this.bubbles.get(i)).chainDepth == 1) {
                this.allBallsGone = false;
            }
        }
    }

    /**
     * Moves each character: variant 1 with bounceMove, variants 2 and 3 with sineMove. A character
     * that leaves the screen is removed and characterShown is cleared, even if other characters
     * remain.
     */
    private void updateCharacters() {
        for (int i = 0; i < this.characters.size(); i++) {
            BubbleSprite sprite = (BubbleSprite) this.characters.get(i);
            if (sprite != null) {
                if (sprite.variant == 1) {
                    sprite.bounceMove();
                }
                if (sprite.variant == 2 || sprite.variant == 3) {
                    sprite.sineMove();
                }
                if (sprite.isOffScreen()) {
                    this.characterShown = false;
                    this.characters.remove(sprite);
                }
            }
        }
    }

    /**
     * Drops finished objects from each list: locked burst cells, active hit effects, dead pellets
     * and trail balls, finished explosions and off-screen characters. Each removal is by index in
     * a forward loop, so the element that shifts into the freed index waits for the next call.
     */
    private void removeExpired() {
        int i = 0;
        if (!this.bursts.isEmpty()) {
            for (int i2 = 0; i2 < this.bursts.size(); i2++) {
                if (this.bursts.get(i2) != null) {
                    currentBurst = (GridCell) this.bursts.get(i2);
                    if (currentBurst.locked) {
                        this.bursts.remove(i2);
                    }
                }
            }
        }
        if (!this.effectList.isEmpty()) {
            for (int i3 = 0; i3 < this.effectList.size(); i3++) {
                if (this.effectList.get(i3) != null) {
                    currentEffect = (Shot) this.effectList.get(i3);
                    if (currentEffect.active) {
                        this.effectList.remove(i3);
                    }
                }
            }
        }
        if (!this.pellets.isEmpty()) {
            for (int i4 = 0; i4 < this.pellets.size(); i4++) {
                if (this.pellets.get(i4) != null) {
                    currentPellet = (FloatingBall) this.pellets.get(i4);
                    if (currentPellet.dead) {
                        this.pellets.remove(i4);
                    }
                }
            }
        }
        if (!this.trail.isEmpty()) {
            for (int i5 = 0; i5 < this.trail.size(); i5++) {
                if (this.trail.get(i5) != null) {
                    currentPellet = (FloatingBall) this.trail.get(i5);
                    if (currentPellet.dead) {
                        this.trail.remove(i5);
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
                    currentExplosion = (Explosion) this.flashes.get(i7);
                    if (currentExplosion.isFinished()) {
                        this.flashes.remove(i7);
                    }
                }
            }
        }
        if (!this.characters.isEmpty()) {
            while (i < this.characters.size()) {
                if (this.characters.get(i) != null) {
                    currentCharacter = (BubbleSprite) this.characters.get(i);
                    if (currentCharacter.isOffScreen()) {
                        this.characters.remove(i);
                    }
                }
                i++;
            }
        }
    }

    /**
     * Removes every character, walking backwards so the indexes stay valid. characterShown keeps
     * its value.
     */
    private void clearCharacters() {
        if (!this.characters.isEmpty()) {
            for (int i = this.characters.size() - 1; i >= 0; i--) {
                if (this.characters.get(i) != null) {
                    this.characters.remove(i);
                }
            }
        }
    }

    public final int getLevel() {
        return this.level;
    }

    /**
     * Starts a level's track. With sound 0, or once the current track has been replayed more than
     * once, it draws random tracks from 1 to 25 until one differs from the current track and is
     * allowed for the level band r = level / 4. Otherwise it counts one more replay and reloads
     * the given track. The old player is released before the new one is created.
     */
    public final void playLevelMusic(int sound) {
        int r = this.level / 4;
        if (sound == 0 || this.musicRepeats > 1) {
            // done stays true while the picked track is not allowed for the current level range
            boolean done = true;
            while (true) {
                if (!done) {
                    this.musicRepeats = 0;
                    this.musicTrack = sound;
                    break;
                }
                // Each condition lists the bands where a track may play: done comes out false,
                // which accepts the pick, only when r is one of them. At level 13, r is 3, so
                // track 2 is accepted (its list has 3) and track 3 is rejected (its list is only
                // 6). Every band from 0 to 11 lists several tracks, so the loop ends.
                int rnd = randomInt(1, 25);
                sound = rnd;
                // A pick equal to the current musicTrack is always rejected, so a fresh pick never
                // repeats the track just played; tracks 19 and 23 always set done and are never
                // accepted.
                if (rnd == this.musicTrack) {
                    done = true;
                    continue;
                }
                if (rnd == 1) {
                    done = r != 1 && r != 3 && r != 7 && r != 9 && r != 10 && r != 11;
                }
                if (rnd == 2) {
                    done = r != 3 && r != 8;
                }
                if (rnd == 3) {
                    done = r != 6;
                }
                if (rnd == 4) {
                    done = r != 0 && r != 2 && r != 4 && r != 5 && r != 6 && r != 9 && r != 10 && r != 11;
                }
                if (rnd == 5) {
                    done = r != 1 && r != 3 && r != 6 && r != 7 && r != 10 && r != 11;
                }
                if (rnd == 6) {
                    done = r != 2 && r != 4 && r != 5 && r != 6 && r != 10;
                }
                if (rnd == 7) {
                    done = r != 2 && r != 3 && r != 6;
                }
                if (rnd == 8) {
                    done = r != 1 && r != 3 && r != 6 && r != 7;
                }
                if (rnd == 9) {
                    done = r != 0 && r != 2 && r != 4 && r != 5 && r != 8 && r != 9 && r != 11;
                }
                if (rnd == 10) {
                    done = r != 0 && r != 4 && r != 5;
                }
                if (rnd == 11) {
                    done = r != 3 && r != 5 && r != 7 && r != 8;
                }
                if (rnd == 12) {
                    done = r != 0 && r != 2 && r != 4 && r != 5 && r != 11;
                }
                if (rnd == 13) {
                    done = r != 1 && r != 3 && r != 7 && r != 8 && r != 10;
                }
                if (rnd == 14) {
                    done = r != 0 && r != 2 && r != 4 && r != 5 && r != 6 && r != 9 && r != 11;
                }
                if (rnd == 15) {
                    done = r != 3 && r != 7 && r != 8 && r != 10;
                }
                if (rnd == 16) {
                    done = r != 3 && r != 7 && r != 8 && r != 11;
                }
                if (rnd == 17) {
                    done = r != 0 && r != 2 && r != 4 && r != 5 && r != 6 && r != 9 && r != 10 && r != 11;
                }
                if (rnd == 18) {
                    done = r != 0 && r != 2 && r != 4 && r != 5 && r != 6 && r != 9 && r != 11;
                }
                if (rnd == 19) {
                    done = true;
                }
                if (rnd == 20) {
                    done = r != 0 && r != 2 && r != 4 && r != 6 && r != 8;
                }
                if (rnd == 21) {
                    done = r != 4 && r != 5 && r != 8 && r != 9 && r != 10 && r != 11;
                }
                if (rnd == 22) {
                    done = r != 1 && r != 3 && r != 6 && r != 7 && r != 8;
                }
                if (rnd == 23) {
                    done = true;
                }
                if (rnd == 24) {
                    done = r != 1 && r != 3 && r != 7;
                }
                if (rnd == 25) {
                    done = r != 2 && r != 4 && r != 5 && r != 6;
                }
            }
        } else {
            // A replay keeps sound as passed in, so the track the caller named is reloaded.
            this.musicRepeats++;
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
        // Every track plays at the same fixed volume on both channels.
        this.music.setVolume(0.69f, 0.69f);
    }


	public final void setTotalTime(long totalTime) {
		this.totalTime = totalTime;
	}

	public final void setGameView(GameView gameView) {
		this.gameView = gameView;
	}

	public final void setActivity(MainActivity activity) {
		this.mainActivity = activity;
	}

	/**
	 * Flags in a fixed order: sound effects, music, vibration, details. Turning vibration off
	 * stops the vibrate calls; the vibrator fetched by the constructor is kept.
	 */
	public final void setSoundOptions(boolean[] soundOptions) {
		soundEnabled = soundOptions[0];
		musicEnabled = soundOptions[1];
		vibrationEnabled = soundOptions[2];
		detailsEnabled = soundOptions[3];
	}


	/**
	 * Handles the touch under the same lock as a frame, so it reads and changes state between
	 * frames, never in the middle of an update. It may wait while a frame sleeps out its budget,
	 * because that sleep happens inside the lock. It always reports the event as handled.
	 */
	public final boolean handleTouch(MotionEvent event) {
		synchronized (surfaceHolder) {		
			
			switch (this.state) {			
			// The state ends up as STATE_LEVELLING with levelToLoad set; the GAMING value written
			// first is overwritten at once.
			case STATE_NEXT_LEVEL:
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					this.state = STATE_GAMING;
					this.levelToLoad = true;
					this.state = STATE_LEVELLING;
				}				
				break;
				
			case STATE_GAMING: {				

				// Hit-testing runs only on a touch-down during play while characterShown is set.
				// Each character's bounding box, built from its position and size, is tested
				// against the touch point.
				if (event.getAction() == MotionEvent.ACTION_DOWN && state == STATE_GAMING && characterShown) {

					for (int index = 0; index < characters.size(); index++) {

						currentCharacter = (BubbleSprite) characters.get(index);
						if (currentCharacter == null)
							continue;

						// touchRect is a static field rebuilt for each character tested.
						touchRect = new Rect(currentCharacter.getX(), currentCharacter.getY(),
								currentCharacter.getX() + currentCharacter.getWidth(),
								currentCharacter.getY() + currentCharacter.getHeight());
						if (touchRect.contains( (int) event.getX(), (int) event.getY())){

							// hit effect at the touch point
							damageSprite.setSheetFrames(damageImage, ballRadius * 2,
									ballRadius * 2, 4);
							// The damage effect is placed so that its ball-sized sheet is centred
							// on the touch.
							int startX = ((int) event.getX() - ballRadius);
							int startY = ((int) event.getY() - ballRadius);
							currentEffect = new Shot(
									startX,
									startY, damageSprite);
							effectList.add(currentEffect);
							
							characterTapped = true;
							
							// Each hit is registered on the character and plays sound 11. When
							// isDone reports the character finished, the bonus below fires.
							currentCharacter.registerHit();
							this.playEffect(11);
						
							if (currentCharacter.isDone()){
								// Flags a bonus bubble for the next spawn tick, then plays a bomb
								// animation, a purple explosion and sound 12 at the touch point.
								magicBubbleDue = true;
								
								int bubbleX = (int) event.getX() - ballRadius;
								int bubbleY = (int) event.getY() - ballRadius;
								
								// create bomb at the bubble's centre
								bombSprite.setSheetFrames(explosionCharacterImage,
										explosionCharacterImage.getWidth() / 3, explosionCharacterImage.getHeight(), 3);
								
								// centerX and centerY work out to the touch point itself, because
								// ballRadius is subtracted and then added back. They shadow the
								// static fields of the same names.
								int centerX = ballRadius + bubbleX;
								int centerY = bubbleY + ballRadius;
								currentBurst = new GridCell(bombSprite, centerX - burstSprite.getWidth() / 3 - ballRadius,
										centerY - burstSprite.getHeight() / 2);
								bursts.add(currentBurst);
								
								// create explosion
								flashes.add(new Explosion(8, centerX, centerY, Color.argb(255, 229, 0, 255),					
											8));
								
								this.playEffect(12);					
								// add 250 per ball bonus								
								createScorePopup(centerX - ballRadius * 2, centerY - scorePinkImage.getWidth() / 11, SCORE_PER_BALL, 1);
								score += SCORE_PER_BALL;
								postScore(score);
								currentCharacter.offScreen = true;															
							}
						}
					}				
				}
				
				// A release above the cannon fires, unless this gesture's touch-down hit a
				// character; then it only clears that flag. The touch point is stored either way,
				// so the barrel follows the last release.
				if (event.getAction() == MotionEvent.ACTION_UP
						&& event.getY() < cannonTop) {
					if (!this.characterTapped){
						this.shotRequested = true;
					} else {
						this.characterTapped = false;
					}
					this.touchX = event.getX();
					this.touchY = event.getY();
				}
				break;
			}
			// Tapping the score screen skips its timer and goes straight to the level-up step.
			case STATE_SCORING:				
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					stopMusic();
					this.state = STATE_LEVEL_UP;
				}
				break;
			// Tapping the loss screen counts a death and returns to levelling. level was not
			// advanced, so the same level loads again.
			case STATE_LOST:
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					stopMusic();
					this.deaths ++;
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

	public final int getScore() {
		return this.score;
	}

	public final void setLevel(int level) {
		this.level = level;
	}

	public final long getTotalTime() {
		return totalTime;
	}

	public final void setScore(int score) {

		this.score = score;
	}
	
	public final int getTotalBalls() {
		return this.totalBalls;
	}

	public final int getDeaths() {
		return this.deaths;
	}

	/**
	 * Starts play: moves to levelling and sets lastFrameNanos 5 microseconds in the past, so the
	 * first timing check sees a past frame.
	 */
	public final void startRound() {		
			synchronized (surfaceHolder) {			
				lastFrameNanos = System.nanoTime() - 5000L;
				state = STATE_LEVELLING;
			}
	}

	/**
	 * Closes the game: adds the current play span to totalTime, saves through the activity, stops
	 * and joins the loop, then finishes the activity. shutdownThread joins this thread, so
	 * stopGame must be called from another thread.
	 */
	public final void stopGame() {
		this.showHud = true;
		endTime = System.currentTimeMillis();
		totalTime += endTime - startTime;
		mainActivity.saveProgress();

		shutdownThread();

		mainActivity.finish();

	}

	/**
	 * Restarts music that is not playing and returns to play. stateStarted is set first, so the
	 * gaming state does not reset startTime or start the music again itself.
	 */
	public final void resumeGame() {
		if (this.musicEnabled && this.music != null) {
			if (!this.music.isPlaying()){
				this.music.start();
			}
		}
		this.stateStarted = true;
		this.hudVisible = false;
		this.state = STATE_GAMING;

	}

	/**
	 * Gives up the current level. Every bubble is marked removed, and allBallsGone and levelLost
	 * are set, so the next resolveBubbles passes burst them all with loss scoring, each black
	 * burst costing 50 points. The gaming state then moves to STATE_LOST. musicTrack is cleared so
	 * a new track is picked, play time is banked and progress is saved.
	 */
	public final void restartLevel() {
		
	    for (int index = 0; index < bubbles.size(); index++){											
    		currentBubble = (Bubble) bubbles.get(index);	
    		currentBubble.removed = true;
    	}	
	
		this.allBallsGone = true;
		this.levelLost = true;
		this.hudVisible = false;
		
		this.musicRepeats = 0;
		this.musicTrack = 0;
		this.message = this.handler.obtainMessage();
		this.bundle.putString("STATE", "STATE_GAMING");
		this.message.setData(bundle);
		this.handler.sendMessage(message);
		this.endTime = System.currentTimeMillis();
		this.totalTime += this.endTime - this.startTime;
		this.mainActivity.saveProgress();
		
		state = STATE_GAMING;
		
		//        free up unused memory
		System.gc();

	}

	/**
	 * Switches between play and pause, using a fresh bundle each time, so these messages carry
	 * only STATE. In any other state it does nothing and returns false.
	 */
	public final boolean togglePause() {
		boolean handled = true;
		
		this.message = this.handler.obtainMessage();
		this.bundle = new Bundle();
		// Pausing pauses the music and shows the HUD. stateStarted is cleared here and set again
		// when resumeGame runs.
		if (state == STATE_GAMING) {			
			if (this.musicEnabled && this.music != null) {
				if (this.music.isPlaying()){
					this.music.pause();
				}				
			}
			
			this.stateStarted = false;
			this.hudVisible = true;
			this.state = STATE_PAUSE;
			bundle.putString("STATE", "STATE_PAUSED");
			message.setData(bundle);
			handler.sendMessage(message);
		} else if (state == STATE_PAUSE) {
			this.resumeGame();
			
			bundle.putString("STATE", "STATE_GAMING");
			message.setData(bundle);
			handler.sendMessage(message);
		} else {
			handled = false;
		}
		return handled;
	}

    /**
     * Asks the loop to wait after its current frame; the frame in progress still completes and
     * posts.
     */
    public final void suspendLoop() {
        synchronized (frameLock) {
            this.suspended = true;
        }
    }

    /**
     * Clears the flag and wakes the loop waiting in run.
     */
    public final void resumeLoop() {
       synchronized(frameLock) {
    	   this.suspended = false;
    	   this.frameLock.notifyAll();    	   
       }
    }	

	/**
	 * Must be called before the thread starts; alive starts false, so otherwise run's loop ends at
	 * once.
	 */
	public final void setAlive() {

		alive = true;
	}
	
	/**
	 * Stops and releases music, clears alive and waits for run to return, retrying the join if
	 * interrupted. The loop checks alive only at the top of each pass, so the current frame must
	 * finish first, and a loop waiting while suspended returns only after resumeLoop.
	 */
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
	
	/**
	 * Frees the pixel memory of the loaded images. A recycled bitmap cannot be drawn, so this
	 * belongs after the loop has stopped drawing. The fields keep their references, and any
	 * failure is printed.
	 */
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
			if (murphyImage != null) {
				murphyImage.recycle();
			}
			if (monkeyImage != null) {
				monkeyImage.recycle();
			}
			if (croloImage != null)
				croloImage.recycle();
			if (murphyFlippedImage != null)
				murphyFlippedImage.recycle();
			if (monkeyFlippedImage != null)
				monkeyFlippedImage.recycle();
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
			if (blueBallAnimImage != null)
				blueBallAnimImage.recycle();
			if (greenBallAnimImage != null)
				greenBallAnimImage.recycle();
			if (redBallAnimImage != null)
				redBallAnimImage.recycle();
			if (pinkBallAnimImage != null)
				pinkBallAnimImage.recycle();
			if (yellowBallAnimImage != null)
				yellowBallAnimImage.recycle();
			if (blackBallAnimImage != null)
				blackBallAnimImage.recycle();
			if (damageImage != null)
				damageImage.recycle();
			if (targetBallImage != null)
				targetBallImage.recycle();
			if (bubbleBorderImage != null)
				bubbleBorderImage.recycle();
			if (scoreFixedImage != null)
				scoreFixedImage.recycle();
			if (overlayImage != null)
				overlayImage.recycle();
			if (frameImage != null)
				frameImage.recycle();
			if (scorePinkImage != null)
				scorePinkImage.recycle();
			if (scoreRedImage != null)
				scoreRedImage.recycle();
			if (scoreBlueImage != null)
				scoreBlueImage.recycle();
			if (scoreGreenImage != null)
				scoreGreenImage.recycle();
			if (scoreYellowImage != null)
				scoreYellowImage.recycle();
			if (scoreBlackImage != null)
				scoreBlackImage.recycle();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * The main game loop.
	 */
	@Override
	public final void run() {

		// Each pass locks the canvas. Under the surfaceHolder lock it runs the one-time setup, the
		// state logic in a fixed order, the background and the state's layers. It then posts the
		// canvas and, outside that lock, waits while suspended.
		while (alive) {
			Canvas c = null;
			try {
				c = surfaceHolder.lockCanvas(null);
				synchronized (surfaceHolder) {

					if (firstFrame) {

						try{
							// The layout for the whole session is computed here from the static
							// screen size. The design space is 320 by 533. On a 480 by 800 screen
							// the cannon is 212 by 167 at left 134, top 626, and balls have a
							// 40-pixel radius with 30-pixel spacing.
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
							// The cannon sits flush with the bottom, then is raised by 10/1024 of
							// the screen height, 7 pixels on an 800-high screen.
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
						// Images loaded with these options decode as 32-bit ARGB with dithering.
						opts.inPreferredConfig = Bitmap.Config.ARGB_8888;
						opts.inDither = true;
						titleImage =  BitmapFactory.decodeResource(r, R.drawable.title, opts);
						menuImage =  BitmapFactory.decodeResource(r, R.drawable.menu, opts);
						bollyImage  =  BitmapFactory.decodeResource(r, R.drawable.bollyimage, opts);
						trumpImage =  BitmapFactory.decodeResource(r, R.drawable.trumpimage, opts);
						trumpRetractedImage =  BitmapFactory.decodeResource(r, R.drawable.trumpimageretracted, opts);
						murphyImage =  BitmapFactory.decodeResource(r, R.drawable.murphyimage, opts);
						monkeyImage =  BitmapFactory.decodeResource(r, R.drawable.monkey, opts);
						croloImage =  BitmapFactory.decodeResource(r, R.drawable.crolown, opts);
						lazyBirdImage = BitmapFactory.decodeResource(r, R.drawable.lazybird, opts);
						louloubeezImage =  BitmapFactory.decodeResource(r, R.drawable.louloubeez, opts);
						smokeImage =  BitmapFactory.decodeResource(r, R.drawable.smokingcloud, opts);
						cannonBallImage =  BitmapFactory.decodeResource(r, R.drawable.cannonball, opts);
						bubbleBorderImage =  BitmapFactory.decodeResource(r, R.drawable.bubbleborder, opts);
						// The border is scaled to the full width and 64/1024 of the height, which
						// is 50 pixels on an 800-high screen.
						bubbleBorderImage =  Bitmap.createScaledBitmap(bubbleBorderImage, screenWidth, (64*screenHeight)/1024 , true);

						// Mirrored copies of the character images
						flipMatrix.preScale(-1, 1);
						// Each mirrored copy is a new bitmap made from the whole source through
						// the -1 x scale, without filtering.
						murphyFlippedImage =  Bitmap.createBitmap(murphyImage,0,0,murphyImage.getWidth(),murphyImage.getHeight(),flipMatrix,false);
						monkeyFlippedImage =  Bitmap.createBitmap(monkeyImage,0,0,monkeyImage.getWidth(),monkeyImage.getHeight(),flipMatrix,false);
						croloFlippedImage =  Bitmap.createBitmap(croloImage,0,0,croloImage.getWidth(),croloImage.getHeight(),flipMatrix,false);
						lazyBirdFlippedImage =  Bitmap.createBitmap(lazyBirdImage,0,0,lazyBirdImage.getWidth(),lazyBirdImage.getHeight(),flipMatrix,false);
						louloubeezFlippedImage =  Bitmap.createBitmap(louloubeezImage,0,0,louloubeezImage.getWidth(),louloubeezImage.getHeight(),flipMatrix,false);
						smokeFlippedImage =  Bitmap.createBitmap(smokeImage,0,0,smokeImage.getWidth(),smokeImage.getHeight(),flipMatrix,false);
						cannonBallFlippedImage =  Bitmap.createBitmap(cannonBallImage,0,0,cannonBallImage.getWidth(),cannonBallImage.getHeight(),flipMatrix,false);

						// Ball images sized for the screen height
						if(screenHeight < 500)   {
							// There are three sets of the same 20 ball images: below 500 pixels
							// high, 500 to 899, and 900 and up. They are read through
							// decodeAndClose from raw streams, so each stream is closed after
							// decoding.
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

						// Burst sheets, the damage sheet and the remaining art decode with default
						// options.
						blueBallAnimImage =  BitmapFactory.decodeResource(r, R.drawable.ballblueanimimage);
						greenBallAnimImage =  BitmapFactory.decodeResource(r, R.drawable.ballgreenanimimage);
						redBallAnimImage =  BitmapFactory.decodeResource(r, R.drawable.ballredanimimage);
						pinkBallAnimImage =  BitmapFactory.decodeResource(r, R.drawable.ballpinkanimimage);
						yellowBallAnimImage =  BitmapFactory.decodeResource(r, R.drawable.ballyellowanimimage);
						blackBallAnimImage =  BitmapFactory.decodeResource(r, R.drawable.ballblackanimimage);
						damageImage = BitmapFactory.decodeResource(r, R.drawable.damageimage);
						manBallImage =  BitmapFactory.decodeResource(r, R.drawable.manballimage);
						explosionCharacterImage = BitmapFactory.decodeResource(r, R.drawable.explosioncharacter);
						// The bomb animation takes three equal frames across the width of
						// explosionCharacterImage.
						bombSprite = new AnimatedSprite(explosionCharacterImage, explosionCharacterImage.getWidth()/3,  explosionCharacterImage.getHeight(), 3);
						// The shot sprite is 11/5 of a radius square, a little larger than a ball,
						// and is parked at negative coordinates until the first shot moves it.
						shotSprite = new AnimatedSprite(manBallImage, -screenWidth, -screenHeight, (ballRadius*11)/5,(ballRadius*11)/5,4);
						damageSprite = new AnimatedSprite(damageImage, ballRadius*2, ballRadius*2, 4);

						// The colour arrays are filled here too; loadLevel writes the same values
						// again for each type 9 entry.
						colorImages[0] = redBallImage;
						colorImages[1] = blueBallImage;
						colorImages[2] = greenBallImage;
						colorImages[3] = pinkBallImage;
						colorImages[4] = yellowBallImage;
						colorImages[5] = blackBallImage;
						colorTypes[0] = 2;
						colorTypes[1] = 3;
						colorTypes[2] = 4;
						colorTypes[3] = 1;
						colorTypes[4] = 5;
						colorTypes[5] = 7;
						levelFailedImage=BitmapFactory.decodeResource(r,R.drawable.levelingamefailed);
						scoreFixedImage = BitmapFactory.decodeResource(r, R.drawable.scorefixed);
						scorePinkImage=BitmapFactory.decodeResource(r,R.drawable.scorepink);
						scoreRedImage=BitmapFactory.decodeResource(r,R.drawable.scorered);
						scoreBlueImage=BitmapFactory.decodeResource(r,R.drawable.scoreblue);
						scoreGreenImage=BitmapFactory.decodeResource(r,R.drawable.scoregreen);
						scoreYellowImage=BitmapFactory.decodeResource(r,R.drawable.scoreyellow);
						scoreBlackImage=BitmapFactory.decodeResource(r,R.drawable.scoreblack);

						// The lists are created only here, so no method that walks them may run
						// before the first frame.
						bubbles = new ArrayList();
						pellets = new ArrayList();
						bursts = new ArrayList();
						effectList = new ArrayList();
						trail = new ArrayList();
						ballFragments = new ArrayList();
						flashes = new ArrayList();
						characters = new ArrayList();
						scorePopups = new ArrayList();

						for (int b=0; b<ballXs.length; b++) {
							ballXs[b] = 0;
							ballYs[b] = 0;
							ballTypes[b] = 0;
							ballLayers[b] = 0;
							ballKinds[b] = 0;
						}

						// Cleared only after every image and list exists.
						firstFrame = false;

					}

					/* Levelling state = 4 */
					if(state==STATE_LEVELLING) {
						// Loading happens on the first levelling frame only; later frames just
						// count toward the 100-frame pause.
						if(levelToLoad) {

							// The previous background is recycled before the new one is decoded,
							// since only one is kept.
							if (levelBackground != null) {
								levelBackground.recycle();
							}

							loadLevel(level);
							// The background changes every four levels: level / 4 picks one of 12
							// images, so levels 0 to 3 share the first and 44 to 47 the last. The
							// chosen image is then replaced by a copy scaled to the screen.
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
							// The level string is padded to two digits, so 7 becomes 07, and sent
							// with STATE_LEVELLING.
							if(level<10){
								bundle.putString("level", "0"+level);
							}else{
								bundle.putString("level", ""+level);
							}

							message.setData(bundle);
							handler.sendMessage(message);

							levelToLoad = false;
							System.gc();

						}

						// After 100 levelling frames play starts: ballsExploded resets, the score
						// is posted, levelToLoad is set for the next level, music starts and a new
						// SoundPool is loaded.
						stateTimer=stateTimer+1;
						if(stateTimer>100){
							state = STATE_GAMING;
							ballsExploded = 0;

							postScore(score);
							levelToLoad = true;

							if(musicEnabled){
								playLevelMusic(musicTrack);
							}
							if(soundEnabled){
								// The pool is rebuilt at every level start, after the previous one
								// is released, and plays up to 15 streams at once. Keys 1 to 12
								// are the numbers playEffect uses. Key 1 is written twice, and the
								// map keeps the second load's id.
								if (soundPool != null) soundPool.release();
								soundPool = new SoundPool(15, AudioManager.STREAM_MUSIC, 100);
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
							stateStarted = false;
						}

					}

					/* Gaming state = 5 */
					if(state==STATE_GAMING) {

						// Entry work runs once per stretch of play: startTime marks the span later
						// added to totalTime, and music starts if a player exists.
						if(!stateStarted) {
							shotRequested=false;
							startTime = System.currentTimeMillis();
							if(musicEnabled && music !=null){
								music.start();
							}
							stateStarted = true;
						}

						if(musicEnabled && music !=null){
							// The completion listener is set again on every gaming frame.
							music.setOnCompletionListener(new MusicLoopListener(this));
						}

						// STATE_GAMING goes to the handler once per level, because only the
						// scoring and lost states set gameStartPending again.
						if(gameStartPending){
							message = handler.obtainMessage();
							bundle.putString("STATE", "STATE_GAMING");
							message.setData(bundle);
							handler.sendMessage(message);

							gameStartPending = false;
						}

						// A loss completes only after bubbles, explosions and popups are all gone,
						// so the last bursts play out first. The handler then receives
						// STATE_LOOSING, the device vibrates for 100 ms, play time is banked, the
						// next track is set to be picked afresh and progress is saved.
						if(levelLost&&allBallsGone) {

							if(bubbles.isEmpty()&&flashes.isEmpty()&&scorePopups.isEmpty()){

								message = handler.obtainMessage();
								bundle.putString("STATE", "STATE_LOOSING");
								message.setData(bundle);
								handler.sendMessage(message);

								if(vibrationEnabled){
									vibrator.vibrate(100);
								}

								stateStarted = false;
								stopMusic();
								endTime = System.currentTimeMillis();
								totalTime = totalTime+(endTime-startTime);
								musicRepeats=0;
								musicTrack=0;

								mainActivity.saveProgress();

								state = STATE_LOST;

							}
						}

						// allBallsCleared holds the win. The level ends once the three lists
						// drain: this level's bursts are added to totalBalls and STATE_SCORING is
						// posted.
						if(allBallsGone&&!levelLost){

							allBallsCleared=true;
						}

						if ((bubbles.isEmpty()&&flashes.isEmpty()&&allBallsCleared&&scorePopups.isEmpty())) {

							endTime = System.currentTimeMillis();
							totalTime = totalTime+(endTime-startTime);

							totalBalls=totalBalls+ballsExploded;

							stateStarted = false;
							stopMusic();
							musicRepeats=0;
							musicTrack=0;

							message = handler.obtainMessage();
							bundle.putString("STATE", "STATE_SCORING");
							message.setData(bundle);
							handler.sendMessage(message);

							state = STATE_SCORING;

						}

						try {

							nowNanos = System.nanoTime();

							// If lastFrameNanos is ahead of now, the update is skipped for this
							// frame. Otherwise a frame that took 6 ms sleeps 9 ms of the 15 ms
							// budget, and one that took 20 ms only yields.
							if (!(lastFrameNanos > nowNanos)) {
								// Sleep out the rest of the frame budget, else just yield
								sinceLastFrameMs = (nowNanos - lastFrameNanos) / Math.pow(10, 6);
								if(sinceLastFrameMs<frameDelayMs){
									// The sleep holds both this object's monitor and the
									// surfaceHolder lock, so handleTouch waits until the frame
									// ends.
									synchronized (GameThread.this) {
										Thread.sleep((long) (frameDelayMs-(sinceLastFrameMs)));
									}
								} else{
									Thread.yield();
								}

								// Update order per frame: fire a pending shot, move pellets
								// against bubbles, resolve bubbles, advance explosions, prune
								// finished objects, move characters.
								switch (state){
									case STATE_GAMING:
										// Frame counter
										elapsed++;

										if(shotRequested){

											// A shot starts at the cannon's horizontal centre, a
											// quarter of its height below its top, with a radius
											// of 11/10 of a ball radius.
											shotStartX = cannonLeft + (cannonWidth/2 );
											shotStartY = cannonTop +(cannonHeight /4);
											shotSprite.setSprite(manBallImage, (int)shotStartX, (int)shotStartY, (ballRadius*11)/5, (ballRadius*11)/5);
											currentPellet = new FloatingBall((int)shotStartX, (int)shotStartY, (ballRadius*11)/10, screenWidth, screenHeight, shotSprite);

											cannonX = cannonLeft + (cannonWidth/2 );
											dxToTarget = touchX-cannonX;
											dyToTarget = (cannonTop + (cannonHeight /4))-touchY;

											// The target is half an aim size out along the aim
											// direction. Only releases above the cannon count, so
											// dyToTarget is positive; the abs on the sine and the
											// sign flip on the cosine restore the left side that
											// atan folds away. On a 480 by 800 screen, a touch 120
											// right and 120 up gives offsets of about 21 and 21, a
											// 45-degree shot up and to the right.
											aimAngle = Math.atan(dyToTarget/dxToTarget);
											offsetY = Math.abs(Math.sin(aimAngle));
											offsetX = Math.cos(aimAngle);

											if(aimAngle<0){
												offsetX = -(offsetX);
											}

											offsetX = (offsetX*aimWidth)/2;
											offsetY = (offsetY*aimHeight)/2;

											shotTargetX = shotStartX + offsetX;
											shotTargetY = shotStartY - offsetY;

											// The pellet is sent toward that target point, then
											// the cannon animation starts and the request clears.
											currentPellet.setVelocityToward(shotTargetX, shotTargetY);
											pellets.add(currentPellet);
											playEffect(3);
											cannonLoaded=true;
											shotRequested=false;

											angleA = 0;
										}

										// Each update step runs only when its list has something
										// in it; removeExpired and updateCharacters always run.
										if (pellets.isEmpty() == false) {
											collidePellets();
										}

										if (bubbles.isEmpty() == false) {
											resolveBubbles();
										}

										if (flashes.isEmpty() == false) {
											updateFlashes();
										}

										removeExpired();
										updateCharacters();
										break;
									default:
										break;
								}

								// lastFrameNanos advances only when the update block ran.
								lastFrameNanos = nowNanos;
							}

						}catch (Exception e){
							e.printStackTrace();
						}

					}

					/* Scoring state = 6 */
					if(state==STATE_SCORING){

						// On entering scoring the title track replaces the level music. Every
						// scoring frame clears characters and resets the per-level flags and
						// counters, so the next level starts clean. After 250 frames it moves to
						// level up on its own.
						if(!stateStarted){

							if(musicEnabled && music !=null){
								music.release();
								music = MediaPlayer.create(context, R.raw.title);
								music.start();
							}

						}

						clearCharacters();
						stateStarted = true;
						ballsBlownUp=0;
						bubblesCreated= 0;
						allBallsGone=false;
						levelLost = false;
						allBallsCleared=false;
						elapsed=0;
						activeCount=0;
						gameStartPending=true;

						stateTimer=stateTimer+1;
						if(stateTimer>250){
							stopMusic();
							state = STATE_LEVEL_UP;
							stateTimer=0;
						}

					}

					/* Lost level state = 8 */
					if(state==STATE_LOST){

						// The loss screen switches to its own track once on entry, resets the same
						// per-level state as scoring plus ballsExploded, and then waits for a tap
						// in handleTouch.
						if(!stateStarted){

							if(musicEnabled && music !=null){
								music.release();
								music = MediaPlayer.create(context, R.raw.defaite);
								music.start();
							}

						}

						clearCharacters();
						stateStarted = true;
						ballsBlownUp=0;
						bubblesCreated= 0;
						allBallsGone=false;
						levelLost = false;
						allBallsCleared=false;
						elapsed=0;
						ballsExploded=0;
						activeCount=0;
						gameStartPending=true;
						System.gc();

					}

					/* Next level state = 7 */
					if(state==STATE_LEVEL_UP){
						// Levels 0 to 46 advance by one and reload; after 47 the ending state 10
						// follows. When gameFinished is set, a random level from 0 to 47 replaces
						// either choice.
						if (level<47){

							level++;
							mainActivity.saveProgress();
							stateStarted = false;
							stopMusic();
							state = STATE_LEVELLING;
						}else{

							mainActivity.saveProgress();
							stateStarted = false;
							stopMusic();
							state = 10;
						}

						if (gameFinished) {
							level = randomInt(0, 47);

							mainActivity.saveProgress();
							stateStarted = false;
							stopMusic();
							state = STATE_LEVELLING;

						}
					}

					/* Ending state = 10 */
					if(state==10) {

						// The ending plays the menu track on a loop, shows its own background
						// scaled to the canvas and posts STATE_ENDING once. After 1000 frames it
						// returns to levelling; level is still 47, so that level loads again.
						if(!stateStarted){
							if(musicEnabled && music !=null){
								music.release();
								music = MediaPlayer.create(context, R.raw.menu);
								music.start();
								music.setLooping(true);
							}

							stateStarted = true;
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
							stateStarted = false;

							stopMusic();

							stateTimer=0;
							state = STATE_LEVELLING;
						}
					}

					// Every state first draws its background; save and restore bracket the layers
					// drawn after it.
					c.drawBitmap(levelBackground, 0 ,0, null);
					c.save();

					/* Draw balls and aim line */

					if(state == STATE_GAMING){
						drawBalls(c);
						drawBursts(c);
						drawFlashes(c);
						drawScorePopups(c);
						drawTrail(c);
						drawPellets(c);
						drawAimLine(c);
						drawCannon(c);
						drawGround(c);
						drawCharacters(c);
						drawEffects(c);
						spawnTimed();

					}

					if(state==STATE_SCORING){

						// Play time is shown as minutes and seconds of this level's span: 125
						// seconds becomes 02:05.
						long elapsedSeconds = (endTime-startTime)/1000;
						long seconds = elapsedSeconds%60;
						long minutes = elapsedSeconds/60;

						if(minutes<10){
							timeLabel= "0"+minutes;
						}else{
							timeLabel= ""+minutes;
						}

						timeLabel = timeLabel+":";
						if(seconds<10){
							timeLabel= timeLabel+"0"+seconds;
						}else{
							timeLabel= timeLabel+seconds;
						}

						if(level<10){
							levelLabel = "0"+level;
						}else{
							levelLabel = ""+ level;
						}

						// The score-screen data is posted on every scoring frame: level, bursts
						// padded to two digits, time, and the last padded score string.
						message = handler.obtainMessage();
						bundle.putString("STATE", "STATE_SCORING");
						bundle.putString("level", levelLabel);
						if(ballsExploded<10){
							bundle.putString("nbBallsExploded", "0"+ballsExploded);
						}else{
							bundle.putString("nbBallsExploded", ""+ballsExploded);
						}
						bundle.putString("currentStringTime", timeLabel);
						bundle.putString("score", ""+scoreText);
						message.setData(bundle);
						handler.sendMessage(message);

					}

					// Pause draws without updating and takes one off totalTime per frame;
					// spawnTimed returns at once in this state.
					if(state == STATE_PAUSE){

						totalTime=totalTime-1;
						drawBalls(c);
						drawEffects(c);
						drawBursts(c);
						drawFlashes(c);
						drawScorePopups(c);
						drawPellets(c);
						drawAimLine(c);
						drawCannon(c);
						drawGround(c);
						drawCharacters(c);
						spawnTimed();

					}

					c.restore();

				}
			} finally {
				if (c != null) {
					// The canvas is posted even if the frame threw, so the surface is not left
					// locked.
					surfaceHolder.unlockCanvasAndPost(c);
				}
			}

			// The suspend wait is outside the surfaceHolder lock, so touches and resumeLoop can
			// run while the loop waits.
			synchronized (frameLock) {
				while (suspended) {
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
