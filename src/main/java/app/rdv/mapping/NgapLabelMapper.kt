/*
 * Turns treatment cares paired with their ngaps into display labels, each mapped to an ngap. Equal
 * labels are merged under a count prefix, and the result is ordered by ngap name.
 */
package app.rdv.mapping

import app.data2.CabinetModelRepository
import app.mapping.api.Transform
import com.dornebex.albusair.models.prescriptions.Ngap
import com.dornebex.albusair.models.prescriptions.TreatmentCare
import com.dornebex.albusair.utils.formatTwoDecimals

internal class NgapLabelMapper(
    private val modelResolver: CabinetModelRepository,
) : Transform<Map<TreatmentCare, Ngap?>, Map<String, Ngap?>> {

    override fun apply(treatmentNgaps: Map<TreatmentCare, Ngap?>): Map<String, Ngap?> {
        // The chain labels each entry, drops empty labels, groups, counts and sorts, then ends in
        // toMap, which keeps the sorted order; grouping makes the labels unique keys.
        return treatmentNgaps
            .map { (treatment, ngap) ->
                val allowance = modelResolver.findWithoutNgapTreatmentCareInfo(
                    treatment.withoutNgapTreatmentCareInfoId,
                    treatment.cabinetId,
                )
                val label = when {
                    // A set ngapId wins over the allowance; if its ngap is null the label is empty
                    // and the entry is dropped below.
                    treatment.ngapId.isNotEmpty() -> ngap?.ngapName.orEmpty()
                    treatment.allowanceCode.isNotEmpty() || (allowance?.coefficient ?: 0.0) > 0.0 ->
                        "${treatment.allowanceCode} ${allowance?.coefficient?.formatTwoDecimals().orEmpty()}"
                    else -> ""
                }
                label to ngap
            }
            .filter { it.first.isNotEmpty() }
            .groupBy { it.first }
            .map { (label, groupedTreatments) ->
                val displayLabel = if (groupedTreatments.size > 1) {
                    "${groupedTreatments.size}x$label"
                } else {
                    // A group of three entries labelled L becomes "3xL", while a single entry
                    // keeps its plain label.
                    label
                }
                // Only the first ngap of each group is kept.
                displayLabel to groupedTreatments.first().second
            }
            .sortedWith(NgapNameComparator())
            .toMap()
    }
}
