// Stand-in for the plugin SDK: the one-way binder callback through which a plugin sends answers
// to the app, with the Stub (app side) and Proxy (plugin side) that aidl would generate for it.
package io.soltatro.sdk.callback;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import io.soltatro.sdk.model.Answer;

public interface IAnswerCallback extends IInterface {

    void answer(Answer answer) throws RemoteException;

    abstract class Stub extends Binder implements IAnswerCallback {

        private static final String DESCRIPTOR = "io.soltatro.sdk.callback.IAnswerCallback";
        static final int TRANSACTION_answer = IBinder.FIRST_CALL_TRANSACTION;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IAnswerCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IAnswerCallback) {
                return (IAnswerCallback) local;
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
            if (code != TRANSACTION_answer) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(DESCRIPTOR);
            answer(data.readInt() != 0 ? Answer.CREATOR.createFromParcel(data) : null);
            return true;
        }

        private static class Proxy implements IAnswerCallback {

            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void answer(Answer answer) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (answer != null) {
                        data.writeInt(1);
                        answer.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    mRemote.transact(TRANSACTION_answer, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }
        }
    }
}
