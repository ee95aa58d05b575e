/*
 * Handles spoken shopping-list requests by matching the question against word lists from
 * string-array resources and then removing, adding or showing items through ShoppingListRepo.
 * answer() tries removal first, then adding, and otherwise shows the list. Removing with no item
 * left after stripping words clears the whole list. Showing builds one card with item names, a
 * share hint and a remove hint per item. answer() sets the inherited state to STATE_ACTIVE, which
 * canAnswer() reads to pick its wider match.
 */
package io.soltatro.assistant.core.service.shoppinglist

import android.content.Intent
import io.soltatro.assistant.R
import io.soltatro.assistant.core.entity.Hint
import io.soltatro.assistant.core.entity.answer.Answer
import io.soltatro.assistant.core.entity.item.AnswerItem
import io.soltatro.assistant.core.service.base.SoltatroLocalService
import io.soltatro.sdk.model.Command
import io.soltatro.sdk.model.Question
import io.reactivex.Observable

class ShoppingListService : SoltatroLocalService() {

    companion object {
        /**
         * Written into the inherited state by answer(); any other state value gets canAnswer()'s
         * narrower check.
         */
        const val STATE_ACTIVE = 1
    }

    override fun initName(): Int {
        return R.string.s_shopping_list_name
    }

    override fun initDescription(): Int {
        return R.string.s_shopping_list_description
    }

    override fun initSamples(): Int {
        return R.array.s_shopping_list_samples
    }

    override fun initIcon(): Int {
        return R.drawable.ic_service_shopping_list
    }

    override fun answer(question: Question): Observable<Answer> {

        state = STATE_ACTIVE

        // Removal is tested first, so a question with both remove words and add keywords is
        // treated as a removal. The item is what is left after stripping remove words and list
        // keywords.
        if (question.containsOne(*context.resources.getStringArray(R.array.s_shopping_list_remove_item_remove_words))) {
            val item = question.removeWords(*context.resources.getStringArray(R.array.s_shopping_list_remove_item_remove_words), *context.resources.getStringArray(R.array.s_shopping_list_keywords))
            if (item.isNotEmpty()) {
                // The repo call sits inside map, so the removal or clear happens only when the
                // Observable is subscribed.
                return Observable.just(true).map { ShoppingListRepo.remove(item)
                    Answer(context.getString(R.string.s_shopping_list_remove_answer, item)) }
            } else {
                // No item named: empty the whole list
                return Observable.just(true).map { ShoppingListRepo.clear()
                    Answer(context.getString(R.string.s_shopping_list_empty_answer)) }
            }
        } else if (question.containsOne(*context.resources.getStringArray(R.array.s_shopping_list_add_remove_keywords))
            && !question.containsOne(*context.resources.getStringArray(R.array.s_shopping_list_remove_item_remove_words))
            && !question.containsOne(*context.resources.getStringArray(R.array.s_shopping_list_keywords))) {
            // Adding needs an add keyword and neither remove words nor list keywords, so a
            // question with an add keyword plus a list keyword falls through to showing the list.
            val item = question.removeWords(*context.resources.getStringArray(R.array.s_shopping_list_add_remove_keywords), *context.resources.getStringArray(R.array.s_shopping_list_add_remove_words))
            // Unlike removal, the add runs at once, when answer() is called, before anything
            // subscribes.
            ShoppingListRepo.add(item)
            return Answer(context.getString(R.string.s_shopping_list_add_answer, item)).toObservable()
        } else {
            return getShoppingListAnswer()
        }
    }

    private fun getShoppingListAnswer(): Observable<Answer> {
        // Each list emitted by getAll() is mapped to exactly one Answer.
        return ShoppingListRepo.getAll().toObservable().map {
            return@map if (it.isEmpty()) {
                Answer(context.getString(R.string.s_shopping_list_empty_answer))
            } else {
                val stringBuilder = StringBuilder()
                val hints = ArrayList<Hint>()

                for (i in 0 until it.size) {
                    hints.add(Hint(context.getString(R.string.s_shopping_remove_hint, it[i].name)))

                    stringBuilder.append(it[i].name)

                    // A newline goes only between names, so ["milk","eggs"] becomes "milk\neggs"
                    // with no trailing newline.
                    if (i < it.size - 1) {
                        stringBuilder.append("\n")
                    }
                }

                val sharingIntent = Intent(Intent.ACTION_SEND)
                sharingIntent.type = "text/plain"
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.s_shopping_list_name))
                sharingIntent.putExtra(Intent.EXTRA_TEXT, stringBuilder.toString())

                // Inserted at index 0 so the share hint comes before the remove hints. The intent
                // carries the same joined text as the card.
                hints.add(0, Hint(context.getString(R.string.s_shopping_share_hint), Command(sharingIntent), meta))

                Answer()
                    .addItem(
                        AnswerItem()
                            .setTitle(context.getString(R.string.s_shopping_list_name))
                            .setText(stringBuilder.toString())
                            .setType(io.soltatro.sdk.model.AnswerItem.TYPE_CARD)
                    )
                    .addHints(hints)
            }
        }
    }


    override fun canAnswer(question: Question?): Observable<Boolean> {
        // state is read when canAnswer() is called, not when the returned Observable is
        // subscribed.
        when (state) {
            // While active, remove words alone are also accepted
            STATE_ACTIVE -> {
                // The check runs inside map at subscription, so a null question makes !! throw
                // there, and RxJava delivers that as an onError rather than a thrown exception.
                return Observable.defer { Observable.just(true) }.map { question!!.containsOne(
                    *context.resources.getStringArray(R.array.s_shopping_list_add_remove_keywords),
                    *context.resources.getStringArray(R.array.s_shopping_list_remove_item_remove_words),
                    *context.resources.getStringArray(R.array.s_shopping_list_keywords))
                }
            } else -> {
                return Observable.defer { Observable.just(true) }.map { question!!.containsOne(
                    *context.resources.getStringArray(R.array.s_shopping_list_add_remove_keywords),
                    *context.resources.getStringArray(R.array.s_shopping_list_keywords))
                }
            }
        }
    }

}
