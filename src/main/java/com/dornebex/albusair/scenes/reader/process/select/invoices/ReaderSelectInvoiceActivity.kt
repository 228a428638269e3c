/*
 * Shows a list of invoices, lets the user change which are selected, and returns the chosen ids to
 * the caller. The caller passes ids in an intent extra; onCreate wires the views, gives the
 * presenter this view and those ids, then starts it. The presenter then drives the screen through
 * the SelectInvoicesView methods: it supplies rows, shows selection totals (which slide the footer
 * in), reports no invoices (which slides the footer out and reveals skip), or asks for Bluetooth.
 * Selection changes from the adapter go straight to the presenter, and showSecureInvoices ends the
 * screen with the ids as its result.
 */
package com.dornebex.albusair.scenes.reader.process.select.invoices

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.activitycallbacks.ReadingRallenoActivityCallback
import app.cardreader2.CardReaderBaseActivity
import app.ids.ColorRes
import app.ids.IdResources
import app.ids.ViewIds
import app.invoice.BridgeInvoiceRow
import app.invoice.InvoiceSelectionDetails
import app.invoice.list.InvoiceCellAdapter
import analytics.Analytics
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.reader.troubleshoot.TurnOnBluetoothActivity
import com.dornebex.albusair.utils.finishWithResult
import com.dornebex.albusair.utils.registerActivityResultCallback
import com.dornebex.albusair.utils.setVisible
import com.dornebex.albusair.utils.withString
import invoice.select.SelectInvoicesPresenter
import invoice.select.SelectInvoicesView
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.inject
import org.koin.core.component.KoinComponent
import ui.recycler.ListDividerDecoration

class ReaderSelectInvoiceActivity : CardReaderBaseActivity(),
    ReadingRallenoActivityCallback.ReaderHostActivity, SelectInvoicesView {

    companion object : KoinComponent {
        /**
         * Built from the Koin-supplied Context rather than an activity, and writes the same extra
         * key that getInvoiceIds reads.
         */
        fun createIntent(invoiceIds: Set<CabinetObjIdentifier>): Intent =
            Intent(getKoin().get<Context>(), ReaderSelectInvoiceActivity::class.java)
                .putInvoiceIds(invoiceIds)

        /**
         * API 33 and later use the typed overload and older releases the deprecated one. A missing
         * extra gives an empty set, and duplicate ids collapse in toSet.
         */
        fun Intent.getInvoiceIds(): Set<CabinetObjIdentifier> = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            getParcelableArrayListExtra("com.dornebex.albusair.EXTRA_ITEMS", CabinetObjIdentifier::class.java)
        else
            @Suppress("DEPRECATION") getParcelableArrayListExtra<CabinetObjIdentifier>("com.dornebex.albusair.EXTRA_ITEMS"))
            ?.toSet() ?: emptySet()
        /**
         * The set is copied into an ArrayList because this extra takes a list of Parcelables; the
         * list follows the set's iteration order.
         */
        fun Intent.putInvoiceIds(invoiceIds: Set<CabinetObjIdentifier>): Intent =
            putParcelableArrayListExtra("com.dornebex.albusair.EXTRA_ITEMS", ArrayList(invoiceIds))
    }

    val presenter : SelectInvoicesPresenter by inject()

    /**
     * Holds the running footer animation so each new one cancels the previous first, and two sets
     * never animate translationY and alpha at once.
     */
    private var animator: Animator? = null

    /**
     * The bound reference reads presenter when the adapter is built, so the lazy injection
     * resolves at construction, before onCreate.
     */
    private val adapter = InvoiceCellAdapter().apply {
        setSelectionCallback(presenter::setSelection)
    }

    private lateinit var recyclerView: RecyclerView

    private lateinit var skipButton: View
    private lateinit var footer: View
    private lateinit var selectionCountView: TextView
    private lateinit var selectionAmountView: TextView
    private lateinit var selectionDueView: TextView
    private lateinit var selectionDueDot: View
    private lateinit var selectionDueLabel: TextView

    /**
     * Registered in a property initializer because result launchers must be registered before the
     * activity is started. RESULT_OK re-runs the presenter's selection check; any other result
     * closes this screen.
     */
    private val enableLauncher = registerActivityResultCallback { result, _ ->
        if (result == RESULT_OK)
            presenter.onSelectionChanged()
        else
            finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(IdResources.activity_reader_select_invoice)

        recyclerView = findViewById(ViewIds.reader_select_invoice_list)
        recyclerView.addItemDecoration(ListDividerDecoration(viewTypeToIgnore = listOf(0)))
        recyclerView.layoutManager = LinearLayoutManager(getKoin().get<Context>())
        recyclerView.adapter = adapter

        skipButton = findViewById(ViewIds.reader_select_invoice_skip)
        footer = findViewById(ViewIds.reader_select_invoice_footer)

        selectionCountView = findViewById(ViewIds.reader_select_invoice_count)
        selectionAmountView = findViewById(ViewIds.reader_select_invoice_amount)
        selectionDueView = findViewById(ViewIds.reader_select_invoice_due)
        selectionDueDot = findViewById(ViewIds.reader_select_invoice_due_dot)
        selectionDueLabel = findViewById(ViewIds.reader_select_invoice_due_label)

        skipButton.setOnClickListener {
            // Custom result code reporting a skipped selection
            finishWithResult(resultCode = 108)
        }
        // Logs the analytics event, then makes the same presenter call used after Bluetooth is
        // turned on.
        findViewById<View>(ViewIds.reader_select_invoice_secure).setOnClickListener {
            Analytics.logEvent(
                "cardreader_secure",
                Bundle().withString("origin", "cardread")
            )
            presenter.onSelectionChanged()
        }

        // The view and the ids are handed over before start, so the presenter has both when it
        // begins.
        presenter.setValue(this)
        presenter.setInvoiceIds(intent.getInvoiceIds())
        presenter.start()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Stops the presenter when the activity is destroyed.
        presenter.stop()
    }

    override fun showInvoices(rows: List<BridgeInvoiceRow>, selection: Set<CabinetObjIdentifier>) {
        // Items are set before the selection so the selection applies to the rows just loaded; the
        // list becomes visible only once rows arrive.
        adapter.setItems(rows)
        adapter.setSelection(selection)
        recyclerView.visibility = View.VISIBLE
    }

    override fun showDeviceUnavailable() {
        enableLauncher.launch(TurnOnBluetoothActivity.createIntent())
    }

    override fun showNoInvoices() {
        skipButton.visibility = View.VISIBLE

        // Slides the footer down by its own measured height while fading it out. If the footer has
        // not been measured, the height is 0 and it only fades.
        animator?.cancel()
        animator = AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(footer, "translationY", footer.measuredHeight.toFloat()),
                ObjectAnimator.ofFloat(footer, "alpha", 0f)
            )
            interpolator = AccelerateDecelerateInterpolator()
            start()
        }
    }

    override fun showSelectionDetails(details: InvoiceSelectionDetails) {
        selectionCountView.text = details.count.toString()
        selectionAmountView.text = details.amount
        selectionDueView.text = details.due
        // The value, dot and label are shown or hidden together, and all are hidden when due is
        // null.
        selectionDueView.setVisible(details.due != null)
        selectionDueDot.setVisible(details.due != null)
        selectionDueLabel.setVisible(details.due != null)

        // Highlighted, the label and value share the highlight color; otherwise the label uses its
        // own color and the value is white.
        if (details.highlightDue) {
            selectionDueLabel.setTextColor(ContextCompat.getColor(getKoin().get<Context>(), ColorRes.due_highlight))
            selectionDueView.setTextColor(ContextCompat.getColor(getKoin().get<Context>(), ColorRes.due_highlight))
        } else {
            selectionDueLabel.setTextColor(ContextCompat.getColor(getKoin().get<Context>(), ColorRes.due_label))
            selectionDueView.setTextColor(ContextCompat.getColor(getKoin().get<Context>(), android.R.color.white))
        }

        // Reverses the showNoInvoices animation: it moves the footer back to translationY 0 and
        // makes it fully opaque.
        animator?.cancel()
        animator = AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(footer, "translationY", 0f),
                ObjectAnimator.ofFloat(footer, "alpha", 1f)
            )
            interpolator = AccelerateDecelerateInterpolator()
            start()
        }
    }

    override fun showSecureInvoices(invoiceIds: Set<CabinetObjIdentifier>) {
        // Returns the ids under the same extra key, so the caller can read them with
        // getInvoiceIds.
        finishWithResult(Intent().putInvoiceIds(invoiceIds))
    }
}
