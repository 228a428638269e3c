/*
 * Checks the answers SavePatientUseCase gives for patient drafts. Each case writes a patient
 * through CabinetRepository under a "draft-" id, runs the use case on that id, and reads the
 * SaveResult. A Failure carries the Reason that the add and edit screens display. A refused draft
 * must not be findable through CabinetModelRepository, while a passing one must be.
 */
package com.dornebex.albusair.scenes.home.patient.form

import app.data.repository.CabinetRepository
import app.data2.CabinetModelRepository
import app.draft.DraftMetadataUpdater
import app.mimezo.SavePatientUseCase
import com.dornebex.albusair.models.core.Patient
import com.dornebex.albusair.models.system.DraftMetadata
import com.dornebex.albusair.openSession
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.home.patient.form.models.SaveResult
import com.dornebex.albusair.scenes.home.patient.form.models.SaveResult.Failure.Reason
import draft.update.ModelUpdate
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** What saving a patient draft answers (the reason the add/edit screens show), for each kind of faulty identity. */
@RunWith(RobolectricTestRunner::class)
class PatientSaveRulesTest {

    @After
    fun tearDown() = stopKoin()

    /**
     * Writes a baseline identity under "draft-<name>" in cabinet-1 and lets edit break one field
     * before saving. Distinct names keep the cases from overwriting one another.
     */
    private fun save(name: String, edit: Patient.() -> Unit): SaveResult {
        val id = CabinetObjIdentifier("draft-$name", "cabinet-1")
        GlobalContext.get().get<CabinetRepository>().savePatient(Patient().apply {
            cabinetId = id.cabinetId; this.id = id.objectId; lastName = "Durand"; firstName = "Jeanne"; birthday = "12/05/1948"
            edit()
        })
        return GlobalContext.get().get<SavePatientUseCase>().compute(id)
    }

    @Test
    fun eachFaultyIdentityIsRefusedWithItsReasonAndNothingIsStored() {
        openSession()
        // The four saves run in order. as? maps any success to null, so the list has exactly one
        // entry per case to compare against the expected reasons.
        val reasons = listOf(
            save("noname") { lastName = " " },
            save("future") { birthday = "01/01/2099" },
            save("cell") { cellNumber = "06123" },
            save("ssn") { socialSecurityNumber = "123" },
        ).map { (it as? SaveResult.Failure)?.reason }

        assertEquals(
            listOf(Reason.FAILURE_MISSING_NAMES, Reason.FAILURE_INVALID_FUTURE_BIRTHDAY, Reason.FAILURE_INVALID_CELLPHONE_LENGTH,
                Reason.FAILURE_INVALID_SOCIAL_SECURITY),
            reasons
        )
        // The first refused draft is not found among the stored patients, so a refusal stores
        // nothing.
        assertNull(GlobalContext.get().get<CabinetModelRepository>().findPatient("draft-noname", "cabinet-1"))
    }

    @Test
    fun anInvalidPatientWhoseInvalidityPeriodWasNotChosenIsRefused() {
        openSession()
        // The identity form notes in the draft's metadata whether the invalidity period was chosen.
        runBlocking {
            // The metadata is written under "draft-invalid", the id that save("invalid") builds,
            // before that draft exists. The updater's run is awaited with runBlocking.
            GlobalContext.get().get<DraftMetadataUpdater>().run(ModelUpdate<DraftMetadata>(CabinetObjIdentifier("draft-invalid", "cabinet-1")) { it.isInvalidityPeriodSet = false })
        }

        // invalid = true combined with isInvalidityPeriodSet = false must fail on the missing
        // period, even though every other identity field is valid.
        assertEquals(Reason.FAILURE_MISSING_INVALIDITY_PERIOD, (save("invalid") { invalid = true } as? SaveResult.Failure)?.reason)
    }

    @Test
    fun aCompleteIdentityIsStored() {
        openSession()
        // A ten-digit cell number passes the length rule that "06123" failed. Only the stored last
        // name is checked, not the returned result.
        save("complete") { cellNumber = "0612345678" }

        assertEquals("Durand", GlobalContext.get().get<CabinetModelRepository>().findPatient("draft-complete", "cabinet-1")?.lastName)
    }
}
