/*
 * Links a FusedLocationClient, its current listener holder and the notifier call used when updates
 * are handed to the location client. The holder and the active flag are shared state, guarded by
 * this object's lock in every method. accept takes a snapshot of both under the lock and then
 * either completes the task with FALSE or forwards to the notifier. onFinish clears the active
 * flag and, if a listener key exists, asks the client to release it.
 */
package location.internal;

import android.os.RemoteException;

import api.RemoteCall;
import tasks.TaskCompletionSource;

final class LocationCallbackHolder implements RemoteCall, CallbackHolder {
    final FusedLocationClient client;
    private boolean active;
    private com.google.android.gms.common.api.internal.c_2 holder;
    private final LocationRemoteCall notifier;

    LocationCallbackHolder(FusedLocationClient fusedLocationClient, com.google.android.gms.common.api.internal.c_2 listenerHolder, LocationRemoteCall locationRemoteCall) {
        this.client = fusedLocationClient;
        // Starts true. onFinish is the only place that sets it to false.
        this.active = true;
        this.holder = listenerHolder;
        this.notifier = locationRemoteCall;
    }

    @Override
    public final void accept(Object target, Object result) throws RemoteException {
        com.google.android.gms.common.api.internal.c_2.a_2 listenerKey;
        boolean wasActive;
        com.google.android.gms.internal.location.i_2 locationClient = (com.google.android.gms.internal.location.i_2) target;
        TaskCompletionSource taskSource = (TaskCompletionSource) result;
        // Reading the key and the flag in one locked block keeps setCallback or onFinish on
        // another thread from changing them between the two reads.
        synchronized (this) {
            listenerKey = this.holder.b();
            wasActive = this.active;
            this.holder.a();
        }
        // With no listener key, the task completes with FALSE and no remote call is made.
        if (listenerKey == null) {
            taskSource.setResult(Boolean.FALSE);
        } else {
            // The remote call runs outside the lock, so slow binder work does not block
            // setCallback or onFinish.
            this.notifier.invoke(locationClient, listenerKey, wasActive, taskSource);
        }
    }

    @Override
    public final void onFinish() {
        com.google.android.gms.common.api.internal.c_2.a_2 listenerKey;
        synchronized (this) {
            this.active = false;
            listenerKey = this.holder.b();
        }
        // Releasing happens only when a key exists. A second onFinish still clears the flag but
        // depends on the holder for the key.
        if (listenerKey != null) {
            this.client.k(listenerKey, 2441);
        }
    }

    @Override
    public final synchronized void setCallback(com.google.android.gms.common.api.internal.c_2 listenerHolder) {
        com.google.android.gms.common.api.internal.c_2 current = this.holder;
        // Passing the current holder again does nothing. A different holder first has a() called
        // on the old one, then replaces it.
        if (current != listenerHolder) {
            current.a();
            this.holder = listenerHolder;
        }
    }

    @Override
    public final synchronized com.google.android.gms.common.api.internal.c_2 getCallback() {
        return this.holder;
    }
}
