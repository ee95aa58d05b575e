/*
 * An item that shows question text in the item_question layout and sets no speech.
 */
package io.soltatro.assistant.core.entity.item;

import io.soltatro.assistant.R;

public class QuestionItem extends AnswerItem {

    public QuestionItem(String question) {
        setText(question);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_question;
    }
}
