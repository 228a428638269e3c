/*
 * Seeds a prescription with one treatment, one care and several appointments linked to that care,
 * then drives the stop screen the way the prescription summary opens it. The screen gets an intent
 * from createIntent with the prescription's identifier. The first test picks a stop day and hour
 * in the date and time dialogs; the second leaves them as they are. Each test turns on the stop
 * switch, presses the loading button and waits for the activity to finish. It then reads back
 * which appointments and treatment intervals are marked deleted and what the treatment's care end
 * date became. Every store access goes through the RealmExecutor taken from Koin.
 */
package com.dornebex.albusair.scenes.prescription.edit.stop

import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.view.View
import app.realm.migration.RealmExecutor
import com.dornebex.albusair.R
import com.dornebex.albusair.models.prescriptions.Prescription
import com.dornebex.albusair.models.prescriptions.Treatment
import com.dornebex.albusair.models.prescriptions.TreatmentCare
import com.dornebex.albusair.models.prescriptions.TreatmentInterval
import com.dornebex.albusair.models.enums.prescriptions.CareIntervalType
import com.dornebex.albusair.models.rdv.Rdv
import com.dornebex.albusair.models.rdv.RdvTreatmentCare
import com.dornebex.albusair.clearRealm
import com.dornebex.albusair.idleUntil
import com.dornebex.albusair.openSession
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.utils.startOfDay
import io.realm.kotlin.where
import java.util.Calendar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Stops a prescription from the stop screen (opened as the prescription summary opens it): its appointments from the picked stop day and time on are cancelled. */
@RunWith(RobolectricTestRunner::class)
class StopPrescriptionTest {

    @After
    fun tearDown() = stopKoin()

    /**
     * This is resolved from Koin on each access, not held in a field, so it always uses the
     * executor of the context opened by the running test.
     */
    private val realm get() = GlobalContext.get().get<RealmExecutor>()

    /**
     * Returns now shifted by the given number of days, set to the given hour with minutes, seconds
     * and milliseconds zeroed, in the default time zone. For example, daysFromNow(1, 10) is
     * tomorrow at 10:00:00.000 and daysFromNow(-5, 0) is midnight five days ago.
     */
    private fun daysFromNow(days: Int, hour: Int) = Calendar.getInstance().apply {
        add(Calendar.DATE, days); set(Calendar.HOUR_OF_DAY, hour); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }.time

    /**
     * Writes all rows in one transaction: the treatment runs from midnight five days ago to
     * midnight ten days ahead. Each day given adds an appointment at 10:00 with id "rdv" plus the
     * day (day -2 gives "rdv-2") and a link row tying it to care-1.
     */
    private fun seedPrescriptionWithRdvs(vararg rdvDays: Int) = realm.execute { realm ->
        realm.executeTransaction {
            realm.copyToRealmOrUpdate(Prescription().apply { cabinetId = "cabinet-1"; id = "presc-1"; patientId = "patient-1" })
            realm.copyToRealmOrUpdate(Treatment().apply {
                cabinetId = "cabinet-1"; id = "treatment-1"; prescriptionId = "presc-1"
                careBeginDate = daysFromNow(-5, 0); careEndDate = daysFromNow(10, 0)
            })
            realm.copyToRealmOrUpdate(TreatmentCare().apply { cabinetId = "cabinet-1"; id = "care-1"; treatmentId = "treatment-1" })
            rdvDays.forEach { day ->
                realm.copyToRealmOrUpdate(Rdv().apply {
                    cabinetId = "cabinet-1"; id = "rdv$day"; patientId = "patient-1"; rdvDateTime = daysFromNow(day, 10); timeStampDatas = "synced"
                })
                realm.copyToRealmOrUpdate(RdvTreatmentCare().apply {
                    cabinetId = "cabinet-1"; id = "link$day"; rdvId = "rdv$day"; treatmentCareId = "care-1"; timeStampDatas = "synced"
                })
            }
        }
    }

    /**
     * copyFromRealm detaches the row so its fields can still be read after execute returns. The
     * `!!` fails the test if the seeded appointment is missing.
     */
    private fun rdv(day: Int) = realm.execute { it.copyFromRealm(it.where<Rdv>().equalTo("id", "rdv$day").findFirst()!!) }

    @Test
    fun stoppingCancelsTheAppointmentsFromThePickedDayAndTimeOn() {
        openSession()
        // Appointments are seeded two days ago, tomorrow and in three days, all at 10:00. With the
        // stop set to tomorrow at 11:00, only the one in three days falls after it.
        seedPrescriptionWithRdvs(-2, 1, 3)
        val activity = Robolectric.buildActivity(
            StopPrescriptionActivity::class.java,
            StopPrescriptionActivity.createIntent(CabinetObjIdentifier("presc-1", "cabinet-1"))
        ).setup().get()

        // The nurse picks tomorrow at 11:00: tomorrow's 10:00 visit is kept.
        val tomorrow = Calendar.getInstance().apply { add(Calendar.DATE, 1) }
        // The date field is clicked again on each pass until a DatePickerDialog is the latest
        // dialog, because the field may not react before the screen has loaded.
        idleUntil { activity.findViewById<View>(R.id.datePickerField).performClick(); ShadowDialog.getLatestDialog() is DatePickerDialog }
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH)) }
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        activity.findViewById<View>(R.id.hourPickerField).performClick()
        (ShadowDialog.getLatestDialog() as TimePickerDialog).apply { updateTime(11, 0) }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The switch must be on before the loading button is pressed; the second test uses the
        // same order.
        activity.findViewById<View>(R.id.stop_prescription_switch).performClick()
        activity.findViewById<View>(R.id.view_loading_button_button).performClick()
        // The work is asynchronous, so the store is checked only once the activity is finishing.
        idleUntil { activity.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // Expected result: the past visit and tomorrow's 10:00 visit, which is before the 11:00
        // stop, are kept, and the visit in three days is deleted.
        assertEquals(listOf(false, false, true), listOf(rdv(-2), rdv(1), rdv(3)).map { it.isDeleted })
        val treatment = realm.execute { it.copyFromRealm(it.where<Treatment>().equalTo("id", "treatment-1").findFirst()!!) }
        // The care end date is expected at the start of the stop day, as startOfDay computes it
        // from tomorrow at 10:00, not at the picked hour.
        assertEquals(daysFromNow(1, 10).startOfDay(), treatment.careEndDate)
    }

    @Test
    fun stoppingBeforeTwoVisitsOnOneDayRemovesThatDayFromTheTreatmentDates() {
        // clearRealm runs before the session is opened and before seeding.
        clearRealm()
        openSession()
        // Only day 3 is seeded here; an evening visit on the same day and a CALENDAR_DATES
        // interval whose passingDate is midnight of day 3 are then added.
        seedPrescriptionWithRdvs(3)
        realm.execute { realm ->
            realm.executeTransaction {
                realm.copyToRealmOrUpdate(Rdv().apply {
                    cabinetId = "cabinet-1"; id = "rdv3-evening"; patientId = "patient-1"; rdvDateTime = daysFromNow(3, 18); timeStampDatas = "synced"
                })
                realm.copyToRealmOrUpdate(RdvTreatmentCare().apply {
                    cabinetId = "cabinet-1"; id = "link3-evening"; rdvId = "rdv3-evening"; treatmentCareId = "care-1"; timeStampDatas = "synced"
                })
                realm.copyToRealmOrUpdate(TreatmentInterval().apply {
                    cabinetId = "cabinet-1"; id = "interval-3"; treatmentId = "treatment-1"; timeStampDatas = "synced"
                    intervalType = CareIntervalType.CALENDAR_DATES.code; passingDate = daysFromNow(3, 0)
                })
            }
        }
        val activity = Robolectric.buildActivity(
            StopPrescriptionActivity::class.java,
            StopPrescriptionActivity.createIntent(CabinetObjIdentifier("presc-1", "cabinet-1"))
        ).setup().get()

        // Stopped from now on: both visits of that day are cancelled, and so is the day in the treatment's dates.
        activity.findViewById<View>(R.id.stop_prescription_switch).performClick()
        // No date or time is picked, so the stop applies from the screen's initial values.
        activity.findViewById<View>(R.id.view_loading_button_button).performClick()
        idleUntil { activity.isFinishing }

        // The interval is read inside execute without a copy, and its deleted flag is checked
        // while the store is still open.
        assertTrue(realm.execute { it.where<TreatmentInterval>().equalTo("id", "interval-3").findFirst()!!.isDeleted })
    }
}
