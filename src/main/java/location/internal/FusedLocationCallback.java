/*
 * Binder interface through which a location result and a completion signal are delivered.
 */
package location.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.location.zzl;

public interface FusedLocationCallback extends IInterface {
    void onComplete() throws RemoteException;

    void onLocationResult(zzl result) throws RemoteException;
}
