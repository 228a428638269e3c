/*
 * Runs PrescriptionDraftValidator from the Koin graph against SyroNixDraft objects for patient-1
 * in cabinet-1 and compares the error lists it returns. A default-mode draft is checked for a
 * precision, and a TLA draft for its date and a document. A draft whose prescription is already
 * stored with a time stamp gives no errors.
 */
package app.prescription.validation

import app.realm.migration.RealmExecutor
import app.validation.PrescriptionError.ATL_PRESCRIPTION_DATE_MISSING
import app.validation.PrescriptionError.ATL_PRESCRIPTION_DOCUMENT_MISSING
import app.validation.PrescriptionError.ATL_PRESCRIPTION_PRECISION_MISSING
import com.dornebex.albusair.models.prescriptions.Prescription
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.prescription.atl.models.SyroNixDraft
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import records.ViewMode

/** What saving an ATL prescription draft requires (the validator the ATL screens' saver runs). */
@RunWith(RobolectricTestRunner::class)
class PrescriptionDraftValidatorTest {

    @After
    fun tearDown() = stopKoin()

    /**
     * This is a getter, so each use fetches the validator from the Koin graph the current test is
     * running with.
     */
    private val validator get() = GlobalContext.get().get<PrescriptionDraftValidator>()

    private fun draft(prescriptionId: CabinetObjIdentifier? = null, attachedPrecisions: List<CabinetObjIdentifier> = emptyList()) =
        SyroNixDraft(CabinetObjIdentifier("patient-1", "cabinet-1"), null, prescriptionId, emptyList(), attachedPrecisions)

    @Test
    fun aClassicDraftNeedsAPrecision() {
        val precision = CabinetObjIdentifier("precision-1", "cabinet-1")
        assertEquals(listOf(ATL_PRESCRIPTION_PRECISION_MISSING), validator.validate(draft()))
        assertEquals(emptyList<Any>(), validator.validate(draft(attachedPrecisions = listOf(precision))))
        // A precision that is both attached and listed in deletedPrecisions counts as missing, so
        // deleting the only precision brings the error back.
        assertEquals(listOf(ATL_PRESCRIPTION_PRECISION_MISSING),
            validator.validate(draft(attachedPrecisions = listOf(precision)).apply { deletedPrecisions += precision }))
    }

    @Test
    fun aListDraftNeedsItsDateAndADocument() {
        val empty = draft().apply { type = ViewMode.TLA }
        // Both errors come back in one list, date before document, so the validator reports every
        // missing piece instead of stopping at the first.
        assertEquals(listOf(ATL_PRESCRIPTION_DATE_MISSING, ATL_PRESCRIPTION_DOCUMENT_MISSING), validator.validate(empty))
        val complete = draft().apply { type = ViewMode.TLA; prescriptionDate = Date(); documents += CabinetObjIdentifier("doc-1", "cabinet-1") }
        assertEquals(emptyList<Any>(), validator.validate(complete))
    }

    @Test
    fun aPrescriptionAlreadySyncedIsNotCheckedAgain() {
        GlobalContext.get().get<RealmExecutor>().execute { realm ->
            realm.executeTransaction { realm.copyToRealmOrUpdate(Prescription().apply { cabinetId = "cabinet-1"; id = "presc-1"; timeStampDatas = "3" }) }
        }

        // Without its stored row, this precision-less draft would report PRECISION_MISSING as in
        // the first test; with prescription presc-1 stored under time stamp 3, the list is empty.
        assertEquals(emptyList<Any>(), validator.validate(draft(prescriptionId = CabinetObjIdentifier("presc-1", "cabinet-1"))))
    }
}
