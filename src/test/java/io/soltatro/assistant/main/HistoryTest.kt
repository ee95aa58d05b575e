/*
 * Asks three questions, one of them twice, then asks earlier questions again from the favourites
 * button and from the drawer's history entry. Both open an AlertDialog list. pick reads the shown
 * labels, clicks the wanted one and returns the labels, so each check covers both the order listed
 * and, through asked(), the question being asked again.
 */
package io.soltatro.assistant.main

import android.widget.ListView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import io.soltatro.assistant.Host
import io.soltatro.assistant.R
import io.soltatro.assistant.core.Soltatro
import io.soltatro.assistant.core.entity.item.QuestionItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class HistoryTest {
    /**
     * Question texts in asking order, taken from the conversation items, with duplicates kept.
     */
    private fun asked() = Soltatro.items.filterIsInstance<QuestionItem>().map { it.text }

    /** Waits for the list the button opened, picks the question in it and returns what it listed. */
    private fun pick(question: String): List<String> {
        Host.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val list: ListView = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        // The labels are read through the adapter, in the order the dialog lists them.
        val shown = (0 until list.adapter.count).map { list.adapter.getItem(it).toString() }
        // The item is clicked at the position of its label.
        list.performItemClick(null, shown.indexOf(question), 0)
        return shown
    }

    @Test
    fun favouritesAndHistoryListEarlierQuestionsAndAPickAsksAgain() {
        Host.onboarded()
        val main = Host.startMain()
        for (question in listOf("kolik je hodin", "jaké je datum", "kolik je hodin")) {
            Host.ask(main, question)
            // Waiting for idle and for the last question keeps the questions from overlapping.
            Host.waitUntil { Soltatro.state.get() == Soltatro.STATE_IDLE && asked().last() == question }
        }

        // The most asked question comes first.
        Host.tapDescribed(main, R.string.main_favourites)
        // Favourites list distinct questions, most asked first: the time question, asked twice,
        // comes before the date question, asked once.
        assertEquals(listOf("kolik je hodin", "jaké je datum"), pick("jaké je datum"))
        // The pick asks again, so there are now four questions.
        Host.waitUntil { asked() == listOf("kolik je hodin", "jaké je datum", "kolik je hodin", "jaké je datum") }

        Host.tapDescribed(main, R.string.main_menu)
        Host.frames(main)
        Host.click(main, main.getString(R.string.nav_history))
        // Choosing the history entry closes the drawer.
        assertEquals(false, main.findViewById<DrawerLayout>(R.id.drawerLayout)!!.isDrawerOpen(GravityCompat.START))
        // History lists four entries, one per question asked so far with repeats kept, against two
        // in favourites.
        assertEquals(4, pick("kolik je hodin").size)
        // The pick adds a fifth question.
        Host.waitUntil { asked().size == 5 && asked().last() == "kolik je hodin" }
    }
}
