/*
 * Binding adapter that switches the logo view between its display modes from a numeric assistant
 * state.
 */
package io.soltatro.assistant.android.binding;

import io.soltatro.assistant.android.view.SoltatroLogoView;
import io.soltatro.assistant.core.Soltatro;

public class SoltatroLogoBinding {
    /**
     * Uses the state codes of Soltatro: 0 idle, 1 listening, 2 thinking, 3 error. Other values are
     * ignored.
     */
    public static void setState(SoltatroLogoView view, int state) {
        // Each case makes exactly one view call, and break keeps the next case from also running;
        // an unmatched state leaves the view as it was.
        switch (state) {
            case Soltatro.STATE_IDLE:
                view.setIdle();
                break;
            case Soltatro.STATE_LISTENING:
                view.setListening();
                break;
            case Soltatro.STATE_THINKING:
                view.setThinking();
                break;
            case Soltatro.STATE_ERROR:
                view.showError();
                break;
        }
    }
}
