package app.dispatch;

import java.util.concurrent.Executor;

/**
 * Listeners are typed with ? super T, so a listener written for a supertype can subscribe to a
 * more specific event class.
 */
public interface ListenerRegistry {
    /**
     * Subscribe a listener of a specific type with a dedicated executor.
     *
     * @param eventClass Class of the listened event.
     * @param handler    Executor dedicated to the listener.
     * @param listener   Event listener.
     */
    <T> void subscribe(Class<T> eventClass, Executor handler, Listener<? super T> listener);

    /**
     * Subscribe a listener of a specific type.
     *
     * @param eventClass Class of the listened event.
     * @param listener   Event listener.
     */
    <T> void subscribe(Class<T> eventClass, Listener<? super T> listener);
}
