/*
 * Runs the multilanguage TTS onboarding step. Each resume empties the code and name lists, resets
 * the selection to 0 and installs a TextToSpeechHelper listener. When the engine reports init, the
 * listener records the engine name and loads the engine's language codes. It derives a display
 * name for each code, fills both lists in the same order and preselects the code matching the
 * device's default locale. Next saves the code at the selected index as the TTS language.
 */
package io.soltatro.assistant.onboarding.ttsmultilanguage;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.Lifecycle;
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

public class OnboardingTtsMultilanguageFragmentViewModel extends BaseOnboardingViewModel {

    public static final int EVENT_TTS_SETTINGS = 2;

    public ObservableBoolean ttsAvailable = new ObservableBoolean();

    /**
     * languageShorts and languageNames are parallel lists: index i of languageNames is the display
     * name for code i of languageShorts.
     */
    public ObservableArrayList<String> languageShorts = new ObservableArrayList<>();
    public ObservableArrayList<String> languageNames = new ObservableArrayList<>();
    public ObservableInt selectedLanguage = new ObservableInt();
    public ObservableField<String> defaultModule = new ObservableField<>();

    public OnboardingTtsMultilanguageFragmentViewModel(Application application) {
        super(application);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        // Clearing is required on every resume because loadLanguages only appends to the lists.
        // Without it, each resume would add a duplicate set of entries.
        languageShorts.clear();
        languageNames.clear();
        selectedLanguage.set(0);

        // Unlike the single-language step, this resume does not call reset(). It only replaces the
        // listener that receives the helper's callbacks.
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
    }

    private void loadLanguages() {
        RxUtil.applySchedulers(Observable.just(true).map(aBoolean -> {
            List<String> languageShortsCopy = TextToSpeechHelper.INSTANCE.getAvailableLanguages();
            List<String> languageNamesCopy = new ArrayList<>();
            if (languageShortsCopy != null) {
                for (String s : languageShortsCopy) {
                    String[] sL = s.split("_");
                    // A code such as en_US becomes Locale("en", "US"), whose display name is added
                    // at the same index as the code.
                    Locale l = new Locale(sL[0], sL[1]);
                    languageNamesCopy.add(l.getDisplayName());
                }
            }
            List[] result = new List[2];
            result[0] = languageShortsCopy;
            result[1] = languageNamesCopy;
            return result;
        })).subscribe(result -> {

            List<String> languageShortsCopy = result[0];
            List<String> languageNamesCopy = result[1];
            languageShorts.addAll(languageShortsCopy);
            languageNames.addAll(languageNamesCopy);
            // Locale.toString() produces the same underscore form as the engine's codes, for
            // example en_US, so equals can match them. If nothing matches, the selection stays at
            // 0 from onResume.
            String currentLanguage = Locale.getDefault().toString();
            for (int i=0;i<languageShortsCopy.size();i++) {
                if (languageShortsCopy.get(i).equals(currentLanguage)) {
                    selectedLanguage.set(i);
                    break;
                }
            }

        }, throwable -> {
        });
    }

    public void onInstallTts(String appId) {
        publish(new InstallEvent(appId));
    }

    public void onTtsSettingsClick() {
        publish(new SimpleEvent(EVENT_TTS_SETTINGS));
    }

    @Override
    public void onNextClick() {
        // The stored value is the code, not the display name, taken at the selected index from
        // languageShorts.
        SoltatroPrefs.get().setTtsLanguage(languageShorts.get(selectedLanguage.get()));
        super.onNextClick();
    }
}
