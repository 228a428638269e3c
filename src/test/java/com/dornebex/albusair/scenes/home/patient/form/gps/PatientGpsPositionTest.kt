/*
 * Tests the GPS position dialog of the patient edit form. openForm stores a patient, builds its
 * draft, and rebinds the location client and geocoder in Koin before opening EditPatientActivity.
 * It keeps the ActivityController so a test can recreate the activity. Fixes are fed through the
 * shadow LocationManager and time is advanced on the main looper. Each wait therefore repeats
 * these steps until the dialog reaches the state being checked.
 */
package com.dornebex.albusair.scenes.home.patient.form.gps

import android.app.Activity
import android.app.Application
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.data.repository.CabinetRepository
import app.data2.CabinetModelRepository
import app.patient.detail2.PatientDraftCreator
import app.realm.migration.RealmExecutor
import com.dornebex.albusair.R
import com.dornebex.albusair.idleUntil
import com.dornebex.albusair.models.core.Patient
import com.dornebex.albusair.openSession
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.home.patient.edit.EditPatientActivity
import com.dornebex.albusair.startManifestProviders
import com.google.android.gms.location.FusedLocationProviderClient
import devices.FusedLocationStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import patient.data.FillPatientDraftData
import java.time.Duration
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class PatientGpsPositionTest {

    @Before
    fun setUp() = startManifestProviders()

    @After
    fun tearDown() = stopKoin()

    /**
     * A getter, so each access returns the application of the test currently running.
     */
    private val context: Application get() = RuntimeEnvironment.getApplication()
    /**
     * Set by openForm. The rotation test uses it to recreate the same activity.
     */
    private lateinit var controller: ActivityController<EditPatientActivity>

    /** Opens the patient form of a saved patient, the device's position coming from its GPS and named by [geocoder]. */
    private fun openForm(geocoder: Geocoder): Triple<Activity, CabinetObjIdentifier, CabinetObjIdentifier> {
        openSession()
        // Loaded after openSession so these bindings replace the location client and geocoder for
        // the form about to open. Each lookup builds a new FusedLocationStandIn, while the
        // geocoder lookup always returns the instance passed in.
        loadKoinModules(module {
            factory<FusedLocationProviderClient> { FusedLocationStandIn(get()) }
            factory<Geocoder> { geocoder }
        })
        val id = CabinetObjIdentifier("patient-located", "cabinet-1")
        GlobalContext.get().get<RealmExecutor>().execute { realm ->
            realm.executeTransaction { it.copyToRealmOrUpdate(Patient().apply { cabinetId = id.cabinetId; this.id = id.objectId; lastName = "Durand"; firstName = "Jeanne"; birthday = "12/05/1948" }) }
        }
        val draftId = GlobalContext.get().get<PatientDraftCreator>().compute(FillPatientDraftData(patientId = id))!!
        controller = Robolectric.buildActivity(EditPatientActivity::class.java, EditPatientActivity.createDetailsIntent(draftId)).setup()
        // Returns the activity, the patient id and the draft id; callers destructure only the
        // parts they need.
        return Triple(controller.get(), id, draftId)
    }

    @Test
    fun thePositionPickedInTheGpsDialogIsTheSavedPatientsAddress() {
        val geocoder = Geocoder(context, Locale.FRANCE)
        // This geocoder answers reverse lookups with the single address set here, so the dialog's
        // entry text comes from it rather than from the coordinates.
        shadowOf(geocoder).setFromLocation(listOf(Address(Locale.FRANCE).apply {
            subThoroughfare = "12"; thoroughfare = "rue des Lilas"; postalCode = "69003"; locality = "Lyon"
        }))
        val (activity, id, draftId) = openForm(geocoder)
        // A GPS fix timestamped now with 5 m accuracy, at the coordinates the saved patient should
        // end up with.
        val fix = Location(LocationManager.GPS_PROVIDER).apply { latitude = 45.7597; longitude = 4.8422; accuracy = 5f; time = System.currentTimeMillis() }

        // The GPS row opens a dialog holding a RecyclerView of candidate positions.
        activity.findViewById<View>(R.id.patient_form_gps).performClick()
        idleUntil { ShadowDialog.getLatestDialog()?.findViewById<RecyclerView>(R.id.recycler_view) != null }
        val list = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recycler_view)
        // The device reports its position every half second while the dialog tracks it.
        idleUntil {
            // The fix is sent again on every round until the list has an entry, because the dialog
            // may start listening after the first one is sent.
            shadowOf(context.getSystemService(LocationManager::class.java)).simulateLocation(fix)
            list.adapter!!.itemCount > 0
        }
        // The dialog lays its list out on the next frames.
        idleUntil {
            // Advancing the main looper 20 ms per round lets the posted layout passes run until a
            // row child exists.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            list.childCount > 0
        }
        val entry = list.getChildAt(0).findViewById<TextView>(R.id.positionLabel)
        // The label puts the street number and street on the first line, then the postal code and
        // city: "12" + "rue des Lilas", newline, "69003" + "Lyon".
        assertEquals("12 rue des Lilas\n69003 Lyon", entry.text.toString())

        entry.performClick()
        // Picking the entry fills the draft's address. Waiting for address1 before validating
        // ensures the save sees the picked position.
        idleUntil { GlobalContext.get().get<CabinetRepository>().loadPatient(draftId).address1 == "12 rue des Lilas" }
        shadowOf(activity).clickMenuItem(R.id.validateItem)
        idleUntil { activity.isFinishing }

        val patient = GlobalContext.get().get<CabinetModelRepository>().findPatient(id.objectId, id.cabinetId)!!
        // The saved coordinates are those of the fix, 45.7597 and 4.8422. The geocoder's address
        // sets no coordinates, so they cannot come from it.
        assertEquals(listOf<Any?>("12 rue des Lilas", 45.7597, 4.8422), listOf(patient.address1, patient.latitude, patient.longitude))
    }

    @Test
    fun withoutAPositionTheGpsDialogCloses() {
        // This geocoder has no address set, and this test never simulates a fix.
        val (activity) = openForm(Geocoder(context))

        activity.findViewById<View>(R.id.patient_form_gps).performClick()
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        // No fix comes in the 10 s the dialog waits for one (the main looper's clock runs them).
        idleUntil {
            // Each round advances one second, so the 10 s wait runs out after about ten rounds.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            !dialog.isShowing
        }

        assertEquals(false, dialog.isShowing)
    }

    @Test
    fun theGpsDialogStaysOpenWhenTheScreenTurns() {
        val (activity) = openForm(Geocoder(context))
        activity.findViewById<View>(R.id.patient_form_gps).performClick()
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val before = ShadowDialog.getLatestDialog()

        // recreate destroys and rebuilds the activity as a rotation does. The dialog shown
        // afterwards must be a different instance and must be showing.
        controller.recreate()
        idleUntil { ShadowDialog.getLatestDialog().let { it !== before && it.isShowing } }
        val dialog = ShadowDialog.getLatestDialog()
        // No position comes in: the dialog closes through the form that shows it now.
        idleUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            !dialog.isShowing
        }

        // The dialog after recreation is not the first one, and it too closes once its wait runs
        // out.
        assertEquals(listOf(false, false), listOf(before === dialog, dialog.isShowing))
    }
}
