/*
 * Turns the matched prescribers of an IxreRixMelvevanQuery into the AiDetected list rows. A
 * cabinet match is resolved through the cabinet model repository, and a directory match through
 * the directory repository. Matches whose record cannot be found are dropped by mapNotNull, so the
 * output can be shorter than the input. Both row kinds share formatInvoicingNumber and append a
 * fixed marker character to the displayed name.
 */
package app.prescriber.ixrerix

import android.content.res.Resources
import app.data2.CabinetModelRepository
import app.ids.ColorRes
import app.ids.ResourceIds
import app.mapping.api.Transform
import app.media.SuspendingUseCase
import app.prescriber4.PrescriberListItem
import app.prescriber4.PrescriberListItem.PrescriberRowAiDetectedFromCabinetCell
import app.prescriber4.PrescriberListItem.PrescriberRowAiDetectedFromCabinetDirectory
import prescriber4.PrescriberRepository
import app.prescriber4.IxreRixMelvevanQuery
import com.dornebex.albusair.mappers.io.ocr.AIMelvevanExtractor.MatchedPrescriber
import com.dornebex.albusair.models.core.Prescriber
import com.dornebex.albusair.utils.isNotNullOrEmpty
import com.dornebex.albusair.utils.nullIfBlank
import com.dornebex.albusair.utils.letIf
import kotlinx.coroutines.CoroutineDispatcher

internal class MatchedPrescriberUseCase(
    private val resources: Resources,
    private val modelResolver: CabinetModelRepository,
    private val melvevanDirectoryRepository: PrescriberRepository,
    private val invoicingNumberFormatter: Transform<String, String?>,
    private val prescriberToNameMapper: Transform<Prescriber, String>,
    private val capitalizer: Transform<String, String>,
    dispatcher: CoroutineDispatcher
) : SuspendingUseCase<IxreRixMelvevanQuery, List<PrescriberListItem>>(dispatcher) {
    override suspend fun suspendRun(
        arg: IxreRixMelvevanQuery
    ): List<PrescriberListItem> {
        // The when covers both Matching subtypes. Directory rows also receive the detected source
        // so its RPPS can be compared with the directory's.
        return arg.matchedMelvevan.mapNotNull { prescriber ->
            when (val m = prescriber.matching) {
                is MatchedPrescriber.Matching.Cabinet -> mapCabinetMatch(m)
                is MatchedPrescriber.Matching.Directory -> mapDirectoryMatch(prescriber.source, m)
            }
        }
    }

    /**
     * Null or blank input yields null, and so does a null from the formatter. Otherwise the
     * formatted number is inserted into a localized format string.
     */
    private fun formatInvoicingNumber(arg: String?): String? {
        return arg.nullIfBlank()?.let {
            invoicingNumberFormatter.apply(it)?.let { formattedInvNumber ->
                resources.getString(ResourceIds.pharmacy_information_invoicing_number_format, formattedInvNumber)
            }
        }
    }

    /**
     * The identifier falls back to an empty string when no invoicing number can be formatted.
     * isActive is the inverse of the record's isInactive flag.
     */
    private fun mapCabinetMatch(m: MatchedPrescriber.Matching.Cabinet): PrescriberRowAiDetectedFromCabinetCell? {
        return modelResolver.findPrescriber(
            m.prescriberId.objectId,
            m.prescriberId.cabinetId
        )?.let { prescriber ->
            PrescriberRowAiDetectedFromCabinetCell(
                prescriberId = m.prescriberId,
                name = "${prescriberToNameMapper.apply(prescriber)}${'\u2728'}",
                identifier = formatInvoicingNumber(prescriber.invoicingNumber).orEmpty(),
                isActive = !prescriber.isInactive
            )
        }
    }


    private fun mapDirectoryMatch(
        source: MatchedPrescriber.DetectedPrescriber,
        m: MatchedPrescriber.Matching.Directory
    ): PrescriberRowAiDetectedFromCabinetDirectory? {
        // The name is built as "lastName firstName", then capitalized and trimmed, with a space
        // before the marker. rpps is empty when the directory RPPS is blank. When the source RPPS
        // is non-empty and differs from the directory one, a localized note is appended. For
        // example, source 123 against directory 456 gets the note.
        return melvevanDirectoryRepository.findById(m.commonPrescriberId)?.let {
            PrescriberRowAiDetectedFromCabinetDirectory(
                commonPrescriberId = it.id,
                name = "${capitalizer.apply("${it.lastName} ${it.firstName}").trim()} ${'\u2728'}",
                identifier = formatInvoicingNumber(it.invoicingNumber).orEmpty(),
                rpps = it.rppsNumber.nullIfBlank()?.let { r ->
                    resources.getString(ResourceIds.prescriber_rpps_number, r)?.letIf(
                        source.rpps.isNotNullOrEmpty() && source.rpps != it.rppsNumber
                    ) { rpps -> rpps + resources.getString(ResourceIds.prescriber_rpps_number_and_ocr) }
                }.orEmpty(),
                rppsColor = when {
                    // The colour rules check the source RPPS for blank, not for empty. A
                    // whitespace-only source RPPS therefore gets carmine pink here, yet still
                    // counts as present for the appended note. An equal RPPS gives turquoise blue,
                    // and any other mismatch gives sun orange.
                    source.rpps.isNullOrBlank() -> ColorRes.carmine_pink
                    source.rpps == it.rppsNumber -> ColorRes.turquoise_blue
                    else -> ColorRes.sun_orange
                }
            )
        }
    }


}
