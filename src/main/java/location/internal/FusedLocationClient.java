/*
 * Client for the fused location API, built on the play-services API base class with an API entry
 * created by LocationClientFactory under CLIENT_KEY. A request for updates wraps the listener and
 * its looper in a LocationCallbackHolder. That holder is paired with a LocationRequestOperation,
 * and both are registered together with the listener holder. getLastLocation runs the single
 * LastLocationOperation. removeLocationUpdates unregisters by the listener's key and maps the
 * result to null.
 */
package location.internal;

import android.content.Context;
import android.location.Location;
import android.os.Looper;

import com.google.android.gms.location.LocationRequest;

import java.util.concurrent.Executor;

import common.ArgumentChecks;
import locationapi.ImageSource;
import locationapi.LocationListener;
import tasks.Task;

public final class FusedLocationClient extends com.google.android.gms.common.api.b_2 implements ImageSource {
    static final com.google.android.gms.common.api.a_2.g_2 CLIENT_KEY = new com.google.android.gms.common.api.a_2.g_2<>();
    /**
     * Shared by every client. LocationRequestOperation and NullResultConverter also read it.
     */
    public static final com.google.android.gms.common.api.a_2 API = new com.google.android.gms.common.api.a_2<>("LocationServices.API", new LocationClientFactory(), CLIENT_KEY);
    private static final Object LOCK = new Object();

    public FusedLocationClient(Context context) {
        super(context, API, com.google.android.gms.common.api.a_2.d_2.i, com.google.android.gms.common.api.b_2.a_2.c);
    }

    private final Task requestUpdates(LocationRequest locationRequest, com.google.android.gms.common.api.internal.c_2 listenerHolder) {
        // The method reference i_2::o0 becomes the LocationRemoteCall that
        // LocationCallbackHolder.accept invokes with the listener key and active flag.
        LocationCallbackHolder locationCallbackHolder = new LocationCallbackHolder(this, listenerHolder, com.google.android.gms.internal.location.i_2::o0);
        LocationRequestOperation locationRequestOperation = new LocationRequestOperation(locationCallbackHolder, locationRequest);
        // The registration carries the request operation, the callback holder as its second call,
        // and the listener holder, and is passed to j, which returns the task.
        return j(com.google.android.gms.common.api.internal.f_2.a().b(locationRequestOperation).f(locationCallbackHolder).g(listenerHolder).e(2436).a());
    }

    @Override
    public final Task<Void> requestLocationUpdates(LocationRequest locationRequest, LocationListener listener, Looper looper) {
        // With no looper given, updates go to the calling thread's looper. checkNotNull fails if
        // that thread has none, for example a plain worker thread.
        if (looper == null) {
            looper = Looper.myLooper();
            ArgumentChecks.checkNotNull(looper, "invalid null looper");
        }
        return requestUpdates(locationRequest, com.google.android.gms.common.api.internal.d_2.a(listener, looper, LocationListener.class.getSimpleName()));
    }

    @Override
    protected final String l(Context context) {
        return null;
    }

    @Override
    public final Task<Location> getLastLocation() {
        return i(com.google.android.gms.common.api.internal.g_2.a().b(LastLocationOperation.INSTANCE).e(2414).a());
    }

    @Override
    public final Task<Void> removeLocationUpdates(LocationListener listener) {
        // The executor runs the continuation directly on the thread that completes the task.
        // NullResultConverter then discards the task's value so that the caller sees a Task<Void>.
        return k(com.google.android.gms.common.api.internal.d_2.c(listener, LocationListener.class.getSimpleName()), 2418).continueWith(new Executor() {
            public final void execute(Runnable runnable) {
                runnable.run();
            }
        }, NullResultConverter.INSTANCE);
    }
}
