/*
 * Covers the delay SMS sent to the patients still to be visited today, and the recipients line on
 * the SMS screen. setUp seeds one practitioner, an execution link, and two patients, of whom only
 * one has a mobile number. It also adds a patient appointment for each patient at 23:00 today. The
 * first test goes from the launcher through the agenda options menu to the SMS screen and checks
 * the SENDTO intent it prepares. The second test builds the SMS screen directly for today and for
 * tomorrow and compares its message line.
 */
package com.dornebex.albusair.scenes.home.agenda.sms

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ids.ViewIds
import app.realm.migration.RealmExecutor
import app.settings.AppPreferences
import com.dornebex.albusair.R
import com.dornebex.albusair.clearRealm
import com.dornebex.albusair.idleUntil
import com.dornebex.albusair.models.core.CabinetPractitioner
import com.dornebex.albusair.models.core.HpExecute
import com.dornebex.albusair.models.core.Patient
import com.dornebex.albusair.models.enums.rdvs.RdvType
import com.dornebex.albusair.models.rdv.Rdv
import com.dornebex.albusair.openSession
import com.dornebex.albusair.scenes.home.HomeActivity
import com.dornebex.albusair.startManifestProviders
import com.dornebex.albusair.utils.formatDate
import res.Strings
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
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class SendRemainingZoneSmsTest {

    @Before
    fun setUp() {
        startManifestProviders()
        clearRealm()
        openSession(editCabinet = { associatedHpId = "sms-hp" })
        // Both appointments use this time of the current day, with the seconds and milliseconds of
        // now, and last 30 minutes.
        val tonight = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 23); set(Calendar.MINUTE, 0) }.time
        GlobalContext.get().get<RealmExecutor>().execute { realm ->
            realm.executeTransaction {
                it.copyToRealmOrUpdate(CabinetPractitioner().apply { cabinetId = "cabinet-1"; id = "sms-hp"; lastName = "Bernard"; firstName = "Lucie" })
                it.copyToRealmOrUpdate(HpExecute().apply { cabinetId = "cabinet-1"; id = "sms-he"; physicalHpId = "sms-hp"; holderHpId = "sms-hp" })
                it.copyToRealmOrUpdate(Patient().apply { cabinetId = "cabinet-1"; id = "sms-p1"; lastName = "Durand"; firstName = "Paul"; cellNumber = "0612345678" })
                // This patient has no cellNumber, so it is the one the SMS screen must name as
                // having no phone.
                it.copyToRealmOrUpdate(Patient().apply { cabinetId = "cabinet-1"; id = "sms-p2"; lastName = "Leroy"; firstName = "Anne" })
                listOf("sms-p1", "sms-p2").forEach { patient ->
                    it.copyToRealmOrUpdate(Rdv().apply {
                        cabinetId = "cabinet-1"; id = "rdv-$patient"; type = RdvType.PATIENT.rawValue; patientId = patient; hpExecuteId = "sms-he"
                        rdvDateTime = tonight; rdvDuration = 30
                    })
                }
            }
        }
    }

    @After
    fun tearDown() = stopKoin()

    /**
     * Returns the view itself followed by all its descendants, depth first.
     */
    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    private fun texts(view: View) = views(view).filterIsInstance<TextView>().map { it.text.toString() }

    @Test
    fun theAgendasSmsOptionPreparesTheDelayMessageForTheDaysRemainingPatients() {
        val app = RuntimeEnvironment.getApplication()
        val home = Robolectric.buildActivity(HomeActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        // Takes the PIN lock intent off the queue so that it is not taken for the SMS screen later
        // on.
        shadowOf(home).nextStartedActivity // the PIN lock
        val list = home.findViewById<RecyclerView>(R.id.agenda_rdvs)
        // Waits until rows naming both seeded patients are laid out, meaning the agenda has loaded
        // both appointments.
        idleUntil { list.measure(0, 0); list.layout(0, 0, 1000, 4000); texts(list).count { it.contains("Leroy", true) || it.contains("Durand", true) } >= 2 }

        // The option view is clicked only after the toolbar menu has been opened.
        home.findViewById<View>(R.id.toolbar_agenda_menu).performClick()
        home.findViewById<View>(ViewIds.cs_agenda_options_online).performClick()
        idleUntil { shadowOf(home).peekNextStartedActivity() != null }
        val smsIntent = shadowOf(home).nextStartedActivity
        assertEquals(SendRemainingZoneSmsActivity::class.java.name, smsIntent.component?.className)

        // The warning message is stored before the SMS screen is built, and the sms_body assertion
        // below expects exactly this text.
        GlobalContext.get().get<AppPreferences>().setWarningMessage("Nous aurons 20 minutes de retard")
        val sms = Robolectric.buildActivity(SendRemainingZoneSmsActivity::class.java, smsIntent).setup().get()
        val root = sms.findViewById<View>(android.R.id.content)
        assertTrue(sms.findViewById<TextView>(ViewIds.patientWithoutPhonesMessage).text.contains("Leroy", true))
        sms.findViewById<View>(ViewIds.delayChoice).performClick()
        // The button is found by its text. first() fails the test if no button reads "Prepare".
        views(root).filterIsInstance<Button>().first { it.text == "Prepare" }.performClick()

        val sent = shadowOf(sms).nextStartedActivity
        // The stored number 0612345678 must appear in the smsto URI grouped in pairs, and the
        // stored warning must be sent as sms_body. The screen must then finish.
        assertEquals(listOf(Intent.ACTION_SENDTO, "smsto:06 12 34 56 78", "Nous aurons 20 minutes de retard"),
            listOf(sent.action, sent.data.toString(), sent.getStringExtra("sms_body")))
        assertTrue(sms.isFinishing)
    }

    @Test
    fun theRecipientsLineNamesTodayAsTodayAndAnotherDayByItsDate() {
        val tomorrow = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1) }.time
        // Builds the SMS screen for one number, an empty list for the second argument, and the
        // given date, then returns the text of its message view.
        fun message(date: java.util.Date) = Robolectric.buildActivity(
            SendRemainingZoneSmsActivity::class.java, SendRemainingZoneSmsActivity.createIntent(listOf("06 12 34 56 78"), emptyList(), date),
        ).setup().get().findViewById<TextView>(ViewIds.message).text.toString()
        val today = RuntimeEnvironment.getApplication().getString(Strings.smsTodayLabel)

        // For today the line must contain the today label and not today's formatted date. For
        // tomorrow it must contain tomorrow's formatted date and not the label.
        assertEquals(true to false, message(java.util.Date()).contains(today) to message(java.util.Date()).contains(java.util.Date().formatDate()))
        assertEquals(false to true, message(tomorrow).contains(today) to message(tomorrow).contains(tomorrow.formatDate()))
    }
}
