/*
 * Covers the launcher's patients tab with a session that holds a second practice, cabinet-pt2,
 * alongside cabinet-1. setUp writes two patients into cabinet-1 and stores a core timestamp for
 * cabinet-pt2. It then builds HomeActivity from the intent that startWithTab queued on the
 * application and discards the PIN lock intent. The tests click a laid-out row, click the add
 * button and pick the second practice, or feed a cancelled drag to the fast scroller. The helper
 * started picks the intents they expect from the activity's queue.
 */
package app.cabinets

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ids.ViewIds
import app.realm.migration.RealmExecutor
import app.sync.store.SyncTimeStampRepository
import app.sync.store.SyncTimeStampRepository.SyncDateWindow
import app.sync5.SyncReporter.SyncEntity
import com.dornebex.albusair.R
import com.dornebex.albusair.idleUntil
import com.dornebex.albusair.models.core.Cabinet
import com.dornebex.albusair.models.core.Patient
import com.dornebex.albusair.openSession
import com.dornebex.albusair.scenes.home.HomeActivity
import com.dornebex.albusair.scenes.home.patient.add.AddPatientActivity
import com.dornebex.albusair.scenes.home.patient.show.ShowPatientActivity
import com.dornebex.albusair.startManifestProviders
import com.dornebex.albusair.utils.getCabinetId
import com.dornebex.albusair.utils.getPatientId
import com.dornebex.albusair.views.form.AlbusSpeedDialView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The launcher's patients tab: the practice's patients are listed and a row opens the patient file; with two practices the add button asks which one (CabinetSelectDialog) and the form opens for the practice picked. */
@RunWith(RobolectricTestRunner::class)
class PatientsTabTest {

    private lateinit var home: HomeActivity

    @Before
    fun setUp() {
        startManifestProviders()
        // The editUser block adds an enabled practice named Cabinet Deux, which the add test picks
        // by that name.
        openSession(editUser = { cabinets.add(Cabinet().apply { id = "cabinet-pt2"; name = "Cabinet Deux"; isEnabled = true }) })
        val koin = GlobalContext.get()
        koin.get<SyncTimeStampRepository>().saveTimeStampData("cabinet-pt2", SyncEntity.CORE, SyncDateWindow("1", null), "2026-01-01T00:00:00Z")
        koin.get<RealmExecutor>().execute { realm ->
            realm.executeTransaction {
                // Only Durand is looked up by a test; the second patient keeps the list from
                // holding a single row.
                it.copyToRealmOrUpdate(Patient().apply { cabinetId = "cabinet-1"; id = "pt-tab-1"; lastName = "Durand"; firstName = "Paul" })
                it.copyToRealmOrUpdate(Patient().apply { cabinetId = "cabinet-1"; id = "pt-tab-2"; lastName = "Lefort"; firstName = "Anne" })
            }
        }
        // Must run before the next line, which reads back the intent this call leaves on the
        // application's queue.
        HomeActivity.startWithTab(R.id.tab_patients)
        // The home screen is built from that queued intent, so it opens on the tab the intent asks
        // for.
        home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()
        shadowOf(home).nextStartedActivity // the PIN lock
    }

    @After
    fun tearDown() = stopKoin()

    /**
     * Depth-first text of every TextView under the view. Anything else contributes nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The next started screen of that class (the launcher may start others around it, e.g. a reminder). */
    private fun started(className: String): Intent? =
        generateSequence { shadowOf(home).nextStartedActivity }.firstOrNull { it.component?.className == className }

    @Test
    fun aPatientsRowLaidOutInTheTabOpensThePatientFile() {
        // the row as the screen lays it out itself (the list has room on screen)
        fun shownRow(): View? = home.findViewById<RecyclerView>(R.id.patient_recycler_view)?.let { list ->
            (0 until list.childCount).map { list.getChildAt(it) }
                .firstOrNull { row -> row.height > 0 && row.bottom <= list.height && texts(row).any { it.contains("Durand", true) } }
        }
        idleUntil { shownRow() != null }

        shownRow()!!.performClick()

        val file = started(ShowPatientActivity::class.java.name)!!
        // The three values are compared as one list, so a failure shows the class and both ids
        // together.
        assertEquals(listOf(ShowPatientActivity::class.java.name, "pt-tab-1", "cabinet-1"), listOf(file.component?.className, file.getPatientId(), file.getCabinetId()))
    }

    @Test
    fun theAddButtonOpensTheFormForThePracticePickedOfTwo() {
        // The button may only be attached after a few idles.
        idleUntil { home.findViewById<View>(R.id.patient_fab) != null }
        home.findViewById<AlbusSpeedDialView>(R.id.patient_fab).mainFab.performClick()
        fun practiceRow() = home.findViewById<RecyclerView>(ViewIds.cabinet_list)?.run {
            // measure(0, 0) passes UNSPECIFIED specs, and layout then gives the list a 1000 by
            // 2000 box. A RecyclerView has no child rows until a layout pass runs.
            measure(0, 0); layout(0, 0, 1000, 2000); (0 until childCount).map { getChildAt(it) }.firstOrNull { row -> texts(row).contains("Cabinet Deux") }
        }
        idleUntil { practiceRow() != null }

        practiceRow()!!.performClick()
        var add: Intent? = null
        // The elvis keeps the first match, so later rounds stop draining the queue once the form's
        // intent is found.
        idleUntil { add = add ?: started(AddPatientActivity::class.java.name); add != null }

        // The form must be started for the practice clicked, not for cabinet-1.
        assertEquals("cabinet-pt2", add!!.getCabinetId())
    }

    @Test
    fun aCancelledFastScrollGivesBackThePullToRefresh() {
        idleUntil { home.findViewById<View>(R.id.patient_fast_scroller) != null }
        val scroller = home.findViewById<View>(R.id.patient_fast_scroller)
        // Both events share this time as their down and event time.
        val time = SystemClock.uptimeMillis()
        // A drag on the track, then the parent takes the gesture over.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_CANCEL)
            .forEach { scroller.dispatchTouchEvent(MotionEvent.obtain(time, time, it, scroller.width - 1f, 10f, 0)) }

        // After the cancel, pull-to-refresh must be enabled again.
        assertEquals(true, home.findViewById<SwipeRefreshLayout>(R.id.home_swipe_refresh).isEnabled)
    }
}
