package delay

import android.os.Handler
import android.os.Looper

/** Runs blocks after a delay until they are cancelled. */
interface Delayer {
    fun schedule(delayMillis: Long, block: () -> Unit)
    fun cancel()
}

/** A [Delayer] on the main thread: [cancel] drops every block still pending. */
class MainThreadDelayer : Delayer {
    private val handler = Handler(Looper.getMainLooper())

    override fun schedule(delayMillis: Long, block: () -> Unit) {
        handler.postDelayed(block, delayMillis)
    }

    override fun cancel() = handler.removeCallbacksAndMessages(null)
}
