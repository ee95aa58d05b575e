/*
 * Runs end-to-end tests of the content services through the running main screen. Each test types a
 * question and waits until the conversation items after it show an expected entry. answer() counts
 * the items before asking and uses shown() to turn the items after the question into plain
 * strings. type() fills the field whose hint matches a string. inEditor() follows an editor
 * started for a result and hands its result code back to the screen. server() starts a local
 * MockWebServer whose request paths map to canned bodies; the Wikipedia, RSS and HTTP tests point
 * the app at such servers.
 */
package io.soltatro.assistant.core.service

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.speech.tts.TextToSpeech
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.Spinner
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import io.soltatro.assistant.Host
import io.soltatro.assistant.R
import io.soltatro.assistant.core.Soltatro
import io.soltatro.assistant.core.SoltatroPrefs
import io.soltatro.assistant.core.entity.item.AnswerItem
import io.soltatro.assistant.core.entity.item.HintsItem
import io.soltatro.assistant.core.service.httpclient.HttpClientRepo
import io.soltatro.assistant.core.service.httpclient.settings.HttpRequestEditorActivity
import io.soltatro.assistant.core.service.httpclient.settings.HttpSettingsActivity
import io.soltatro.assistant.core.service.rss.RssRepository
import io.soltatro.assistant.core.service.rss.editor.RssEditorActivity
import io.soltatro.assistant.core.service.rss.settings.RssSettingsActivity
import io.soltatro.assistant.core.service.shoppinglist.ShoppingListRepo
import io.soltatro.assistant.core.service.wikipedia.WikipediaImageItem
import io.soltatro.assistant.main.MainActivity
import io.reactivex.schedulers.Schedulers
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.ShadowToast

/** An item as the user sees it: its text, "image", or its hints' titles; empty hint rows are left out. */
private fun shown(items: List<AnswerItem>) = items.mapNotNull {
    // Image items become "image"; a hint row becomes "hints:" plus its titles joined by "|". For
    // example, the hints šelma and Kočkovití give "hints:šelma|Kočkovití". A row with no hints, or
    // an item with neither text nor title, maps to null, and mapNotNull drops it.
    when (it) {
        is WikipediaImageItem -> "image"
        is HintsItem -> it.hints.map { hint -> hint.title.get() }.takeIf { hints -> hints.isNotEmpty() }?.joinToString("|", "hints:")
        else -> (it.text ?: it.title)?.trim()
    }
}

/** Asks, waits until the answer (the items after the question) shows [last] and scrolls to it; returns what it shows. */
private fun answer(main: MainActivity, question: String, last: String): List<String> {
    // The +1 skips the item the question itself adds. For example, with 4 items before asking, the
    // question is the fifth and drop(5) keeps only the answer.
    val before = Soltatro.items.size + 1
    Host.ask(main, question)
    // Allows 30 seconds instead of waitUntil's default 10, since answers may come from a local
    // server.
    Host.waitUntil(30_000) { last in shown(Soltatro.items.drop(before)) }
    // Scrolling to the last item and drawing frames makes the RecyclerView bind the answer's rows,
    // so the screen texts read afterwards include them.
    main.findViewById<RecyclerView>(R.id.recyclerView)!!.scrollToPosition(Soltatro.items.size - 1)
    Host.frames(main)
    // Reads the items rather than the screen, so entries scrolled out of view still count.
    return shown(Soltatro.items.drop(before))
}

/** Types into the field that the string names as its hint. */
private fun type(activity: Activity, hint: Int, text: String) {
    // Matches a material TextInputLayout's hint or a plain EditText's hint. The first match in
    // tree order wins, and first() throws when nothing matches.
    val field = Host.views(activity.window.decorView).first { (it as? TextInputLayout)?.hint == activity.getString(hint) || (it as? EditText)?.hint == activity.getString(hint) }
    ((field as? TextInputLayout)?.editText ?: field as EditText).setText(text)
    // Settling lets the app react to the changed text before the next step.
    Host.settle()
}

/** Opens the editor that [screen] started, lets [steps] work in it until it finishes, and hands its result back. */
private fun <A : Activity> inEditor(screen: Activity, editor: Class<A>, steps: (A) -> Unit) {
    // Only peeked: the request stays available for receiveResult below, while Host.follow takes
    // the started intent from the application's queue.
    val request = shadowOf(screen).peekNextStartedActivityForResult()
    val opened = Host.follow(editor)
    steps(opened)
    // The steps must end with an action that finishes the editor (save or delete); otherwise this
    // times out.
    Host.waitUntil { opened.isFinishing }
    // The result code goes back with no data intent, matched to the original request.
    shadowOf(screen).receiveResult(request.intent, shadowOf(opened).resultCode, null)
    Host.settle()
}

/** A local server answering each request path from [pages]; other paths get a 404. */
private fun server(pages: (String) -> String?) = MockWebServer().apply {
    // pages returns the body for a path, or null for a 404.
    dispatcher = object : Dispatcher() {
        // The recorded path includes the query string, which is why the Wikipedia keys carry
        // "?title=…&action=raw".
        override fun dispatch(request: RecordedRequest) =
                pages(request.path!!)?.let { MockResponse().setBody(it) } ?: MockResponse().setResponseCode(404)
    }
    // Binds a free local port; url() works only after this.
    start()
}

@RunWith(RobolectricTestRunner::class)
class WikipediaTest {
    @Test
    fun articleFollowsRedirectShowsParagraphsImagesAndHintsAndTellsAMissingPage() {
        // lateinit because the image page's body embeds this server's own host and port. The
        // lambda reads wiki only when a request arrives, after start.
        lateinit var wiki: MockWebServer
        // Titles arrive percent-encoded as UTF-8 with spaces as %20. The first page is a redirect,
        // which the app follows to the second title.
        wiki = server {
            when (it) {
                "/w/index.php?title=ko%C4%8Dka&action=raw" -> "#REDIRECT [[Kočka domácí]]"
                "/w/index.php?title=Ko%C4%8Dka%20dom%C3%A1c%C3%AD&action=raw" -> """
                    {{Infobox|jméno=Kočka}}
                    '''Kočka domácí''' je [[šelma]] z&nbsp;čeledi [[Kočkovití|kočkovitých]].<ref>Zdroj</ref>

                    [[Soubor:Kocka.jpg|náhled|250px|Kočka na zahradě]]

                    * [[Perská kočka]] je dlouhosrstá

                    == Historie ==
                    Kočky žily v Egyptě.
                    """.trimIndent()
                "/w/index.php?title=%C5%A1elma&action=raw" -> "'''Šelmy''' jsou řád savců."
                "/wiki/Soubor:Kocka.jpg" -> "<div class=\"fullImageLink\"><a><img src=\"//${wiki.hostName}:${wiki.port}/kocka.jpg\"></a></div>"
                else -> null
            }
        }
        // url("") ends with a slash, which is cut off so the stored base has none.
        SoltatroPrefs.get().wikipediaUrl = wiki.url("").toString().trimEnd('/')
        Host.onboarded()
        val main = Host.startMain()

        val article = answer(main, "řekni mi něco o kočka", "Wikipedie")
        // Markup is stripped: the infobox, the ref and the nbsp go, and each link in a paragraph
        // becomes a hint named after its target, so "Kočkovití" appears rather than "kočkovitých".
        // The file link becomes the image, the bullet becomes its own item with its own hint, and
        // the section heading becomes the trailing "Historie" hint after "Wikipedie".
        assertEquals(listOf("Kočka domácí je šelma z čeledi kočkovitých.", "hints:šelma|Kočkovití", "image",
                "Perská kočka je dlouhosrstá", "hints:Perská kočka", "Wikipedie", "hints:Historie"), article)
        val image = Soltatro.items.filterIsInstance<WikipediaImageItem>().single().wikiImage.get()!!
        // The image link is filled in only after its row is brought into view and the image page
        // is fetched, so it is polled.
        main.findViewById<RecyclerView>(R.id.recyclerView)!!.scrollToPosition(Soltatro.items.indexOfLast { it is WikipediaImageItem })
        Host.waitUntil { image.imageLink != null }
        // The protocol-relative "//host:port" src comes out with an http: prefix.
        assertEquals("http://${wiki.hostName}:${wiki.port}/kocka.jpg", image.imageLink)

        // A section hint answers with the heading followed by the section's text.
        Host.tap(main, "Historie")
        Host.waitUntil { Soltatro.items.any { it.text == "Historie Kočky žily v Egyptě." } }
        // A link hint asks for the linked article, whose bold markup is stripped as well.
        Host.tap(main, "šelma")
        Host.waitUntil { Soltatro.items.any { it.text?.trim() == "Šelmy jsou řád savců." } }

        // No path matches, so the server gives a 404; the not-found message shows the title
        // capitalised word by word, "modrá věc" becoming "Modrá Věc".
        val notFound = main.getString(R.string.s_wiki_page_not_found, "Modrá Věc")
        assertEquals(listOf(notFound), answer(main, "řekni mi něco o modrá věc", notFound))
        assertTrue(Host.texts(main).toString(), notFound in Host.texts(main))
        wiki.shutdown()
    }
}

@RunWith(RobolectricTestRunner::class)
class ShoppingListTest {
    @Test
    fun addsListsSharesRemovesAndClearsTheStoredList() {
        Host.onboarded()
        val main = Host.startMain()
        // Reads the stored names straight from the repository on an IO thread, in stored order.
        val stored = { ShoppingListRepo.getAll().subscribeOn(Schedulers.io()).blockingGet().map { it.name } }

        // Each phrasing adds one entry and answers with only the add message.
        assertEquals(listOf(main.getString(R.string.s_shopping_list_add_answer, "mléko")),
                answer(main, "přidej mléko do nákupního seznamu", main.getString(R.string.s_shopping_list_add_answer, "mléko")))
        answer(main, "připiš chléb na nákupní seznam", main.getString(R.string.s_shopping_list_add_answer, "chléb"))
        assertEquals(listOf("mléko", "chléb"), stored())

        // The list answers as one newline-joined text, then a hint row with the share hint and one
        // remove hint per entry. Each hint string is formatted with its paired name, the share
        // hint with an empty one.
        assertEquals(listOf("mléko\nchléb", listOf(R.string.s_shopping_share_hint, R.string.s_shopping_remove_hint, R.string.s_shopping_remove_hint)
                .zip(listOf("", "mléko", "chléb")) { id, name -> main.getString(id, name) }.joinToString("|", "hints:")),
                answer(main, "ukaž nákupní seznam", "mléko\nchléb"))
        assertTrue(Host.texts(main).toString(), Host.texts(main).containsAll(listOf(main.getString(R.string.s_shopping_list_name), "mléko\nchléb")))
        Host.tap(main, main.getString(R.string.s_shopping_share_hint))
        // Taken straight from the application, since tap already settled after starting it.
        val share = shadowOf(Host.app).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("mléko\nchléb", share.getStringExtra(Intent.EXTRA_TEXT))

        val removed = main.getString(R.string.s_shopping_list_remove_answer, "mléko")
        // Tapping the remove hint for "mléko" removes only that entry.
        Host.tap(main, main.getString(R.string.s_shopping_remove_hint, "mléko"))
        Host.waitUntil { Soltatro.items.any { it.text == removed } }
        assertEquals(listOf("chléb"), stored())

        val empty = main.getString(R.string.s_shopping_list_empty_answer)
        // Clearing empties the stored list, and asking for it afterwards answers with the empty
        // message alone.
        answer(main, "vymaž nákupní seznam", empty)
        assertEquals(emptyList<String>(), stored())
        assertEquals(listOf(empty), answer(main, "co koupit", empty))
    }
}

@RunWith(RobolectricTestRunner::class)
class RssTest {
    @Test
    fun channelAddedEditedAndDeletedInTheSettingsAnswersItsKeywordWithTheFeedsItems() {
        // The title carries spaces that the app trims. The first item's image comes from its
        // enclosure and the second from an img tag inside the escaped description. The third item
        // has no image.
        val feed = """<?xml version="1.0"?><rss version="2.0"><channel><title> Zprávy z testu </title>
            <image><url>http://127.0.0.1/logo.png</url></image>
            <item><title>První</title><link>http://127.0.0.1/1</link><enclosure url="http://127.0.0.1/1.jpg"/></item>
            <item><title>Druhá</title><link>http://127.0.0.1/2</link><description>&lt;img src="http://127.0.0.1/2.jpg"&gt;</description></item>
            <item><title>Třetí</title><link>http://127.0.0.1/3</link></item></channel></rss>"""
        // /bad answers with HTML that is not a feed; every other path gets a 404.
        val feeds = server { mapOf("/feed.xml" to feed, "/bad" to "<html>no feed</html>")[it] }
        Host.onboarded()
        val main = Host.startMain()
        val settings = Host.launch(RssSettingsActivity::class.java)
        // A fresh settings screen shows the default item count 5 and the empty-list text.
        assertTrue(Host.texts(settings).toString(), Host.texts(settings).containsAll(listOf("5", settings.getString(R.string.rss_empty))))
        // Three minus clicks: 5 - 3 = 2.
        repeat(3) { Host.click(settings, settings.getString(R.string.screen_minus)) }
        assertEquals(2, SoltatroPrefs.get().rssMaxCount)

        // The add button is found by its content description.
        Host.tapDescribed(settings, R.string.screen_add)
        inEditor(settings, RssEditorActivity::class.java) { editor ->
            type(editor, R.string.rss_url_hint, "zprávy z testu")
            Host.click(editor, editor.getString(R.string.screen_connect))
            Host.waitUntil { ShadowToast.getTextOfLatestToast() == editor.getString(R.string.s_rss_editor_connection_error) }
            // Reset so that the next wait cannot pass on this same toast.
            ShadowToast.reset()
            type(editor, R.string.rss_url_hint, feeds.url("/bad").toString())
            Host.click(editor, editor.getString(R.string.screen_connect))
            Host.waitUntil { ShadowToast.getTextOfLatestToast() == editor.getString(R.string.s_rss_editor_connection_error) }
            // Save stays hidden while no connection has succeeded.
            assertTrue(Host.texts(editor).toString(), editor.getString(R.string.screen_save) !in Host.texts(editor))
            type(editor, R.string.rss_url_hint, feeds.url("/feed.xml").toString())
            Host.click(editor, editor.getString(R.string.screen_connect))
            Host.waitUntil { "Zprávy z testu" in Host.texts(editor) }
            // Comma-separated keywords; "novinky" is what the later question contains.
            type(editor, R.string.rss_keywords_hint, "Zprávy, novinky")
            Host.click(editor, editor.getString(R.string.screen_save))
        }
        Host.waitUntil { "Zprávy z testu" in Host.texts(settings) }

        // With the count at 2, only the first two items come, followed by the channel title.
        assertEquals(listOf("První", "Druhá", "Zprávy z testu"), answer(main, "jaké jsou novinky", "Zprávy z testu"))
        val cards = Soltatro.items.takeLast(3)
        // takeLast(3) also holds the title item, so only the first two cards are checked for
        // images.
        assertEquals(listOf("http://127.0.0.1/1.jpg", "http://127.0.0.1/2.jpg"), cards.take(2).map { it.image.toString() })
        // The first card's command opens its item's link.
        assertEquals(Uri.parse("http://127.0.0.1/1"), cards[0].command.intent!!.data)

        Host.click(settings, "Zprávy z testu")
        inEditor(settings, RssEditorActivity::class.java) { editor ->
            Host.waitUntil { "Zprávy z testu" in Host.texts(editor) }
            type(editor, R.string.rss_url_hint, feeds.url("/bad").toString())
            Host.click(editor, editor.getString(R.string.screen_save))
        }
        // Saving with the address changed to /bad leaves the stored channel at /feed.xml.
        assertEquals(listOf(feeds.url("/feed.xml").toString()), RssRepository.getChannelsList().subscribeOn(Schedulers.io()).blockingFirst().map { it.url })
        Host.click(settings, "Zprávy z testu")
        inEditor(settings, RssEditorActivity::class.java) { editor ->
            Host.waitUntil { "Zprávy z testu" in Host.texts(editor) }
            // Deleting from the editor finishes it, and the settings list falls back to its empty
            // text.
            Host.click(editor, editor.getString(R.string.screen_delete))
        }
        Host.waitUntil { settings.getString(R.string.rss_empty) in Host.texts(settings) }
        assertEquals(emptyList<Any>(), RssRepository.getChannelsList().subscribeOn(Schedulers.io()).blockingFirst())
        feeds.shutdown()
    }
}

@RunWith(RobolectricTestRunner::class)
class HttpClientTest {
    @Test
    fun requestsMadeInTheEditorRunOnTheirCommandAndSpeakTheAnswerOrTheErrorCode() {
        val home = MockWebServer().apply {
            dispatcher = object : Dispatcher() {
                // Only /light succeeds with 200; every other path gets 503, each with the same
                // body.
                override fun dispatch(request: RecordedRequest) = MockResponse().setResponseCode(if (request.path == "/light") 200 else 503).setBody("hotovo")
            }
            start()
        }
        Host.onboarded()
        val main = Host.startMain()
        val settings = Host.launch(HttpSettingsActivity::class.java)
        assertTrue(Host.texts(settings).toString(), settings.getString(R.string.http_empty) in Host.texts(settings))

        // Each triple is destructured into command, spoken answer and path.
        val requests = listOf(listOf("rozsviť světlo", "Světlo svítí", "/light"), listOf("zhasni světlo", "Zhasnuto", "/off"))
        for ((command, said, path) in requests) {
            Host.tapDescribed(settings, R.string.screen_add)
            inEditor(settings, HttpRequestEditorActivity::class.java) { editor ->
                type(editor, R.string.http_command_hint, command)
                type(editor, R.string.http_answer_hint, said)
                type(editor, R.string.http_url_hint, home.url(path).toString())
                // Only the first request is tested in the editor and given a method, header and
                // body; the second keeps the defaults.
                if (path == "/light") {
                    // A mistyped address fails its test with a message.
                    type(editor, R.string.http_url_hint, "http://svetlo doma/light")
                    Host.click(editor, editor.getString(R.string.http_test))
                    Host.waitUntil { ShadowToast.shownToastCount() == 1 }
                    type(editor, R.string.http_url_hint, home.url(path).toString())
                    // Index 1 of the spinner is the method shown as POST in the list below.
                    Host.views(editor.window.decorView).filterIsInstance<Spinner>().forEach { it.setSelection(1) }
                    Host.settle()
                    Host.tapDescribed(editor, R.string.http_add_header)
                    type(editor, R.string.item_http_header_name, "X-Klic")
                    type(editor, R.string.item_http_header_value, "abc")
                    type(editor, R.string.http_body_hint, "{\"on\":true}")
                    Host.click(editor, editor.getString(R.string.http_test))
                    Host.waitUntil { ShadowToast.getTextOfLatestToast() == "HTTP 200" }
                    // Consumes the test's request, so the later takeRequest returns the command's
                    // own request.
                    home.takeRequest()
                }
                Host.click(editor, editor.getString(R.string.screen_save))
            }
        }
        // The list shows each command with its method: POST for the edited one, GET for the
        // default.
        Host.waitUntil { Host.texts(settings).containsAll(listOf("rozsviť světlo", "POST", "zhasni světlo", "GET")) }

        answer(main, "rozsviť světlo", "Světlo svítí")
        val sent = home.takeRequest()
        // The command sends the stored method, header and body, with a JSON content type carrying
        // a charset.
        assertEquals(listOf("POST", "abc", "application/json; charset=utf-8", "{\"on\":true}"),
                listOf(sent.method, sent.getHeader("X-Klic"), sent.getHeader("Content-Type"), sent.body.readUtf8()))
        // The 503 from /off is spoken through the error message formatted with that code.
        val failed = main.getString(R.string.s_http_client_error_answer, 503)
        assertEquals(listOf(failed), answer(main, "zhasni světlo", failed))
        assertEquals(listOf("Světlo svítí", failed), Host.spoken().takeLast(2))
        // The test and both commands went over one connection: each response was closed.
        assertEquals(listOf(1, 2), listOf(sent.sequenceNumber, home.takeRequest().sequenceNumber))

        // Turned while being edited, the editor keeps the edit and shows the stored header once.
        Host.click(settings, "rozsviť světlo")
        // Kept in its controller so the editor can be recreated as on a rotation.
        val editing = Host.followControlled(HttpRequestEditorActivity::class.java)
        val fields = { activity: Activity -> Host.views(activity.window.decorView).filterIsInstance<EditText>().map { it.text.toString() } }
        // Waits until the stored header has loaded into its fields.
        Host.waitUntil { "X-Klic" in fields(editing.get()) }
        type(editing.get(), R.string.http_answer_hint, "Rozsvíceno")
        val turned = editing.recreate().get()
        Host.frames(turned)
        // Each text appears in exactly one field: the edit survived and the header was not added
        // twice.
        assertEquals(listOf(1, 1), listOf("X-Klic", "Rozsvíceno").map { text -> fields(turned).count { it == text } })
        // Finished without saving.
        turned.finish()

        Host.click(settings, "zhasni světlo")
        inEditor(settings, HttpRequestEditorActivity::class.java) { editor ->
            Host.waitUntil { "zhasni světlo" in Host.texts(editor) }
            Host.click(editor, editor.getString(R.string.screen_delete))
        }
        // Deleting the second request leaves the first in the list.
        Host.waitUntil { "zhasni světlo" !in Host.texts(settings) }
        assertTrue(Host.texts(settings).toString(), "rozsviť světlo" in Host.texts(settings))
        home.shutdown()
    }
}
