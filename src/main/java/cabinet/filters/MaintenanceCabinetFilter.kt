/*
 * Accepts a cabinet id only when the repository finds it and reports it in maintenance; unknown
 * ids fail.
 */
package cabinet.filters

import app.data2.CabinetModelRepository
import predicate.Predicate

class MaintenanceCabinetFilter(
    private val modelResolver: CabinetModelRepository,
) : Predicate<String> {

    override fun apply(candidate: String): Boolean {
        return modelResolver.findCabinet(candidate)
            ?.isInMaintenance == true
    }
}
