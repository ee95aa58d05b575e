// Stand-in for Google Mobile Ads: a banner that shows a plain grey box with the word "Ad"
// ("Reklama" in Czech) once an ad is loaded.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Locale;

public class AdView extends FrameLayout {

    private TextView label;

    public AdView(Context context) {
        this(context, null);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMinimumHeight((int) (50 * getResources().getDisplayMetrics().density));
    }

    public void loadAd(AdRequest request) {
        if (label == null) {
            label = new TextView(getContext());
            label.setGravity(Gravity.CENTER);
            label.setTextColor(Color.DKGRAY);
            setBackgroundColor(Color.LTGRAY);
            addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        boolean czech = "cs".equals(getResources().getConfiguration().getLocales().get(0).getLanguage());
        label.setText(czech ? "Reklama" : "Ad");
    }
}
