/*
 * Serves cabinet-scoped reference data and cabinet status checks from a Realm database,
 * implementing CabinetDataRepository. Most finders give realmExecutor a lambda that queries one
 * model type, restricts it to the cabinet id and returns unmanaged copies made with copyFromRealm.
 * Four of them hand over prepared query objects instead. Two private generic helpers carry the
 * shared path: findAllByCabinet handles a cabinet with an optional text search or shared rows, and
 * findAllWhereIn handles a cabinet with up to two value-list filters. Cabinet and user lookups go
 * through modelResolver, and cabinetStateDecider removes stale foreign cabinets from cabinet
 * lists.
 */
package app.repository3

import app.cabinet.state.CabinetStateDecider
import app.data2.CabinetDataRepository
import app.data2.CabinetModelRepository
import app.realm.migration.RealmExecutor
import com.dornebex.albusair.models.CabinetModel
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
import com.dornebex.albusair.utils.filterByCabinetIdOrEmpty
import com.dornebex.albusair.utils.filterByTextInFields
import com.dornebex.albusair.utils.filterIf
import com.dornebex.albusair.utils.queryOfType
import com.dornebex.albusair.utils.sortByField
import com.dornebex.albusair.utils.whereCabinetIdEquals
import com.dornebex.albusair.utils.whereIn
import com.dornebex.albusair.utils.whereStringEqualToCased
import io.realm.Realm
import io.realm.Sort
import java.util.Date
import kotlin.reflect.KProperty1

/**
 * Holds no state beyond its three collaborators, so each call builds and runs its own query
 * independently of earlier calls.
 */
class CabinetRepository(
    private val modelResolver: CabinetModelRepository,
    private val cabinetStateDecider: CabinetStateDecider,
    private val realmExecutor: RealmExecutor
) : CabinetDataRepository {

    /**
     * Returns true only when the cabinet is found and its isInMaintenance flag is exactly true. A
     * missing cabinet or a null flag gives false.
     */
    override fun isCabinetValid(cabinetId: String): Boolean {
        val cabinet: Cabinet? = modelResolver.findCabinet(cabinetId)

        return cabinet?.isInMaintenance == true
    }

    /**
     * Returns true only when the cabinet is found and isEnabled is exactly false. A missing
     * cabinet or a null isEnabled gives false.
     */
    override fun isCabinetConfigured(cabinetId: String): Boolean {
        val cabinet: Cabinet? = modelResolver.findCabinet(cabinetId)

        return cabinet?.isEnabled == false
    }

    /**
     * True once sync dates are stored for the cabinet.
     */
    override fun isCabinetOpen(cabinetId: String): Boolean {
        return realmExecutor.execute(SyncDatesExistsQuery(cabinetId))
    }

    /**
     * Loads every cabinet regardless of id, copies them out of Realm, then filters in memory. A
     * null isEnabled counts as enabled, so cabinets flagged true, null and false keep only the
     * first two. Stale foreign cabinets are then dropped by cabinetStateDecider.
     */
    override fun findCabinets(): List<Cabinet> {
        return realmExecutor.execute { realm: Realm ->
            realm.queryOfType(Cabinet::class)
                .findAll().map { realm.copyFromRealm(it) }
                .filter { it.isEnabled ?: true }
                .filterNot { cabinetStateDecider.isStaleForeignCabinet(it.id) }
        }
    }

    /**
     * Applies the same enabled and stale-foreign filters as findCabinets, but to the user's own
     * cabinets. An unknown user yields an empty list.
     */
    override fun findUserCabinets(userId: String): List<Cabinet> {
        return modelResolver.findUser(userId)
            ?.cabinets
            ?.filter { it.isEnabled ?: true }
            ?.filterNot { cabinetStateDecider.isStaleForeignCabinet(it.id) }
            ?: emptyList()
    }

    /**
     * Unlike findUserCabinets, returns the user's cabinets unfiltered, including disabled and
     * stale foreign ones.
     */
    override fun findCabinetsByUser(userId: String): List<Cabinet> {
        return modelResolver.findUser(userId)?.cabinets ?: emptyList()
    }

    override fun findCabinetZones(cabinetId: String): List<Zone> {
        return findAllByCabinet<Zone>(cabinetId)
    }

    override fun findLocalities(cabinetId: String): List<Locality> {
        return findAllByCabinet<Locality>(cabinetId)
    }

    override fun findPmss(cabinetId: String): List<Pmss> {
        return findAllByCabinet<Pmss>(cabinetId)
    }

    /**
     * The text search runs in the query over the three normalized name fields. Inactive
     * practitioners are removed afterwards in memory, so they are never returned here.
     */
    override fun findHps(
        cabinetId: String,
        search: String
    ): List<CabinetPractitioner> {
        return findAllByCabinet(
            cabinetId,
            search,
            CabinetPractitioner::normalizedFirstName,
            CabinetPractitioner::normalizedLastName,
            CabinetPractitioner::normalizedInitials
        )
            .filterNot { it.isInactive }
    }

    /**
     * filterIf applies the active-only predicate only when excludeInactiveHps is true; otherwise
     * every practitioner of the cabinet is kept. toList turns the result of filterIf into a List.
     */
    override fun findHpsExcludingInactive(
        cabinetId: String,
        excludeInactiveHps: Boolean
    ): List<CabinetPractitioner> {
        return findAllByCabinet<CabinetPractitioner>(cabinetId)
            .filterIf(excludeInactiveHps) { !it.isInactive }
            .toList()
    }

    override fun findMelvevan(cabinetId: String): List<Prescriber> {
        return findAllByCabinet<Prescriber>(cabinetId)
    }

    override fun findPublicHolidays(cabinetId: String): List<PublicHoliday> {
        return findAllByCabinet<PublicHoliday>(cabinetId)
    }

    /**
     * includeShared must be passed by name because it follows the vararg searchFields parameter of
     * findAllByCabinet.
     */
    override fun findAmoCodifications(cabinetId: String): List<AmoCodification> {
        // Codifications shared by all cabinets are included as well
        return findAllByCabinet<AmoCodification>(cabinetId, includeShared = true)
    }

    override fun findAmos(cabinetId: String): List<Amo> {
        return findAllByCabinet<Amo>(cabinetId)
    }

    override fun findAllowanceBeneficiaries(cabinetId: String): List<AllowanceBeneficiary> {
        return findAllByCabinet<AllowanceBeneficiary>(cabinetId)
    }

    override fun findAmcCorrespondences(cabinetId: String): List<AmcCorrespondence> {
        return findAllByCabinet<AmcCorrespondence>(cabinetId)
    }

    override fun findAmoCoverages(cabinetId: String, specialities: List<SpecialityCode>): List<MelviRel> {
        return realmExecutor.execute(CoverageSpecialityListQuery(cabinetId, specialities))
    }

    /**
     * A null speciality turns into a null condition, so every row of the cabinet is returned. A
     * speciality X becomes the condition specialityCode in [X].
     */
    override fun findMelviRelSpecialities(cabinetId: String, speciality: SpecialityCode?): List<MelviRelSpeciality> {
        return findAllWhereIn<MelviRelSpeciality>(
            cabinetId,
            speciality?.let { MelviRelSpeciality::specialityCode to it }.toInCondition(),
            null
        )
    }

    /**
     * Filters only on the cabinet id through whereStringEqualToCased, then copies the results out
     * of Realm.
     */
    override fun findMelviRelAllowances(cabinetId: String, speciality: SpecialityCode?): List<MelviRelAllowance> {
        return realmExecutor.execute { realm: Realm ->
            realm
                .queryOfType(MelviRelAllowance::class)
                .whereStringEqualToCased(MelviRelAllowance::cabinetId, cabinetId)
                .findAll()
                .map { realm.copyFromRealm(it) }
        }
    }

    /**
     * Filters on the property held in AllowanceDiverseMedicalTypeProperty when a speciality is
     * given; a null speciality returns all rows of the cabinet.
     */
    override fun findAllowanceDiverses(cabinetId: String,speciality: SpecialityCode?): List<AllowanceDiverse> {
        return findAllWhereIn<AllowanceDiverse>(
            cabinetId,
            speciality?.let { AllowanceDiverseMedicalTypeProperty to it }.toInCondition(),
            null
        )
    }

    override fun findSelmeLixParams(cabinetId: String): List<SelmeLixParam> {
        return findAllByCabinet<SelmeLixParam>(cabinetId)
    }

    override fun findAllowanceAssociations(cabinetId: String): List<AllowanceAssociation> {
        return findAllByCabinet<AllowanceAssociation>(cabinetId)
    }

    override fun findAllowanceQualifiers(cabinetId: String): List<AllowanceQualifier> {
        return findAllByCabinet<AllowanceQualifier>(cabinetId)
    }

    /**
     * Sorted in memory: formula "052" first, then by code.
     */
    override fun findAmcFormulas(cabinetId: String): List<SelmeLix> {
        // Sorting happens after the rows are copied out of Realm, on the detached list, using the
        // chained comparator wrapped around the code comparator.
        return findAllByCabinet<SelmeLix>(cabinetId)
            .sortedWith(SelmeLixChainedComparator(SelmeLixCodeComparator<SelmeLix>()))
    }

    /**
     * Both conditions apply together, so a row must have exactly this speciality and one of the
     * listed category codes.
     */
    override fun findAmcConventions(
        cabinetId: String,
        speciality: SpecialityCode,
        categoryCodes: List<CategoryCode>
    ): List<AmcConvention> {
        return findAllWhereIn<AmcConvention>(
            cabinetId,
            (AmcConvention::specialityCode to speciality).toInCondition(),
            AmcConvention::categoryCode to categoryCodes
        )
    }

    override fun findAmcGroupings(
        cabinetId: String,
        speciality: SpecialityCode,
        categoryCodes: List<CategoryCode>
    ): List<AmcGrouping> {
        return findAllWhereIn<AmcGrouping>(
            cabinetId,
            (AmcGrouping::specialityCode to speciality).toInCondition(),
            AmcGrouping::categoryCode to categoryCodes
        )
    }

    override fun findSpecialitySaturdayIncreases(cabinetId: String, speciality: SpecialityCode?): List<SpecialitySaturdayIncrease> {
        return findAllWhereIn<SpecialitySaturdayIncrease>(
            cabinetId,
            speciality?.let { SpecialitySaturdayIncrease::specialityCode to it }.toInCondition(),
            null
        )
    }

    /**
     * The list is passed straight through without toInCondition because it already holds several
     * values. A null list means no speciality filter.
     */
    override fun findAllowanceSpecialities(cabinetId: String, specialities: List<SpecialityCode>?): List<AllowanceSpeciality> {
        return findAllWhereIn<AllowanceSpeciality>(
            cabinetId,
            specialities?.let { AllowanceSpeciality::specialityCode to it },
            null
        )
    }

    override fun findOcts(cabinetId: String): List<Oct> {
        return findAllByCabinet<Oct>(cabinetId)
    }

    override fun findAllowanceIkAbatements(cabinetId: String): List<AllowanceIkAbatement> {
        return findAllByCabinet<AllowanceIkAbatement>(cabinetId)
    }

    override fun findHpExecutes(cabinetId: String): List<HpExecute> {
        return findAllByCabinet<HpExecute>(cabinetId)
    }

    override fun findAllowances(
        cabinetId: String,
        date: Date?
    ): List<Allowance> {
        return realmExecutor.execute(AllowanceDateRangeQuery(cabinetId, date))
    }

    override fun findAllowancePrices(cabinetId: String, specialities: List<SpecialityCode>, date: Date?): List<AllowancePrice> {
        return realmExecutor.execute(AllowancePriceQuery(cabinetId, specialities, date))
    }

    /**
     * Loads the detached models of the given cabinet, optionally narrowed by a text search
     * on [searchFields], including shared models and sorted by [sortBy] when requested.
     */
    private inline fun <reified T : CabinetModel> findAllByCabinet(
        cabinetId: String,
        search: String? = null,
        vararg searchFields: KProperty1<T, *>,
        includeShared: Boolean = false,
        sortBy: KProperty1<T, *>? = null
    ): List<T> {
        // The text, cabinet and sort steps are applied to the same query object without
        // reassigning it, and findAll runs last so that every condition is in place before rows
        // are fetched.
        return realmExecutor.execute { realm: Realm ->
            val query = realm.queryOfType(T::class).filterByTextInFields(search, *searchFields)
            // With includeShared the query also matches rows whose cabinet id is empty, which are
            // the rows shared by all cabinets; otherwise only exact cabinet matches are returned.
            if (includeShared) {
                query.filterByCabinetIdOrEmpty(cabinetId)
            } else {
                query.whereCabinetIdEquals(cabinetId)
            }
            if (sortBy != null) {
                query.sortByField(sortBy, Sort.ASCENDING)
            }
            // copyFromRealm produces unmanaged copies, so the returned list does not depend on the
            // live Realm instance used for the query.
            query.findAll().map { realm.copyFromRealm(it) }
        }
    }

    /**
     * Loads the detached models of the given cabinet whose properties are among the given values;
     * a null condition is not applied.
     */
    private inline fun <reified T : CabinetModel> findAllWhereIn(
        cabinetId: String,
        condition: Pair<KProperty1<T, *>, List<*>>?,
        otherCondition: Pair<KProperty1<T, *>, List<*>>?
    ): List<T> {
        return realmExecutor.execute { realm: Realm ->
            val query = realm.queryOfType(T::class)
            // The cabinet filter is always applied and never includes shared rows, unlike
            // findAllByCabinet with includeShared.
            query.whereCabinetIdEquals(cabinetId)
            if (condition != null) {
                query.whereIn(condition.first, condition.second)
            }
            // When both conditions are given they combine on the same query, so a row must satisfy
            // each of them.
            if (otherCondition != null) {
                query.whereIn(otherCondition.first, otherCondition.second)
            }
            query.findAll().map { realm.copyFromRealm(it) }
        }
    }

    // Turns a single-value condition into a condition on a list of values
    private inline fun <T, V> Pair<KProperty1<T, V>, V>?.toInCondition(): Pair<KProperty1<T, V>, List<V>>? {
        // A null receiver stays null, which callers rely on to mean no filter on that property.
        if (this == null) return null
        // For example, the pair (specialityCode, X) becomes (specialityCode, [X]), ready for
        // whereIn.
        return first to listOf(second)
    }
}
