/*
 * Turns prescription summary data into a PDF generation request, or null when the patient, the
 * cabinet's signatory or the prescriber cannot be resolved. It looks up the patient by the
 * summary's patient identifier and takes the signatory id from the cabinet. It then builds the
 * prescriber from that id and the same cabinet. Dates and articles go through injected transforms,
 * and the renewal and ALD/ATMP flags come from the summary's sealed variants.
 */
package app.mapper

import app.api.request.GeneratePdfRequest
import app.mapping.api.Transform
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.prescription.hpprescription.models.Article
import com.dornebex.albusair.scenes.prescription.hpprescription.models.SummaryData
import java.util.Date
import app.time.DateTimeProvider

class PrescriptionSummaryMapper(
    private val dateTimeProvider: DateTimeProvider,
    private val dateFormatter: Transform<Date, String>,
    private val articleToFullDescriptionMapper: Transform<Article, String>,
    private val cabinetIdToSignatoryHpIdMapper: Transform<String, String?>,
    private val patientIdToHpPrescriptionPatientMapper: Transform<CabinetObjIdentifier, GeneratePdfRequest.Patient?>,
    private val hpIdToNursePrescriptionPrescriberMapper: Transform<CabinetObjIdentifier, GeneratePdfRequest.Prescriber?>
) : Transform<SummaryData, GeneratePdfRequest?> {

    override fun apply(arg: SummaryData): GeneratePdfRequest? {
        val patientIdentifier = arg.patientId
        val cabinetId = patientIdentifier.cabinetId
        // Each lookup returns null early, so later lookups run only if the earlier ones succeed.
        val patient = patientIdToHpPrescriptionPatientMapper.apply(patientIdentifier) ?: run {
            return null
        }

        val signatory = cabinetIdToSignatoryHpIdMapper.apply(cabinetId) ?: run {
            return null
        }

        val prescriber = hpIdToNursePrescriptionPrescriberMapper.apply(
            CabinetObjIdentifier(signatory, cabinetId)
        ) ?: run {
            return null
        }

        // A missing summary date falls back to the current time before formatting.
        val date = dateFormatter.apply(arg.date ?: dateTimeProvider.now())
        val comment = arg.comment

        val renewable: Boolean
        val renewTimes: Int?
        renewable = (arg.renewable is SummaryData.Renewable.Yes)
        // renewTime is set only for Renewable.Yes; any other variant gives false and null.
        renewTimes = if (arg.renewable is SummaryData.Renewable.Yes) {
            (arg.renewable as SummaryData.Renewable.Yes).times
        } else {
            null
        }

        val hpAldBased = arg.relatedTo is SummaryData.RelatedTo.Ald
        val hpAtmpBased: Boolean = arg.relatedTo is SummaryData.RelatedTo.Atmp
        // The ATMP expiration date is formatted only when relatedTo is Atmp and has a non-null
        // date; otherwise it stays null.
        val hpAtmpExpirationDate: String? =
            (arg.relatedTo as? SummaryData.RelatedTo.Atmp)?.date?.let {
                dateFormatter.apply(it)
            }

        val prescription = GeneratePdfRequest.HpPrescription(
            prescriptionDate = date,
            comment = comment,
            renewable = renewable,
            renewTime = renewTimes,
            ald = hpAldBased,
            atmp = hpAtmpBased,
            atmpDate = hpAtmpExpirationDate,
            articles = arg.articles.map {
                GeneratePdfRequest.HpPrescription.HpArticle(articleToFullDescriptionMapper.apply(it))
            }
        )

        return GeneratePdfRequest(
            patient = patient,
            prescriber = prescriber,
            prescription = prescription
        )
    }
}
