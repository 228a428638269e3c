/*
 * Receiving stub for the location status callback. Only code 1 is handled: it reads a Status, then
 * a Location, and calls onLocationStatus with both. Any other code returns false.
 */
package location.internal;

import android.location.Location;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class LocationStatusCallbackStub extends BinderStub implements LocationStatusCallback {
    public LocationStatusCallbackStub() {
        super("com.google.android.gms.location.internal.ILocationStatusCallback");
    }

    protected final boolean dispatchTransaction(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return false;
        }
        // The read order, Status and then Location, has to match the order in which the sender
        // wrote them.
        Status status = (Status) ParcelUtils.readParcelable(parcel, Status.CREATOR);
        Location location = (Location) ParcelUtils.readParcelable(parcel, Location.CREATOR);
        ParcelUtils.finishRead(parcel);
        onLocationStatus(status, location);
        return true;
    }
}
