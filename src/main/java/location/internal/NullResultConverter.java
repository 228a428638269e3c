/*
 * Stateless continuation that drops the finished task's value and returns null.
 * removeLocationUpdates uses it to expose a Task<Void>.
 */
package location.internal;

import tasks.Continuation;
import tasks.Task;

final class NullResultConverter implements Continuation {
    static final NullResultConverter INSTANCE = new NullResultConverter();

    private NullResultConverter() {
    }

    @Override
    public final Object then(Task task) {
        com.google.android.gms.common.api.a_2 api = FusedLocationClient.API;
        return null;
    }
}
