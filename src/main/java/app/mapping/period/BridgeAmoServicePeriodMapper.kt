/*
 * Builds a bounded or unlimited Period from the string AMO service dates of bridge AMO data,
 * parsing each present bound with the injected date parser.
 */
package app.mapping.period

import app.mapping.api.Transform
import com.dornebex.albusair.scenes.common.models.Period
import com.dornebex.albusair.scenes.prescription.edit.models.BridgeAmoData
import java.util.Date

class BridgeAmoServicePeriodMapper(private val dateParser: Transform<String, Date>) : Transform<BridgeAmoData, Period> {
    override fun apply(arg: BridgeAmoData): Period {
        // Null and blank count alike as missing, and only both missing gives an unlimited period.
        // So a blank begin with a set end yields a bounded period with from left null.
        if (arg.amoServiceBegin.isNullOrBlank() && arg.amoServiceEnd.isNullOrBlank()) {
            return Period(unlimited = true)
        }
        // Each bound is parsed only when non-blank; a null or blank side stays null.
        val from = arg.amoServiceBegin?.takeIf { it.isNotBlank() }?.let { dateParser.apply(it) }
        val to = arg.amoServiceEnd?.takeIf { it.isNotBlank() }?.let { dateParser.apply(it) }
        return Period(unlimited = false, from = from, to = to)
    }
}
