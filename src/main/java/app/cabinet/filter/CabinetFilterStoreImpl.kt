/*
 * Persists cabinet filter choices in SharedPreferences under keys scoped by the session user id
 * and preferencesKey, and checks the selections against the user's current cabinets when they are
 * read. Reads of HP or zone ids go through loadSelectedIds, which keeps only stored ids of the
 * user's cabinets, discards a stored set that matches none of them, and otherwise falls back to
 * defaults from HpExecuteRepository. buildHpSummary and buildZoneSummary resolve those ids to
 * models and join their initials into spannable text. Nothing is cached, so getters recompute from
 * preferences and repositories on every call, and a session change moves every key to the new
 * user's values.
 */
package app.cabinet.filter

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import app.agenda.filter2.AgendaFilterType
import app.data2.CabinetDataRepository
import app.data2.CabinetModelRepository
import app.data2.HpExecuteRepository
import app.ids.ColorRes
import app.ids.ResourceIds
import app.order.SortOrder
import app.session.SessionRepository
import com.dornebex.albusair.deciders.feature.FeatureDecider
import com.dornebex.albusair.deciders.feature.FeatureDecider.Feature
import com.dornebex.albusair.models.core.CabinetPractitioner
import com.dornebex.albusair.models.core.HpExecute
import com.dornebex.albusair.models.core.Zone
import com.dornebex.albusair.models.physicalHp
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.utils.emptyToNullSet
import com.dornebex.albusair.utils.filterIf
import com.dornebex.albusair.utils.parseColorOrNull
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class CabinetFilterStoreImpl(
    private val featureStateDecider: FeatureDecider,
    private val sharedPreferences: SharedPreferences,
    private val modelResolver: CabinetModelRepository,
    private val cabinetRepository: CabinetDataRepository,
    private val hpExecuteRepository: HpExecuteRepository,
    private val sessionRepository: SessionRepository,
    private val preferencesKey: String
) : CabinetFilterStore, KoinComponent {

    private companion object

    /**
     * Example: the user owns cabinets A and B and the stored set holds keys for A and C; only the
     * A entries are kept. If every stored key belongs to C, the key is removed and the method
     * calls itself. Because apply() updates the in-memory preferences at once, the second call
     * sees no stored value and takes a default branch, so it never recurses again.
     */
    private fun loadSelectedIds(filter: AgendaFilterType): Set<CabinetObjIdentifier> {
        val storedKey = when (filter) {
            AgendaFilterType.HP -> hpExecutesKey()
            AgendaFilterType.ZONE -> zonesKey()
        }

        // Separates "never saved" from "saved", because only the unsaved case falls back to the
        // repository defaults.
        val hasStoredValue = sharedPreferences.contains(storedKey)
        val cabinetIds = loadCabinetIds()

        val selectedObjIds: List<CabinetObjIdentifier>

        if (hasStoredValue) {
            val storedKeys = sharedPreferences.getStringSet(storedKey, null)?.emptyToNullSet()
            // Entries that fromPrimaryKey cannot parse are dropped by mapNotNull.
            val parsedObjIds = storedKeys?.mapNotNull(CabinetObjIdentifier.CREATOR::fromPrimaryKey)

            // A null here gives an empty selection rather than the defaults.
            selectedObjIds = if (parsedObjIds == null) {
                emptyList()
            } else {
                val cabinetIdsFromStorage = parsedObjIds.map(CabinetObjIdentifier::cabinetId)
                // One matching cabinet is enough to keep the stored set, but entries of cabinets
                // the user does not own are still filtered out below.
                val hasOverlappingIds = cabinetIds.intersect(cabinetIdsFromStorage.toSet()).isNotEmpty()

                if (hasOverlappingIds) {
                    parsedObjIds.filter { it.cabinetId in cabinetIds }
                } else {
                    // The stored ids belong to none of the user's cabinets: drop them and fall back to the defaults.
                    sharedPreferences.edit().remove(storedKey).apply()
                    return loadSelectedIds(filter)
                }
            }
        } else if (preferencesKey == "checklist") {
            // With nothing stored, the checklist screen defaults to the results of both
            // findInactiveHpExecutes and findActiveHpExecutes for each cabinet; union removes
            // executes returned by both calls.
            selectedObjIds = cabinetIds
                .flatMap { cabinetId ->
                    val activeHpExecutes = hpExecuteRepository.findInactiveHpExecutes(cabinetId)
                    val inactiveHpExecutes = hpExecuteRepository.findActiveHpExecutes(cabinetId)

                    activeHpExecutes union inactiveHpExecutes
                }
                .map(HpExecute::cabinetObjId)
        } else {
            // Every other preferencesKey defaults to the findInactiveHpExecutes results alone.
            selectedObjIds = cabinetIds
                .flatMap(hpExecuteRepository::findInactiveHpExecutes)
                .map(HpExecute::cabinetObjId)
        }

        // For the HP filter an id is kept only when its execute resolves and physicalHp() reports
        // isInactive false; comparing with == false also drops ids whose execute or physical HP is
        // null.
        return selectedObjIds
            .filterIf(filter == AgendaFilterType.HP) {
                val hpExecute = modelResolver.findHpExecute(
                    it.objectId,
                    it.cabinetId
                )

                hpExecute?.physicalHp()?.isInactive == false
            }
            .toSet()
    }

    /**
     * No session or no user id gives an empty list, so loadSelectedIds then treats any stored
     * selection as foreign and removes it.
     */
    private fun loadCabinetIds(): List<String> {
        val userId = sessionRepository.getSession()?.userId

        return userId?.let { cabinetRepository.findCabinetsByUser(userId) }
            ?.map { it.id }
            ?: emptyList()
    }

    private fun getStringSetOrEmpty(key: String): Set<String> =
        sharedPreferences.getStringSet(key, null) ?: setOf()

    /**
     * Each user and each preferencesKey keep separate values; with no session, format writes the
     * text null in place of the user id, so all such calls share one set of keys.
     */
    private fun filterKey(): String =
        "%s-%s-filter".format(sessionRepository.getSession()?.userId, preferencesKey)

    private fun hpExecutesKey(): String =
        "%s-%s-hp-executes-ids".format(sessionRepository.getSession()?.userId, preferencesKey)

    private fun inactiveCabinetsKey(): String =
        "%s-%s-inactive-cabinets-ids".format(sessionRepository.getSession()?.userId, preferencesKey)

    private fun orderTypeKey(): String =
        "%s-%s-order-type".format(sessionRepository.getSession()?.userId, preferencesKey)

    private fun cabinetsKey(): String =
        "%s-%s-cabinets-ids".format(sessionRepository.getSession()?.userId, preferencesKey)

    private fun zonesKey(): String =
        "%s-%s-zones-ids".format(sessionRepository.getSession()?.userId, preferencesKey)

    /**
     * Example: selected {a1} plus cabinet B saved as inactive, with executes b1 and b2, gives {a1,
     * b1, b2}. Inactive ids that are not among the user's cabinets add nothing, and the set
     * removes duplicates.
     */
    private fun loadHpExecuteObjIds(): Set<CabinetObjIdentifier> {
        val disabledCabinetIds = getInactiveCabinetIds()
        val result = mutableSetOf<CabinetObjIdentifier>()

        result += loadSelectedIds(AgendaFilterType.HP)
        result += loadCabinetIds()
            .filter { it in disabledCabinetIds }
            .flatMap(hpExecuteRepository::findHpExecutesOfCabinet)
            .map(HpExecute::cabinetObjId)

        return result
    }

    /**
     * Stored as key strings that loadSelectedIds parses back with fromPrimaryKey.
     */
    override fun saveHpExecuteIds(hpExecuteIds: Set<CabinetObjIdentifier>) {
        sharedPreferences.edit()
            .putStringSet(hpExecutesKey(), hpExecuteIds.map(CabinetObjIdentifier::key).toSet())
            .apply()
    }

    override fun saveFilter(filter: AgendaFilterType) {
        // Saved by ordinal, so reordering AgendaFilterType changes what stored numbers mean;
        // getFilter maps an unknown ordinal back to HP.
        sharedPreferences.edit().putInt(filterKey(), filter.ordinal).apply()
    }

    /**
     * Zones that no longer resolve are skipped. The rest are sorted by initials, joined with
     * single spaces, and get no colour.
     */
    override fun buildZoneSummary(): SpannableStringBuilder =
        getZoneObjIds()
            .mapNotNull { it -> modelResolver.findZone(it.objectId, it.cabinetId) }
            .sortedWith(ZoneInitialsComparator)
            .joinTo(SpannableStringBuilder(), separator = " ", transform = ZoneInitialsText)

    /**
     * A plain sum of three sizes: an id saved in more than one of these sets is counted once per
     * set.
     */
    override fun countSelected(): Int =
        getHpObjIds().size + getCabinetIds().size + getInactiveCabinetIds().size

    /**
     * Uses loadHpExecuteObjIds, so executes of inactive cabinets appear too. Example: executes e1
     * and e2 of practitioner AB and e3 of CD resolve to three entries, distinctBy collapses them
     * to AB and CD, and the result reads "AB CD". Entries with empty initials are dropped before
     * sorting.
     */
    override fun buildHpSummary(): SpannableStringBuilder {
        val cabinetIds = loadCabinetIds()
        val builder = loadHpExecuteObjIds()
            .mapNotNull { modelResolver.findHpExecute(it.objectId, it.cabinetId) }
            .asSequence()
            .mapNotNull(HpExecuteToHp)
            .distinctBy(HpToObjIdentifier)
            .filter(HasInitials)
            .sortedWith(HpInitialsComparator)
            .joinTo(SpannableStringBuilder(), separator = " ", transform = HpInitialsSpan)

        // The label is added only when a saved cabinet id still belongs to the user, and the space
        // only follows existing initials, so the text never starts with a space.
        if (getCabinetIds().any { it in cabinetIds }) {
            if (builder.isNotEmpty()) {
                builder.append(" ")
            }
            // Context is resolved from the Koin container rather than passed to the constructor.
            val context = get<Context>()
            val text = context.getString(ResourceIds.cabinets_label)
            val span = ForegroundColorSpan(ContextCompat.getColor(context, ColorRes.cabinets_label_text))

            // The span covers only the appended label, so the coloured initials before it keep
            // their own colours.
            builder.append(text, span, SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE)
        }

        return builder
    }

    override fun saveOrderType(orderType: SortOrder) {
        sharedPreferences.edit().putInt(orderTypeKey(), orderType.ordinal).apply()
    }

    override fun saveInactiveCabinetIds(cabinetIds: Set<String>) {
        sharedPreferences.edit().putStringSet(inactiveCabinetsKey(), cabinetIds.toSet()).apply()
    }

    override fun saveCabinetIds(cabinetIds: Set<String>) {
        sharedPreferences.edit().putStringSet(cabinetsKey(), cabinetIds.toSet()).apply()
    }

    override fun saveZoneIds(zoneIds: Set<CabinetObjIdentifier>) {
        sharedPreferences.edit().putStringSet(zonesKey(), zoneIds.map(CabinetObjIdentifier::key).toSet()).apply()
    }

    override fun getInactiveCabinetIds(): Set<String> =
        getStringSetOrEmpty(inactiveCabinetsKey())

    override fun getAllObjIds(): Set<CabinetObjIdentifier> =
        loadHpExecuteObjIds()

    override fun getZoneObjIds(): Set<CabinetObjIdentifier> =
        loadSelectedIds(AgendaFilterType.ZONE)

    /**
     * With CABINET_FEATURE_SET enabled the saved choice is ignored and HP is always returned.
     * Otherwise a missing key reads HP's ordinal, and an out-of-range ordinal also falls back to
     * HP.
     */
    override fun getFilter(): AgendaFilterType =
        if (featureStateDecider.isEnabled(Feature.CABINET_FEATURE_SET)) {
            AgendaFilterType.HP
        } else {
            AgendaFilterType.values().getOrNull(
                sharedPreferences.getInt(
                    filterKey(),
                    AgendaFilterType.HP.ordinal
                )
            )
                ?: AgendaFilterType.HP
        }

    /**
     * Same ordinal scheme as getFilter: a missing key or an out-of-range ordinal gives
     * FROM_NEWEST.
     */
    override fun getOrderType(): SortOrder =
        SortOrder.values().getOrNull(sharedPreferences.getInt(orderTypeKey(), SortOrder.FROM_NEWEST.ordinal))
            ?: SortOrder.FROM_NEWEST

    override fun getHpObjIds(): Set<CabinetObjIdentifier> =
        loadSelectedIds(AgendaFilterType.HP)

    override fun getCabinetIds(): Set<String> =
        getStringSetOrEmpty(cabinetsKey())

    /**
     * Executes whose physicalHp() is null are dropped by the mapNotNull in buildHpSummary.
     */
    private object HpExecuteToHp : (HpExecute) -> CabinetPractitioner? {
        override fun invoke(hpExecute: HpExecute): CabinetPractitioner? =
            hpExecute.physicalHp()
    }

    /**
     * Key for distinctBy, so one CabinetPractitioner appears once however many executes lead to
     * it.
     */
    private object HpToObjIdentifier : (CabinetPractitioner) -> CabinetObjIdentifier {
        override fun invoke(hp: CabinetPractitioner): CabinetObjIdentifier =
            hp.cabinetObjId()
    }

    private object HasInitials : (CabinetPractitioner) -> Boolean {
        override fun invoke(hp: CabinetPractitioner): Boolean =
            hp.initials.isNotEmpty()
    }

    private object HpInitialsComparator : Comparator<CabinetPractitioner> {
        override fun compare(a: CabinetPractitioner, b: CabinetPractitioner): Int =
            compareValues(a.initials, b.initials)
    }

    /**
     * Colours all of the initials with the agenda colour, or white when parseColorOrNull returns
     * null.
     */
    private object HpInitialsSpan : (CabinetPractitioner) -> CharSequence {
        override fun invoke(hp: CabinetPractitioner): CharSequence =
            SpannableStringBuilder(hp.initials).apply {
                setSpan(
                    ForegroundColorSpan(hp.agendaColor.parseColorOrNull() ?: Color.WHITE),
                    0,
                    length,
                    SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
    }

    private object ZoneInitialsComparator : Comparator<Zone> {
        override fun compare(a: Zone, b: Zone): Int =
            compareValues(a.initials, b.initials)
    }

    /**
     * Unlike the HP summary, zone initials get no colour span.
     */
    private object ZoneInitialsText : (Zone) -> CharSequence {
        override fun invoke(zone: Zone): CharSequence =
            SpannableStringBuilder(zone.initials)
    }
}
