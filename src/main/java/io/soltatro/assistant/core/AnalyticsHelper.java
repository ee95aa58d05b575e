/*
 * Eagerly created singleton that sends three kinds of Firebase Analytics events: a search with a
 * question's query and language, a service selection with its id, and the text-to-speech engine in
 * use. init must run before any log method. Until then firebaseAnalytics is null, and every log
 * call dereferences it.
 */
package io.soltatro.assistant.core;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import io.soltatro.assistant.core.entity.ServiceMeta;
import io.soltatro.sdk.model.Question;

public class AnalyticsHelper {
    private static AnalyticsHelper instance = new AnalyticsHelper();

    private FirebaseAnalytics firebaseAnalytics;

    private static final String PARAM_LANGUAGE = "language";
    private static final String PARAM_SERVICE_ID = "service_id";

    private static final String EVENT_SELECT_SERVICE = "select_service";
    private static final String EVENT_TTS_ENGINE = "tts_engine";

    private AnalyticsHelper() {

    }

    public static AnalyticsHelper get() {
        return instance;
    }

    public void init(Context context) {
        // Initialize Firebase
        firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        // Collection is switched on explicitly. Firebase keeps this setting across app launches.
        firebaseAnalytics.setAnalyticsCollectionEnabled(true);
    }

    public void logQuestion(Question question) {
        Bundle bundle = new Bundle();
        // The question must be non-null. A null query or language is stored as a null string
        // value.
        bundle.putString(FirebaseAnalytics.Param.SEARCH_TERM, question.getQuery());
        bundle.putString(PARAM_LANGUAGE, question.getLanguage());
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SEARCH, bundle);
    }

    public void logSelectService(ServiceMeta service) {
        // A null service or a null service id logs nothing.
        if (service != null && service.getServiceId() != null) {
            Bundle bundle = new Bundle();
            bundle.putString(PARAM_SERVICE_ID, service.getServiceId());
            firebaseAnalytics.logEvent(EVENT_SELECT_SERVICE, bundle);
        }
    }

    public void logTtsEngine(String engine) {
        if (engine != null) {
            Bundle bundle = new Bundle();
            // The engine name goes in Firebase's standard VALUE parameter; a null engine is
            // skipped.
            bundle.putString(FirebaseAnalytics.Param.VALUE, engine);
            firebaseAnalytics.logEvent(EVENT_TTS_ENGINE, bundle);
        }
    }
}
