/*
 * Stores three prescriptions in cabinet check-c1 directly through the default Realm. For each one,
 * the test asks EditedPrescriptionChecker, run inside runBlocking, whether its draft is renewable.
 * The draft built by renewable() has a fixed patient and no documents or precisions. Only the
 * prescription id and the draft's date change between checks, so each answer comes from the stored
 * rows and that date.
 */
package app.prescription.draft

import com.dornebex.albusair.models.enums.prescriptions.PrescriptionState
import com.dornebex.albusair.models.prescriptions.Prescription
import com.dornebex.albusair.models.prescriptions.Treatment
import com.dornebex.albusair.models.prescriptions.TreatmentCare
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.prescription.atl.models.SyroNixDraft
import io.realm.Realm
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** Which ATL prescriptions the editor offers to renew (the check behind its renew menu and the options overlay's renew). */
@RunWith(RobolectricTestRunner::class)
class EditedPrescriptionCheckerTest {

    @After
    fun tearDown() = stopKoin()

    /**
     * runBlocking lets the check run from a plain test method and returns its result for the
     * assertions.
     */
    private fun renewable(prescriptionId: String, prescriptionDate: Date? = null) = runBlocking {
        GlobalContext.get().get<EditedPrescriptionChecker>().run(
            SyroNixDraft(CabinetObjIdentifier("check-patient", "check-c1"), null, CabinetObjIdentifier(prescriptionId, "check-c1"), emptyList(), emptyList())
                .apply { this.prescriptionDate = prescriptionDate })
    }

    @Test
    fun onlyAnEditedPrescriptionWithNgapCaresIsRenewable() {
        // Each row differs in one way: check-edited has nothing set, check-renewed has the
        // PRESCRIPTION_RENEWED state, and check-without-ngap has a treatment whose care sets
        // withoutNgapTreatmentCareInfoId.
        Realm.getDefaultInstance().executeTransaction {
            it.copyToRealmOrUpdate(Prescription().apply { id = "check-edited"; cabinetId = "check-c1" })
            it.copyToRealmOrUpdate(Prescription().apply { id = "check-renewed"; cabinetId = "check-c1"; state = PrescriptionState.PRESCRIPTION_RENEWED.rawValue })
            it.copyToRealmOrUpdate(Prescription().apply { id = "check-without-ngap"; cabinetId = "check-c1" })
            it.copyToRealmOrUpdate(Treatment().apply { id = "check-t1"; cabinetId = "check-c1"; prescriptionId = "check-without-ngap" })
            it.copyToRealmOrUpdate(TreatmentCare().apply { id = "check-care1"; cabinetId = "check-c1"; treatmentId = "check-t1"; withoutNgapTreatmentCareInfoId = "info-1" })
        }

        assertEquals(true, renewable("check-edited"))
        // A draft that already carries its prescription date is a renewal in progress.
        assertEquals(false, renewable("check-edited", prescriptionDate = Date()))
        // A renewed state, a care marked without NGAP, or an id with no stored row each makes the
        // check return false.
        assertEquals(false, renewable("check-renewed"))
        assertEquals(false, renewable("check-without-ngap"))
        assertEquals(false, renewable("check-unknown"))
    }
}
