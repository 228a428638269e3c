/*
 * Seeds a prescription with two treatments, one counted in appointments and one in days, and opens
 * the renew activity. It walks the intro and then each treatment step, setting a begin date only
 * where a calendar shows. It then reads the renewPrescription command that WebViewControllerImpl
 * recorded. The command's JSON argument is cut out from between the call's parentheses, and each
 * treatment's CareBeginDate is mapped by its Id, so the check ties each date to its own treatment.
 */
package com.dornebex.albusair.scenes.prescription.renew

import android.view.View
import androidx.navigation.Navigation
import billing.WebViewController
import com.dornebex.albusair.R
import com.dornebex.albusair.idleUntil
import com.dornebex.albusair.models.enums.prescriptions.CareDurationType
import com.dornebex.albusair.models.prescriptions.Prescription
import com.dornebex.albusair.models.prescriptions.Treatment
import com.dornebex.albusair.openSession
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.startManifestProviders
import com.dornebex.albusair.views.picker.AlbusCalendarView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.realm.Realm
import java.util.Calendar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import webview.WebViewControllerImpl

/**
 * Renewing a prescription (as its summary opens the renew screen): each treatment is shown in turn, a new begin date is chosen
 * where its duration allows one, and the renewal goes to the billing engine with each date on its own treatment.
 */
@RunWith(RobolectricTestRunner::class)
class PrescriptionRenewTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun eachTreatmentGetsItsOwnNewBeginDate() {
        startManifestProviders()
        openSession()
        Realm.getDefaultInstance().executeTransaction {
            // Both treatments below link to this prescription through prescriptionId and share its
            // cabinet.
            it.copyToRealmOrUpdate(Prescription().apply { id = "renew-p1"; cabinetId = "cabinet-1"; patientId = "renew-patient" })
            // Counted in appointments: its dates follow the appointments, none is chosen.
            it.copyToRealmOrUpdate(Treatment().apply { id = "renew-rdvs"; cabinetId = "cabinet-1"; prescriptionId = "renew-p1"; careDurationType = CareDurationType.RDVS.rawValue; careDuration = 3 })
            // Counted in days, so this treatment is expected to show a calendar and carry the
            // chosen begin date.
            it.copyToRealmOrUpdate(Treatment().apply { id = "renew-days"; cabinetId = "cabinet-1"; prescriptionId = "renew-p1"; careDurationType = CareDurationType.DAYS.rawValue; careDuration = 10 })
        }
        val activity = Robolectric.buildActivity(PrescriptionRenewActivity::class.java,
            PrescriptionRenewActivity.createIntent(CabinetObjIdentifier("renew-p1", "cabinet-1"))).setup().get()
        // clear() zeroes every field first, so the value is midnight of the chosen day, which the
        // engine receives with a 00:00:00 time.
        val newBegin = Calendar.getInstance().apply { clear(); set(2030, Calendar.MARCH, 4) }.timeInMillis

        // The intro is shown again once the treatments are loaded (starting before would renew none).
        val navController = Navigation.findNavController(activity, R.id.nav_host_fragment)
        // Waits until the intro sits above treatment_list in the back stack, which marks that
        // loading finished and the intro was shown again.
        idleUntil { navController.previousBackStackEntry?.destination?.id == R.id.treatment_list }
        // Starts the per-treatment steps from the intro.
        activity.findViewById<View>(R.id.renewIntroButton).performClick()
        // One pass per seeded treatment; each waits until the title reads step + 1 of 2.
        repeat(2) { step ->
            idleUntil { activity.findViewById<View>(R.id.renewTreatmentHeader) != null && activity.title == activity.getString(R.string.renewable_treatment, step + 1, 2) }
            val calendar = activity.findViewById<AlbusCalendarView>(R.id.renewTreatmentCalendar)
            // Only a treatment whose duration allows a date shows the calendar, so the
            // appointments step sets nothing.
            if (calendar.visibility == View.VISIBLE) calendar.date = newBegin
            // menuRenew moves to the next treatment, and after the last one the renewal is sent.
            shadowOf(activity).clickMenuItem(R.id.menuRenew)
        }

        // The cast gives access to commands, the script calls sent to the engine.
        val engine = GlobalContext.get().get<WebViewController>() as WebViewControllerImpl
        // Sending is asynchronous; single below also fails if the renewal was sent more than once.
        idleUntil { engine.commands.any { "ui2engine.renewPrescription(" in it } }
        val command = engine.commands.single { "ui2engine.renewPrescription(" in it }
        // Keeps the text between renewPrescription( and the last closing parenthesis, the renewed
        // prescription as a JSON object.
        val prescription = JsonParser.parseString(command.substringAfter("renewPrescription(").substringBeforeLast(")")).asJsonObject
        // An absent or JSON null CareBeginDate maps to Kotlin null, so the appointments treatment
        // reads null.
        val beginDates = prescription.getAsJsonArray("Treatments").map { it as JsonObject }
            .associate { it["Id"].asString to it["CareBeginDate"]?.takeUnless { date -> date.isJsonNull }?.asString }
        assertEquals(mapOf("renew-rdvs" to null, "renew-days" to "2030-03-04T00:00:00"), beginDates)
    }
}
