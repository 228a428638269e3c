package app.data2

import com.dornebex.albusair.models.core.am.Amc

interface AmcRepository{

    /**
     * Retrieves all AMCs for a specific cabinet.
     *
     * @param cabinetId The cabinet ID.
     * @return List of AMC data classes.
     */
    fun findAmcs(cabinetId: String): List<Amc>
}
