/*
 * Client side of a binder interface for a custom tabs service, with two calls, warmup and
 * newSession. Stub.Proxy wraps a remote IBinder and turns each call into a Parcel transaction.
 * Each proxy method writes the interface token and its argument into a request parcel and sends it
 * with a fixed transaction code. It then reads an exception marker and an int result from the
 * reply parcel, and recycles both parcels afterwards.
 */
package customtabs;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.support.customtabs.ICustomTabsCallback;

public interface ICustomTabsService extends IInterface {
    boolean newSession(ICustomTabsCallback.Stub callback) throws RemoteException;

    boolean warmup() throws RemoteException;

    abstract class Stub extends Binder implements ICustomTabsService {
        public static final int FALLBACK_MARKER;

        public static final class Proxy implements ICustomTabsService {
            /**
             * The binder that every transaction goes through; asBinder hands back this same
             * object.
             */
            public final IBinder mRemote;

            public Proxy(IBinder iBinder) {
                mRemote = iBinder;
            }

            @Override
            public final boolean warmup() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    // warmup sends transaction code 2 with a long 0 after the token; any nonzero
                    // int in the reply counts as true.
                    obtain.writeLong(0L);
                    IBinder iBinder = this.mRemote;
                    if (!iBinder.transact(2, obtain, obtain2, 0)) {
                        int fallback = Stub.FALLBACK_MARKER;
                    }
                    // readException rethrows an exception the remote side wrote into the reply, so
                    // a remote failure surfaces as an exception instead of being read as the
                    // result int.
                    obtain2.readException();
                    return obtain2.readInt() != 0;
                }
                finally {
                    // Both parcels go back to the pool even when transact or readException throws.
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public final boolean newSession(ICustomTabsCallback.Stub callback) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    // The callback travels as a binder object so the remote side can call back
                    // into this process; transaction code 3 separates this call from warmup.
                    obtain.writeStrongBinder(callback);
                    IBinder iBinder = this.mRemote;
                    if (!iBinder.transact(3, obtain, obtain2, 0)) {
                        int fallback = Stub.FALLBACK_MARKER;
                    }
                    obtain2.readException();
                    return obtain2.readInt() != 0;
                }
                finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public final IBinder asBinder() {
                return this.mRemote;
            }
        }

        static {
            FALLBACK_MARKER = 0;
        }
    }
}
