/*
 * Computes body mass index as weight over the squared value of height divided by 100, formatted to
 * one decimal, or null when height is zero or negative.
 */
package app.timeline

import app.mapping.api.Transform
import java.util.Locale
import kotlin.math.pow

class BmiFormatter: Transform<BmiFormatter.Arg, String?> {

    // region mapping
    override fun apply(arg: Arg): String? {
        return when {
            arg.height <= 0.0 -> null
            else -> {
                val mHeightInMeters = arg.height / 100.0
                val powHeight = (mHeightInMeters).pow(2.0)
                val bmi = (arg.weight / powHeight)

                // Locale.FRANCE uses a comma separator, so weight 70 and height 175 give 70 /
                // 3.0625 = 22.857, shown as "22,9".
                String.format(Locale.FRANCE, "%.1f", bmi)
            }
        }
    }

    data class Arg(
        val weight: Double,
        val height: Double
    )
    // endregion
}
