/*
 * Exercises three Koin-provided services on data written through the RealmExecutor. The attendance
 * helper stores an appointment and its cares, then asks the status mapper for that appointment by
 * practice and id. The state-button test feeds bare agenda rows to the next-state mapper. The SMS
 * test stores patients and gives the summarizer rows that reference them. Every test needs the
 * session and Koin context that setUp opens and tearDown stops.
 */
package app.scenes.mappers

import app.rdv.agenda.PatientPhones
import app.rdv.agenda.RdvAgendaRow
import app.rdv.agenda2.PatientContactSummarizer
import app.realm.migration.RealmExecutor
import attendance.AttendanceStatus
import com.dornebex.albusair.models.core.Patient
import com.dornebex.albusair.models.enums.rdvs.RdvState
import com.dornebex.albusair.models.enums.rdvs.RdvType
import com.dornebex.albusair.models.enums.rdvs.RtcDoneState
import com.dornebex.albusair.models.rdv.Rdv
import com.dornebex.albusair.models.rdv.RdvTreatmentCare
import com.dornebex.albusair.openSession
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import java.util.Date

/** The attendance rules the agenda rests on: an appointment's state from its cares, the state button's next state, the SMS's recipients. */
@RunWith(RobolectricTestRunner::class)
class AttendanceRulesTest {

    @Before
    fun setUp() {
        // Starts Koin and signs in, so the services and the cabinet-1 data below resolve.
        openSession()
    }

    @After
    fun tearDown() = stopKoin()

    /** Stores an appointment with one care per given state; returns its attendance. */
    private fun attendance(id: String, vararg cares: RtcDoneState, rdvState: RdvState = RdvState.TODO): AttendanceStatus {
        // The appointment and all its cares are written in one transaction before the mapper reads
        // them.
        GlobalContext.get().get<RealmExecutor>().execute { realm ->
            realm.executeTransaction {
                it.copyToRealmOrUpdate(Rdv().apply { cabinetId = "cabinet-1"; this.id = id; type = RdvType.PATIENT.rawValue; rdvDateTime = Date(1_767_261_600_000); state = rdvState.rawValue })
                // Care ids are the appointment id plus "-care-" and the index, for example
                // "att-done-care-1", so each care is a separate row linked back by rdvId.
                cares.forEachIndexed { i, care -> it.copyToRealmOrUpdate(RdvTreatmentCare().apply { cabinetId = "cabinet-1"; this.id = "$id-care-$i"; rdvId = id; doneState = care.rawValue }) }
            }
        }
        // The mapper is given only the identifier, so it reads the stored appointment and its
        // cares itself.
        return GlobalContext.get().get<CabinetRdvStatusMapper>().apply(CabinetObjIdentifier(id, "cabinet-1"))
    }

    @Test
    fun anAppointmentsAttendanceFollowsItsCares() {
        assertEquals(AttendanceStatus.UNKNOWN, attendance("att-none"))
        // An appointment already in the DONE state counts as DONE even with no cares.
        assertEquals(AttendanceStatus.DONE, attendance("att-closed", rdvState = RdvState.DONE))
        assertEquals(AttendanceStatus.DONE, attendance("att-done", RtcDoneState.DONE, RtcDoneState.DONE))
        assertEquals(AttendanceStatus.MISSED, attendance("att-missed", RtcDoneState.MISSED))
        // One care DONE and one MISSED gives PARTIAL; a DONE care next to an UNKNOWN one gives
        // PARTIAL_WITH_UNSET instead.
        assertEquals(AttendanceStatus.PARTIAL, attendance("att-partial", RtcDoneState.DONE, RtcDoneState.MISSED))
        assertEquals(AttendanceStatus.PARTIAL_WITH_UNSET, attendance("att-unset", RtcDoneState.DONE, RtcDoneState.UNKNOWN))
        // A single UNKNOWN care stays UNKNOWN; it does not count as missed.
        assertEquals(AttendanceStatus.UNKNOWN, attendance("att-open", RtcDoneState.UNKNOWN))
    }

    @Test
    fun theAgendasStateButtonMarksAnOpenAppointmentDoneAndADoneOneOpenAgain() {
        val next = GlobalContext.get().get<RdvTypeStatusMapper>()
        // The row carries only a type and a done state, which is all the next-state mapper is
        // given.
        fun after(state: AttendanceStatus) = next.apply(RdvAgendaRow(type = RdvType.PATIENT, rdvDoneState = state, timestamp = null))
        // UNKNOWN and PARTIAL_WITH_UNSET both move to DONE; DONE and ABSENT both move back to
        // UNKNOWN.
        assertEquals(
            listOf(AttendanceStatus.DONE, AttendanceStatus.DONE, AttendanceStatus.UNKNOWN, AttendanceStatus.UNKNOWN),
            listOf(after(AttendanceStatus.UNKNOWN), after(AttendanceStatus.PARTIAL_WITH_UNSET), after(AttendanceStatus.DONE), after(AttendanceStatus.ABSENT)),
        )
    }

    @Test
    fun theSmsGoesToThePatientsStillToSeeOncePerPhone() {
        GlobalContext.get().get<RealmExecutor>().execute { realm ->
            realm.executeTransaction {
                // att-p1 and att-p2 have mobile numbers and att-p3 has none, which is what splits
                // the result into phones and names.
                it.copyToRealmOrUpdate(Patient().apply { cabinetId = "cabinet-1"; id = "att-p1"; cellNumber = "0611111111" })
                it.copyToRealmOrUpdate(Patient().apply { cabinetId = "cabinet-1"; id = "att-p2"; cellNumber = "0622222222" })
                it.copyToRealmOrUpdate(Patient().apply { cabinetId = "cabinet-1"; id = "att-p3" })
            }
        }
        // The row id mixes patient and state, so att-p1's two rows are distinct appointments for
        // the same patient.
        fun row(patient: String, state: AttendanceStatus) = RdvAgendaRow(
            identifier = CabinetObjIdentifier("rdv-$patient-$state", "cabinet-1"), type = RdvType.PATIENT, name = "Name of $patient",
            patientId = patient, rdvDoneState = state, timestamp = null,
        )
        // att-p1 has two rows still to see, att-p2 is already DONE, and att-p3 is still to see but
        // has no phone.
        val rows = listOf(
            row("att-p1", AttendanceStatus.UNKNOWN), row("att-p1", AttendanceStatus.PARTIAL_WITH_UNSET),
            row("att-p2", AttendanceStatus.DONE), row("att-p3", AttendanceStatus.UNKNOWN),
        )

        // Expected: att-p1's number once, written as space-separated pairs; att-p2 left out as
        // DONE; att-p3 listed by row name because no phone is stored.
        assertEquals(PatientPhones(listOf("06 11 11 11 11"), listOf("Name of att-p3")), GlobalContext.get().get<PatientContactSummarizer>().compute(rows))
    }
}
