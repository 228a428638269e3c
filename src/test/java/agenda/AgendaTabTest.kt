/*
 * Robolectric tests of the home screen's agenda tab. setUp empties Realm, opens a session whose
 * cabinet is tied to practitioner hp-1, and stores one patient appointment for later today; each
 * test then launches HomeActivity and drives the tab through clicks or raw touches. Rows are found
 * by patient surname in the texts of the list's laid-out children, and outcomes are read from the
 * activities the home screen starts or from the appointment's stored state.
 */
package agenda

import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.data.repository.CabinetRepository
import app.ids.ViewIds
import app.rdv.agenda.RdvScope
import app.realm.migration.RealmExecutor
import com.dornebex.albusair.R
import com.dornebex.albusair.clearRealm
import com.dornebex.albusair.idleUntil
import com.dornebex.albusair.models.core.CabinetPractitioner
import com.dornebex.albusair.models.core.HpExecute
import com.dornebex.albusair.models.core.Patient
import com.dornebex.albusair.models.enums.rdvs.RdvState
import com.dornebex.albusair.models.enums.rdvs.RdvType
import com.dornebex.albusair.models.rdv.Rdv
import com.dornebex.albusair.openSession
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.common.select.hp.agenda.SelectAgendaFilterActivity
import com.dornebex.albusair.scenes.common.select.patient.SelectPatientActivity
import com.dornebex.albusair.scenes.home.agenda.hp.substitute.SelectHpSubstituteActivity
import com.dornebex.albusair.scenes.home.agenda.legend.AgendaLegendActivity
import com.dornebex.albusair.scenes.home.HomeActivity
import com.dornebex.albusair.scenes.rdvs.add.AddRdvActivity
import com.dornebex.albusair.scenes.rdvs.show.RdvDetailsActivity
import com.dornebex.albusair.startManifestProviders
import com.dornebex.albusair.utils.getDraftId
import com.dornebex.albusair.utils.putPatientIdentifier
import com.leinardi.android.speeddial.FabWithLabelView
import com.leinardi.android.speeddial.SpeedDialView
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
class AgendaTabTest {

    @Before
    fun setUp() {
        startManifestProviders()
        // Clearing first keeps rows stored by an earlier test out of this one's list.
        clearRealm()
        openSession(editCabinet = { associatedHpId = "hp-1" })
        // 23:00 with the 30-minute duration set below gives an appointment that ends at 23:30,
        // still on the current date.
        val today = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 23); set(Calendar.MINUTE, 0) }.time
        // All rows are written in one transaction; copyToRealmOrUpdate replaces a stored object
        // with the same primary key.
        GlobalContext.get().get<RealmExecutor>().execute { realm ->
            realm.executeTransaction {
                it.copyToRealmOrUpdate(CabinetPractitioner().apply { cabinetId = "cabinet-1"; id = "hp-1"; lastName = "Bernard"; firstName = "Lucie" })
                // The execution ties hp-1 to itself as both physical and holder practitioner, and
                // the appointment points at it through hpExecuteId he-1.
                it.copyToRealmOrUpdate(HpExecute().apply { cabinetId = "cabinet-1"; id = "he-1"; physicalHpId = "hp-1"; holderHpId = "hp-1" })
                it.copyToRealmOrUpdate(Patient().apply { cabinetId = "cabinet-1"; id = "patient-1"; lastName = "Durand"; firstName = "Paul" })
                it.copyToRealmOrUpdate(Rdv().apply {
                    cabinetId = "cabinet-1"; id = "rdv-1"; type = RdvType.PATIENT.rawValue; patientId = "patient-1"; hpExecuteId = "he-1"
                    rdvDateTime = today; rdvDuration = 30
                })
            }
        }
    }

    @After
    fun tearDown() = stopKoin()

    /**
     * Collects every TextView text under a view, depth first, so a row matches whichever child
     * shows the name.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theAgendaTabShowsTheDaysAppointmentAndOpensItsDetails() {
        val app = RuntimeEnvironment.getApplication()
        val home = Robolectric.buildActivity(HomeActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        // Reading the started activity removes it, so the next read sees only what the test's own
        // taps start.
        shadowOf(home).nextStartedActivity // the PIN lock
        val list = home.findViewById<RecyclerView>(R.id.agenda_rdvs)
        fun patientRow(): View? {
            // RecyclerView creates its children only during layout, so each call lays the list out
            // at 1000 by 4000 pixels before searching them.
            list.measure(0, 0); list.layout(0, 0, 1000, 4000)
            return (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { row -> texts(row).any { it.contains("Durand", true) } }
        }
        idleUntil { patientRow() != null }

        // performClick goes straight to the row's listener, without hit testing.
        patientRow()!!.performClick()

        assertEquals(RdvDetailsActivity::class.java.name, shadowOf(home).nextStartedActivity.component?.className)
    }

    @Test
    fun theDaysRowIsLaidOutUnderTheToolbarAndATapOnItOpensItsDetails() {
        val app = RuntimeEnvironment.getApplication()
        val home = Robolectric.buildActivity(HomeActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        shadowOf(home).nextStartedActivity // the PIN lock
        val list = home.findViewById<RecyclerView>(R.id.agenda_rdvs)
        // Only a row with height that ends inside the list's own height counts, so a touch at its
        // centre falls on the visible list rather than past its edge.
        fun shownRow(): View? = (0 until list.childCount).map { list.getChildAt(it) }
            .firstOrNull { row -> row.height > 0 && row.bottom <= list.height && texts(row).any { it.contains("Durand", true) } }
        // The agenda's first opening lays its tutorial over the list until OK is tapped.
        val tutorial = home.findViewById<View>(R.id.tutorial)
        // Each pass taps the tutorial's OK while it is still shown, then waits until it is hidden
        // and a row is visible.
        idleUntil {
            if (tutorial.visibility == View.VISIBLE) tutorial.findViewById<View>(R.id.btn_ok).performClick()
            tutorial.visibility != View.VISIBLE && shownRow() != null
        }
        val xy = IntArray(2).also { shownRow()!!.getLocationInWindow(it) }
        // Ten pixels in from the row's left edge, halfway down: a row at window position 0,300 and
        // 120 high gives the point 10,360.
        val (x, y) = xy[0] + 10f to xy[1] + shownRow()!!.height / 2f

        val time = SystemClock.uptimeMillis()
        // A down and an up at the same time and place, sent to the window's root view, go through
        // normal hit testing, so anything laid over the list would receive them instead.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { home.window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, time, it, x, y, 0)) }
        idleUntil { shadowOf(home).peekNextStartedActivity() != null }

        assertEquals(RdvDetailsActivity::class.java.name, shadowOf(home).nextStartedActivity.component?.className)
    }

    @Test
    fun thePatientChosenFromTheAgendasAddButtonGetsAnAppointmentDraft() {
        val app = RuntimeEnvironment.getApplication()
        val home = Robolectric.buildActivity(HomeActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        shadowOf(home).nextStartedActivity // the PIN lock
        val fab = home.findViewById<SpeedDialView>(R.id.speed_dial_view)
        idleUntil { fab.actionItems.isNotEmpty() }
        fab.mainFab.performClick()
        // The second labelled action of the speed dial opens the patient picker, checked before
        // any result is sent.
        home.findViewById<FabWithLabelView>(ViewIds.fab_agenda_list_first).fab.performClick()
        val picker = shadowOf(home).nextStartedActivity
        assertEquals(SelectPatientActivity::class.java.name, picker.component?.className)

        // Sends RESULT_OK with patient-1 of cabinet-1 back to the home screen, as the picker
        // would.
        shadowOf(home).receiveResult(picker, Activity.RESULT_OK, Intent().putPatientIdentifier(CabinetObjIdentifier("patient-1", "cabinet-1")))
        idleUntil { shadowOf(home).peekNextStartedActivity() != null }
        val add = shadowOf(home).nextStartedActivity

        assertEquals(AddRdvActivity::class.java.name, add.component?.className)
        // The draft named in the intent is loaded back from the repository to check what was
        // saved.
        val draft = GlobalContext.get().get<CabinetRepository>().loadRdv(add.getDraftId()!!)
        assertEquals("patient-1" to RdvType.PATIENT.rawValue, draft.patientId to draft.type)
    }

    @Test
    fun theAgendaMenuOpensTheFilterTheSubstituteChoiceAndTheLegend() {
        val app = RuntimeEnvironment.getApplication()
        val home = Robolectric.buildActivity(HomeActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        shadowOf(home).nextStartedActivity // the PIN lock
        home.findViewById<View>(R.id.toolbar_agenda_menu).performClick()

        // Each option is clicked and its started activity read at once, so the three names come
        // out in the order of the ids.
        val opened = listOf(ViewIds.cs_agenda_options_call_tf, ViewIds.cs_agenda_options_substitute, ViewIds.cs_agenda_options_search).map {
            home.findViewById<View>(it).performClick()
            shadowOf(home).nextStartedActivity.component?.className
        }

        assertEquals(listOf(SelectAgendaFilterActivity::class.java.name, SelectHpSubstituteActivity::class.java.name, AgendaLegendActivity::class.java.name), opened)
    }

    @Test
    fun aDoneAppointmentIsLeftOutOfTheRemainingOnesAndShownUnderAll() {
        // 22:00 on the current date puts this done appointment an hour before the one from setUp.
        val tonight = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 22); set(Calendar.MINUTE, 0) }.time
        GlobalContext.get().get<RealmExecutor>().execute { realm ->
            realm.executeTransaction {
                it.copyToRealmOrUpdate(Patient().apply { cabinetId = "cabinet-1"; id = "patient-agenda-lefort"; lastName = "Lefort"; firstName = "Anne" })
                it.copyToRealmOrUpdate(Rdv().apply {
                    cabinetId = "cabinet-1"; id = "rdv-agenda-done"; type = RdvType.PATIENT.rawValue; patientId = "patient-agenda-lefort"; hpExecuteId = "he-1"
                    rdvDateTime = tonight; rdvDuration = 30; state = RdvState.DONE.rawValue
                })
            }
        }
        val app = RuntimeEnvironment.getApplication()
        val home = Robolectric.buildActivity(HomeActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        shadowOf(home).nextStartedActivity // the PIN lock
        val list = home.findViewById<RecyclerView>(R.id.agenda_rdvs)
        // Row texts naming either patient, with the list laid out again on each call.
        fun names(): List<String> {
            list.measure(0, 0); list.layout(0, 0, 1000, 4000)
            return (0 until list.childCount).flatMap { texts(list.getChildAt(it)) }.filter { it.contains("Durand", true) || it.contains("Lefort", true) }
        }
        idleUntil { names().isNotEmpty() }
        // The names shown before any filter is touched, in the tab's default scope.
        val remaining = names()

        val all = app.getString(RdvScope.ALL.labelResId)
        // Searches the filter view depth first for a TextView whose text equals the ALL scope's
        // label.
        fun label(view: View): View? = if (view is TextView && view.text.toString() == all) view
            else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { label(g.getChildAt(it)) } }
        label(home.findViewById(R.id.filter_view))!!.performClick()
        // Both appointments show once the ALL scope applies.
        idleUntil { names().size == 2 }

        // One name at first and two under ALL; the single one must be Durand, so the done Lefort
        // appointment was the one left out.
        assertEquals(listOf(1, 2), listOf(remaining.size, names().size))
        assertTrue(remaining.single().contains("Durand", true))
    }

    @Test
    fun theRowsStateButtonMarksTheAppointmentDone() {
        val app = RuntimeEnvironment.getApplication()
        val home = Robolectric.buildActivity(HomeActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        shadowOf(home).nextStartedActivity // the PIN lock
        val list = home.findViewById<RecyclerView>(R.id.agenda_rdvs)
        fun patientRow(): View? {
            list.measure(0, 0); list.layout(0, 0, 1000, 4000)
            return (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { row -> texts(row).any { it.contains("Durand", true) } }
        }
        idleUntil { patientRow() != null }
        // Reads the stored state of rdv-1 straight from Realm, or null when no such appointment
        // exists.
        fun rdvState() = GlobalContext.get().get<RealmExecutor>().execute { it.where(Rdv::class.java).equalTo("id", "rdv-1").findFirst()?.state }

        // Clicks the state button's target view inside the Durand row rather than the row itself.
        patientRow()!!.findViewById<View>(R.id.view_state_button_click_target).performClick()
        idleUntil { rdvState() == RdvState.DONE.rawValue }

        assertEquals(RdvState.DONE.rawValue, rdvState())
    }
}
