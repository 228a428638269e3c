/*
 * Wraps another DefaultLifecycleObserver and forwards each of the six lifecycle callbacks to it
 * only when the flag given at construction is true; when it is false, every callback is dropped.
 * The companion's create extension builds the wrapper from a disable flag by inverting it.
 */
package app.lifecycle3

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * isEnabled cannot change after construction, so a wrapper stays enabled or disabled for as long
 * as it is registered.
 */
class EnabledLifecycleObserver(
    private val innerObserver: DefaultLifecycleObserver,
    private val isEnabled: Boolean
) : DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
        if (isEnabled) {
            innerObserver.onCreate(owner)
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        if (isEnabled) {
            innerObserver.onDestroy(owner)
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        if (isEnabled) {
            innerObserver.onPause(owner)
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        if (isEnabled) {
            innerObserver.onResume(owner)
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        if (isEnabled) {
            innerObserver.onStart(owner)
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        if (isEnabled) {
            innerObserver.onStop(owner)
        }
    }

    companion object {
        /**
         * Create an observer which is only enabled if [shouldDisable] is false.
         */
        fun DefaultLifecycleObserver.create(shouldDisable: Boolean): EnabledLifecycleObserver {
            // For example, create(shouldDisable = true) yields isEnabled = false, so the wrapped
            // observer receives no callbacks.
            return EnabledLifecycleObserver(this, shouldDisable.not())
        }
    }
}
