/*
 * Builds a display name for a physical practitioner and an optional holder, each formatted by the
 * injected name mapper and joined by the localized substitution word.
 */
package app.presentation.mapping

import android.content.res.Resources
import app.ids.ResourceIds
import app.mapping.api.Transform
import com.dornebex.albusair.models.core.CabinetPractitioner

class PairNameMapper(
    private val resources: Resources,
    private val hpToNameMapper: Transform<CabinetPractitioner, String>
) : Transform<Pair<CabinetPractitioner, CabinetPractitioner?>, String> {

    override fun apply(arg: Pair<CabinetPractitioner, CabinetPractitioner?>): String {
        val substitution = resources.getString(ResourceIds.substitution)
        val physicalHpName = hpToNameMapper.apply(arg.first)
        val holderHpName = arg.second?.let { holderHp ->
            "$substitution " + hpToNameMapper.apply(holderHp)
        } ?: ""
        // trim drops the trailing space left when there is no holder, and any leading or trailing
        // whitespace of the names.
        return "$physicalHpName $holderHpName".trim()
    }
}
