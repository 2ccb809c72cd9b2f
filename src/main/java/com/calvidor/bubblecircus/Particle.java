/*
 * One dot of an explosion. The constructor gives it a random velocity, size and color; update
 * moves it and lowers its alpha by 2 on each call; draw paints it as a filled circle. It stops
 * updating when its alpha runs out or after ten updates, whichever comes first.
 */
package com.calvidor.bubblecircus;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

public final class Particle
{
    private float radius;
    private float x;
    private float y;
    private double dx;
    private double dy;
    private int color;
    private int state;
    private float baseRadius;
    private int age;
    private int maxAge;
    public int maxRadius = 0;
    public Particle(int startX, int startY, int color, int maxRadius)
    {
        x = startX;
        y = startY;
        state = 0;
        baseRadius = this.radius;
        maxAge = 10;
        age = 0;

        this.maxRadius = maxRadius;

        // Each axis is uniform between -9 and 9, and a speed above 9 is scaled by 0.7. For
        // example, dx 8 and dy 6 give a speed of 10, which becomes 5.6 and 4.2.
        dx = randomVelocity() - 9.0;
        dy = randomVelocity() - 9.0;
        if (dx * dx + dy * dy > 81.0)
        {

            dx *= 0.7;
            dy *= 0.7;
        }
        // usage runs from 0 to 4, so four particles in five take the given color and a radius from
        // 3 to maxRadius.
        int usage = randomInt(0, 4);
        if (usage < 4)
        {
            this.radius = randomInt(3, this.maxRadius);

            this.color = color;
            paint.setColor(this.color);

        }
        else if (usage == 4)
        {//Some smaller particles are white or black instead of the given color

            //Weighted so that there are about twice as many white as black
            this.radius = randomInt(3, this.maxRadius / 2);

            // The millisecond clock decides the color: a value that is not a multiple of 3 gives
            // white, which happens about two thirds of the time.
            if ((System.currentTimeMillis() % 3) != 0)
            {
                this.color = Color.argb(255, 255, 255, 255);
            }
            else
            {//Explicitly set it so if 66% of the time isn't true, it picks black
                this.color = Color.argb(255, 0, 0, 0);
            }
            paint.setColor(this.color);

        }

    }

    private static double randomVelocity()
    {
        return 18.0 * Math.random();
    }

    /**
     * This paint is shared by every particle; draw sets its color, alpha included, before each
     * circle.
     */
    final static Paint paint = new Paint();

    public final void draw(Canvas canvas)
    {
        paint.setColor(color);
        canvas.drawCircle(x, y, radius, paint);
        paint.setColor(color);
    }

    public final boolean isAlive()
    {
        return state == 0;
    }

    public final void update()
    {
        if (state == 1)
            return;
        x = (float)(x + dx);
        y = (float)(y + dy);

        int alpha = (color >>> 24) - 2;
        if (alpha <= 0)
        {
            state = 1;
        }
        else
        {
            // Keeps the red, green and blue bits and writes the lowered alpha into the top byte;
            // for example, alpha 255 becomes 253.
            color = (color & 16777215) + (alpha << 24);
            paint.setAlpha(alpha);
            age++;
        }
        // With maxAge 10, a particle that starts at full alpha ends after ten updates, at alpha
        // 235.
        if (age >= maxAge)
            state = 1;
    }
    private static int randomInt(int min, int max)
    {
        return (int)(min + Math.random() * ((max - min) + 1));
    }

}
