/*
 * Displays one invoice's detail and acts as the InvoiceDetailView for an injected
 * InvoiceDetailPresenter. onCreateView caches every view, and onViewCreated wires the three action
 * buttons to presenter calls. Each onStart reads the fragment arguments, attaches the fragment to
 * the presenter, passes in the invoice detail and callback id, then starts it; onStop stops it.
 * When the presenter calls showInvoiceDetail, the fragment fills the action bar, header, status
 * colours, the two label/value lists and the optional STS info. The host activity must be a
 * BridgeInvoicesActivity.
 */
package com.dornebex.albusair.scenes.invoice.show.details

import analytics.Analytics
import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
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
import com.dornebex.albusair.R
import com.dornebex.albusair.scenes.invoice.show.BridgeInvoicesActivity
import com.dornebex.albusair.utils.argumentsOrEmpty
import com.dornebex.albusair.utils.hideIfBlank
import com.dornebex.albusair.utils.nullIfBlank
import com.dornebex.albusair.utils.setTextValue
import com.dornebex.albusair.utils.setVisible
import app.drawable.ColorStripeDrawable
import text.format.HtmlTextFormatter.Companion.formatHtml
import app.invoice.BridgeInvoiceRow
import app.invoice.BridgeInvoiceRow.BridgeInvoiceDetailRow
import app.invoice.InvoiceLabelValueRow
import invoicedetail.InvoiceDetailArgs
import app.invoice.detail.InvoiceDetailPresenter
import app.invoice.detail.InvoiceDetailView
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import ui.recycler.BindingListAdapter
import ui.recycler.ListDividerDecoration
import spans.EllipsisSpan

class BridgeInvoiceDetailFragment : Fragment(), InvoiceDetailView {

    /**
     * The same injected instance serves every start/stop cycle of this fragment, so its view and
     * inputs are reassigned on each onStart.
     */
    val presenter: InvoiceDetailPresenter by inject()

    private lateinit var invoiceNumber: TextView
    private lateinit var checkbox: CheckBox
    private lateinit var goToDetailArrow: ImageView
    private lateinit var hpColorView: ImageView
    private lateinit var hpInitialsView: TextView
    private lateinit var tagsView: TextView
    private lateinit var stsView: ConstraintLayout
    private lateinit var stsBackground: View
    private lateinit var stsDot: ImageView
    private lateinit var stsLabel: TextView
    private lateinit var invoiceDetailsPrimaryRecyclerView: RecyclerView
    private lateinit var invoiceDetailsSecondaryRecyclerView: RecyclerView
    private lateinit var stateGroup: View
    private lateinit var stsIcon: ImageView
    private lateinit var stsTitle: TextView
    private lateinit var stsInfoGroup: View
    private lateinit var stsInfoContent: TextView
    private lateinit var generateReceiptButton: Button
    private lateinit var fixAmcButton: Button
    private lateinit var editInvoiceButton: Button


    /**
     * All lateinit fields are set here; onViewCreated and showInvoiceDetail read them, so calling
     * either one before this method throws UninitializedPropertyAccessException.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_bridge_invoice_detail, container, false)

        invoiceNumber = view.findViewById(R.id.invoice_number)
        checkbox = view.findViewById(R.id.invoice_checkbox)
        goToDetailArrow = view.findViewById(R.id.invoice_go_to_detail_arrow)
        hpColorView = view.findViewById(R.id.invoice_hp_color)
        hpInitialsView = view.findViewById(R.id.invoice_hp_initials)
        tagsView = view.findViewById(R.id.invoice_tags)
        stsView = view.findViewById(R.id.invoice_sts)
        stsBackground = view.findViewById(R.id.invoice_sts_background)
        stsDot = view.findViewById(R.id.invoice_sts_dot)
        stsLabel = view.findViewById(R.id.invoice_sts_label)
        invoiceDetailsPrimaryRecyclerView = view.findViewById(R.id.invoice_details_primary_recycler_view)
        invoiceDetailsSecondaryRecyclerView = view.findViewById(R.id.invoice_details_secondary_recycler_view)
        stateGroup = view.findViewById(R.id.invoice_state_group)
        stsIcon = view.findViewById(R.id.invoice_state_icon)
        stsTitle = view.findViewById(R.id.invoice_state_title)
        stsInfoGroup = view.findViewById(R.id.sts_info_group)
        stsInfoContent = view.findViewById(R.id.sts_info_content)
        generateReceiptButton = view.findViewById(R.id.generate_receipt_button)
        fixAmcButton = view.findViewById(R.id.fix_amc_button)
        editInvoiceButton = view.findViewById(R.id.edit_invoice_button)

        return view
    }

    override fun onStop() {
        super.onStop()

        presenter.stop()
    }

    override fun onStart() {
        super.onStart()

        // Arguments are parsed again on every start, so the presenter is given the invoice again
        // each time the fragment becomes visible.
        val args = InvoiceDetailArgs.from(argumentsOrEmpty())

        // The view is attached before the inputs and start() so that anything the presenter does
        // while starting has this fragment to call back.
        presenter.view = this
        presenter.setInvoiceDetail(args.invoiceDetail)
        presenter.setCallbackId(args.callbackId)

        presenter.start()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each button only delegates to the presenter; the AMC and edit buttons log an analytics
        // event before doing so.
        generateReceiptButton.setOnClickListener {
            presenter.generateQuittance()
        }
        fixAmcButton.setOnClickListener {
            Analytics.logEvent("invoicing_invoice_amc")
            presenter.updateAmc()
        }
        editInvoiceButton.setOnClickListener {
            Analytics.logEvent("invoicing_invoice_detail")
            presenter.openCareList()
        }
    }

    override fun showInvoiceDetail(invoiceDetail: BridgeInvoiceDetailRow) {
        // An unchecked cast, so hosting this fragment in any other activity throws
        // ClassCastException here; the title is formatted from the invoice number and date.
        val activity = (activity as BridgeInvoicesActivity)
        activity.supportActionBar?.apply {
            title = getString(R.string.invoice_detail_title, invoiceDetail.invoiceNumber, invoiceDetail.invoiceDate)
            setSubtitle(R.string.invoice_detail_subtitle)
            setDisplayHomeAsUpEnabled(true)
        }

        // Hide unnecessary views
        checkbox.setVisible(false)
        goToDetailArrow.setVisible(false)

        bindHeader(
            invoiceDetail.invoiceNumber,
            invoiceDetail.hpExecute,
            invoiceDetail.tags
        )

        stsView.setVisible(true)
        // A single colour resource taken from the STS status tints the background, the dot and the
        // label text, so all three always match; the Context comes from Koin rather than from the
        // fragment.
        val stsColor = invoiceDetail.stsStatus.colorResource
        stsBackground.background.setTint(ContextCompat.getColor(get<Context>(), stsColor))
        stsDot.background.setTint(ContextCompat.getColor(get<Context>(), stsColor))
        stsLabel.setTextColor(ContextCompat.getColor(get<Context>(), stsColor))

        // Both detail lists go through the same title/content to InvoiceLabelValueRow mapping;
        // only their layouts and value rendering differ.
        bindPrimaryItems(invoiceDetail.uiInfos.map {
            InvoiceLabelValueRow(it.title, it.content)
        })
        bindSecondaryItems(invoiceDetail.uiDetailsInfos.map {
            InvoiceLabelValueRow(it.title, it.content)
        })

        // Hide state group
        stateGroup.setVisible(false)

        // The STS info group is made visible only when stsInfo is non-null and not blank; in every
        // other case this method leaves its visibility unchanged.
        invoiceDetail.stsInfo?.let {
            it.nullIfBlank()?.let { content ->
                stsInfoGroup.setVisible(true)
                stsInfoContent.text = content
            }
        }
    }

    /**
     * Fills the invoice number, the avatar of the executing HP and the tag strip.
     */
    private fun bindHeader(
        invoiceNumber: String,
        hpExecute: BridgeInvoiceRow.HpDescription?,
        tags: Set<String>
    ) {
        this.invoiceNumber.text =
            requireContext().getString(R.string.invoice_number_format, invoiceNumber)

        bindHpAvatar(hpExecute)

        // Tags are joined with no separator, and each tag gets its own EllipsisSpan over its whole
        // length; for example, tags "A" and "BC" give the text "ABC" with spans over [0,1) and
        // [1,3), in the set's iteration order.
        tagsView.text = tags.joinTo(SpannableStringBuilder(), "") {
            SpannableStringBuilder(it).apply {
                setSpan(
                    EllipsisSpan(), 0, length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        // An empty tag set produces empty text at this point, which is the case this call checks.
        tagsView.hideIfBlank()
    }

    /**
     * A new layout manager and adapter are installed on every call; null keys and values are shown
     * as empty strings.
     */
    private fun bindPrimaryItems(items: List<InvoiceLabelValueRow>) {
        invoiceDetailsPrimaryRecyclerView.layoutManager = LinearLayoutManager(get<Context>())

        invoiceDetailsPrimaryRecyclerView.adapter =
            BindingListAdapter(R.layout.item_invoice_detail_primary, items, { v, item ->
                val key = v.findViewById<TextView>(R.id.primary_detail_key)
                key.setTextValue(item.key.orEmpty())
                val value = v.findViewById<TextView>(R.id.primary_detail_value)
                value.setTextValue(item.value.orEmpty())
            })
    }

    private fun bindSecondaryItems(items: List<InvoiceLabelValueRow>) {
        invoiceDetailsSecondaryRecyclerView.layoutManager = LinearLayoutManager(get<Context>())

        // displayFirstDecoration also draws a divider above the first row.
        if (invoiceDetailsSecondaryRecyclerView.itemDecorationCount == 0) {
            invoiceDetailsSecondaryRecyclerView
                .addItemDecoration(ListDividerDecoration(displayFirstDecoration = true))
        }

        invoiceDetailsSecondaryRecyclerView.adapter =
            BindingListAdapter(R.layout.item_invoice_detail_secondary, items, { v, item ->
                val key = v.findViewById<TextView>(R.id.secondary_detail_key)
                key.setTextValue(item.key.orEmpty())
                val value = v.findViewById<TextView>(R.id.secondary_detail_value)
                // Secondary values are rendered through formatHtml, while primary values are plain
                // text; a null value becomes an empty string.
                value.setTextValue(
                    item.value?.let { it.formatHtml() } ?: ""
                )
            })
    }

    /**
     * Both avatar views are shown only when an HP is present; the stripe drawable is built from
     * hp.colors, and the initials view shows hp.name.
     */
    private fun bindHpAvatar(hp: BridgeInvoiceRow.HpDescription?) {
        hpColorView.setVisible(hp != null)
        hpInitialsView.setVisible(hp != null)
        hp?.let {
            hpColorView.setImageDrawable(ColorStripeDrawable(hp.colors))
            hpInitialsView.text = hp.name
        }
    }
}
