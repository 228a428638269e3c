/*
 * Builds an initials label for a physical practitioner and an optional holder, joined by the
 * localized substitution word.
 */
package app.presentation.mapping

import android.content.res.Resources
import app.ids.ResourceIds
import app.mapping.api.Transform
import com.dornebex.albusair.models.core.CabinetPractitioner

class PairInitialsMapper(
    private val resources: Resources
) : Transform<Pair<CabinetPractitioner, CabinetPractitioner?>, String> {

    override fun apply(arg: Pair<CabinetPractitioner, CabinetPractitioner?>): String {
        val substitution = resources.getString(ResourceIds.substitution)
        val holderHpInitials = arg.second?.let { holderHp ->
            "$substitution ${holderHp.initials}"
        } ?: ""
        // Without a holder the trailing space is trimmed, so only the physical initials remain.
        return "${arg.first.initials} $holderHpInitials".trim()
    }
}
