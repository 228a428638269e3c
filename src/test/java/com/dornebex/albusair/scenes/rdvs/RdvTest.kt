/*
 * Checks the appointment screens against one appointment seeded in the Realm under a fixed id,
 * after a session is opened for each test. seed writes a patient and an Rdv of the given type,
 * linking the patient only for PATIENT. storedRdvs reads back detached copies of the appointments
 * not flagged deleted. The tests open the details, personal details and editor activities and wait
 * for their asynchronous loads before asserting.
 */
package com.dornebex.albusair.scenes.rdvs

import android.view.View
import app.realm.migration.RealmExecutor
import app.scenes.usecases.RdvDraftFromCabinet
import com.dornebex.albusair.R
import com.dornebex.albusair.idleUntil
import com.dornebex.albusair.models.core.Patient
import com.dornebex.albusair.models.enums.rdvs.RdvType
import com.dornebex.albusair.models.rdv.Rdv
import com.dornebex.albusair.openSession
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.home.agenda.show.perso.AgendaPersonalRdvDetailsActivity
import com.dornebex.albusair.scenes.rdvs.edit.EditRdvActivity
import com.dornebex.albusair.scenes.rdvs.show.RdvDetailsActivity
import com.dornebex.albusair.startManifestProviders
import kotlinx.coroutines.runBlocking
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class RdvTest {
    /**
     * Matches the id and cabinet that seed writes, so each activity opens the seeded appointment.
     */
    private val rdvId = CabinetObjIdentifier("rdv-1", "cabinet-1")

    @Before
    fun setUp() {
        startManifestProviders()
        openSession()
    }

    @After
    fun tearDown() = stopKoin()

    /**
     * copyToRealmOrUpdate overwrites by id, so seeding again keeps a single appointment.
     */
    private fun seed(rdvType: RdvType) = GlobalContext.get().get<RealmExecutor>().execute { realm ->
        realm.executeTransaction {
            it.copyToRealmOrUpdate(Patient().apply { cabinetId = "cabinet-1"; id = "patient-1"; lastName = "Durand"; firstName = "Paul" })
            it.copyToRealmOrUpdate(Rdv().apply {
                cabinetId = "cabinet-1"; id = "rdv-1"; type = rdvType.rawValue; title = "Réunion"; rdvDateTime = Date(1_767_261_600_000); rdvDuration = 30
                // Only patient appointments carry a patientId; a personal one has none.
                if (rdvType == RdvType.PATIENT) patientId = "patient-1"
            })
        }
    }

    /**
     * copyFromRealm detaches the rows so they stay readable after execute returns; rows flagged
     * deleted are filtered out, so a deleted appointment counts as gone.
     */
    private fun storedRdvs(): List<Rdv> = GlobalContext.get().get<RealmExecutor>().execute { realm ->
        realm.copyFromRealm(realm.where(Rdv::class.java).findAll()).filter { !it.isDeleted }
    }

    @Test
    fun aPatientAppointmentShowsItsPatient() {
        seed(RdvType.PATIENT)
        val activity = Robolectric.buildActivity(RdvDetailsActivity::class.java, RdvDetailsActivity.newIntent(rdvId)).setup().get()
        // The title is filled asynchronously and may show the last name in capitals, hence the
        // case-insensitive wait.
        idleUntil { activity.title?.contains("DURAND", ignoreCase = true) == true }

        // The title is the failure message, so a mismatch shows what was displayed.
        assertTrue(activity.title.toString(), activity.title.contains("Durand", ignoreCase = true))
    }

    @Test
    fun aPersonalAppointmentShowsItsTitle() {
        seed(RdvType.PERSO)
        val activity = Robolectric.buildActivity(AgendaPersonalRdvDetailsActivity::class.java, AgendaPersonalRdvDetailsActivity.createIntent(rdvId)).setup().get()
        val toolbar = activity.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)
        // The toolbar subtitle is null until the appointment has loaded; it then holds the title.
        idleUntil { toolbar.subtitle != null }

        assertEquals("Réunion", toolbar.subtitle.toString())
    }

    @Test
    fun withoutThePracticeFeatureSetAPersonalAppointmentShowsNoZone() {
        seed(RdvType.PERSO)
        val activity = Robolectric.buildActivity(AgendaPersonalRdvDetailsActivity::class.java, AgendaPersonalRdvDetailsActivity.createIntent(rdvId)).setup().get()
        idleUntil { activity.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).subtitle != null }

        // The session opened in setUp has no practice feature set, so the zone view must be GONE.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.rdv_zone_view).visibility)
    }

    @Test
    fun deletingFromTheEditorRemovesTheAppointment() {
        seed(RdvType.PERSO)
        // The editor works on a draft: RdvDraftFromCabinet builds one from the stored appointment
        // and returns its id, and runBlocking is needed because run suspends.
        val draftId = runBlocking { GlobalContext.get().get<RdvDraftFromCabinet>().run(rdvId) }
        val activity = Robolectric.buildActivity(EditRdvActivity::class.java, EditRdvActivity.createIntent(draftId)).setup().get()
        // The delete item appears once the options menu is built for the loaded draft.
        idleUntil { shadowOf(activity).optionsMenu?.findItem(R.id.action_delete_rdv) != null }

        shadowOf(activity).clickMenuItem(R.id.action_delete_rdv)
        // dialog_button_third confirms the deletion in the dialog that follows.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_button_third).performClick()
        // Deletion is written asynchronously, so the test waits until no undeleted appointment
        // remains.
        idleUntil { storedRdvs().isEmpty() }

        assertEquals(emptyList<Rdv>(), storedRdvs())
    }
}
