/*
 * Contract for an object that holds a swappable listener holder, exposes it, and is told when it
 * is finished.
 */
package location.internal;

public interface CallbackHolder {
    void setCallback(com.google.android.gms.common.api.internal.c_2 listenerHolder);

    void onFinish();

    com.google.android.gms.common.api.internal.c_2 getCallback();
}
