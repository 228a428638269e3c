/*
 * Call that LocationCallbackHolder.accept forwards to, with the client, the listener key, the
 * active flag it took a snapshot of, and the task source. FusedLocationClient supplies i_2::o0.
 */
package location.internal;

import android.os.RemoteException;

import tasks.TaskCompletionSource;

interface LocationRemoteCall {
    void invoke(com.google.android.gms.internal.location.i_2 locationClient, com.google.android.gms.common.api.internal.c_2.a_2 listenerKey, boolean active, TaskCompletionSource taskSource) throws RemoteException;
}
