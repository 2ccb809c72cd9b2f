/*
 * Runs every screen of the game from one activity. A splash screen fades into the title, a tap on
 * the title opens the menu, and the menu leads to the game, settings or tutorial, each shown by
 * swapping the content view inside onClick. Sound settings live in the "GameSettings" preferences
 * and are re-read into the settings array by loadSettings before use, while game progress lives in
 * "MyPrefsFile", written by saveProgress and read back when a game starts. Screen music goes
 * through a single MediaPlayer that is re-created per screen, and click sounds through a SoundPool
 * rebuilt by initSounds. During play, the activity hands its widgets to GameView and delegates
 * pause, resume and restart to the GameThread taken from that view.
 */
package com.calvidor.bubblecircus;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.ads.AdView;

import java.util.HashMap;

public class MainActivity extends Activity implements View.OnClickListener {

	/**
	 * Static so that the static showTitle can read them; both are loaded once in onCreate.
	 */
	public static Typeface mainFont;
	public static Typeface tutorialFont;
	
	/** Gameplay objects */
	private GameThread game;
	private GameView gameView;
	private AdView adView;
	/**
	 * Display size in pixels, captured in onCreate; text sizes and widths elsewhere are derived
	 * from it by integer division, so both must be set before any styling method runs.
	 */
	public int screenWidth;
	public int screenHeight;
	/**
	 * Player for the current screen's music; it is set to null when a game starts or the activity
	 * is left, so every use checks for null first.
	 */
	MediaPlayer menuPlayer;
	/**
	 * Holds one entry, key 1 mapped to the SoundPool id of the finger click sound, which
	 * playClickSound looks up.
	 */
	private HashMap soundIds;
	SoundPool soundPool;
	
	/** Menu elements */
	private Button startButton;
	private Button settingsButton;
	private Button tutorialButton;
	private Button exitButton;
	private Button resumeButton;
	private Button menuButton;
	private Button restartButton;
	private Button soundButton;
	private Button musicButton;
	private Button vibrateButton;
	private Button creditsButton;
	private Button backButton;
	private Button prevTutorialButton;
	private Button nextTutorialButton;
	private Button tutorialMenuButton;
	Button touchButton;
	private TextView levelText;
	private TextView loadingText;
	private ImageView levelInGameImage;
	private ImageView levelFailedImage;
	/**
	 * Current tutorial page, 1-based; the next and previous buttons wrap it between 1 and 14, and
	 * it is kept across tutorial visits until the tutorial's menu button resets it to 1.
	 */
	public int tutorialPage=1;
	/**
	 * Set to 2 on the title screen and to 3 once the menu or tutorial is reached; onRestart
	 * resumes looping music only in state 3.
	 */
	public int screenState=0;
	
	
	/**
	 * Index 0 is sound, 1 music, 2 vibrate, 3 the "details" key; loadSettings refreshes all four
	 * from GameSettings.
	 */
	boolean[] settings = new boolean[4];
	private TextView tutorialText;
	private TextView invisibleText;
	private TextView scoreLabelText;
	private ImageView scoringImage;
	private TextView levelScoreText;
	private TextView ballsText;
	private TextView timeText;
	private TextView scoreText;

	
	@Override
    public void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
		// Window features must be requested before any content view is set, so this runs ahead of
		// setContentView for the splash layout.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(	LayoutParams.FLAG_FULLSCREEN,
								LayoutParams.FLAG_FULLSCREEN);
				
		DisplayMetrics metrics = new DisplayMetrics();
		WindowManager w = (WindowManager)getSystemService(Context.WINDOW_SERVICE);
		w.getDefaultDisplay().getMetrics( metrics );
		Log.e("Bolly","Metric: density " + metrics.density);
		Log.e("Bolly","Metric: scaledDensity " + metrics.scaledDensity);
		Log.e("Bolly","Metric: heightPixels " + metrics.heightPixels);
		// The height and width read from the metrics are the values every later size calculation
		// relies on.
		screenHeight = metrics.heightPixels;
		Log.e("Bolly","Metric: widthPixels " + metrics.widthPixels);
		screenWidth = metrics.widthPixels;
		Log.e("Bolly","Metric: density " + metrics.xdpi);
		Log.e("Bolly","Metric: density " + metrics.ydpi);
        
		// The sound pool is built before the splash so that click sounds are ready on the first
		// menu tap.
		initSounds();
        setContentView(R.layout.splash);
        // MediaPlayer.create returns null when it fails, which is why playMusic and later code
        // test menuPlayer before using it.
        this.menuPlayer = MediaPlayer.create( getBaseContext(), R.raw.logo );
        //Load fonts
        this.mainFont = Typeface.createFromAsset(getAssets(),"data/fonts/bubblefont.ttf");
        this.tutorialFont = Typeface.createFromAsset(getAssets(),"data/fonts/bubblefonttuto.ttf");
        // Passing false plays the logo tune once instead of looping it.
        playMusic( false );
        
        // Fade credits logo
        Animation fade = AnimationUtils.loadAnimation(getBaseContext(), R.anim.fade_long);
        fade.setAnimationListener(new IntroAnimationListener(this));
        findViewById(R.id.splashlayout).startAnimation(fade);
    }
	
	/**
	 * Re-reads the settings on every call, so a music toggle takes effect at once; nothing plays
	 * when music is off or no player exists.
	 */
	private void playMusic( boolean loop ) 
	{
		loadSettings();
        if (settings[1] && menuPlayer != null) 
        {
        	menuPlayer.setLooping( loop );
        	menuPlayer.start();
        }
	}
	
	private void initSounds() {
		
		// Any previous pool is released first, because initSounds runs again after a back press in
		// a game and on returning to the menu.
		if ( soundPool != null ) soundPool.release();
		// Allows up to 15 simultaneous streams on the music stream; the last argument is the
		// sample-rate conversion quality.
		soundPool = new SoundPool( 15, AudioManager.STREAM_MUSIC, 100);
		soundIds = new HashMap();
    	soundIds.put(1, soundPool.load(getBaseContext(), R.raw.finger, 1)); 
	}
	
	   /**
	    * Writes level, score, total time, total balls and deaths only while a game exists; the
	    * start button path reads back only level, score and total time. commit writes
	    * synchronously.
	    */
	   public final void saveProgress() 
	   {
		   if (game != null) 
		   {
			   SharedPreferences settings = getSharedPreferences( "MyPrefsFile", MODE_PRIVATE);
			   SharedPreferences.Editor editor = settings.edit();
			   editor.putInt( "level", game.getLevel() );
			   editor.putInt( "score", game.getScore() );
			   editor.putLong( "totalTime", game.getTotalTime() );
			   editor.putInt( "totalBalls", game.getTotalBalls() );
			   editor.putInt( "totalDeaths", game.getDeaths() );
			   editor.commit();
		   }
	   }
	   
	   public final void playClickSound()
	   {
		   AudioManager mgr = (AudioManager)this.getSystemService(Context.AUDIO_SERVICE);
		   float streamVolumeCurrent = mgr.getStreamVolume(AudioManager.STREAM_MUSIC);
		   float streamVolumeMax = mgr.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		   // The volume is a third of the current music-volume ratio; for example, volume 9 of a
		   // maximum of 15 gives 0.6/3 = 0.2. Float division keeps the fraction instead of
		   // truncating it to 0.
		   float value = (streamVolumeCurrent / streamVolumeMax)/3;
		   // Plays on both channels at priority 1, with no loop and normal rate 1.0.
		   soundPool.play( (Integer)soundIds.get(1) , value, value, 1, 0, 1.0f);
	   }
	   
	   /**
	    * In a game, back toggles pause and rebuilds the sound pool; elsewhere it plays the click
	    * sound if enabled and opens dialog 100, which onCreateDialog builds.
	    */
	   public void onBackPressed() 
	   {
		   if (game != null)
		   {
			   game.togglePause();
   			   initSounds();
		   }
		   else
		   {
			   if (settings[0]) playClickSound();
			   showDialog(100);
		   }
	   }

		/** (non-Javadoc)
		 * @see android.app.Activity#onKeyDown(int, android.view.KeyEvent)
		 */
		public boolean onKeyDown ( int keyCode, KeyEvent event )
		{
			// The menu key is consumed, returning true even outside a game, and only toggles pause
			// while a game exists.
			if ( keyCode == KeyEvent.KEYCODE_MENU )
			{
				if (game != null)
				{
					game.togglePause();
				}
				return true;
			}
			return super.onKeyDown( keyCode, event );
		}
		/**
		 * (non-Javadoc)
		 * @see android.app.Activity#onRestart()
		 */
    public void onRestart()
    {
        // Looping menu music comes back only in state 3; on the title (state 2) nothing restarts.
        if (screenState==3 && this.menuPlayer != null) playMusic(true);
        this.onStart();

    }		
		/** (non-Javadoc)
		 * @see android.app.Activity#onUserLeaveHint()
		 */
		protected void onUserLeaveHint ()
		{	
			// Leaving through the home key releases all audio, stops any game and finishes the
			// activity, so a later launch starts again from onCreate and the splash.
			if ( this.soundPool != null )  
				this.soundPool.release();  
	        if ( this.menuPlayer != null )
	        {
	        	this.menuPlayer.stop();
	            this.menuPlayer.release();
	            this.menuPlayer = null;
	        }
			if ( game != null )
			{
	            game.stopGame();
			}
			finish();
		}

	//SECTION DIALOGS
		
	@Override
	protected Dialog onCreateDialog(int id) {
		// Only id 100 produces a dialog; other ids return null. The dialog is not cancelable, so
		// only its buttons or the attached key listener dismiss it.
		Dialog dialog = null;
		if (id == 100) {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setMessage("Do You quit the game ?")
			.setTitle("Exit")
			.setIcon(android.R.drawable.ic_menu_preferences)
			.setCancelable(false)
			.setPositiveButton("Yes\n I am leaving", new ExitDialogClickListener(this))
			.setNegativeButton("Try more Free Games", new NoOpDialogClickListener(this));
			dialog = builder.create();
			dialog.setOnKeyListener(new BackKeyDialogListener(this)); 
		}
		return dialog;
	}

	/**
	 * Shows the title screen
	 */
	static void showTitle(MainActivity activity)
	{
		// Static and given the activity explicitly; it sets state 2, creates title music played
		// once, and styles the full-screen touch button, whose click lands in the buttontouch case
		// of onClick.
		activity.setContentView(R.layout.title);
		activity.screenState = 2;
		activity.menuPlayer = MediaPlayer.create( activity.getBaseContext(), R.raw.title );
		activity.playMusic( false );
		activity.touchButton = (Button) activity.findViewById(R.id.buttontouch);
		activity.touchButton.setTextColor(0xffffe4e1);
		activity.touchButton.setTypeface( mainFont );
		// Sized from the screen height; for example, 720 pixels gives 720/18 = 40.
		activity.touchButton.setTextSize( activity.screenHeight/18 );
		activity.touchButton.setOnTouchListener(new ButtonTouchListener());
		activity.touchButton.setOnClickListener( activity );
		
		// Fade title
		activity.findViewById(R.id.titlelayout).startAnimation(AnimationUtils.loadAnimation(activity, R.anim.fade));
	}

	/**
	 * Shows the menu
	 */
	private void showMenu()
	{
    	// Sets the menu layout, fades it in and re-binds its four buttons; styleButton registers
    	// this activity as their click listener, so every menu action goes through onClick.
    	this.setContentView(R.layout.menu);
        
        // Fade title
        Animation fade = AnimationUtils.loadAnimation(this, R.anim.fade);
        findViewById(R.id.menulayout).startAnimation(fade);
    	
    	// Start
    	this.startButton = (Button) this.findViewById(R.id.buttonstart);
    	styleButton(startButton);
    	// Settings
    	this.settingsButton = (Button) this.findViewById(R.id.buttonsettings);
    	styleButton(settingsButton);
    	// Tutorial
    	this.tutorialButton = (Button) this.findViewById(R.id.buttontutorial);
    	styleButton(tutorialButton);
    	// Exit
    	this.exitButton = (Button) this.findViewById(R.id.buttonexit);
    	styleButton(exitButton);
	}

	@Override
	public void onClick(View v) {
		
    	// The editor is prepared up front for the setting toggles; the click sound uses the
    	// settings as last loaded, before any case runs.
    	SharedPreferences prefs = getSharedPreferences("GameSettings", MODE_PRIVATE);
    	SharedPreferences.Editor editor = prefs.edit();
    	if (this.settings[0]) playClickSound();
		switch(v.getId()){
		// Title tap: switches to state 3, replaces the title player with looping menu music and
		// shows the menu.
		case R.id.buttontouch:
        	screenState=3;
			if ( this.menuPlayer != null )  this.menuPlayer.release();
	        this.menuPlayer = MediaPlayer.create( getBaseContext(), R.raw.menu );
	        playMusic( true );			
			showMenu();
			break;
		case R.id.buttonstart: 
	    	
			// Start: swaps in the game layout and stops the menu music. It binds every in-game
			// widget hidden except the loading text, wires the GameThread, restores saved
			// progress, then hands the widgets to GameView to show and hide.
			this.setContentView(R.layout.main);
			
			if ( this.menuPlayer != null )
	        {
	        	this.menuPlayer.stop();
	            this.menuPlayer.release();
	            this.menuPlayer = null;
	        }
			
	        // extraction de l'affichage de la taille
			WindowManager w = (WindowManager)getSystemService( Context.WINDOW_SERVICE );
	        // The game thread's screen size comes from the default display here, while text sizes
	        // use the metrics stored in onCreate.
	        int width = w.getDefaultDisplay().getWidth();
	        int height = w.getDefaultDisplay().getHeight();
	      
	        // Resume
	        this.resumeButton = (Button) this.findViewById(R.id.buttonresume);
	        styleButton(resumeButton);
	        resumeButton.setVisibility(View.INVISIBLE);

	        // Restart
	        this.restartButton = (Button) findViewById(R.id.buttonrestart);
	        styleButton(restartButton);
	        restartButton.setVisibility(View.INVISIBLE);
	        
	        // Menu
	        this.menuButton = (Button) findViewById(R.id.buttonmenu);
	        styleButton(menuButton);
	        menuButton.setVisibility(View.INVISIBLE);
	        
	        // Exit
	        this.exitButton = (Button) this.findViewById(R.id.buttonexit);
	        styleButton(exitButton);
	        exitButton.setVisibility(View.INVISIBLE);

	        // Game
			this.gameView = (GameView) findViewById(R.id.game);
			this.adView = (AdView)this.findViewById(R.id.adView);
			
	        // Level
	        loadingText = (TextView) findViewById(R.id.loading);
	        styleText(loadingText);
	        loadingText.setVisibility(View.VISIBLE);
	        
			this.levelText = (TextView) findViewById(R.id.textlevel);
			styleText(levelText);
			levelText.setVisibility(View.INVISIBLE);
			
	        levelInGameImage = (ImageView) findViewById(R.id.levelingame);
	        levelInGameImage.setVisibility(View.INVISIBLE);

	        levelFailedImage = (ImageView) findViewById(R.id.levelingamefailed);
	        levelFailedImage.setVisibility(View.INVISIBLE);
	        
	        // Score and balls labels
	        this.scoreLabelText = (TextView) findViewById(R.id.textscore);
	        styleText(scoreLabelText);
	        scoreLabelText.setVisibility(View.INVISIBLE);
	        this.scoringImage = (ImageView) findViewById(R.id.scoring);
	        this.levelScoreText = (TextView) findViewById(R.id.levelscoring);
	        styleText(levelScoreText);
	        // Overrides the size set by styleText; for example, a width of 480 gives 40 instead of
	        // 480/17 = 28.
	        levelScoreText.setTextSize( screenWidth/12);
	        this.ballsText = (TextView) findViewById(R.id.numberballs);
	        styleText(ballsText);
	        this.timeText = (TextView) findViewById(R.id.timelevel);
	        styleText(timeText);
	        this.scoreText = (TextView) findViewById(R.id.scorelevel);
	        styleText(scoreText);
	        this.scoringImage.setVisibility(View.INVISIBLE);
	        this.levelScoreText.setVisibility(View.INVISIBLE);
	        this.ballsText.setVisibility(View.INVISIBLE);
	        this.timeText.setVisibility(View.INVISIBLE);
	        this.scoreText.setVisibility(View.INVISIBLE);
	        
	        
	        // Gameplay
			this.game = this.gameView.getThread();
			this.game.setActivity(this);
			this.game.setGameView(this.gameView);
	        loadSettings();
			this.game.setSoundOptions(this.settings);
			// Restore saved progress
			SharedPreferences sharedPref = getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
			int restoredLevel = sharedPref.getInt("level", 0 );
			int restoredScore = sharedPref.getInt("score", 0);
			long restoredTime = sharedPref.getLong("totalTime", 0 );
			// A stored level of -1 is treated as level 0, the same as having no saved progress.
			if ( restoredLevel == -1 ) restoredLevel = 0;
			this.game.setLevel( restoredLevel );
			
			// Restore score
			this.game.setScore( restoredScore );
			
			// Restore total time
			this.game.setTotalTime( restoredTime );
			
			
			// Set through a static method, so the size is shared rather than stored on this thread
			// instance.
			GameThread.setScreenSize( width, height );
			
			this.gameView.setActivity(this);
			this.gameView.resumeButton = resumeButton;
			this.gameView.restartButton = restartButton;
			this.gameView.menuButton = menuButton;
			this.gameView.exitButton = exitButton;
			this.gameView.levelText = levelText;
			this.gameView.loadingText = loadingText;
			this.gameView.levelInGameImage = levelInGameImage;
			this.gameView.scoreLabelText = scoreLabelText;
			this.gameView.scoringImage = scoringImage;
			this.gameView.levelScoreText = levelScoreText;
			this.gameView.levelFailedImage = levelFailedImage;
			this.gameView.ballsText = ballsText;
			this.gameView.timeText = timeText;
			this.gameView.scoreText = scoreText;
			this.gameView.adView=adView;
			this.gameView.continueText = (TextView) findViewById(R.id.textcontinue);
			this.gameView.screenHeight = screenHeight;		
			break;
		// Resume: resumes the thread if present, hides the pause menu and shows the score label
		// again; requestLayout makes the view re-measure after these visibility changes.
		case R.id.buttonresume: 
			if (game != null) 
				game.resumeGame();
			this.gameView.hidePauseMenu();
			this.gameView.scoreLabelText.setVisibility(View.VISIBLE);
			gameView.requestLayout();
			break;
		case R.id.buttonrestart: 
			this.game.restartLevel();
			this.gameView.hidePauseMenu();
			gameView.requestLayout();
			break;
		// Back to menu: sets showHud, shuts down the thread, releases its bitmaps and drops the
		// reference, so back and menu keys then act as outside a game. Audio is then rebuilt,
		// since menuPlayer was set to null at start.
		case R.id.buttonmenu: 
			if (game != null)
			{
				this.game.showHud=true;
				this.game.shutdownThread();
				this.game.releaseBitmaps();
				this.game=null;
			}
			this.gameView.hidePauseMenu();
			loadSettings();
			initSounds();
			menuPlayer = MediaPlayer.create( getBaseContext(), R.raw.menu);
			playMusic(true);
	        this.setContentView(R.layout.menu);
	        showMenu();
			gameView.requestLayout();
			break;
		// Exit does the same cleanup as onUserLeaveHint before finishing.
		case R.id.buttonexit: 
			if (soundPool != null) soundPool.release();
	        if ( this.menuPlayer != null )
	        {
	        	this.menuPlayer.stop();
	            this.menuPlayer.release();
	            this.menuPlayer = null;
	        }
			if ( game != null )
			{
	            game.stopGame();
			}
			finish();
			break;
		// Settings: the four buttons are bound first because updateSettingLabels writes to them;
		// the labels then reflect freshly loaded values.
		case R.id.buttonsettings:
			setContentView(R.layout.settings);
			
			// Sound
			this.soundButton = (Button) findViewById(R.id.buttonsound);
			styleButton(soundButton);
			
			// Music
			this.musicButton = (Button) findViewById(R.id.buttonmusic);
			styleButton(musicButton);
			
			// Vibrate
			this.vibrateButton = (Button) findViewById(R.id.buttonvibrate);
	    	styleButton(vibrateButton);
	    	
	    	// Credits
			this.creditsButton = (Button) findViewById(R.id.buttongraphics);
			styleButton(creditsButton);
			
			// Back
			this.backButton = (Button) findViewById(R.id.buttonback);
			styleSecondaryButton(backButton);
			
			loadSettings();
			updateSettingLabels();
			
			break;
		// Stores the inverse of the cached value, commits, then reloads; for example, sound true
		// is stored as false and the label becomes "Sound off".
		case R.id.buttonsound: 
			editor.putBoolean("sound", !settings[0]);
			editor.commit();
			loadSettings();
			updateSettingLabels();
			break;
		// Turning music off stops the player. Turning it on releases the player and creates a new
		// one, because a stopped MediaPlayer needs preparing before it can start again.
		case R.id.buttonmusic: 
			editor.putBoolean("music", !settings[1]);
			editor.commit();
			loadSettings();
			updateSettingLabels();
			if (!settings[1] && menuPlayer != null) 
				menuPlayer.stop();
			if (settings[1] && menuPlayer != null){
				menuPlayer.release();
				this.menuPlayer = MediaPlayer.create( getBaseContext(), R.raw.menu );
		        playMusic( true );
			}
			break;
		case R.id.buttonvibrate:
			editor.putBoolean("vibrate", !settings[2]);
			editor.commit();
			loadSettings();
			updateSettingLabels();
			break;
		case R.id.buttongraphics:
			AlertDialog.Builder alertDialog = new AlertDialog.Builder( this );
			alertDialog.setMessage( "Credits: Example Studio (Jane Doe, John Doe). \n We come from Toulouse France. \nWe expect your feedback." );
			alertDialog.setNegativeButton( "Close", new NoOpDialogClickListener(this) );
			alertDialog.show();
			break;
		// Returns to the menu; the commit has no pending edits here, and settings are reloaded.
		case R.id.buttonback: 
			this.setContentView(R.layout.menu);
			showMenu();
			editor.commit();
			loadSettings();
			updateSettingLabels();
			break;
		// Tutorial: sets state 3, binds the navigation buttons, sizes the text from the screen
		// width and shows the remembered page.
		case R.id.buttontutorial: 
		    this.screenState = 3;
	        this.setContentView(R.layout.tutorial);
	        
	        // Fade title
	        Animation fade = AnimationUtils.loadAnimation(this, R.anim.fade);
	        findViewById(R.id.tutoriallayout).startAnimation(fade);
	        // Navigation buttons
	    	this.prevTutorialButton = (Button) this.findViewById(R.id.buttonbacktuto);
			styleSecondaryButton(prevTutorialButton);
	    	this.nextTutorialButton = (Button) this.findViewById(R.id.buttonnexttuto);
	    	styleSecondaryButton(nextTutorialButton);
	    	this.tutorialMenuButton = (Button) this.findViewById(R.id.buttonmenututo);
	    	styleSecondaryButton(tutorialMenuButton);
			this.tutorialText = (TextView) findViewById(R.id.tuto1);
			// For example, a width of 480 gives a text width of 360 and a text size of 480/25 =
			// 19.
			tutorialText.setWidth( (int) (screenWidth/1.33));
			tutorialText.setTypeface(this.tutorialFont);
			tutorialText.setTextSize( screenWidth/25);
			
			// TEXT INVISIBLE
			this.invisibleText = (TextView) findViewById(R.id.textinvisible);
			invisibleText.setWidth( (int) (screenWidth/1.5));
			invisibleText.setHeight( (int) (screenHeight*.30));

			showTutorialPage(tutorialPage);
			break;		
		case R.id.buttonbacktuto: 
			
			// Going back from page 1 wraps around to page 14.
			this.tutorialPage=this.tutorialPage-1;
			if ( this.tutorialPage <= 0 ) this.tutorialPage=14;
			showTutorialPage(this.tutorialPage);
			break;
		case R.id.buttonnexttuto: 
			
			// Going forward from page 14 wraps around to page 1.
			this.tutorialPage=this.tutorialPage+1;
			if ( this.tutorialPage > 14 ) this.tutorialPage=1;
			showTutorialPage(this.tutorialPage);
			break;
		case R.id.buttonmenututo: 
			this.tutorialPage=1;
			showMenu();
			break;

		}
		
		}
	/**
	 * Requires the settings-screen buttons to be bound; the credits label reads "Credits" whatever
	 * the value of settings[3].
	 */
	private void updateSettingLabels() {
		this.soundButton.setText((settings[0]) ? "Sound on": "Sound off" );
		this.musicButton.setText((settings[1]) ? "Music on": "Music off" );
		this.vibrateButton.setText((settings[2]) ? "Vibrate on": "Vibrate off" );
		this.creditsButton.setText((settings[3]) ?  "Credits": "Credits" );
	}
	/**
	 * Every key defaults to true, so on first run sound, music and vibrate are all on.
	 */
	private void loadSettings() {
    	SharedPreferences settings = getSharedPreferences("GameSettings", MODE_PRIVATE);
		this.settings[0] = settings.getBoolean("sound", true);
		this.settings[1] = settings.getBoolean("music", true);
		this.settings[2] = settings.getBoolean("vibrate", true);
		this.settings[3] = settings.getBoolean("details", true);
	}
	
	private void styleButton(Button button) 
	{
		// For example, a 480x800 screen gives text size 800/28 = 28 and a width of 320.
		button.setTextSize( this.screenHeight/28 );
		button.setTextColor(0xffffe4e1);
		button.setWidth( (int) (this.screenWidth / 1.5) );
		button.setTypeface( this.mainFont );
		button.setOnTouchListener(new ButtonTouchListener());
		button.setOnClickListener( this );
	}
	/**
	 * Keeps the layout's size and width, setting only colour, font and listeners.
	 */
	private void styleSecondaryButton(Button button) 
	{
		button.setTextColor(0xffffe4e1);
		button.setTypeface( this.mainFont );
		button.setOnTouchListener(new ButtonTouchListener());
		button.setOnClickListener( this );
	}
	/**
	 * The text size is a seventeenth of the screen width; for example, 480 gives 28.
	 */
	private void styleText(TextView text)
	{
		text.setTypeface( this.mainFont );
		text.setTextSize( this.screenWidth/17 );
	}
    /**
     * Sets the page's text and picture, with pages 14 and 15 sharing one picture, and attaches the
     * picture below the text. setCompoundDrawables uses the drawable's bounds as given, so the
     * bounds must be set first.
     */
    private void showTutorialPage(int tutoNo) 
    {
       	Drawable image = null;
    	switch(tutoNo)
    	{
    	case 1: tutorialText.setText("1-Story: \n You are Bolly Bolly a baby elephant trapped in a Circus. Help Bolly Bolly to escape and accompany him in his travel around the World. Be careful, Mr. Loyal and his troops are chasing you."); image = getBaseContext().getResources().getDrawable(R.drawable.tutoone);break;

    	case 2: tutorialText.setText("2-How to Play: \n You just need to touch the screen with your finger and Bolly Bolly will shoot in this direction."); image = getBaseContext().getResources().getDrawable(R.drawable.tutotwo);break;
    	case 3: tutorialText.setText("3-Goal: \n To finish a level you have to destroy all the Target bubbles, there is a target inside."); image = getBaseContext().getResources().getDrawable(R.drawable.tutothree);break;
    	case 4: tutorialText.setText("4-Destroy: \n Shoot on the falling bubbles to move them in the desired direction. You destroy a Target bubble if it touches a bubble with the same color."); image = getBaseContext().getResources().getDrawable(R.drawable.tutofour);break;
    	case 5: tutorialText.setText("5-Cluster creation: \n When a bubble touches the ground, it becomes a Target bubble."); image = getBaseContext().getResources().getDrawable(R.drawable.tutofive);break;
    	case 6: tutorialText.setText("6-Cluster: \n When two bubbles with different colors are in contact, they are glued and make a cluster. You can not shoot them anymore."); image = getBaseContext().getResources().getDrawable(R.drawable.tutosix);break;
    	case 7: tutorialText.setText("7-Loosing: \n You loose if you glue a bubble above the top of the screen."); image = getBaseContext().getResources().getDrawable(R.drawable.tutoseven);break;
    	case 8: tutorialText.setText("8-Black bubble: \n the Black bubbles are bad, they stamp to the walls and become Target bubbles."); image = getBaseContext().getResources().getDrawable(R.drawable.tutoeight);break;
    	case 9: tutorialText.setText("9-Special bubble: \n The super bubbles allow you to destroy all the bubbles glued from it in a cluster."); image = getBaseContext().getResources().getDrawable(R.drawable.tutonine);break;
    	case 10: tutorialText.setText("10-Special bubble: \n The Wonder bubbles are rare, they destroy all the bubbles with the same colors."); image = getBaseContext().getResources().getDrawable(R.drawable.tutoten);break;
    	case 11: tutorialText.setText("11-Special bubble: \n Carfeful, some bubbles can change their color. Tip: they rotate differently."); image = getBaseContext().getResources().getDrawable(R.drawable.tutoeleven);break;
    	case 12: tutorialText.setText("12-Characters: \n Tap on their face to blow'em up. You'll earn a Magic bubble."); image = getBaseContext().getResources().getDrawable(R.drawable.tutotwelve);break;
    	case 13: tutorialText.setText("13-Magic bubbles: \n The Hammer bubble destroys everything touched but is limited in time. The Bomb bubble stamps to anything then explode. The Love bubble explodes after any contact."); image = getBaseContext().getResources().getDrawable(R.drawable.tutothirteen);break;
    	case 14: tutorialText.setText("14-Beta version: \n This is not the final version, only 31 levels are provided. If you like Bubble Circus tell us and we'll go ahead."); image = getBaseContext().getResources().getDrawable(R.drawable.tutofourteen);break;
    	case 15: tutorialText.setText("15-Tips: \n Use the walls to bounce your shoot. \n Sometimes gluing the bubbles is better. \n Glue the Black bubbles on bubbles. \n No need to shoot often."); image = getBaseContext().getResources().getDrawable(R.drawable.tutofourteen);break;
    	}
    	int w = (int)(screenWidth/1.5);
    	// The height also uses the width, making the picture a square; for example, a width of 480
    	// gives 320 by 320.
    	int h = (int)(screenWidth/1.5);
    	image.setBounds(0, 0, w, h);
    	tutorialText.setCompoundDrawables( null, null, null, image );
    }

}
