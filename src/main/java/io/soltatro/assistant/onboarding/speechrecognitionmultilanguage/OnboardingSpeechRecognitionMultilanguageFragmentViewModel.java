/*
 * Runs the multilanguage speech recognition onboarding step. On each resume it first checks that
 * recognition is installed and available. It then asks the recognizer for its voice details
 * through an ordered broadcast. The result receiver fills two parallel lists, language codes and
 * display names, and preselects the recognizer's preferred language. The loading flag is raised
 * just before the broadcast and lowered on each exit of the receiver and in the catch block. On
 * Next, the code at the selected index is saved to preferences.
 */
package io.soltatro.assistant.onboarding.speechrecognitionmultilanguage;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import io.soltatro.assistant.core.SoltatroPrefs;
import io.soltatro.assistant.core.util.DeviceUtils;
import io.soltatro.assistant.event.SimpleEvent;
import io.soltatro.assistant.onboarding.base.BaseOnboardingViewModel;

import java.util.ArrayList;
import java.util.List;

public class OnboardingSpeechRecognitionMultilanguageFragmentViewModel extends BaseOnboardingViewModel {

    public static final int EVENT_INSTALL_GOOGLE = 1;
    public static final int EVENT_TEST = 2;

    public ObservableBoolean permissionGranted = new ObservableBoolean();
    public ObservableBoolean speechRecognitionAvailable = new ObservableBoolean();
    public ObservableField<String> error = new ObservableField<>();

    /**
     * Holds the language codes in the same order as languageNames. Only the names are exposed to
     * the layout, and this list is read back by index in onNextClick.
     */
    private ObservableArrayList<String> languageShorts = new ObservableArrayList<>();
    public ObservableArrayList<String> languageNames = new ObservableArrayList<>();
    /**
     * Index into both languageShorts and languageNames. It keeps its previous value when the
     * preferred language is not found in the list.
     */
    public ObservableInt selectedLanguage = new ObservableInt();

    public ObservableBoolean loading = new ObservableBoolean();

    public ObservableField<String> testSpeech = new ObservableField<>();

    public OnboardingSpeechRecognitionMultilanguageFragmentViewModel(Application application) {
        super(application);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        // When either check fails, the method returns before loading is raised. The lists then
        // keep whatever an earlier resume loaded.
        if (!DeviceUtils.isSpeechRecognitionInstalled() || !SpeechRecognizer.isRecognitionAvailable(getApplication())) {
            speechRecognitionAvailable.set(false);
            return;
        }
        try {
            loading.set(true);
            // The passed receiver is the ordered broadcast's final result receiver. It runs after
            // the recognizer's own receiver has filled in the result extras. The initial result
            // code is RESULT_OK and no initial data or extras are supplied.
            getApplication().sendOrderedBroadcast(RecognizerIntent.getVoiceDetailsIntent(getApplication()), null, new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // Passing true makes getResultExtras return an empty Bundle instead of null,
                    // so the reads below yield null values rather than failing.
                    Bundle results = getResultExtras(true);
                    String currentLang = results.getString(RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE);
                    List<String> languageShortsCopy = results.getStringArrayList(RecognizerIntent.EXTRA_SUPPORTED_LANGUAGES);
                    // The language names are read under a literal key string instead of a
                    // RecognizerIntent constant.
                    ArrayList<String> languageNamesCopy = results.getStringArrayList("android.speech.extra.SUPPORTED_LANGUAGE_NAMES");
                    // Both lists are required. If either is missing, only loading is cleared and
                    // speechRecognitionAvailable keeps its previous value.
                    if (languageShortsCopy != null && languageNamesCopy != null) {
                        speechRecognitionAvailable.set(true);
                    } else {
                        loading.set(false);
                        return;
                    }

                    // Each list is cleared before it is refilled, so repeated resumes do not
                    // append duplicates.
                    languageShorts.clear();
                    languageShorts.addAll(languageShortsCopy);
                    languageNames.clear();
                    languageNames.addAll(languageNamesCopy);
                    // Example: with codes [en-US, cs-CZ] and a preferred language of cs-CZ, the
                    // loop sets selectedLanguage to 1. A null or unmatched preference leaves the
                    // index unchanged.
                    for (int i = 0; i < languageShortsCopy.size(); i++) {
                        if (languageShortsCopy.get(i).equals(currentLang)) {
                            selectedLanguage.set(i);
                            break;
                        }
                    }
                    loading.set(false);
                }
            }, null, Activity.RESULT_OK, null, null);
        } catch (Exception e) {
            // Any exception while sending the broadcast marks recognition unavailable and stops
            // the loading state.
            loading.set(false);
            speechRecognitionAvailable.set(false);
        }
    }

    public void onInstallSpeechRecognitionClick() {
        publish(new SimpleEvent(EVENT_INSTALL_GOOGLE));
    }

    @Override
    public void onNextClick() {
        // This stores the code at the selected index, so languageShorts and languageNames must
        // stay in the same order. With no languages loaded nothing is stored.
        if (selectedLanguage.get() < languageShorts.size()) {
            SoltatroPrefs.get().setSpeechRecognitionLanguage(languageShorts.get(selectedLanguage.get()));
        }
        super.onNextClick();
    }

    public void onTestClick() {
        publish(new SimpleEvent(EVENT_TEST));
    }
}
