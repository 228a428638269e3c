/*
 * An Android screen lets the user pick one of four third-party paying kinds for a prescription
 * payment, acting as the view of an injected PaymentModePresenter. onCreate binds the four choice
 * views into a ChoiceGroup. It then hands the presenter this view, the intent's callback id and
 * the JSON-decoded paying mode, and starts it. The presenter shows a kind through displayChoice.
 * Back and Up both go through the exit guard with presenter::cancel, and onDestroy stops the
 * presenter.
 */
package com.dornebex.albusair.scenes.prescription.edit.payment.payingmode

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import app.scenes.activityfilter.ActivityMarkerPredicate
import app.cardreader2.CardReaderBaseActivity
import com.dornebex.albusair.scenes.prescription.edit.models.BridgePrescriptionPaymentSummaryData
import com.dornebex.albusair.utils.getCallbackId
import com.dornebex.albusair.utils.getJson
import com.dornebex.albusair.utils.setOptionsMenu
import com.dornebex.albusair.utils.valueIf
import com.google.gson.Gson
import app.dialog.UpdateAlertDialog
import app.form.ChoiceGroup
import org.koin.android.ext.android.inject
import payment.mode.PaymentModePresenter
import payment.mode.PaymentModeView
import resources.R
import app.prescription.payment.ThirdPayingKind

@ActivityMarkerPredicate.ActivityMarker
class BridgePrescriptionPayingModeActivity
    : CardReaderBaseActivity(), PaymentModeView {

    override fun onBackPressed() {
        // Back goes through the exit guard, which is given presenter::cancel to call.
        exitGuard.show(this, presenter::cancel)
    }

    val presenter: PaymentModePresenter by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bridge_prescription_paying_mode)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(R.string.paying_mode_title)

        val buttonNoThirdParty = findViewById<View>(R.id.paying_mode_none)
        val buttonPayingThruAmo = findViewById<View>(R.id.paying_mode_amo)
        val buttonPayingThruAmc = findViewById<View>(R.id.paying_mode_amc)
        val buttonPayingThruAmoAndAmc = findViewById<View>(R.id.paying_mode_amo_amc)

        // Assigned before the presenter is bound and started, so a displayChoice call made from
        // then on finds this lateinit field set.
        radioButtonManager = ChoiceGroup<ThirdPayingKind>(
            {
                // The guard is marked updated before invalidateOptionsMenu runs, so the rebuilt
                // menu reads the new hasBeenUpdated value.
                exitGuard.markAsUpdated()
                presenter.onChoiceSelected(it)
                invalidateOptionsMenu()
                true
            },
            listOf(
                ChoiceGroup.ChoiceView(buttonNoThirdParty, ThirdPayingKind.NONE),
                ChoiceGroup.ChoiceView(buttonPayingThruAmo, ThirdPayingKind.AMO),
                ChoiceGroup.ChoiceView(buttonPayingThruAmc, ThirdPayingKind.AMC),
                ChoiceGroup.ChoiceView(buttonPayingThruAmoAndAmc, ThirdPayingKind.AMO_AMC)
            ))

        // The submit menu depends on exitGuard.hasBeenUpdated, which the choice callback changes
        // before it asks for a menu rebuild.
        setOptionsMenu({ valueIf(R.menu.menu_submit, !exitGuard.hasBeenUpdated) }) {
            when {
                // let { true } turns the Unit result into the handled flag.
                it.itemId == R.id.action_submit -> presenter.submit().let { true }
                it.itemId == android.R.id.home -> exitGuard.show(this@BridgePrescriptionPayingModeActivity, presenter::cancel).let { true }
                else -> false
            }
        }

        presenter.setValue(this)
        // A missing callback id is passed on as an empty string.
        presenter.setCallbackId(intent.getCallbackId() ?: "")

        // The paying mode is set before start, so the presenter has it when it begins.
        presenter.setPayingMode(Gson().fromJson(intent.getJson(), BridgePrescriptionPaymentSummaryData.ThirdPayingMode::class.java))
        presenter.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.stop()
    }

    override fun displayChoice(choice: ThirdPayingKind) = radioButtonManager.select(choice)

    private lateinit var radioButtonManager: ChoiceGroup<ThirdPayingKind>

    private val exitGuard = UpdateAlertDialog()
}
