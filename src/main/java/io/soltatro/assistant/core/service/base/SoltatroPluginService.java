/*
 * Forwards questions, commands, clicks, settings and reset to a plugin over its binder interface,
 * and each remote call is skipped when isConnected is false. Replies from answer, command and
 * onClick all arrive on one shared callback, which wraps each in a PluginAnswer with the current
 * meta and publishes it. Only canAnswer emits its result through the returned observable.
 */
package io.soltatro.assistant.core.service.base;

import android.content.Context;
import android.os.RemoteException;

import io.soltatro.assistant.core.SoltatroPrefs;
import io.soltatro.assistant.core.entity.Hint;
import io.soltatro.assistant.core.entity.answer.PluginAnswer;
import io.soltatro.assistant.core.entity.item.AnswerItem;
import io.soltatro.assistant.core.util.Log;
import io.soltatro.sdk.ISoltatroPlugin;
import io.soltatro.sdk.callback.IAnswerCallback;
import io.soltatro.sdk.callback.ICanAnswerCallback;
import io.soltatro.sdk.model.Answer;
import io.soltatro.sdk.model.Command;
import io.soltatro.sdk.model.Question;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Bridges to a plugin through the ISoltatroPlugin binder interface. Answers come back through
 * callbacks, not through the returned observables.
 */
public class SoltatroPluginService extends BaseSoltatroService {

    /**
     * Shared by answer, command and onClick, so a published reply does not show which of them
     * asked for it.
     */
    IAnswerCallback.Stub callback = new IAnswerCallback.Stub() {
        @Override
        public void answer(Answer answer) {
            publish(new PluginAnswer(answer, getMeta()));
        }
    };

    private ISoltatroPlugin service;

    public SoltatroPluginService(ISoltatroPlugin plugin) {
        service = plugin;
    }

    @Override
    public Observable<Boolean> canAnswer(Question question) {
        if (isConnected()) {
            return Observable.create(new ObservableOnSubscribe<Boolean>() {
                @Override
                public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                    // A new callback stub is made for each subscription, and each boolean the
                    // plugin reports becomes an onNext.
                    ICanAnswerCallback.Stub canAnswerCallback = new ICanAnswerCallback.Stub() {
                        @Override
                        public void canAnswer(boolean can) throws RemoteException {
                            emitter.onNext(can);
                        }
                    };
                    // A RemoteException thrown here is routed by Observable.create to onError,
                    // where doOnError logs it.
                    service.canAnswer(question, canAnswerCallback);
                }
            }).doOnError(Log::e);

        }
        // When not connected, the observable completes at once without emitting, so the caller
        // gets no boolean at all.
        return Observable.empty();
    }

    @Override
    public Observable<io.soltatro.assistant.core.entity.answer.Answer> answer(Question question) {
        if (isConnected()) {
            try {
                // The result is delivered through the callback and publish, so the returned
                // observable is empty unless the call fails.
                service.answer(question, callback);
            } catch (RemoteException e) {
                e.printStackTrace();
                // A failed binder call is printed and also returned as an error observable.
                return Observable.error(e);
            }
        }
        return Observable.empty();
    }

    @Override
    public Observable<io.soltatro.assistant.core.entity.answer.Answer> command(Command command) {
        if (isConnected()) {
            try {
                service.command(command, callback);
            } catch (RemoteException e) {
                e.printStackTrace();
                return Observable.error(e);
            }
        }
        return Observable.empty();
    }

    @Override
    public boolean hasSettings() {
        // Reads the flag from the meta, with no isConnected check.
        return getMeta().getHasSettings();
    }

    @Override
    public void showSettings(final Context context) {
        try {
            if (isConnected()) {
                service.showSettings();
            }
        } catch (RemoteException e) {
            Log.e(e);
        }
    }

    @Override
    public void onClick(AnswerItem item) throws Exception {
        if (isConnected() && item.getCommand() != null) {
            // The command's reply comes back through the shared callback. A RemoteException is not
            // caught here and reaches the caller through throws Exception.
            service.command(item.getCommand(), callback);
        }
    }

    @Override
    public Observable<io.soltatro.assistant.core.entity.answer.Answer> onHintClick(Hint hint) {
        // Follows the same rule as the HTTP service: the hint's command if it has one, otherwise
        // its title as a question.
        return hint.command.get() != null ? command(hint.command.get())
                : answer(new Question(hint.title.get(), SoltatroPrefs.get().getSpeechRecognitionLanguage()));
    }

    @Override
    public void reset() {
        // Only asks the plugin to reset; a failure is logged and otherwise ignored.
        if (isConnected()) {
            try {
                service.reset();
            } catch (RemoteException e) {
                Log.e(e);
            }
        }
    }

    public boolean isConnected() {
        return service != null;
    }
}
