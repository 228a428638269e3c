/*
 * Drives the step where the source document of a prescription is chosen. start either opens the
 * scanner at once or asks the view to show a choice, and a chosen DocumentType becomes an Intent
 * that the view starts. When a document comes back, created from a descriptor or selected, a
 * bridge session is opened for it. launchNextScene then either shows audio tutorials or, for a
 * real document, extracts prescription infos in a coroutine bound to job before moving on.
 */
package sf

import app.documents8.DocumentRepository
import app.media.UseCase
import app.prescriber.AIPrescriptionInfos
import com.dornebex.albusair.bridge.session.BridgeSession
import com.dornebex.albusair.bridge.session.BridgeSession.SessionOrigin as Origin
import com.dornebex.albusair.deciders.feature.FeatureDecider
import com.dornebex.albusair.deciders.feature.FeatureDecider.Feature.CABINET_FEATURE_SET
import com.dornebex.albusair.deciders.feature.FeatureDecider.Feature.FORCE_ISOLATED_CARE_DOCUMENT
import com.dornebex.albusair.models.enums.documents.DocumentNature.ORDN
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.home.patient.show.documents.importer.DocumentImporterActivity
import com.dornebex.albusair.scenes.home.patient.show.documents.scanner.models.DocumentDescriptor
import com.dornebex.albusair.scenes.home.setting.cabinet.details.cloud.SelectCloudDocumentActivity
import com.dornebex.albusair.scenes.prescription.edit.document.generic.picker.GenericDocumentPickerActivity
import com.dornebex.albusair.scenes.prescription.edit.document.sent.SentDocumentPickerActivity
import com.dornebex.albusair.scenes.prescription.edit.document.unused.UnusedDocumentPickerActivity
import com.dornebex.albusair.scenes.prescription.infos.document.models.DocumentType
import com.dornebex.albusair.scenes.prescription.infos.document.models.DocumentType.ALREADY_SENT
import com.dornebex.albusair.scenes.prescription.infos.document.models.DocumentType.FROM_CLOUD
import com.dornebex.albusair.scenes.prescription.infos.document.models.DocumentType.FROM_GALLERY
import com.dornebex.albusair.scenes.prescription.infos.document.models.DocumentType.FROM_PATIENT
import com.dornebex.albusair.scenes.prescription.infos.document.models.DocumentType.FROM_PDF
import com.dornebex.albusair.scenes.prescription.infos.document.models.DocumentType.GENERIC
import com.dornebex.albusair.scenes.prescription.infos.document.models.DocumentType.SCAN
import com.dornebex.albusair.scenes.prescription.infos.models.PrescriptionInfosData
import com.dornebex.albusair.scenes.prescription.infos.models.PrescriptionInfosData.PrescriptionInputType
import com.dornebex.albusair.scenes.prescription.infos.models.PrescriptionInfosData.PrescriptionInputType.AUDIO
import com.dornebex.albusair.scenes.prescription.infos.models.PrescriptionInfosData.PrescriptionInputType.ISOLATED_CARE
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import predicate.Predicate

class PrescriptionInfosDocumentPresenterImpl(private val featureStateDecider: FeatureDecider,
                                             private val bridgeSessionHolder: BridgeSession,
                                             private val documentDraftRepository: DocumentRepository,
                                             private val extractPrescriptionInfos: UseCase<CabinetObjIdentifier, AIPrescriptionInfos>,
                                             private val shouldDisplayAudioPrescriptionTutorialsPredicate: Predicate<PrescriptionInputType>,
                                             private val dispatcher: CoroutineDispatcher) : PrescriptionInfosDocumentPresenter {
  /**
   * Parent of the extraction coroutines; start replaces it and stop cancels it, so pending
   * extraction ends with the screen.
   */
  private var job: Job = SupervisorJob()
  override lateinit var view: PrescriptionInfosDocumentView

  /**
   * Both are lateinit: data and patientId must be set before start or any callback, or reading
   * them throws UninitializedPropertyAccessException.
   */
  override lateinit var data: PrescriptionInfosData
  override lateinit var patientId: CabinetObjIdentifier

  override fun createDocumentFromDescriptor(descriptor: DocumentDescriptor) {
    val documentModel = documentDraftRepository.createDocument(patientId.cabinetId, descriptor)
    // Generic descriptors open the session as GENERIC and then pass null onward, so outside the
    // audio flow no extraction runs for them.
    val sessionOrigin = if (descriptor.isGeneric) Origin.GENERIC else Origin.UNSPECIFIED
    bridgeSessionHolder.openDocument(documentModel.cabinetObjId(), sessionOrigin)
    if (descriptor.isGeneric) launchNextScene(null)
    else launchNextScene(documentModel.cabinetObjId())
  }

  override fun onCloudDocumentSelected(documentId: CabinetObjIdentifier, isFromCloud: Boolean) {
    // Cloud selections are tagged CLOUD; the id is always passed on, so non-audio flows extract
    // infos from it.
    val sessionOrigin = if (isFromCloud) Origin.CLOUD else Origin.UNSPECIFIED
    bridgeSessionHolder.openDocument(documentId, sessionOrigin)
    launchNextScene(documentId)
  }

  override fun chooseDocumentType(type: DocumentType) {
    openDocumentPicker(type)
  }

  override fun start() {
    // A fresh job is needed because coroutines launched under the cancelled one left by stop would
    // be cancelled at once.
    job = SupervisorJob()
    if (featureStateDecider.isEnabled(CABINET_FEATURE_SET))
      openDocumentPicker(SCAN)
    else {
      val uiSetupFeatureState = data.inputType
      // && binds tighter than ||: AUDIO always shows the input selection, ISOLATED_CARE only when
      // FORCE_ISOLATED_CARE_DOCUMENT is enabled, and any other input type, or ISOLATED_CARE with
      // that feature off, gets the standard infos.
      if (uiSetupFeatureState === AUDIO || uiSetupFeatureState === ISOLATED_CARE && featureStateDecider.isEnabled(FORCE_ISOLATED_CARE_DOCUMENT))
        view.showInputSelection()
      else
        view.showStandardInfos()
    }
  }

  override fun stop() {
    job.cancel()
  }

  //================================================================================
  // Navigation
  //================================================================================
  private fun openDocumentPicker(documentType: DocumentType): Unit = when (documentType) {
    // The when is an expression feeding let, so every DocumentType needs a branch here. Picker
    // screens receive the whole patient identifier, while the importer and cloud screens get only
    // its cabinet id; all of them ask for ORDN documents.
    SCAN -> DocumentImporterActivity.intentForCabinet(null, patientId.cabinetId, ORDN)
    FROM_PATIENT -> UnusedDocumentPickerActivity.createIntent(patientId, ORDN)
    FROM_PDF -> DocumentImporterActivity.intentForScorPdf(null, patientId.cabinetId, ORDN)
    GENERIC -> GenericDocumentPickerActivity.createIntent(patientId, ORDN)
    FROM_CLOUD -> SelectCloudDocumentActivity.createSelectionIntent(patientId.cabinetId, ORDN)
    ALREADY_SENT -> SentDocumentPickerActivity.createIntent(patientId, ORDN)
    FROM_GALLERY -> DocumentImporterActivity.intentForImage(null, patientId.cabinetId, ORDN)
  }.let {
    // The view is told whether this is the cloud selection, the only type for which the flag is
    // true.
    view.startDocumentPicker(it, documentType == FROM_CLOUD)
  }

  private fun launchNextScene(cabinetObjId: CabinetObjIdentifier?) = data.inputType.let {
    when {
      // AUDIO is checked first, so audio input never extracts even when a document id is given;
      // the predicate decides whether the tutorials are actually shown.
      it === AUDIO -> view.showAudioTutorials(shouldDisplayAudioPrescriptionTutorialsPredicate.apply(it))

      // Runs on dispatcher under job, so stop cancels it if it is still running.
      cabinetObjId != null -> CoroutineScope(dispatcher + job).launch {
        val extractedInfos = extractPrescriptionInfos.run(cabinetObjId)
        // Metadata is copied to the session only when present, leaving any earlier value in place
        // otherwise.
        extractedInfos.mediaMetaData?.let { bridgeSessionHolder.mediaMetaData = it }
        view.proceedToNextScene(extractedInfos)
      }

      else -> view.proceedToNextScene(null)
    }
  }
}
