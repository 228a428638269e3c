/*
 * Drives the to-do tab of the home screen under Robolectric against one seeded appointment, and
 * checks the dashboard presenter's empty-state decision on its own. setUp clears Realm, opens a
 * session and writes a chain of records linked by id before each test. The screen tests then walk
 * from home to the to-do list to the appointment list by reading the texts of RecyclerView rows
 * and clicking them. tearDown stops Koin after each test. The presenter test replaces every
 * collaborator with inline use cases running on the unconfined dispatcher.
 */
package app.todo2

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.dispense.state.LoadableState
import app.media.UseCase
import app.realm.migration.RealmExecutor
import com.dornebex.albusair.R
import com.dornebex.albusair.clearRealm
import com.dornebex.albusair.deciders.feature.FeatureDecider
import com.dornebex.albusair.idleUntil
import com.dornebex.albusair.models.core.CabinetPractitioner
import com.dornebex.albusair.models.core.HpExecute
import com.dornebex.albusair.models.core.Patient
import com.dornebex.albusair.models.enums.rdvs.RdvType
import com.dornebex.albusair.models.enums.ChecklistItemType
import com.dornebex.albusair.models.enums.rdvs.RtcDoneState
import com.dornebex.albusair.models.rdv.Rdv
import com.dornebex.albusair.models.rdv.RdvTreatmentCare
import com.dornebex.albusair.models.system.ChecklistItem
import com.dornebex.albusair.models.system.ChecklistMetadata
import com.dornebex.albusair.openSession
import com.dornebex.albusair.scenes.home.HomeActivity
import com.dornebex.albusair.scenes.home.todo.TodoListActivity
import com.dornebex.albusair.scenes.home.todo.rdv.VelneLioListActivity
import com.dornebex.albusair.startManifestProviders
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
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
import predicate.Predicate
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class TodoTabTest {

    @Before
    fun setUp() {
        startManifestProviders()
        // The seeding below gets RealmExecutor from Koin's global context, so it comes after these
        // calls rather than before them.
        clearRealm()
        openSession(editUser = { features = 1 }, editCabinet = { associatedHpId = "hp-1" })
        // One day back at 10 o'clock with the current minutes kept, so the appointment lies in the
        // past; run at 15:42, it is 10:42 the day before.
        val yesterday = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -1); set(Calendar.HOUR_OF_DAY, 10) }.time
        // Records point at each other by id: the cabinet's associatedHpId and the HpExecute both
        // name hp-1, the metadata lists he-1, the checklist item and the care name rdv-1, and the
        // Rdv joins patient-1 to he-1.
        GlobalContext.get().get<RealmExecutor>().execute { realm ->
            realm.executeTransaction {
                it.copyToRealmOrUpdate(CabinetPractitioner().apply { cabinetId = "cabinet-1"; id = "hp-1"; lastName = "Bernard"; firstName = "Lucie" })
                it.copyToRealmOrUpdate(HpExecute().apply { cabinetId = "cabinet-1"; id = "he-1"; physicalHpId = "hp-1"; holderHpId = "hp-1" })
                it.copyToRealmOrUpdate(Patient().apply { cabinetId = "cabinet-1"; id = "patient-1"; lastName = "Durand"; firstName = "Paul" })
                // The metadata count of 1 and the single RDV_TO_VALIDATE item both describe the
                // one appointment the tab is expected to count.
                it.copyToRealmOrUpdate(ChecklistMetadata().apply { cabinetId = "cabinet-1"; hpExecuteIds.add("he-1"); rdvToValidateCount = 1 })
                it.copyToRealmOrUpdate(ChecklistItem().apply { cabinetId = "cabinet-1"; objectId = "rdv-1"; type = ChecklistItemType.RDV_TO_VALIDATE.rawValue })
                // Stored with no doneState, which the first test expects to become DONE.
                it.copyToRealmOrUpdate(RdvTreatmentCare().apply { cabinetId = "cabinet-1"; id = "care-1"; rdvId = "rdv-1" })
                it.copyToRealmOrUpdate(Rdv().apply {
                    cabinetId = "cabinet-1"; id = "rdv-1"; type = RdvType.PATIENT.rawValue; patientId = "patient-1"; hpExecuteId = "he-1"
                    rdvDateTime = yesterday; rdvDuration = 30
                })
            }
        }
    }

    @After
    fun tearDown() = stopKoin()

    /**
     * Collects the text of every TextView under view, including subclasses such as buttons, depth
     * first in child order; other leaf views add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * measure(0, 0) passes UNSPECIFIED specs, and the fixed 1000 by 4000 layout makes the list
     * bind and place its children, because a list that was never laid out has none; only rows that
     * fit in that height become children.
     */
    private fun RecyclerView.rows(): List<List<String>> {
        measure(0, 0); layout(0, 0, 1000, 4000)
        return (0 until childCount).map { texts(getChildAt(it)) }
    }

    /**
     * setUp writes only care-1, so this is that care's done state, or null if no care is stored.
     */
    private fun careState() = GlobalContext.get().get<RealmExecutor>().execute { it.where(RdvTreatmentCare::class.java).findFirst()?.doneState }

    @Test
    fun theTodoTabCountsTheAppointmentsToValidateAndOneIsCheckedFromItsDay() {
        val app = RuntimeEnvironment.getApplication()
        // Started from the package's launch intent, as a launcher would start it.
        val home = Robolectric.buildActivity(HomeActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        shadowOf(home).nextStartedActivity // the PIN lock
        home.findViewById<BottomNavigationView>(R.id.home_bottom_navigation).selectedItemId = R.id.tab_todo
        // The ?. calls keep the condition false instead of throwing while the list or its first
        // row does not exist yet.
        idleUntil { home.findViewById<RecyclerView>(R.id.todo_recycler_view)?.rows()?.firstOrNull()?.firstOrNull() == "1" }
        val categories = home.findViewById<RecyclerView>(R.id.todo_recycler_view)
        assertEquals(listOf("1", app.getString(R.string.list_success_title)), categories.rows().first())

        categories.getChildAt(0).performClick()
        val todo = Robolectric.buildActivity(TodoListActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val days = todo.findViewById<RecyclerView>(R.id.recyclerView)
        // Row 0 carries the practitioner's name and row 1 the day with its count; clicking row 1
        // opens that day's appointments.
        idleUntil { days.rows().size == 2 }
        days.getChildAt(1).performClick()
        val rdvs = Robolectric.buildActivity(VelneLioListActivity::class.java, shadowOf(todo).nextStartedActivity).setup().get()
        val rdvList = rdvs.findViewById<RecyclerView>(R.id.recycler_view)
        idleUntil { rdvList.rows().isNotEmpty() }

        // The rows' dump is the failure message; row 0 holds the practitioner's last name in
        // capitals before the first name.
        assertTrue(days.rows().toString(), days.rows()[0].any { it.contains("BERNARD Lucie") } && days.rows()[1][1] == "1")
        // The one appointment row ends with the patient's last name, then the first name.
        assertEquals("Durand Paul", rdvList.rows().single().last())
        // both screens lay their toolbar out above the list (the window's own layout, not the test's)
        val toolbars = listOf(todo, rdvs).map { it.findViewById<View>(R.id.toolbar) }
        idleUntil { toolbars.all { it.height > 0 } }
        assertTrue(toolbars.all { it.height > 0 })

        // Clicking the first row's state button is expected to mark the care done in Realm, which
        // careState reads back.
        rdvList.getChildAt(0).findViewById<View>(R.id.view_state_button_click_target).performClick()
        idleUntil { careState() == RtcDoneState.DONE.rawValue }
        assertEquals(RtcDoneState.DONE.rawValue, careState())
    }

    @Test
    fun theTodoCategoryRowIsLaidOutAndATapOnItOpensTheTodoList() {
        val app = RuntimeEnvironment.getApplication()
        val home = Robolectric.buildActivity(HomeActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        shadowOf(home).nextStartedActivity // the PIN lock
        home.findViewById<BottomNavigationView>(R.id.home_bottom_navigation).selectedItemId = R.id.tab_todo
        // The row counts only once the window has laid it out itself: it has height, fits inside
        // the list and starts with the count 1; this test never calls layout.
        fun shownRow(): View? = home.findViewById<RecyclerView>(R.id.todo_recycler_view)?.let { list ->
            list.getChildAt(0)?.takeIf { it.height > 0 && it.bottom <= list.height && texts(it).firstOrNull() == "1" }
        }
        idleUntil { shownRow() != null }
        val xy = IntArray(2).also { shownRow()!!.getLocationInWindow(it) }
        // Window point 10 pixels in from the row's left edge and halfway down; a row at (0, 200)
        // with height 80 gives (10, 240).
        val (x, y) = xy[0] + 10f to xy[1] + shownRow()!!.height / 2f

        val time = SystemClock.uptimeMillis()
        // A down and an up at one point and time are sent through the decor view, so the view
        // hierarchy routes the tap, unlike performClick.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { home.window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, time, it, x, y, 0)) }
        // Peeking leaves the intent queued so the assertion can pop it.
        idleUntil { shadowOf(home).peekNextStartedActivity() != null }

        assertEquals(TodoListActivity::class.java.name, shadowOf(home).nextStartedActivity.component?.className)
    }

    @Test
    fun afterASyncTheEmptyStateIsDecidedOnceEveryCategoryHasReloaded() {
        // Wraps a suspend block as a UseCase whose defer ignores its argument and returns the
        // block's value.
        fun <E> useCase(block: suspend () -> E) = object : UseCase<Nothing?, E> { override suspend fun defer(arg: Nothing?): E? = block() }
        val postIts = CompletableDeferred<Unit>()
        var emptyShown = false
        // Every use case answers at once except the fifth, which awaits postIts;
        // Dispatchers.Unconfined runs each coroutine on the calling thread up to its first
        // suspension.
        val presenter = TodoDashboardPresenter(
            useCase { true }, useCase { LoadableState.ListSuccessState("") }, useCase { LoadableState.ListErrorState("") },
            useCase { LoadableState.ListEmptyState("") }, useCase { postIts.await(); LoadableState.ListLoadingState("") },
            useCase { }, Predicate.fromBlock { true }, FeatureDecider { false }, Dispatchers.Unconfined
        )
        // Only showEmptyState records anything.
        presenter.view = object : CategoryPresenter {
            override fun showEmptyState() { emptyShown = true }
            override fun showNoCacheState() {}
            override fun showCategoryList(todoCategories: List<LoadableState>) {}
            override fun onRetry() {}
            override fun onCategorySelected(category: LoadableState) {}
            override fun setHighlighted(isHighlighted: Boolean) {}
        }

        presenter.setSyncing(true)
        presenter.onSyncStopped()
        // Under Unconfined the suspended use case resumes inside complete on this thread, so
        // everything after it has run before emptyShown is read.
        postIts.complete(Unit)

        assertTrue(emptyShown)
    }
}
