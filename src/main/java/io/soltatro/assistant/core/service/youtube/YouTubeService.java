/*
 * A local assistant service that answers a question by opening a YouTube search for it. The
 * overrides give the base class resource ids for its name, description, sample questions, icon,
 * trigger keywords and words to strip. `answer` takes the subject the base class pulls from the
 * question and builds a results URL from it. It returns a localized reply paired with a view
 * intent for that URL.
 */
package io.soltatro.assistant.core.service.youtube;

import android.content.Intent;
import android.net.Uri;

import io.soltatro.assistant.R;
import io.soltatro.assistant.core.entity.answer.Answer;
import io.soltatro.assistant.core.entity.item.AnswerItem;
import io.soltatro.assistant.core.service.base.SoltatroLocalService;
import io.soltatro.sdk.model.Question;
import io.reactivex.Observable;

public class YouTubeService extends SoltatroLocalService {

    @Override
    protected int initName() {
        return R.string.s_youtube_name;
    }

    @Override
    protected int initDescription() {
        return R.string.s_youtube_description;
    }

    @Override
    protected int initSamples() {
        return R.array.s_youtube_samples;
    }

    @Override
    protected int initIcon() {
        return R.drawable.ic_service_youtube;
    }

    @Override
    protected int getKeywords() {
        return R.array.s_youtube_keywords;
    }

    @Override
    protected int getWordsToRemove() {
        return R.array.s_youtube_words_to_remove;
    }

    @Override
    public Observable<Answer> answer(Question question) {
        String q = getSubject(question);
        // Only spaces become '+', so the subject "cat videos" gives `search_query=cat+videos`.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/results?search_query=" + q.replace(" ", "+")));

        // The reply text is `s_youtube_answer` filled with the raw subject, and the intent travels
        // with it in the `Answer`, which is emitted through `toObservable`.
        return new Answer(new AnswerItem(getLocalizedString(R.string.s_youtube_answer, q)) , intent).toObservable();
    }
}
