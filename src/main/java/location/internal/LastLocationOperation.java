/*
 * Stateless single instance used by getLastLocation. It builds a default LastLocationRequest from
 * its builder and passes it, with the task source, to the client's m0.
 */
package location.internal;

import android.os.RemoteException;

import com.google.android.gms.location.LastLocationRequest;

import api.RemoteCall;
import tasks.TaskCompletionSource;

final class LastLocationOperation implements RemoteCall {
    static final LastLocationOperation INSTANCE = new LastLocationOperation();

    private LastLocationOperation() {
    }

    @Override
    public final void accept(Object target, Object result) throws RemoteException {
        TaskCompletionSource taskSource = (TaskCompletionSource) result;
        ((com.google.android.gms.internal.location.i_2) target).m0(new LastLocationRequest.a_2().a(), taskSource);
    }
}
