/*
 * Drives a requested local-data drop from start to end under Robolectric. setUp stores a session
 * cabinet and one patient, both with a time stamp. The test records a drop request, completes the
 * sync and reads the pending-data state from the resync broadcast. It then shows the dialog,
 * confirms it, and checks three things: the patient row is gone, user-1 is still stored, and
 * HomeActivity is started again.
 */
package app.lanrovo

import android.view.View
import android.widget.TextView
import app.ids.ResourceIds
import app.ids.ViewIds
import app.realm.RealmDropRequestRepository
import app.realm.migration.RealmExecutor
import app.sync5.SyncObserver
import com.dornebex.albusair.idleUntil
import com.dornebex.albusair.models.core.Patient
import com.dornebex.albusair.models.core.User
import com.dornebex.albusair.openSession
import com.dornebex.albusair.scenes.home.HomeActivity
import com.dornebex.albusair.scenes.home.lanroVo.models.PendingDataState
import com.dornebex.albusair.startManifestProviders
import com.dornebex.albusair.utils.getPendingDataState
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
class PendingDataDialogTest {

    @Before
    fun setUp() {
        startManifestProviders()
        // as the sync stores them: both already on the server (their time stamps set), nothing left to send
        openSession(editCabinet = { timeStampDatas = "00000000001=" })
        GlobalContext.get().get<RealmExecutor>().execute { realm ->
            realm.executeTransaction { it.copyToRealmOrUpdate(Patient().apply { cabinetId = "cabinet-1"; id = "drop-patient"; lastName = "Durand"; timeStampDatas = "00000000001=" }) }
        }
    }

    @After
    fun tearDown() = stopKoin()

    /**
     * Queries the given model type by id through the RealmExecutor and returns only whether a row
     * exists, so it can be polled inside idleUntil while the drop runs.
     */
    private fun <T : io.realm.RealmModel> stored(type: Class<T>, id: String) = GlobalContext.get().get<RealmExecutor>().execute { realm ->
        realm.where(type).equalTo("id", id).findFirst() != null
    }

    @Test
    fun aRequestedDropIsOfferedAfterTheSyncAndConfirmedItEmptiesTheLocalDataButTheUser() {
        val app = RuntimeEnvironment.getApplication()
        // HomeActivity is built from the package's launch intent; setup() takes it through create,
        // start and resume before the test goes on.
        val home = Robolectric.buildActivity(HomeActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        shadowOf(home).nextStartedActivity // the PIN lock
        // The drop request is recorded before the sync completes, so the completed sync finds it
        // pending.
        GlobalContext.get().get<RealmDropRequestRepository>().recordDropRequest()

        // Completing the sync is expected to broadcast the resync action; the wait below passes
        // only once such an intent has been sent.
        GlobalContext.get().get<SyncObserver>().complete()
        val resync = "com.dornebex.albusair.ACTION_RESYNCHRONISATION_NEEDED"
        idleUntil { shadowOf(app).broadcastIntents.any { it.action == resync } }
        // The last matching broadcast is read in case several were sent, and the !! fails the test
        // if it carries no PendingDataState.
        val state = shadowOf(app).broadcastIntents.last { it.action == resync }.getPendingDataState()!!
        assertEquals(PendingDataState.SyncStatus.SYNCED, state.state)
        // What the callback's receiver does on the resumed activity (Robolectric hands a receiver the base context, not the activity)
        PendingDataDialogFragment.show(home.supportFragmentManager, state)
        // Re-reads the fragment manager on every call, because the dialog's view exists only once
        // the show transaction has run.
        fun dialog() = home.supportFragmentManager.fragments.filterIsInstance<PendingDataDialogFragment>().firstOrNull()?.view
        val confirmLabel = home.getString(ResourceIds.pendingDataConfirm)
        // Waits on the positive button's label, not just its presence, so the click below hits the
        // confirm action with its final text.
        idleUntil { dialog()?.findViewById<TextView>(ViewIds.positiveButton)?.text?.toString() == confirmLabel }
        val confirm = dialog()!!.findViewById<TextView>(ViewIds.positiveButton)
        // Label and visibility are compared as one pair, so a failure reports both values at once.
        assertEquals(confirmLabel to View.VISIBLE, confirm.text.toString() to confirm.visibility)

        confirm.performClick()
        // The drop finishes later than the click, so the test waits until the patient row has
        // disappeared before checking the rest.
        idleUntil { !stored(Patient::class.java, "drop-patient") }

        // false to true: drop-patient is deleted while user-1 is still in Realm.
        assertEquals(false to true, stored(Patient::class.java, "drop-patient") to stored(User::class.java, "user-1"))
        // The drop ends by starting HomeActivity again; the test waits for that start to be queued
        // before reading its class.
        idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(HomeActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }
}
