package lifecycle.callbacks

import android.app.job.JobScheduler
import com.dornebex.albusair.idleUntil
import com.dornebex.albusair.openSession
import com.dornebex.albusair.scenes.locality.add.AddLocalityActivity
import com.dornebex.albusair.startManifestProviders
import com.dornebex.albusair.sync.services.SyncJobService
import com.dornebex.albusair.useAppServer
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The sync's lifecycle observer, as the Application registers it: a form opened cancels the pending sync, and the form closed schedules it again. */
@RunWith(RobolectricTestRunner::class)
class SyncLifecycleObserverTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun aFormCancelsThePendingSyncAndClosingItSchedulesTheSyncAgain() {
        startManifestProviders()
        useAppServer()
        openSession()
        fun pendingSync() = RuntimeEnvironment.getApplication().getSystemService(JobScheduler::class.java).allPendingJobs
            .firstOrNull { it.service.className == SyncJobService::class.java.name }
        SyncJobService.scheduleSync()
        assertNotNull(pendingSync())

        val form = Robolectric.buildActivity(AddLocalityActivity::class.java, AddLocalityActivity.createIntent("cabinet-1", "settings", "Lyon", "69000")).setup()
        idleUntil { pendingSync() == null }
        form.get().finish()
        form.pause().stop().destroy()
        idleUntil { pendingSync() != null }

        assertNotNull(pendingSync())
    }
}
