// Stand-in for the plugin SDK: the binder interface a plugin's service implements, with the Stub
// (plugin side) and Proxy (app side) that aidl would generate for it.
package io.soltatro.sdk;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import io.soltatro.sdk.callback.IAnswerCallback;
import io.soltatro.sdk.callback.ICanAnswerCallback;
import io.soltatro.sdk.model.Command;
import io.soltatro.sdk.model.Question;

public interface ISoltatroPlugin extends IInterface {

    /**
     * The plugin tells through callback whether it can answer the question.
     */
    void canAnswer(Question question, ICanAnswerCallback callback) throws RemoteException;

    /**
     * The plugin sends its answer (one or more) through callback.
     */
    void answer(Question question, IAnswerCallback callback) throws RemoteException;

    void command(Command command, IAnswerCallback callback) throws RemoteException;

    /**
     * The plugin opens its own settings screen.
     */
    void showSettings() throws RemoteException;

    /**
     * The plugin forgets the state of its conversation.
     */
    void reset() throws RemoteException;

    abstract class Stub extends Binder implements ISoltatroPlugin {

        private static final String DESCRIPTOR = "io.soltatro.sdk.ISoltatroPlugin";
        static final int TRANSACTION_canAnswer = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_answer = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_command = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_showSettings = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_reset = IBinder.FIRST_CALL_TRANSACTION + 4;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * The plugin itself when it lives in this process, otherwise a proxy that calls it through
         * the binder.
         */
        public static ISoltatroPlugin asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof ISoltatroPlugin) {
                return (ISoltatroPlugin) local;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            if (code < TRANSACTION_canAnswer || code > TRANSACTION_reset) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(DESCRIPTOR);
            switch (code) {
                case TRANSACTION_canAnswer:
                    canAnswer(data.readInt() != 0 ? Question.CREATOR.createFromParcel(data) : null,
                            ICanAnswerCallback.Stub.asInterface(data.readStrongBinder()));
                    break;
                case TRANSACTION_answer:
                    answer(data.readInt() != 0 ? Question.CREATOR.createFromParcel(data) : null,
                            IAnswerCallback.Stub.asInterface(data.readStrongBinder()));
                    break;
                case TRANSACTION_command:
                    command(data.readInt() != 0 ? Command.CREATOR.createFromParcel(data) : null,
                            IAnswerCallback.Stub.asInterface(data.readStrongBinder()));
                    break;
                case TRANSACTION_showSettings:
                    showSettings();
                    break;
                default:
                    reset();
                    break;
            }
            reply.writeNoException();
            return true;
        }

        private static class Proxy implements ISoltatroPlugin {

            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void canAnswer(Question question, ICanAnswerCallback callback) throws RemoteException {
                call(TRANSACTION_canAnswer, question, callback);
            }

            @Override
            public void answer(Question question, IAnswerCallback callback) throws RemoteException {
                call(TRANSACTION_answer, question, callback);
            }

            @Override
            public void command(Command command, IAnswerCallback callback) throws RemoteException {
                call(TRANSACTION_command, command, callback);
            }

            @Override
            public void showSettings() throws RemoteException {
                call(TRANSACTION_showSettings, null, null);
            }

            @Override
            public void reset() throws RemoteException {
                call(TRANSACTION_reset, null, null);
            }

            /**
             * Sends the call; the first three transactions carry a Parcelable (or a 0 for null)
             * and a callback binder.
             */
            private void call(int code, android.os.Parcelable argument, IInterface callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (code <= TRANSACTION_command) {
                        if (argument != null) {
                            data.writeInt(1);
                            argument.writeToParcel(data, 0);
                        } else {
                            data.writeInt(0);
                        }
                        data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    }
                    mRemote.transact(code, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
