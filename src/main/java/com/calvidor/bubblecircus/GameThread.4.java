package com.calvidor.bubblecircus;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Vibrator;

import java.util.ArrayList;

final class GameThread extends Thread {
    static int centerX = GameThread.screenWidth / 2;
    static int screenHeight;
    static int screenWidth;
    public static Rect screenBounds;
    private Context context;
    MediaPlayer music;
    public static DigitDisplay bonus;
    public static Bubble currentBubble = new Bubble();
    public static Bubble otherBubble = new Bubble();
    public static AnimatedSprite bigSprite = new AnimatedSprite();
    public static Shot currentEffect = new Shot();
    public static Explosion currentPopup = new Explosion();
    public static GridCell currentBomb = new GridCell();
    public static BubbleSprite currentBall = new BubbleSprite();
    public static FloatingBall currentPellet = new FloatingBall();
    private int ballRadius;
    public int level;
    int state = 1;
    int bonusCount = 0;
    int bonusCounter = 0;
    public boolean running = true;
    public int flashXpos = 0;
    public int flashYpos = 0;
    int elapsed;
    long startTime;
    long endTime;
    long elapsedTime;
    int score = 0;
    String scoreDisplay = "";
    int bubblesleft = 0;
    public Boolean levelCleared = false;
    public Boolean cleanup = false;
    public Boolean gameOver = false;
    private Bitmap bitmapSmall;
    private Bitmap bitmapLarge;
    private AnimatedSprite cannon = null;
    public float shotVelocityY = 0.0f;
    boolean paused = false;
    public boolean vibrationEnabled = true;
    private boolean needsRefresh = false;
    public boolean allBallsGone = false;
    public boolean bounced = false;
    public int countA = 0;
    SoundPool soundPool;
    public ArrayList bubbles;
    public ArrayList balls;
    public ArrayList ballFragments;
    public ArrayList effectList;
    public ArrayList particles;
    public ArrayList bonuses;
    public ArrayList bombs;
    public ArrayList flashes;
    private Bitmap bitmapBlack;
    private Bitmap bitmapBlue;
    private Bitmap bitmapGreen;
    private Bitmap bitmapMagenta;
    private Bitmap bitmapRed;
    private Bitmap bitmapYellow;
    private Vibrator vibrator;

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
                Bubble bubble2 = currentBubble;
                bubble2.removed = true;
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
                currentBubble.setAnchor(this.cannon);
            }
            if (currentBubble.removed) {
                if (currentBubble.getTypeTwelve()) {
                    Bubble bubble5 = currentBubble;
                    for (int i6 = 0; i6 < this.bubbles.size(); i6++) {
                        otherBubble = (Bubble) this.bubbles.get(i6);
                        if (!bubble5.equals(otherBubble) && bubble5.containsPoint(otherBubble.centerX, otherBubble.centerY, otherBubble.radius) && (bubble5.chainDepth < otherBubble.chainDepth || this.bounced)) {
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
                    Bubble bubble7 = currentBubble;
                    if (!bubble7.children.isEmpty()) {
                        for (int i8 = 0; i8 < bubble7.children.size(); i8++) {
                            ((Bubble) bubble7.children.get(i8)).launch();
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

}
