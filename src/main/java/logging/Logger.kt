package logging

import android.util.Log

/** The app's local log: each line goes to the Android log, under "Albus" unless a tag is given. */
object Logger {
    private val default = BridgeLog("Albus")

    fun tag(tag: String) = BridgeLog(tag)

    fun log(message: String) = default.log(message)

    /** Writes at the given android.util.Log priority, e.g. 3 for DEBUG. */
    fun log(priority: Int, message: String) = Log.println(priority, "Albus", message)

    fun debug(message: String) = default.debug(message)

    fun d(t: Throwable) = Log.d("Albus", t.message, t)

    fun info(message: String) = default.info(message)

    fun warn(message: String) = default.warn(message)

    fun error(message: String) = default.error(message)

    fun error(t: Throwable, message: String = t.toString()) = Log.e("Albus", message, t)

    class BridgeLog(private val tag: String) {
        fun log(message: String) = Log.i(tag, message)

        fun debug(message: String) = Log.d(tag, message)

        fun info(message: String) = Log.i(tag, message)

        fun warn(message: String) = Log.w(tag, message)

        fun warn(t: Throwable, message: String) = Log.w(tag, message, t)

        fun error(message: String) = Log.e(tag, message)
    }
}
