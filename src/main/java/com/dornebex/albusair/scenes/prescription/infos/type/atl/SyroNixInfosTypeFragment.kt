/*
 * Lets the user pick how a prescription for the current patient is entered: standard input, or
 * isolated care followed by a choice of prescription type. The injected presenter drives the
 * screen. onViewCreated binds the views, registers this fragment with the presenter, sets the
 * patient id and starts it, and the presenter then calls back through the PrescriptionView
 * methods. Each choice is first written into the host activity's intent via updateData, and only
 * then is the presenter asked to navigate, so the intent carries the selection to later screens.
 * The lateinit views are bound in onViewCreated before the presenter is started.
 */
package com.dornebex.albusair.scenes.prescription.infos.type.atl

import albusair.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import com.dornebex.albusair.models.enums.PrescriptionType
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.prescription.atl.add.AddSyroNixActivity
import com.dornebex.albusair.scenes.prescription.infos.PrescriptionInfosActivity.Companion.parsePrescriptionInfos
import com.dornebex.albusair.scenes.prescription.infos.PrescriptionInfosActivity.Companion.updateData
import com.dornebex.albusair.scenes.prescription.infos.models.PrescriptionInfosData.PrescriptionInputType
import com.dornebex.albusair.utils.getPatientIdentifier
import com.dornebex.albusair.utils.getRdvIdentifier
import com.dornebex.albusair.utils.navigateToDirectionsIfFrom
import com.dornebex.albusair.utils.setVisible
import com.dornebex.albusair.utils.setFieldLabel
import com.dornebex.albusair.views.form.AlbusRadioButton
import org.koin.android.ext.android.inject
import org.koin.core.component.KoinComponent
import prescription.input.PrescriptionInfosDirections
import prescription.presenter.PrescriptionInfosPresenter
import prescription.presenter.PrescriptionView

class SyroNixInfosTypeFragment : Fragment(), KoinComponent, PrescriptionView {

    /**
     * Resolved by Koin on first access. setValue must receive this view before start is called.
     */
    val presenter: PrescriptionInfosPresenter by inject()

    /**
     * The two input modes the radio buttons map to in selectMode.
     */
    enum class Mode { STANDARD, ISOLATED_CARE }

    // Radio buttons
    private lateinit var inputModeStandard: AlbusRadioButton
    private lateinit var inputModeIsolated: AlbusRadioButton

    private lateinit var inputModesGroup: ViewGroup
    private lateinit var typesGroup: ViewGroup

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_atl_prescription_infos_type, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These are bound before the presenter gets this view, so its callbacks can use the
        // lateinit fields.
        typesGroup = view.findViewById(R.id.types_group)
        inputModesGroup = view.findViewById(R.id.input_modes_group)
        inputModeStandard = view.findViewById(R.id.input_mode_standard)
        inputModeIsolated = view.findViewById(R.id.input_mode_isolated)

        presenter.setValue(this)
        // patientIdentifier throws IllegalStateException through checkNotNull if the activity or
        // its intent has no patient identifier.
        presenter.patientId = patientIdentifier
        presenter.start()
    }

    override fun onStop() {
        super.onStop()
        presenter.stop()
    }

    override fun onResume() {
        super.onResume()
        (activity as? AppCompatActivity)?.supportActionBar?.setTitle(R.string.prescription)
    }

    /**
     * Forces isolated care, which shows the types and records ISOLATED_CARE in the intent, and
     * then hides the mode choice so standard can't be picked.
     */
    override fun showPermissionDenied() {
        selectMode(Mode.ISOLATED_CARE)
        inputModesGroup.visibility = View.GONE
    }

    override fun showStandardInfo() {
        // Passes this fragment's destination id, so the navigation is tied to this fragment being
        // the current destination.
        view?.findNavController()?.navigateToDirectionsIfFrom(
            R.id.syroNixInfosTypeFragment,
            PrescriptionInfosDirections.actionFragmentPrescriptionInfosDocument()
        )
    }

    override fun showIsolatedCareInfo() {
        // rdvIdentifier is also checked with checkNotNull. The host is finished afterwards, so
        // going back doesn't return to this screen.
        startActivity(
            AddSyroNixActivity.createIntent(
                patientIdentifier,
                rdvIdentifier
            )
        )
        activity?.finish()
    }

    /**
     * visible toggles the whole types group, and withSection only toggles its header. Each of the
     * three type rows gets its title and a click handler that records that type.
     */
    override fun setSectionVisibility(withSection: Boolean, visible: Boolean) {
        typesGroup.setVisible(visible)
        val prescriptionEntry: View? =
            view?.findViewById(R.id.types_section_header)
        if (withSection) {
            prescriptionEntry?.visibility = View.VISIBLE
            prescriptionEntry?.setFieldLabel(R.string.prescription)
        }
        else {
            prescriptionEntry?.visibility = View.GONE
        }

        // If a row is missing from the layout, findViewById returns null and that row is skipped.
        view?.findViewById<View>(R.id.type_standard)
            ?.bindPrescriptionEntry(
                prescriptionType = PrescriptionType.STANDARD,
                titleRes = R.string.prescription_type_standard
            )

        view?.findViewById<View>(R.id.type_ipa)
            ?.bindPrescriptionEntry(
                prescriptionType = PrescriptionType.IPA,
                titleRes = R.string.prescription_type_ipa
            )

        view?.findViewById<View>(R.id.type_remote_medicine)
            ?.bindPrescriptionEntry(
                prescriptionType = PrescriptionType.REMOTE_MEDICINE,
                titleRes = R.string.prescription_type_remote
            )
    }

    override fun showContent() {
        inputModesGroup.visibility = View.VISIBLE
        val inputModesHeader: View? =
            view?.findViewById(R.id.input_modes_section_header)
        inputModesHeader?.setFieldLabel(R.string.prescription_input_mode)

        // Only the standard button shows its separator, the line between the two radios.
        inputModeStandard.setOnClickListener { selectMode(Mode.STANDARD) }
        inputModeStandard.findViewById<View>(R.id.radio_separator)?.visibility = View.VISIBLE
        inputModeIsolated.setOnClickListener { selectMode(Mode.ISOLATED_CARE) }

        // Restores an earlier choice. If the intent already says ISOLATED_CARE, the radio is
        // reselected and the types are shown without calling selectMode, so nothing is rewritten
        // and no navigation is triggered. For STANDARD or null, nothing is preselected.
        val inputType = activity?.intent
            ?.parsePrescriptionInfos()
            ?.inputType
        if (inputType == PrescriptionInputType.ISOLATED_CARE) {
            inputModeIsolated.applySelection(true)
            showTypes()
        }
    }

    private fun showTypes() {
        typesGroup.visibility = View.VISIBLE
    }

    private fun hideTypes() {
        typesGroup.visibility = View.GONE
    }

    private fun selectMode(mode: Mode) {
        // STANDARD records the mode and navigates straight away. ISOLATED_CARE only reveals the
        // types, so navigation waits for a tap on a type row.
        when (mode) {
            Mode.STANDARD -> {
                hideTypes()
                inputModeIsolated.applySelection(false)
                // If the fragment is detached, the intent update is skipped but navigateToInput
                // below still runs.
                activity?.intent?.let { intent ->
                    intent.updateData {
                        inputType = PrescriptionInputType.STANDARD
                    }
                }
                presenter.navigateToInput(PrescriptionInputType.STANDARD)
            }
            Mode.ISOLATED_CARE -> {
                showTypes()
                activity?.intent?.let { intent ->
                    intent.updateData {
                        inputType = PrescriptionInputType.ISOLATED_CARE
                    }
                }
                inputModeIsolated.applySelection(true)
            }
        }
    }

    /**
     * Runs on a type-row click. For example, tapping the IPA row stores
     * PrescriptionType.IPA.rawValue in the intent's type and then requests ISOLATED_CARE input.
     */
    private fun navigateToPrescriptionType(
        type: PrescriptionType
    ) {
        activity?.intent?.let { intent ->
            intent.updateData {
                this.type =
                    type.rawValue
            }
        }
        presenter.navigateToInput(PrescriptionInputType.ISOLATED_CARE)
   }

    /**
     * Read from the intent on every access, with no caching. It throws if the activity is gone or
     * the identifier is absent.
     */
    private val patientIdentifier: CabinetObjIdentifier
        get() = checkNotNull(activity?.intent?.getPatientIdentifier())

    private val rdvIdentifier: CabinetObjIdentifier
        get() = checkNotNull(activity?.intent?.getRdvIdentifier())

    /**
     * Extension on a row view. It sets the row's entry_title text and its click listener. Binding
     * again replaces the earlier listener.
     */
    private fun View.bindPrescriptionEntry(
        prescriptionType: PrescriptionType,
        @StringRes titleRes: Int
    ) {
        findViewById<TextView>(R.id.entry_title).setText(titleRes)
        setOnClickListener {
            navigateToPrescriptionType(
                prescriptionType
            )
        }
    }
}
