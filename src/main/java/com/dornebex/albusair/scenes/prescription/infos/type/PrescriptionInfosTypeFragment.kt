/*
 * A screen where the user picks a prescription type with radio buttons, then picks an input mode
 * by tapping one of several rows. onViewCreated builds the type group, defaults it to STANDARD,
 * registers the fragment with the injected presenter, gives it the patient id and starts it. The
 * presenter then calls showAvailableInputModes to fill the mode rows. A tap on a row logs
 * analytics, writes the chosen type and mode into the activity intent, and forwards the mode to
 * the presenter. showAudioTutorials and showInputScreen move to the next destination, and onPause
 * stops the presenter.
 */
package com.dornebex.albusair.scenes.prescription.infos.type

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import app.form.ChoiceGroup
import app.ids.DrawableRes
import app.ids.IdResources
import app.ids.ResourceIds
import app.ids.ViewIds
import com.dornebex.albusair.models.enums.PrescriptionType
import com.dornebex.albusair.scenes.prescription.infos.PrescriptionInfosActivity
import com.dornebex.albusair.scenes.prescription.infos.models.AvailableInputModes
import com.dornebex.albusair.scenes.prescription.infos.models.PrescriptionInfosData.PrescriptionInputType
import com.dornebex.albusair.utils.getPatientIdentifier
import com.dornebex.albusair.utils.navigate
import com.dornebex.albusair.utils.setFieldLabel
import com.dornebex.albusair.utils.setVisible
import com.dornebex.albusair.utils.withString
import com.dornebex.albusair.views.form.AlbusRadioButton
import androidx.navigation.Navigation
import org.koin.android.ext.android.inject
import org.koin.core.component.KoinComponent
import prescription.input.PrescriptionInfosDirections
import prescription.input.PrescriptionInfosPresenter
import prescription.input.PrescriptionInfosView

class PrescriptionInfosTypeFragment : Fragment(), KoinComponent, PrescriptionInfosView {
    val presenter: PrescriptionInfosPresenter by inject()
    /**
     * Assigned only in setupTypes, which runs from onViewCreated, so the tracking and selection
     * code must not run before the view exists.
     */
    private lateinit var sendStateManager: ChoiceGroup<PrescriptionType>
    private lateinit var typeStandard: AlbusRadioButton
    private lateinit var typeIpa: AlbusRadioButton
    private lateinit var typeRemoteInspection: AlbusRadioButton
    private lateinit var typeHadSsiad : AlbusRadioButton

    /**
     * Logs two events for each tap. The type event is skipped when the selection is HAD_SSIAD or
     * empty, because value stays null. For example, REMOTE_MEDICINE with AUDIO logs "tele" and
     * then "harry".
     */
    private fun trackInputType(inputType: PrescriptionInputType) {
        val value = when (sendStateManager.selected) {
            PrescriptionType.STANDARD -> "standard"
            PrescriptionType.REMOTE_MEDICINE -> "tele"
            PrescriptionType.IPA -> "ipa"
            else -> null
        }
        if (value != null) {
            analytics.Analytics.logEvent(
                "prescription_tunnel_type",
                Bundle().withString("value", value)
            )
        }

        // STANDARD and any other input type fall through to "other".
        val modeValue = when (inputType) {
            PrescriptionInputType.ISOLATED_CARE -> "isolated_to_bill"
            PrescriptionInputType.AUDIO -> "harry"
            else -> "other"
        }
        analytics.Analytics.logEvent(
            "prescription_tunnel_mode",
            Bundle().withString("value", modeValue)
        )
    }

    /**
     * Tracking comes first, then the intent update, then the presenter call. Whatever the
     * presenter triggers next therefore runs after the choice is stored. If the activity is gone,
     * nothing is written but the presenter is still told.
     */
    private fun selectInputType(inputType: PrescriptionInputType) {
        trackInputType(inputType)
        activity?.intent?.let { intent ->
            with(PrescriptionInfosActivity) {
                intent.updateData {
                    // Stores the raw value of the current selection, or null if nothing is
                    // selected.
                    type = sendStateManager.selected?.rawValue
                    this.inputType = inputType
                }
            }
        }
        presenter.selectInputType(inputType)
    }

    /**
     * Fills a mode row's title, hint and icon, and binds a click on the whole row to that
     * inputType. It returns the row. Calling it again on the same row replaces the earlier
     * listener.
     */
    private fun View.setupInputMode(
        titleResourceId: Int,
        hintResourceId: Int,
        iconResourceId: Int,
        inputType: PrescriptionInputType
    ) = apply {
        findViewById<TextView>(ViewIds.inputModeTitle).setText(titleResourceId)
        findViewById<TextView>(ViewIds.inputModeHint).setText(hintResourceId)
        findViewById<AppCompatImageView>(ViewIds.inputModeIcon).setImageResource(iconResourceId)
        setOnClickListener { selectInputType(inputType) }
    }

    /**
     * Looks up the four radio buttons and ties each one to a PrescriptionType in a single
     * ChoiceGroup.
     */
    private fun View.setupTypes() {
        typeStandard = findViewById(ViewIds.typeStandard)
        typeIpa = findViewById(ViewIds.typeIpa)
        typeRemoteInspection = findViewById(ViewIds.typeRemoteInspection)
        typeHadSsiad = findViewById(ViewIds.typeHadSsiad)

        sendStateManager = ChoiceGroup( listOf(
                ChoiceGroup.ChoiceView(typeStandard, PrescriptionType.STANDARD),
                ChoiceGroup.ChoiceView(typeIpa, PrescriptionType.IPA),
                ChoiceGroup.ChoiceView(typeRemoteInspection, PrescriptionType.REMOTE_MEDICINE),
                ChoiceGroup.ChoiceView(typeHadSsiad, PrescriptionType.HAD_SSIAD)),
            listener = {
                // The isolated care input mode is hidden for HAD/SSIAD prescriptions
                val prescriptionTypes = findViewById<View>(ViewIds.inputModeIsolatedCare)
                val isNotHad = it != PrescriptionType.HAD_SSIAD
                prescriptionTypes.setVisible(isNotHad)
                true
            }
        )

        // Starts with STANDARD selected, so tracking and the intent update have a type even if the
        // user never touches the group.
        sendStateManager.select(PrescriptionType.STANDARD)

        findViewById<View>(ViewIds.typeTitle).setFieldLabel(ResourceIds.prescriptionInfosTypeTitle)
    }


    /**
     * Inflated with attachToRoot false, because the fragment framework attaches the returned view
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        inflater.inflate(IdResources.fragmentPrescriptionInfosType, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setupTypes()
        // The presenter gets its view and patient id before start. checkNotNull throws
        // IllegalStateException if there is no activity, no intent or no identifier.
        presenter.setValue(this)
        presenter.patientId = checkNotNull(activity?.intent?.getPatientIdentifier())
        presenter.start()
    }

    override fun showAvailableInputModes(modes: AvailableInputModes) {
        // Returns early when the view is already destroyed, so a late presenter callback does
        // nothing.
        val view = view ?: return
        view.findViewById<View>(ViewIds.inputModesTitle).setFieldLabel(ResourceIds.prescriptionInputModesTitle)
        view.findViewById<View>(ViewIds.inputModeIsolatedCare)
            .setupInputMode(
                ResourceIds.inputModeIsolatedCareTitle,
                ResourceIds.inputModeIsolatedCareHint,
                DrawableRes.icIsolatedCare,
                PrescriptionInputType.ISOLATED_CARE
            )
        view.findViewById<View>(ViewIds.inputModeStandard)
            .setupInputMode(
                ResourceIds.inputModeStandardTitle,
                ResourceIds.inputModeStandardHint,
                DrawableRes.icStandardInput,
                PrescriptionInputType.STANDARD
            )
        // WITHOUT_HARRY leaves the audio row as the layout defines it. Every other value shows the
        // row and binds it to AUDIO.
        when (modes) {
            AvailableInputModes.WITHOUT_HARRY -> Unit
            else -> {
                val harryMode = view.findViewById<View>(ViewIds.inputModeHarry)
                harryMode.visibility = View.VISIBLE
                // ALL_WITH_DISCOVER_HARRY uses the discover title and hint; any other mode uses
                // the regular pair.
                val (harryTitle, harryDescription) = when (modes) {
                    AvailableInputModes.ALL_WITH_DISCOVER_HARRY ->
                        ResourceIds.inputModeDiscoverHarryTitle to ResourceIds.inputModeDiscoverHarryHint
                    else -> ResourceIds.inputModeHarryTitle to ResourceIds.inputModeHarryHint
                }
                harryMode.setupInputMode(
                    harryTitle,
                    harryDescription,
                    DrawableRes.icHarry,
                    PrescriptionInputType.AUDIO
                )
            }
        }
    }

    /**
     * Does nothing when the view is gone. Otherwise it calls the utils navigate helper with this
     * fragment's destination id and the audio intro action.
     */
    override fun showAudioTutorials() {
        view?.let { view ->
            Navigation.findNavController(view)?.run {
                navigate(
                    ViewIds.prescriptionInfosTypeFragment,
                    PrescriptionInfosDirections.actionFragmentPrescriptionAudioPrescriptionIntro()
                )
            }
        }
    }

    /**
     * Works the same way as showAudioTutorials, but uses the document input action.
     */
    override fun showInputScreen() {
        view?.let { view ->
            Navigation.findNavController(view)?.run {
                navigate(
                    ViewIds.prescriptionInfosTypeFragment,
                    PrescriptionInfosDirections.actionFragmentPrescriptionInfosDocument()
                )
            }
        }
    }

    /**
     * Resets the toolbar title and menu on every resume, including when coming back from a later
     * screen.
     */
    override fun onResume() {
        super.onResume()
        (activity as? AppCompatActivity)?.supportActionBar?.setTitle(ResourceIds.prescriptionInfosTypeTitle)
        (activity as? PrescriptionInfosActivity)?.setupToolbarMenu()
    }

    /**
     * Stops the presenter on pause. It is started only in onViewCreated.
     */
    override fun onPause() {
        super.onPause()
        presenter.stop()
    }

}
