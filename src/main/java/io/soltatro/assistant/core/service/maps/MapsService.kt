package io.soltatro.assistant.core.service.maps

import android.content.Intent
import android.net.Uri
import io.soltatro.assistant.R
import io.soltatro.assistant.core.entity.answer.Answer
import io.soltatro.assistant.core.service.base.SoltatroLocalService
import io.soltatro.assistant.core.util.DeviceUtils
import io.soltatro.sdk.model.Question
import io.reactivex.Observable

class MapsService : SoltatroLocalService() {

    /**
     * Answers only when Google Maps is installed.
     */
    override fun canAnswer(question: Question?): Observable<Boolean> {
        return if (DeviceUtils.isAppInstalled(MAPS_PACKAGE)) super.canAnswer(question) else Observable.just(false)
    }

    override fun answer(question: Question): Observable<Answer> {
        // The keywords are stripped so only the destination remains, e.g. "navigate to Prague"
        // becomes "Prague".
        val destination = getSubject(question)

        // Starts turn-by-turn navigation to the destination in the Maps app.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("google.navigation:q=" + Uri.encode(destination)))
        intent.setPackage(MAPS_PACKAGE)

        return Answer(getLocalizedString(R.string.s_maps_navigation_answer, destination))
                .setAutoRun(intent)
                .toObservable()
    }

    override fun initName(): Int = R.string.s_maps_name

    override fun initIcon(): Int = R.drawable.ic_service_maps

    override fun initDescription(): Int = R.string.s_maps_description

    override fun getKeywords(): Int = R.array.s_maps_navigation_keywords

    override fun initSamples(): Int = R.array.s_maps_samples

    companion object {
        private const val MAPS_PACKAGE = "com.google.android.apps.maps"
    }
}
