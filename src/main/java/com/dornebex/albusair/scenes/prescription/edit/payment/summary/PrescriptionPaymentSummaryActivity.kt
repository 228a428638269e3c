/*
 * Shows a prescription's payment summary (care type, paying mode, AMO and AMC coverage) and hands
 * taps and menu actions to an injected PaymentSummaryPresenter, which fills the screen back
 * through the PaymentSummaryView callbacks. onCreate binds each section's TextViews, attaches
 * itself to the presenter, passes it the callback id, the patient identifier and the
 * BridgePrescriptionPaymentSummaryData that Gson decodes from the intent, then calls start(). Up
 * and Back both go through exitGuard, and presenter.close() is called only from its callback.
 * presenter.stop() runs in onDestroy.
 */
package com.dornebex.albusair.scenes.prescription.edit.payment.summary

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import app.cardreader2.CardReaderBaseActivity
import com.dornebex.albusair.scenes.common.models.Period
import com.dornebex.albusair.scenes.prescription.edit.models.BridgePrescriptionPaymentSummaryData
import com.dornebex.albusair.scenes.prescription.edit.summary.models.UITag
import com.dornebex.albusair.utils.CollectionUtils
import com.dornebex.albusair.utils.addClickableItem
import com.dornebex.albusair.utils.getCallbackId
import com.dornebex.albusair.utils.getJson
import com.dornebex.albusair.utils.getPatientIdentifier
import com.dornebex.albusair.utils.hideDivider
import com.dornebex.albusair.utils.hideIfBlank
import com.dornebex.albusair.utils.setFieldLabel
import com.dornebex.albusair.utils.setOptionsMenu
import com.dornebex.albusair.utils.setVisible
import com.google.gson.Gson
import amc.AmcPeriodFormatter.AmcPeriod
import app.dialog.UpdateAlertDialog
import app.mapping.period.PeriodTextMapper
import app.scenes.activityfilter.ActivityMarkerPredicate.ActivityMarker
import org.koin.android.ext.android.inject
import prescription.payment.summary.PaymentSummaryPresenter
import prescription.payment.summary.PaymentSummaryView
import res.R

@ActivityMarker
class PrescriptionPaymentSummaryActivity : CardReaderBaseActivity(), PaymentSummaryView {

    /**
     * The lateinit views below are bound in onCreate before presenter.start(), so the presenter's
     * show callbacks find them set.
     */
    private lateinit var careTypeInfoView: TextView
    private lateinit var careTypeDateView: TextView
    private lateinit var careTypeTagsView: TextView
    private lateinit var payingModeViewInfo: TextView

    /**
     * melviRelView holds the AMO coverage text written by showAmo; amoRightsView holds the rights
     * status that showOpen, showWillClose and showClosed write and colour.
     */
    private lateinit var melviRelView: TextView
    private lateinit var amoRightsView: TextView
    private lateinit var amoTagsView: TextView

    private lateinit var amcCoverageView: TextView
    private lateinit var amcRightsView: TextView
    private lateinit var amcTagsView: TextView

    /**
     * Koin resolves the presenter lazily, on first access in onCreate.
     */
    val presenter by inject<PaymentSummaryPresenter>()
    /**
     * One guard instance serves Up, Back and the send-menu condition, so its updated state is
     * shared by all three.
     */
    private val exitGuard = UpdateAlertDialog()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_prescription_payment_summary)

        // Toolbar initialization
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)

        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setTitle(R.string.prescription_payment_summary_title)
            setSubtitle(R.string.navigate_up)
        }

        // The resource id comes from a lambda, so the guard's hasBeenUpdated flag is read each
        // time the provider is called, not once at setup.
        setOptionsMenu(
            menuResIdProvider = { CollectionUtils.takeIfTrue(R.menu.menu_send, !exitGuard.hasBeenUpdated) },
        ) { item ->
            when {
                item.itemId == R.id.action_send -> {
                    presenter.sendData()
                    return@setOptionsMenu true
                }
                item.itemId == android.R.id.home -> {
                    // Up goes through the exit guard, so `presenter.close()` runs only from
                    // the guard's callback.
                    exitGuard.show(this) { presenter.close() }
                    return@setOptionsMenu true
                }
                else -> return@setOptionsMenu false
            }
        }

        with(findViewById<View>(R.id.header_section)) {
            setFieldLabel(R.string.payment_summary_header)
        }

        // Care type Section
        with(findViewById<View>(R.id.care_type_section)) {
            // Every section uses the same child ids (field_value, field_detail, field_tags), and
            // each lookup is scoped to its own section view by the with receiver.
            careTypeInfoView = findViewById(R.id.field_value)
            careTypeDateView = findViewById(R.id.field_detail)
            careTypeTagsView = findViewById(R.id.field_tags)

            setOnClickListener { presenter.jumpToEdit() }
        }

        // Paying mode Section
        with(findViewById<View>(R.id.paying_mode_section)) {
            // The divider is hidden, then a clickable paying-mode row is added. Its returned
            // TextView is kept so that showPayingMode can write the mode later.
            payingModeViewInfo = hideDivider().addClickableItem(R.string.paying_mode) {
                presenter.jumpToPayment()
            }
        }

        with(findViewById<View>(R.id.amo_section)) {
            melviRelView = findViewById(R.id.field_value)
            amoRightsView = findViewById(R.id.field_detail)
            amoTagsView = findViewById(R.id.field_tags)

            setOnClickListener { presenter.jumpToAmo() }
        }

        with(findViewById<View>(R.id.amc_section)) {
            amcCoverageView = findViewById(R.id.field_value)
            amcRightsView = findViewById(R.id.field_detail)
            amcTagsView = findViewById(R.id.field_tags)

            setOnClickListener { presenter.jumpToAmc() }
        }

        // attachView comes first and start() last, so the view, callback id, patient id and data
        // are all set before the presenter starts. A missing callback id falls back to an empty
        // string.
        with(presenter) {
            attachView(this@PrescriptionPaymentSummaryActivity)
            setCallbackId(intent.getCallbackId() ?: "")
            setPatientId(intent.getPatientIdentifier())
            setData(
                Gson().fromJson(
                    intent.getJson(), BridgePrescriptionPaymentSummaryData::class.java
                )
            )
            start()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.stop()
    }

    /**
     * Home is handled here as well, through the same guard. Every other item falls through to the
     * superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        with(item) {
            if (itemId == android.R.id.home) {
                exitGuard.show(this@PrescriptionPaymentSummaryActivity) { presenter.close() }
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * super is never called, so the default Back finish is not triggered here. Only the guard's
     * callback reaches presenter.close().
     */
    override fun onBackPressed() {
        exitGuard.show(this) { presenter.close() }
    }

    // Payment Summary View
    override fun showEditing() {
        // The guard is reset before `invalidateOptionsMenu()`.
        exitGuard.markAsUpdated(false)
        // Rebuilding the menu lets the menu provider read the guard state again, so the send
        // action follows the reset.
        invalidateOptionsMenu()
    }

    /**
     * Read-only mode hides the whole paying-mode section but hides only the field_action child of
     * the other three sections. Their click listeners stay set.
     */
    override fun showReadOnly() {
        // Paying mode Section
        with(findViewById<View>(R.id.paying_mode_section)) {
            setVisible(false)
        }

        // Care type Section
        with(findViewById<View>(R.id.care_type_section)) {
            findViewById<View>(R.id.field_action).setVisible(false)
        }
        // AMO Section
        with(findViewById<View>(R.id.amo_section)) {
            findViewById<View>(R.id.field_action).setVisible(false)
        }
        // AMC Section
        with(findViewById<View>(R.id.amc_section)) {
            findViewById<View>(R.id.field_action).setVisible(false)
        }
    }

    override fun showCareType(label: String, date: String?, tags: List<UITag>) {
        careTypeInfoView.text = label
        // A null date becomes empty text, so hideIfBlank can hide the detail line.
        careTypeDateView.text = date ?: ""
        // run brings UITag's scope in so that its joinLabels extension can join the tag list into
        // one string.
        careTypeTagsView.text = UITag.run { tags.joinLabels() }

        careTypeDateView.hideIfBlank()
        careTypeTagsView.hideIfBlank()
    }

    override fun showPayingMode(payingMode: String) {
        payingModeViewInfo.text = payingMode
    }

    override fun showAmo(coverage: String, tags: List<UITag>) {
        melviRelView.text = coverage
        amoTagsView.text = UITag.run { tags.joinLabels() }

        // amoRightsView is not touched here. Its text and colour come only from the rights-state
        // callbacks.
        melviRelView.hideIfBlank()
        amoTagsView.hideIfBlank()
    }

    override fun showWillClose(period: Period) {
        amoRightsView.setTextColor(ContextCompat.getColor(this, R.color.rights_expiring))
        // Expiring rights use the rights-specific period mapper; closed rights below use the
        // default mapper.
        amoRightsView.text = PeriodTextMapper.createForRights().apply(period)
    }

    override fun showOpen() {
        amoRightsView.setTextColor(ContextCompat.getColor(this, R.color.rights_active))
        amoRightsView.setText(R.string.rights_open)
    }

    override fun showClosed(period: Period) {
        amoRightsView.setTextColor(ContextCompat.getColor(this, R.color.rights_inactive))
        amoRightsView.text = PeriodTextMapper.createDefault().apply(period)
    }

    override fun showAmc(coverage: String, period: AmcPeriod?, tags: List<UITag>) {
        amcCoverageView.text = coverage
        amcTagsView.text = UITag.run { tags.joinLabels() }

        // With a null period the rights text is empty, and hideIfBlank then hides it.
        amcRightsView.text = period?.rightPeriod ?: ""
        amcRightsView.setTextColor(
            ContextCompat.getColor(
                this, when (period?.isActive) {
                    true -> R.color.rights_active
                    else -> R.color.rights_inactive
                }
            )
        )

        amcRightsView.hideIfBlank()
        amcCoverageView.hideIfBlank()
        amcTagsView.hideIfBlank()
    }
}
