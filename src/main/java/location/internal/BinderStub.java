/*
 * Base for binder objects that receive calls: the constructor registers the object as the local
 * interface under its descriptor. onTransact lets the framework try the high system codes first
 * and checks the interface token for ordinary codes. It then passes the call to
 * dispatchTransaction, which each subclass overrides.
 */
package location.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderStub extends Binder implements IInterface {
    protected BinderStub(String descriptor) {
        attachInterface(this, descriptor);
    }

    public final IBinder asBinder() {
        return this;
    }

    protected boolean dispatchTransaction(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        // The base body throws a NullPointerException, so a subclass that handles calls has to
        // override this.
        throw null;
    }

    public final boolean onTransact(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        // Codes above the last user call code are handled by the framework first
        if (code > 16777215) {
            // A system code the framework does not handle falls through to dispatchTransaction
            // without a token check.
            if (super.onTransact(code, parcel, reply, flags)) {
                return true;
            }
        } else {
            // Rejects a parcel whose interface token differs from the descriptor registered in the
            // constructor.
            parcel.enforceInterface(getInterfaceDescriptor());
        }
        return dispatchTransaction(code, parcel, reply, flags);
    }
}
