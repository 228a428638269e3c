/*
 * Answers cabinet configuration lookups: which public holiday types apply to a cabinet, and which
 * stored parameter record of each kind applies to it. Holiday types are derived by mapping each
 * active health professional to country codes, then to holiday types, and keeping only types the
 * cabinet has a matching holiday record for. Each parameter getter runs inside the realm executor,
 * queries by the given cabinet id, then by an empty cabinet id, and returns a detached copy of the
 * first hit. The prescription, invoicing and agenda getters also pass the current user's
 * speciality code to a narrowing step, while the other three pass nulls there.
 */
package app.cabinet.parameters

import com.dornebex.albusair.models.core.Hp
import com.dornebex.albusair.models.core.parameters.AgendaAndPlanningParameter
import com.dornebex.albusair.models.core.parameters.CndaParameter
import com.dornebex.albusair.models.core.parameters.InvoicingParameter
import com.dornebex.albusair.models.core.parameters.PrescriptionParameter
import com.dornebex.albusair.models.core.parameters.StsParameter
import com.dornebex.albusair.models.core.parameters.SubstituteParameter
import com.dornebex.albusair.models.enums.prescriptions.PublicHolidayType
import com.dornebex.albusair.models.enums.prescriptions.SpecialityCode
import com.dornebex.albusair.models.locality
import com.dornebex.albusair.utils.contains
import com.dornebex.albusair.utils.queryOfType
import com.dornebex.albusair.utils.whenBothNotNull
import com.dornebex.albusair.utils.whereCabinetIdEquals
import com.dornebex.albusair.utils.whereIntegerEqualTo
import app.realm.migration.RealmExecutor
import app.mapping.api.Transform
import app.data2.CabinetDataRepository
import app.data2.CabinetParameterRepository
import app.data2.UserContext
import kotlin.reflect.KProperty1

/**
 * Every dependency is a constructor val and the class keeps no other state, so each call reads
 * current data from the repositories and the realm.
 */
class CabinetParameterRepositoryImpl(
    private val cabinetRepository: CabinetDataRepository,
    private val invoicingNumberToCountryCodeMapper: Transform<String, Int?>,
    private val zipCodeToCountryCodeMapper: Transform<String, Int?>,
    private val countryCodeToPublicHolidayTypeMapper: Transform<Int?, List<PublicHolidayType>>,
    private val hpToInvoicingNumberMapper: Transform<Hp, String>,
    private val userRepository: UserContext,
    private val realmExecutor: RealmExecutor) : CabinetParameterRepository {

    // region getPublicHolidays
    override fun getPublicHolidayTypes(cabinetId: String)
            : Set<PublicHolidayType>
    {
        // Loaded once, before the pipeline, so the final filter checks every candidate type
        // against the same list instead of querying per type.
        val cabinetPublicHolidays = cabinetRepository.findPublicHolidays(cabinetId)

        // Each active professional yields two country codes, one from the invoicing number and one
        // from the zip code, and either may be null. With codes 1 and 2, two professionals giving
        // [1, 1] and [1, null] collapse through distinct to [1, null]. Each remaining code, null
        // included, maps to a list of holiday types. NONE is dropped, and a type survives only if
        // some cabinet holiday has that raw value and a null activated field. toSet removes types
        // produced by more than one code.
        return cabinetRepository.findHpsExcludingInactive(cabinetId)
            .flatMap {
                // Derived per professional, so professionals with different invoicing numbers can
                // contribute different country codes.
                val invoicingNumber = hpToInvoicingNumberMapper.apply(it)
                // A missing locality or zip code becomes an empty string, so the zip mapper always
                // receives a non-null input.
                listOf(
                    invoicingNumberToCountryCodeMapper.apply(invoicingNumber),
                    zipCodeToCountryCodeMapper.apply(it.locality()?.zipCode.orEmpty())
                )
            }.distinct()
            .flatMap { countryCode -> countryCodeToPublicHolidayTypeMapper.apply(countryCode) }
            .filter { it != PublicHolidayType.NONE }
            .filter { type ->
                cabinetPublicHolidays.contains { this.type == type.rawValue && activated == null }
            }.toSet()
    }
    // endregion

    // region PrescriptionParameter
    override fun getPrescriptionParameter(cabinetId: String): PrescriptionParameter? {
        // The property reference names the stored column to compare against the user's speciality
        // raw integer.
        val field = PrescriptionParameter::specialityCode
        // Read once per call and captured by both queries, so the cabinet-specific and empty-id
        // lookups narrow by the same speciality, which may be null.
        val value = userRepository.specialityCode

        // the entry stored under an empty cabinet id is used when the cabinet has none of its own
        return realmExecutor.execute { realm ->
            realm.queryOfType<PrescriptionParameter>()
                .whereCabinetIdEquals(cabinetId)
                .also { q -> whenBothNotNull(field, value) { field, value -> q.whereIntegerEqualTo(field, value.rawValue) } }
                .findFirst()?.let(realm::copyFromRealm)
                ?: realm.queryOfType<PrescriptionParameter>()
                    .whereCabinetIdEquals("")
                    .also { q -> whenBothNotNull(field, value) { field, value -> q.whereIntegerEqualTo(field, value.rawValue) } }
                    .findFirst()?.let(realm::copyFromRealm)
        }
    }
    // endregion

    // region InvoicingParameter
    override fun getInvoicingParameter(cabinetId: String): InvoicingParameter? {
        val field = InvoicingParameter::specialityCode
        val value = userRepository.specialityCode

        // Same two-step lookup as for prescriptions, applying identical speciality narrowing to
        // both queries. When several records match, findFirst keeps only the first one the query
        // returns. copyFromRealm hands back a copy that is not tied to the realm instance used
        // inside execute.
        return realmExecutor.execute { realm ->
            realm.queryOfType<InvoicingParameter>()
                .whereCabinetIdEquals(cabinetId)
                .also { q -> whenBothNotNull(field, value) { field, value -> q.whereIntegerEqualTo(field, value.rawValue) } }
                .findFirst()?.let(realm::copyFromRealm)
                ?: realm.queryOfType<InvoicingParameter>()
                    .whereCabinetIdEquals("")
                    .also { q -> whenBothNotNull(field, value) { field, value -> q.whereIntegerEqualTo(field, value.rawValue) } }
                    .findFirst()?.let(realm::copyFromRealm)
        }
    }
    // endregion

    // region SubstituteParameter
    override fun getSubstituteParameter(cabinetId: String): SubstituteParameter? {
        // Narrows only by cabinet id: the speciality step receives explicit nulls typed to this
        // parameter's property and to SpecialityCode, not a stored column.
        return realmExecutor.execute { realm ->
            realm.queryOfType<SubstituteParameter>()
                .whereCabinetIdEquals(cabinetId)
                .also { q -> whenBothNotNull(null as KProperty1<SubstituteParameter, Int>?, null as SpecialityCode?) { field, value -> q.whereIntegerEqualTo(field, value.rawValue) } }
                .findFirst()?.let(realm::copyFromRealm)
                ?: realm.queryOfType<SubstituteParameter>()
                    .whereCabinetIdEquals("")
                    .also { q -> whenBothNotNull(null as KProperty1<SubstituteParameter, Int>?, null as SpecialityCode?) { field, value -> q.whereIntegerEqualTo(field, value.rawValue) } }
                    .findFirst()?.let(realm::copyFromRealm)
        }
    }
    // endregion

    // region CndaParameter
    override fun getCndaParameter(cabinetId: String): CndaParameter? {
        // Same cabinet-id-only lookup as for substitute parameters, with typed nulls for the
        // speciality step.
        return realmExecutor.execute { realm ->
            realm.queryOfType<CndaParameter>()
                .whereCabinetIdEquals(cabinetId)
                .also { q -> whenBothNotNull(null as KProperty1<CndaParameter, Int>?, null as SpecialityCode?) { field, value -> q.whereIntegerEqualTo(field, value.rawValue) } }
                .findFirst()?.let(realm::copyFromRealm)
                ?: realm.queryOfType<CndaParameter>()
                    .whereCabinetIdEquals("")
                    .also { q -> whenBothNotNull(null as KProperty1<CndaParameter, Int>?, null as SpecialityCode?) { field, value -> q.whereIntegerEqualTo(field, value.rawValue) } }
                    .findFirst()?.let(realm::copyFromRealm)
        }
    }
    // endregion

    // region StsParameter
    override fun getStsParameter(cabinetId: String): StsParameter? {
        // Same cabinet-id-only lookup, returning a detached copy of the first matching record or
        // null when neither query finds one.
        return realmExecutor.execute { realm ->
            realm.queryOfType<StsParameter>()
                .whereCabinetIdEquals(cabinetId)
                .also { q -> whenBothNotNull(null as KProperty1<StsParameter, Int>?, null as SpecialityCode?) { field, value -> q.whereIntegerEqualTo(field, value.rawValue) } }
                .findFirst()?.let(realm::copyFromRealm)
                ?: realm.queryOfType<StsParameter>()
                    .whereCabinetIdEquals("")
                    .also { q -> whenBothNotNull(null as KProperty1<StsParameter, Int>?, null as SpecialityCode?) { field, value -> q.whereIntegerEqualTo(field, value.rawValue) } }
                    .findFirst()?.let(realm::copyFromRealm)
        }
    }
    // endregion

    // region AgendaAndPlanningParameter
    override fun getAgendaAndPlanningParameter(cabinetId: String): AgendaAndPlanningParameter? {
        // Uses the same speciality column reference as the prescription and invoicing getters.
        val field = AgendaAndPlanningParameter::specialityCode
        // A change of speciality in the user context can select a different record on the next
        // call, since nothing here is cached.
        val value = userRepository.specialityCode

        // Returns null only when both the cabinet-specific query and the empty-id query find no
        // record for the user's speciality.
        return realmExecutor.execute { realm ->
            realm.queryOfType<AgendaAndPlanningParameter>()
                .whereCabinetIdEquals(cabinetId)
                .also { q -> whenBothNotNull(field, value) { field, value -> q.whereIntegerEqualTo(field, value.rawValue) } }
                .findFirst()?.let(realm::copyFromRealm)
                ?: realm.queryOfType<AgendaAndPlanningParameter>()
                    .whereCabinetIdEquals("")
                    .also { q -> whenBothNotNull(field, value) { field, value -> q.whereIntegerEqualTo(field, value.rawValue) } }
                    .findFirst()?.let(realm::copyFromRealm)
        }
    }
    // endregion
}
