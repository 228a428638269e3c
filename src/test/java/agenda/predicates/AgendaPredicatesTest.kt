/*
 * Checks the agenda's appointment tag predicates against contexts built around one fixed
 * appointment instant. Each test changes only the fields under test through the context helper and
 * leaves every other field at a neutral default, so each outcome depends only on those fields.
 * Boundaries are probed with whole-day or single-millisecond offsets from the appointment.
 * Predicates meant to exclude each other are asserted together on the same context, so a case
 * where both hold would show up.
 */
package agenda.predicates

import com.dornebex.albusair.models.enums.Situation
import com.dornebex.albusair.models.enums.prescriptions.CareLocationType
import com.dornebex.albusair.models.enums.rdvs.RdvTreatmentCareState
import com.dornebex.albusair.models.enums.rdvs.RdvType
import com.dornebex.albusair.resolvers.agenda.RdvTagResolver.RdvContext
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import invoice.secure.InvoiceToSecureProvider
import invoice.secure.InvoiceToSecureProvider.HasInvoiceToSecureState
import org.junit.Assert.assertEquals
import org.junit.Test
import predicate.Predicate
import java.util.Date
import java.util.concurrent.TimeUnit

/** The agenda's tag rules, each read from an appointment's context. */
class AgendaPredicatesTest {
    /**
     * Every date in these tests is an offset from this instant, so each boundary case differs from
     * it by whole days or by one millisecond.
     */
    private val rdvDate = Date(1_767_261_600_000) // 2026-01-01 10:00 UTC
    /**
     * One day in milliseconds, used to scale those offsets.
     */
    private val day = TimeUnit.DAYS.toMillis(1)

    /**
     * Builds a context where only the listed fields vary. The identifiers are fixed to cabinet-1,
     * rdv-1 and patient-1, and the location defaults to DOMICILE. Every other collection is empty,
     * so a predicate reading an unset field sees an empty or null value.
     */
    private fun context(
        rtcStates: Set<RdvTreatmentCareState> = emptySet(),
        careEndDates: List<Date> = emptyList(),
        situation: Situation = Situation.ACTIVE,
        deathDate: Date? = null,
        lastRdvDates: Map<String, Date?> = emptyMap(),
    ) = RdvContext(
        cabinetId = "cabinet-1", rdvId = "rdv-1", date = rdvDate, location = CareLocationType.DOMICILE, rtcStates = rtcStates,
        careEndDates = careEndDates, patientId = "patient-1", amoSupportId = "", patientSituation = situation, patientDeathDate = deathDate,
        rallenoRead = false, ngaps = emptySet(), patientPeriodTypes = emptySet(), invoiceToSecureIds = emptySet(),
        lastRdvDateByPrescriptionIds = lastRdvDates, remainingSeancesByPrescriptionIds = emptyMap(), prescriptionIds = emptySet(),
        type = RdvType.PATIENT, timestamp = null, postItIds = emptyList(),
    )

    @Test
    fun aPrescriptionIsStaleOnlyWhenItsLastVisitIsMoreThanFifteenDaysBeforeTheAppointment() {
        val stale = HasStaleDatePredicate()
        // Exactly fifteen days before is not stale, but one millisecond earlier is, so the bound
        // is strict.
        assertEquals(false, stale.apply(context(lastRdvDates = mapOf("p" to Date(rdvDate.time - 15 * day)))))
        assertEquals(true, stale.apply(context(lastRdvDates = mapOf("p" to Date(rdvDate.time - 15 * day - 1)))))
        // A prescription with no known last visit date is not counted as stale.
        assertEquals(false, stale.apply(context(lastRdvDates = mapOf("p" to null))))
    }

    @Test
    fun chargedAndNotChargedNeverHoldTogether() {
        val charged = HasChargedStatePredicate()
        val notCharged = HasNoChargedStatePredicate()
        // CHARGED_NOT_DONE present alongside CHARGED does not stop the charged tag.
        val both = context(rtcStates = setOf(RdvTreatmentCareState.CHARGED_NOT_DONE, RdvTreatmentCareState.CHARGED))
        assertEquals(listOf(true, false), listOf(charged.apply(both), notCharged.apply(both)))
        // CHARGED_FOR_ARCHIVED alone is not counted as charged, yet it makes the not-charged tag
        // hold.
        val archivedOnly = context(rtcStates = setOf(RdvTreatmentCareState.CHARGED_FOR_ARCHIVED))
        assertEquals(listOf(false, true), listOf(charged.apply(archivedOnly), notCharged.apply(archivedOnly)))
        // With no care states at all, neither tag applies, so the two are exclusive but not
        // complementary.
        assertEquals(listOf(false, false), listOf(charged.apply(context()), notCharged.apply(context())))
    }

    @Test
    fun careEndingTheSameDayOrWithinTheWeekIsFlaggedUnlessItIsTheLastVisit() {
        // An end one hour after the appointment matches, while one a full day later does not.
        assertEquals(true, HasDateMatchingPredicate().apply(context(careEndDates = listOf(Date(rdvDate.time + 3_600_000)))))
        assertEquals(false, HasDateMatchingPredicate().apply(context(careEndDates = listOf(Date(rdvDate.time + day)))))
        // Six days ahead is inside the window. The wrapped predicate given to
        // HasNonLastDatePredicate decides whether this is the last visit, and a true answer
        // suppresses the tag.
        val inSixDays = context(careEndDates = listOf(Date(rdvDate.time + 6 * day)))
        assertEquals(true, HasNonLastDatePredicate(Predicate.fromBlock { _: RdvContext -> false }).apply(inSixDays))
        assertEquals(false, HasNonLastDatePredicate(Predicate.fromBlock { _: RdvContext -> true }).apply(inSixDays))
        // Nine days ahead is outside the window, so the tag stays off even when the visit is not
        // the last.
        assertEquals(false, HasNonLastDatePredicate(Predicate.fromBlock { _: RdvContext -> false }).apply(context(careEndDates = listOf(Date(rdvDate.time + 9 * day)))))
    }

    @Test
    fun onlyAPatientDeadBeforeTheAppointmentIsFlagged() {
        val deadBefore = IsDeadBeforePredicate()
        // A death one day before the appointment is flagged, but a death at the appointment
        // instant itself is not, so the comparison is strict.
        assertEquals(true, deadBefore.apply(context(situation = Situation.DEAD, deathDate = Date(rdvDate.time - day))))
        assertEquals(false, deadBefore.apply(context(situation = Situation.DEAD, deathDate = rdvDate)))
        // A DEAD situation without a death date is not flagged.
        assertEquals(false, deadBefore.apply(context(situation = Situation.DEAD)))
        // A past death date is ignored unless the situation is DEAD.
        assertEquals(false, deadBefore.apply(context(situation = Situation.INACTIVE, deathDate = Date(rdvDate.time - day))))
    }

    @Test
    fun anInvoiceToSecureIsRequiredWhenItIsMineAndUnpaidOnlyWhenItIsSomeoneElsesAlone() {
        // Each input pair is (me, others) for the provider's answer, and each result pairs the
        // required tag with the unpaid tag.
        val tags = listOf(false to false, false to true, true to false, true to true).map { (me, others) ->
            val invoices = object : InvoiceToSecureProvider {
                // The fake raises its flags only when asked about patient-1, which is the patient
                // of the context.
                override fun checkInvoiceToSecure(patientId: CabinetObjIdentifier) =
                    HasInvoiceToSecureState(me = me && patientId.objectId == "patient-1", others = others && patientId.objectId == "patient-1")
            }
            InvoiceRequiredPredicate(invoices).apply(context()) to InvoiceUnpaidPredicate(invoices).apply(context())
        }

        // Required follows me alone. Unpaid holds only when others is set and me is not, so when
        // both are set only the required tag applies.
        assertEquals(listOf(false to false, false to true, true to false, true to false), tags)
    }

    @Test
    fun homeLikeAndCabinetLocationsNeverOverlap() {
        // Every CareLocationType entry is run through the home predicate, which is built on
        // IsHomeLikeLocationPredicate, and through the cabinet predicate.
        val home = HasHomeLocationPredicate(IsHomeLikeLocationPredicate())
        val byLocation = CareLocationType.entries.associateWith { location ->
            val rdv = context().copy(location = location)
            home.apply(rdv) to IsCabinetLocationPredicate().apply(rdv)
        }

        // Exactly these three locations count as home and only CABINET counts as cabinet. The sets
        // are disjoint, and any other location gets neither tag.
        assertEquals(setOf(CareLocationType.DOMICILE, CareLocationType.IF_SANS_IK, CareLocationType.IK_SANS_IF), byLocation.filterValues { it.first }.keys)
        assertEquals(setOf(CareLocationType.CABINET), byLocation.filterValues { it.second }.keys)
    }
}
