/*
 * Base for services that answer inside the app. Subclasses return resource ids, and from them this
 * class builds the ServiceMeta on first use and matches keywords for canAnswer.
 */
package io.soltatro.assistant.core.service.base;

import io.soltatro.assistant.App;
import io.soltatro.assistant.R;
import io.soltatro.assistant.core.entity.ServiceMeta;
import io.soltatro.sdk.SoltatroSDK;
import io.soltatro.sdk.model.Question;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Service used to create services running in app.
 */
public abstract class SoltatroLocalService extends BaseSoltatroService {

    protected abstract int initName();

    protected abstract int initDescription();

    protected String[] initLanguages() {
        return new String[]{"cs"};
    }

    /**
     * A resource id of 0 means there is no keyword array: canAnswer then emits false and
     * getSubject strips no keywords.
     */
    protected int getKeywords() {
        return 0;
    }

    protected int getWordsToRemove() {
        return 0;
    }

    protected abstract int initSamples();

    protected int initIcon() {
        return 0;
    }

    protected boolean initHasSettings() {
        return false;
    }

    protected String initAuthor() {
        return "Soltatro.io";
    }

    protected int initEmail() {
        return R.string.support_email;
    }

    @Override
    public ServiceMeta getMeta() {
        // The meta is built once: after setMeta the superclass returns it, so later calls skip
        // this block.
        if (super.getMeta() == null) {
            ServiceMeta meta = new ServiceMeta()
                    .setPackageName(App.context.getPackageName())
                    .setServiceId(getClass().getName())
                    .setApiVersion(SoltatroSDK.getApiVersion());

            meta.setName(getLocalizedString(initName()));
            meta.setDescription(getLocalizedString(initDescription()));
            meta.setSamples(getLocalizedStringArray(initSamples()));
            meta.setLanguages(initLanguages());
            meta.setAuthor(initAuthor());
            meta.setEmail(getLocalizedString(initEmail()));
            meta.setIcon(initIcon());
            meta.setHasSettings(initHasSettings());
            setMeta(meta);
        }
        return super.getMeta();
    }

    /**
     * Strips both the words-to-remove array and the keyword array from the question, leaving the
     * subject text. With both ids 0, removeWords gets an empty array.
     */
    protected String getSubject(Question question) {
        List<String> keywords = new ArrayList<>();

        String[] kw = getKeywords() != 0 ? getLocalizedStringArray(getKeywords()) : null;
        String[] wr = getWordsToRemove() != 0 ? getLocalizedStringArray(getWordsToRemove()) : null;

        if (wr != null) {
            keywords.addAll(Arrays.asList(wr));
        }

        if (kw != null) {
            keywords.addAll(Arrays.asList(kw));
        }

        return question.removeWords(keywords.toArray(new String[keywords.size()]));
    }

    @Override
    public Observable<Boolean> canAnswer(Question question) {
        // defer reads the keyword resources when the observable is subscribed, not when canAnswer
        // is called.
        return Observable.defer(() -> {
            boolean result = false;
            if (getKeywords() != 0) {
                result = question.containsOneWord(getLocalizedStringArray(getKeywords()));
            }
            return Observable.just(result);
        });
    }
}
