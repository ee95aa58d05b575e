// Example plugin, for tries: an Android Service answering through the SDK's binder (ISoltatroPlugin) by spelling the
// word after "spell"; a test registers it with the package manager under the io.soltatro.assistant.ANSWER action.
package io.soltatro.tries;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;

import java.util.Locale;

import io.soltatro.sdk.ISoltatroPlugin;
import io.soltatro.sdk.callback.IAnswerCallback;
import io.soltatro.sdk.callback.ICanAnswerCallback;
import io.soltatro.sdk.model.Answer;
import io.soltatro.sdk.model.AnswerItem;
import io.soltatro.sdk.model.Command;
import io.soltatro.sdk.model.Question;

public class SpellingPlugin extends Service {

    private static final String WORD = "word";

    /**
     * The word spelled last, spelled again by "spell it again" until the app resets the conversation.
     */
    private String lastWord = "";

    private final ISoltatroPlugin.Stub binder = new ISoltatroPlugin.Stub() {
        @Override
        public void canAnswer(Question question, ICanAnswerCallback callback) throws RemoteException {
            callback.canAnswer(question.containsWord("spell"));
        }

        @Override
        public void answer(Question question, IAnswerCallback callback) throws RemoteException {
            String word = question.removeWords("spell", "it", "again");
            if (!word.isEmpty()) {
                lastWord = word;
            }
            callback.answer(lastWord.isEmpty()
                    ? new Answer().setAutoListen(true).addItem(new AnswerItem().setText("What shall I spell?"))
                    : spell(lastWord));
        }

        /**
         * A tapped answer spells its word again.
         */
        @Override
        public void command(Command command, IAnswerCallback callback) throws RemoteException {
            callback.answer(spell(command.getString(WORD)));
        }

        @Override
        public void showSettings() {
            throw new UnsupportedOperationException("It has no settings (meta-data settings=false).");
        }

        @Override
        public void reset() {
            lastWord = "";
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /**
     * "cat" shows "C-A-T" and says "C, A, T".
     */
    private static Answer spell(String word) {
        String[] letters = word.toUpperCase(Locale.ROOT).split("");
        Command again = new Command("spell");
        again.putString(WORD, word);
        return new Answer().addItem(new AnswerItem()
                .setText(String.join("-", letters))
                .setSpeech(String.join(", ", letters))
                .setCommand(again));
    }
}
