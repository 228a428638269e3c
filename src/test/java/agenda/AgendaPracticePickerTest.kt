/*
 * Robolectric test of the agenda's personal appointment path when the signed-in user has two
 * practices: it adds an enabled second practice to the session, records that practice's core sync,
 * opens the home screen, picks the second practice in the speed dial's list and checks that the
 * appointment form starts with a draft for that practice.
 */
package agenda

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ids.ViewIds
import app.sync.store.SyncTimeStampRepository
import app.sync.store.SyncTimeStampRepository.SyncDateWindow
import app.sync5.SyncReporter.SyncEntity
import com.dornebex.albusair.R
import com.dornebex.albusair.idleUntil
import com.dornebex.albusair.models.core.Cabinet
import com.dornebex.albusair.openSession
import com.dornebex.albusair.scenes.home.HomeActivity
import com.dornebex.albusair.scenes.rdvs.add.AddRdvActivity
import com.dornebex.albusair.startManifestProviders
import com.dornebex.albusair.utils.getDraftId
import com.leinardi.android.speeddial.FabWithLabelView
import com.leinardi.android.speeddial.SpeedDialView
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

@RunWith(RobolectricTestRunner::class)
class AgendaPracticePickerTest {

    @Before
    fun setUp() {
        startManifestProviders()
        // The cabinet list the user edits gains cabinet-2, named Cabinet Deux, which is the row
        // text the test later looks for.
        openSession(editUser = { cabinets.add(Cabinet().apply { id = "cabinet-2"; name = "Cabinet Deux"; isEnabled = true }) })
        // the second practice's first sync has run too
        GlobalContext.get().get<SyncTimeStampRepository>()
            .saveTimeStampData("cabinet-2", SyncEntity.CORE, SyncDateWindow("1", null), "2026-01-01T00:00:00Z")
    }

    @After
    fun tearDown() = stopKoin()

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun aPersonalAppointmentGoesToThePracticePickedWhenTheNurseHasTwo() {
        val app = RuntimeEnvironment.getApplication()
        val home = Robolectric.buildActivity(HomeActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        // Reading a started activity removes it from the queue, so the next read sees only the
        // activity the pick starts.
        shadowOf(home).nextStartedActivity // the PIN lock
        val fab = home.findViewById<SpeedDialView>(R.id.speed_dial_view)
        idleUntil { fab.actionItems.isNotEmpty() }
        fab.mainFab.performClick()
        home.findViewById<FabWithLabelView>(ViewIds.fab_agenda_list_second).fab.performClick()
        fun practiceRow() = home.findViewById<RecyclerView>(ViewIds.cabinet_list)?.run {
            // RecyclerView creates its rows only during layout, so the list is measured and laid
            // out at 1000 by 2000 pixels before its children are searched.
            measure(0, 0); layout(0, 0, 1000, 2000); (0 until childCount).map { getChildAt(it) }.firstOrNull { row -> texts(row).contains("Cabinet Deux") }
        }
        idleUntil { practiceRow() != null }

        practiceRow()!!.performClick()
        idleUntil { shadowOf(home).peekNextStartedActivity() != null }

        val add = shadowOf(home).nextStartedActivity
        // Comparing one pair checks the started class and the draft's cabinet in a single
        // assertion.
        assertEquals(AddRdvActivity::class.java.name to "cabinet-2", add.component?.className to add.getDraftId()?.cabinetId)
    }
}
