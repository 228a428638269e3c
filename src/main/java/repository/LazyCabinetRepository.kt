/*
 * Implements CabinetDataRepository as a pass-through: each method calls the factory function,
 * forwards its arguments unchanged to the repository it returns, and hands back that result with
 * no logic of its own. Because the factory runs on every call and not at construction, the default
 * factory resolves the repository from Koin only when a query is made. This object can therefore
 * be built before that binding exists and always uses whatever Koin returns at call time.
 */
package repository

import app.data2.CabinetDataRepository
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
import org.koin.core.component.KoinComponent
import java.util.Date

/**
 * Holds no state besides the factory, so caching or consistency between successive queries depends
 * entirely on the repository the factory returns.
 */
class LazyCabinetRepository(

        private val factory: () -> CabinetDataRepository = Companion.factory

) : CabinetDataRepository {

    /**
     * Speciality and category codes go through as given; every override below repeats this
     * one-line delegation, each with its own factory() call.
     */
    override fun findAmcGroupings(cabinetId: String, speciality: SpecialityCode, categoryCodes: List<CategoryCode>): List<AmcGrouping> {
        return factory().findAmcGroupings(cabinetId, speciality, categoryCodes)
    }

    /**
     * A null speciality is forwarded as null; what it means for filtering is decided by the
     * resolved repository.
     */
    override fun findAllowanceDiverses(cabinetId: String, speciality: SpecialityCode?): List<AllowanceDiverse> {
        return factory().findAllowanceDiverses(cabinetId, speciality)
    }

    override fun findCabinets(): List<Cabinet> {
        return factory().findCabinets()
    }

    override fun findPublicHolidays(cabinetId: String): List<PublicHoliday> {
        return factory().findPublicHolidays(cabinetId)
    }

    override fun findHpExecutes(cabinetId: String): List<HpExecute> {
        return factory().findHpExecutes(cabinetId)
    }

    override fun findCabinetsByUser(userId: String): List<Cabinet> {
        return factory().findCabinetsByUser(userId)
    }

    override fun findAllowanceAssociations(cabinetId: String): List<AllowanceAssociation> {
        return factory().findAllowanceAssociations(cabinetId)
    }

    /**
     * A null date is forwarded unchanged, so any default date handling lives in the delegate.
     */
    override fun findAllowances(cabinetId: String, date: Date?): List<Allowance> {
        return factory().findAllowances(cabinetId, date)
    }

    override fun findAmoCoverages(cabinetId: String, specialities: List<SpecialityCode>): List<MelviRel> {
        return factory().findAmoCoverages(cabinetId, specialities)
    }

    override fun findSpecialitySaturdayIncreases(cabinetId: String, speciality: SpecialityCode?): List<SpecialitySaturdayIncrease> {
        return factory().findSpecialitySaturdayIncreases(cabinetId, speciality)
    }

    override fun findMelvevan(cabinetId: String): List<Prescriber> {
        return factory().findMelvevan(cabinetId)
    }

    override fun findAllowanceSpecialities(cabinetId: String, specialities: List<SpecialityCode>?): List<AllowanceSpeciality> {
        return factory().findAllowanceSpecialities(cabinetId, specialities)
    }

    /**
     * Boolean checks also resolve the delegate anew, so this answer may come from a different
     * instance than an earlier query.
     */
    override fun isCabinetValid(cabinetId: String): Boolean {
        return factory().isCabinetValid(cabinetId)
    }

    override fun findHps(cabinetId: String, search: String): List<CabinetPractitioner> {
        return factory().findHps(cabinetId, search)
    }

    override fun findHpsExcludingInactive(cabinetId: String, excludeInactiveHps: Boolean): List<CabinetPractitioner> {
        return factory().findHpsExcludingInactive(cabinetId, excludeInactiveHps)
    }

    override fun findMelviRelAllowances(cabinetId: String, speciality: SpecialityCode?): List<MelviRelAllowance> {
        return factory().findMelviRelAllowances(cabinetId, speciality)
    }

    override fun findCabinetZones(cabinetId: String): List<Zone> {
        return factory().findCabinetZones(cabinetId)
    }

    override fun findAllowanceIkAbatements(cabinetId: String): List<AllowanceIkAbatement> {
        return factory().findAllowanceIkAbatements(cabinetId)
    }

    /**
     * Specialities and date are passed through together in the same order the interface declares
     * them.
     */
    override fun findAllowancePrices(cabinetId: String, specialities: List<SpecialityCode>, date: Date?): List<AllowancePrice> {
        return factory().findAllowancePrices(cabinetId, specialities, date)
    }

    override fun findUserCabinets(userId: String): List<Cabinet> {
        return factory().findUserCabinets(userId)
    }

    override fun findAmcCorrespondences(cabinetId: String): List<AmcCorrespondence> {
        return factory().findAmcCorrespondences(cabinetId)
    }

    override fun findAllowanceBeneficiaries(cabinetId: String): List<AllowanceBeneficiary> {
        return factory().findAllowanceBeneficiaries(cabinetId)
    }

    /**
     * isCabinetOpen, isCabinetValid and isCabinetConfigured are separate calls; asking all three
     * invokes the factory three times.
     */
    override fun isCabinetOpen(cabinetId: String): Boolean {
        return factory().isCabinetOpen(cabinetId)
    }

    override fun findPmss(cabinetId: String): List<Pmss> {
        return factory().findPmss(cabinetId)
    }

    override fun findOcts(cabinetId: String): List<Oct> {
        return factory().findOcts(cabinetId)
    }

    override fun findLocalities(cabinetId: String): List<Locality> {
        return factory().findLocalities(cabinetId)
    }

    override fun findAllowanceQualifiers(cabinetId: String): List<AllowanceQualifier> {
        return factory().findAllowanceQualifiers(cabinetId)
    }

    override fun isCabinetConfigured(cabinetId: String): Boolean {
        return factory().isCabinetConfigured(cabinetId)
    }

    override fun findAmoCodifications(cabinetId: String): List<AmoCodification> {
        return factory().findAmoCodifications(cabinetId)
    }

    override fun findAmos(cabinetId: String): List<Amo> {
        return factory().findAmos(cabinetId)
    }

    override fun findSelmeLixParams(cabinetId: String): List<SelmeLixParam> {
        return factory().findSelmeLixParams(cabinetId)
    }

    override fun findAmcConventions(cabinetId: String, speciality: SpecialityCode, categoryCodes: List<CategoryCode>): List<AmcConvention> {
        return factory().findAmcConventions(cabinetId, speciality, categoryCodes)
    }

    override fun findMelviRelSpecialities(cabinetId: String, speciality: SpecialityCode?): List<MelviRelSpeciality> {
        return factory().findMelviRelSpecialities(cabinetId, speciality)
    }

    /**
     * Returns the delegate's SelmeLix list for this method name directly; no mapping or filtering
     * happens here.
     */
    override fun findAmcFormulas(cabinetId: String): List<SelmeLix> {
        return factory().findAmcFormulas(cabinetId)
    }

    /**
     * Holds the default factory; being a KoinComponent gives it getKoin() to reach the Koin
     * container.
     */
    private companion object : KoinComponent {

        /**
         * A getter, so each read yields a new lambda; the lambda asks Koin for
         * CabinetDataRepository with no qualifier and no parameters, so Koin must be started with
         * that binding by the time any query runs.
         */
        val factory: () -> CabinetDataRepository
            get() = { getKoin().get(CabinetDataRepository::class, null, null) as CabinetDataRepository }
    }
}
