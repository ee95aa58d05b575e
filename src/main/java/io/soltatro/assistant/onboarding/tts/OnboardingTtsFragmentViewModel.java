/*
 * Runs the single-language TTS onboarding step around the shared TextToSpeechHelper singleton.
 * Each resume installs a listener and then resets the helper. On init the listener records the
 * engine name and loads the engine's languages through RxUtil.applySchedulers. If cs_CZ is among
 * those languages, czechSupported is set to true. Next always saves cs_CZ, both as the stored TTS
 * language and as the helper's default language.
 */
package io.soltatro.assistant.onboarding.tts;

import android.app.Application;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;

import io.soltatro.assistant.core.SoltatroPrefs;
import io.soltatro.assistant.core.util.RxUtil;
import io.soltatro.assistant.core.voice.TextToSpeechHelper;
import io.soltatro.assistant.event.InstallEvent;
import io.soltatro.assistant.event.SimpleEvent;
import io.soltatro.assistant.onboarding.base.BaseOnboardingViewModel;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class OnboardingTtsFragmentViewModel extends BaseOnboardingViewModel {

    public static final int EVENT_TTS_SETTINGS = 2;

    public ObservableBoolean ttsAvailable = new ObservableBoolean();
    public ObservableField<String> defaultModule = new ObservableField<>();

    /**
     * This value is only ever set to true. It remains unset when cs_CZ is absent or when loading
     * fails.
     */
    public MutableLiveData<Boolean> czechSupported = new MutableLiveData<>();

    public OnboardingTtsFragmentViewModel(Application application) {
        super(application);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {

        // The listener is replaced before reset() is called, so the callbacks that follow the
        // reset reach this view model.
        TextToSpeechHelper.INSTANCE.setListener(new TextToSpeechHelper.Listener() {
            @Override
            public void onNoTts() {
                ttsAvailable.set(false);
            }

            @Override
            public void onTtsInit() {
                ttsAvailable.set(true);
                defaultModule.set(TextToSpeechHelper.INSTANCE.getEngineName());
                loadLanguages();
            }

            @Override
            public void onTtsStart(String utteranceId) {
                //Nothing
            }

            @Override
            public void onTtsDone(String utteranceId) {
                //Nothing
            }
        });
        TextToSpeechHelper.INSTANCE.reset();
    }

    private void loadLanguages() {
        // Each code is split on the underscore into language and country parts to build a Locale
        // for its display name. For example, cs_CZ becomes Locale("cs", "CZ"). Codes and names are
        // returned together as a two-element array.
        RxUtil.applySchedulers(Observable.just(true).map(aBoolean -> {
            List<String> languageShortsCopy = TextToSpeechHelper.INSTANCE.getAvailableLanguages();
            List<String> languageNamesCopy = new ArrayList<>();
            if (languageShortsCopy != null) {
                for (String s : languageShortsCopy) {
                    String[] sL = s.split("_");
                    Locale l = new Locale(sL[0], sL[1]);
                    languageNamesCopy.add(l.getDisplayName());
                }
            }
            List[] result = new List[2];
            result[0] = languageShortsCopy;
            result[1] = languageNamesCopy;
            return result;
        })).subscribe(result -> {

            // Only the codes are checked here. The loop stops at the first exact match with cs_CZ.
            List<String> languageShortsCopy = result[0];
            for (int i=0;i<languageShortsCopy.size();i++) {
                if (languageShortsCopy.get(i).equals("cs_CZ")){
                    czechSupported.setValue(true);
                    break;
                }
            }

        }, throwable -> {
        });
    }

    public void onInstallTts(String appId) {
        publish(new InstallEvent(appId));
    }

    public void onTtsSettingsClick(){
        publish(new SimpleEvent(EVENT_TTS_SETTINGS));
    }

    @Override
    public void onNextClick() {
        // The underscore form matches the codes returned by getAvailableLanguages.
        SoltatroPrefs.get().setTtsLanguage("cs_CZ");
        TextToSpeechHelper.INSTANCE.setDefaultLanguage("cs_CZ");
        super.onNextClick();
    }
}
