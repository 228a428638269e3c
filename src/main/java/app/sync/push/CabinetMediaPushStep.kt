/*
 * Collects a cabinet's documents, voice messages, media metadata and patient medical-info
 * signatures and uploads them with PushApi.uploadPushMedia under step STEP_PUSH_MEDIAS. Each
 * upload carries one CabinetMediaPush body plus multipart file parts. Three injected mappers turn
 * each media object, paired with a running index, into its parts.
 */
package app.sync.push

import app.network.api.PushApi
import com.dornebex.albusair.models.core.Cabinet
import com.dornebex.albusair.models.core.Document
import com.dornebex.albusair.models.core.VoiceMessage
import com.dornebex.albusair.models.timeline.PatientMedicalInfoSignature
import kotlin.coroutines.CoroutineContext
import okhttp3.MultipartBody.Part
import predicate.Predicate
import app.data2.CabinetDataRepository
import app.api.request.CabinetMediaPush
import app.api.request.CabinetMediaPush.CabinetMediaPushData as MediaPushData
import app.sync.store.CabinetDataSource
import app.sync5.SyncReporter
import holders.SyncDataHolder
import app.mapping.api.Transform

class CabinetMediaPushStep(
  context: CoroutineContext,
  cabinetRepository: CabinetDataRepository,
  ignoreCabinetPredicate: Predicate<String>,
  resultProcessor: BasePushAction.ResultProcessor,
  errorProcessor: BasePushAction.ErrorProcessor<MediaPushData>,
  syncDataHolder: SyncDataHolder,
  versionUrlResolver: Transform<Cabinet, String>,
  private val modelRepository: CabinetDataSource,
  private val pushApiService: PushApi,
  private val documentToMultiPartMapper: Transform<Pair<Int, Document>, List<Part>>,
  private val voiceMessageToMultiPartMapper: Transform<Pair<Int, VoiceMessage>, List<Part>>,
  private val patientMedicalInfoSignatureToMultiPartMapper: Transform<Pair<Int, PatientMedicalInfoSignature>, List<Part>>,
  listener: SyncReporter
) : BasePushAction<MediaPushData>(
  context = context,
  cabinetRepository = cabinetRepository,
  ignoreCabinetPredicate = ignoreCabinetPredicate,
  syncDataHolder = syncDataHolder,
  resultProcessor = resultProcessor,
  errorProcessor = errorProcessor,
  listener = listener,
  versionUrlResolver = versionUrlResolver,
  step = SyncReporter.SyncStep.STEP_PUSH_MEDIAS
) {

  /**
   * Files are flattened across every cabinet in the batch, in order: each cabinet's documents,
   * then its voice messages, then its signatures. The fold passes each mapper the current index
   * and moves the index forward by the number of parts that mapper returned. For example, if a
   * document at index 0 maps to 2 parts, the next object gets index 2. mediaMetaDatas produce no
   * parts and travel only in the request body, and any other type adds nothing.
   */
  override suspend fun pushData(
    versionUrl: String,
    userId: String,
    data: List<MediaPushData>
  ) = pushApiService.uploadPushMedia(
    versionUrl = versionUrl,
    userId = userId,
    request = CabinetMediaPush(data),
    files = data
      .flatMap { mediaPushData ->
        mediaPushData.documents + mediaPushData.voiceMessages + mediaPushData.patientMedicalInfoSignatures
      }
      .fold(0 to mutableListOf<Part>()) { (index, parts), next ->
        val nextParts = when (next) {
          is Document -> documentToMultiPartMapper.apply(index to next)
          is VoiceMessage -> voiceMessageToMultiPartMapper.apply(index to next)
          is PatientMedicalInfoSignature -> patientMedicalInfoSignatureToMultiPartMapper.apply(index to next)
          else -> listOf()
        }
        (index + nextParts.size) to parts.apply { addAll(nextParts) }
      }
      .second
  )

  /**
   * Loads the four media collections for cabinetId without filtering them; any filtering is left
   * to CabinetDataSource.
   */
  override fun loadPendingData(cabinetId: String): MediaPushData {
    return MediaPushData(
      cabinetId = cabinetId,
      documents = modelRepository.getDocuments(cabinetId),
      voiceMessages = modelRepository.getVoiceMessages(cabinetId),
      mediaMetaDatas = modelRepository.getMediaMetaDatas(cabinetId),
      patientMedicalInfoSignatures = modelRepository.getPatientMedicalInfoSignatures(cabinetId)
    )
  }

  /**
   * Non-empty mediaMetaDatas alone make the cabinet pending, even though they add no file parts to
   * the upload.
   */
  override fun hasPendingData(candidate: MediaPushData) = with(candidate) {
    documents.isNotEmpty()
      || voiceMessages.isNotEmpty()
      || mediaMetaDatas.isNotEmpty()
      || patientMedicalInfoSignatures.isNotEmpty()
  }
}
