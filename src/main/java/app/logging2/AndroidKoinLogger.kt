package app.logging2

import android.util.Log
import org.koin.core.logger.Level
import org.koin.core.logger.Logger

class AndroidKoinLogger(level: Level) : Logger(level) {

    override fun display(level: Level, msg: String) {
        // Messages ranked below the configured level are dropped.
        if (this.level <= level) {
            logToAndroid(level, msg)
        }
    }

    // Chooses the Android log method by the given message level
    private fun logToAndroid(level: Level, msg: String) {
        // Levels other than these four log nothing.
        when (level) {
            Level.DEBUG ->
                Log.d("[Koin]", msg)
            Level.INFO ->
                Log.i("[Koin]", msg)
            Level.WARNING ->
                Log.w("[Koin]", msg)
            Level.ERROR ->
                Log.e("[Koin]", msg)
            else ->{}
        }
    }
}
