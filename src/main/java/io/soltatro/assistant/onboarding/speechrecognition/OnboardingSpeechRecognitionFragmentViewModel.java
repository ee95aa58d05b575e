/*
 * Runs the single-language speech recognition onboarding step. Each resume recomputes
 * availability. The click handlers either publish a SimpleEvent for the fragment to act on or, on
 * Next, store a fixed recognition language and then hand off to the base class.
 */
package io.soltatro.assistant.onboarding.speechrecognition;

import android.app.Application;
import android.speech.SpeechRecognizer;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import io.soltatro.assistant.core.SoltatroPrefs;
import io.soltatro.assistant.core.util.DeviceUtils;
import io.soltatro.assistant.event.SimpleEvent;
import io.soltatro.assistant.onboarding.base.BaseOnboardingViewModel;

public class OnboardingSpeechRecognitionFragmentViewModel extends BaseOnboardingViewModel {

    public static final int EVENT_INSTALL_GOOGLE = 1;
    public static final int EVENT_TEST = 2;

    public ObservableBoolean speechRecognitionAvailable = new ObservableBoolean();

    public OnboardingSpeechRecognitionFragmentViewModel(Application application) {
        super(application);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume(){
        // Both the app-level install check and the platform check must pass. Running them on every
        // resume means the flag reflects changes the user made while away from the screen, such as
        // installing a recognizer.
        speechRecognitionAvailable.set(DeviceUtils.isSpeechRecognitionInstalled() && SpeechRecognizer.isRecognitionAvailable(getApplication()));
    }

    public void onInstallSpeechRecognitionClick(){
        publish(new SimpleEvent(EVENT_INSTALL_GOOGLE));
    }

    @Override
    public void onNextClick() {
        // The code is stored whether or not recognition is available, and before the base handler
        // runs. It uses the hyphen form cs-CZ, while the TTS steps store the underscore form
        // cs_CZ.
        SoltatroPrefs.get().setSpeechRecognitionLanguage("cs-CZ");
        super.onNextClick();
    }

    public void onTestClick() {
        publish(new SimpleEvent(EVENT_TEST));
    }
}
