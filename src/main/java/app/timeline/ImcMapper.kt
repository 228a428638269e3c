/*
 * Derives the value shown for a weight measurement from its weight text and height. It reports
 * which input is missing when one is, and gives None for any specificity other than
 * CONSTANT_POIDS.
 */
package app.timeline

import com.dornebex.albusair.models.timeline.enums.EvbeLorSpecificity
import app.mapping.api.Transform

class ImcMapper(
    private val weightToImcMapper: Transform<BmiFormatter.Arg, String?>
) : Transform<ImcMapper.Arg, ImcMapper.ImcResult> {

    /**
     * Checks run in this order. With both inputs missing, the result is MissingWeight with a null
     * height, and a height of 0 or less counts as missing.
     */
    override fun apply(arg: Arg): ImcResult {
        return when {
            arg.specificity != EvbeLorSpecificity.CONSTANT_POIDS -> ImcResult.None
            arg.weight == null -> ImcResult.MissingWeight(arg.height?.toString())
            arg.height == null || arg.height <= 0 -> ImcResult.MissingHeight
            else -> {
                // The weight may be typed with a comma as decimal separator
                val weightValue = arg.weight.replace(",", ".").toDoubleOrNull()
                // A weight that does not parse or is not positive gives a dash.
                if (weightValue == null || weightValue <= 0.0) {
                    ImcResult.Value(arg.height.toString(), "-")
                } else {
                    // For example, "72,5" and 180 reach BmiFormatter as 72.5 and 180.0, and a null
                    // from it shows as an empty string.
                    ImcResult.Value(
                        arg.height.toString(),
                        weightToImcMapper.apply(BmiFormatter.Arg(weightValue, arg.height.toDouble())) ?: ""
                    )
                }
            }
        }
    }
    data class Arg(
        val weight: String?,
        val height: Int?,
        val specificity: EvbeLorSpecificity
    )

    sealed class ImcResult {
        data object None : ImcResult()
        data object MissingHeight : ImcResult()
        data class MissingWeight(val height: String?) : ImcResult()
        data class Value(val height: String, val imc: String) : ImcResult()
    }
}
