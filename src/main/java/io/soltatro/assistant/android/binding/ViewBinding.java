/*
 * Binding adapters that turn an assistant state constant into an indicator background drawable.
 * setState swaps the background and plays the platform fade-in, while setPreviousState swaps it
 * without any animation. Idle, listening, thinking and error each map to their own drawable; any
 * other value maps to 0.
 */
package io.soltatro.assistant.android.binding;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import io.soltatro.assistant.R;
import io.soltatro.assistant.core.Soltatro;

public class ViewBinding {
    public static void setState(View view, int state) {
        int resourceId;
        switch (state) {
            case Soltatro.STATE_IDLE:
                resourceId = R.drawable.indicator_bg_idle;
                break;
            case Soltatro.STATE_LISTENING:
                resourceId = R.drawable.indicator_bg_listening;
                break;
            case Soltatro.STATE_THINKING:
                resourceId = R.drawable.indicator_bg_processing;
                break;
            case Soltatro.STATE_ERROR:
                resourceId = R.drawable.indicator_bg_error;
                break;
            default:
                // Resource id 0 clears the view's background instead of failing.
                resourceId = 0;
        }
        // The fade runs on the whole view after the new background is set, so switching to
        // STATE_LISTENING shows indicator_bg_listening fading in.
        Animation anim = AnimationUtils.loadAnimation(view.getContext(), android.R.anim.fade_in);
        view.setBackgroundResource(resourceId);
        view.startAnimation(anim);
    }

    /**
     * The same mapping as setState, applied at once with no animation.
     */
    public static void setPreviousState(View view, int state) {
        int resourceId;
        switch (state) {
            case Soltatro.STATE_IDLE:
                resourceId = R.drawable.indicator_bg_idle;
                break;
            case Soltatro.STATE_LISTENING:
                resourceId = R.drawable.indicator_bg_listening;
                break;
            case Soltatro.STATE_THINKING:
                resourceId = R.drawable.indicator_bg_processing;
                break;
            case Soltatro.STATE_ERROR:
                resourceId = R.drawable.indicator_bg_error;
                break;
            default:
                resourceId = 0;
        }
        view.setBackgroundResource(resourceId);
    }
}
