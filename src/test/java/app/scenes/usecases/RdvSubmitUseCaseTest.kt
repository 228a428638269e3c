/*
 * Checks the appointment submit rules through the app's own draft creators, repository and use
 * case, all taken from Koin. setUp gives the practice hp-1 as its associated practitioner and
 * stores an execute link he-1 for that practitioner. Each submit call creates a fresh draft,
 * applies the given edits, optionally flags the hour as set, and returns the use case's verdict.
 * Several submits run in one test, each on its own draft.
 */
package app.scenes.usecases

import app.data.repository.CabinetRepository
import app.rdv.RdvPreparation
import app.rdv.RdvResult
import app.realm.migration.RealmExecutor
import com.dornebex.albusair.clearRealm
import com.dornebex.albusair.models.core.CabinetPractitioner
import com.dornebex.albusair.models.core.HpExecute
import com.dornebex.albusair.models.enums.rdvs.RdvType
import com.dornebex.albusair.models.rdv.Rdv
import com.dornebex.albusair.openSession
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The rules an appointment draft must pass before it is saved, and which refusal the form is told first. */
@RunWith(RobolectricTestRunner::class)
class RdvSubmitUseCaseTest {
    /**
     * A getter, so each use reads the Koin context that is current at that moment; setUp starts it
     * and tearDown stops it.
     */
    private val koin get() = GlobalContext.get()

    @Before
    fun setUp() {
        clearRealm()
        // Makes hp-1 the practice's associated practitioner, the same id as the practitioner
        // stored below.
        openSession(editCabinet = { associatedHpId = "hp-1" })
        koin.get<RealmExecutor>().execute { realm ->
            realm.executeTransaction {
                it.copyToRealmOrUpdate(CabinetPractitioner().apply { cabinetId = "cabinet-1"; id = "hp-1"; lastName = "Bernard" })
                // Both the physical and the holder practitioner of he-1 are hp-1; drafts that set
                // hpExecuteId to "he-1" point at this row.
                it.copyToRealmOrUpdate(HpExecute().apply { cabinetId = "cabinet-1"; id = "he-1"; physicalHpId = "hp-1"; holderHpId = "hp-1" })
            }
        }
    }

    @After
    fun tearDown() = stopKoin()

    /**
     * runBlocking makes the whole sequence run to completion before the helper returns its result.
     */
    private fun submit(personal: Boolean, hourSet: Boolean, edit: Rdv.() -> Unit = {}): RdvResult = runBlocking {
        // A personal draft has a null patientId; a patient draft is tied to "patient-1".
        val preparation = RdvPreparation(patientId = "patient-1".takeUnless { personal }, cabinetId = "cabinet-1")
        val draftId: CabinetObjIdentifier =
            if (personal) koin.get<PersonalRdvDraftCreator>().run(preparation) else koin.get<PatientRdvDraftCreator>().run(preparation)
        val drafts = koin.get<CabinetRepository>()
        // The edit is applied to a loaded copy, which is then saved back, so the use case reads
        // the edited draft.
        drafts.saveRdv(drafts.loadRdv(draftId).apply(edit))
        // The hour flag is stored in the draft's metadata, apart from the Rdv itself.
        if (hourSet) drafts.saveDraftMetadata(drafts.loadDraftMetadata(draftId).apply { isRdvHourSet = true })
        koin.get<RdvSubmitUseCase>().run(draftId)
    }

    @Test
    fun eachMissingFieldIsReportedInTheFormsOrder() {
        // The date is checked first: a personal draft with no hour set fails on the date, even
        // though its title is missing too.
        assertEquals(RdvResult.FAILURE_MISSING_DATE, submit(personal = true, hourSet = false))
        assertEquals(RdvResult.FAILURE_MISSING_TITLE, submit(personal = true, hourSet = true))
        // A patient draft with its hour set but no execute link fails on the practitioner.
        assertEquals(RdvResult.FAILURE_MISSING_HP, submit(personal = false, hourSet = true))
        // With he-1 attached, a patient draft passes without a title.
        assertEquals(RdvResult.SUCCESS, submit(personal = false, hourSet = true) { hpExecuteId = "he-1" })
        assertEquals(RdvResult.SUCCESS, submit(personal = true, hourSet = true) { title = "Réunion" })
    }

    @Test
    fun aCareAppointmentIsSavedWithoutATitle() {
        // A SANTE appointment with he-1 needs no title.
        assertEquals(RdvResult.SUCCESS, submit(personal = false, hourSet = true) { type = RdvType.SANTE.rawValue; hpExecuteId = "he-1" })
    }
}
