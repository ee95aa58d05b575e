// Stand-in for Firebase Analytics: events go to the Android log instead of a server.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {

    private static final String TAG = "FirebaseAnalytics";
    private static FirebaseAnalytics instance;

    private boolean collectionEnabled = true;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    /**
     * Kept only in this object's memory, so collection is on again after each process start,
     * unlike Firebase, which keeps the setting across app sessions.
     */
    public void setAnalyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }

    /**
     * Logs the event with its parameters while collection is enabled.
     */
    public void logEvent(String name, Bundle params) {
        if (collectionEnabled) {
            StringBuilder line = new StringBuilder(name);
            if (params != null) {
                for (String key : params.keySet()) {
                    line.append(' ').append(key).append('=').append(params.get(key));
                }
            }
            Log.i(TAG, line.toString());
        }
    }

    public static class Event {
        public static final String SEARCH = "search";
    }

    public static class Param {
        public static final String SEARCH_TERM = "search_term";
        public static final String VALUE = "value";
    }
}
