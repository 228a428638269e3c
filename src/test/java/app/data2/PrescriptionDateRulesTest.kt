/*
 * Checks PrescriptionDateChecker's valid, renewable and expired answers for one prescription
 * against appointments one day apart. seed writes the chain that links the prescription to its
 * appointments: Prescription, Treatment, TreatmentCare, then one Rdv and one RdvTreatmentCare per
 * given date, holding the care state. Each test seeds its dates and states, then asks the checker
 * about a date before, on or after them. clearRealm runs before each test, and stopKoin after.
 */
package app.data2

import app.realm.migration.RealmExecutor
import com.dornebex.albusair.clearRealm
import com.dornebex.albusair.models.enums.rdvs.RdvTreatmentCareState
import com.dornebex.albusair.models.prescriptions.Prescription
import com.dornebex.albusair.models.prescriptions.Treatment
import com.dornebex.albusair.models.prescriptions.TreatmentCare
import com.dornebex.albusair.models.rdv.Rdv
import com.dornebex.albusair.models.rdv.RdvTreatmentCare
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import java.util.Date
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** When a prescription counts as valid, renewable or expired at a date: from its appointments' invoiced cares (the to-do and invoicing filters ask this). */
@RunWith(RobolectricTestRunner::class)
class PrescriptionDateRulesTest {

    @Before
    fun setUp() = clearRealm()

    @After
    fun tearDown() = stopKoin()

    /**
     * A fixed instant, used as the first appointment date.
     */
    private val day1 = Date(1_780_000_000_000)
    /**
     * Exactly 86,400,000 ms, one day, after day1.
     */
    private val day2 = Date(day1.time + 86_400_000)
    /**
     * Object id first, then cabinet id. It must match the ids seed writes.
     */
    private val prescription = CabinetObjIdentifier("dates-presc-1", "cabinet-1")
    /**
     * A getter, so Koin is asked at each use rather than when the test instance is built, which
     * happens before setUp runs.
     */
    private val checker get() = GlobalContext.get().get<PrescriptionDateChecker>()

    /** The prescription's treatment care, done at each of [rdvs] (date to care state). */
    private fun seed(vararg rdvs: Pair<Date, RdvTreatmentCareState>) = GlobalContext.get().get<RealmExecutor>().execute { realm ->
        realm.executeTransaction {
            realm.copyToRealmOrUpdate(Prescription().apply { cabinetId = "cabinet-1"; id = prescription.objectId })
            realm.copyToRealmOrUpdate(Treatment().apply { cabinetId = "cabinet-1"; id = "dates-treatment-1"; prescriptionId = prescription.objectId })
            realm.copyToRealmOrUpdate(TreatmentCare().apply { cabinetId = "cabinet-1"; id = "dates-care-1"; treatmentId = "dates-treatment-1" })
            // Index i makes each appointment's id and link id distinct, for example dates-rdv-0
            // and dates-link-0. The state is stored by its raw value.
            rdvs.forEachIndexed { i, (date, state) ->
                realm.copyToRealmOrUpdate(Rdv().apply { cabinetId = "cabinet-1"; id = "dates-rdv-$i"; rdvDateTime = date })
                realm.copyToRealmOrUpdate(RdvTreatmentCare().apply {
                    cabinetId = "cabinet-1"; id = "dates-link-$i"; rdvId = "dates-rdv-$i"; treatmentCareId = "dates-care-1"; this.state = state.rawValue
                })
            }
        }
    }

    @Test
    fun anUninvoicedAppointmentLeavesItRenewableButNotValid() {
        // The care is CHARGED at day1 but only CREATED at day2.
        seed(day1 to RdvTreatmentCareState.CHARGED, day2 to RdvTreatmentCareState.CREATED)
        // One day after day2, so both appointments lie before the asked date.
        val later = Date(day2.time + 86_400_000)

        assertEquals(false, checker.isPrescriptionValidAt(later, prescription))
        assertEquals(true, checker.isPrescriptionRenewableAt(later, prescription))
    }

    @Test
    fun anInvoicedAppointmentAfterTheDateMeansExpired() {
        // day2's care is CHARGED_NOT_DONE.
        seed(day1 to RdvTreatmentCareState.CHARGED, day2 to RdvTreatmentCareState.CHARGED_NOT_DONE)

        assertEquals(true, checker.isPrescriptionValidAt(day1, prescription))
        // At day1 an invoiced appointment still lies ahead on day2, so the prescription counts as
        // expired. At day2 nothing invoiced lies after, so it does not.
        assertEquals(true, checker.isPrescriptionExpiredAt(day1, prescription))
        assertEquals(false, checker.isPrescriptionExpiredAt(day2, prescription))
    }

    @Test
    fun theAppointmentAtTheAskedDateDoesNotCount() {
        seed(day1 to RdvTreatmentCareState.CHARGED)

        // The only appointment falls exactly at day1, so asked at day1 it counts neither for
        // renewable nor for valid.
        assertEquals(false, checker.isPrescriptionRenewableAt(day1, prescription))
        assertEquals(false, checker.isPrescriptionValidAt(day1, prescription))
    }
}
