package app.data2

import com.dornebex.albusair.models.core.am.AmoAllowingAtFseSending
import com.dornebex.albusair.models.core.am.AmoRefusingAvpFse
import com.dornebex.albusair.models.core.am.AmoRegimeAcceptingAtFse
import com.dornebex.albusair.models.core.am.AmoRegimeCoveringAtRisk

interface AmoRegimeRepository{
    /**
     * Retrieves AMO-specific refusal rules to accept an AVP.
     *
     * @param cabinetId The cabinet ID.
     * @param regimeCodes A list of AMO regime codes.
     * @return List of AmoRefusingAvpFse data class.
     */
    fun findAmoRefusingAvpFses(
        cabinetId: String,
        regimeCodes: List<String>
    ): List<AmoRefusingAvpFse>

    /**
     * Retrieves AMO-specific rules to accept an ATOF.
     *
     * @param cabinetId The cabinet ID.
     * @param regimeCodes A list of AMO regime codes.
     * @return List of AmoRegimeAcceptingAtFse data class.
     */
    fun findAmoRegimeAcceptingAtFses(
        cabinetId: String,
        regimeCodes: List<String>
    ): List<AmoRegimeAcceptingAtFse>

    /**
     * Retrieves AMO-specific rules to manage sending ATOF.
     *
     * @param cabinetId The cabinet ID.
     * @param regimeCodes A list of AMO regime codes.
     * @return List of AmoAllowingAtFseSending data class.
     */
    fun findAmoAllowingAtFseSendings(
        cabinetId: String,
        regimeCodes: List<String>
    ): List<AmoAllowingAtFseSending>

    /**
     * Retrieves AMO-specific rules to manage fse risk coverage.
     *
     * @param cabinetId The cabinet ID.
     * @param regimeCodes A list of AMO regime codes.
     * @return List of AmoRegimeCoveringAtRisk data class.
     */
    fun findAmoRegimeCoveringAtRisks(
        cabinetId: String,
        regimeCodes: List<String>
    ): List<AmoRegimeCoveringAtRisk>
}
