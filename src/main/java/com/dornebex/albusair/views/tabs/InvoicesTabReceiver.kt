/*
 * Adapts a broadcast callback into a function that makes the invoices tab visible, ignoring the
 * receiver, context and intent it is given.
 */
package com.dornebex.albusair.views.tabs

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

internal class InvoicesTabReceiver(
    private val invoicesTabView: InvoicesToSecureTabView
) : (BroadcastReceiver, Context, Intent) -> Unit {

    override fun invoke(receiver: BroadcastReceiver, context: Context, intent: Intent) {
        invoicesTabView.updateTabVisibility(true)
    }
}
