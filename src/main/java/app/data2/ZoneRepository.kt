package app.data2

import com.dornebex.albusair.models.core.Zone
import com.dornebex.albusair.models.rdv.Rdv

interface ZoneRepository {
    /**
     * Retrieves all available zones for a specific cabinet, filtered by search criteria.
     *
     * @param cabinetId The id of the cabinet.
     * @param search The search string to filter zones.
     * @return A list of available Zone.
     */
    fun findZones(cabinetId: String, search: String): List<Zone>

    /**
     * Retrieves the zone of a given appointment.
     *
     * @param rdv The appointment.
     * @return The associated zone.
     */
    fun findRdvZone(rdv: Rdv): Zone?
}
