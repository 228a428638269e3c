/*
 * Before each test, signs a nurse in through the login screen against the app server. Each test
 * then opens the saved-prescription activity on a prescription seeded in the nurse's cabinet. The
 * first test checks that a touched audio prescription ends with the OK button shown and the
 * success subtitle. The second passes a JSON extra whose only change is DOCUMENT and checks that
 * starting the activity broadcasts the postpone-document-update action. Koin is stopped after each
 * test.
 */
package com.dornebex.albusair.scenes.prescription.saved

import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.ids.ResourceIds
import app.ids.ViewIds
import app.localized.LargeExtraStore.putLargeString
import app.realm.migration.RealmExecutor
import com.dornebex.albusair.R
import com.dornebex.albusair.assertInReach
import com.dornebex.albusair.assertNoBlankButtons
import com.dornebex.albusair.idleUntil
import com.dornebex.albusair.models.SyncModel
import com.dornebex.albusair.models.core.Cabinet
import com.dornebex.albusair.models.enums.prescriptions.PrescriptionState
import com.dornebex.albusair.models.prescriptions.Prescription
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.login.LoginActivity
import com.dornebex.albusair.scenes.prescription.saved.models.PrescriptionSavedConfig
import com.dornebex.albusair.startManifestProviders
import com.dornebex.albusair.useAppServer
import io.realm.kotlin.where
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The saved screen the audio prescription opens once recorded (nurse logged in on the server stand-in): it pushes the prescription and says so. */
@RunWith(RobolectricTestRunner::class)
class BridgePrescriptionSavedTest {

    @Before
    fun setUp() {
        startManifestProviders()
        // useAppServer comes before login, so the connect click goes to that server.
        useAppServer()
        val login = Robolectric.buildActivity(LoginActivity::class.java, LoginActivity.createIntent(null)).setup().get()
        login.findViewById<EditText>(R.id.mailAddressEditText).setText("nurse@example.org")
        login.findViewById<EditText>(R.id.passwordEditText).setText("secret")
        login.findViewById<View>(R.id.connectButton).performClick()
        // The tests below read the cabinet that signing in stored, so they must wait until login
        // finishes.
        idleUntil { login.isFinishing }
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun aRecordedPrescriptionIsPushedThenShownSaved() {
        // execute returns the block's value, here the cabinet id, so the seeded prescription and
        // the config name the same cabinet.
        val cabinet = GlobalContext.get().get<RealmExecutor>().execute { realm ->
            val cabinet = realm.where<Cabinet>().findFirst()!!.id
            realm.executeTransaction {
                realm.copyToRealmOrUpdate(Prescription().apply {
                    cabinetId = cabinet; id = "saved-presc-1"; patientId = "patient-1"; state = PrescriptionState.PRESCRIPTION_FROM_MOBILE_WITH_AI.rawValue
                    SyncModel.touch(this) // as the recording step saves it: changed here, not pushed yet
                })
            }
            cabinet
        }
        // The successSubtitle given here is the text the test expects once pushing succeeds.
        val config = PrescriptionSavedConfig(
            prescriptionId = CabinetObjIdentifier("saved-presc-1", cabinet),
            title = ResourceIds.audio_prescription_saved_title,
            successSubtitle = ResourceIds.audio_prescription_saved_message,
            hint = ResourceIds.audio_prescription_saved_action,
            showErrorAsWarning = true
        )
        // The layout checks run right after setup, while the push is still under way.
        val activity = Robolectric.buildActivity(BridgePrescriptionSavedActivity::class.java, BridgePrescriptionSavedActivity.createIntent(config)).setup().get()
        assertNoBlankButtons(activity)
        assertInReach(activity)
        val subtitle = activity.findViewById<TextView>(ViewIds.prescription_saved_subtitle)

        // The OK button becomes visible only once the push ends, so waiting on it marks the end of
        // the push.
        idleUntil { activity.findViewById<View>(ViewIds.prescription_saved_ok).visibility == View.VISIBLE }

        assertEquals(activity.getString(ResourceIds.audio_prescription_saved_message), subtitle.text.toString())
    }

    @Test
    fun aPrescriptionWhoseOnlyChangeIsADocumentPostponesADocumentUpdate() {
        val cabinet = GlobalContext.get().get<RealmExecutor>().execute { realm ->
            val cabinet = realm.where<Cabinet>().findFirst()!!.id
            realm.executeTransaction {
                realm.copyToRealmOrUpdate(Prescription().apply {
                    // A renewed prescription that is not touched, so its only change comes from
                    // the JSON extra.
                    cabinetId = cabinet; id = "saved-presc-2"; patientId = "patient-1"; state = PrescriptionState.PRESCRIPTION_RENEWED.rawValue
                })
            }
            cabinet
        }
        val config = PrescriptionSavedConfig(prescriptionId = CabinetObjIdentifier("saved-presc-2", cabinet), showErrorAsWarning = false)
        // putLargeString stores the JSON under this extra key; its changes array lists DOCUMENT
        // alone.
        val intent = BridgePrescriptionSavedActivity.createIntent(config).putLargeString("com.dornebex.albusair.extra.JSON", """{"changes":["DOCUMENT"]}""")
        // setup alone is enough, because the broadcast is sent while the activity starts.
        Robolectric.buildActivity(BridgePrescriptionSavedActivity::class.java, intent).setup()

        // The shadow application records every broadcast intent; only their actions are compared.
        val actions = shadowOf(RuntimeEnvironment.getApplication()).broadcastIntents.map { it.action }
        // The action list is the failure message, so a missing action shows what was sent instead.
        assertTrue(actions.toString(), "com.dornebex.albusair.ACTION_POSTPONE_DOCUMENT_UPDATE" in actions)
    }
}
