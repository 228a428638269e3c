/*
 * Screen for entering a work accident number, with AtInfosData passed in and out through Intent
 * extras. createIntent builds the launch intent. onCreate reads the data from the intent into the
 * injected presenter, sends every text change to presenter.onNumberChanged, and starts the
 * presenter, which can push a number back through showWorkAccidentNumber. Validating from the menu
 * or from the keyboard action returns presenter.data as the result and finishes. Home finishes
 * without setting a result. onDestroy stops the presenter.
 */
package com.dornebex.albusair.scenes.prescription.edit.payment.context.type.at.number

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.cardreader2.CardReaderBaseActivity
import app.form.SimpleTextWatcher
import ids.LayoutIds
import ids.MenuIds
import app.ids.ResourceIds
import app.ids.ViewIds
import app.prescription.accident.AccidentInfosView
import app.prescription.accident.AccidentNumberView
import app.scenes.activityfilter.ActivityMarkerPredicate
import com.dornebex.albusair.scenes.prescription.edit.payment.context.type.at.PrescriptionPaymentContextAtActivity
import com.dornebex.albusair.scenes.prescription.edit.payment.context.type.at.models.AtInfosData
import com.dornebex.albusair.utils.finishWithResult
import com.dornebex.albusair.utils.hideKeyboard
import com.dornebex.albusair.utils.setupToolbar
import org.koin.android.ext.android.inject
import org.koin.core.component.KoinComponent

@ActivityMarkerPredicate.ActivityMarker
class PrescriptionPaymentContextAtNumberActivity : CardReaderBaseActivity(), AccidentNumberView {
    /**
     * Both views are assigned in onCreate, so any use before that throws.
     */
    private lateinit var atNumberView: View
    private lateinit var atNumberInfo: EditText

    /**
     * Resolved lazily by Koin on first access, which is presenter.onNumberChanged or setValue in
     * onCreate.
     */
    val presenter: AccidentInfosView by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(LayoutIds.activity_payment_context_at_number)

        setSupportActionBar(findViewById<Toolbar>(ViewIds.toolbar))

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(ResourceIds.payment_context_at_title)
        supportActionBar?.setSubtitle(ResourceIds.payment_context_at_number)

        atNumberView = findViewById(ViewIds.at_number_view)

        atNumberView.findViewById<TextView>(ViewIds.info_title).setText(ResourceIds.payment_context_at_number)

        atNumberInfo = atNumberView.findViewById(ViewIds.info_value)
        atNumberInfo.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        // Caps the field at 9 characters, so pasting 12 digits keeps only the first 9.
        atNumberInfo.filters = arrayOf(InputFilter.LengthFilter(9))
        atNumberInfo.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // This also fires for setText in showWorkAccidentNumber, so a number pushed by the
                // presenter comes straight back to it.
                presenter.onNumberChanged(s.toString())
            }
        })
        // Any editor action counts, since actionId is not checked; returning true consumes the
        // event.
        atNumberInfo.setOnEditorActionListener { _, _, _ ->
            hideKeyboard()
            returnResult()
            true
        }

        setupToolbar(MenuIds.menu_validate, true) { item ->
            when (item.itemId) {
                ViewIds.action_validate -> {
                    returnResult()
                    true
                }
                // finish() here sets no result, so the caller gets the default cancelled code and
                // the data is not returned.
                android.R.id.home -> {
                    finish()
                    true
                }
                else -> false
            }
        }

        // The view and data are handed over before start(), and only after atNumberInfo is set up,
        // so a showWorkAccidentNumber call during start finds the field ready.
        presenter.setValue(this)
        presenter.data = readAtInfos()
        presenter.start()
    }

    override fun onDestroy() {
        super.onDestroy()

        presenter.stop()
    }

    override fun showWorkAccidentNumber(number: String) {
        atNumberInfo.setText(number)
    }

    /**
     * Throws IllegalStateException when the intent is null or readArgs yields null, so this screen
     * must be started through createIntent.
     */
    private fun readAtInfos(): AtInfosData =
        intent?.let { with(PrescriptionPaymentContextAtActivity) { it.readArgs() } }
            ?: error("Required value was null.")

    private fun returnResult() {
        // The result holds presenter.data as it stands now, including any changes made through
        // onNumberChanged.
        val intent = with(PrescriptionPaymentContextAtActivity) { Intent().writeArgs(presenter.data) }
        finishWithResult(intent)
    }

    /**
     * Being a KoinComponent lets createIntent get a Context from Koin, so callers pass only the
     * data.
     */
    companion object : KoinComponent {
        fun createIntent(args: AtInfosData): Intent {
            val intent =
                Intent(getKoin().get<Context>(), PrescriptionPaymentContextAtNumberActivity::class.java)

            return with(PrescriptionPaymentContextAtActivity) { intent.writeArgs(args) }
        }
    }
}
