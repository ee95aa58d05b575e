/*
 * Answers user questions from RSS feeds. canAnswer looks for any configured channel keyword in the
 * question and stores the matching channel in currentChannel. answer then downloads that channel's
 * feed and turns its items into card answers. The two calls share currentChannel, so answer
 * depends on a successful canAnswer before it, and reset clears it.
 */
package io.soltatro.assistant.core.service.rss

import android.content.Context
import android.content.Intent
import android.net.Uri
import io.soltatro.assistant.R
import io.soltatro.assistant.core.SoltatroPrefs
import io.soltatro.assistant.core.entity.answer.Answer
import io.soltatro.assistant.core.entity.item.AnswerItem
import io.soltatro.assistant.core.entity.item.SourceItem
import io.soltatro.assistant.core.service.base.SoltatroLocalService
import io.soltatro.assistant.core.service.rss.entity.RssChannelEntity
import io.soltatro.assistant.core.service.rss.settings.RssSettingsActivity
import io.soltatro.sdk.model.Command
import io.soltatro.sdk.model.Question
import io.reactivex.Observable

class RssService: SoltatroLocalService() {

    var currentChannel: RssChannelEntity? = null

    /**
     * Return initial settings description
     */
    override fun initDescription(): Int {
        return R.string.s_rss_description
    }

    /**
     * Return if some settings UI is available
     *
     */
    override fun initHasSettings(): Boolean {
        return true
    }

    /**
     * Return initial icon
     */
    override fun initIcon(): Int {
        return R.drawable.ic_service_rss
    }

    /**
     * Return initial name
     */
    override fun initName(): Int {
        return R.string.s_rss_name
    }

    /**
     * Return samples questions resource id
     */
    override fun initSamples(): Int {
        return R.array.s_rss_samples
    }

    override fun showSettings(context: Context?) {
        context?.startActivity(Intent(context, RssSettingsActivity::class.java))
    }

    /**
     * Reset service data
     *
     */
    override fun reset() {
        currentChannel = null
    }

    /**
     * Check if the current user question can be answered
     *
     * @param question a [Question] from user
     * @return an [Observable] with the result
     */
    override fun canAnswer(question: Question?): Observable<Boolean> {
        return RssRepository.getChannels().map {
            for(keyword in it.keys)
            {
                // Keys are checked in the map's iteration order, and the first keyword found in
                // the question wins. A null question matches nothing and yields false.
                if(question?.containsWord(keyword.trim()) == true)
                {
                    currentChannel = it[keyword]
                    return@map true
                }
            }
            return@map false
        }
    }

    /**
     * Build a [Answer] for the current user question
     *
     * @param question a [Question] from user
     * @return an [Observable] with the answer
     */
    override fun answer(question: Question?): Observable<Answer> {
        // The feed is fetched from the stored channel's url through RssRepository.connect, and
        // each parsed root becomes one Answer.
        return Observable.just(currentChannel)
                .flatMap { RssRepository.connect(it.url) }
                .map { rssRoot ->
                    val answer = Answer()
                    // Cards are capped at rssMaxCount from preferences. With 5 and a feed of 12
                    // items, the loop breaks after the fifth card. count is incremented before the
                    // check, so a value of 0 or less never matches and every item is kept.
                    val maxCount = SoltatroPrefs.get().rssMaxCount
                    if (rssRoot.channel?.podcasts != null) {
                        var count = 0
                        for (podcast in rssRoot.channel.podcasts) {
                            var image = podcast.enclosure?.url
                            // Without an enclosure, take the first image source from the description
                            if (image == null && podcast.description != null) {
                                // The non-greedy match with DOT_MATCHES_ALL takes the text between
                                // the first src=" and the next quote, even across line breaks. For
                                // a description containing <img src="a.png">, the image becomes
                                // a.png.
                                val regex = Regex("src=\"(.*?)\"", RegexOption.DOT_MATCHES_ALL)
                                val match = regex.find(podcast.description)
                                if (match != null && match.groupValues.size > 1) {
                                    if (podcast.enclosure == null)
                                        image = match.groupValues[1]
                                }
                            } else {
                                // Reached when an enclosure url exists or there is no description.
                                // The image stays the enclosure url, which may be null.
                                image = podcast.enclosure?.url
                            }
                            answer.addItem(AnswerItem()
                                    .setTitle(podcast.title?.trim())
                                    .setSpeech(podcast.title?.trim())
                                    .setImage(image)
                                    .setCommand(Command(Intent(Intent.ACTION_VIEW, Uri.parse(podcast.link))))
                                    .setType(io.soltatro.sdk.model.AnswerItem.TYPE_CARD))
                            count++
                            if (count == maxCount) break
                        }
                        // The channel title is added last as the source line, after all item
                        // cards.
                        answer.addItem(SourceItem(rssRoot.channel.title?.trim()))
                        return@map answer
                    } else {
                        // A feed without a channel or item list yields a single error text answer
                        // instead of cards.
                        return@map Answer(context.getString(R.string.s_rss_anwer_error))
                    }
                }
    }

}
