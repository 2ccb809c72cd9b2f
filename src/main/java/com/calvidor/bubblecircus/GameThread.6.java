package com.calvidor.bubblecircus;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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

final class GameThread extends Thread {

	static int screenWidth;
	static int screenHeight;
	public static double angleScale;
	private static int baseWidth;
	private static int baseHeight;
	public static GameData gameData;
	public static Rect rect;
	static int centerX = screenWidth / 2;
	static int centerY = screenHeight / 2;
	static int areaWidth = screenWidth;
	static int areaHeight = screenHeight;
	static int areaCenterX = areaWidth / 2;
	static int areaCenterY = areaHeight / 2;
	public int level;
	public ArrayList bubbles;

	public static AnimatedSprite bubbleSpriteA = new AnimatedSprite();
	public static AnimatedSprite bombSprite = new AnimatedSprite();
	public static AnimatedSprite damageSprite = new AnimatedSprite();
	public ArrayList effectList;
	public ArrayList bombs;
	public ArrayList particles;
	public ArrayList bonuses;
	public ArrayList ballFragments;
	public ArrayList flashes;
	public static FloatingBall currentPellet = new FloatingBall();
	public ArrayList balls;
	public ArrayList debris;

	double accumulatorA;
	double accumulatorB;
	double accumulatorC;
	double accumulatorD;

	double shotY2;
	double cannonX;
	double dxToTarget;
	double dyToTarget;
	double offsetY;
	double offsetX;
	int state=1;
	private Bitmap yellowSuperBallImage;
	private Bitmap pinkSuperBallImage;
	private Bitmap greenExtraBallImage;
	private Bitmap redExtraBallImage;
	private Bitmap blueExtraBallImage;
	private Bitmap yellowExtraBallImage;
	private Bitmap pinkExtraBallImage;
	private Bitmap damageImage;
	private Bitmap targetBallImage;
	private Bitmap loveBallImage;
	private Bitmap bitmapBlue;
	private Bitmap bitmapGreen;
	private Bitmap bitmapRed;
	private Bitmap bitmapMagenta;
	private Bitmap bitmapYellow;
	private Bitmap bitmapBlack;
	private Bitmap bombBitmap;
	private Bitmap levelBackground;
	private Bitmap titleImage;
	private Bitmap menuImage;
	private Bitmap bollyImage;
	private Bitmap trumpImage;
	private Bitmap trumpRetractedImage;
	private Bitmap manBallImage;
	private HashMap soundIds;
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
	int bonusCount=0;
	int bonusCounter=0;
	private int cannonLeft,cannonTop,cannonWidth,cannonHeight,aimWidth,aimHeight,ballRadius,largeBallSize,smallBallSize;
	public int ballSpacing;
	private long stateTimer;
	private double nextFrameNanos;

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
	private Bitmap levelFailedImage;
	private Bitmap bubbleBorderImage;
	private Bitmap scorePinkImage;
	private Bitmap scoreRedImage;
	private Bitmap bitmapSmall;
	private Bitmap scoreGreenImage;
	private Bitmap scoreYellowImage;
	private Bitmap bitmapLarge;
	private Bitmap backgroundImage;
	private boolean paused2;
	public boolean running=true;
	public int ballsLeft = 0;
	public int ballsAwarded = 0;
	int lives = 0;
	int levelScore = 0;
	int score = 0;
	String scoreText = "";
	int activeCount = 0;
	public Boolean levelCleared= false;
	public Boolean gameOver=false;
	public Boolean gameOver2=false;
	private Boolean cannonLoaded=false;
	public float touchX = 0f;
	public float touchY = 0f;
	public float aimX = 0f;
	public float aimY = 0f;
	public float shotX = 0f;
	public float shotY = 0f;
	Matrix flipMatrix= new Matrix();
	public boolean showScore=true;
	public boolean musicEnabled=true;
	public boolean vibrationEnabled=true;
	public int ballTypes[]= new int[100];
	public int ballXs[]= new int[100];
	public int ballYs[]= new int[100];
	public int ballAngles[]= new int[100];
	public int ballStates[]= new int[100];
	long elapsedTime;
	private double angleA=0;
	private double aimAngle=0;
	public boolean menuOpen=false;
	private boolean firstFrame = true;
	private boolean firstTouch=true;
	private boolean gameStartPending = true;
	Boolean boxedFlagA = false;
	private int frameDelayMs=15;
	int elapsed;
	private boolean alive = false;
	private Vibrator vibrator;
	private SurfaceHolder surfaceHolder;
	private Handler handler;
	private Context context;
	public Bundle bundle = new Bundle();
	public Message message;
	long startTime;
	long endTime;
	SoundPool soundPool;
	MediaPlayer music;
	Bitmap[] bitmapArray=new Bitmap[6];
	int[] frameIds=new int[6];
	public int ballsBlownUp=0;
	public int ballsCleared= 0;
	public boolean allBallsGone=false;
	public boolean bounced = false;
	public boolean allBallsCleared=false;
	public int countA=0;
	public int combo=0;
	public String labelA="";
	public String labelB="";
	private Object frameLock = new Object();
	public MainActivity mainActivity;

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
							greenBallImage = BitmapFactory.decodeStream(context
									.getResources().openRawResource(R.drawable.mdpigreenballimage), null,
									opts);
							pinkBallImage = BitmapFactory.decodeStream(context
									.getResources().openRawResource(R.drawable.mdpipinkballimage), null,
									opts);
							redBallImage = BitmapFactory.decodeStream(context
									.getResources().openRawResource(R.drawable.mdpiredballimage), null,
									opts);
							blueBallImage = BitmapFactory.decodeStream(context
									.getResources().openRawResource(R.drawable.mdpiblueballimage), null,
									opts);
							yellowBallImage = BitmapFactory.decodeStream(context
									.getResources().openRawResource(R.drawable.mdpiyellowballimage), null,
									opts);
							blackBallImage = BitmapFactory.decodeStream(context
									.getResources().openRawResource(R.drawable.mdpiblackballimage), null,
									opts);
							bombBallImage = BitmapFactory.decodeStream(context
									.getResources().openRawResource(R.drawable.mdpibombballimage), null,
									opts);
							hammerBallImage = BitmapFactory.decodeStream(context
									.getResources().openRawResource(R.drawable.mdpihammerballimage), null,
									opts);
							greenExtraBallImage = BitmapFactory.decodeStream(context
									.getResources().openRawResource(R.drawable.mdpigreenextraballimage), null,
									opts);
							pinkExtraBallImage = BitmapFactory.decodeStream(context
									.getResources().openRawResource(R.drawable.mdpipinkextraballimage), null,
									opts);
							redExtraBallImage = BitmapFactory.decodeStream(context
									.getResources().openRawResource(R.drawable.mdpiredextraballimage), null,
									opts);
							blueExtraBallImage = BitmapFactory.decodeStream(context
									.getResources().openRawResource(R.drawable.mdpiblueextraballimage), null,
									opts);
							yellowExtraBallImage = BitmapFactory.decodeStream(context
									.getResources().openRawResource(R.drawable.mdpiyellowextraballimage), null,
									opts);
							greenSuperBallImage = BitmapFactory.decodeStream(context
									.getResources().openRawResource(R.drawable.mdpigreensuperballimage), null,
									opts);
							pinkSuperBallImage = BitmapFactory.decodeStream(context
									.getResources().openRawResource(R.drawable.mdpipinksuperballimage), null,
									opts);
							redSuperBallImage = BitmapFactory.decodeStream(context
									.getResources().openRawResource(R.drawable.mdpiredsuperballimage), null,
									opts);
							blueSuperBallImage = BitmapFactory.decodeStream(context
									.getResources().openRawResource(R.drawable.mdpibluesuperballimage), null,
									opts);
							yellowSuperBallImage = BitmapFactory.decodeStream(context
									.getResources().openRawResource(R.drawable.mdpiyellowsuperballimage), null,
									opts);
							targetBallImage = BitmapFactory.decodeStream(context
									.getResources().openRawResource(R.drawable.mdpitargetballimage), null,
									opts);
							loveBallImage = BitmapFactory.decodeStream(context
									.getResources().openRawResource(R.drawable.mdpiloveballimage), null,
									opts);

						} else if(screenHeight < 900 && screenHeight >= 500 ) {

							greenBallImage = BitmapFactory.decodeStream(context
									.getResources().openRawResource(R.drawable.greenballimage), null,
									opts);
							pinkBallImage = BitmapFactory.decodeStream(context
									.getResources().openRawResource(R.drawable.pinkballimage), null,
									opts);
							redBallImage = BitmapFactory.decodeStream(context
									.getResources().openRawResource(R.drawable.redballimage), null,
									opts);
							blueBallImage = BitmapFactory.decodeStream(context
									.getResources().openRawResource(R.drawable.blueballimage), null,
									opts);
							yellowBallImage = BitmapFactory.decodeStream(context
									.getResources().openRawResource(R.drawable.yellowballimage), null,
									opts);
							blackBallImage = BitmapFactory.decodeStream(context
									.getResources().openRawResource(R.drawable.blackballimage), null,
									opts);
							bombBallImage = BitmapFactory.decodeStream(context
									.getResources().openRawResource(R.drawable.bombballimage), null,
									opts);
							hammerBallImage = BitmapFactory.decodeStream(context
									.getResources().openRawResource(R.drawable.hammerballimage), null,
									opts);
							greenExtraBallImage = BitmapFactory.decodeStream(context
									.getResources().openRawResource(R.drawable.greenextraballimage), null,
									opts);
							pinkExtraBallImage = BitmapFactory.decodeStream(context
									.getResources().openRawResource(R.drawable.pinkextraballimage), null,
									opts);
							redExtraBallImage = BitmapFactory.decodeStream(context
									.getResources().openRawResource(R.drawable.redextraballimage), null,
									opts);
							blueExtraBallImage = BitmapFactory.decodeStream(context
									.getResources().openRawResource(R.drawable.blueextraballimage), null,
									opts);
							yellowExtraBallImage = BitmapFactory.decodeStream(context
									.getResources().openRawResource(R.drawable.yellowextraballimage), null,
									opts);
							greenSuperBallImage = BitmapFactory.decodeStream(context
									.getResources().openRawResource(R.drawable.greensuperballimage), null,
									opts);
							pinkSuperBallImage = BitmapFactory.decodeStream(context
									.getResources().openRawResource(R.drawable.pinksuperballimage), null,
									opts);
							redSuperBallImage = BitmapFactory.decodeStream(context
									.getResources().openRawResource(R.drawable.redsuperballimage), null,
									opts);
							blueSuperBallImage = BitmapFactory.decodeStream(context
									.getResources().openRawResource(R.drawable.bluesuperballimage), null,
									opts);
							yellowSuperBallImage = BitmapFactory.decodeStream(context
									.getResources().openRawResource(R.drawable.yellowsuperballimage), null,
									opts);
							targetBallImage = BitmapFactory.decodeStream(context
									.getResources().openRawResource(R.drawable.targetballimage), null,
									opts);
							loveBallImage = BitmapFactory.decodeStream(context
									.getResources().openRawResource(R.drawable.loveballimage), null,
									opts);

						} else {

							greenBallImage = BitmapFactory.decodeStream(context
									.getResources().openRawResource(R.drawable.hdpigreenballimage), null,
									opts);
							pinkBallImage = BitmapFactory.decodeStream(context
									.getResources().openRawResource(R.drawable.hdpipinkballimage), null,
									opts);
							redBallImage = BitmapFactory.decodeStream(context
									.getResources().openRawResource(R.drawable.hdpiredballimage), null,
									opts);
							blueBallImage = BitmapFactory.decodeStream(context
									.getResources().openRawResource(R.drawable.hdpiblueballimage), null,
									opts);
							yellowBallImage = BitmapFactory.decodeStream(context
									.getResources().openRawResource(R.drawable.hdpiyellowballimage), null,
									opts);
							blackBallImage = BitmapFactory.decodeStream(context
									.getResources().openRawResource(R.drawable.hdpiblackballimage), null,
									opts);
							bombBallImage = BitmapFactory.decodeStream(context
									.getResources().openRawResource(R.drawable.hdpibombballimage), null,
									opts);
							hammerBallImage = BitmapFactory.decodeStream(context
									.getResources().openRawResource(R.drawable.hdpihammerballimage), null,
									opts);
							greenExtraBallImage = BitmapFactory.decodeStream(context
									.getResources().openRawResource(R.drawable.hdpigreenextraballimage), null,
									opts);
							pinkExtraBallImage = BitmapFactory.decodeStream(context
									.getResources().openRawResource(R.drawable.hdpipinkextraballimage), null,
									opts);
							redExtraBallImage = BitmapFactory.decodeStream(context
									.getResources().openRawResource(R.drawable.hdpiredextraballimage), null,
									opts);
							blueExtraBallImage = BitmapFactory.decodeStream(context
									.getResources().openRawResource(R.drawable.hdpiblueextraballimage), null,
									opts);
							yellowExtraBallImage = BitmapFactory.decodeStream(context
									.getResources().openRawResource(R.drawable.hdpiyellowextraballimage), null,
									opts);
							greenSuperBallImage = BitmapFactory.decodeStream(context
									.getResources().openRawResource(R.drawable.hdpigreensuperballimage), null,
									opts);
							pinkSuperBallImage = BitmapFactory.decodeStream(context
									.getResources().openRawResource(R.drawable.hdpipinksuperballimage), null,
									opts);
							redSuperBallImage = BitmapFactory.decodeStream(context
									.getResources().openRawResource(R.drawable.hdpiredsuperballimage), null,
									opts);
							blueSuperBallImage = BitmapFactory.decodeStream(context
									.getResources().openRawResource(R.drawable.hdpibluesuperballimage), null,
									opts);
							yellowSuperBallImage = BitmapFactory.decodeStream(context
									.getResources().openRawResource(R.drawable.hdpiyellowsuperballimage), null,
									opts);
							targetBallImage = BitmapFactory.decodeStream(context
									.getResources().openRawResource(R.drawable.hdpitargetballimage), null,
									opts);
							loveBallImage = BitmapFactory.decodeStream(context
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
					if(state==4) {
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
							state = 5;
							countA = 0;

							explodeBall(score);
							firstTouch = true;

							if(musicEnabled){
								playSound(bonusCount);
							}
							if(showScore){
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
					if(state==5) {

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

								state = 8;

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

							state = 6;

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
									case 5:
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
											effectList.add(currentPellet);
											playSound2(3);
											cannonLoaded=true;
											menuOpen=false;

											angleA = 0;
										}

										if (effectList.isEmpty() == false) {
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
					if(state==6){

						if(!boxedFlagA){

							if(musicEnabled && music !=null){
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
							state = 7;
							stateTimer=0;
						}

					}

					/* Lost level state = 8 */
					if(state==8){

						if(!boxedFlagA){

							if(musicEnabled && music !=null){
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
					if(state==7){
						if (level<47){

							level++;
							mainActivity.saveProgress();
							boxedFlagA = false;
							resetLevel();
							state = 4;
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
							state = 4;

						}
					}

					/* Ending state = 10 */
					if(state==10) {

						if(!boxedFlagA){
							if(musicEnabled && music !=null){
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
							state = 4;
						}
					}

					c.drawBitmap(levelBackground, (int)0 ,(int)0, null);
					c.save();

					/* Draw balls and aim line */

					if(state == 5){
						drawBalls(c);
						drawBubbles(c);
						drawCannon2(c);
						drawDebris(c);
						drawSparks(c);
						drawExplosions(c);
						drawAimLine(c);
						drawCannon(c);
						drawGround(c);
						drawPops(c);
						drawEffects(c);
						updateAnimations();

					}

					if(state==6){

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

					if(state == 9){

						elapsedTime=elapsedTime-1;
						drawBalls(c);
						drawEffects(c);
						drawBubbles(c);
						drawCannon2(c);
						drawDebris(c);
						drawExplosions(c);
						drawAimLine(c);
						drawCannon(c);
						drawGround(c);
						drawPops(c);
						updateAnimations();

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
