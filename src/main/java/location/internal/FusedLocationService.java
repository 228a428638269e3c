/*
 * Binder interface of the remote fused location service. It answers last-location queries in three
 * forms: a direct return, a status callback and a listener receiver. It removes updates by an
 * intent-style handle or by receiver, and it starts updates for a receiver with a LocationRequest.
 * The deprecated forms remain declared beside the receiver-based calls.
 */
package location.internal;

import android.location.Location;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.location.zzee;
import com.google.android.gms.internal.location.zzei;
import com.google.android.gms.location.LastLocationRequest;
import com.google.android.gms.location.LocationRequest;

import api.StatusCallback;

public interface FusedLocationService extends IInterface {
    @Deprecated
    Location getLastLocation() throws RemoteException;

    @Deprecated
    void getLastLocationWithCallback(LastLocationRequest lastLocationRequest, LocationStatusCallback locationStatusCallback) throws RemoteException;

    void getLastLocationWithListener(LastLocationRequest lastLocationRequest, zzee receiver) throws RemoteException;

    @Deprecated
    void removeLocationUpdatesByIntent(zzei update) throws RemoteException;

    void removeLocationUpdates(zzee receiver, StatusCallback callback) throws RemoteException;

    /**
     * Both the start and the removal of updates report their outcome through a StatusCallback, not
     * through a return value.
     */
    void requestLocationUpdates(zzee receiver, LocationRequest locationRequest, StatusCallback callback) throws RemoteException;
}
