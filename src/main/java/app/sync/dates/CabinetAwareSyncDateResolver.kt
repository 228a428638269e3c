package app.sync.dates

import app.data2.CabinetDataRepository
import cabinet.data.CabinetDates
import java.util.Date

/**
 * A cabinet dates resolver which wraps another [CabinetDates] instance and adds functionality on top, aware of the configured state of a cabinet
 * @property innerResolver the inner wrapped resolver
 * @property cabinetRepository the [CabinetDataRepository] used to query the cabinet configured state
 * @constructor creates a new cabinet-aware [CabinetDates]
 */
class CabinetAwareSyncDateResolver(
    private val innerResolver: CabinetDates,
    private val cabinetRepository: CabinetDataRepository,
) : CabinetDates {

    /**
     * Date getters pass through unchanged. Only the two status methods depend on the configured
     * state.
     */
    override fun getLastCheckDate(cabinetId: String): Date? = innerResolver.getLastCheckDate(cabinetId)

    override fun getLastUpdateDate(cabinetId: String): Date? = innerResolver.getLastUpdateDate(cabinetId)

    // if cabinet is configured => ERROR, else the inner resolver decides
    override fun getStatus(cabinetId: String): CabinetDates.CabinetStatus =
        if (cabinetRepository.isCabinetConfigured(cabinetId)) CabinetDates.CabinetStatus.ERROR
        else innerResolver.getStatus(cabinetId)

    override fun getCreationDate(cabinetId: String): Date? = innerResolver.getCreationDate(cabinetId)

    /**
     * Same rule as getStatus: a configured cabinet is ERROR and the inner resolver is not asked.
     * isCabinetConfigured is queried on every call.
     */
    override fun getSyncStatus(cabinetId: String): CabinetDates.CabinetStatus =
        if (cabinetRepository.isCabinetConfigured(cabinetId)) CabinetDates.CabinetStatus.ERROR
        else innerResolver.getSyncStatus(cabinetId)

    override fun getLastOrderDate(cabinetId: String): Date? = innerResolver.getLastOrderDate(cabinetId)

    override fun getExpiryDate(cabinetId: String): Date? = innerResolver.getExpiryDate(cabinetId)

    override fun getStartDate(cabinetId: String): Date? = innerResolver.getStartDate(cabinetId)

    override fun getEndDate(cabinetId: String): Date? = innerResolver.getEndDate(cabinetId)

    /**
     * Still delegated for configured cabinets, so their dates stay readable while their statuses
     * are forced to ERROR.
     */
    override fun getLastInventoryDate(cabinetId: String): Date? = innerResolver.getLastInventoryDate(cabinetId)
}
