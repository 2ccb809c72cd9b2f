/*
 * Shows the title once an animation ends, ignoring start and repeat events.
 */
package com.calvidor.bubblecircus;

import android.view.animation.Animation;

final class IntroAnimationListener implements Animation.AnimationListener
{
    final MainActivity activity;

    IntroAnimationListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationStart(Animation animation) {

    }

    @Override
    public final void onAnimationRepeat(Animation animation) {

    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // The activity is passed in because showTitle is static.
        MainActivity.showTitle(activity);

    }
}
