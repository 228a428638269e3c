/*
 * Follows an AI prescription from PrescriptionBridge.printPrescription to its placeholder screen.
 * The test stores the patient and a prescription in state PRESCRIPTION_FROM_MOBILE_WITH_AI before
 * the bridge call. It expects the bridge to start AudioPrescriptionPlaceholderActivity, the
 * toolbar title to be filled in from the stored patient, and the validate action to finish the
 * screen and broadcast a document refresh.
 */
package com.dornebex.albusair.scenes.prescription.audio

import billing.PrescriptionBridge
import com.dornebex.albusair.R
import com.dornebex.albusair.idleUntil
import com.dornebex.albusair.models.core.Patient
import com.dornebex.albusair.models.enums.prescriptions.PrescriptionState
import com.dornebex.albusair.models.prescriptions.Prescription
import com.dornebex.albusair.openSession
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.startManifestProviders
import io.realm.Realm
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A prescription dictated for the AI, opened from the patient's prescriptions, shows its waiting screen for that patient; validating saves its documents and closes it. */
@RunWith(RobolectricTestRunner::class)
class AudioPrescriptionPlaceholderTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun anAiPrescriptionOpensItsPlaceholderForThePatient() {
        startManifestProviders()
        openSession()
        Realm.getDefaultInstance().executeTransaction {
            // The names are stored in lowercase, and the title assertion below expects each one
            // capitalised, with the last name first.
            it.copyToRealmOrUpdate(Patient().apply { id = "ai-patient"; cabinetId = "cabinet-1"; lastName = "durand"; firstName = "claire" })
            it.copyToRealmOrUpdate(Prescription().apply {
                id = "ai-p1"; cabinetId = "cabinet-1"; patientId = "ai-patient"; state = PrescriptionState.PRESCRIPTION_FROM_MOBILE_WITH_AI.rawValue
            })
        }
        GlobalContext.get().get<PrescriptionBridge>().printPrescription(CabinetObjIdentifier("ai-p1", "cabinet-1"))
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(AudioPrescriptionPlaceholderActivity::class.java.name, started.component?.className)

        val activity = Robolectric.buildActivity(AudioPrescriptionPlaceholderActivity::class.java, started).setup().get()
        // The title is only set after the screen has loaded its data, so the test waits for a
        // non-empty title before comparing it.
        idleUntil { !activity.supportActionBar?.title.isNullOrEmpty() }
        assertEquals("Durand Claire", activity.supportActionBar?.title)

        shadowOf(activity).clickMenuItem(R.id.action_validate)
        // Validation finishes the screen asynchronously, so idleUntil runs the loopers until
        // isFinishing turns true.
        idleUntil { activity.isFinishing }
        assertTrue(activity.isFinishing)
        // The screens showing the prescription's documents are told to refresh them.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).broadcastIntents.any { it.action == "com.dornebex.albusair.ACTION_POSTPONE_DOCUMENT_UPDATE" })
    }
}
