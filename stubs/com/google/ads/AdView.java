// Stand-in for the Google AdMob ad view (an ad service, not rebuilt here):
// a plain view that layout main inflates and the game makes visible; it shows no ads.
package com.google.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
