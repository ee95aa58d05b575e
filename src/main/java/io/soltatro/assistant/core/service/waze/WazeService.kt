/*
 * Sends navigation questions to Waze: canAnswer reports false unless the Waze app is installed,
 * and answer strips the navigation keywords, URL-encodes the remaining text as the search query
 * and returns an Answer whose auto-run intent opens that link in Waze.
 */
package io.soltatro.assistant.core.service.waze

import android.content.Intent
import android.net.Uri
import io.soltatro.assistant.R
import io.soltatro.assistant.core.entity.answer.Answer
import io.soltatro.assistant.core.service.base.SoltatroLocalService
import io.soltatro.assistant.core.util.DeviceUtils
import io.soltatro.sdk.model.Question
import io.reactivex.Observable

class WazeService : SoltatroLocalService() {

    override fun canAnswer(question: Question?): Observable<Boolean> {
        return if (DeviceUtils.isAppInstalled("com.waze")) super.canAnswer(question) else Observable.just(false)
    }

    override fun answer(question: Question?): Observable<Answer> {
        // Removes the words in the same array that getKeywords returns, leaving the rest as the
        // search text.
        val cleanQuery = question?.removeWords(context.resources.getStringArray(R.array.s_maps_navigation_keywords))
        val query = Uri.encode(cleanQuery)

        val wazeUrl = Uri.parse("https://waze.com/ul?q=$query")
        val intent = Intent(Intent.ACTION_VIEW, wazeUrl)
        // Restricting the package keeps the link from resolving to a browser or another handler.
        intent.setPackage("com.waze")

        return Answer(context.getString(R.string.s_maps_navigation_answer, cleanQuery))
                .setAutoRun(intent)
                .toObservable()
    }

    override fun initName(): Int = R.string.s_waze_name

    override fun initIcon(): Int = R.drawable.ic_service_waze

    override fun initDescription(): Int = R.string.s_waze_description

    override fun getKeywords(): Int = R.array.s_maps_navigation_keywords

    override fun initSamples(): Int = R.array.s_waze_samples
}
