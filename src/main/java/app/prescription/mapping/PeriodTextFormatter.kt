/*
 * Formats a Period as its two dates joined by an arrow; a null date leaves its side empty, so a
 * missing start gives " ➞ end".
 */
package app.prescription.mapping

import app.mapping.api.Transform
import com.dornebex.albusair.scenes.common.models.Period
import java.util.Date

class PeriodTextFormatter(
    private val dateFormatter: Transform<Date, String>
) : Transform<Period, String> {
    override fun apply(arg: Period): String {
        return (arg.from?.let { dateFormatter.apply(it) } ?: "") +
                " ➞ " +
                (arg.to?.let { dateFormatter.apply(it) } ?: "")
    }
}
