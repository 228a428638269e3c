/*
 * Shows one patient's details and routes user actions on them, as the PatientSummaryView half of a
 * presenter pairing. The presenter is injected, handed this fragment in onViewCreated, given the
 * patient identifier read from the arguments, and then started. From then on it drives the screen
 * by calling the show, hide and open methods below, and clicks on the screen are forwarded back to
 * it. Activity results and the patient change broadcast receiver feed back in, and most of them
 * end in a snackbar or a presenter.reload(). Overlays, the map lifecycle, the receiver and the
 * presenter are all released in onStop and onDestroyView.
 */
package app.contacts

import android.animation.Animator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Resources
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics.Analytics
import animations.LottieAnimations
import app.R
import app.cardreader2.CardReaderBaseActivity
import com.airbnb.lottie.LottieAnimationView
import com.dornebex.albusair.models.CabinetObjDefinition
import com.dornebex.albusair.models.core.Patient
import com.dornebex.albusair.models.enums.PatientContactType
import com.dornebex.albusair.models.enums.Situation
import com.dornebex.albusair.models.timeline.enums.TimelineItemType
import com.dornebex.albusair.scenes.absence.DeclareAbsenceActivity
import com.dornebex.albusair.scenes.absence.list.AbsencesListActivity
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.home.patient.edit.EditPatientActivity
import com.dornebex.albusair.scenes.home.patient.form.contact.form.PatientContactFormActivity
import com.dornebex.albusair.scenes.home.patient.show.detail.map.FullscreenMapActivity
import com.dornebex.albusair.scenes.home.prescriber.show.ShowPrescriberActivity
import com.dornebex.albusair.scenes.home.setting.cabinet.details.hp.SelectAssociatedHpActivity
import com.dornebex.albusair.scenes.prescription.hpprescription.HpPrescriptionActivity
import com.dornebex.albusair.scenes.reader.process.models.ReaderProcessQuery
import com.dornebex.albusair.scenes.timeline.patient.PatientTimelineActivity
import com.dornebex.albusair.utils.FabItem
import com.dornebex.albusair.utils.argumentsOrEmpty
import com.dornebex.albusair.utils.getPatientCabinetObjIdentifier
import com.dornebex.albusair.utils.hideIfBlank
import com.dornebex.albusair.utils.dialNumber
import com.dornebex.albusair.utils.sendEmail
import com.dornebex.albusair.utils.registerOkResult
import com.dornebex.albusair.utils.registerActivityResult
import com.dornebex.albusair.utils.setClickAction
import com.dornebex.albusair.utils.setDefaultTextColor
import com.dornebex.albusair.utils.setLabelText
import com.dornebex.albusair.utils.setupMenu
import com.dornebex.albusair.utils.setPlaceholderColor
import com.dornebex.albusair.utils.setVisible
import com.dornebex.albusair.utils.withString
import com.dornebex.albusair.views.form.AlbusSpeedDialView
import com.dornebex.albusair.views.maps.AlbusMapView
import com.google.android.gms.maps.model.LatLng
import com.squareup.picasso.Picasso
import ui.recycler.ListDividerDecoration
import app.dialog.AlbuSoinsDialog
import app.dialog.DialogBuilder
import app.patient.actions2.CabinetViewFactory
import app.patient.actions2.DocumentFab
import app.patient.actions2.FabClickListener
import app.patient.actions2.TimelineFab
import app.listeners.SimpleAnimatorListener
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import patient.data.PatientDetailsContactRow
import patient.data.PatientDetails
import patient.options.PatientOptionsWidget
import app.zalvinex.CabinetObjAdapter
import postit.PostItRow
import billing.PrescriptionBridge
import app.lifecycle4.ReloadReceiver
import app.ui.overlay.DismissableOverlay
import app.snackbar.TimedSnackbar
import app.sync5.SyncTrigger
import app.images.transform.CircleCropTransformation

/**
 * Fragment that implements the PatientSummaryView callbacks; every view field below is lateinit
 * and is bound in onCreateView, so no view method may run before that.
 */
class PatientDetailFragment :
    Fragment(),
    PatientSummaryView {
    /**
     * Anchor for every snackbar this fragment shows, including those raised from activity results.
     */
    private lateinit var rootView: ViewGroup
    private lateinit var avatarIcon: ImageView
    private lateinit var avatarSituation: TextView
    private lateinit var deathDateView: TextView
    private lateinit var avatarAbsent: TextView
    /**
     * Shares its spot with avatarSituation: showRallenoCardError shows this icon and hides the
     * label, and showSituation does the reverse.
     */
    private lateinit var rallenoCardStatus: ImageView
    private lateinit var lottieAnimation: LottieAnimationView
    private lateinit var civilStatusSectionHeaderAction: TextView
    private lateinit var civilStatusSectionHeaderIcon: ImageView
    private lateinit var civilStatusSectionHeaderLabel: TextView
    private lateinit var mobileNumbersInfo: TextView
    private lateinit var phoneNumbersInfo: TextView
    private lateinit var phoneNumbersInfoNoData: TextView
    private lateinit var emailInfoContainer: ConstraintLayout
    private lateinit var emailInfo: TextView
    private lateinit var dateOfBirthInfo: TextView
    private lateinit var dateOfBirthSeparator: ImageView
    private lateinit var mapView: AlbusMapView
    private lateinit var address2View: View
    private lateinit var address2Info: TextView
    private lateinit var socialSecurityInfo: TextView
    private lateinit var favoritePrescriberInfo: TextView
    private lateinit var observationsInfo: TextView
    private lateinit var observationsSeparator: View
    private lateinit var zoneView: View
    private lateinit var zoneInfo: TextView
    private lateinit var zoneSeparator: View
    private lateinit var cabinetView: View
    private lateinit var cabinetInfo: TextView
    private lateinit var contactsGroup: View
    private lateinit var relativesSectionHeaderAction: TextView
    private lateinit var relativesSectionHeaderIcon: ImageView
    private lateinit var relativesSectionHeaderLabel: TextView
    private lateinit var relativesRecyclerView: RecyclerView
    private lateinit var caregiversSectionHeaderAction: TextView
    private lateinit var caregiversSectionHeaderIcon: ImageView
    private lateinit var caregiversSectionHeaderLabel: TextView
    private lateinit var caregiversRecyclerView: RecyclerView
    private lateinit var amoSectionHeaderAction: TextView
    private lateinit var amoSectionHeaderIcon: ImageView
    private lateinit var amoSectionHeaderLabel: TextView
    private lateinit var amoName: TextView
    private lateinit var amoAld: TextView
    private lateinit var amoInfo0: TextView
    private lateinit var amoInfo1: TextView
    private lateinit var amoComment: TextView
    private lateinit var amcSectionHeaderAction: TextView
    private lateinit var amcSectionHeaderIcon: ImageView
    private lateinit var amcSectionHeaderLabel: TextView
    private lateinit var amcEmpty: TextView
    private lateinit var amcName: TextView
    private lateinit var amcInfo: TextView
    private lateinit var amcComment: TextView
    private lateinit var amcSeparator: View
    private lateinit var vitalAmcView: View
    private lateinit var vitalAmcName: TextView
    private lateinit var vitalAmcInfo: TextView
    private lateinit var vitalAmcComment: TextView
    private lateinit var postItRecyclerView: RecyclerView
    private lateinit var fab: AlbusSpeedDialView

    /**
     * Speed dial controller, assigned in onViewCreated before the presenter is given this view, so
     * a later showContactItems finds it initialized.
     */
    private lateinit var fabAdapter: FabClickListener

    /**
     * Overlay left open by a patient options callback; onStop dismisses it and clears the field,
     * so at most one is tracked at a time.
     */
    private var currentSheet: DismissableOverlay? = null

    /**
     * Injected presenter that is told the patient, started and stopped by this fragment, and that
     * receives every click forwarded from the views.
     */
    val presenter: ContactsView by inject()

    /**
     * Resolved from the container at construction and used to read the observations label text; it
     * is a separate field from the Fragment's own resources.
     */
    private val resources: Resources = get()

    /**
     * Created at construction with the presenter, which forces the injected presenter to resolve
     * at that point; it is registered in onViewCreated and unregistered in onDestroyView.
     */
    private val patientChangeReceiver = ReloadReceiver(presenter)

    /**
     * Lazy, so the arguments are read on first use in onCreateView and not while the fragment is
     * being constructed. The focused item is this patient's identifier, typed as a Patient.
     */
    private val postItAdapter: CabinetObjAdapter by lazy {
        CabinetObjAdapter().setFocusedItem(
            with(CabinetObjDefinition) { argumentsOrEmpty().getPatientCabinetObjIdentifier() withType Patient::class },
        ).setCallback { row ->
            if (row is PostItRow.PrescriptionPostItRow) {
                // Only prescription rows react to a click, by printing that prescription; clicks
                // on any other row type are ignored.
                get<PrescriptionBridge>().printPrescription(row.prescriptionId)
            }
        }
    }

    /**
     * Relatives and caregivers each get their own adapter instance, so the two lists never share
     * contact data.
     */
    private val relativesAdapter: ContactsAdapter = ContactsAdapter()
    private val caregiversAdapter: ContactsAdapter = ContactsAdapter()

    /**
     * Shared by the contact, AMO, AMC and details editors; on a result it only shows the patient
     * updated snackbar and does not itself ask the presenter to reload.
     */
    private val editPatientLauncher =
        registerOkResult {
            TimedSnackbar.showWarningIn(
                rootView,
                R.string.patient_updated,
            ).show()
        }

    /**
     * Launched from openContactType; unlike the editor launcher, it also reloads the presenter
     * after the snackbar.
     */
    private val contactFormLauncher =
        registerOkResult {
            TimedSnackbar.showWarningIn(
                rootView,
                R.string.contact_updated,
            ).show()
            // Reloads so the relative and caregiver lists reflect the edited contact.
            presenter.reload()
        }

    /**
     * Receives document results from the speed dial through SpeedDialCallbacks.startForResult; any
     * result code other than the two handled here is ignored.
     */
    private val fabLauncher =
        registerActivityResult { resultCode, _ ->
            when (resultCode) {
                Activity.RESULT_OK -> {
                    TimedSnackbar.showWarningIn(
                        rootView,
                        R.string.document_created,
                    ).show()
                }

                // Result code 10 shows the detailed document error; for example RESULT_CANCELED
                // (0) falls through and shows nothing.
                10 -> {
                    TimedSnackbar.showErrorDetailedIn(
                        rootView,
                        R.string.error_title,
                        R.string.document_error,
                    ).show()
                }
            }
        }

    /**
     * Handles the result of openAbsenceDeclaration; only the three result codes below do anything.
     */
    private val absenceLauncher =
        registerActivityResult { resultCode, _ ->
            when (resultCode) {
                Activity.RESULT_OK -> {
                    presenter.reload()
                    TimedSnackbar.showWarningIn(
                        rootView,
                        R.string.absence_declared,
                    ).show()
                }
                // For code 101 the screen reloads as it does for RESULT_OK, a sync is also
                // started, and a different message is shown.
                101 -> {
                    presenter.reload()
                    get<SyncTrigger>().start()
                    TimedSnackbar.showWarningIn(
                        rootView,
                        R.string.absence_patient_updated,
                    ).show()
                }
                // Code 113 shows an error and, unlike the two success branches, does not reload.
                113 -> {
                    TimedSnackbar.showErrorDetailedIn(
                        rootView,
                        R.string.error_title,
                        R.string.absence_error,
                    ).show()
                }
            }
        }

    /**
     * Builds the feature unavailable message by formatting the feature name into its template;
     * used as the speed dial fallback.
     */
    private fun showDataError() {
        val error = getString(
            R.string.feature_unavailable_format,
            getString(R.string.feature_name),
        )
        TimedSnackbar.showErrorTitleIn(rootView, error).show()
    }

    /**
     * Fills one compact rights block (name, info and a period line) for either the main AMC view
     * or the vital AMC view, depending on which text views are passed in.
     */
    private fun bindCompactRallenoCardInfo(
        nameTextView: TextView,
        infoTextView: TextView,
        commentTextView: TextView,
        name: String,
        info: String,
        period: String,
        areRightsOpen: Boolean,
    ) {
        // Context comes from the container rather than from the fragment, so the color lookups
        // also work while the fragment is detached.
        val context = get<Context>()
        nameTextView.text = name
        infoTextView.text = info
        // The period text turns status_ok when rights are open and status_error when they are not;
        // for example areRightsOpen = false gives the error color.
        commentTextView.setTextColor(
            ContextCompat.getColor(
                context,
                if (areRightsOpen) {
                    R.color.status_ok
                } else {
                    R.color.status_error
                },
            ),
        )
        commentTextView.text = period
        // Forces info and comment visible again, undoing showNoAmc, which hides them.
        infoTextView.isVisible = true
        commentTextView.isVisible = true
    }

    /**
     * Called once from onViewCreated; all five headers come from the same reusable layout, so each
     * needs its own icon and label set here.
     */
    private fun bindSectionHeaders() {
        civilStatusSectionHeaderIcon.setImageDrawable(ContextCompat.getDrawable(get<Context>(), R.drawable.ic_civil_status))
        relativesSectionHeaderIcon.setImageDrawable(ContextCompat.getDrawable(get<Context>(), R.drawable.ic_relatives))
        caregiversSectionHeaderIcon.setImageDrawable(ContextCompat.getDrawable(get<Context>(), R.drawable.ic_caregivers))
        amoSectionHeaderIcon.setImageDrawable(ContextCompat.getDrawable(get<Context>(), R.drawable.ic_insurance))
        amcSectionHeaderIcon.setImageDrawable(ContextCompat.getDrawable(get<Context>(), R.drawable.ic_insurance))
        civilStatusSectionHeaderLabel.setText(R.string.section_civil_status)
        relativesSectionHeaderLabel.setText(R.string.section_relatives)
        caregiversSectionHeaderLabel.setText(R.string.section_caregivers)
        amoSectionHeaderLabel.setText(R.string.section_amo)
        amcSectionHeaderLabel.setText(R.string.section_amc)
    }

    /**
     * The view argument is not read; the click is logged to analytics and then passed to the
     * presenter.
     */
    private fun onPatientModifyClick(v: View) {
        Analytics.logEvent("patient_detail_patient_modify")
        presenter.editDetails()
    }

    /**
     * Does nothing when the fragment has no host activity; otherwise builds the patient options
     * overlay for this patient, with callbacks that route each choice to the presenter or to an
     * activity.
     */
    private fun showCardReaderSheet() {
        activity?.let { host ->
            PatientOptionsWidget(
                host,
                argumentsOrEmpty().getPatientCabinetObjIdentifier(),
                object : PatientOptionsWidget.PatientOptionsWidgetHost {
                    // Each callback that keeps the overlay open stores it in currentSheet so onStop()
                    // can dismiss it later. The card reader callback dismisses it at once, and the
                    // error callback leaves it unstored.
                    override fun onSecondaryRequested(view: DismissableOverlay) {
                        currentSheet = view
                        presenter.openAbsences()
                    }

                    override fun onInvoiceRequested(view: DismissableOverlay) {
                        super.onInvoiceRequested(view)
                        currentSheet = view
                        presenter.invoicePatient()
                    }

                    override fun onMissingFieldsConfirmed(view: DismissableOverlay) {
                        currentSheet = view
                        presenter.editDetails()
                    }

                    override fun onCardReaderRequested(view: DismissableOverlay) {
                        // The cast is safe-called, so if the host is not a CardReaderBaseActivity
                        // the overlay is still dismissed but no reader opens.
                        view.dismiss()
                        (activity as? CardReaderBaseActivity)?.openReader(
                            ReaderProcessQuery.RallenoReadForPatient(
                                argumentsOrEmpty().getPatientCabinetObjIdentifier(),
                                "patient",
                            ),
                        )
                    }

                    override fun onIntentRequested(
                        view: DismissableOverlay,
                        intent: Intent,
                    ) {
                        currentSheet = view
                        startActivity(intent)
                    }

                    override fun onDismissRequested(view: DismissableOverlay) {
                        TimedSnackbar.showErrorTitleIn(
                            rootView,
                            getString(R.string.feature_unavailable_format, getString(R.string.feature_name)),
                        ).show()
                    }
                },
            )
        }
    }

    private fun setupMenu() {
        // The lambda returns true only for the options item, which marks it as handled; every
        // other item returns false and is left to other handlers.
        setupMenu(R.menu.menu_patient_detail, true) { menuItem ->
            if (menuItem.itemId == R.id.menu_patient_options) {
                showCardReaderSheet()
                true
            } else {
                false
            }
        }
    }

    /**
     * Only ever shows the group; nothing in this fragment hides it again.
     */
    override fun showContactsGroup() {
        contactsGroup.isVisible = true
    }

    /**
     * Replaces the situation label with the card status icon, tinted with the error color.
     */
    override fun showRallenoCardError() {
        avatarSituation.isGone = true
        rallenoCardStatus.isVisible = true
        rallenoCardStatus.setImageResource(R.drawable.ic_ralleno_card_status)
        val tint = ContextCompat.getColor(rallenoCardStatus.context, R.color.status_error)
        rallenoCardStatus.setColorFilter(tint)
    }

    /**
     * Shows the zone row with placeholder text; that the row is visible also decides which
     * separator showCabinetName picks.
     */
    override fun showNoZone() {
        zoneView.isVisible = true
        zoneInfo.setText(R.string.zone_none)
        zoneInfo.setPlaceholderColor(true)
    }

    /**
     * The header action label is passed in as a string resource id chosen by the presenter, and
     * the list content is replaced in full.
     */
    override fun showRelatives(
        relatives: List<PatientDetailsContactRow>,
        actionText: Int,
    ) {
        // setText with an Int resolves a string resource, so actionText must be a valid string id.
        relativesSectionHeaderAction.setText(actionText)
        relativesAdapter.setContacts(relatives)
    }

    /**
     * Hides the whole email container, label included; showEmail makes it visible again.
     */
    override fun hideEmail() {
        emailInfoContainer.isGone = true
    }

    override fun openPrescriptions(patientId: CabinetObjIdentifier) {
        startActivity(HpPrescriptionActivity.createIntent(patientId))
    }

    /**
     * Inflates the layout and binds every lateinit view field, wiring each clickable row straight
     * to a presenter method. Content is filled in later by the presenter's calls.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val root = inflater.inflate(R.layout.fragment_patient_detail, container, false)

        // The root used for snackbars is a view inside the layout, not the inflated root itself.
        rootView = root.findViewById(R.id.patient_detail_root)
        avatarIcon = root.findViewById(R.id.avatar_icon)
        avatarSituation = root.findViewById(R.id.avatar_situation)
        deathDateView = root.findViewById(R.id.death_date)
        avatarAbsent = root.findViewById(R.id.avatar_absent)
        rallenoCardStatus = root.findViewById(R.id.ralleno_card_status)
        lottieAnimation = root.findViewById(R.id.lottie_animation)

        // Post-its use the lazy adapter, so this is where the patient arguments are first read.
        postItRecyclerView = root.findViewById(R.id.post_it_recycler_view)
        postItRecyclerView.layoutManager = LinearLayoutManager(get<Context>())
        postItRecyclerView.adapter = postItAdapter

        // Each section reuses the same header ids, so lookups are scoped to the section container
        // to get that section's own icon, label and action.
        val civilStatusSection = root.findViewById<View>(R.id.civil_status_section)
        civilStatusSectionHeaderIcon = civilStatusSection.findViewById(R.id.section_header_icon)
        civilStatusSectionHeaderLabel = civilStatusSection.findViewById(R.id.section_header_label)
        civilStatusSectionHeaderAction = civilStatusSection.findViewById(R.id.section_header_action)
        // Goes through onPatientModifyClick so the click is logged before the presenter is asked
        // to edit.
        civilStatusSectionHeaderAction.setOnClickListener { onPatientModifyClick(it) }

        phoneNumbersInfoNoData = root.findViewById(R.id.phone_numbers_no_data)
        mobileNumbersInfo = root.findViewById(R.id.mobile_numbers_info)
        // Mobile and desk numbers dial through different presenter methods, even though both sit
        // in the same phone block.
        mobileNumbersInfo.setClickAction(presenter::dialMobilePhone)
        phoneNumbersInfo = root.findViewById(R.id.phone_numbers_info)
        phoneNumbersInfo.setClickAction(presenter::dialDeskPhone)

        emailInfoContainer = root.findViewById(R.id.email_container)
        emailInfo = root.findViewById(R.id.email_info)
        emailInfo.setClickAction(presenter::openEmail)

        val dateOfBirthRow = root.findViewById<View>(R.id.date_of_birth_row)
        // setLabelText puts the label on the row and returns the value text view that is stored
        // here.
        dateOfBirthInfo = dateOfBirthRow.setLabelText(R.string.label_date_of_birth)
        dateOfBirthSeparator = dateOfBirthRow.findViewById(R.id.date_of_birth_separator)

        mapView = root.findViewById(R.id.map_view)
        mapView.onClickHandler = presenter::openMap
        // Paired with unbindLifecycle in onDestroyView().
        mapView.bindLifecycle(lifecycle)

        // The row view is kept as well as its text, so showSecondAddress and hideSecondAddress can
        // toggle the whole row.
        address2View = root.findViewById(R.id.address2_row)
        address2Info = address2View.setLabelText(R.string.label_address2)
        socialSecurityInfo = root.findViewById<View>(R.id.social_security_row).setLabelText(R.string.label_social_security)
        favoritePrescriberInfo = root.findViewById<View>(R.id.favorite_prescriber_row).setLabelText(R.string.label_favorite_prescriber)
        favoritePrescriberInfo.setClickAction(presenter::openFavoritePrescriber)

        // The observations label is read through the injected resources field and set on its text
        // view.
        root.findViewById<TextView>(R.id.observations_label).text = resources.getText(R.string.label_observations)
        observationsInfo = root.findViewById(R.id.observations_info)
        observationsSeparator = root.findViewById(R.id.observations_separator)
        zoneView = root.findViewById(R.id.zone_row)
        zoneInfo = root.findViewById(R.id.zone_info)
        zoneSeparator = root.findViewById(R.id.zone_separator)
        cabinetView = root.findViewById(R.id.cabinet_row)
        cabinetInfo = root.findViewById(R.id.cabinet_info)
        // The cabinet row is display only: icon and chevron are hidden and the row takes no clicks
        // or focus.
        root.findViewById<View>(R.id.cabinet_icon).visibility = View.GONE
        root.findViewById<View>(R.id.cabinet_chevron).visibility = View.GONE
        // This looks up the same row as cabinetView.
        root.findViewById<View>(R.id.cabinet_row).apply {
            isClickable = false
            isFocusable = false
        }

        contactsGroup = root.findViewById(R.id.contacts_group)

        val relativesSection = root.findViewById<View>(R.id.relatives_section)
        relativesSectionHeaderIcon = relativesSection.findViewById(R.id.section_header_icon)
        relativesSectionHeaderLabel = relativesSection.findViewById(R.id.section_header_label)
        relativesSectionHeaderAction = relativesSection.findViewById(R.id.section_header_action)
        // Relatives and caregivers header actions open separate presenter editors.
        relativesSectionHeaderAction.setClickAction(presenter::editRelatives)

        relativesRecyclerView = root.findViewById(R.id.relatives_recycler_view)
        // Both contact lists get divider decorations and vertical linear layouts.
        relativesRecyclerView.addItemDecoration(ListDividerDecoration())
        relativesRecyclerView.layoutManager = LinearLayoutManager(get<Context>())
        relativesRecyclerView.adapter = relativesAdapter

        val caregiversSection = root.findViewById<View>(R.id.caregivers_section)
        caregiversSectionHeaderIcon = caregiversSection.findViewById(R.id.section_header_icon)
        caregiversSectionHeaderLabel = caregiversSection.findViewById(R.id.section_header_label)
        caregiversSectionHeaderAction = caregiversSection.findViewById(R.id.section_header_action)
        caregiversSectionHeaderAction.setClickAction(presenter::editCaregivers)

        caregiversRecyclerView = root.findViewById(R.id.caregivers_recycler_view)
        caregiversRecyclerView.addItemDecoration(ListDividerDecoration())
        caregiversRecyclerView.layoutManager = LinearLayoutManager(get<Context>())
        caregiversRecyclerView.adapter = caregiversAdapter

        val amoSection = root.findViewById<View>(R.id.amo_section)
        amoSectionHeaderIcon = amoSection.findViewById(R.id.section_header_icon)
        amoSectionHeaderLabel = amoSection.findViewById(R.id.section_header_label)
        amoSectionHeaderAction = amoSection.findViewById(R.id.section_header_action)
        amoSectionHeaderAction.setClickAction(presenter::editAmo)

        amoName = root.findViewById(R.id.amo_name)
        amoAld = root.findViewById(R.id.amo_ald)
        amoInfo0 = root.findViewById(R.id.amo_info0)
        amoInfo1 = root.findViewById(R.id.amo_info1)
        amoComment = root.findViewById(R.id.amo_comment)
        // AMO block is display only, so its chevron is hidden; editing happens through the header
        // action.
        root.findViewById<View>(R.id.amo_chevron).visibility = View.GONE

        val amcSection = root.findViewById<View>(R.id.amc_section)
        amcSectionHeaderIcon = amcSection.findViewById(R.id.section_header_icon)
        amcSectionHeaderLabel = amcSection.findViewById(R.id.section_header_label)
        amcSectionHeaderAction = amcSection.findViewById(R.id.section_header_action)
        amcSectionHeaderAction.setClickAction(presenter::editAmc)

        // Main AMC block; amcEmpty and the name, info and comment views are toggled against each
        // other by showNoAmc and showRights.
        val amcView = root.findViewById<View>(R.id.amc_view)
        amcEmpty = amcView.findViewById(R.id.amc_empty)
        amcName = amcView.findViewById(R.id.amc_name)
        amcInfo = amcView.findViewById(R.id.amc_info)
        amcComment = amcView.findViewById(R.id.amc_comment)
        amcSeparator = amcView.findViewById(R.id.amc_separator)

        // The vital AMC block reuses the AMC ids, so it is searched within its own container to
        // avoid returning the main block's views.
        vitalAmcView = root.findViewById(R.id.vital_amc_view)
        vitalAmcName = vitalAmcView.findViewById(R.id.amc_name)
        vitalAmcInfo = vitalAmcView.findViewById(R.id.amc_info)
        vitalAmcComment = vitalAmcView.findViewById(R.id.amc_comment)
        // The vital block never shows its own separator; amcSeparator above it is used instead.
        vitalAmcView.findViewById<View>(R.id.amc_separator).visibility = View.GONE

        // The speed dial is bound here but only set up once showContactItems supplies items.
        fab = root.findViewById(R.id.fab)

        return root
    }

    /**
     * Clears placeholder styling, which showNoZone turns on.
     */
    override fun showZone(zoneName: String) {
        zoneView.isVisible = true
        zoneInfo.text = zoneName
        zoneInfo.setPlaceholderColor(false)
    }

    /**
     * All four editor openers share editPatientLauncher and differ only in which intent factory
     * builds the draft intent.
     */
    override fun openContactsEditor(draftId: CabinetObjIdentifier) {
        editPatientLauncher.launch(
            EditPatientActivity.createContactIntent(draftId),
        )
    }

    /**
     * Resets the AMO block to its empty state: the name reads not specified and the other lines
     * are hidden. Passing false also disables the header action.
     */
    override fun setEditable(isEditable: Boolean) {
        amoSectionHeaderAction.isEnabled = isEditable
        amoSectionHeaderAction.setText(
            if (isEditable) {
                R.string.action_add
            } else {
                R.string.action_unavailable
            },
        )
        // Overwrites any AMO name shown earlier; showPatientInfo restores the real values.
        amoName.setText(R.string.not_specified)
        amoInfo0.isGone = true
        amoInfo1.isGone = true
        amoAld.isGone = true
        amoComment.isGone = true
    }

    /**
     * Unlike showObservations, this does not reset the text color that showNoSocialSecurity may
     * have set.
     */
    override fun showSocialSecurity(data: String) {
        socialSecurityInfo.text = data
    }

    override fun showCaregivers(
        caregivers: List<PatientDetailsContactRow>,
        actionText: Int,
    ) {
        caregiversSectionHeaderAction.setText(actionText)
        caregiversAdapter.setContacts(caregivers)
    }

    /**
     * Teardown mirrors onCreateView and onViewCreated: the map lifecycle binding, the broadcast
     * receiver and the presenter are released together.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mapView.unbindLifecycle(lifecycle)
        // Uses the same container Context that registered the receiver in onViewCreated.
        get<Context>().unregisterReceiver(patientChangeReceiver)
        presenter.stop()
    }

    /**
     * Disables the prescriber row so its click action cannot open a missing prescriber;
     * showPrescriberName enables it again.
     */
    override fun showNoPrescriber() {
        favoritePrescriberInfo.isEnabled = false
        favoritePrescriberInfo.setText(R.string.not_specified)
        favoritePrescriberInfo.setPlaceholderColor(true)
    }

    /**
     * Opens the AMO editor for the given draft; its result comes back through editPatientLauncher.
     */
    override fun openAmoEditor(draftId: CabinetObjIdentifier) {
        editPatientLauncher.launch(
            EditPatientActivity.createAmoIntent(draftId),
        )
    }

    /**
     * A known desk number hides the "no data" label; showNoPhoneNumber reverses both changes.
     */
    override fun showPhoneNumber(number: String) {
        phoneNumbersInfo.text = number
        phoneNumbersInfo.isVisible = true
        phoneNumbersInfoNoData.visibility = View.GONE
    }

    /**
     * Opens the fullscreen map only when coordinates exist; with null latlng nothing is logged or
     * started.
     */
    override fun showAddressOnMap(
        address: String,
        latlng: LatLng?,
        patientName: String,
        text: String,
    ) {
        if (latlng != null) {
            Analytics.logEvent("common_map", Bundle().withString("origin", "patient"))
            startActivity(
                FullscreenMapActivity.createIntent(address, latlng.latitude, latlng.longitude, patientName, text),
            )
        }
    }

    /**
     * The date of birth separator stands in for the map; showLocation hides it again when the map
     * is shown.
     */
    override fun hideMap() {
        dateOfBirthSeparator.isVisible = true
        mapView.isGone = true
    }

    /**
     * Hides the zone separator together with the cabinet row, so no divider is left under the zone
     * with nothing beneath it.
     */
    override fun hideCabinet() {
        zoneSeparator.isGone = true
        cabinetView.isGone = true
    }

    /**
     * Opens the absences list for the given patient.
     */
    override fun openAbsences(patientId: CabinetObjIdentifier) {
        startActivity(AbsencesListActivity.createIntent(patientId))
    }

    /**
     * Fills the AMO block and re-enables its header action, which setEditable may have disabled.
     */
    @SuppressLint("SetTextI18n")
    override fun showPatientInfo(
        name: String,
        info0: String,
        info1: String,
        dates: String,
        rallenoRead: Boolean,
        isEditable: Boolean,
        hasAld: Boolean,
    ) {
        // The action reads edit when editable and view otherwise, but it is clickable in both
        // cases.
        amoSectionHeaderAction.isEnabled = true
        amoSectionHeaderAction.setText(
            if (isEditable) {
                R.string.action_edit
            } else {
                R.string.action_view
            },
        )

        // The dates line is green-style status_ok when the card was read and status_error when it
        // was not.
        amoComment.setTextColor(
            ContextCompat.getColor(
                get<Context>(),
                if (rallenoRead) {
                    R.color.status_ok
                } else {
                    R.color.status_error
                },
            ),
        )

        amoName.text = name
        amoInfo0.text = info0
        amoInfo1.text = info1
        amoComment.text = dates

        // Runs after the texts are set, so an empty info0 or info1 hides its line.
        amoInfo0.hideIfBlank()
        amoInfo1.hideIfBlank()

        // The ALD marker is shown only when hasAld is true.
        amoAld.setVisible(hasAld)

        amoComment.visibility = View.VISIBLE
    }

    override fun showSituation(
        situation: Situation,
        deathDate: String,
    ) {
        // The situation label and the card status icon share this spot. Showing one hides the
        // other, as showRallenoCardError does in reverse.
        rallenoCardStatus.visibility = View.GONE
        avatarSituation.visibility = View.VISIBLE
        avatarSituation.setText(situation.labelResId)
        deathDateView.text = deathDate
        deathDateView.hideIfBlank()
    }

    /**
     * Shows the map and hides the date of birth separator, the opposite of hideMap.
     */
    override fun showLocation(
        address: String,
        city: String,
        latlng: LatLng?,
    ) {
        dateOfBirthSeparator.visibility = View.GONE
        mapView.visibility = View.VISIBLE
        // The address text is set on every call; the map location is set only when the fragment is added.
        mapView.setAddress(address, city)
        if (isAdded) {
            mapView.showLocation(latlng)
        }
    }

    /**
     * Fills the vital AMC block below the main one and shows the separator between them; hideAmc
     * hides both again.
     */
    override fun showRightsPeriod(
        name: String,
        info: String,
        period: String,
        areRightsOpen: Boolean,
    ) {
        // The separator is shown together with the vital block.
        amcSeparator.isVisible = true
        vitalAmcView.isVisible = true
        bindCompactRallenoCardInfo(
            vitalAmcName,
            vitalAmcInfo,
            vitalAmcComment,
            name,
            info,
            period,
            areRightsOpen,
        )
    }

    /**
     * Re-enables the row and restores the default color after showNoPrescriber.
     */
    override fun showPrescriberName(prescriberName: String) {
        favoritePrescriberInfo.isEnabled = true
        favoritePrescriberInfo.text = prescriberName
        favoritePrescriberInfo.setDefaultTextColor()
    }

    /**
     * Hides the whole second address row; showSecondAddress shows it again.
     */
    override fun hideSecondAddress() {
        address2View.visibility = View.GONE
    }

    /**
     * Loads the avatar asynchronously with Picasso, cropped to a circle, into avatarIcon.
     */
    override fun showAvatar(avatarUrl: String) {
        Picasso
            .get()
            .load(avatarUrl)
            .transform(CircleCropTransformation())
            .into(avatarIcon)
    }

    /**
     * Logs the event first; if the fragment is detached, activity is null and no email is sent.
     */
    override fun sendEmail(email: String) {
        Analytics.logEvent("common_patient_email", Bundle().withString("origin", "patient"))
        // sendEmail on the activity is an extension helper; this call is skipped when activity is
        // null.
        activity?.sendEmail(email)
    }

    /**
     * Opens the details editor for the given draft through editPatientLauncher.
     */
    override fun openDetailsEditor(draftId: CabinetObjIdentifier) {
        editPatientLauncher.launch(
            EditPatientActivity.createDetailsIntent(draftId),
        )
    }

    /**
     * Closes any overlay left open by a patient options callback so it does not outlive the
     * visible screen.
     */
    override fun onStop() {
        super.onStop()
        currentSheet?.dismiss()
        currentSheet = null
    }

    /**
     * Shows the container that hideEmail hides.
     */
    override fun showEmail(email: String) {
        emailInfoContainer.isVisible = true
        emailInfo.text = email
    }

    /**
     * Logs the prescriber visit with origin patient before opening its detail screen.
     */
    override fun openPrescriberDetail(prescriberId: CabinetObjIdentifier) {
        Analytics.logEvent("prescriber_detail", Bundle().withString("origin", "patient"))
        startActivity(ShowPrescriberActivity.createIntent(prescriberId))
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The same patient identifier from the arguments drives the speed dial, the presenter and
        // the post-it adapter.
        val patient = argumentsOrEmpty().getPatientCabinetObjIdentifier()
        // Must be assigned before presenter.start(), which may call showContactItems, and that
        // method reads fabAdapter.
        fabAdapter = CabinetViewFactory.createTimelineView(
            patient,
            presenter::selectItem,
            ActivityIntentCallbacks(),
            SpeedDialCallbacks(),
        )
        // Headers are set before the presenter starts, so the presenter's own action texts are
        // applied on top of them.
        bindSectionHeaders()

        // The order matters: the view is attached, then the patient is set, then loading starts,
        // so the presenter never starts without a target or a patient.
        presenter.setValue(this)
        presenter.openPatient(patient)
        presenter.start()

        // patient changes receiver
        val context = get<Context>()
        // Four app actions, covering patients, AMC supports, AMO supports and post-its, all go to
        // the same reload receiver.
        val filter = IntentFilter().apply {
            addAction("com.dornebex.albusair.ACTION_PATIENTS_CHANGED")
            addAction("com.dornebex.albusair.ACTION_AMC_SUPPORTS_CHANGED")
            addAction("com.dornebex.albusair.ACTION_AMO_SUPPORTS_CHANGED")
            addAction("com.dornebex.albusair.ACTION_POST_IT_CHANGED")
        }
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app. The receiver is
        // unregistered in onDestroyView() through get<Context>(), so both calls must resolve the same
        // Context, or unregisterReceiver throws IllegalArgumentException.
        ContextCompat.registerReceiver(context, patientChangeReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
        // The options menu is set up last, once the presenter has been started.
        setupMenu()
    }

    /**
     * The trailing true is passed into the contact form intent; the result goes through
     * contactFormLauncher, which reloads.
     */
    override fun openContactType(
        patientId: CabinetObjIdentifier,
        type: PatientContactType,
    ) {
        contactFormLauncher.launch(
            PatientContactFormActivity.createIntent(patientId, type, true),
        )
    }

    /**
     * Logs first; the number is dialed through the activity and dropped if the fragment is
     * detached.
     */
    override fun dialNumber(formattedNumber: String) {
        Analytics.logEvent("common_patient_phone", Bundle().withString("origin", "patient"))
        activity?.dialNumber(formattedNumber)
    }

    /**
     * Switches the main AMC block to its empty state; showRights switches it back.
     */
    override fun showNoAmc() {
        amcSectionHeaderAction.text = getString(R.string.action_add)
        amcEmpty.isVisible = true
        amcName.isGone = true
        amcInfo.isGone = true
        amcComment.isGone = true
    }

    /**
     * Plays the Lottie animation and replays it after each end until hideAnimation removes the
     * listener.
     */
    override fun showAnimation() {
        LottieAnimations.prepare(lottieAnimation)
        lottieAnimation.isVisible = true
        // With repeatCount 0 each run plays once, so looping comes only from the end listener.
        lottieAnimation.repeatCount = 0
        // Clears earlier listeners, so repeated calls do not stack several replay callbacks.
        lottieAnimation.removeAllAnimatorListeners()
        lottieAnimation.addAnimatorListener(
            object : SimpleAnimatorListener() {
                override fun onAnimationEnd(animation: Animator) {
                    // Replays the animation one second after it ends
                    Handler(Looper.getMainLooper()).postDelayed({ lottieAnimation.playAnimation() }, 1000L)
                }
            },
        )
        // Starts the first run; each later run is started from onAnimationEnd.
        lottieAnimation.playAnimation()
    }

    /**
     * Shows the cabinet row with its name, styled as real data.
     */
    override fun showCabinetName(cabinetName: String) {
        // The separator goes under the zone row when it is shown, otherwise under observations.
        // showZone or showNoZone must therefore run before this for the zone separator to
        // be picked.
        if (zoneView.visibility == View.VISIBLE) {
            zoneSeparator.isVisible = true
        } else {
            observationsSeparator.isVisible = true
        }
        cabinetView.isVisible = true
        cabinetInfo.text = cabinetName
        cabinetInfo.setPlaceholderColor(false)
    }

    /**
     * Like showPhoneNumber, a known mobile hides the no data label; showNoPhoneNumber hides both
     * numbers again.
     */
    override fun showMobileNumber(number: String) {
        mobileNumbersInfo.text = number
        mobileNumbersInfo.isVisible = true
        phoneNumbersInfoNoData.visibility = View.GONE
    }

    /**
     * Shows the post-it list and replaces its rows; hidePostIts is the reverse.
     */
    override fun showItems(items: List<PostItRow>) {
        postItRecyclerView.setVisible(true)
        postItAdapter.setItems(items)
    }

    /**
     * Opens the AMC editor for the given draft through editPatientLauncher.
     */
    override fun openAmcEditor(draftId: CabinetObjIdentifier) {
        editPatientLauncher.launch(
            EditPatientActivity.createAmcIntent(draftId),
        )
    }

    /**
     * Despite its name, this builds and shows an access dialog rather than storing rights.
     */
    override fun setAccessRights(
        hasFullAccess: Boolean,
        cabinetId: String,
    ) {
        val builder =
            DialogBuilder(activity)
                .setTitle(R.string.access_dialog_title)

        // Full access adds a fourth button that opens associated HP selection for this cabinetId;
        // limited access gets only an OK button.
        if (hasFullAccess) {
            builder.setMessage(R.string.access_dialog_message_full)
            builder.setSecondButton(R.string.action_close)
            builder.setFourthButton(R.string.action_select_hp) {
                startActivity(
                    SelectAssociatedHpActivity.createIntent(
                        R.string.select_associated_hp_title,
                        cabinetId,
                    ),
                )
            }
        } else {
            builder.setMessage(R.string.access_dialog_message_limited)
            builder.setSecondButton(R.string.action_ok)
        }

        builder.show()
    }

    /**
     * Hides the list without clearing the adapter; showItems replaces the rows later.
     */
    override fun hidePostIts() {
        postItRecyclerView.setVisible(false)
    }

    /**
     * The placeholder color is set through the container Context, which does not need the fragment
     * to be attached.
     */
    override fun showNoDateOfBirth() {
        dateOfBirthInfo.setText(R.string.not_specified)
        dateOfBirthInfo.setTextColor(ContextCompat.getColor(get<Context>(), R.color.text_placeholder))
    }

    /**
     * Toggles the absent badge on the avatar.
     */
    override fun setAbsentVisible(visible: Boolean) {
        avatarAbsent.setVisible(visible)
    }

    /**
     * Shows the generic detailed error snackbar on the root view.
     */
    override fun showGenericError() {
        TimedSnackbar.showErrorDetailedIn(
            rootView,
            R.string.generic_error_title,
            R.string.generic_error_message,
        ).show()
    }

    /**
     * Placeholder text and color; showObservations clears the placeholder color.
     */
    override fun showNoObservations() {
        observationsInfo.setText(R.string.not_specified)
        observationsInfo.setPlaceholderColor(true)
    }

    /**
     * Shows the cabinet row with a placeholder, unlike hideCabinet, which removes it.
     */
    override fun showNoCabinet() {
        cabinetView.isVisible = true
        cabinetInfo.setText(R.string.not_specified)
        cabinetInfo.setPlaceholderColor(true)
    }

    /**
     * Hides only the icon; the situation label is left as it is.
     */
    override fun hideRallenoCardStatus() {
        rallenoCardStatus.isGone = true
    }

    /**
     * Shows the second address row with its text.
     */
    override fun showSecondAddress(address2: String) {
        address2View.isVisible = true
        address2Info.text = address2
    }

    /**
     * Replaces placeholder styling with the real observations text.
     */
    override fun showObservations(observations: String) {
        observationsInfo.text = observations
        observationsInfo.setPlaceholderColor(false)
    }

    /**
     * Shows the no data label and hides both number views, undoing showPhoneNumber and
     * showMobileNumber.
     */
    override fun showNoPhoneNumber() {
        phoneNumbersInfoNoData.setText(R.string.no_phone_number)
        // The placeholder color is skipped when the fragment has no context, but the text and
        // visibility still change.
        context?.let {
            phoneNumbersInfoNoData.setTextColor(ContextCompat.getColor(it, R.color.text_placeholder))
        }
        phoneNumbersInfoNoData.isVisible = true
        phoneNumbersInfo.isGone = true
        mobileNumbersInfo.isGone = true
    }

    /**
     * Removing the listeners stops new replays from being scheduled by showAnimation.
     */
    override fun hideAnimation() {
        lottieAnimation.isGone = true
        lottieAnimation.removeAllAnimatorListeners()
        lottieAnimation.clearAnimation()
    }

    /**
     * The date text shows in the warning color when hasWarning is true and in the default color
     * otherwise.
     */
    override fun showDateOfBirth(dateOfBirth: PatientDetails.BirthDate) {
        dateOfBirthInfo.text = dateOfBirth.value
        dateOfBirthInfo.setTextColor(
            ContextCompat.getColor(
                get<Context>(),
                if (!dateOfBirth.hasWarning) {
                    R.color.text_default
                } else {
                    R.color.text_warning
                },
            ),
        )
    }

    /**
     * As in showNoPhoneNumber, the color is applied only while a context is attached.
     */
    override fun showNoSocialSecurity() {
        socialSecurityInfo.setText(R.string.not_specified)
        context?.let {
            socialSecurityInfo.setTextColor(ContextCompat.getColor(it, R.color.text_placeholder))
        }
    }

    /**
     * The null argument is passed as the second value to the absence intent; the outcome goes
     * through absenceLauncher.
     */
    override fun openAbsenceDeclaration(patientId: CabinetObjIdentifier) {
        val intent = DeclareAbsenceActivity.createIntent(patientId, null)
        absenceLauncher.launch(intent)
    }

    /**
     * Fills the main AMC block through the shared compact binder.
     */
    override fun showRights(
        name: String,
        info: String,
        period: String,
        areRightsOpen: Boolean,
    ) {
        // The AMC action reads edit once data exists, and add in showNoAmc.
        amcSectionHeaderAction.text = getString(R.string.action_edit)
        amcEmpty.visibility = View.GONE
        amcName.visibility = View.VISIBLE
        bindCompactRallenoCardInfo(amcName, amcInfo, amcComment, name, info, period, areRightsOpen)
    }

    /**
     * Opens the patient timeline filtered to observation items.
     */
    override fun openObservationTimeline(patientId: CabinetObjIdentifier) {
        startActivity(
            PatientTimelineActivity.buildIntent(patientId, TimelineItemType.OBSERVATION),
        )
    }

    /**
     * Hides the situation label only; the card status icon is left as it is.
     */
    override fun hideSituation() {
        avatarSituation.isGone = true
    }

    /**
     * Hides the vital AMC block and its separator, the reverse of showRightsPeriod.
     */
    override fun hideAmc() {
        amcSeparator.isGone = true
        vitalAmcView.isGone = true
    }

    /**
     * setUpSpeedDial is called in the FabClickListener scope and binds the given items to the fab.
     */
    override fun showContactItems(items: List<FabItem>) {
        with(FabClickListener) { fabAdapter.setUpSpeedDial(fab, items) }
    }

    /**
     * Navigator handed to the document speed dial; it routes starts, dialogs, the fallback and
     * result launches back through this fragment.
     */
    private inner class SpeedDialCallbacks : DocumentFab.DocumentFabNavigator {
        override fun startActivity(intent: Intent) {
            this@PatientDetailFragment.startActivity(intent)
        }

        /**
         * requireActivity throws if the fragment is detached when the dialog is requested.
         */
        override fun showOptions(useAlbuSoinsCallback: (View) -> Unit) {
            AlbuSoinsDialog.showAlbuSoinsDialog(requireActivity(), useAlbuSoinsCallback)
        }

        override fun showFallback() {
            showDataError()
        }

        /**
         * Goes through fabLauncher, so a document result shows either the created message or the
         * error message.
         */
        override fun startForResult(intent: Intent) {
            fabLauncher.launch(intent)
        }

        /**
         * Like showOptions, but the dialog also gets a continue callback.
         */
        override fun showOptionsWithContinue(
            useAlbuSoinsCallback: (View) -> Unit,
            continueCallback: (View) -> Unit,
        ) {
            AlbuSoinsDialog.showContinueDialog(requireActivity(), useAlbuSoinsCallback, continueCallback)
        }
    }

    /**
     * Navigator for the timeline speed dial; it only needs to start activities from this fragment.
     */
    private inner class ActivityIntentCallbacks : TimelineFab.TimelineNavigator {
        override fun startActivity(intent: Intent) {
            this@PatientDetailFragment.startActivity(intent)
        }
    }
}
