package app.lifecycle2

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.logging.core.Logger

class AppLifecycleLogger(private val logger: Logger) : DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
        logger.log("App creation")
    }

    override fun onStart(owner: LifecycleOwner) {
        // Marks every foreground with a separator line, before the foreground line is logged.
        with(Logger) { logger.logSeparator() }
        logger.log("App foregrounded")
    }

    override fun onStop(owner: LifecycleOwner) {
        logger.log("App backgrounded")
    }
}
