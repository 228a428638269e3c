/*
 * Shows a prescription summary decoded from JSON in the launching intent and acts as the view for
 * BridgePrescriptionPresenter. onCreate binds every section, sends taps to the presenter, then
 * hands the presenter the summary, note and patient identifier before calling start. The presenter
 * calls back the show/hide methods to fill each section. Adding a document opens a
 * DocumentNatureDialog whose listener starts a picker or importer for a result; onActivityResult
 * turns the request code into an analytics source and passes a descriptor or identifier back to
 * the presenter. The options menu is rebuilt from loadingDialog.isDirty, the renewable flag and
 * the edit state's action whenever invalidateOptionsMenu runs.
 */
package com.dornebex.albusair.scenes.prescription.edit

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dornebex.albusair.R
import com.dornebex.albusair.analytics.Analytics
import com.dornebex.albusair.analytics.OriginTracker
import com.dornebex.albusair.base.BaseActivity
import com.dornebex.albusair.domain.prescription.PrescriptionAction
import com.dornebex.albusair.domain.prescription.PrescriptionEditState
import com.dornebex.albusair.meta.screen.annotations.ScreenAnnotation
import com.dornebex.albusair.models.enums.documents.DocumentNature
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.home.patient.show.documents.importer.DocumentImporterActivity
import com.dornebex.albusair.scenes.home.setting.cabinet.details.cloud.SelectCloudDocumentActivity
import com.dornebex.albusair.scenes.prescription.edit.document.generic.picker.GenericDocumentPickerActivity
import com.dornebex.albusair.scenes.prescription.edit.document.sent.SentDocumentPickerActivity
import com.dornebex.albusair.scenes.prescription.edit.document.unused.UnusedDocumentPickerActivity
import com.dornebex.albusair.scenes.prescription.edit.document.viewer.PrescriptionDocumentViewerActivity
import com.dornebex.albusair.scenes.prescription.edit.models.BridgeAgreementSummaryData
import com.dornebex.albusair.scenes.prescription.edit.models.BridgeTreatmentSummaryData
import com.dornebex.albusair.scenes.prescription.edit.models.DocumentSummary
import com.dornebex.albusair.scenes.prescription.edit.models.PrescriptionHeaderInfo
import com.dornebex.albusair.scenes.prescription.edit.models.PrescriptionSummaryData
import com.dornebex.albusair.scenes.prescription.edit.treatment.add.AddTreatmentToPrescriptionActivity
import com.dornebex.albusair.scenes.prescription.renew.PrescriptionRenewActivity
import com.dornebex.albusair.utils.SpannableFactory
import com.dornebex.albusair.utils.documentDescriptor
import com.dornebex.albusair.utils.documentNature
import com.dornebex.albusair.utils.identifier
import com.dornebex.albusair.utils.note
import com.dornebex.albusair.utils.nullIfEmpty
import com.dornebex.albusair.utils.patientId
import com.dornebex.albusair.utils.getPatientIdentifier
import com.dornebex.albusair.utils.prescriptionId
import com.dornebex.albusair.utils.prescriptionSummaryJson
import com.dornebex.albusair.utils.setFieldLabel
import com.dornebex.albusair.utils.setVisible
import com.dornebex.albusair.views.dialogs.AlertDialogBuilder
import com.dornebex.albusair.views.dialogs.DocumentNatureDialog
import com.dornebex.albusair.views.dialogs.UnsavedChangesDialog
import com.dornebex.albusair.views.recycler.RecyclerDividerDecoration
import com.dornebex.albusair.widgets.extensions.clicks.onClick
import com.dornebex.albusair.widgets.snackbar.SnackbarFactory
import com.google.gson.Gson
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject

@ScreenAnnotation
class BridgePrescriptionSummaryActivity : BaseActivity(), BridgePrescriptionView {

	/**
	 * Koin resolves both lazily, on first access; the presenter is first touched in onCreate after
	 * the views are bound.
	 */
	private val presenter: BridgePrescriptionPresenter by inject()
	private val editState: PrescriptionEditState by inject()

	/**
	 * Its isDirty flag chooses the options menu, guard wraps every exit path, and clearDirty
	 * resets it.
	 */
	private val loadingDialog = UnsavedChangesDialog()

	private val treatmentsAdapter = TreatmentSummaryAdapter()
	private val agreementsAdapter = PrescriptionAgreementAdapter()
	private val documentsAdapter = DocumentSummaryAdapter()

	/**
	 * Stays false until showRenewOption; onCreateOptionsMenu reads it only while the dialog is not
	 * dirty.
	 */
	private var renewable = false

	private lateinit var snackbarWrapper: ViewGroup

	private lateinit var documentSection: View
	private lateinit var secureTypeSection: View
	private lateinit var coverageAmoSection: View
	private lateinit var coverageAmcSection: View
	private lateinit var detailsSection: View
	private lateinit var supportedCareSection: View
	private lateinit var workAccidentView: View
	private lateinit var freeCareView: View
	private lateinit var addTreatmentButton: View
	private lateinit var secureTypeInfo: TextView
	private lateinit var detailsInfo: TextView
	private lateinit var melviRelInfo: TextView
	private lateinit var amcCoverageInfo: TextView
	private lateinit var careTypeInfo: TextView
	private lateinit var careTypeInfo2: TextView
	private lateinit var careTypeSeparator: View
	private lateinit var workAccidentInfo: TextView
	private lateinit var freeCareInfo: TextView
	private lateinit var treatmentsView: RecyclerView
	private lateinit var agreementsHeader: View
	private lateinit var agreementsView: RecyclerView
	private lateinit var documentsView: RecyclerView
	private lateinit var addOrdinanceView: View
	private lateinit var addDocumentSeparator: View
	private lateinit var addDsipView: View

	/**
	 * One instance serves both the DSIP and the ordinance dialogs. As an inner class it reads the
	 * activity's current intent at click time.
	 */
	private val documentSourceListener = DocumentSourceListener()

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_edit_prescription)
		setSupportActionBar(findViewById(R.id.activity_edit_prescription_toolbar))
		supportActionBar?.setDisplayHomeAsUpEnabled(true)

		snackbarWrapper = findViewById(R.id.activity_edit_prescription_snackbar_wrapper)

		documentSection = findViewById(R.id.activity_edit_prescription_section_document)
		secureTypeSection = findViewById(R.id.activity_edit_prescription_section_secureType)
		coverageAmoSection = findViewById(R.id.activity_edit_prescription_coverage_amo)
		coverageAmcSection = findViewById(R.id.activity_edit_prescription_coverage_amc)
		detailsSection = findViewById(R.id.activity_edit_prescription_details)
		supportedCareSection = findViewById(R.id.activity_edit_prescription_supported_care_type)
		workAccidentView =  findViewById(R.id.activity_edit_prescription_work_accident)
		freeCareView = findViewById(R.id.activity_edit_prescription_free_care)
		addTreatmentButton = findViewById(R.id.activity_edit_prescription_add_treatment)

		// These section headers only get labels here. Document and secure-type headers are kept in
		// fields because later calls relabel or reveal them.
		findViewById<View>(R.id.activity_edit_prescription_section_coverage).setFieldLabel(R.string.prescriptionform_section_coverage)

		findViewById<View>(R.id.activity_edit_prescription_section_details).setFieldLabel(R.string.prescriptionform_section_details)

		findViewById<View>(R.id.activity_edit_prescription_section_supported_care).setFieldLabel(R.string.prescriptionform_section_supported_care)

		findViewById<View>(R.id.activity_edit_prescription_section_agreement).setFieldLabel(R.string.prescriptionform_section_agreement)

		documentSection.setFieldLabel(R.string.prescriptionform_section_document)

		secureTypeSection.setFieldLabel(R.string.prescriptionform_section_securetype)

		val treatmentSection: View = findViewById(R.id.activity_edit_prescription_section_treatment)
		treatmentSection.setFieldLabel(R.string.prescriptionform_section_treatment)
		// Starts the add-treatment screen directly with the intent's note, which may be null,
		// without going through the presenter. onAddTreatmentClick goes through
		// presenter.onAddTreatmentClicked instead.
		treatmentSection.onClick(intervalMs = 10) { button: View ->
			startActivity(AddTreatmentToPrescriptionActivity.newInstance(intent.note))
		}
		secureTypeInfo = findViewById(R.id.activity_edit_prescription_secureType)
		// The secure type cannot be edited from here. A tap only logs an event and shows a warning
		// snackbar in the wrapper.
		secureTypeInfo.setOnClickListener {
			Analytics.logEvent("prescription_securetype")
			SnackbarFactory.warningIn(snackbarWrapper, R.string.prescriptionform_alert_not_editable).show()
		}

		val detailsView = findViewById<View>(R.id.activity_edit_prescription_details)
		// The details cell is bound by hand rather than through bindCell because it keeps no label
		// and only needs its separator hidden.
		detailsView.findViewById<View>(R.id.inc_cell_separator).visibility = View.GONE
		detailsInfo = detailsView.findViewById(R.id.inc_cell_info)
		detailsView.setOnClickListener {
			presenter.onDetailsClicked()
		}

		// bindCell infers V as TextView from the field type. It sets the cell label, attaches the
		// click and returns the cell's inc_cell_info view.
		melviRelInfo = bindCell(R.id.activity_edit_prescription_coverage_amo, R.string.prescriptionform_cell_melvirel) {
			presenter.onMelviRelClicked()
		}

		// Passing true hides this cell's separator line.
		amcCoverageInfo = bindCell(R.id.activity_edit_prescription_coverage_amc, R.string.prescriptionform_cell_amccoverage, true) {
			presenter.onAmcCoverageClicked()
		}

		// Bound by hand because the second info line must be hidden and the separator kept in a
		// field. showFreeCare, showWorkAccident, hideFreeCare and hideCareType all toggle that
		// separator.
		findViewById<View>(R.id.activity_edit_prescription_supported_care_type).also {v ->
			careTypeSeparator = v.findViewById(R.id.inc_cell_separator)
			careTypeSeparator.visibility = View.GONE
			careTypeInfo = v.findViewById(R.id.inc_cell_info)
			careTypeInfo2 = v.findViewById(R.id.inc_cell_info2)
			careTypeInfo2.visibility = View.GONE
		}.setOnClickListener {
			presenter.onCareTypeClicked()
		}

		workAccidentInfo = bindCell(R.id.activity_edit_prescription_work_accident, R.string.prescriptionform_cell_workaccident, true) {
			presenter.onWorkAccidentClicked()
		}

		freeCareInfo = bindCell(R.id.activity_edit_prescription_free_care, R.string.prescriptionform_cell_freecare, true) {
			presenter.onFreeCareClicked()
		}

		treatmentsView = findViewById(R.id.activity_edit_prescription_treatments)
		treatmentsView.layoutManager = LinearLayoutManager(this)
		treatmentsView.adapter = treatmentsAdapter
		// Inserted at index 0 so that setReadOnly can remove exactly this decoration with
		// removeItemDecorationAt(0) and add the default one.
		treatmentsView.addItemDecoration(RecyclerDividerDecoration(true), 0)
		treatmentsAdapter.setOnItemClick { item -> presenter.onTreatmentClicked(item.id) }

		agreementsHeader = findViewById(R.id.activity_edit_prescription_section_agreement)
		agreementsView = findViewById(R.id.activity_edit_prescription_agreements)
		agreementsView.layoutManager = LinearLayoutManager(this)
		agreementsView.adapter = agreementsAdapter
		agreementsView.addItemDecoration(RecyclerDividerDecoration())
		agreementsAdapter.setOnItemClick { item -> presenter.onAgreementClicked(item.id) }

		documentsView = findViewById(R.id.activity_edit_prescription_documents)
		documentsView.layoutManager = LinearLayoutManager(this)
		documentsView.adapter = documentsAdapter
		documentsView.addItemDecoration(RecyclerDividerDecoration(true))
		documentsAdapter.setOnItemClick { item -> presenter.onDocumentClicked(item) }

		addOrdinanceView = findViewById(R.id.activity_edit_prescription_add_ordinance)
		addDocumentSeparator = findViewById(R.id.activity_edit_prescription_document_separator)
		addDsipView = findViewById(R.id.activity_edit_prescription_add_dsip)

		// The presenter gets this view before its inputs are set and before start runs.
		presenter.setValue(this)

		val summaryJson = intent.prescriptionSummaryJson
		// Gson returns null when the extra is null, so presenter.summary can receive null.
		val summary = Gson().fromJson(summaryJson, PrescriptionSummaryData::class.java)
		presenter.summary = summary

		// A missing note becomes an empty string for the presenter.
		presenter.note = intent.note ?: ""
		presenter.patientIdentifier = intent.getPatientIdentifier()
		presenter.start()
	}

	/**
	 * Cases: not dirty and renewable gives the renew menu; not dirty and not renewable gives no
	 * items; dirty on NEW_PRESCRIPTION gives the add menu; any other dirty state gives the edit
	 * menu. Returning true shows the menu even when nothing was inflated.
	 */
	override fun onCreateOptionsMenu(menu: Menu): Boolean {
		when {
			!loadingDialog.isDirty -> {
				if (renewable) {
					menuInflater.inflate(R.menu.menu_renew_prescription, menu)
				}
			}
			editState.action === PrescriptionAction.NEW_PRESCRIPTION -> menuInflater.inflate(R.menu.menu_add_prescription, menu)
			else -> menuInflater.inflate(R.menu.menu_edit_prescription, menu)
		}
		return true
	}

	/**
	 * The up arrow and the back key both end in confirmExit, so the unsaved-changes guard applies
	 * to both.
	 */
	override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
		android.R.id.home -> {
			confirmExit()
			true
		}
		// Create (add menu) and save (edit menu) share one presenter handler.
		R.id.action_prescription_create,
		R.id.action_prescription_save -> {
			presenter.onSaveClicked()
			true
		}
		R.id.action_prescription_renew -> {
			presenter.onRenewClicked()

			Analytics.logEvent("prescription_renew", Bundle().apply {
				// trackOrigin receives three candidate origins; a null result is logged as
				// "unknown".
				putString("origin", get<OriginTracker>().trackOrigin("afaire", "patient", "agenda") ?: "unknown")
			})
			true
		}
		else -> super.onOptionsItemSelected(item)
	}

	override fun onBackPressed() {
		confirmExit()
	}

	private fun confirmExit() {
		// The presenter's exit handler runs only through the guard's callback.
		loadingDialog.guard(this) {
			presenter.onExitConfirmed()
		}
	}

	/**
	 * Request codes tell which screen answered. Any result code not matched below, such as
	 * RESULT_CANCELED, does nothing.
	 */
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		when(requestCode) {
			REQUEST_DOCUMENT -> {
				when (resultCode) {
					Activity.RESULT_OK -> {
						// The document viewer returns RESULT_OK with an identifier to report a
						// removal. Without an identifier nothing happens.
						data?.identifier?.let {
							presenter.onDocumentRemoved(it)
						}
					}
					RESULT_NEW_DOCUMENT -> presenter.onDocumentViewerDismissed()
				}
			}

			// The six pickers share one branch and differ only in analytics source and flags.
			REQUEST_SCAN, REQUEST_IMPORT, REQUEST_PATIENT, REQUEST_SENT, REQUEST_GENERIC, REQUEST_CLOUD -> {
				when (resultCode) {
					Activity.RESULT_OK -> {
						// Every successful pick logs prescription_document_add with a source taken
						// from the request code.
						val logger = Analytics
						logger.logEvent(
							"prescription_document_add",
							Bundle().apply {
								putString("source", when (requestCode) {
									REQUEST_SCAN -> "scan"
									REQUEST_IMPORT -> "gallery"
									REQUEST_PATIENT -> "patient"
									REQUEST_SENT -> "sent"
									REQUEST_GENERIC -> "generic"
									REQUEST_CLOUD -> "albuscloud"
									else -> "unknown"
								})
							}
						)

						// Only newly created documents are reported as created
						val source = when(requestCode) {
							// Only scan and gallery create a new document, reported as "apn" and
							// "gallery". Picks from existing documents leave source null and skip
							// the event.
							REQUEST_SCAN -> "apn"
							REQUEST_IMPORT -> "gallery"
							else -> null
						}
						if (source != null) {
							logger.logEvent("common_created_document", Bundle().apply {
								putString("origin", "prescription")
								putString("source", source)
								// When the result carries no document nature, type_num is logged
								// as -1.
								putInt("type_num", data?.documentNature?.rawValue ?: -1)
							})
						}

						val isGenericDocument = requestCode == REQUEST_GENERIC
						val isCloudDocument = requestCode == REQUEST_CLOUD

						// A descriptor takes priority over an identifier. For example,
						// REQUEST_GENERIC with a descriptor calls onDescriptorSelected(descriptor,
						// true); REQUEST_CLOUD with only an identifier calls
						// onIdentifierSelected(id, true). With neither, only the analytics events
						// are sent.
						val descriptor = data?.documentDescriptor
						val identifier = data?.identifier
						when {
							descriptor != null -> {
								presenter.onDescriptorSelected(descriptor, isGenericDocument)
							}
							identifier != null -> {
								presenter.onIdentifierSelected(identifier, isCloudDocument)
							}
						}
					}
					// Shown only for picker requests; the viewer request ignores this code.
					RESULT_DOCUMENT_ERROR -> {
						SnackbarFactory.error(snackbarWrapper, R.string.error_title, R.string.document_creation_scor_error).show()
					}
				}
			}
			else -> super.onActivityResult(requestCode, resultCode, data)
		}
	}

	override fun onStart() {
		super.onStart()
		// The screen is reported on every start, including a return from a picker.
		get<OriginTracker>().trackScreen("prescription")
	}

	override fun onDestroy() {
		super.onDestroy()
		// Stops the presenter after the activity's own teardown.
		presenter.stop()
	}

	/**
	 * An intent for another prescription starts a separate screen with the same component and
	 * extras. An intent for the same prescription replaces this one's intent, re-parses the
	 * summary and note, and calls refresh rather than start. patientIdentifier is not reassigned
	 * here.
	 */
	override fun onNewIntent(intent: Intent) {
		super.onNewIntent(intent)
		if (intent != null) {
			val mainIntent = getIntent()
			if (mainIntent.prescriptionId != intent.prescriptionId) {
				val newIntent = Intent()
				newIntent.component = intent.component
				newIntent.putExtras(intent)
				startActivity(newIntent)
			} else {
				// Replacing the intent matters because later reads of intent.patientId, note and
				// getPatientIdentifier() use the stored intent.
				setIntent(intent)
				val summary = Gson().fromJson(intent.prescriptionSummaryJson, PrescriptionSummaryData::class.java)
				presenter.summary = summary
				presenter.note = intent.note ?: ""
				presenter.refresh()
			}
		}
	}

	/**
	 * Finds the cell by id, optionally hides its separator, sets the listener (a null onClick
	 * clears it) and the label, then returns the cell's info view cast to V.
	 */
	private fun <V: View> bindCell(
		id: Int,
		label: Int,
		separate: Boolean = false,
		onClick: ((View) -> Unit)?
	) = findViewById<View>(id).apply {
		if (separate) {
			findViewById<View>(R.id.inc_cell_separator).visibility = View.GONE
		}
		setOnClickListener(onClick)
		findViewById<TextView>(R.id.inc_cell_label).setText(label)

	}.findViewById<V>(R.id.inc_cell_info)

	/**
	 * With no prescription date, the add-prescription string overwrites the patient-name title and
	 * the subtitle is left unchanged.
	 */
	override fun showHeader(info: PrescriptionHeaderInfo) {
		supportActionBar?.title = info.patientName

		if (info.prescriptionDate != null) {
			supportActionBar?.subtitle = info.prescriptionDate
		} else {
			supportActionBar?.setTitle(R.string.prescriptionform_add_title)
		}
	}

	override fun showDetails(infos: CharSequence) {
		detailsInfo.text = infos
	}

	override fun showTreatments(treatments: List<BridgeTreatmentSummaryData>) {
		treatmentsAdapter.items = treatments
	}

	/**
	 * Header and list are always shown or hidden together.
	 */
	override fun showAgreements(agreements: List<BridgeAgreementSummaryData>) {
		agreementsHeader.visibility = View.VISIBLE
		agreementsView.visibility = View.VISIBLE
		agreementsAdapter.items = agreements
	}

	override fun hideAgreements() {
		agreementsHeader.visibility = View.GONE
		agreementsView.visibility = View.GONE
	}

	/**
	 * Only one add button is shown, so the separator between the two is always hidden. DSIP gets
	 * the DSIP button and label; any other nature gets the ordinance ones.
	 */
	override fun showDocuments(documents: List<DocumentSummary>, nature: DocumentNature) {
		addDocumentSeparator.visibility = View.GONE
		documentsAdapter.items = documents
		when(nature) {
			DocumentNature.DSIP -> {
				addDsipView.visibility = View.VISIBLE
				addOrdinanceView.visibility = View.GONE
				documentSection.setFieldLabel(R.string.prescriptionform_section_document_dsip)
			}

			else -> {
				addOrdinanceView.visibility = View.VISIBLE
				addDsipView.visibility = View.GONE
				documentSection.setFieldLabel(R.string.prescriptionform_section_document_ordinance)
			}
		}

	}

	/**
	 * The ordinance button is always offered. The DSIP button and its separator appear only when
	 * showDsip is true. The view found here is the same one held in documentSection.
	 */
	override fun showEmptyDocuments(showDsip: Boolean) {
		documentsAdapter.items = emptyList()
		addOrdinanceView.visibility = View.VISIBLE
		addDocumentSeparator.setVisible(showDsip)
		addDsipView.setVisible(showDsip)
		findViewById<View>(R.id.activity_edit_prescription_section_document).setFieldLabel(R.string.prescriptionform_section_document)
	}

	override fun showAmcCoverage(coverage: String) {
		amcCoverageInfo.text = coverage
	}

	override fun showMelviRel(coverage: String) {
		melviRelInfo.text = coverage
	}

	/**
	 * Only null falls back to the empty-list string; an empty string is shown as is.
	 * showWorkAccident first applies nullIfEmpty.
	 */
	override fun showFreeCare(text: String?) {
		careTypeSeparator.visibility = View.VISIBLE
		freeCareView.visibility = View.VISIBLE

		if (text != null) {
			freeCareInfo.text = text
		} else {
			freeCareInfo.setText(R.string.common_field_writable_emptylist)
		}
	}

	/**
	 * careTypeSeparator is shared with the work-accident cell, so hiding it here also removes it
	 * above that cell.
	 */
	override fun hideFreeCare() {
		careTypeSeparator.visibility = View.GONE
		freeCareView.visibility = View.GONE
	}

	override fun showWorkAccident(text: String?) {
		careTypeSeparator.visibility = View.VISIBLE
		workAccidentView.visibility = View.VISIBLE

		if (text.nullIfEmpty() != null) {
			workAccidentInfo.text = text
		} else {
			workAccidentInfo.setText(R.string.prescriptionform_workaccident_placeholder)
		}
	}

	/**
	 * Hides the work-accident cell and the shared separator; the supported-care cell itself stays
	 * visible.
	 */
	override fun hideCareType() {
		careTypeSeparator.visibility = View.GONE
		workAccidentView.visibility = View.GONE
	}

	override fun showCareType(infos: String) {
		careTypeInfo.text = infos
	}

	override fun showDetailsPlaceholder() {
		// Builds the placeholder with SpannableFactory's hint style, so it differs from real
		// details text.
		detailsInfo.text = SpannableStringBuilder().apply {
			SpannableFactory.hint
				.with(R.string.prescriptionform_details_details_placeholder)
				.into(this)
		}
	}

	override fun showCareTypePlaceholder() {
		careTypeInfo.setText(R.string.prescriptionform_supported_care_details_placeholder)
	}

	/**
	 * The secure-type section stays in its layout visibility until this call reveals it.
	 */
	override fun showSecureType(secureType: String) {
		secureTypeSection.visibility = View.VISIBLE
		secureTypeInfo.visibility = View.VISIBLE
		secureTypeInfo.text = secureType
	}

	/**
	 * Rebuilding the menu makes onCreateOptionsMenu read the dialog's state after reset.
	 */
	override fun clearDirty() {
		loadingDialog.reset()
		invalidateOptionsMenu()
	}

	override fun showIsolatedCareSingleTreatmentAlert() {
		SnackbarFactory.warning(this, R.string.prescriptionform_isolated_care_single_treatment_alert).show()
	}

	override fun close() {
		finish()
	}

	/**
	 * The viewer title follows the nature: DSIP or ordinance. The result returns under
	 * REQUEST_DOCUMENT.
	 */
	override fun openDocument(documentId: CabinetObjIdentifier, isEditable: Boolean, documentsNature: DocumentNature) {
		val titleRes = when(documentsNature) {
			DocumentNature.DSIP -> R.string.prescriptionform_section_document_dsip
			else -> R.string.prescriptionform_section_document_ordinance
		}
		startActivityForResult(
			PrescriptionDocumentViewerActivity.newInstance(documentId, isEditable, titleRes),
			REQUEST_DOCUMENT
		)

		Analytics.logEvent("common_document", Bundle().apply {
			putString("origin", "prescription")
			putInt("type_num", documentsNature.rawValue)
		})
	}

	/**
	 * The renew item appears only if the dialog is not dirty when the menu is rebuilt.
	 */
	override fun showRenewOption() {
		renewable = true
		invalidateOptionsMenu()

	}

	/**
	 * Disables the editable cells, swaps the treatment divider, hides the add button and clears
	 * both adapters.
	 */
	override fun setReadOnly() {
		secureTypeInfo.isEnabled = false

		coverageAmoSection.setEnabled(false)
		coverageAmcSection.setEnabled(false)
		detailsSection.setEnabled(false)
		supportedCareSection.setEnabled(false)
		workAccidentView.setEnabled(false)
		freeCareView.setEnabled(false)

		// Removes whatever decoration sits at index 0, which is the one onCreate inserted there.
		treatmentsView.removeItemDecorationAt(0)
		treatmentsView.addItemDecoration(RecyclerDividerDecoration())

		addTreatmentButton.visibility = View.GONE

		treatmentsAdapter.clear()
		agreementsAdapter.clear()
	}

	override fun showRenewPrescription(prescriptionId: CabinetObjIdentifier) {
		startActivity(PrescriptionRenewActivity.newInstance(prescriptionId))
	}

	/**
	 * Declining closes the screen directly without telling the presenter; accepting hands control
	 * to onTransferConfirmed.
	 */
	override fun showNewDocumentDialog() {
		AlertDialogBuilder(this).apply {
			setTitle(R.string.prescription_new_document_popup_title)
			setMessage(R.string.prescription_new_document_popup_message)
			setNegativeButton(R.string.common_do_not_transfer) {
				finish()
			}
			setPositiveButton(R.string.common_transfer) {
				presenter.onTransferConfirmed()
			}
		}.show()
	}

	override fun openScreen(intent: Intent) {
		startActivity(intent)
	}

	/**
	 * The (View) parameter matches what a layout android:onClick attribute calls; the view itself
	 * is ignored.
	 */
	@Suppress("UNUSED_PARAMETER")
	fun onAddDsipClick(v: View) {
		val patientId = intent.patientId
		DocumentNatureDialog(patientId).show(supportFragmentManager, DocumentNature.DSIP, documentSourceListener)
	}

	@Suppress("UNUSED_PARAMETER")
	fun onAddOrdinanceClick(v: View) {
		val patientId = intent.patientId
		DocumentNatureDialog(patientId).show(supportFragmentManager, DocumentNature.ORDN, documentSourceListener)
	}

	/**
	 * Unlike a tap on the treatment section header, this path goes through the presenter.
	 */
	fun onAddTreatmentClick(v: View) {
		presenter.onAddTreatmentClicked()
	}

	/**
	 * Each choice opens its screen for a result under its own request code, which onActivityResult
	 * maps back to a source. Scan, gallery and cloud use intent.patientId; the pickers use
	 * getPatientIdentifier().
	 */
	private inner class DocumentSourceListener : DocumentNatureDialog.Listener {
		override fun onScanSelected(nature: DocumentNature) {
			// Scan and gallery both open DocumentImporterActivity through different factory
			// methods; both pass null as the first argument.
			startActivityForResult(DocumentImporterActivity.newInstance(null, intent.patientId, nature), REQUEST_SCAN)
		}

		override fun onGallerySelected(nature: DocumentNature) {
			startActivityForResult(DocumentImporterActivity.importDocument(null, intent.patientId, nature), REQUEST_IMPORT)
		}

		override fun onPatientSelected(nature: DocumentNature) {
			startActivityForResult(UnusedDocumentPickerActivity.newInstance(patientIdentifier = intent.getPatientIdentifier(), nature = nature), REQUEST_PATIENT)
		}

		override fun onSentSelected(nature: DocumentNature) {
			startActivityForResult(SentDocumentPickerActivity.newInstance(patientIdentifier = intent.getPatientIdentifier(), nature = nature), REQUEST_SENT)
		}

		override fun onGenericSelected(nature: DocumentNature) {
			startActivityForResult(GenericDocumentPickerActivity.newInstance(patientIdentifier = intent.getPatientIdentifier(), nature = nature), REQUEST_GENERIC)
		}

		override fun onCloudSelected(nature: DocumentNature) {
			startActivityForResult(SelectCloudDocumentActivity.newInstance(patientId = intent.patientId, nature = nature), REQUEST_CLOUD)
		}
	}

	/**
	 * Request codes 10 to 16 are distinct, so each result can be traced to one screen. The result
	 * codes below are compared against resultCode, not requestCode. RESULT_NEW_DOCUMENT is checked
	 * only for REQUEST_DOCUMENT, and RESULT_DOCUMENT_ERROR only for the six picker requests.
	 */
	companion object {
		private const val REQUEST_DOCUMENT = 10
		private const val REQUEST_SCAN = 11
		private const val REQUEST_IMPORT = 12
		private const val REQUEST_PATIENT = 13
		private const val REQUEST_SENT = 14
		private const val REQUEST_GENERIC = 15
		private const val REQUEST_CLOUD = 16

		// Result codes sent back by the document screens
		private const val RESULT_NEW_DOCUMENT = 101
		private const val RESULT_DOCUMENT_ERROR = 10
	}
}
