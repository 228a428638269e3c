/*
 * Maps a cabinet identifier to its associatedHpId, or null when the repository finds no cabinet
 * for it.
 */
package app.cabinet.hpid

import app.data2.CabinetModelRepository
import app.mapping.api.Transform

class CabinetHpIdResolver(
    private val modelResolver: CabinetModelRepository,
) : Transform<String, String?> {

    override fun apply(arg: String): String? {
        val cabinet = modelResolver.findCabinet(arg)
        return cabinet?.associatedHpId
    }
}
