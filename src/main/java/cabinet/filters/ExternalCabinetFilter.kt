/*
 * Accepts a cabinet id when the external-cabinet flag is on and its type is not internal; an
 * unknown id also passes, as null differs from the internal raw value.
 */
package cabinet.filters

import com.dornebex.albusair.models.enums.CabinetType
import app.data2.CabinetModelRepository
import app.feature.flags.AppDecider
import predicate.Predicate

class ExternalCabinetFilter(
    private val appDecider: AppDecider,
    private val modelResolver: CabinetModelRepository,
) : Predicate<String> {

    override fun apply(candidate: String): Boolean {
        return appDecider.isExternalCabinetEnabled()
            && modelResolver
                .findCabinet(candidate)
                ?.type != CabinetType.INTERNAL.rawValue
    }
}
