package com.dornebex.albusair

import android.app.Application
import android.app.job.JobScheduler
import android.content.Context
import com.dornebex.albusair.scenes.home.HomeActivity
import com.dornebex.albusair.sync.services.SyncJobService
import com.squareup.picasso.Picasso
import com.squareup.picasso.PicassoCacheStats
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.test.check.checkModules
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun theManifestApplicationStartsTheDependencyGraph() {
        val app = RuntimeEnvironment.getApplication()

        assertTrue(app is App)
        val koin = GlobalContext.get()
        assertSame(app, koin.get<Application>())
        assertSame(app, koin.get<Context>())
    }

    /** Koin's own check creates every definition of the modules the application started, as an injection would. */
    @Test
    fun everyStartedDefinitionResolves() {
        // ML Kit's context and the key store, which the text-recognition and data-purge definitions use, start as on a device.
        startManifestProviders()
        useAppServer()

        GlobalContext.get().checkModules {
            // Picasso's cache reader: only app.di4's ServiceModules.kt, left out of the build, defines it, and the one
            // definition that reads it (MemoryRequester) is injected by nothing.
            withInstance(PicassoCacheStats(Picasso.get()))
        }
    }

    /** The sync trigger among the activity callbacks: a home screen coming to the front schedules the automatic sync. */
    @Test
    fun aResumedHomeScreenSchedulesTheAutomaticSync() {
        startManifestProviders()
        useAppServer()
        openSession()
        val app = RuntimeEnvironment.getApplication()
        fun autoSync() = app.getSystemService(JobScheduler::class.java).allPendingJobs.firstOrNull {
            it.service.className == SyncJobService::class.java.name && it.extras.getBoolean("com.dornebex.albusair.EXTRA_AUTO")
        }
        assertNull(autoSync())

        Robolectric.buildActivity(HomeActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        idleUntil { autoSync() != null }

        assertNotNull(autoSync())
    }
}
