/*
 * Changes a TextView's text color while it is pressed and restores the resting color when the
 * touch is released or cancelled.
 */
package com.calvidor.bubblecircus;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

public final class ButtonTouchListener implements View.OnTouchListener
{

    @Override
    public final boolean onTouch(View view, MotionEvent event)
    {
        switch (event.getAction())
        {
            case MotionEvent.ACTION_DOWN:
                ((TextView)view).setTextColor(0xFF8B0000);
                break;
            case MotionEvent.ACTION_UP:
                ((TextView)view).setTextColor(0xFFFFE4E1);
                break;
            case MotionEvent.ACTION_CANCEL:
                ((TextView)view).setTextColor(0xFFFFE4E1);

                break;
        }
        // Returning false leaves the event unconsumed, so the view's own click handling still
        // runs.
        return false;
    }

}
