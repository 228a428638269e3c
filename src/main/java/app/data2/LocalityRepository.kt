package app.data2

import com.dornebex.albusair.models.core.Locality

interface LocalityRepository {

    fun findLocalities(cabinetId: String, zipCode: String?, name: String?): List<Locality>

    /**
     * Fetches all the localities related to all the cabinetIds, ignoring duplicates on the bill_address
     */
    fun findLocalitiesByCabinets(cabinetIds: Set<String>): List<Locality>

    /**
     * Fetches all the localities related to all the cabinetIds where the given filter is part of their fields
     * No duplicate on bill_address
     */
    fun searchLocalities(cabinetIds: Set<String>, filter: String): List<Locality>
}
