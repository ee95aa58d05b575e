/*
 * Models an assistant reply as an ordered list of AnswerItem entries, plus hints, an optional
 * Intent to launch automatically, an auto-listen flag, the question and the producing ServiceMeta.
 * The setters and add methods return the same instance, so a reply can be built in one chained
 * expression. After that, getSpeech and hasOneStream read the items, and toObservable hands the
 * finished object to an RxJava stream.
 */
package io.soltatro.assistant.core.entity.answer

import android.content.Intent
import androidx.databinding.ObservableArrayList
import io.soltatro.assistant.core.entity.Hint
import io.soltatro.assistant.core.entity.ServiceMeta
import io.soltatro.assistant.core.entity.item.AnswerItem
import io.reactivex.Observable

open class Answer {
    var items: ArrayList<AnswerItem> = arrayListOf()
        protected set
    /**
     * ObservableArrayList notifies data-binding listeners on each add, so hints added after
     * binding still reach the UI.
     */
    var hints = ObservableArrayList<Hint>()
    var autoRun: Intent? = null
        private set

    var isAutoListen: Boolean = false
        private set

    var question: String? = null
        private set


    protected var sourceLink: String? = null


    protected var input: String? = null


    var service: ServiceMeta? = null
        protected set

    constructor(autoRun: Intent) {
        this.autoRun = autoRun
    }

    constructor(item: AnswerItem, intent: Intent) {
        this.items.add(item)
        this.autoRun = intent
    }

    constructor(item: AnswerItem) {
        this.items.add(item)
    }

    constructor(text: String) {
        this.items.add(AnswerItem().setTextAndSpeech(text))
    }

    constructor(text: String, intent: Intent) {
        this.items.add(AnswerItem(text))
        this.autoRun = intent
    }



    /**
     * Stores only the input and source link; no item is added, so items starts empty.
     */
    constructor(input: String, sourceLink: String) {
        this.input = input
        this.sourceLink = sourceLink
    }

    constructor(text: String, speak: Boolean) {
        this.items.add(AnswerItem(text, speak))
    }

    constructor() {

    }


    /**
     * Copies into a fresh list, so later changes to the caller's list do not alter this answer.
     */
    constructor(items: List<AnswerItem>) {
        this.items = ArrayList()
        this.items.addAll(items)
    }


    /**
     * Keeps item order and skips items without speech; with no spoken items the result is an empty
     * list.
     */
    fun getSpeech(): List<String> {
        val list = ArrayList<String>()
        for (item in items) {
            if (item.speech != null) {
                list.add(item.speech)
            }
        }

        return list
    }

    fun addItem(item: AnswerItem): Answer {
        this.items.add(item)
        return this
    }

    fun addItems(item: List<AnswerItem>) {
        this.items.addAll(item)
    }

    fun setAutoListen(autoListen: Boolean): Answer {
        this.isAutoListen = autoListen
        return this
    }

    fun addHint(hint: Hint): Answer {
        this.hints.add(hint)
        return this
    }

    fun addHints(hints: ArrayList<Hint>): Answer {
        this.hints.addAll(hints)
        return this
    }

    /**
     * True only when exactly one item carries a stream; zero or two streams both give false.
     */
    fun hasOneStream(): Boolean {
        return items.filter { it.stream != null }.size == 1
    }

    fun setQuestion(question: String): Answer {
        this.question = question
        return this
    }

    fun toObservable(): Observable<Answer> {
        return Observable.defer<Answer> {
            Observable.just(this)
        }
    }

    fun setAutoRun(newIntent: Intent?): Answer {
        this.autoRun = newIntent
        return this

    }

}
