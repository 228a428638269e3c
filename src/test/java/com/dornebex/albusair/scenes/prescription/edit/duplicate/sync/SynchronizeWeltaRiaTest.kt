/*
 * Checks the synchronization screen that follows a duplication, with a nurse logged in through the
 * real login screen against the server useAppServer sets up. The split request and the
 * prescription the server would produce are seeded under the same id in the logged-in cabinet. The
 * screen is started on that id and must finish with RESULT_OK and hand back the prescription's
 * identifier.
 */
package com.dornebex.albusair.scenes.prescription.edit.duplicate.sync

import android.app.Activity
import app.realm.migration.RealmExecutor
import com.dornebex.albusair.idleUntil
import com.dornebex.albusair.models.enums.WeltaRiaType
import com.dornebex.albusair.models.prescriptions.Prescription
import com.dornebex.albusair.models.prescriptions.WeltaRia
import android.view.View
import android.widget.EditText
import com.dornebex.albusair.R
import com.dornebex.albusair.models.core.Cabinet
import com.dornebex.albusair.scenes.login.LoginActivity
import io.realm.kotlin.where
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.startManifestProviders
import com.dornebex.albusair.useAppServer
import com.dornebex.albusair.utils.getPrescriptionIdentifier
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The sync screen the duplication opens (nurse logged in on the app's server stand-in): it pushes the split request and hands back the duplicated prescription. */
@RunWith(RobolectricTestRunner::class)
class SynchronizeWeltaRiaTest {

    @Before
    fun setUp() {
        startManifestProviders()
        // Set before the login screen is built, so the connection goes to the server that
        // useAppServer sets up.
        useAppServer()
        val login = Robolectric.buildActivity(LoginActivity::class.java, LoginActivity.createIntent(null)).setup().get()
        login.findViewById<EditText>(R.id.mailAddressEditText).setText("nurse@example.org")
        login.findViewById<EditText>(R.id.passwordEditText).setText("secret")
        login.findViewById<View>(R.id.connectButton).performClick()
        // The login screen finishing marks the end of the connection, and the Realm reads below
        // rely on it.
        idleUntil { login.isFinishing }
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun aSyncedSplitReturnsTheDuplicatedPrescription() {
        val cabinet = GlobalContext.get().get<RealmExecutor>().execute { realm ->
            val cabinet = realm.where<Cabinet>().findFirst()!!.id
            realm.executeTransaction {
                realm.copyToRealmOrUpdate(WeltaRia().apply {
                    cabinetId = cabinet; id = "split-1"; actionType = WeltaRiaType.SPLIT_PRESCRIPTION_PARTIALLY_INVOICED.rawValue
                })
                // The duplicate the server makes of the split prescription, under the split request's id.
                realm.copyToRealmOrUpdate(Prescription().apply { cabinetId = cabinet; id = "split-1"; patientId = "patient-1" })
            }
            // execute returns the lambda's value, which gives the cabinet id to the rest of the
            // test.
            cabinet
        }
        val activity = Robolectric.buildActivity(
            SynchronizeWeltaRiaActivity::class.java,
            SynchronizeWeltaRiaActivity.createIntent(CabinetObjIdentifier("split-1", cabinet))
        ).setup().get()

        // The screen finishes by itself once its sync is over, so no click is needed.
        idleUntil { activity.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(CabinetObjIdentifier("split-1", cabinet), shadowOf(activity).resultIntent.getPrescriptionIdentifier())
    }
}
