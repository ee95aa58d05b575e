// Stand-in for the plugin SDK: the one-way binder callback through which a plugin tells whether it
// can answer, with the Stub (app side) and Proxy (plugin side) that aidl would generate for it.
package io.soltatro.sdk.callback;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ICanAnswerCallback extends IInterface {

    void canAnswer(boolean can) throws RemoteException;

    abstract class Stub extends Binder implements ICanAnswerCallback {

        private static final String DESCRIPTOR = "io.soltatro.sdk.callback.ICanAnswerCallback";
        static final int TRANSACTION_canAnswer = IBinder.FIRST_CALL_TRANSACTION;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static ICanAnswerCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof ICanAnswerCallback) {
                return (ICanAnswerCallback) local;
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
            if (code != TRANSACTION_canAnswer) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(DESCRIPTOR);
            canAnswer(data.readInt() != 0);
            return true;
        }

        private static class Proxy implements ICanAnswerCallback {

            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void canAnswer(boolean can) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(can ? 1 : 0);
                    mRemote.transact(TRANSACTION_canAnswer, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }
        }
    }
}
