/*
 * Wraps lambdas as broadcast receivers and builds intents limited to the com.dornebex.albusair
 * package, so only components in that package can receive them.
 */
package com.dornebex.albusair.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

object ReceiverFactory {

    fun createReceiver(
        handler: (BroadcastReceiver, Context, Intent) -> Unit
    ): BroadcastReceiver = CallbackReceiver(handler)

    /**
     * Ignores the receiver, context and intent, so the handler only learns that a broadcast
     * arrived.
     */
    fun createCallbackReceiver(handler: () -> Unit): BroadcastReceiver = createReceiver { _, _, _ ->
        handler()
    }

    fun createPackageIntent(action: String): Intent = Intent(action).setPackage("com.dornebex.albusair")

    class CallbackReceiver(
        private val handler: (BroadcastReceiver, Context, Intent) -> Unit,
    ) : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            handler(this, context, intent)
        }
    }
}
