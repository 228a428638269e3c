/*
 * Robolectric tests of the patient period list screen and its form. Each test seeds a patient, and
 * sometimes a stored period, through the Realm executor taken from Koin. It then drives
 * PatientPeriodsActivity and PatientPeriodFormActivity by menu clicks and dialogs, and checks what
 * PatientPeriodDao reads back. A started activity is not launched by Robolectric on its own, so
 * the form is built from the intent the list records.
 */
package com.dornebex.albusair.scenes.home.patient.show.detail.periods

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import app.data2.PatientPeriodDao
import app.realm.migration.RealmExecutor
import com.dornebex.albusair.R
import com.dornebex.albusair.models.core.Patient
import com.dornebex.albusair.models.core.PatientPeriod
import com.dornebex.albusair.models.enums.PatientPeriodType
import com.dornebex.albusair.idleUntil
import com.dornebex.albusair.openSession
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.home.patient.show.detail.periods.form.PatientPeriodFormActivity
import java.util.Calendar
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class PatientPeriodsTest {

    // The stored data lives as long as the test process: each test has its own patient.
    private fun seedPatient(id: String): CabinetObjIdentifier {
        openSession()
        // copyToRealmOrUpdate keys on the patient id, so seeding the same id twice would update
        // the one row rather than add a second.
        GlobalContext.get().get<RealmExecutor>().execute { realm ->
            realm.executeTransaction { it.copyToRealmOrUpdate(Patient().apply { cabinetId = "cabinet-1"; this.id = id; lastName = "Durand"; firstName = "Jeanne" }) }
        }
        // The cabinet id here must match the cabinetId written on the patient above, or lookups by
        // this identifier would miss it.
        return CabinetObjIdentifier(id, "cabinet-1")
    }

    /**
     * Stops the global Koin context after every test, so modules loaded by one test do not carry
     * into the next.
     */
    @After
    fun tearDown() = stopKoin()

    @Test
    fun aPeriodAddedFromTheListIsStoredForTenDaysFromItsChosenStart() {
        val patientId = seedPatient("patient-period-added")
        val list = Robolectric.buildActivity(PatientPeriodsActivity::class.java, PatientPeriodsActivity.createIntent(patientId)).setup().get()
        // The add action only records the form's intent on the list's shadow, and the next line
        // turns that intent into a running form.
        shadowOf(list).clickMenuItem(R.id.action_add_period)
        val form = Robolectric.buildActivity(PatientPeriodFormActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        // A set toolbar title is taken as the sign that the form has finished loading, before any
        // field is touched.
        idleUntil { form.findViewById<Toolbar>(R.id.patient_period_form_toolbar).title != null }

        // The start picker opens a DatePickerDialog, and the date is set to 2 March 2026 (Calendar
        // months are zero-based) and confirmed with its positive button.
        form.findViewById<View>(R.id.period_start_picker).performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(2026, Calendar.MARCH, 2) }
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Runs the pending main-looper work, so the chosen date reaches the form before it is
        // saved.
        ShadowLooper.idleMainLooper()
        // The form is saved through its action_refresh menu item, and it finishes once the period
        // is written.
        shadowOf(form).clickMenuItem(R.id.action_refresh)
        idleUntil { form.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(form).resultCode)
        // single() fails on zero or on several periods, so this also checks that exactly one
        // COVID_POSITIVE_TEST period was stored.
        val period = GlobalContext.get().get<PatientPeriodDao>()
            .getPatientPeriods(patientId.objectId, "cabinet-1", PatientPeriodType.COVID_POSITIVE_TEST).single()
        assertEquals(day(2026, Calendar.MARCH, 2), period.startDate)
        // The end is the start plus nine days: 2 March plus 9 gives 11 March, ten days counted
        // inclusively.
        assertEquals(day(2026, Calendar.MARCH, 11), period.endDate)
    }

    @Test
    fun aPeriodAfterAnEndedOneIsStoredBesideIt() {
        val patientId = seedPatient("patient-period-after")
        GlobalContext.get().get<RealmExecutor>().execute { realm ->
            realm.executeTransaction {
                it.copyToRealmOrUpdate(PatientPeriod().apply {
                    cabinetId = "cabinet-1"; id = "period-ended"; this.patientId = patientId.objectId; type = PatientPeriodType.COVID_POSITIVE_TEST.rawValue
                    // The earlier period spans 5 to 14 January, ten days inclusive, and has ended
                    // well before the new start.
                    startDate = day(2026, Calendar.JANUARY, 5); endDate = day(2026, Calendar.JANUARY, 14)
                })
            }
        }
        val list = Robolectric.buildActivity(PatientPeriodsActivity::class.java, PatientPeriodsActivity.createIntent(patientId)).setup().get()
        shadowOf(list).clickMenuItem(R.id.action_add_period)
        val form = Robolectric.buildActivity(PatientPeriodFormActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        idleUntil { form.findViewById<Toolbar>(R.id.patient_period_form_toolbar).title != null }

        form.findViewById<View>(R.id.period_start_picker).performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(2026, Calendar.MARCH, 2) }
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        shadowOf(form).clickMenuItem(R.id.action_refresh)
        idleUntil { form.isFinishing }

        val periods = GlobalContext.get().get<PatientPeriodDao>()
            .getPatientPeriods(patientId.objectId, "cabinet-1", PatientPeriodType.COVID_POSITIVE_TEST)
        // Both periods are kept, listed with the latest start first: 2 March, then 5 January.
        assertEquals(listOf(day(2026, Calendar.MARCH, 2), day(2026, Calendar.JANUARY, 5)), periods.map { it.startDate })
    }

    @Test
    fun aPeriodIsFoundOnTheDaysItCoversOnly() {
        val patientId = seedPatient("patient-period-on-date")
        GlobalContext.get().get<RealmExecutor>().execute { realm ->
            realm.executeTransaction {
                it.copyToRealmOrUpdate(PatientPeriod().apply {
                    cabinetId = "cabinet-1"; id = "period-on-date"; this.patientId = patientId.objectId; type = PatientPeriodType.COVID_POSITIVE_TEST.rawValue
                    startDate = day(2026, Calendar.MARCH, 2); endDate = day(2026, Calendar.MARCH, 11)
                })
            }
        }
        val periods = GlobalContext.get().get<PatientPeriodDao>()
        // Returns the ids of the periods the DAO finds on the given day of March 2026.
        fun on(date: Int) = periods.getPatientPeriodsOnDate(patientId.objectId, "cabinet-1", day(2026, Calendar.MARCH, date)).map { it.id }

        // 5 March lies inside 2 to 11 March and finds the period, while 20 March lies after it and
        // finds none.
        assertEquals(listOf("period-on-date") to emptyList<String>(), on(5) to on(20))
    }

    @Test
    fun theListShowsTheStoredPeriodAndOpensItForEditing() {
        val patientId = seedPatient("patient-period-listed")
        GlobalContext.get().get<RealmExecutor>().execute { realm ->
            realm.executeTransaction {
                it.copyToRealmOrUpdate(PatientPeriod().apply {
                    cabinetId = "cabinet-1"; id = "period-1"; this.patientId = patientId.objectId; type = PatientPeriodType.COVID_POSITIVE_TEST.rawValue
                    startDate = day(2026, Calendar.MARCH, 2); endDate = day(2026, Calendar.MARCH, 11)
                })
            }
        }

        val list = Robolectric.buildActivity(PatientPeriodsActivity::class.java, PatientPeriodsActivity.createIntent(patientId)).setup().get()
        val rows = list.findViewById<RecyclerView>(R.id.patient_periods_list)
        // The adapter fills in the background, so the test waits for at least one row first.
        idleUntil { (rows.adapter?.itemCount ?: 0) > 0 }
        // A RecyclerView creates no view holders until it is measured and laid out, and without
        // this the lookup below would return null.
        rows.measure(0, 0); rows.layout(0, 0, 1000, 1000)
        // The empty-list placeholder must be hidden once a row is shown.
        assertEquals(View.GONE, list.findViewById<View>(R.id.patient_periods_empty).visibility)
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        val edit = shadowOf(list).nextStartedActivity
        assertEquals(PatientPeriodFormActivity::class.java.name, edit.component?.className)
        // The form is opened on the stored period's id, passed under this extra key.
        assertEquals("period-1", edit.getStringExtra("com.dornebex.albusair.extra.PERIOD_ID"))
    }

    /**
     * clear() zeroes the time fields, so every date is local midnight and compares equal to the
     * stored dates built the same way.
     */
    private fun day(year: Int, month: Int, day: Int): Date =
        Calendar.getInstance().apply { clear(); set(year, month, day) }.time
}
