/*
 * Runs one burst of particles that all start at the same point. update advances the living
 * particles each tick, drawParticles paints them, and the explosion finishes once an update pass
 * finds no particle alive.
 */
package com.calvidor.bubblecircus;

import android.graphics.Canvas;
import android.util.Log;

public class Explosion
{
    private static final String tag = Explosion.class.getSimpleName();
    private Particle[] particles;
    private int count;
    private int color;
    /**
     * The state is 0 while the burst is running and 1 once every particle has died; isIdle reports
     * the running state.
     */
    private int state;

    public Explosion()
    {

    }

    public Explosion(int nbParticles, int x, int y, int color, int maxRadius)
    {
        Log.d(tag, "Explosion created at " + x + "," + y);
        state = 0;
        particles = new Particle[nbParticles];
        this.color = color;
        for (int i = 0; i < particles.length; i++)
        {
            particles[i] = new Particle(x, y, color, maxRadius);
        }
        count = nbParticles;
    }

    public final void drawParticles(Canvas canvas)
    {
        for (int i = 0; i < particles.length; i++)
        {
            if (particles[i].isAlive())
            {
                particles[i].draw(canvas);
            }
        }
    }

    public final boolean isIdle()
    {
        return state == 0;
    }

    public final boolean isFinished()
    {
        return state == 1;
    }

    public final void update()
    {
        if (state == 1)
        {
            return;
        }
        // A pass that updates no particle marks the explosion finished, and after that update
        // returns at once.
        boolean allDead = true;
        for (int i = 0; i < particles.length; i++)
        {
            if (particles[i].isAlive())
            {
                particles[i].update();
                allDead = false;
            }

        }
        if (allDead == true)
        {

            state = 1;
        }

    }

}
