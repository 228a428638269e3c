/*
 * Shows the payment context of a prescription's care type as rows (risk type, disease specificity,
 * avp, pregnancy and at dates, at code and number, two at switches, smg amount), acting as the
 * view for a CareTypeEditPresenter that decides which rows appear and with what text. The care
 * type lives in the hosting activity's intent. Row taps either call the presenter or launch a
 * child activity. A child result is stored as a pending callback. On the next onResume that
 * callback is written into the intent, the care type is parsed again, and the presenter is fed it
 * and restarted, so the apply step must come before setCareType.
 */
package com.dornebex.albusair.scenes.prescription.edit.payment.context

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import caretype.CareTypeEditDirections
import app.prescription.edit.CareTypeEditPresenter
import app.prescription.edit.CareTypeEditView
import com.dornebex.albusair.R
import com.dornebex.albusair.scenes.common.select.item.SelectItemActivity
import com.dornebex.albusair.scenes.prescription.edit.models.BridgeSupportedCareTypeData
import com.dornebex.albusair.scenes.prescription.edit.payment.context.models.PrescriptionPaymentContextDateArgs
import com.dornebex.albusair.scenes.prescription.edit.payment.context.type.at.PrescriptionPaymentContextAtActivity
import com.dornebex.albusair.scenes.prescription.edit.payment.context.type.at.code.PrescriptionPaymentContextAtCodeActivity
import com.dornebex.albusair.scenes.prescription.edit.payment.context.type.at.models.AtInfosData
import com.dornebex.albusair.scenes.prescription.edit.payment.context.type.at.number.PrescriptionPaymentContextAtNumberActivity
import com.dornebex.albusair.scenes.prescription.edit.payment.context.type.smg.PrescriptionPaymentContextSmgAmountActivity
import com.dornebex.albusair.utils.getCallbackId
import com.dornebex.albusair.utils.checkEditAllowedFromFragment
import com.dornebex.albusair.utils.getDate
import com.dornebex.albusair.utils.getSelectionIdentifier
import com.dornebex.albusair.utils.navigateToDirectionsIfFrom
import com.dornebex.albusair.utils.registerActivityResult
import com.dornebex.albusair.utils.setClickAction
import com.dornebex.albusair.utils.setupMenu
import com.dornebex.albusair.utils.getSmgAmount
import com.dornebex.albusair.utils.takeIfOk
import com.dornebex.albusair.views.form.AlbusSwitch
import app.date.DateFormatter
import app.dialog.UpdateAlertDialog
import java.util.Date
import org.koin.android.ext.android.inject
import org.koin.core.component.KoinComponent

class PrescriptionPaymentContextSummaryFragment : Fragment(), KoinComponent, CareTypeEditView {
    /**
     * Injected through Koin and kept for the fragment's whole life; onResume attaches this
     * fragment to it through setValue before each start.
     */
    val presenter: CareTypeEditPresenter by inject()

    private lateinit var riskTypeView: View
    private lateinit var riskTypeInfo: TextView
    private lateinit var specificityView: View
    private lateinit var specificityInfo: TextView

    private lateinit var atDateView: View
    private lateinit var atDateInfo: TextView
    private lateinit var pregnancyDateView: View
    private lateinit var pregnancyDateInfo: TextView
    private lateinit var pregnancyDateHint: TextView
    private lateinit var avpDateView: View
    private lateinit var avpDateInfo: TextView
    private lateinit var atCodeView: View
    private lateinit var atCodeInfo: TextView
    private lateinit var atNumberView: View
    private lateinit var atNumberInfo: TextView
    private lateinit var atHasSheetSwitch: AlbusSwitch
    private lateinit var atCoveredByShipOwnerSwitch: AlbusSwitch
    private lateinit var smgAmountView: View
    private lateinit var smgAmountInfo: TextView

    // Pending update of the care type, applied to the activity intent on the next resume
    private var callback: ((BridgeSupportedCareTypeData) -> Unit)? = null

    /**
     * Parses the activity intent again on every read, so reads made after applyCareType in
     * onResume see the updated values.
     */
    private val careTypeData
        get() = PrescriptionPaymentContextSummaryActivity.parseCareType(activity?.intent)
    private val updateAlertDialog = UpdateAlertDialog()
    /**
     * The options are passed with the same string as id and label, so the returned identifier is a
     * label. It is matched back to its key here, and if no specificity has that label the care
     * type is left unchanged.
     */
    private val selectItemLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            it.data?.getSelectionIdentifier()?.takeIfOk(it.resultCode != Activity.RESULT_OK)?.let { specificity ->
                setCallback {
                    it.diseaseSpecificities.firstOrNull { ds -> ds.label == specificity }
                        ?.let { ds -> it.diseaseSpecificity = ds.key }
                }
            }
        }
    /**
     * The three date launchers share dispatchResult and differ only in the field that receives the
     * formatted string.
     */
    private val accidentDateLauncher =
        registerActivityResult { resultCode: Int, intent: Intent? ->
            intent?.dispatchResult(resultCode) { date: String ->
                setCallback { it.privacyAccidentDate = date }
            }
        }
    private val presumedDateLauncher =
        registerActivityResult { resultCode: Int, intent: Intent? ->
            intent?.dispatchResult(resultCode) { date: String ->
                setCallback { it.pregnancyPresumedDate = date }
            }
        }
    /**
     * Because of the safe call, nothing is stored when the care type has no workAccidentInfos yet.
     */
    private val workAccidentDateLauncher =
        registerActivityResult { resultCode: Int, intent: Intent? ->
            intent?.dispatchResult(resultCode) { date: String ->
                setCallback { it.workAccidentInfos?.date = date }
            }
        }
    /**
     * Serves both the at code and the at number screens. Only RESULT_OK is handled, and other
     * result codes leave the care type unchanged.
     */
    private val atCodeLauncher =
        registerActivityResult { resultCode: Int, intent: Intent? ->
            when (resultCode) {
                // Replaces workAccidentInfos as a whole with what the child returned. A null
                // intent sets the field to null. The with block brings readArgs into scope.
                Activity.RESULT_OK -> setCallback { it.workAccidentInfos = intent?.let { with(PrescriptionPaymentContextAtActivity) { it.readArgs() }?.workAccidentInfos } }
            }
        }
    private val smgAmountLauncher =
        registerActivityResult { resultCode: Int, intent: Intent? ->
            when (resultCode) {
                // A result that carries no amount stores 0.0 rather than keeping the old value.
                Activity.RESULT_OK -> setCallback { it.smgAmount = intent?.getSmgAmount() ?: 0.0 }
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_prescription_payment_context_summary, container, false)

    /**
     * Each row is an included layout with a title and an info text. Only the info view is kept,
     * because the presenter callbacks below write into it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        riskTypeView = view.findViewById<View>(R.id.risk_type).apply {
            findViewById<TextView>(R.id.title).setText(R.string.risk_type_title)
            setOnClickListener { onRiskTypeClick(it) }
        }
        riskTypeInfo = riskTypeView.findViewById(R.id.info)

        specificityView = view.findViewById<View>(R.id.specificity_code).apply {
            findViewById<TextView>(R.id.title).setText(R.string.specificity_code_title)
            setClickAction(presenter::updateDiseaseSpecificities)
        }
        specificityInfo = specificityView.findViewById(R.id.info)

        avpDateView = view.findViewById<View>(R.id.avp_date).apply {
            findViewById<TextView>(R.id.title).setText(R.string.avp_date_title)
            setClickAction(presenter::onPrivacyAccidentDateChanged)
        }
        avpDateInfo = avpDateView.findViewById(R.id.info)

        pregnancyDateView = view.findViewById<View>(R.id.pregnancy_presumed_date).apply {
            // The pregnancy row hides its click indicator but still gets a click action, so taps
            // still reach the presenter.
            findViewById<View>(R.id.clickDrawable).isGone = true
            findViewById<TextView>(R.id.title).setText(R.string.pregnancy_presumed_date_title)
            setClickAction(presenter::onPregnancyDateChanged)
        }
        pregnancyDateInfo = pregnancyDateView.findViewById(R.id.info)
        pregnancyDateHint = view.findViewById(R.id.pregnancy_presumed_date_hint)

        atDateView = view.findViewById<View>(R.id.at_date).apply {
            findViewById<TextView>(R.id.title).setText(R.string.at_date_title)
            setClickAction(presenter::onWorkAccidentDateChanged)
        }
        atDateInfo = atDateView.findViewById(R.id.info)

        atCodeView = view.findViewById<View>(R.id.at_code).apply {
            findViewById<TextView>(R.id.title).setText(R.string.at_code_title)
            setOnClickListener { onAtCodeClick(it) }
        }
        atCodeInfo = atCodeView.findViewById(R.id.info)

        atHasSheetSwitch = view.findViewById(R.id.at_has_sheet)
        atHasSheetSwitch.setOnCustomClickListener { _: AlbusSwitch, newState: Boolean ->
            presenter.onWorkAccidentSheetChanged(newState)
        }

        atNumberView = view.findViewById<View>(R.id.at_number).apply {
            findViewById<TextView>(R.id.title).setText(R.string.at_number_info_title)
            setOnClickListener { onAtNumberClick(it) }
        }
        atNumberInfo = atNumberView.findViewById(R.id.info)
        atCoveredByShipOwnerSwitch = view.findViewById(R.id.at_covered_by_ship_owner)
        // This switch uses a checked-change listener, while the sheet switch above uses a custom
        // click listener. setCoveredByShipOwner guards its setChecked call so that an unchanged
        // state is not set again.
        atCoveredByShipOwnerSwitch.setOnCheckedChangeListener { _: AlbusSwitch, newState: Boolean ->
            presenter.onCoveredByShipOwnerChanged(newState)
        }

        smgAmountView = view.findViewById<View>(R.id.smg_amount).apply {
            findViewById<TextView>(R.id.title).setText(R.string.smg_amount_title)
            setOnClickListener { onSmgAmountClick(it) }
        }
        smgAmountInfo = smgAmountView.findViewById(R.id.info)

        // Registered with the fragment as lifecycle owner, so system back goes straight to
        // presenter.cancel without the dialog that the home button shows.
        activity?.onBackPressedDispatcher?.addCallback(this) {
            presenter.cancel()
        }
    }

    override fun onResume() {
        super.onResume()
        (activity as? AppCompatActivity)?.supportActionBar?.let {
            it.setTitle(R.string.title_fragment_prescription_patient_adviser)
            it.setSubtitle(R.string.subtitle_fragment_prescription_summary)
            it.setDisplayHomeAsUpEnabled(true)
        }
        // The pending update from a child activity is written into the intent before careTypeData
        // is parsed on the line that feeds setCareType, so the presenter starts from the edited
        // values.
        callback?.let { update -> activity?.intent?.let { with(PrescriptionPaymentContextSummaryActivity) { it.applyCareType(update) } } }
        // Cleared so that a later resume with no new result does not apply the same update again.
        callback = null
        setupOptionsMenu()
        presenter.setValue(this)
        presenter.setCareType(careTypeData)
        // A missing callback id becomes an empty string.
        presenter.setCallbackId(activity?.intent?.getCallbackId().orEmpty())
        presenter.start()
    }

    /**
     * The presenter is stopped only here, while start runs on every resume.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        presenter.stop()
    }

    override fun showRiskTypeLabel(type: String) {
        riskTypeInfo.text = type
    }

    /**
     * Keeps the row visible and shows a placeholder text, unlike the hide methods that collapse a
     * row.
     */
    override fun hideRiskTypeLabel() {
        riskTypeInfo.text = getString(R.string.no_risk_type)
    }

    override fun showSpecificityLabel(specificity: String) {
        specificityView.isVisible = true
        specificityInfo.text = specificity
    }

    /**
     * Collapses the whole row. showSpecificityLabel makes it visible again.
     */
    override fun hideSpecificity() {
        specificityView.isGone = true
    }

    override fun showPregnancyPresumedDate(date: String) {
        pregnancyDateView.isVisible = true
        pregnancyDateHint.isVisible = true
        pregnancyDateInfo.text = date
    }

    /**
     * Collapses the pregnancy row. hidePregnancyDate only swaps the text for "unknown", and the
     * hint stays as it was.
     */
    override fun hidePregnancySection() {
        pregnancyDateView.isGone = true
    }

    override fun showPrivacyAccidentDate(date: String) {
        avpDateView.isVisible = true
        avpDateInfo.text = date
    }

    override fun hidePrivacyAccidentSection() {
        avpDateView.isGone = true
    }

    override fun hidePregnancyDate() {
        pregnancyDateInfo.text = getString(R.string.unknown)
    }

    override fun hidePrivacyAccidentDate() {
        avpDateInfo.text = getString(R.string.unknown)
    }

    override fun showWorkAccidentDate(date: String) {
        atDateView.isVisible = true
        atDateInfo.text = date
    }

    /**
     * Shows "unknown" in the at date row without changing its visibility. hideWorkAccidentDate is
     * the one that collapses the row.
     */
    override fun showNoWorkAccidentDate() {
        atDateInfo.text = getString(R.string.unknown)
    }

    override fun hideWorkAccidentDate() {
        atDateView.isGone = true
    }

    override fun setWorkAccidentCode(code: String) {
        atCodeView.isVisible = true
        atCodeInfo.text = code
    }

    override fun hideWorkAccidentCode() {
        atCodeView.isGone = true
    }

    override fun showWorkAccidentNumber(number: String) {
        atNumberView.isVisible = true
        atNumberInfo.text = number
    }

    /**
     * Rebuilds the options menu, which also marks the update dialog as updated again.
     */
    override fun notifyCoverageChanged() {
        setupOptionsMenu()
    }

    override fun hideWorkAccidentNumber() {
        atNumberView.isGone = true
    }

    /**
     * Shows the switch and changes its state only when it differs from the presenter's value.
     */
    override fun setWorkAccidentSheet(value: Boolean) {
        atHasSheetSwitch.isVisible = true
        if (atHasSheetSwitch.isSwitchChecked() != value) {
            atHasSheetSwitch.setChecked(value)
        }
    }

    override fun hideWorkAccidentSheet() {
        atHasSheetSwitch.isGone = true
    }

    override fun setCoveredByShipOwner(value: Boolean) {
        atCoveredByShipOwnerSwitch.isVisible = true
        if (atCoveredByShipOwnerSwitch.isSwitchChecked() != value) {
            atCoveredByShipOwnerSwitch.setChecked(value)
        }
    }

    override fun hideCoveredByShipOwner() {
        atCoveredByShipOwnerSwitch.isGone = true
    }

    override fun showSmgAmount(amount: Double) {
        smgAmountView.isVisible = true
        // Uses Double.toString, so 12.5 shows as "12.5" and 10 shows as "10.0".
        smgAmountInfo.text = amount.toString()
    }

    override fun hideSmgAmount() {
        smgAmountView.isGone = true
    }

    /**
     * Each option string serves as both id and label; the choice returns through
     * selectItemLauncher.
     */
    override fun showDiseaseSpecificityOptions(current: String?, options: List<String>) {
        selectItemLauncher.launch(
            SelectItemActivity.makeIntent(
                R.string.specificity_code_title,
                options.map { SelectItemActivity.Item(it, it) },
                current
            )
        )
    }

    /**
     * The date is passed by name because the avp and at pickers leave out the fourth argument,
     * which the pregnancy picker fills with a note by position.
     */
    override fun setPrivacyAccidentDate(date: Date) {
        accidentDateLauncher.launch(
            PrescriptionPaymentContextDateActivity.createIntent(
                PrescriptionPaymentContextDateArgs(
                    R.string.avp_date_picker_title,
                    R.string.avp_date_picker_message,
                    R.string.avp_date_picker_hint,
                    date = date
                )
            )
        )
    }

    override fun setPregnancyPresumedDate(date: Date) {
        presumedDateLauncher.launch(
            PrescriptionPaymentContextDateActivity.createIntent(
                PrescriptionPaymentContextDateArgs(
                    R.string.pregnancy_presumed_date_title,
                    R.string.pregnancy_date_picker_message,
                    R.string.pregnancy_date_picker_hint,
                    R.string.pregnancy_date_picker_note,
                    date
                )
            )
        )
    }

    override fun setWorkAccidentDate(date: Date) {
        workAccidentDateLauncher.launch(
            PrescriptionPaymentContextDateActivity.createIntent(
                PrescriptionPaymentContextDateArgs(
                    R.string.at_date_picker_title,
                    R.string.at_date_picker_message,
                    R.string.at_date_picker_hint,
                    date = date
                )
            )
        )
    }

    /**
     * Only the tappable rows are changed. The two at switches keep their listeners.
     */
    override fun setReadOnly() {
        riskTypeView.disableEditing()
        specificityView.disableEditing()
        avpDateView.disableEditing()
        pregnancyDateView.disableEditing()
        atDateView.disableEditing()
        atCodeView.disableEditing()
        atNumberView.disableEditing()
        smgAmountView.disableEditing()
    }

    // A read-only row only reports that editing is not allowed
    private fun View.disableEditing() {
        // Calling setOnClickListener makes the view clickable again, so taps still reach
        // checkEditAllowedFromFragment.
        setClickable(false)
        setOnClickListener { checkEditAllowedFromFragment() }
    }

    private fun setupOptionsMenu() {
        // Every menu rebuild first marks the update dialog as updated.
        updateAlertDialog.markAsUpdated()
        setupMenu(R.menu.fragment_prescription_payment_context_summary) { item ->
            when (item.itemId) {
                R.id.action_save -> {
                    // Save is delegated to the presenter, and returning true consumes the menu
                    // item.
                    presenter.save()
                    true
                }
                android.R.id.home -> {
                    // The home button goes through updateAlertDialog with presenter::cancel as its
                    // action, whereas system back cancels directly.
                    activity?.let { updateAlertDialog.show(it, presenter::cancel) }
                    true
                }
                else -> false
            }
        }
    }

    // Hands the picked date, formatted, to block; finishes the activity when no date came back
    private fun Intent.dispatchResult(
        resultCode: Int,
        block: (String) -> Unit
    ) {
        // The formatted string has the year, month and day, then a literal T, then 24-hour time. A
        // non-OK result or a missing date skips the block.
        takeIfOk(resultCode != Activity.RESULT_OK)
            ?.getDate()
            ?.let(DateFormatter("yyyy-MM-dd'T'HH:mm:ss")::format)
            ?.let(block)
            ?: activity?.finish()
    }

    private fun onRiskTypeClick(v: View) {
        // Navigation is only asked for from the summary destination's id. The chosen risk type
        // comes back through whatever that destination writes, not through a launcher here.
        findNavController().navigateToDirectionsIfFrom(
            R.id.fragment_payment_context_summary,
            CareTypeEditDirections.actionFragmentPaymentContextCareType()
        )
    }

    private fun onAtCodeClick(v: View) {
        // Opens the editor with the at infos currently held in the intent. The reply is handled by
        // atCodeLauncher.
        atCodeLauncher.launch(PrescriptionPaymentContextAtCodeActivity.createIntent(AtInfosData(careTypeData.workAccidentInfos)))
    }

    private fun onAtNumberClick(v: View) {
        // Uses the same launcher as the code screen, so both replies replace workAccidentInfos in
        // the same way.
        atCodeLauncher.launch(PrescriptionPaymentContextAtNumberActivity.createIntent(AtInfosData(careTypeData.workAccidentInfos)))
    }

    private fun onSmgAmountClick(v: View) {
        // Passes the current amount so the editor can start from it.
        smgAmountLauncher.launch(PrescriptionPaymentContextSmgAmountActivity.createIntent(careTypeData.smgAmount))
    }

    /**
     * Only the last result before a resume is kept, because a pending block that has not been
     * applied yet is overwritten.
     */
    private fun setCallback(block: (BridgeSupportedCareTypeData) -> Unit) {
        callback = block
    }
}
