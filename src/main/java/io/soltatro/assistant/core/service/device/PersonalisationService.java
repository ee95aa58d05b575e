/*
 * Stores the name the user wants to be addressed by. The subject of the question, with its first
 * letter capitalized, is saved as the salutation in SoltatroPrefs and confirmed in a localized
 * reply.
 */
package io.soltatro.assistant.core.service.device;

import io.soltatro.assistant.R;
import io.soltatro.assistant.core.SoltatroPrefs;
import io.soltatro.assistant.core.entity.answer.Answer;
import io.soltatro.assistant.core.entity.answer.DontKnowAnswer;
import io.soltatro.assistant.core.entity.item.AnswerItem;
import io.soltatro.assistant.core.service.base.SoltatroLocalService;
import io.soltatro.sdk.model.Question;
import io.reactivex.Observable;

public class PersonalisationService extends SoltatroLocalService {

    @Override
    public Observable<Answer> answer(Question question) {
        Answer answer = new Answer();

        String name = getSubject(question);

        // Without a name there is nothing to store.
        if (name.isEmpty()) {
            return new DontKnowAnswer().toObservable();
        }

        // Uppercases only the first character, so "friend" becomes "Friend".
        String firstUpper = name.substring(0, 1).toUpperCase();
        // A one-letter name works too, because substring(1) is then empty.
        name = firstUpper + name.substring(1);

        // Saved at call time, before the Observable is built, so the setting changes even if
        // nothing subscribes.
        SoltatroPrefs.get().setSalutation(name);

        // The reply embeds the capitalized form that was stored, not the raw subject.
        answer.addItem(new AnswerItem(
                getLocalizedContext().getString(R.string.s_personalisation_answer, name)
        ));
        return answer.toObservable();
    }



    // informational

    @Override
    protected int getKeywords() {
        return R.array.s_personalisation_keywords;
    }

    @Override
    protected int initName() {
        return R.string.s_personalisation_name;
    }

    @Override
    protected int initDescription() {
        return R.string.s_personalisation_description;
    }

    @Override
    protected int initSamples() {
        return R.array.s_personalisation_samples;
    }
}
