/*
 * Runs OCR on a cabinet document and derives prescriber matches, a prescription date and a
 * metadata record from it. suspendRun first checks the PRESCRIPTION_OCR feature, then downloads
 * the document, recognizes text in its file and cleans that text, stopping at the first step that
 * yields null. The cleaned text and the identifier's cabinetId feed the two extractors.
 * buildMediaMetaData then packs their results, together with the identifier, into a MediaMetaData
 * whose AIData holds a Realm list of prescribers. The dispatcher is only handed to the
 * SuspendingUseCase base.
 */
package scenes.ocr

import android.os.Build
import app.documents3.FileSource
import app.mapping.api.Transform
import app.media.SuspendingUseCase
import app.media.UseCase
import app.ocr.RecognizedText
import app.prescriber.AIPrescriptionInfos
import app.scan.documents.DocumentRequest
import com.dornebex.albusair.deciders.feature.FeatureDecider
import com.dornebex.albusair.mappers.io.ocr.AIMelvevanExtractor.MatchedPrescriber
import com.dornebex.albusair.models.core.AIData
import com.dornebex.albusair.models.core.AIDataPrescriber
import com.dornebex.albusair.models.core.MediaMetaData
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import io.realm.RealmList
import kotlinx.coroutines.CoroutineDispatcher
import ocr.extract.OcrResult
import java.io.File
import java.util.Date
import java.util.UUID

/**
 * Each collaborator is injected. uuidFactory defaults to a random UUID string and can be replaced
 * to get fixed ids.
 */
class ExtractPrescriptionInfos(
    private val downloadDocumentFile: UseCase<DocumentRequest, FileSource?>,
    private val extractText: UseCase<File, RecognizedText?>,
    private val cleanupMapper: Transform<String, String?>,
    private val melvevanExtractor: Transform<OcrResult, List<MatchedPrescriber>>,
    private val prescriptionDateExtractor: Transform<OcrResult, Date?>,
    private val featureStateDecider: FeatureDecider,
    dispatcher: CoroutineDispatcher,
    private val uuidFactory: () -> String = { UUID.randomUUID().toString() }
) :
    SuspendingUseCase<CabinetObjIdentifier, AIPrescriptionInfos>(dispatcher) {

    // Returns no melvevan, a null date and no metadata when the feature is off, the download or
    // file is missing, OCR yields no text, or cleanup returns null. Metadata is built only from
    // non-null cleaned text.
    public override suspend fun suspendRun(identifier: CabinetObjIdentifier): AIPrescriptionInfos {
        // Feature check
        if (!featureStateDecider.isEnabled(FeatureDecider.Feature.PRESCRIPTION_OCR)) {
            return AIPrescriptionInfos(emptyList(), null)
        }

        // Download the document, then extract its raw OCR text
        val sourceFile: FileSource? = downloadDocumentFile.run(DocumentRequest(identifier))
        if (sourceFile == null) {
            return AIPrescriptionInfos(emptyList(), null)
        }

        val file: File? = sourceFile.file
        if (file == null) {
            return AIPrescriptionInfos(emptyList(), null)
        }

        // A null RecognizedText and a RecognizedText whose text is null both end the run with the
        // same empty result.
        val recognized: RecognizedText? = extractText.run(file)
        val recognizedText: String? = recognized?.text
        if (recognizedText == null) {
            return AIPrescriptionInfos(emptyList(), null)
        }

        val cleanedText: String? = cleanupMapper.apply(recognizedText)
        if (cleanedText == null) {
            return AIPrescriptionInfos(emptyList(), null)
        }

        // Each extractor gets its own OcrResult, built from the same cleaned text and cabinetId.
        // Their outputs are independent, so an empty match list can sit beside a found date.
        val melvevanResponse: List<MatchedPrescriber> =
            melvevanExtractor.apply(OcrResult(cleanedText, identifier.cabinetId))
        val prescriptionExtractionDate: Date? =
            prescriptionDateExtractor.apply(OcrResult(cleanedText, identifier.cabinetId))
        val mediaMetaData: MediaMetaData =
            buildMediaMetaData(identifier, cleanedText, melvevanResponse, prescriptionExtractionDate)

        return AIPrescriptionInfos(melvevanResponse, prescriptionExtractionDate, mediaMetaData)
    }

    // Called only from suspendRun, which passes non-null cleaned text, so the transcript stored
    // here is never null.
    private fun buildMediaMetaData(
        identifier: CabinetObjIdentifier,
        cleanedText: String?,
        melvevanResponse: List<MatchedPrescriber>,
        prescriptionExtractionDate: Date?
    ): MediaMetaData {
        val mediaMetaData: MediaMetaData = MediaMetaData()

        mediaMetaData.id = uuidFactory.invoke()
        mediaMetaData.documentId = identifier.objectId
        mediaMetaData.cabinetId = identifier.cabinetId

        // For example, two matched prescribers plus a found date add 2 to aIFieldsExploitedCount,
        // while no matches and a null date add nothing, whatever value a new MediaMetaData starts
        // with.
        if (!melvevanResponse.isEmpty()) {
            mediaMetaData.aIFieldsExploitedCount += 1
        }
        if (prescriptionExtractionDate != null) {
            mediaMetaData.aIFieldsExploitedCount += 1
        }

        val aiData: AIData = AIData()

        aiData.transcript = cleanedText

        aiData.prescriptionDate = prescriptionExtractionDate

        // Only rppsNumber and invoicingNumber are copied from each match, in list order, so a
        // match list of three yields three AIDataPrescriber entries.
        val melvevan: RealmList<AIDataPrescriber> = RealmList<AIDataPrescriber>()
        melvevan.addAll(melvevanResponse
            .map { matchedPrescriber: MatchedPrescriber ->
                val aiDataPrescriber: AIDataPrescriber = AIDataPrescriber()
                aiDataPrescriber.rppsNumber = matchedPrescriber.matching.rppsNumber
                aiDataPrescriber.invoicingNumber = matchedPrescriber.matching.invoicingNumber
                aiDataPrescriber
            }
        )
        aiData.melvevan = melvevan

        mediaMetaData.aIData = aiData

        // The platform fields are set on every record built here. platformVersion reads the
        // device's Android release string when the record is built.
        mediaMetaData.oSType = "android"
        mediaMetaData.platformVersion = Build.VERSION.RELEASE
        mediaMetaData.appVersion = "5.5.2"

        return mediaMetaData
    }
}
