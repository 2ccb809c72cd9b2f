/*
 * Tracks a round object whose velocity is aimed at a target and which is confined to a box, and
 * draws either its linked animated sprite or a fading, blurred halo. Callers aim it with
 * setVelocityToward, then call move and bounceOffBounds, and call drawHalo each frame. drawHalo
 * ages the ball and marks it dead once it passes its lifetime, and leaving through the top also
 * kills it. collidesWith tests overlap with a Bubble by the distance between centers.
 */
package com.calvidor.bubblecircus;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;

final class FloatingBall {

    /**
     * This paint is shared by every ball, so its mask filter and color are whatever the last draw
     * set.
     */
    final static Paint haloPaint = new Paint();
    public Bubble linkedSprite = null;
    public AnimatedSprite sprite;
    String label = " ";
    boolean dead = false;
    int boundsWidth;

    int boundsHeight;


    int boundsLeft;

    int boundsTop;

    public double x;
    public double y;
    public int radius;



    public float velX;
    public float velY;
    public float damping = 1.25f;
    public float wobble = 0f;
    public int maxTicks = 5000;
    public int age = 0;
    /**
     * drawHalo marks the ball dead once age passes this value; shortenLifetime lowers it to 20.
     */
    public int lifetime = 40;
    public double spawnTime = 0;
    public double duration = 1500;

    public FloatingBall() {
    }

    FloatingBall(double x, double y, int radius, int boundsWidth, int boundsHeight) {

        this.boundsWidth = boundsWidth;
        this.boundsHeight = boundsHeight;

        this.x = x;
        this.y = y;
        this.radius = radius;
        velX = 0f;
        velY = 0f;
        this.sprite = null;
    }

    FloatingBall(int x, int y, int radius, int boundsWidth, int boundsHeight, AnimatedSprite sprite) {

        this.boundsWidth = boundsWidth;
        this.boundsHeight = boundsHeight;

        this.x = x;
        this.y = y;
        this.radius = radius;
        velX = 0f;
        velY = 0f;
        this.sprite = sprite;
        sprite.setPosition(this.x, this.y);
        sprite.setFrame(0);
        spawnTime = System.currentTimeMillis();
    }

    public final void shortenLifetime() {
        lifetime = 20;

    }


    public final void drawHalo(Canvas canvas, Boolean animated) {
        // Without animation the age rises on every call. Even ages reset the blur and lower alpha
        // by 7 per age; odd ages lower alpha by 13 per age and keep the earlier blur. The circle
        // shrinks by 2 pixels per age, so age 10 draws blur 3, alpha 185 and the radius minus 20.
        if (animated == false) {
            age++;

            if (dead == false) {
                if (age % 2 == 0) {
                    if (age > 3) {
                        haloPaint.setMaskFilter(new BlurMaskFilter(age / 3, BlurMaskFilter.Blur.NORMAL));

                    } else {
                        haloPaint.setMaskFilter(new BlurMaskFilter(age, BlurMaskFilter.Blur.NORMAL));
                    }


                    haloPaint.setARGB(Math.max(0, 255 - ((int) (age * 7))), 255, 213, 255);

                    canvas.drawCircle((float) x, (float) y, (radius) - (age * 2), haloPaint);

                } else {
                    haloPaint.setARGB(Math.max(0, 255 - ((int) (age * 13))), 255, 213, 255);
                    canvas.drawCircle((float) x, (float) y, (radius) - (age * 2), haloPaint);
                }


            }
        }
        if (animated == true) {
            if (dead == false) {
                age++;


                if (sprite != null) {

                    // Offsetting by half the sprite's size centers the sprite on the ball.
                    sprite.setPosition(x - (sprite.width / 2), y - (sprite.height / 2));

                    sprite.drawImageScaled(canvas, sprite.width, sprite.height);

                } else {
                    // Without a sprite the glow lasts while age is at most 25. It starts at 1.05
                    // times the radius and loses 5 alpha and 2 pixels of radius per call.
                    if ((255 - (age * 10)) > 0) {

                        if (age > 3) {
                            haloPaint.setMaskFilter(new BlurMaskFilter(age / 3, BlurMaskFilter.Blur.NORMAL));

                        } else {
                            haloPaint.setMaskFilter(new BlurMaskFilter(age, BlurMaskFilter.Blur.NORMAL));
                        }

                        haloPaint.setARGB(255 - ((int) (age * 5)), 255, 213, 255);

                        canvas.drawCircle((float) x, (float) y, (float) (((radius * 1.05)) - (age * 2)), haloPaint);

                    }
                }

            }


        }
        if (age > lifetime) {
            dead = true;
        }
    }

    //Sets the velocity toward a given target
    public final void setVelocityToward(Double scaledTargetX, Double scaledTargetY) {
        // Each move covers the gap to the target divided by damping, which is 80 percent at 1.25.
        // For example, x 100 aimed at 200 gives velX 80.
        velX = (float) (-(x - scaledTargetX) / damping);

        velY = (float) (-(y - scaledTargetY) / damping);
    }

    public final boolean collidesWith(Bubble other) {
        double dx = x - other.centerX;
        double dy = y - other.centerY;
        int radius = this.radius + other.radius;
        // Comparing squared distance with the squared sum of radii avoids a square root; two balls
        // that exactly touch do not count as colliding.
        return dx * dx + dy * dy < radius * radius;
    }

    public final void bounceOffBounds() {
        // Hitting a side wall turns velX inward and places x back inside the box.
        if (x - radius < boundsLeft) {

            velX = Math.abs(velX);
            x = radius;
        }
        if (x + radius > boundsLeft + boundsWidth) {
            velX = -Math.abs(velX);
            x = boundsLeft + boundsWidth - radius;
        }
        // The top edge does not bounce: crossing above it kills the ball.
        if (y < boundsTop) {

            dead = true;
        }
        if (y + radius > boundsTop + boundsHeight) {
            velY = -Math.abs(velY);
            y = boundsTop + boundsHeight - radius;
        }
    }

    public final void move() {
        // The cast truncates each step, so the fractional part of the velocity is lost. For
        // example, 100 + 0.6 stays 100.
        x = (int) (x + velX);
        y = (int) (y + velY);
        if (y < 0) {

            dead = true;
        }
    }

}
