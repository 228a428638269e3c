package app.lifecycle2

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.logging.core.Logger

class AppLifecycleLogger(private val logger: Logger) : DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
        logger.log("App creation")
    }

    override fun onStart(owner: LifecycleOwner) {
        // Starts the logger on every foreground, before the foreground line is logged.
        Logger.start(logger)
        logger.log("App foregrounded")
    }

    override fun onStop(owner: LifecycleOwner) {
        logger.log("App backgrounded")
    }
}
