/*
 * Receives broadcasts, shows a short toast for each one, and aborts it so that later receivers of
 * an ordered broadcast do not get it.
 */
package io.soltatro.assistant;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

public class MediaButtonEventReceiver extends BroadcastReceiver {

    private static final String TAG = "MediaButtonIntentReceiv";

    @Override
    public void onReceive(Context context, Intent intent) {
        Toast.makeText(context, "BUTTON PRESSED!", Toast.LENGTH_SHORT).show();
        abortBroadcast();
    }
}
