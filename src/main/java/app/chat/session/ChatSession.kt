package app.chat.session

import android.app.Activity

/**
 * start takes its callback per call, so each session reports to the listener it was started with.
 */
interface ChatSession {
    /**
     * Starts a new chat session with the given activity and listener.
     *
     * @param activity the [Activity] that is running the [ChatSession]
     * @param listener the [ChatSessionCallback] to be used for the callback
     */
    fun start(
        activity: Activity,
        listener: ChatSessionCallback
    )

    /**
     * Closes an active chat session.
     */
    fun close()

    /**
     * The error text may be null; onConnected carries no data.
     */
    interface ChatSessionCallback {
        /**
         * Invoked when the chat session is started successfully.
         */
        fun onConnected()

        /**
         * Invoked when the chat session fails to start.
         *
         * @param error a [String] that describes the error that was experienced
         */
        fun onError(error: String?)
    }
}
