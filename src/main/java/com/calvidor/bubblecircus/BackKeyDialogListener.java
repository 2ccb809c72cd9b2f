/*
 * Cancels the dialog when the back key is pressed and reports that key as handled; every other key
 * returns false and is left to the dialog's default handling.
 */
package com.calvidor.bubblecircus;

import android.content.DialogInterface;
import android.view.KeyEvent;

final class BackKeyDialogListener implements DialogInterface.OnKeyListener
{
    final MainActivity activity;

    BackKeyDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dialog.cancel();
            return true;
        }
        return false;
    }
}
