package app.logging2

import android.util.Log
import lq.b_2
import lq.c_2

class AndroidKoinLogger(level: b_2) : c_2(level) {

    override fun f(level: b_2, msg: String) {
        // Messages ranked below the configured level are dropped.
        if (c() <= level) {
            logToAndroid(msg)
        }
    }

    // Chooses the Android log method by the logger's configured level
    private fun logToAndroid(msg: String) {
        // Levels other than these three log nothing.
        when (c()) {
            b_2.DEBUG ->
                Log.d("[Koin]", msg)
            b_2.INFO ->
                Log.i("[Koin]", msg)
            b_2.ERROR ->
                Log.e("[Koin]", msg)
            else ->{}
        }
    }
}
