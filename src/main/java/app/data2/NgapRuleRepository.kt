package app.data2

import com.dornebex.albusair.models.enums.prescriptions.SpecialityCode
import com.dornebex.albusair.models.prescriptions.Ngap
import com.dornebex.albusair.models.prescriptions.NgapRule
import java.util.Date

interface NgapRuleRepository {
    /**
     * Retrieves NGAP rules by cabinet.
     *
     * @param cabinetId The cabinet ID.
     * @param date The date to retrieve rules for.
     * @return List of Pair of Ngap and NgapRule data classes.
     */
    fun findNgapRules(
        cabinetId: String,
        date: Date
    ): List<Pair<Ngap, NgapRule>>

    /**
     * Retrieves NGAP rules for a specific HP executant and a given user.
     *
     * @param cabinetId The cabinet ID.
     * @param specialityCode The specialty code.
     * @param userId The ID of the user.
     * @param date The date to retrieve rules for.
     * @return List of Pair of Ngap and NgapRule data classes.
     */
    fun findNgapRulesForUser(
        cabinetId: String,
        specialityCode: SpecialityCode,
        userId: String,
        date: Date
    ): List<Pair<Ngap, NgapRule>>

    /**
     * Retrieves NGAP elements that match a keyword for a specific cabinet and specialty.
     *
     * @param cabinetId The cabinet ID.
     * @param specialityCode The specialty code.
     * @param query The search keyword.
     * @param date The date to retrieve rules for.
     * @return List of Pair of Ngap and NgapRule data classes.
     */
    fun searchNgapRules(
        cabinetId: String,
        specialityCode: SpecialityCode,
        query: String,
        date: Date
    ): List<Pair<Ngap, NgapRule>>

    /**
     * Retrieves specific NGAP elements for a given cabinet and specialty.
     *
     * @param cabinetId The cabinet ID.
     * @param specialityCode The specialty code.
     * @param date The date to retrieve rules for.
     * @return List of Pair of Ngap and NgapRule data classes.
     */
    fun findNgapRulesBySpeciality(
        cabinetId: String,
        specialityCode: SpecialityCode,
        date: Date,
    ): List<Pair<Ngap, NgapRule>>

    /**
     * Retrieves NGAP rules for a specific NGAP ID.
     *
     * @param cabinetId The cabinet ID.
     * @param ngapId The NGAP ID.
     * @return List of NgapRule data classes.
     */
    fun findRulesOfNgap(cabinetId: String, ngapId: String): List<NgapRule>

    /**
     * Retrieves a specific NgapRule according to the ngapId and the date.
     *
     * @param cabinetId The cabinet ID.
     * @param ngapId The NGAP ID.
     * @param date The concerned date.
     * @return The matching NgapRule or null.
     */
    fun findNgapRule(cabinetId: String, ngapId: String?, date: Date): NgapRule?

    /**
     * Retrieves the Ngaps according to the given names.
     *
     * @param ngapNames The NGAP names.
     * @param cabinetId The cabinet ID.
     * @return The matching NGAP elements.
     */
    fun findNgapsByNames(ngapNames: List<String>, cabinetId: String): List<Ngap>

    /**
     * Retrieves the Ngaps according to the given ids.
     *
     * @param ngapIds The NGAP IDs.
     * @param cabinetId The cabinet ID.
     * @return The matching NGAP elements.
     */
    fun findNgapsByIds(ngapIds: List<String>, cabinetId: String): List<Ngap>

    /**
     * Retrieves a specific Ngap according to the ngapId.
     *
     * @param ngapId The NGAP ID.
     * @param cabinetId The cabinet ID.
     * @return The specific NGAP element.
     */
    fun findNgap(ngapId: String, cabinetId: String): Ngap
}
