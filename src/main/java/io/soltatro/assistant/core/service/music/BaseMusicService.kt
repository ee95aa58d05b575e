package io.soltatro.assistant.core.service.music

import android.app.SearchManager
import android.content.Intent
import android.provider.MediaStore
import io.soltatro.assistant.R
import io.soltatro.assistant.core.entity.answer.Answer
import io.soltatro.assistant.core.service.base.SoltatroLocalService
import io.soltatro.assistant.core.util.DeviceUtils
import io.soltatro.sdk.model.Question
import io.reactivex.Observable

/**
 * Plays what the user asks for in the music app with the given package, through the platform's
 * play-from-search intent.
 */
abstract class BaseMusicService(private val appPackage: String) : SoltatroLocalService() {

    /**
     * Answers only when the music app is installed.
     */
    override fun canAnswer(question: Question?): Observable<Boolean> {
        return if (DeviceUtils.isAppInstalled(appPackage)) super.canAnswer(question) else Observable.just(false)
    }

    override fun answer(question: Question): Observable<Answer> {
        // "play Beatles" leaves "Beatles" to search for.
        val query = getSubject(question)

        val intent = Intent(MediaStore.INTENT_ACTION_MEDIA_PLAY_FROM_SEARCH)
        intent.putExtra(MediaStore.EXTRA_MEDIA_FOCUS, "vnd.android.cursor.item/*")
        intent.putExtra(SearchManager.QUERY, query)
        intent.setPackage(appPackage)

        return Answer(getLocalizedString(R.string.s_music_answer, query))
                .setAutoRun(intent)
                .toObservable()
    }

    override fun getKeywords(): Int = R.array.s_music_keywords
}
