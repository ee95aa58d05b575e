/*
 * Answers a question by opening a web search for its subject and replying with a localized line
 * that names the subject. The init methods and getKeywords give SoltatroLocalService the resource
 * ids for name, description, samples, icon and keywords. getSubject supplies the text that answer
 * both searches for and shows.
 */
package io.soltatro.assistant.core.service.google;

import android.content.Intent;
import android.net.Uri;

import io.soltatro.assistant.R;
import io.soltatro.assistant.core.entity.answer.Answer;
import io.soltatro.assistant.core.entity.item.AnswerItem;
import io.soltatro.assistant.core.service.base.SoltatroLocalService;
import io.soltatro.sdk.model.Question;
import io.reactivex.Observable;

public class GoogleSearchService extends SoltatroLocalService {

    @Override
    protected int initName() {
        return R.string.s_google_name;
    }

    @Override
    protected int initDescription() {
        return R.string.s_google_description;
    }

    @Override
    protected int initSamples() {
        return R.array.s_google_samples;
    }

    @Override
    protected int initIcon() {
        return R.drawable.ic_service_google;
    }

    @Override
    protected int getKeywords() {
        return R.array.s_google_keywords;
    }

    @Override
    public Observable<Answer> answer(Question question) {
        // Uri.encode below escapes the subject, so "cats & dogs" becomes "cats%20%26%20dogs" and
        // the ampersand cannot start a new query parameter.
        String q = getSubject(question);
        // Opens the search results page for the subject, e.g. "search for weather" searches
        // "weather".
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.google.com/search?q=" + Uri.encode(q)));

        // The answer carries both the reply text, with the subject filling the format argument of
        // s_google_answer, and the intent that opens the results.
        return new Answer(new AnswerItem(getLocalizedString(R.string.s_google_answer, q)), intent).toObservable();
    }
}
