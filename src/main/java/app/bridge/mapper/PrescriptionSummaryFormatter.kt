/*
 * Formats prescription summary data into multi-line styled text, or returns null when there is
 * nothing to show. apply first checks whether anything beyond a plain standard prescription is
 * present. It then appends up to four lines in a fixed order: the type label for non-standard
 * prescriptions, the care label, the formatted date and the prescriber description. Every line is
 * added through appendLine, and the finished builder is passed through nullIfBlank.
 */
package app.bridge.mapper

import android.content.res.Resources
import android.text.SpannableStringBuilder
import com.dornebex.albusair.models.enums.PrescriptionType
import com.dornebex.albusair.scenes.prescription.edit.models.PrescriptionSummaryData
import com.dornebex.albusair.utils.LabelValueRow
import com.dornebex.albusair.utils.nullIfBlank
import app.ids.ResourceIds
import app.mapping.api.Transform
import java.util.Locale

class PrescriptionSummaryFormatter(
    private val resources: Resources,
    private val dateBeautifier: Transform<String, String>
) : Transform<PrescriptionSummaryData, CharSequence?> {

    private fun PrescriptionSummaryData.buildCareLabel(): String? {
        // The renew text is wrapped in parentheses and lowercased only when toRenew is true.
        // Otherwise it is empty, and the trim below removes the trailing space it would leave.
        val renewLabel =
            "(${resources.getString(ResourceIds.toRenewLabel)})".lowercase(Locale.ROOT).takeIf { this.toRenew == true }
                .orEmpty()
        // With isolatedCare null, the whole label is null, so a renew flag alone never produces a
        // care line.
        return when {
            isolatedCare == true -> resources.getString(ResourceIds.isolatedCareLabel)
            isolatedCare == false -> resources.getString(ResourceIds.nonIsolatedCareLabel)
            else -> null
        }?.let { "$it $renewLabel".trim() }
    }

    private fun appendLine(spannableStringBuilder: SpannableStringBuilder, value: String?) {
        LabelValueRow.FACTORY
            .createPlainValue(value, "\n")
            .appendTo(spannableStringBuilder)
    }

    /**
     * toRenew is not part of this check, so a standard prescription with only toRenew set returns
     * null.
     */
    override fun apply(arg: PrescriptionSummaryData): CharSequence? =
        if (arg.prescriptionType != PrescriptionType.STANDARD.rawValue ||
            arg.isolatedCare != null ||
            arg.prescriptionDate != null ||
            arg.prescriberDescription != null
        ) {
            val stringBuilder = SpannableStringBuilder()
            // The care label is computed before any line is appended, but the prescription type
            // line is still written above it.
            arg.buildCareLabel().also { resource ->
                if (arg.prescriptionType != PrescriptionType.STANDARD.rawValue) {
                    appendLine(
                        stringBuilder,
                        resources.getString(
                            PrescriptionType.fromIndex(arg.prescriptionType).labelResId
                        )
                    )
                }
                appendLine(stringBuilder, resource)
            }
            appendLine(
                stringBuilder,
                arg.prescriptionDate?.let {
                    // The raw date string goes through dateBeautifier before being placed into the
                    // format resource.
                    resources.getString(ResourceIds.prescriptionDateFormat, dateBeautifier.apply(it))
                }
            )
            appendLine(
                stringBuilder,
                arg.prescriberDescription?.let { resources.getString(ResourceIds.prescriberDescriptionFormat, it) }
            )
            stringBuilder.nullIfBlank()
        } else {
            null
        }
}
