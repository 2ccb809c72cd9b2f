/*
 * Holds a bitmap with a position, a display size and a frame counter, and draws it on an Android
 * Canvas at natural size, stretched to a size, or as one frame cut from a horizontal strip. The
 * constructors, setSheetFrames and setSprite load the bitmap into both sheet and image, while
 * setImage replaces only image, which every draw method reads. Callers step the animation with
 * nextFrame or setFrame, then call a draw method on each redraw.
 */
package com.calvidor.bubblecircus;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

public final class AnimatedSprite {
    /**
     * Both rectangles are shared by every instance, so each draw method sets all four sides of
     * both before drawing, since they still hold the previous call's values.
     */
    static Rect srcRect = new Rect();
    static Rect dstRect = new Rect();
    public Boolean flipped=false;
    public int x, y, width, height, frame, frameCount;
    public Bitmap sheet, image;

    AnimatedSprite(Bitmap sheet, int x, int y) {
        this.x = x;
        this.y = y;
        this.width = sheet.getWidth();
        this.height = sheet.getHeight();
        this.sheet = sheet;
        this.image = sheet;
    }

    /**
     * Leaves x and y at 0 until setPosition moves the sprite.
     */
    AnimatedSprite(Bitmap sheet, int width, int height, int frameCount) {
        this.width = width;
        this.height = height;
        this.frameCount = frameCount;
        this.sheet = sheet;
        this.image = sheet;
    }

    /**
     * frameCount stays 0 here, so drawFrame and drawFrameScaled would divide by zero until
     * setSheetFrames sets a positive count.
     */
    AnimatedSprite(Bitmap sheet, int x, int y, int width, int height) {
        this.sheet = sheet;
        this.image = sheet;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    AnimatedSprite(Bitmap sheet, int x, int y, int width, int height, int frameCount) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.frameCount = frameCount;
        this.sheet = sheet;
        this.image = sheet;
    }

    public AnimatedSprite() {

    }

    public final int getX() {
        return this.x;
    }

    /**
     * The cast truncates toward zero, so 3.7 becomes 3 and -1.5 becomes -1.
     */
    public final void setPosition(double x, double y) {
        this.x = (int) x;
        this.y = (int) y;
    }

    /**
     * Not clamped; callers keep it between 0 and frameCount - 1 so the source rectangle stays
     * inside the strip.
     */
    public final void setFrame(int frame) {
        this.frame = frame;
    }

    public final void setPosition(int x, int y) {
        this.x = x;
        this.y = y;
    }

    /**
     * Changes only what is drawn; sheet keeps the earlier bitmap.
     */
    public final void setImage(Bitmap image) {
        this.image = image;
    }

    /**
     * Frame is reset to 0 so the index is valid for the new strip.
     */
    public final void setSheetFrames(Bitmap sheet, int width, int height, int frameCount) {
        this.frame = 0;
        this.width = width;
        this.height = height;
        this.frameCount = frameCount;
        this.sheet = sheet;
        this.image = sheet;
    }

    /**
     * Keeps the current frame and frameCount.
     */
    public final void setSprite(Bitmap sheet, int x, int y, int width, int height) {
        this.sheet = sheet;
        this.image = sheet;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    /**
     * Ignores width and height and draws at the bitmap's own size.
     */
    public final void drawAt(Canvas canvas) {
        canvas.drawBitmap(this.image, (float) this.x, (float) this.y, null);
    }

    // Draws the current frame of a horizontal strip of equally wide frames.
    public final void drawFrameScaled(Canvas canvas, int width, int height) {
        // Frame width is the image width divided by frameCount in integer arithmetic: a 400-pixel
        // strip of 4 frames gives 100, so frame 2 spans 200 to 300, and pixels left over from
        // uneven division are never shown.
        this.srcRect.left = this.frame * (this.image.getWidth() / this.frameCount);
        this.srcRect.top = 0;
        this.srcRect.right = (this.frame + 1) * (this.image.getWidth() / this.frameCount);
        this.srcRect.bottom = this.image.getHeight();
        this.dstRect.left = this.x;
        this.dstRect.top = this.y;
        // Destination size comes from the arguments, not the stored width and height.
        this.dstRect.right = this.x + width;
        this.dstRect.bottom = this.y + height;

        canvas.drawBitmap(this.image, this.srcRect, this.dstRect, null);
    }

    public final int getY() {
        return this.y;
    }

    /**
     * Stretches the whole bitmap into the stored width by height at x, y.
     */
    public final void drawSized(Canvas canvas) {
        this.srcRect.left = 0;
        this.srcRect.top = 0;
        this.srcRect.right = this.image.getWidth();
        this.srcRect.bottom = this.image.getHeight();
        this.dstRect.left = this.x;
        this.dstRect.top = this.y;
        this.dstRect.right = this.x + this.width;
        this.dstRect.bottom = this.y + this.height;

        canvas.drawBitmap(this.image, this.srcRect, this.dstRect, null);
    }

    /**
     * Like drawSized, but with the caller's size.
     */
    public final void drawImageScaled(Canvas canvas, int width, int height) {
        this.srcRect.left = 0;
        this.srcRect.top = 0;
        this.srcRect.right = this.image.getWidth();
        this.srcRect.bottom = this.image.getHeight();
        this.dstRect.left = this.x;
        this.dstRect.top = this.y;
        this.dstRect.right = this.x + width;
        this.dstRect.bottom = this.y + height;

        canvas.drawBitmap(this.image, this.srcRect, this.dstRect, null);
    }

    public final int getHeight() {
        return this.height;
    }

    // Draws only the first frame of the strip.
    public final void drawFrame(Canvas canvas) {
        this.srcRect.left = 0;
        this.srcRect.top = 0;
        this.srcRect.right = this.image.getWidth() / this.frameCount;
        this.srcRect.bottom = this.image.getHeight();
        this.dstRect.left = this.x;
        this.dstRect.top = this.y;
        this.dstRect.right = this.x + this.width;
        this.dstRect.bottom = this.y + this.height;

        canvas.drawBitmap(this.image, this.srcRect, this.dstRect, null);
    }

    public final int getWidth() {
        return this.width;
    }

    public final Bitmap getImage() {
        return this.image;
    }

    /**
     * Wraps to 0 after the last frame: with frameCount 3 the frames run 0, 1, 2, 0, and with
     * frameCount 0 or 1 the frame stays 0.
     */
    public final void nextFrame() {
        if (this.frame < this.frameCount - 1) {
            this.frame++;
        } else {
            this.frame = 0;
        }
    }

    public final int getFrame() {
        return this.frame;
    }

    public final int getFrameCount() {
        return this.frameCount;
    }
}
