/*
 * Robolectric tests that reach an existing patient appointment through its details screen, then
 * move it to a new hour or delete it. setUp writes a practitioner, its HpExecute, the patient
 * Durand and the rdv edit-rdv at tomorrowAt10 for 30 minutes, each by id with copyToRealmOrUpdate,
 * so every test starts from that rdv whatever an earlier test left under those ids. The edit test
 * follows the details screen's edit button to EditRdvActivity, sets the hour through its time
 * dialog until the draft holds it, saves, then reads the stored rdv. The delete test confirms the
 * details screen's delete dialog and checks that the rdv is gone.
 */
package com.dornebex.albusair.scenes.rdvs.edit

import android.app.Activity
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import app.data.repository.CabinetRepository
import app.ids.ViewIds
import app.realm.migration.RealmExecutor
import com.dornebex.albusair.R
import com.dornebex.albusair.assertInReach
import com.dornebex.albusair.assertNoBlankButtons
import com.dornebex.albusair.idleUntil
import com.dornebex.albusair.models.core.CabinetPractitioner
import com.dornebex.albusair.models.core.HpExecute
import com.dornebex.albusair.models.core.Patient
import com.dornebex.albusair.models.enums.rdvs.RdvType
import com.dornebex.albusair.models.rdv.Rdv
import com.dornebex.albusair.openSession
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.rdvs.show.RdvDetailsActivity
import com.dornebex.albusair.startManifestProviders
import com.dornebex.albusair.utils.getDraftId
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
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class EditRdvTest {
    /**
     * Computed when JUnit builds the test instance, once per test; it keeps the current seconds,
     * which the minute-level formats below ignore.
     */
    private val tomorrowAt10 = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1); set(Calendar.HOUR_OF_DAY, 10); set(Calendar.MINUTE, 0) }.time

    @Before
    fun setUp() {
        startManifestProviders()
        openSession(editCabinet = { associatedHpId = "edit-hp" })
        GlobalContext.get().get<RealmExecutor>().execute { realm ->
            realm.executeTransaction {
                it.copyToRealmOrUpdate(CabinetPractitioner().apply { cabinetId = "cabinet-1"; id = "edit-hp"; lastName = "Bernard"; firstName = "Lucie" })
                it.copyToRealmOrUpdate(HpExecute().apply { cabinetId = "cabinet-1"; id = "edit-he"; physicalHpId = "edit-hp"; holderHpId = "edit-hp" })
                it.copyToRealmOrUpdate(Patient().apply { cabinetId = "cabinet-1"; id = "edit-patient"; lastName = "Durand"; firstName = "Paul" })
                it.copyToRealmOrUpdate(Rdv().apply {
                    // A PATIENT rdv tied to Durand, whose name the tests wait for in the details
                    // title.
                    cabinetId = "cabinet-1"; id = "edit-rdv"; type = RdvType.PATIENT.rawValue; patientId = "edit-patient"; hpExecuteId = "edit-he"
                    rdvDateTime = tomorrowAt10; rdvDuration = 30
                })
            }
        }
    }

    @After
    fun tearDown() = stopKoin()

    /**
     * The !! throws if edit-rdv is missing; copyFromRealm gives a copy that can be read outside
     * execute.
     */
    private fun storedRdv(): Rdv = GlobalContext.get().get<RealmExecutor>().execute { realm ->
        realm.copyFromRealm(realm.where(Rdv::class.java).equalTo("id", "edit-rdv").findFirst()!!)
    }

    @Test
    fun anAppointmentMovedFromItsDetailsIsSavedAtItsNewHour() {
        val details = Robolectric.buildActivity(RdvDetailsActivity::class.java, RdvDetailsActivity.newIntent(CabinetObjIdentifier("edit-rdv", "cabinet-1"))).setup().get()
        // A title naming Durand shows that the details have loaded the rdv.
        idleUntil { details.title?.contains("Durand", ignoreCase = true) == true }
        shadowOf(details).clickMenuItem(R.id.options)
        details.findViewById<View>(ViewIds.editRdvButton).performClick()
        val started = mutableListOf<Intent>() // after the PIN lock the launch asks for
        // nextStartedActivity consumes each intent, so every intent drained on any poll is kept in
        // started and searched for the edit screen.
        idleUntil { generateSequence { shadowOf(details).nextStartedActivity }.forEach { started += it }; started.any { it.component?.className == EditRdvActivity::class.java.name } }
        val editIntent = started.first { it.component?.className == EditRdvActivity::class.java.name }

        val edit = Robolectric.buildActivity(EditRdvActivity::class.java, editIntent).setup().get()
        assertNoBlankButtons(edit)
        assertInReach(edit)
        // The new hour is written to the draft in the background, and saving reads the draft; a pick made while the screen's
        // draft is still being read can be lost, so the hour is picked again until the draft holds it.
        fun draftHour() = runCatching {
            // runCatching turns a failed load into null, so the loop polls again rather than
            // throwing.
            Calendar.getInstance().apply { time = GlobalContext.get().get<CabinetRepository>().loadRdv(editIntent.getDraftId()!!).rdvDateTime }.get(Calendar.HOUR_OF_DAY)
        }.getOrNull()
        var tries = 0
        idleUntil {
            val picker = ShadowDialog.getLatestDialog() as? TimePickerDialog
            when {
                // Checked first, so the loop ends as soon as the draft holds 14, whatever dialog
                // is open.
                draftHour() == 14 -> true
                // An open dialog gets 14:15 and is confirmed; the loop still reports false until
                // the draft shows the new hour.
                picker?.isShowing == true -> { picker.updateTime(14, 15); picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick(); false }
                // Reopens the hour dialog on tries 0, 50, 100 and so on: at once, then again only
                // after many polls pass with no dialog and no new hour.
                tries++ % 50 == 0 -> { edit.findViewById<View>(R.id.hour_view).performClick(); false }
                else -> false
            }
        }
        // The save item must be in the options menu before clickMenuItem can reach it.
        idleUntil { shadowOf(edit).optionsMenu?.findItem(R.id.action_save_rdv) != null }
        shadowOf(edit).clickMenuItem(R.id.action_save_rdv)
        idleUntil { edit.isFinishing }

        val minute = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT)
        // Built from tomorrowAt10, so the date is the fixture's own, with only the hour and minute
        // moved to 14:15.
        val at1415 = Calendar.getInstance().apply { time = tomorrowAt10; set(Calendar.HOUR_OF_DAY, 14); set(Calendar.MINUTE, 15) }.time
        assertEquals(minute.format(at1415), minute.format(storedRdv().rdvDateTime))
        assertEquals(Activity.RESULT_OK, shadowOf(edit).resultCode)
    }

    @Test
    fun anAppointmentDeletedFromItsDetailsIsRemoved() {
        val details = Robolectric.buildActivity(RdvDetailsActivity::class.java, RdvDetailsActivity.newIntent(CabinetObjIdentifier("edit-rdv", "cabinet-1"))).setup().get()
        idleUntil { details.title?.contains("Durand", ignoreCase = true) == true }
        shadowOf(details).clickMenuItem(R.id.options)
        val delete = details.findViewById<View>(ViewIds.deleteRdvButton)
        idleUntil { delete.visibility == View.VISIBLE }
        assertNoBlankButtons(details)
        assertInReach(details)

        delete.performClick()
        // The delete button opens a dialog, and its third button is the one pressed to confirm.
        idleUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.dialog_button_third) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_button_third).performClick()
        // Counts as gone when no edit-rdv is found or the one found reports isDeleted.
        fun gone() = GlobalContext.get().get<RealmExecutor>().execute { realm -> realm.where(Rdv::class.java).equalTo("id", "edit-rdv").findFirst()?.isDeleted ?: true }
        idleUntil { gone() }

        assertEquals(true, gone())
    }
}
