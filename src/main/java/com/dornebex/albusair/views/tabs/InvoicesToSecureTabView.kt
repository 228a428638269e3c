/*
 * Two-tab bar whose second tab is scaled up when the user's cabinets have invoices and scaled down
 * when they have none. The repositories are injected through Koin on first use. The state is
 * refreshed without animation on attach. A receiver built by ReceiverFactory from
 * InvoicesTabReceiver(this) is registered for the invoices-to-secure changed action while the view
 * is attached.
 */
package com.dornebex.albusair.views.tabs

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.utils.ReceiverFactory
import app.ids.DrawableRes
import app.ids.IdResources
import app.ids.ResourceIds
import app.ids.ViewIds
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.data2.HpExecuteRepository
import app.data2.InvoiceRepository
import app.data2.UserContext

class InvoicesToSecureTabView(context: Context, attrs: AttributeSet?) : AbstractTabBarView(context, attrs), KoinComponent {

    private val userRepository: UserContext by inject()
    private val invoiceRepository: InvoiceRepository by inject()
    private val hpExecuteRepository: HpExecuteRepository by inject()

    /**
     * Created once per view and reused on each attach; registration in onAttachedToWindow is
     * paired with unregistration in onDetachedFromWindow.
     */
    private val changeReceiver: BroadcastReceiver = ReceiverFactory.createReceiver(InvoicesTabReceiver(this))

    init {
        LayoutInflater.from(context).inflate(IdResources.view_invoices_to_secure_tabs, this)

        // Setup tabs
        setupTab(ViewIds.invoices_to_secure_first_tab, DrawableRes.ic_tab_primary, ResourceIds.invoices_to_secure_first_tab_title)
        setupTab(ViewIds.invoices_to_secure_second_tab, DrawableRes.ic_tab_secondary, ResourceIds.invoices_to_secure_second_tab_title)

        selectedTabId = ViewIds.invoices_to_secure_first_tab
        updateTabState(selectedTabId, isSelected = true)
    }

    /**
     * Each cabinet becomes an identifier from its associated HP id and its id. The second tab
     * shrinks only when both counts are zero or less; e.g. 0 invoices and 3 HP invoices still
     * scale it up.
     */
    internal fun updateTabVisibility(animated: Boolean) {
        val cabinetIds = userRepository.cabinets.map {
            CabinetObjIdentifier(it.associatedHpId, it.id)
        }
        if (invoiceRepository.countInvoices(cabinetIds) <= 0L
            && invoiceRepository.countHpInvoices(cabinetIds) <= 0L
        ) {
            this.scaleDown(ViewIds.invoices_to_secure_second_tab, animated)
        } else {
            this.scaleUp(ViewIds.invoices_to_secure_second_tab, animated)
        }
    }

    /**
     * The first refresh is not animated so the tab appears in its correct state right away.
     * RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from within this app.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Initialize state
        updateTabVisibility(false)

        // Register receiver
        ContextCompat.registerReceiver(
            context,
            changeReceiver,
            IntentFilter("com.dornebex.albusair.ACTION_INVOICES_TO_SECURE_CHANGED"),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    /**
     * Unregisters the receiver registered in onAttachedToWindow.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        context.unregisterReceiver(changeReceiver)
    }
}
