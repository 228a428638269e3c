/*
 * Receiving stub for the fused location provider callback. Code 1 reads a zzl from the parcel and
 * passes it to onLocationResult, and code 2 calls onComplete. Any other code returns false, which
 * reports the transaction as unhandled.
 */
package location.internal;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.location.zzl;

public abstract class FusedLocationCallbackStub extends BinderStub implements FusedLocationCallback {
    public FusedLocationCallbackStub() {
        super("com.google.android.gms.location.internal.IFusedLocationProviderCallback");
    }

    protected final boolean dispatchTransaction(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            if (code != 2) {
                return false;
            }
            onComplete();
        } else {
            // The payload must be read fully before onLocationResult runs, so the parcel is
            // consumed first.
            zzl result = (zzl) ParcelUtils.readParcelable(parcel, zzl.CREATOR);
            ParcelUtils.finishRead(parcel);
            onLocationResult(result);
        }
        return true;
    }
}
