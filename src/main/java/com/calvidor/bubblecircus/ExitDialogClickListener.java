/*
 * When the exit dialog is clicked, optionally plays a click sound, saves progress, frees the
 * activity's audio players and finishes the activity.
 */
package com.calvidor.bubblecircus;

import android.content.DialogInterface;

final class ExitDialogClickListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    ExitDialogClickListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * The which argument is ignored, so any dialog button exits.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if(activity.settings[0] == true)
        activity.playClickSound();
        activity.saveProgress();

        if(activity.soundPool != null)
        {
            activity.soundPool.release();
        }
        if(activity.menuPlayer != null)
        {
            activity.menuPlayer.stop();
            activity.menuPlayer.release();
            // Nulling the field stops a later null check from releasing the player again.
            activity.menuPlayer = null;
        }

        activity.finish();
    }
}
