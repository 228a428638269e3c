package app.logging2

import android.util.Log
import org.koin.core.logger.Level
import org.koin.core.logger.Logger

class AndroidKoinLogger(level: Level) : Logger(level) {

    override fun display(level: Level, msg: String) {
        // Messages ranked below the configured level are dropped.
        if (this.level <= level) {
            logToAndroid(msg)
        }
    }

    // Chooses the Android log method by the logger's configured level
    private fun logToAndroid(msg: String) {
        // Levels other than these three log nothing.
        when (this.level) {
            Level.DEBUG ->
                Log.d("[Koin]", msg)
            Level.INFO ->
                Log.i("[Koin]", msg)
            Level.ERROR ->
                Log.e("[Koin]", msg)
            else ->{}
        }
    }
}
