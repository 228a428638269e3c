package app.data2

import com.dornebex.albusair.models.core.Cabinet
import com.dornebex.albusair.models.core.CabinetPractitioner
import com.dornebex.albusair.models.core.HpExecute
import com.dornebex.albusair.models.core.Locality
import com.dornebex.albusair.models.core.Prescriber
import com.dornebex.albusair.models.core.Zone
import com.dornebex.albusair.models.core.am.AmcConvention
import com.dornebex.albusair.models.core.am.AmcCorrespondence
import com.dornebex.albusair.models.core.am.SelmeLix
import com.dornebex.albusair.models.core.am.SelmeLixParam
import com.dornebex.albusair.models.core.am.AmcGrouping
import com.dornebex.albusair.models.core.am.Amo
import com.dornebex.albusair.models.core.am.AmoCodification
import com.dornebex.albusair.models.core.am.Pmss
import com.dornebex.albusair.models.enums.prescriptions.CategoryCode
import com.dornebex.albusair.models.enums.prescriptions.SpecialityCode
import com.dornebex.albusair.models.prescriptions.Allowance
import com.dornebex.albusair.models.prescriptions.AllowanceAssociation
import com.dornebex.albusair.models.prescriptions.AllowanceBeneficiary
import com.dornebex.albusair.models.prescriptions.AllowanceDiverse
import com.dornebex.albusair.models.prescriptions.AllowanceIkAbatement
import com.dornebex.albusair.models.prescriptions.AllowancePrice
import com.dornebex.albusair.models.prescriptions.AllowanceQualifier
import com.dornebex.albusair.models.prescriptions.AllowanceSpeciality
import com.dornebex.albusair.models.prescriptions.MelviRel
import com.dornebex.albusair.models.prescriptions.MelviRelAllowance
import com.dornebex.albusair.models.prescriptions.MelviRelSpeciality
import com.dornebex.albusair.models.prescriptions.Oct
import com.dornebex.albusair.models.prescriptions.PublicHoliday
import com.dornebex.albusair.models.prescriptions.SpecialitySaturdayIncrease
import java.util.Date

interface CabinetDataRepository {
    /**
     * Retrieves all cabinets.
     *
     * @return A List of cabinets.
     */
    fun findCabinets(): List<Cabinet>

    /**
     * Retrieves all cabinets linked to the given user Id.
     *
     * @param userId The user Id.
     * @return A List of cabinets.
     */
    fun findCabinetsByUser(userId: String): List<Cabinet>

    /**
     * Retrieves cabinets of the given user Id.
     *
     * @param userId The user Id.
     * @return A List of cabinets.
     */
    fun findUserCabinets(userId: String): List<Cabinet>

    /**
     * Searches for HPEs of a specific cabinet based on the keyword.
     *
     * @param cabinetId The cabinet ID.
     * @param search The search keyword.
     * @return List of CabinetPractitioner.
     */
    fun findHps(cabinetId: String, search: String): List<CabinetPractitioner>

    /**
     * Retrieves a list of HPEs for the cabinet
     *
     * @param cabinetId The cabinet Id.
     * @param excludeInactiveHps Whether to return or not the non-active HPes
     * @return List of CabinetPractitioner.
     */
    fun findHpsExcludingInactive(cabinetId: String, excludeInactiveHps: Boolean = true): List<CabinetPractitioner>

    /**
     * Validates if a cabinet supports local invoicing.
     *
     * @param cabinetId The cabinet ID.
     * @return Boolean indicating if the cabinet is valid for local invoicing.
     */
    fun isCabinetValid(cabinetId: String): Boolean

    /**
     * Checks if the cabinet is configured
     *
     * @param cabinetId The id of the cabinet
     * @return True if the cabinet is filled, False otherwise
     */
    fun isCabinetConfigured(cabinetId: String): Boolean

    /**
     * Retrieves the AMC groupings for a given cabinet, specialty, and category codes.
     *
     * @param cabinetId The cabinet ID.
     * @param speciality The specialty code.
     * @param categoryCodes The category speciality code.
     * @return List of [AmcGrouping].
     */
    fun findAmcGroupings(
        cabinetId: String,
        speciality: SpecialityCode,
        categoryCodes: List<CategoryCode>
    ): List<AmcGrouping>

    /**
     * Retrieves the AMO codifications for a given cabinet.
     *
     * @param cabinetId The cabinet ID.
     * @return List of [AmoCodification].
     */
    fun findAmoCodifications(cabinetId: String): List<AmoCodification>


    /**
     * Retrieves melvevan for a specific cabinet.
     *
     * @param cabinetId The cabinet ID.
     * @return List of Prescriber data classes.
     */
    fun findMelvevan(cabinetId: String): List<Prescriber>

    /**
     * Retrieves AMO (health funds and social complementary funds) for a specific cabinet.
     *
     * @param cabinetId The cabinet ID.
     * @return List of AMO data classes.
     */
    fun findAmos(cabinetId: String): List<Amo>

    /**
     * Retrieves public holidays and vacations for a specific cabinet.
     *
     * @param cabinetId The cabinet Id.
     * @return List of public holiday data classes.
     */
    fun findPublicHolidays(cabinetId: String): List<PublicHoliday>

    /**
     * Retrieves localities for a specific cabinet.
     *
     * @param cabinetId The cabinet Id.
     * @return List of Locality data classes.
     */
    fun findLocalities(cabinetId: String): List<Locality>

    /**
     * Retrieves the list of zones for a specific cabinet.
     *
     * @param cabinetId The cabinet ID.
     * @return List of Zone data classes.
     */
    fun findCabinetZones(cabinetId: String): List<Zone>

    /**
     * Retrieves associations between two specialities within a specific cabinet.
     *
     * @param cabinetId The cabinet ID.
     * @return List of AllowanceAssociation data classes.
     */
    fun findAllowanceAssociations(cabinetId: String): List<AllowanceAssociation>

    /**
     * Retrieves allowance qualifiers for a specific cabinet.
     *
     * @param cabinetId The cabinet ID.
     * @return List of AllowanceQualifier data classes.
     */
    fun findAllowanceQualifiers(cabinetId: String): List<AllowanceQualifier>


    /**
     * Retrieves allowances by name of the beneficiaries
     *
     * @param cabinetId The cabinet Id
     * @return List of AllowanceBeneficiary
     */
    fun findAllowanceBeneficiaries(cabinetId: String): List<AllowanceBeneficiary>

    /**
     * Retrieves allowances (indemnities) for a specific cabinet and date.
     *
     * @param cabinetId The cabinet ID.
     * @param date The date to retrieve allowances for.
     * @return List of Allowance data classes.
     */
    fun findAllowances(cabinetId: String, date: Date?): List<Allowance>

    /**
     * Retrieves diverse allowances for a specific cabinet and speciality.
     *
     * @param cabinetId The cabinet ID.
     * @param speciality The specialty code.
     * @return List of AllowanceDiverse data classes.
     */
    fun findAllowanceDiverses(cabinetId: String, speciality: SpecialityCode? = null): List<AllowanceDiverse>

    /**
     * Retrieves allowance specialties for a specific cabinet and specialty codes.
     *
     * @param cabinetId The cabinet ID.
     * @param specialities A list of specialty codes.
     * @return List of AllowanceSpeciality data classes.
     */
    fun findAllowanceSpecialities(
        cabinetId: String,
        specialities: List<SpecialityCode>? = null
    ): List<AllowanceSpeciality>

    /**
     * Retrieves allowance prices for a specific cabinet, specialty codes, and date.
     *
     * @param cabinetId The cabinet ID.
     * @param specialities A list of specialty codes.
     * @param date The date to retrieve allowance prices for.
     * @return List of AllowancePrice data classes.
     */
    fun findAllowancePrices(
        cabinetId: String,
        specialities: List<SpecialityCode>,
        date: Date?
    ): List<AllowancePrice>

    /**
     * Retrieves allowance IK abatements for a specific cabinet.
     *
     * @param cabinetId The cabinet ID.
     * @return List of AllowanceIkAbatement data classes.
     */
    fun findAllowanceIkAbatements(cabinetId: String): List<AllowanceIkAbatement>

    /**
     * Retrieves specialty Saturday increases for a specific cabinet and specialty code.
     *
     * @param cabinetId The cabinet ID.
     * @param speciality The specialty code.
     * @return List of SpecialitySaturdayIncrease data classes.
     */
    fun findSpecialitySaturdayIncreases(cabinetId: String, speciality: SpecialityCode? = null): List<SpecialitySaturdayIncrease>

    /**
     * Retrieves AMO coverages for a specific cabinet and specialty codes.
     *
     * @param cabinetId The cabinet ID.
     * @param specialities A list of specialty codes.
     * @return List of MelviRel data classes.
     */
    fun findAmoCoverages(
        cabinetId: String,
        specialities: List<SpecialityCode>
    ): List<MelviRel>

    /**
     * Retrieves AMO coverage allowances for a specific cabinet and specialty code.
     *
     * @param cabinetId The cabinet ID.
     * @param speciality The specialty code.
     * @return List of MelviRelAllowance data classes.
     */
    fun findMelviRelAllowances(
        cabinetId: String,
        speciality: SpecialityCode? = null
    ): List<MelviRelAllowance>

    /**
     * Retrieves AMO coverage specialties for a specific cabinet and specialty code.
     *
     * @param cabinetId The cabinet ID.
     * @param speciality The specialty code.
     * @return List of MelviRelSpeciality data classes.
     */
    fun findMelviRelSpecialities(
        cabinetId: String,
        speciality: SpecialityCode? = null
    ): List<MelviRelSpeciality>

    /**
     * Retrieves AMC conventions for a specific cabinet, specialty, and category codes.
     *
     * @param cabinetId The cabinet ID.
     * @param speciality The specialty code.
     * @param categoryCodes A list of category Codes.
     * @return List of AmcConvention data classes.
     */
    fun findAmcConventions(
        cabinetId: String,
        speciality: SpecialityCode,
        categoryCodes: List<CategoryCode>
    ): List<AmcConvention>

    /**
     * Retrieves AMC support formulas for a specific cabinet.
     *
     * @param cabinetId The cabinet ID.
     * @return List of SelmeLix data classes.
     */
    fun findAmcFormulas(cabinetId: String): List<SelmeLix>

    /**
     * Retrieves features of HP executants according to the given cabinet Id
     *
     * @param cabinetId The cabinet Id.
     */
    fun findHpExecutes(cabinetId: String): List<HpExecute>

    /**
     * Check if the given cabinet is open
     */
    fun isCabinetOpen(cabinetId: String): Boolean

    /**
     * Retrieves a list of AMC correspondences for a specific cabinet.
     *
     * @param cabinetId The cabinet ID.
     * @return List of AmcCorrespondence data classes.
     */
    fun findAmcCorrespondences(cabinetId: String): List<AmcCorrespondence>

    /**
     * Retrieves AMC formula parameters for a specific cabinet.
     *
     * @param cabinetId The cabinet ID.
     * @return List of SelmeLixParam data classes.
     */
    fun findSelmeLixParams(cabinetId: String): List<SelmeLixParam>

    /**
     * Retrieves a list of PMSS elements according to the given cabinet Id
     */
    fun findPmss(cabinetId: String): List<Pmss>

    /**
     * Retrieves a list of OCT for a specific cabinet
     *
     * @param cabinetId The id of the cabinet
     * @return List of OCT
     */
    fun findOcts(cabinetId: String): List<Oct>
}
