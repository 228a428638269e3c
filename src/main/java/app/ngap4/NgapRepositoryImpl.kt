/*
 * Reads NGAP acts (Ngap) and their pricing rules (NgapRule) from Realm for one cabinet, and
 * returns detached copies so callers can use them after the Realm closes. Each public method runs
 * inside realmExecutor.execute and builds queries with the shared query helpers. Methods that
 * return pairs first pick an ordered list of Ngap and then pass it to pairNgapsWithRules, which
 * joins each act to its rule that is in force on the given date. The input order is kept, so the
 * caller's sort (by name, by search relevance or by how often the act was used) shows through.
 * searchNgapRules runs three searches and merges them, exact name match first.
 */
package app.ngap4

import app.time.DateTimeProvider
import app.common.provider.Provider
import app.data2.NgapRuleRepository
import app.realm.migration.RealmExecutor
import com.dornebex.albusair.models.enums.prescriptions.SpecialityCode
import com.dornebex.albusair.models.prescriptions.Ngap
import com.dornebex.albusair.models.prescriptions.NgapRule
import com.dornebex.albusair.models.prescriptions.TreatmentCare
import com.dornebex.albusair.utils.addField
import com.dornebex.albusair.utils.applyIf
import com.dornebex.albusair.utils.equalToDateIfPresent
import com.dornebex.albusair.utils.filterByCabinetIdOrEmpty
import com.dornebex.albusair.utils.queryOfType
import com.dornebex.albusair.utils.sortByDateField
import com.dornebex.albusair.utils.sortByField
import com.dornebex.albusair.utils.startOfMinute
import com.dornebex.albusair.utils.whereDateRangeOverlaps
import com.dornebex.albusair.utils.whereFieldIsNotNull
import com.dornebex.albusair.utils.whereIntIn
import com.dornebex.albusair.utils.whereIntegerEqualTo
import com.dornebex.albusair.utils.whereStringContains
import com.dornebex.albusair.utils.whereStringEqualToCased
import com.dornebex.albusair.utils.whereStringIn
import com.dornebex.albusair.utils.whereStringNotEqualTo
import com.dornebex.albusair.utils.whereDoubleEqualTo
import com.dornebex.albusair.utils.normalizeForSearch
import io.realm.Case
import io.realm.Realm
import io.realm.RealmQuery
import io.realm.Sort
import java.util.Date

class NgapRepositoryImpl(
    private val dateTimeProvider: DateTimeProvider,
    private val isolatedCareCommonNgapsProvider: Provider<List<String>>,
    private val realmExecutor: RealmExecutor,
) : NgapRuleRepository {

    /**
     * Joins each ngap to its NgapRule by ngapId and drops ngaps with no matching rule. Output
     * order follows the ngaps list.
     */
    private fun pairNgapsWithRules(
        realm: Realm,
        date: Date,
        cabinetId: String,
        ngaps: List<Ngap>,
    ): List<Pair<Ngap, NgapRule>> {
        // The rules are limited to the same cabinet and to the application date, so a rule outside
        // its date range, or with another activation state, never yields a pair.
        val rulesQuery = realm.queryOfType(NgapRule::class)
            .filterByCabinetIdOrEmpty(cabinetId)
            .filterByApplicationDate(date)
        // associate keeps the last rule for a duplicate ngapId, so if several rules match, the
        // pair gets only one of them. The rules are copied out of Realm so they stay usable after
        // execute returns.
        val ngapRules = rulesQuery.findAll().associate {
            it.ngapId to realm.copyFromRealm(it)
        }
        // distinctBy keeps the first pair for each cabinetObjId() value. Because searchNgapRules
        // puts its exact match at the head of the list, that match wins over any later duplicate.
        return ngaps.mapNotNull { ngap -> ngapRules[ngap.id]?.let { Pair(ngap, it) } }
            .distinctBy { (ngap, _) -> ngap.cabinetObjId() }
    }

    /**
     * Matches rules whose start/end application range overlaps the date and whose activationState
     * is 0 or 1. Rules with any other activationState are excluded.
     */
    private fun RealmQuery<NgapRule>.filterByApplicationDate(date: Date): RealmQuery<NgapRule> =
        this
            .whereDateRangeOverlaps(NgapRule::startApplicationDate, NgapRule::endApplicationDate, date)
            .whereIntIn(NgapRule::activationState, listOf(0, 1))

    /**
     * Merges three searches for one cabinet and speciality: an exact, case-insensitive name match;
     * a match on allowance code and optional coefficient; and a substring match on rule
     * designation or act name.
     */
    override fun searchNgapRules(
        cabinetId: String,
        specialityCode: SpecialityCode,
        query: String,
        date: Date,
    ): List<Pair<Ngap, NgapRule>> = realmExecutor.execute { realm ->
        // Search by ngap name
        val ngap = realm.queryOfType(Ngap::class)
            .filterByCabinetIdOrEmpty(cabinetId)
            .whereStringEqualToCased(Ngap::ngapName, query, Case.INSENSITIVE)
            .whereIntegerEqualTo(Ngap::specialityCode, specialityCode.rawValue)
            .findFirst()
            ?.let(realm::copyFromRealm)

        // Search by allowanceCode and/or coefficient
        val settingsAllowanceCodeAndCoefficient = let {
            // Splitting at the first run of spaces, digits, commas or dots, with limit 2, keeps
            // the leading code. For example, "XY 2,5" becomes the code "XY".
            val allowanceCode = query.split("[ 0-9,.]+".toRegex(), 2).first()
            val coefficient = try {
                query.removePrefix(allowanceCode).trim().replace(',', '.').toDouble()
            } catch (e: NumberFormatException) {
                null
            }

            realm.queryOfType(NgapRule::class)
                .filterByCabinetIdOrEmpty(cabinetId)
                .whereStringEqualToCased(
                    NgapRule::allowanceCodeList,
                    allowanceCode,
                    Case.INSENSITIVE,
                )
                .applyIf(coefficient != null) {
                    // This test is added only when a number was parsed, so a query with just a
                    // code matches rules of any coefficient.
                    whereDoubleEqualTo(NgapRule::coefficient, coefficient)
                }
        }.findAll().map { it.ngapId }
        // The rule matches only give ngap ids. This query turns them into acts of the requested
        // speciality.
        val ngapBySettings = realm.queryOfType(Ngap::class)
            .filterByCabinetIdOrEmpty(cabinetId)
            .whereStringIn(Ngap::id, settingsAllowanceCodeAndCoefficient)
            .whereIntegerEqualTo(Ngap::specialityCode, specialityCode.rawValue)
            .findAll()
            .map { realm.copyFromRealm(it) }

        // Search by NgapRule's normalizedDesignation
        val settingsNgapRuleDesignation = realm.queryOfType(NgapRule::class)
            .filterByCabinetIdOrEmpty(cabinetId)
            .applyIf(ngap != null) {
                // The exact name match is left out here because it is already first in the merged
                // list.
                whereStringNotEqualTo(NgapRule::ngapId, ngap?.id)
            }
            .whereStringContains(NgapRule::normalizedDesignation, query.normalizeForSearch(), Case.INSENSITIVE)
            .findAll()
            .map { realm.copyFromRealm(it) }
        // Acts whose id belongs to a designation match, or whose name contains the raw query,
        // sorted by name. The filter below drops acts already found by the allowance-code search,
        // so that group keeps its place ahead of them.
        val ngapBySettingsNgap = realm.queryOfType(Ngap::class)
            .filterByCabinetIdOrEmpty(cabinetId)
            .whereIntegerEqualTo(Ngap::specialityCode, specialityCode.rawValue)
            .sortByField(Ngap::ngapName, Sort.ASCENDING)
            .applyIf(ngap != null) {
                whereStringNotEqualTo(Ngap::id, ngap?.id)
            }
            .beginGroup()
            .whereStringIn(Ngap::id, settingsNgapRuleDesignation.map { it.ngapId })
            .or()
            .whereStringContains(Ngap::ngapName, query, Case.INSENSITIVE)
            .endGroup()
            .findAll()
            .map { realm.copyFromRealm(it) }
            .filter { ngapBySettingsNgap ->
                ngapBySettings.none { it.id == ngapBySettingsNgap.id }
            }

        // The order is exact match, then allowance-code matches, then designation/name matches. A
        // null exact match is dropped.
        val ngaps = listOf(ngap).mapNotNull { it } +
            ngapBySettings +
            ngapBySettingsNgap

        pairNgapsWithRules(
            realm = realm,
            date = date,
            cabinetId = cabinetId,
            ngaps = ngaps,
        )
    }

    /**
     * Looks up the provider's act names, sorts them by name, and then pairs them in a second
     * executor call, because findNgapsByNames runs its own execute.
     */
    override fun findNgapRules(cabinetId: String, date: Date): List<Pair<Ngap, NgapRule>> {
        return isolatedCareCommonNgapsProvider.get()
            .let { findNgapsByNames(it, cabinetId) }
            .sortedBy { it.ngapName }
            .let { ngaps ->
                realmExecutor.execute { realm ->
                    pairNgapsWithRules(
                        realm = realm,
                        date = date,
                        cabinetId = cabinetId,
                        ngaps = ngaps,
                    )
                }
            }
    }

    /**
     * Returns every rule of the act for the cabinet, whatever its application dates or activation
     * state.
     */
    override fun findRulesOfNgap(cabinetId: String, ngapId: String): List<NgapRule> {
        return realmExecutor.execute { realm ->
            realm.queryOfType(NgapRule::class)
                .filterByCabinetIdOrEmpty(cabinetId)
                .whereStringEqualToCased(NgapRule::ngapId, ngapId)
                .findAll()
                .map {
                    realm.copyFromRealm(it)
                }
        }
    }

    /**
     * Pairs every act of the speciality with its rule for the date, ordered by act name.
     */
    override fun findNgapRulesBySpeciality(
        cabinetId: String,
        specialityCode: SpecialityCode,
        date: Date,
    ): List<Pair<Ngap, NgapRule>> {
        return realmExecutor.execute { realm ->
            realm.queryOfType(Ngap::class)
                .filterByCabinetIdOrEmpty(cabinetId)
                .whereIntegerEqualTo(Ngap::specialityCode, specialityCode.rawValue)
                .sortByField(Ngap::ngapName, Sort.ASCENDING)
                .findAll()
                .map { realm.copyFromRealm(it) }
                .let { ngaps ->
                    pairNgapsWithRules(
                        realm = realm,
                        date = date,
                        cabinetId = cabinetId,
                        ngaps = ngaps,
                    )
                }
        }
    }

    /**
     * Realm returns these in its own order, not in the order of ngapNames. Names that match
     * nothing are simply absent.
     */
    override fun findNgapsByNames(ngapNames: List<String>, cabinetId: String): List<Ngap> {
        return realmExecutor.execute { realm ->
            realm.queryOfType(Ngap::class)
                .filterByCabinetIdOrEmpty(cabinetId)
                .whereStringIn(Ngap::ngapName, ngapNames)
                .findAll()
                .map { realm.copyFromRealm(it) }
        }
    }

    /**
     * Ranks the user's most used acts from recent TreatmentCare records, keeps at most four, and
     * pairs them with their rules.
     */
    override fun findNgapRulesForUser(cabinetId: String, specialityCode: SpecialityCode, userId: String, date: Date): List<Pair<Ngap, NgapRule>> {
        return realmExecutor.execute { realm ->
            val numberOfMinutesAgo = dateTimeProvider.now().addField(5, -60).startOfMinute()

            // Records are sorted newest first before counting. eachCount keeps the order in which
            // keys first appear, and sortedByDescending is stable, so on equal counts the more
            // recently used act comes first. For example, A×3 and B×3 with B used last gives B, A.
            realm.queryOfType(TreatmentCare::class)
                .whereStringEqualToCased(TreatmentCare::cabinetId, cabinetId)
                .whereStringEqualToCased(TreatmentCare::userStamp, userId)
                .whereFieldIsNotNull(TreatmentCare::ngapId)
                .greaterThanOrEqualTo(TreatmentCare::timeStamp.name, numberOfMinutesAgo)
                .sortByDateField(TreatmentCare::timeStamp, Sort.DESCENDING)
                .findAll()
                // The four ngaps the user used most often, most used first
                .groupingBy(TreatmentCare::ngapId)
                .eachCount()
                .toList()
                .sortedByDescending { it.second }
                .take(4)
                .map { it.first }
                .let { latestNgapsUserUsed ->
                    realm.queryOfType(Ngap::class)
                        .filterByCabinetIdOrEmpty(cabinetId)
                        .whereIntegerEqualTo(Ngap::specialityCode, specialityCode.rawValue)
                        .whereStringIn(Ngap::id, latestNgapsUserUsed)
                        .findAll()
                        .map { realm.copyFromRealm(it) }
                        .sortedBy { latestNgapsUserUsed.indexOf(it.id) }
                        .let { ngaps ->
                            pairNgapsWithRules(
                                realm = realm,
                                date = date,
                                cabinetId = cabinetId,
                                ngaps = ngaps,
                            )
                        }
                }
        }
    }

    /**
     * Never returns null. When no act matches, a new Ngap() is returned instead.
     */
    override fun findNgap(ngapId: String, cabinetId: String): Ngap {
        return realmExecutor.execute { realm ->
            realm.queryOfType(Ngap::class)
                .filterByCabinetIdOrEmpty(cabinetId)
                .whereStringEqualToCased(Ngap::id, ngapId)
                .findFirst()
                ?.let { realm.copyFromRealm(it) }
                ?: Ngap()
        }
    }

    /**
     * The result order is Realm's, not the order of ngapIds. Unknown ids are skipped.
     */
    override fun findNgapsByIds(ngapIds: List<String>, cabinetId: String): List<Ngap> {
        return realmExecutor.execute { realm ->
            realm.queryOfType(Ngap::class)
                .filterByCabinetIdOrEmpty(cabinetId)
                .whereStringIn(Ngap::id, ngapIds)
                .findAll()
                .map { realm.copyFromRealm(it) }
        }
    }

    /**
     * Returns the first rule that matches the ngap, cabinet and application date, or null when
     * none does. If several match, only one is returned.
     */
    override fun findNgapRule(cabinetId: String, ngapId: String?, date: Date): NgapRule? {
        return realmExecutor.execute { realm ->
            realm.queryOfType(NgapRule::class)
                .filterByCabinetIdOrEmpty(cabinetId)
                .whereStringEqualToCased(NgapRule::ngapId, ngapId)
                .filterByApplicationDate(date)
                .findFirst()
                ?.let {
                    // The rule is copied out so it stays usable after execute returns.
                    realm.copyFromRealm(it)
                }
        }
    }
}
