/*
 * This dialog click listener takes no action for any button; it keeps the activity it is given but
 * never reads it.
 */
package com.calvidor.bubblecircus;

import android.content.DialogInterface;

final class NoOpDialogClickListener implements DialogInterface.OnClickListener
{
    final MainActivity activity;

    NoOpDialogClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        //Does nothing
    }
}
