/*
 * Shows the detail of one invoice care and forwards its correction actions to a presenter. Views
 * are bound in `onCreateView`, button listeners are attached in `onViewCreated`, and on every
 * resume the fragment parses its arguments, attaches itself and seeds the presenter with the
 * detail and callback id before calling `start`. `onPause` calls `stop`. The presenter calls back
 * into `showInvoiceCareDetail`, which fills the action bar, practitioner badge, status tint,
 * label/value list, status info and button visibility. Each button tap logs its own analytics
 * event and then calls one presenter method.
 */
package com.dornebex.albusair.scenes.invoice.care.details

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.drawable.ColorStripeDrawable
import app.ids.IdResources
import app.ids.ResourceIds
import app.ids.ViewIds
import app.invoice.BridgeInvoiceRow.BridgeInvoiceCareDetailRow
import app.invoice.BridgeInvoiceRow.HpDescription
import app.invoice.InvoiceLabelValueRow
import com.dornebex.albusair.scenes.invoice.care.BridgeInvoiceCaresActivity
import com.dornebex.albusair.utils.argumentsOrEmpty
import com.dornebex.albusair.utils.setTextValue
import com.dornebex.albusair.utils.setVisible
import invoice2.CareDetailArgs
import invoice2.InvoiceCareDetailPresenter
import invoice2.InvoiceCareDetailView
import ui.recycler.BindingListAdapter
import analytics.Analytics
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject

class BridgeInvoiceCareDetailFragment : Fragment(), InvoiceCareDetailView {
    /**
     * Injected lazily and kept for the fragment's life, so the same instance is re-attached and
     * restarted after each pause.
     */
    val presenter by inject<InvoiceCareDetailPresenter>()
    /**
     * Every view field is assigned only in `onCreateView`; reading one earlier throws
     * `UninitializedPropertyAccessException`.
     */
    private lateinit var invoiceCareNumber: TextView
    private lateinit var checkbox: CheckBox
    private lateinit var goToDetailArrow: ImageView
    private lateinit var hpColorView: ImageView
    private lateinit var hpInitialsView: TextView
    private lateinit var tagsView: TextView

    private lateinit var stsView: ConstraintLayout
    private lateinit var stsBackground: View
    private lateinit var stsDot: ImageView
    private lateinit var stsLabel: TextView
    private lateinit var invoiceCareDetailsRecyclerView: RecyclerView
    private lateinit var stateGroup: View
    private lateinit var stsInfoIconView: ImageView
    private lateinit var stsInfoTitleView: TextView
    private lateinit var stsInfoGroup: View
    private lateinit var stsInfoContent: TextView
    private lateinit var fixAmoButton: Button
    private lateinit var fixAmcButton: Button
    private lateinit var otherAmcActionButton: Button
    private lateinit var setIkButton: Button

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // `attachToRoot` is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(IdResources.fragment_bridge_invoice_care_detail, container, false)

        invoiceCareNumber = view.findViewById(ViewIds.invoice_care_number)
        checkbox = view.findViewById(ViewIds.invoice_care_checkbox)
        goToDetailArrow = view.findViewById(ViewIds.invoice_care_go_to_detail_arrow)
        hpColorView = view.findViewById(ViewIds.invoice_care_hp_color)
        hpInitialsView = view.findViewById(ViewIds.invoice_care_hp_initials)
        tagsView = view.findViewById(ViewIds.invoice_care_tags)
        stsView = view.findViewById(ViewIds.invoice_care_sts)
        stsBackground = view.findViewById(ViewIds.invoice_care_sts_background)
        stsDot = view.findViewById(ViewIds.invoice_care_sts_dot)
        stsLabel = view.findViewById(ViewIds.invoice_care_sts_label)
        invoiceCareDetailsRecyclerView = view.findViewById(ViewIds.invoice_care_details_recycler_view)
        stateGroup = view.findViewById(ViewIds.invoice_care_state_group)
        stsInfoIconView = view.findViewById(ViewIds.invoice_care_sts_info_icon)
        stsInfoTitleView = view.findViewById(ViewIds.invoice_care_sts_info_title)
        stsInfoGroup = view.findViewById(ViewIds.invoice_care_sts_info_group)
        stsInfoContent = view.findViewById(ViewIds.invoice_care_sts_info_content)
        fixAmoButton = view.findViewById(ViewIds.invoice_care_fix_amo_button)
        fixAmcButton = view.findViewById(ViewIds.invoice_care_fix_amc_button)
        otherAmcActionButton = view.findViewById(ViewIds.invoice_care_other_amc_action_button)
        setIkButton = view.findViewById(ViewIds.invoice_care_set_ik_button)
        return view
    }

    override fun onPause() {
        super.onPause()
        // Paired with `start` in `onResume`, so the presenter only works while the fragment is
        // resumed.
        presenter.stop()
    }

    override fun onResume() {
        super.onResume()
        // Parsed again on every resume, so the presenter is re-seeded with the argument values
        // each time it restarts.
        val args = CareDetailArgs.fromBundle(argumentsOrEmpty())
        // The view, data and callback id are all set before `start`, so `start` sees them already
        // in place.
        presenter.setValue(this)
        presenter.data = args.invoiceCareDetail
        presenter.callbackId = args.callbackId
        presenter.start()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Safe to attach here because `onCreateView` has already bound the buttons.
        fixAmoButton.setOnClickListener { this.onFixAmoClicked(it) }
        fixAmcButton.setOnClickListener { this.onFixAmcClicked(it) }
        otherAmcActionButton.setOnClickListener { this.onOtherAmcClicked(it) }
        setIkButton.setOnClickListener { this.onSetIkClicked(it) }
    }

    /**
     * Each click handler logs a distinct event name before delegating; the clicked view is not
     * used.
     */
    private fun onFixAmoClicked(view: View) {
        Analytics.logEvent("invoicing_care_amo")
        presenter.updateCareAmountAmo()
    }

    private fun onFixAmcClicked(view: View) {
        Analytics.logEvent("invoicing_care_amc")
        presenter.updateCareAmountAmc()
    }

    private fun onOtherAmcClicked(view: View) {
        Analytics.logEvent("invoicing_care_amc_other")
        presenter.otherCareAmcActions()
    }

    private fun onSetIkClicked(view: View) {
        Analytics.logEvent("invoicing_care_ik")
        presenter.updateCareIkAbatmentRate()
    }

    override fun showInvoiceCareDetail(invoiceCareDetail: BridgeInvoiceCareDetailRow) {
        // This cast throws `ClassCastException` unless the host is `BridgeInvoiceCaresActivity`.
        // The title uses the same format as `invoiceCareNumber`, so for `lineNumber` 3 both show
        // the same formatted string.
        val activity = this.activity as BridgeInvoiceCaresActivity
        activity.supportActionBar?.let {
            it.title = getString(ResourceIds.invoice_care_number_format, invoiceCareDetail.lineNumber)
            it.subtitle = getString(ResourceIds.invoice_care_detail_subtitle)
        }

        // These three views are always hidden on this screen, whatever the data says.
        checkbox.setVisible(false)
        goToDetailArrow.setVisible(false)
        tagsView.setVisible(false)

        invoiceCareNumber.text = requireContext().getString(
            ResourceIds.invoice_care_number_format,
            invoiceCareDetail.lineNumber,
        )

        bindHpInfo(invoiceCareDetail.hpExecute)
        stsView.setVisible(true)
        // One color resource tints the status background, the dot and the label text, each
        // resolved through the Koin-provided `Context`.
        val statusColor = invoiceCareDetail.stsStatus.colorResource
        stsBackground.background.setTint(ContextCompat.getColor(get<Context>(), statusColor))
        stsDot.background.setTint(ContextCompat.getColor(get<Context>(), statusColor))
        stsLabel.setTextColor(ContextCompat.getColor(get<Context>(), statusColor))

        // Each info entry becomes one row, with its title as the key and its content as the value;
        // two entries give two rows.
        val invoiceLabelValueRows = invoiceCareDetail.uiInfos.map { invoiceInfoUi ->
            InvoiceLabelValueRow(
                key = invoiceInfoUi.title,
                value = invoiceInfoUi.content,
            )
        }

        populateItems(invoiceLabelValueRows)
        stateGroup.setVisible(false)

        // When `stsInfo` is null, this call leaves the info group's visibility unchanged.
        invoiceCareDetail.stsInfo?.let {
            stsInfoGroup.setVisible(true)
            stsInfoContent.text = it
        }

        // Each button's visibility follows only its own flag, so any combination from none to all
        // four can show.
        fixAmoButton.setVisible(invoiceCareDetail.canUpdateAMO)
        fixAmcButton.setVisible(invoiceCareDetail.canUpdateAMC)
        otherAmcActionButton.setVisible(invoiceCareDetail.canUpdateAMCOtherActions)
        setIkButton.setVisible(invoiceCareDetail.canUpdateIK)
    }

    private fun bindHpInfo(hpExecute: HpDescription?) {
        // The color stripe and initials are both shown or both hidden. When `hpExecute` is null
        // they are hidden, keeping their previous drawable and text.
        hpColorView.setVisible(hpExecute != null)
        hpInitialsView.setVisible(hpExecute != null)

        hpExecute?.let { hp ->
            hpColorView.setImageDrawable(ColorStripeDrawable(hp.colors))
            hpInitialsView.text = hp.name
        }
    }

    private fun populateItems(items: List<InvoiceLabelValueRow>) {
        // A new layout manager and adapter are created on every call, so each call replaces the
        // whole list. Rows do nothing on click, and a null key or value is shown as empty text.
        invoiceCareDetailsRecyclerView.layoutManager = LinearLayoutManager(get<Context>())
        invoiceCareDetailsRecyclerView.adapter = BindingListAdapter(
            itemLayout = IdResources.item_invoice_label_value,
            onClickHandler = { _, _ -> },
            items = items,
            binder = { itemView, item ->
                itemView.findViewById<TextView>(ViewIds.label_value_key)
                    .setTextValue(item.key ?: "")
                itemView.findViewById<TextView>(ViewIds.label_value_value)
                    .setTextValue(item.value ?: "")
            },
        )
    }


}
