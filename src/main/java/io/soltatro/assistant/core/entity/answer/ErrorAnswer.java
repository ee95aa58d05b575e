/*
 * An answer whose text is the answer_error string, resolved through the app-wide context.
 */
package io.soltatro.assistant.core.entity.answer;

import io.soltatro.assistant.App;
import io.soltatro.assistant.R;

public class ErrorAnswer extends Answer {

    public ErrorAnswer(){
        super(App.context.getString(R.string.answer_error));
    }
}
