/*
 * A LiveEvent wrapping an Intent, either given directly or built as an ACTION_VIEW intent for a
 * Uri; setIntent can replace it after construction.
 */
package io.soltatro.assistant.event;

import android.content.Intent;
import android.net.Uri;

import framework.event.LiveEvent;

public class IntentUiEvent extends LiveEvent {
    private Intent intent;

    public IntentUiEvent(Intent intent) {
        this.intent = intent;
    }

    public IntentUiEvent(Uri uri) {
        this.intent = new Intent(Intent.ACTION_VIEW, uri);
    }

    public Intent getIntent() {
        return intent;
    }

    public void setIntent(Intent intent) {
        this.intent = intent;
    }
}
