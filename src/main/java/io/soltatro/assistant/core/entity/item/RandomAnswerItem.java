/*
 * An answer item whose text is one entry picked at random from a string-array resource. It is
 * spoken too unless tts is false.
 */
package io.soltatro.assistant.core.entity.item;

import io.soltatro.assistant.App;
import io.soltatro.assistant.core.entity.ServiceMeta;

import java.util.Random;

public class RandomAnswerItem extends AnswerItem {

    public RandomAnswerItem(int messagesArrayRes){
        this(messagesArrayRes, true, null);
    }

    public RandomAnswerItem(int messagesArrayRes, boolean tts, ServiceMeta service){
        super(service);

        String[] msg = App.context.getResources().getStringArray(messagesArrayRes);
        // nextInt(0) throws, so the array resource must not be empty.
        String message = msg[new Random().nextInt(msg.length)];

        setText(message);

        if(tts){
            setSpeech(message);
        }

    }


}
