/*
 * Opens a support chat through an external chat SDK, keeping a connected client, the pending start
 * coroutine and a marker that a session has begun. The first start call only sets that marker and
 * re-enters start; every later call cancels any pending start job and launches a new one that
 * loads the chat config, then either opens the chat on the existing client or checks agent
 * availability and connects. A successful connect stores the client and attaches a
 * SessionEventListener that turns session endings into broadcasts. close cancels the pending job,
 * calls b() on the client and clears the marker.
 */
package app.chat.session

import android.app.Activity
import app.ids.ResourceIds
import app.logging3.ErrorLogger
import app.media.UseCase
import chatui.ChatUiConfig
import com.dornebex.albusair.system.chat.salesforce.models.SessionCompleteReason
import com.dornebex.albusair.utils.ReceiverFactory
import com.dornebex.albusair.utils.putChatSessionCompleteReason
import fn.n_2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import tn.c_2
import tn.d_2
import tn.k_2
import uo.a_2
import un.f_2
import un.g_2
import un.h_2

/**
 * A simple implementation of [ChatSession] using the Salesforce SDK.
 */
class SalesforceChatSession(
    private val errorLogger: ErrorLogger,
    private val getSalesforceChatConfig: UseCase<Void?, ChatUiConfig?>,
    private val dispatcher: CoroutineDispatcher
) : ChatSession {

    /**
     * Assigned only in connect's success callback; close does not null it, so a later start still
     * compares its d() to k_2.Connected.
     */
    private var client: g_2? = null

    /**
     * The newest start coroutine; the availability callback compares itself against this to drop
     * results from launches that were superseded.
     */
    private var startJob: Job? = null

    /**
     * Holds only this instance; non-null means start has run since construction or the last close.
     */
    private var currentSession: ChatSession? = null

    override fun start(
        activity: Activity,
        listener: ChatSession.ChatSessionCallback
    ) {
        if (currentSession != null) {
            // Launch sequential coroutines - cancel current and launch a new session job
            startJob?.cancel()
            startJob = CoroutineScope(dispatcher).launch {
                // Captured so the availability callback, which runs later, can tell whether a
                // newer start replaced startJob or close set it to null; in either case the
                // callback returns without acting.
                val thisJob = coroutineContext[Job]
                try {
                    val config = getSalesforceChatConfig.run(null)
                    // A null config ends the coroutine without calling the listener at all.
                    config?.let {
                        // If we're already connected, just open the chat
                        if (client?.d() == k_2.Connected) {
                            openChat()
                        } else {
                            // Otherwise, check the agent availability and then connect
                            fn.g_2.c(
                                it.deploymentConfig,
                                false
                            ).a().n { _, result: c_2 ->
                                if (startJob !== thisJob) return@n
                                // Statuses other than the two named fall to the empty branch, so
                                // the listener then gets neither callback.
                                when (result.getStatus()) {
                                    c_2.a_2.AgentsAvailable -> connect(activity, listener, it)
                                    c_2.a_2.NoAgentsAvailable ->
                                        listener.onError(activity.getString(ResourceIds.no_agents_available))
                                    else -> {}
                                }
                            }.e { _, _: Throwable ->
                                listener.onError(activity.getString(ResourceIds.chat_not_available))
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Exceptions thrown inside the coroutine are passed to the listener as their
                    // toString text and also recorded by the error logger.
                    listener.onError(e.toString())
                    errorLogger.recordException(e)
                }
            }
        } else {
            // We've started our first chat session. Set current session and start session.
            currentSession = this
            // On re-entry currentSession is non-null, so this recursion goes only one level deep
            // and takes the launch branch.
            start(activity, listener)
        }
    }

    private fun connect(
        activity: Activity,
        listener: ChatSession.ChatSessionCallback,
        config: h_2
    ): a_2<g_2> {
        // The listener hears onConnected before the client is stored; start ignores the returned
        // value.
        return f_2.a(config).b(activity)
            .n { _, chatClient: g_2 ->
                listener.onConnected()
                client = chatClient
                // The event listener is attached before c(activity) is called on the client.
                client?.a(SessionEventListener(activity))
                client?.c(activity)
            }.e { _, _: Throwable ->
                listener.onError(activity.getString(ResourceIds.chat_not_available))
            }
    }

    override fun close() {
        startJob?.cancel()
        startJob = null
        client?.b()
        currentSession = null
    }

    fun openChat() {
        client?.f()
    }

    /**
     * Listens to the session events of the chat client and sends the end of a session as a broadcast.
     */
    inner class SessionEventListener(
        private val activity: Activity
    ) : n_2 {
        /**
         * Status changes are ignored; only the completion callback produces a broadcast.
         */
        override fun L(status: k_2?) {}

        override fun J(reason: d_2?) {
            // For example, EndedByAgent maps to Ended, LiveAgentTimeout to Expired, and a null
            // reason falls to Unknown.
            val completedReason = when (reason) {
                d_2.EndedByClient, d_2.EndedByAgent -> SessionCompleteReason.Ended()
                d_2.LiveAgentTimeout -> SessionCompleteReason.Expired()
                d_2.NoAgentsAvailable -> SessionCompleteReason.Closed()
                else -> SessionCompleteReason.Unknown()
            }

            val intent = ReceiverFactory.createPackageIntent("com.dornebex.albusair.ACTION_CHAT_SESSION_COMPLETED")

            activity.sendBroadcast(intent.putChatSessionCompleteReason(completedReason))
        }
    }
}
