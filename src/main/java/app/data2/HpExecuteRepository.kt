/*
 * Declares cabinet-scoped queries and one deletion for HpExecute records, plus a lookup of
 * practitioners linked to a given practitioner id.
 */
package app.data2

import com.dornebex.albusair.models.core.CabinetPractitioner
import com.dornebex.albusair.models.core.HpExecute

interface HpExecuteRepository {
    fun findHpExecutesOfCabinet(cabinetId: String): List<HpExecute>

    fun findHpExecutesByHps(cabinetId: String, hpIds: List<String>): List<HpExecute>

    /**
     * Argument order is practitioner id first and cabinet id second, the reverse of the other
     * methods here.
     */
    fun findAssociatedHps(associatedHpId: String, cabinetId: String): List<CabinetPractitioner>

    fun findHpExecute(cabinetId: String): HpExecute?

    fun findActiveHpExecutes(cabinetId: String): List<HpExecute>

    fun findInactiveHpExecutes(cabinetId: String): List<HpExecute>

    fun getAllHpExecutes(cabinetId: String, activeOnly: Boolean = false): List<HpExecute>

    fun deleteHpExecute(cabinetId: String, hpExecuteId: String)
}
