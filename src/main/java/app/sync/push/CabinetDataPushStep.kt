/*
 * Gathers all of one cabinet's pending records from CabinetDataSource into a single
 * CabinetPushData and sends a list of them to PushApi.sendPush wrapped in one CabinetPush. The
 * constructor hands its collaborators to BasePushAction with step STEP_PUSH_CORE and keeps only
 * syncDataHolder, modelRepository and pushApiService for its own use. loadPendingData builds the
 * payload and then calls hasPendingData on it, so both use the same rule for what counts as
 * pending. While loading, it also writes the cabinet id into syncDataHolder when prescriptions are
 * present.
 */
package app.sync.push

import app.network.api.PushApi
import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.models.SyncModel
import com.dornebex.albusair.models.core.Cabinet
import com.dornebex.albusair.sync.io.network.models.CoreParameters
import kotlin.coroutines.CoroutineContext
import app.sync.model.RevisionedObject
import predicate.Predicate
import app.data2.CabinetDataRepository
import app.api.request.CabinetPush
import app.api.request.CabinetPush.CabinetPushData
import app.sync.store.CabinetDataSource
import app.sync5.SyncReporter
import holders.SyncDataHolder
import app.mapping.api.Transform

/**
 * syncDataHolder is passed to the superclass and also kept as a property, because loadPendingData
 * writes to it directly.
 */
class CabinetDataPushStep(
  context: CoroutineContext,
  cabinetRepository: CabinetDataRepository,
  ignoreCabinetPredicate: Predicate<String>,
  resultProcessor: BasePushAction.ResultProcessor,
  errorProcessor: BasePushAction.ErrorProcessor<CabinetPushData>,
  versionUrlResolver: Transform<Cabinet, String>,
  private val syncDataHolder: SyncDataHolder,
  private val modelRepository: CabinetDataSource,
  private val pushApiService: PushApi,
  listener: SyncReporter
) : BasePushAction<CabinetPushData>(
  context = context,
  cabinetRepository = cabinetRepository,
  ignoreCabinetPredicate = ignoreCabinetPredicate,
  syncDataHolder = syncDataHolder,
  resultProcessor = resultProcessor,
  errorProcessor = errorProcessor,
  listener = listener,
  versionUrlResolver = versionUrlResolver,
  step = SyncReporter.SyncStep.STEP_PUSH_CORE
) {
  /**
   * The whole list, whatever cabinets it spans, goes out as one CabinetPush in a single call, and
   * the API's result is returned unchanged; the return type is inferred from sendPush.
   */
  override suspend fun pushData(
    versionUrl: String,
    userId: String,
    data: List<CabinetPushData>
  ) = pushApiService.sendPush(versionUrl, userId, CabinetPush(data))

  /**
   * Reads every collection with its own repository call keyed by cabinetId, so one call issues
   * dozens of reads against the same source.
   */
  override fun loadPendingData(cabinetId: String): CabinetPushData {
    // A missing cabinet does not stop loading: associatedHpId becomes null, the cabinet id passed
    // in is still used, and every list is read as usual.
    val cabinet = modelRepository.getCabinet(cabinetId)
    // For deletedObjects, only entries of getSyncModelList that are CabinetModel are kept, and
    // each becomes a RevisionedObject whose objectType is the runtime class's simple name. The
    // revision is taken from SyncModel and defaults to 0 for any other model, so a CabinetModel of
    // class X with id "a" that is not a SyncModel yields ("a", "X", 0). Renaming a model class
    // changes the objectType that is sent.
    return CabinetPushData(
      cabinet = CabinetPush.Cabinet(id = cabinetId, associatedHpId = cabinet?.associatedHpId),
      absences = modelRepository.getAbsences(cabinetId),
      amos = modelRepository.getAmos(cabinetId),
      amcs = modelRepository.getAmcs(cabinetId),
      amcSupports = modelRepository.getAmcSupports(cabinetId),
      amoSupports = modelRepository.getAmoSupports(cabinetId),
      localities = modelRepository.getLocalities(cabinetId),
      patients = modelRepository.getPatients(cabinetId),
      melvevan = modelRepository.getMelvevan(cabinetId),
      prescriptions = modelRepository.getPrescriptions(cabinetId),
      parameters = CoreParameters(prescriptionParameter = modelRepository.getPrescriptionParameter(cabinetId)),
      publicHolidays = modelRepository.getPublicHolidays(cabinetId),
      rdvs = modelRepository.getRdvs(cabinetId),
      rdvAssociations = modelRepository.getRdvAssociations(cabinetId),
      rdvTreatmentCares = modelRepository.getRdvTreatmentCares(cabinetId),
      securedFseDres = modelRepository.getSecuredFseDres(cabinetId),
      treatments = modelRepository.getTreatments(cabinetId),
      treatmentWorkAccidents = modelRepository.getTreatmentWorkAccidents(cabinetId),
      treatmentCares = modelRepository.getTreatmentCares(cabinetId),
      treatmentCareAgreements = modelRepository.getTreatmentCareAgreements(cabinetId),
      treatmentIntervals = modelRepository.getTreatmentIntervals(cabinetId),
      withoutNgapTreatmentCareInfos = modelRepository.getWithoutNgapTreatmentCareInfos(cabinetId),
      vitales = modelRepository.getVitales(cabinetId),
      rallenoAmcs = modelRepository.getRallenoAmcs(cabinetId),
      rallenoAmoRights = modelRepository.getRallenoAmoRights(cabinetId),
      rallenoBeneficiaries = modelRepository.getRallenoBeneficiaries(cabinetId),
      rallenoBeneficiaryRufs = modelRepository.getRallenoBeneficiaryRufs(cabinetId),
      rallenoCoverages = modelRepository.getRallenoCoverages(cabinetId),
      rallenoFamilyAmoServices = modelRepository.getRallenoFamilyAmoServices(cabinetId),
      rallenoMutuals = modelRepository.getRallenoMutuals(cabinetId),
      rallenoMutualRights = modelRepository.getRallenoMutualRights(cabinetId),
      rallenoWorkAccidents = modelRepository.getRallenoWorkAccidents(cabinetId),
      invoices = modelRepository.getInvoices(cabinetId),
      invoiceItems = modelRepository.getInvoiceItems(cabinetId),
      fseDres = modelRepository.getFseDres(cabinetId),
      patientPeriods = modelRepository.getPatientPeriods(cabinetId),
      postIts = modelRepository.getPostIts(cabinetId),
      transientActions = modelRepository.getTransientActions(cabinetId),
      timelineItems = modelRepository.getTimelineItems(cabinetId),
      timelineItemDefinitions = modelRepository.getTimelineItemDefinitions(cabinetId),
      timelineOptionsItems = modelRepository.getTimelineOptionsItems(cabinetId),
      timelineTags = modelRepository.getTimelineTags(cabinetId),
      timelineItemTags = modelRepository.getTimelineItemTags(cabinetId),
      timelineItemVisibilities = modelRepository.getTimelineItemVisibilities(cabinetId),
      patientMedicalInfos = modelRepository.getPatientMedicalInfos(cabinetId),
      patientContacts = modelRepository.getPatientContacts(cabinetId),
      deletedObjects = modelRepository
        .getSyncModelList(cabinetId)
        .filterIsInstance<CabinetModel>()
        .map { model ->
          RevisionedObject(
            id = model.id,
            objectType = model.javaClass.simpleName,
            mobileRevision = (model as? SyncModel)?.mobileRevision ?: 0
          )
        }
    ).apply {
      // Records the cabinet in `syncDataHolder` when the pending data contains prescriptions
      if (hasPendingData(this) && prescriptions.isNotEmpty()) syncDataHolder.addCabinetId(cabinetId)
    }
  }

  /**
   * The conditions are joined with short-circuit ||, so the check stops at the first non-empty
   * field. A non-null associatedHpId or a non-null prescriptionParameter makes the cabinet pending
   * even when every list is empty.
   */
  override fun hasPendingData(candidate: CabinetPushData) = with(candidate) {
    // Any field added to CabinetPushData must also be tested here; otherwise a payload holding
    // only that field counts as having nothing to push.
    cabinet.associatedHpId != null
      || absences.isNotEmpty()
      || amos.isNotEmpty()
      || amcs.isNotEmpty()
      || amcSupports.isNotEmpty()
      || amoSupports.isNotEmpty()
      || localities.isNotEmpty()
      || patients.isNotEmpty()
      || melvevan.isNotEmpty()
      || prescriptions.isNotEmpty()
      || parameters.prescriptionParameter != null
      || publicHolidays.isNotEmpty()
      || rdvs.isNotEmpty()
      || rdvTreatmentCares.isNotEmpty()
      || securedFseDres.isNotEmpty()
      || treatments.isNotEmpty()
      || treatmentWorkAccidents.isNotEmpty()
      || treatmentCares.isNotEmpty()
      || treatmentCareAgreements.isNotEmpty()
      || treatmentIntervals.isNotEmpty()
      || rdvAssociations.isNotEmpty()
      || withoutNgapTreatmentCareInfos.isNotEmpty()
      || patientPeriods.isNotEmpty()
      || deletedObjects.isNotEmpty()
      || vitales.isNotEmpty()
      || rallenoAmcs.isNotEmpty()
      || rallenoAmoRights.isNotEmpty()
      || rallenoBeneficiaries.isNotEmpty()
      || rallenoBeneficiaryRufs.isNotEmpty()
      || rallenoCoverages.isNotEmpty()
      || rallenoFamilyAmoServices.isNotEmpty()
      || rallenoMutuals.isNotEmpty()
      || rallenoMutualRights.isNotEmpty()
      || rallenoWorkAccidents.isNotEmpty()
      || invoices.isNotEmpty()
      || invoiceItems.isNotEmpty()
      || fseDres.isNotEmpty()
      || postIts.isNotEmpty()
      || transientActions.isNotEmpty()
      || timelineItems.isNotEmpty()
      || timelineItemDefinitions.isNotEmpty()
      || timelineOptionsItems.isNotEmpty()
      || timelineTags.isNotEmpty()
      || timelineItemTags.isNotEmpty()
      || timelineItemVisibilities.isNotEmpty()
      || patientMedicalInfos.isNotEmpty()
      || patientContacts.isNotEmpty()
  }
}
