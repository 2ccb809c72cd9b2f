/*
 * Models one bubble that either slides in from a random screen edge, waits and slides back out, or
 * crosses the screen on a sine wave, and draws it from a horizontal strip of equal-width frames.
 * The constructor picks the side, bitmap, height, stop point and timings at random. Each tick a
 * caller runs one move method (bounceMove or sineMove) to advance the counters and position, then
 * one draw method to cut the matching column out of the strip. registerHit makes the draw methods
 * show a pop frame for a few move ticks and sets done after enough hits. The speed and both
 * drawing rectangles are static, so every sprite shares them.
 */
package com.calvidor.bubblecircus;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

public final class BubbleSprite
{

    /**
     * age counts every move call. timer counts winding-up ticks in bounceMove, or every tick in
     * sineMove, and it paces the frame changes. frameTicks counts move calls since the last hit.
     */
    public int age, timer, frameTicks;
    public int variant = 0;
    /**
     * retreating and windingUp step a bouncing sprite through its approach, wait and exit; popping
     * shows the hit frame, and done records that maxHits was reached.
     */
    public boolean retreating = false;
    public boolean windingUp = false;
    public boolean popping = false;
    public boolean done = false;
    public int hits = 0;
    public int maxHits = 5; //Sets number of hits required to pop
    public int lifetime = 0; //Used to determine when they should begin to retreat offscreen
    public int sineAmplitude = 0; //The sine amplitude (how large each crest/trough is)
    public int spare = 0;

    public static int tickCount = 0;


    public int x; //X location
    public int y; //Y location

    public boolean offScreen = false;

    public boolean movingRight = true;

    public Bitmap bitmap; // the actual bitmap

    public int baseWidth = 64; //Width of characters
    public int baseHeight = 64;//Height of characters

    public int frameCount = 0;
    public int frameIndex = 0;
    public int spriteWidth; //The width of a single sprite, if multiple were in the same bitmap
    public int spriteHeight; //The height of a single sprite
    /**
     * Holds the same value as spriteWidth; the movement code uses this field for its edge and
     * timing checks.
     */
    public int frameWidth;  //The width of a single sprite


    //Used to draw the subsection of the bubble to some other position

    static Rect srcRect = new Rect();
    /**
     * Both rectangles are static, so every sprite overwrites the same pair on each draw; they hold
     * valid values only for the drawBitmap call that follows.
     */
    static Rect dstRect = new Rect();

    public int screenWidth; // the width of the screen

    public int screenHeight; // the height of the screen
    /**
     * Because this is static, each new sprite resets it to its own start speed, and a hit on any
     * sprite speeds up all of them.
     */
    static int speed; //Movement speed, shared by all sprites

    /**
     * A right-moving sprite stops once its right edge reaches targetX; a left-moving one stops
     * once targetX pixels of it are on screen.
     */
    public int targetX; //How far the sprite moves onto the screen before stopping
    public Double dampingX, dampingY, scaledX, scaledY;

    public BubbleSprite()
    {
    }

    //We pass in width and height of the bitmap, as well as the screen's width and height, and the number of frames of animation in the bitmap. All frames are assumed to lie along a horizontal strip.
    BubbleSprite(Bitmap bitmap, Bitmap flippedBitmap, int width, int height, int screenWidth, int screenHeight, int numFrames, int variant, int startSpeed)
    {
        // A frame count of zero is treated as a single frame that covers the whole width.
        if (numFrames > 0)
        {
            spriteWidth = width / numFrames;
        }
        else
        {
            spriteWidth = width;
        }
        spriteHeight = height;

        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;

        // The side comes from the parity of the millisecond clock, so each side is picked about
        // half the time.
        if ((System.currentTimeMillis() % 2) == 0)
        {
            movingRight = true;
        }
        else {
            movingRight = false;
        }

        if (movingRight)
        {
            // The sprite starts just off the left edge with the normal strip, or just off the
            // right edge with the flipped strip.
            x = 0 - spriteWidth;
            this.bitmap = bitmap;
        }
        else {
            x = screenWidth;
            this.bitmap = flippedBitmap;
        }

        //Y is always set to a random location on the screen but roughly centered so it's not always hitting the border of the screen
        y = randomInRange((height / 2), (int)((double)screenHeight - ((double)height * 1.5)));

        offScreen = false;


        frameCount = numFrames;

        if (numFrames > 0)
        {
            frameWidth = width / numFrames;
        }
        else
        {
            frameWidth = width;
        }

        // The value lies between two thirds of a frame width and a full frame width. For example,
        // frameWidth 90 gives 60 to 90, so between two thirds and all of the bubble comes into
        // view.
        targetX = randomInRange(frameWidth - (frameWidth / 3), frameWidth);

        this.variant = variant;

        speed = startSpeed;

        //The amplitude of each individual sprite will vary
        if ((System.currentTimeMillis() % 2) == 0)
        {
            // An even clock value gives 10; otherwise a multiple of 3 gives 14, and any other
            // value gives 6. The clock is read again for each test, so the value can change
            // between the tests.
            sineAmplitude = 10;
        }
        else if ((System.currentTimeMillis() % 3) == 0)
        {
            sineAmplitude = 14;
        }
        else {
            sineAmplitude = 6;
        }

        // This is the number of winding-up ticks, from 20 to 40, and bounceMove shortens it by
        // seven for each unit of speed.
        lifetime = randomInRange(20, 40);

        //Used for scaled movement
        scaledX = (double)x * (double)baseWidth;
        // The spawn y is stored multiplied by baseHeight; sineMove divides it back out and uses it
        // as the centre line of the wave.
        scaledY = (double)y * (double)baseHeight;
        dampingX = 0.1;
        dampingY = 0.1;

    }

    //Returns a random number within the range (and including) a minimum and maximum integer
    private static int randomInRange(int min, int max)
    {
        // Math.random is below 1, so the cast truncates the result to a value from min to max
        // inclusive. For example, 20 and 40 give 20 plus the floor of a value from 0 to just under
        // 21, which is any of 21 values.
        return (int)(min + Math.random() * ((max - min) + 1));

    }

    private void advanceFrame()
    {

        // frameIndex cycles from 0 to frameCount - 2 and then wraps, so the cycle never reaches
        // the last column. With 5 frames the order is 0, 1, 2, 3, 0.
        if (frameIndex < frameCount - 2)
        {
            frameIndex += 1;
        }
        else {
            frameIndex = 0;
        }
    }

    //Presumes using only a single horizontal texture. No monolith bitmaps!
    public final void drawAnimated (Canvas canvas)
    {
        // The frame changes only while the sprite is winding up, on every fifth timer tick.
        if (windingUp && ((timer % 5) == 0))
        {
            advanceFrame();
        }

        //If the sprite is not popping, draw the current animation frame
        if (popping == false)
        {
            if (movingRight)
            {
                // This reads column frameIndex of the strip. With 5 frames in 320 pixels,
                // frameIndex 1 reads pixels 64 to 128.
                srcRect.left = frameIndex * (bitmap.getWidth()/frameCount);
                srcRect.top = 0;
                srcRect.right = (frameIndex + 1) * (bitmap.getWidth()/frameCount);
                srcRect.bottom = bitmap.getHeight();
            }
            else
            {
                // The flipped strip holds its columns in reverse order, so a left-moving sprite
                // reads column frameCount - frameIndex - 1. With 5 frames of 64 pixels, frameIndex
                // 1 reads pixels 192 to 256.
                srcRect.left = (frameCount - frameIndex - 1) * (bitmap.getWidth())/frameCount;
                srcRect.top = 0;
                srcRect.right = (frameCount - frameIndex - 1) * (bitmap.getWidth()/frameCount) + bitmap.getWidth()/frameCount;
                srcRect.bottom = bitmap.getHeight();

            }

            // The frame is drawn at the size of one frame, with its top-left corner at x, y.
            dstRect.left = x;
            dstRect.top = y;
            dstRect.right = x + spriteWidth;

            dstRect.bottom =  y + spriteHeight;

            canvas.drawBitmap(bitmap, srcRect, dstRect, null);
        }
        else//If we're popping, draw the pop frame instead
        {


            if (movingRight)
            {
                // The pop frame is column 4 on the normal strip and column 0 on the flipped strip.
                srcRect.left = (bitmap.getWidth() / frameCount) * 4;
                srcRect.top = 0;
                srcRect.right = (bitmap.getWidth() / frameCount) * 5;
                srcRect.bottom = bitmap.getHeight();
            }
            else
            {
                srcRect.left = ((bitmap.getWidth() *0) / frameCount);
                srcRect.top = 0;
                srcRect.right = (bitmap.getWidth() / frameCount) * 1;
                srcRect.bottom = bitmap.getHeight();
            }

            dstRect.left = x;
            dstRect.top = y;
            dstRect.right = x + spriteWidth;

            dstRect.bottom =  y + spriteHeight;

            canvas.drawBitmap(bitmap, srcRect, dstRect, null);

            // registerHit zeroes frameTicks and the move methods advance it, so the pop frame
            // stays until more than five move ticks have passed since the hit.
            if (frameTicks > 5)
            {
                popping = false;

            }
        }

    }

    /**
     * Draws a fixed resting frame, column 0 on the normal strip or column 1 on the flipped strip,
     * and swaps those two columns while popping; frameIndex is not used.
     */
    public final void drawFirstFrames (Canvas canvas)
    {
        if (popping == false)
        {
            if (movingRight)
            {
                srcRect.left = (bitmap.getWidth() / frameCount) * 0;
                srcRect.top = 0;
                srcRect.right = (bitmap.getWidth() / frameCount) * 1;
                srcRect.bottom = bitmap.getHeight();
            }
            else
            {
                srcRect.left = ((bitmap.getWidth() * 1) / frameCount);
                srcRect.top = 0;
                srcRect.right = (bitmap.getWidth() / frameCount) * 2;
                srcRect.bottom = bitmap.getHeight();
            }

            dstRect.left = x;
            dstRect.top = y;
            dstRect.right = x + spriteWidth;

            dstRect.bottom =  y + spriteHeight;

            canvas.drawBitmap(bitmap, srcRect, dstRect, null);
        }
        else//If we're popping, draw the pop frame instead
        {


            if (movingRight)
            {
                srcRect.left = (bitmap.getWidth() / frameCount) * 1;
                srcRect.top = 0;
                srcRect.right = (bitmap.getWidth() / frameCount) * 2;
                srcRect.bottom = bitmap.getHeight();
            }
            else
            {
                srcRect.left = ((bitmap.getWidth() * 0) / frameCount);
                srcRect.top = 0;
                srcRect.right = (bitmap.getWidth() / frameCount) * 1;
                srcRect.bottom = bitmap.getHeight();
            }

            dstRect.left = x;
            dstRect.top = y;
            dstRect.right = x + spriteWidth;

            dstRect.bottom =  y + spriteHeight;

            canvas.drawBitmap(bitmap, srcRect, dstRect, null);

            if (frameTicks > 5)
            {
                popping = false;
            }
        }
    }

    /**
     * In every case this reads the same columns as drawFirstFrames.
     */
    public final void drawSecondFrames (Canvas canvas)
    {
        if (popping == false)
        {
            if (movingRight)
            {
                srcRect.left = (bitmap.getWidth() / frameCount) * 0;
                srcRect.top = 0;
                srcRect.right = (bitmap.getWidth() / frameCount) * 1;
                srcRect.bottom = bitmap.getHeight();
            }
            else
            {
                srcRect.left = ((bitmap.getWidth() * 1) / frameCount);
                srcRect.top = 0;
                srcRect.right = (bitmap.getWidth() / frameCount) * 2;
                srcRect.bottom = bitmap.getHeight();
            }


            dstRect.left = x;
            dstRect.top = y;
            dstRect.right = x + spriteWidth;

            dstRect.bottom =  y + spriteHeight;

            canvas.drawBitmap(bitmap, srcRect, dstRect, null);
        }
        else//If we're popping, draw the pop frame instead
        {



            if (movingRight)
            {
                srcRect.left = (bitmap.getWidth() / frameCount) * 1;
                srcRect.top = 0;
                srcRect.right = (bitmap.getWidth() / frameCount) * 2;
                srcRect.bottom = bitmap.getHeight();
            }
            else
            {
                srcRect.left = ((bitmap.getWidth() * 0) / frameCount);
                srcRect.top = 0;
                srcRect.right = (bitmap.getWidth() / frameCount) * 1;
                srcRect.bottom = bitmap.getHeight();
            }

            dstRect.left = x;
            dstRect.top = y;
            dstRect.right = x + spriteWidth;

            dstRect.bottom =  y + spriteHeight;

            canvas.drawBitmap(bitmap, srcRect, dstRect, null);

            if (frameTicks > 5)
            {
                popping = false;
            }
        }


    }

    /**
     * Works like drawAnimated, but the frame advances every tenth timer tick whether or not the
     * sprite is winding up, and the pop frame is column 2 on the normal strip.
     */
    final public void drawSpin (Canvas canvas)
    {
        if ((timer % 10) == 0)
        {
            advanceFrame();
        }

        if (popping == false)
        {
            if (movingRight)
            {
                srcRect.left = frameIndex * (bitmap.getWidth()/frameCount);
                srcRect.top = 0;
                srcRect.right = (frameIndex + 1) * (bitmap.getWidth()/frameCount);
                srcRect.bottom = bitmap.getHeight();
            }
            else
            {
                srcRect.left = (frameCount - frameIndex - 1) * (bitmap.getWidth())/frameCount;
                srcRect.top = 0;
                srcRect.right = (frameCount - frameIndex - 1) * (bitmap.getWidth()/frameCount) + bitmap.getWidth()/frameCount;
                srcRect.bottom = bitmap.getHeight();

            }


            dstRect.left = x;
            dstRect.top = y;
            dstRect.right = x + spriteWidth;

            dstRect.bottom =  y + spriteHeight;

            canvas.drawBitmap(bitmap, srcRect, dstRect, null);
        }
        else//If we're popping, draw the pop frame instead
        {


            if (movingRight)
            {
                srcRect.left = (bitmap.getWidth() / frameCount) * 2;
                srcRect.top = 0;
                srcRect.right = (bitmap.getWidth() / frameCount) * 3;
                srcRect.bottom = bitmap.getHeight();
            }
            else
            {
                srcRect.left = ((bitmap.getWidth() *0) / frameCount);
                srcRect.top = 0;
                srcRect.right = (bitmap.getWidth() / frameCount) * 1;
                srcRect.bottom = bitmap.getHeight();
            }

            dstRect.left = x;
            dstRect.top = y;
            dstRect.right = x + spriteWidth;
            dstRect.bottom =  y + spriteHeight;

            canvas.drawBitmap(bitmap, srcRect, dstRect, null);

            if (frameTicks > 5)
            {
                popping = false;

            }
        }

    }

    //Whether the sprite has left the screen
    public final boolean isOffScreen()
    {
        return offScreen;
    }

    public final boolean isDone()
    {
        return done;
    }

    public final int getX()
    {
        return x;
    }

    public final int getY()
    {
        return y;
    }

    /**
     * These return the size of a single frame, not of the whole strip.
     */
    public final int getHeight()
    {
        return spriteHeight;
    }

    public final int getWidth()
    {
        return spriteWidth;
    }

    /**
     * Each hit also raises the shared speed by one for every sprite and restarts the pop frame
     * timing. The sprite is marked done once hits reaches maxHits.
     */
    public final void registerHit()
    {
        hits++;

        speed ++;

        popping = true;

        frameTicks = 0;

        if (hits >= maxHits)
        {
            done = true;
        }
    }


    /**
     * Call this once per tick for a bouncing sprite. It retreats once timer passes lifetime - 7 *
     * speed; for example, lifetime 30 and speed 2 retreat at timer 17, while a speed of 5 or more
     * retreats on the first winding tick.
     */
    public final void bounceMove()
    {
        this.age++;
        this.frameTicks++;

        if (movingRight)
        {
            if (retreating == false)
            {
                // The sprite moves right until its right edge reaches targetX. With frameWidth 90,
                // targetX 75 and speed 4, it starts at -90 and stops at -14.
                if ((x + frameWidth) < targetX)
                {
                    x += speed;
                }
                // Winding up starts after frameWidth calls counted from spawn, so it can begin
                // before the approach has finished.
                if (age > frameWidth)
                {
                    windingUp = true;
                }
            }
            if (windingUp)
            {
                timer++;
                if (timer > (lifetime - (speed * 7)))
                {
                    retreating = true;
                    windingUp = false;
                }
            }
            if (retreating == true)
            {
                x -= speed;
                // The sprite counts as off screen only once it is fully past the left edge.
                if (x < (0 - frameWidth))
                {
                    offScreen = true;
                    retreating = false;
                }
            }
        }
        else {
            if (retreating == false)
            {
                // This mirrors the right-moving approach: the sprite stops once x is at most
                // screenWidth - targetX. For example, screenWidth 480, targetX 75 and speed 4 stop
                // it at 404.
                if (x > screenWidth - targetX)
                {
                    x -= speed;
                }
                // A left-moving sprite waits twice as many calls before it starts winding up.
                if (age > frameWidth * 2)
                {
                    windingUp = true;
                }

            }
            if (windingUp)
            {
                timer++;
                if (timer > (lifetime - (speed * 7)))
                {
                    retreating = true;
                    windingUp = false;
                }
            }
            if (retreating == true)
            {
                x += speed;
                if (x > screenWidth)
                {
                    offScreen = true;
                    retreating = false;
                }
            }
        }


    }

    /**
     * The sprite crosses the whole screen without stopping, and y swings sineAmplitude pixels
     * either side of the spawn y. The sine takes x * 50 in radians; for example, spawn y 200 with
     * amplitude 10 keeps y between 190 and 210.
     */
    final public void sineMove()
    {
        timer++;
        age++;
        this.frameTicks++;

        if (movingRight)
        {

            x += speed;
            y = (int)(scaledY / baseHeight + sineAmplitude * Math.sin(x * 50));
            if (x > screenWidth)
                offScreen = true;

        }
        else
        {
            x -= speed;
            y = (int)(scaledY / baseHeight + sineAmplitude * Math.sin(x * 50));
            // The left-moving exit test uses the full strip width, not the width of one frame.
            if (x <  - bitmap.getWidth())
                offScreen = true;

        }
    }

}
