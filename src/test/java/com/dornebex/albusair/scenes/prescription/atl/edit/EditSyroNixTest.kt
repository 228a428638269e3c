/*
 * Checks the ATL edit screen against Realm. Each test opens a session whose user has the
 * TEMPS_LIBRE feature, stores a patient and a prescription, and asks the PrescriptionBridge taken
 * from Koin to open that prescription. The test then builds the editor from the intent the bridge
 * started. A precision recorded through the editor is handed back as an activity result and must
 * be stored as a VoiceMessage keyed to the prescription once the refresh action has finished the
 * screen. The second test first goes through the renew action, so the precision must end up on the
 * new prescription whose source id is the original one.
 */
package com.dornebex.albusair.scenes.prescription.atl.edit

import android.app.Activity
import android.content.Intent
import android.view.View
import billing.PrescriptionBridge
import com.dornebex.albusair.R
import com.dornebex.albusair.assertInReach
import com.dornebex.albusair.assertNoBlankButtons
import com.dornebex.albusair.idleUntil
import com.dornebex.albusair.models.core.Patient
import com.dornebex.albusair.models.core.VoiceMessage
import com.dornebex.albusair.models.enums.UserFeatureEnum
import com.dornebex.albusair.models.enums.prescriptions.PrescriptionState
import com.dornebex.albusair.models.prescriptions.Prescription
import com.dornebex.albusair.openSession
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.precision.PrecisionRecorderActivity
import com.dornebex.albusair.scenes.precision.models.Record
import com.dornebex.albusair.startManifestProviders
import com.dornebex.albusair.startMediaPlayersEmpty
import com.dornebex.albusair.utils.putRecord
import io.realm.Realm
import java.io.File
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer

/** A home-care-list nurse opens one of her ATL prescriptions (the bridge routes it to the ATL editor), adds a voice precision and validates: the precision is stored with the prescription. Renewing it makes a new prescription. */
@RunWith(RobolectricTestRunner::class)
class EditSyroNixTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun aPrecisionAddedToAnAtlIsSavedWithIt() {
        startManifestProviders()
        startMediaPlayersEmpty()
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(3000, 0) } // the precisions recorded here last 3 s
        // The user carries the TEMPS_LIBRE feature; with it the bridge call below is expected to
        // start EditSyroNixActivity, which the assertion after it checks.
        openSession(editUser = { features = UserFeatureEnum.TEMPS_LIBRE.rawValue })
        // copyToRealmOrUpdate replaces rows with the same id, so repeating this setup on an
        // existing database does not add duplicates.
        Realm.getDefaultInstance().executeTransaction {
            it.copyToRealmOrUpdate(Patient().apply { id = "atl-edit-patient"; cabinetId = "cabinet-1"; lastName = "Durand" })
            it.copyToRealmOrUpdate(Prescription().apply { id = "atl-edit-p1"; cabinetId = "cabinet-1"; patientId = "atl-edit-patient" })
        }
        GlobalContext.get().get<PrescriptionBridge>().editPrescriptionToInvoice(CabinetObjIdentifier("atl-edit-p1", "cabinet-1"), null)
        // The intent started by the bridge is read from the application's shadow, since no
        // activity exists yet to read it from.
        val editor = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(EditSyroNixActivity::class.java.name, editor.component?.className)

        val activity = Robolectric.buildActivity(EditSyroNixActivity::class.java, editor).setup().get()
        // assertNoBlankButtons and assertInReach are shared checks run on the built screen before
        // any interaction.
        assertNoBlankButtons(activity)
        assertInReach(activity)
        val shadow = shadowOf(activity)
        generateSequence { shadow.nextStartedActivity }.count() // the PIN lock the app shows over a newly started screen

        // The add-precision click must start PrecisionRecorderActivity; its result is supplied
        // below without building that screen.
        activity.onAddPrecisionClick(activity.findViewById<View>(R.id.atlprescriptionedit_add_recordLayout))
        val recorder = shadow.nextStartedActivity
        assertEquals(PrecisionRecorderActivity::class.java.name, recorder.component?.className)
        // A real temporary file holding 64 bytes gives the stored precision an existing path, and
        // that path is what the final assertion compares.
        val file = File.createTempFile("atl-edit", ".m4a").apply { writeBytes(ByteArray(64)) }
        shadow.receiveResult(recorder, Activity.RESULT_OK, Intent().putRecord(Record(file, Date(), "atl-edit-record")))

        // The refresh item validates the edit, and the screen finishes once the save is done,
        // which is the condition idleUntil waits for.
        shadow.clickMenuItem(R.id.atlprescriptionedit_refresh)
        idleUntil { activity.isFinishing }

        // findFirst returns null when no VoiceMessage matches, and the safe call then makes the
        // assertion fail against the file path.
        val precision = Realm.getDefaultInstance().where(VoiceMessage::class.java).equalTo("prescriptionId", "atl-edit-p1").findFirst()
        assertEquals(file.path, precision?.localFile)
    }

    @Test
    fun aRenewedAtlIsANewPrescriptionWithItsPrecision() {
        startManifestProviders()
        startMediaPlayersEmpty()
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(3000, 0) } // the precisions recorded here last 3 s
        openSession(editUser = { features = UserFeatureEnum.TEMPS_LIBRE.rawValue })
        Realm.getDefaultInstance().executeTransaction {
            it.copyToRealmOrUpdate(Patient().apply { id = "atl-renew-patient"; cabinetId = "cabinet-1"; lastName = "Durand" })
            it.copyToRealmOrUpdate(Prescription().apply { id = "atl-renew-p1"; cabinetId = "cabinet-1"; patientId = "atl-renew-patient" })
        }
        // Kept in a variable so that the editor intent, the drained intents and the renewal intent
        // all come from the same application shadow.
        val app = shadowOf(RuntimeEnvironment.getApplication())
        GlobalContext.get().get<PrescriptionBridge>().editPrescriptionToInvoice(CabinetObjIdentifier("atl-renew-p1", "cabinet-1"), null)
        val editor = Robolectric.buildActivity(EditSyroNixActivity::class.java, app.nextStartedActivity).setup().get()
        generateSequence { app.nextStartedActivity }.count() // the PIN lock the app shows over a newly started screen

        // The renew action, once the prescription is found renewable.
        idleUntil { shadowOf(editor).optionsMenu?.findItem(R.id.atlprescriptionedit_renew_prescription) != null }
        shadowOf(editor).clickMenuItem(R.id.atlprescriptionedit_renew_prescription)
        // The renew item reveals renewOption instead of renewing at once, and clicking that option
        // starts the new editor.
        idleUntil { editor.findViewById<View>(R.id.renewOption)?.visibility == View.VISIBLE }
        editor.findViewById<View>(R.id.renewOption).performClick()
        var renewal: Intent? = null
        // Polls and discards started intents until one for EditSyroNixActivity appears; intents
        // for any other screen started meanwhile are dropped.
        idleUntil { renewal = app.nextStartedActivity; renewal?.component?.className == EditSyroNixActivity::class.java.name }

        val activity = Robolectric.buildActivity(EditSyroNixActivity::class.java, renewal).setup().get()
        val shadow = shadowOf(activity)
        // Drains the application's queue before the precision click, while the recorder intent is
        // then read from the activity's own shadow.
        generateSequence { app.nextStartedActivity }.count()
        activity.onAddPrecisionClick(activity.findViewById<View>(R.id.atlprescriptionedit_add_recordLayout))
        val file = File.createTempFile("atl-renew", ".m4a").apply { writeBytes(ByteArray(64)) }
        shadow.receiveResult(shadow.nextStartedActivity, Activity.RESULT_OK, Intent().putRecord(Record(file, Date(), "atl-renew-record")))
        shadow.clickMenuItem(R.id.atlprescriptionedit_refresh)
        idleUntil { activity.isFinishing }

        // The renewal is found through the prescriptionSourceId that points to the original, and
        // !! fails the test if none was created.
        val renewed = Realm.getDefaultInstance().where(Prescription::class.java).equalTo("prescriptionSourceId", "atl-renew-p1").findFirst()!!
        assertEquals(PrescriptionState.PRESCRIPTION_RENEWED.rawValue, renewed.state)
        assertEquals("atl-renew-patient", renewed.patientId)
        // The precision must be keyed to the renewed prescription's id and not to the original
        // one.
        val precision = Realm.getDefaultInstance().where(VoiceMessage::class.java).equalTo("prescriptionId", renewed.id).findFirst()
        assertEquals(file.path, precision?.localFile)
    }
}
