/*
 * Factory that FusedLocationClient passes into its API entry to create the i_2 location client.
 * The context, looper, client settings and connection listeners are passed straight through to it.
 */
package location.internal;

import android.content.Context;
import android.os.Looper;

import api.ConnectionCallbacks;
import api.ConnectionFailedListener;
import common.ClientSettings;

final class LocationClientFactory extends com.google.android.gms.common.api.a_2.a_3 {
    LocationClientFactory() {
    }

    @Override
    public final com.google.android.gms.common.api.a_2.f_2 a(Context context, Looper looper, ClientSettings clientSettings, Object options, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener) {
        // The options argument is not passed on.
        return new com.google.android.gms.internal.location.i_2(context, looper, clientSettings, connectionCallbacks, connectionFailedListener);
    }
}
