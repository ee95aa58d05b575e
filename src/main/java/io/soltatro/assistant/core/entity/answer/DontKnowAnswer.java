/*
 * An answer with one random message from the dont_know_messages array, which is also spoken.
 */
package io.soltatro.assistant.core.entity.answer;

import io.soltatro.assistant.R;
import io.soltatro.assistant.core.entity.item.RandomAnswerItem;

public class DontKnowAnswer extends Answer {

    public DontKnowAnswer(){
        super(new RandomAnswerItem(R.array.dont_know_messages));
    }
}
