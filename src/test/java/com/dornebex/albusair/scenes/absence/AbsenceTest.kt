/*
 * Drives the absence screens under Robolectric against a cleared Realm: declaring an absence,
 * re-picking an end date, the hidden transmission switch, listing and opening an absence, the
 * patient file's absent marker, and deletion. setUp starts the manifest providers, clears Realm,
 * opens a session and stores patient-1 of cabinet-1, which every test refers to through patientId.
 * Screens load and save in the background, so each test waits with idleUntil on a visible effect,
 * such as the activity title or a stored row, before acting or asserting. tearDown stops Koin so
 * the global container does not carry into the next test.
 */
package com.dornebex.albusair.scenes.absence

import app.realm.migration.RealmExecutor
import com.dornebex.albusair.R
import com.dornebex.albusair.clearRealm
import com.dornebex.albusair.idleUntil
import com.dornebex.albusair.models.core.Absence
import com.dornebex.albusair.models.core.Patient
import com.dornebex.albusair.openSession
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.startManifestProviders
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
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import androidx.core.view.isVisible
import app.contacts.PatientDetailFragment
import androidx.recyclerview.widget.RecyclerView
import com.dornebex.albusair.assertInReach
import com.dornebex.albusair.assertNoBlankButtons
import com.dornebex.albusair.scenes.absence.details.AbsenceDetailsActivity
import com.dornebex.albusair.scenes.absence.list.AbsencesListActivity
import com.dornebex.albusair.scenes.home.patient.show.ShowPatientActivity
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar

@RunWith(RobolectricTestRunner::class)
class AbsenceTest {
    private val patientId = CabinetObjIdentifier("patient-1", "cabinet-1")

    @Before
    fun setUp() {
        startManifestProviders()
        clearRealm()
        openSession()
        // The patient is written inside a transaction; copyToRealmOrUpdate keeps it to one row
        // even if a row with the same id already exists.
        GlobalContext.get().get<RealmExecutor>().execute { realm ->
            realm.executeTransaction {
                it.copyToRealmOrUpdate(Patient().apply { cabinetId = "cabinet-1"; id = "patient-1"; lastName = "Durand"; firstName = "Paul" })
            }
        }
    }

    @After
    fun tearDown() = stopKoin()

    /**
     * Reads every stored absence, including ones flagged as deleted, and copies them out of Realm
     * so the list can still be used after execute returns.
     */
    private fun absences(): List<Absence> = GlobalContext.get().get<RealmExecutor>().execute { realm ->
        realm.copyFromRealm(realm.where(Absence::class.java).findAll())
    }

    @Test
    fun aDeclaredAbsenceIsStoredForThePatientFromToday() {
        // A null absence id opens the screen for a new absence rather than an existing one.
        val activity = Robolectric.buildActivity(DeclareAbsenceActivity::class.java, DeclareAbsenceActivity.createIntent(patientId, null)).setup().get()
        // A non-null title is taken as the sign that the screen has finished loading.
        idleUntil { activity.title != null }
        // Clicking menu_reset is the step after which the absence shows up in Realm, as the next
        // wait checks.
        shadowOf(activity).clickMenuItem(R.id.menu_reset)
        idleUntil { absences().isNotEmpty() }

        val absence = absences().single()
        assertEquals("patient-1", absence.patientId)
        // Today at local midnight: the stored start is expected to equal the current day with
        // hour, minute, second and millisecond cleared.
        val today = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0) }.time
        assertEquals(today, absence.startDateTime)
    }

    @Test
    fun anEndDatePickedAgainInALongerMonthIsStoredOnThePickedDay() {
        val activity = Robolectric.buildActivity(DeclareAbsenceActivity::class.java, DeclareAbsenceActivity.createIntent(patientId, null)).setup().get()
        idleUntil { activity.title != null }
        // Opens the end-date picker from its field, sets a day in 2030 and confirms with the
        // positive button.
        fun pickEndDate(month: Int, day: Int) {
            activity.findViewById<View>(R.id.absence_form_end_date).performClick()
            (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(2030, month, day); getButton(DialogInterface.BUTTON_POSITIVE).performClick() }
        }
        // Picking 10 February first and then 30 March checks that day 30, which February lacks, is
        // kept as picked rather than clamped or rolled into another month.
        pickEndDate(Calendar.FEBRUARY, 10)
        pickEndDate(Calendar.MARCH, 30)
        shadowOf(activity).clickMenuItem(R.id.menu_reset)
        idleUntil { absences().isNotEmpty() }

        // GregorianCalendar gives 30 March 2030 at local midnight, so the stored end is expected
        // to carry no time of day.
        assertEquals(GregorianCalendar(2030, Calendar.MARCH, 30).time, absences().single().endDateTime)
    }

    @Test
    fun theTransmissionSwitchStaysHiddenForAPatientOutsideTheCompanionApp() {
        val activity = Robolectric.buildActivity(DeclareAbsenceActivity::class.java, DeclareAbsenceActivity.createIntent(patientId, null)).setup().get()
        idleUntil { activity.title != null }

        // Patient-1 has only its ids and names set, and the switch must be GONE, not merely
        // INVISIBLE.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.absence_transmit_switch).visibility)
    }

    /**
     * Writes absence-1 for patient-1. The start defaults to a fixed instant in milliseconds, and a
     * null end means the absence is still running. Because the id is always absence-1, a second
     * call replaces the first.
     */
    private fun seedAbsence(end: Date?, start: Date = Date(1_767_225_600_000)) = GlobalContext.get().get<RealmExecutor>().execute { realm ->
        realm.executeTransaction {
            it.copyToRealmOrUpdate(Absence().apply {
                cabinetId = "cabinet-1"; id = "absence-1"; patientId = "patient-1"; startDateTime = start; endDateTime = end
            })
        }
    }

    @Test
    fun theListShowsThePatientsAbsenceAndOpensAFinishedOneReadOnly() {
        // The end is 604,800,000 ms, seven days, after the default start.
        seedAbsence(end = Date(1_767_830_400_000))
        val activity = Robolectric.buildActivity(AbsencesListActivity::class.java, AbsencesListActivity.createIntent(patientId)).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.absencesListRecycler)
        idleUntil { (list.adapter?.itemCount ?: 0) > 0 }
        // Measuring and laying out the list by hand creates the view holders that
        // findViewHolderForAdapterPosition needs.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)

        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        // The row click must start AbsenceDetailsActivity, and that same intent is used to build
        // it and check its buttons.
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(AbsenceDetailsActivity::class.java.name, next.component?.className)
        Robolectric.buildActivity(AbsenceDetailsActivity::class.java, next).setup().get().also { assertNoBlankButtons(it); assertInReach(it) }
    }

    @Test
    fun thePatientFileShowsThePatientAbsentDuringAnAbsenceWithNoEndYet() {
        // The absence started 86,400,000 ms (one day) ago and has no end, so the current time
        // falls inside it.
        seedAbsence(end = null, start = Date(System.currentTimeMillis() - 86_400_000))
        val patientFile = Robolectric.buildActivity(ShowPatientActivity::class.java, ShowPatientActivity.createIntent(patientId)).setup().get()
        // first throws if the patient file has no PatientDetailFragment, which fails the test
        // early.
        val details = patientFile.supportFragmentManager.fragments.first { it is PatientDetailFragment }.requireView()

        idleUntil { details.findViewById<View>(R.id.avatar_absent).isVisible }
        assertTrue(details.findViewById<View>(R.id.avatar_absent).isVisible)
    }

    @Test
    fun deletingAnAbsenceFromItsEditorRemovesIt() {
        seedAbsence(end = null)
        val absenceId = CabinetObjIdentifier("absence-1", "cabinet-1")
        val activity = Robolectric.buildActivity(DeclareAbsenceActivity::class.java, DeclareAbsenceActivity.createIntent(patientId, absenceId)).setup().get()
        idleUntil { activity.title != null }

        shadowOf(activity).clickMenuItem(R.id.menu_delete)
        // The third button of the confirmation dialog is the one that confirms the deletion.
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.dialog_button_third).performClick()
        // Rows flagged isDeleted are ignored, so an absence that stays in Realm but is flagged
        // counts as removed.
        idleUntil { absences().none { !it.isDeleted } }

        assertEquals(emptyList<Absence>(), absences().filter { !it.isDeleted })
    }
}
