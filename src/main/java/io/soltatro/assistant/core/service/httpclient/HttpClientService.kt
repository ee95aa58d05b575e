/*
 * Exposes the stored HTTP requests as an assistant service. The overrides supply its name, icon,
 * description and sample resources and declare that it has a settings screen. The raw question
 * text goes to HttpClientRepo for both the match check and the answer.
 */
package io.soltatro.assistant.core.service.httpclient

import android.content.Context
import android.content.Intent
import io.soltatro.assistant.R
import io.soltatro.assistant.core.entity.answer.Answer
import io.soltatro.assistant.core.service.base.SoltatroLocalService
import io.soltatro.assistant.core.service.httpclient.settings.HttpSettingsActivity
import io.soltatro.sdk.model.Question
import io.reactivex.Observable

class HttpClientService : SoltatroLocalService() {

    override fun initName(): Int = R.string.s_http_client_name

    override fun initIcon(): Int = R.drawable.ic_service_http

    override fun initDescription(): Int = R.string.s_http_client_description

    override fun initSamples(): Int = R.array.s_http_client_samples

    override fun initHasSettings(): Boolean = true

    /**
     * The query is passed unchanged, so matching depends on how HttpClientRepo looks up its keys.
     */
    override fun answer(question: Question): Observable<Answer> {
        return HttpClientRepo.answer(question.query)
    }

    override fun canAnswer(question: Question): Observable<Boolean> {
        return HttpClientRepo.canAnswer(question.query)
    }

    /**
     * Does nothing when no context is given; otherwise it starts HttpSettingsActivity from that
     * context.
     */
    override fun showSettings(context: Context?) {
        if (context != null) {
            context.startActivity(Intent(context, HttpSettingsActivity::class.java))
        }
    }
}
