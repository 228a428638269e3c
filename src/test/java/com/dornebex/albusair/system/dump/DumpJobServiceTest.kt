/*
 * Logs in through the login screen so a session and user id exist, then sends a support report
 * through `GuaranteedDumpTransmitter`. The send must answer `Success` and leave a pending
 * `JobScheduler` job with id 100 for `DumpJobService`. The test runs that service itself with
 * parameters carrying the same id and waits until it finishes. It then checks that no reschedule
 * was requested and that exactly one new report, tagged with the user id and with content, reached
 * the server.
 */
package com.dornebex.albusair.system.dump

import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.os.Bundle
import android.os.PersistableBundle
import android.view.View
import android.widget.EditText
import app.dump.ReportFactory
import app.dump2.GuaranteedDumpTransmitter
import app.session.SessionRepository
import com.dornebex.albusair.R
import com.dornebex.albusair.appServer
import com.dornebex.albusair.idleUntil
import com.dornebex.albusair.scenes.login.LoginActivity
import com.dornebex.albusair.startManifestProviders
import com.dornebex.albusair.useAppServer
import dump.DumpLevel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A support report kept for later (GuaranteedDumpTransmitter) is uploaded to the server by the dump job, which then drops it. */
@RunWith(RobolectricTestRunner::class)
class DumpJobServiceTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun aKeptReportIsUploadedByTheJob() {
        startManifestProviders()
        useAppServer()
        val login = Robolectric.buildActivity(LoginActivity::class.java, LoginActivity.createIntent(null)).setup().get()
        login.findViewById<EditText>(R.id.mailAddressEditText).setText("nurse@example.org")
        login.findViewById<EditText>(R.id.passwordEditText).setText("secret")
        login.findViewById<View>(R.id.connectButton).performClick()
        idleUntil { login.isFinishing }
        val userId = GlobalContext.get().get<SessionRepository>().getSession()!!.userId
        // Counting the reports already received isolates the one this job uploads, even if login
        // sent others.
        val received = appServer.supportReports.size

        // `runBlocking` is used because `send()` suspends; the upload itself is only checked after
        // the job runs.
        assertEquals(DumpLevel.Success, runBlocking { GuaranteedDumpTransmitter.create(ReportFactory.supportReport()).send() })
        val scheduler = RuntimeEnvironment.getApplication().getSystemService(JobScheduler::class.java)
        // `single` fails if zero or several pending jobs have id 100, and that job must target
        // `DumpJobService`.
        assertEquals(DumpJobService::class.java.name, scheduler.allPendingJobs.single { it.id == 100 }.service.className)
        val job = Robolectric.setupService(DumpJobService::class.java)
        // The scheduled job is run by hand, with parameters carrying id 100 and empty bundles; the
        // remaining arguments are null or false.
        job.onStartJob(JobParameters(null, null, 100, PersistableBundle(), Bundle(), null, 0, false, false, false, null, null, null))
        idleUntil { shadowOf(job).isJobFinished }

        // No reschedule means the job ended without asking to be retried.
        assertFalse(shadowOf(job).isRescheduleNeeded)
        // `drop(received).single()` demands exactly one report beyond those counted before.
        val report = appServer.supportReports.drop(received).single()
        assertEquals(userId, report.userId)
        // An empty file would mean the report reached the server with no content.
        assertEquals(true, report.file.isNotEmpty())
    }
}
