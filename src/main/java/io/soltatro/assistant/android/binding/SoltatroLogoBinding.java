package io.soltatro.assistant.android.binding;

import io.soltatro.assistant.android.view.SoltatroLogoView;

public class SoltatroLogoBinding {
    /**
     * Uses the state codes of Soltatro: 0 idle, 1 listening, 2 thinking, 3 error. Other values are
     * ignored.
     */
    public static void setState(SoltatroLogoView view, int state) {
        switch (state) {
            case 0:
                view.setIdle();
                break;
            case 1:
                view.setListening();
                break;
            case 2:
                view.setThinking();
                break;
            case 3:
                view.showError();
                break;
        }
    }
}
