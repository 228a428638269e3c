/*
 * Base class for a back-navigation handler: subclasses override the start, progress, press and
 * cancel hooks, while the class keeps Cancellable objects to cancel together and an enabled flag
 * that notifies one internally set listener.
 */
package androidx.activity

import java.util.concurrent.CopyOnWriteArrayList

abstract class BackPressedCallback(enabled: Boolean) {
    private val cancellables = CopyOnWriteArrayList<Cancellable>()

    private var enabledChangedCallback: (() -> Unit)? = null

    open fun handleOnBackStarted(backEvent: BackEventCompat) {}

    open fun handleOnBackProgressed(backEvent: BackEventCompat) {}

    abstract fun handleOnBackPressed()

    open fun onBackCancelled() {}

    fun addCancellable(cancellable: Cancellable) {
        cancellables.add(cancellable)
    }

    /**
     * The copy-on-write list lets a cancellable remove itself during cancel() without breaking the
     * loop, but the list is not cleared afterwards.
     */
    fun cancelAll() {
        cancellables.forEach {
            it.cancel()
        }
    }

    fun removeCancellable(cancellable: Cancellable) {
        cancellables.remove(cancellable)
    }

    var isEnabled = enabled
        set(value) {
            // The listener fires on every assignment, even when the value is unchanged.
            field = value
            enabledChangedCallback?.invoke()
        }

    internal fun getEnabledChangedCallback(): (() -> Unit)? = enabledChangedCallback

    internal fun setEnabledChangedCallback(
        callback: (() -> Unit)?,
    ) {
        enabledChangedCallback = callback
    }
}
