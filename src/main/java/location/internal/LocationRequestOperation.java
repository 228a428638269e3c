/*
 * Remote call built by FusedLocationClient when updates are requested. It pairs the callback
 * holder with the LocationRequest. When run, it passes both and the task source to the location
 * client's n0, so the client receives the holder that later serves for removal.
 */
package location.internal;

import android.os.RemoteException;

import com.google.android.gms.location.LocationRequest;

import api.RemoteCall;
import tasks.TaskCompletionSource;

final class LocationRequestOperation implements RemoteCall {
    private final LocationCallbackHolder callbackHolder;
    private final LocationRequest request;

    LocationRequestOperation(LocationCallbackHolder locationCallbackHolder, LocationRequest locationRequest) {
        this.callbackHolder = locationCallbackHolder;
        this.request = locationRequest;
    }

    @Override
    public final void accept(Object target, Object result) throws RemoteException {
        TaskCompletionSource taskSource = (TaskCompletionSource) result;
        com.google.android.gms.internal.location.i_2 locationClient = (com.google.android.gms.internal.location.i_2) target;
        com.google.android.gms.common.api.a_2 api = FusedLocationClient.API;
        // The same holder instance is also registered as the other call, so both calls act on one
        // shared listener state.
        locationClient.n0(this.callbackHolder, this.request, taskSource);
    }
}
