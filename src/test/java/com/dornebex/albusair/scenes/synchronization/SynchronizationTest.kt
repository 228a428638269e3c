/*
 * Runs the app end to end against a local AppServer: each test logs in through LoginActivity, then
 * runs either the first synchronization screen or SyncJobService, and checks which patients ended
 * up in the local Realm and on the server. The server starts once in the companion object and is
 * shared by every test in the class. Koin is stopped after each test. setUp points AppPreferences
 * at the server's port before logging in. It then keeps the session's user id and the first stored
 * cabinet id, which anotherDevice uses to post on behalf of a second device of the same practice.
 * The job test depends on synchronizeFirst running first, because patient "p1" exists locally only
 * after that first pull.
 */
package com.dornebex.albusair.scenes.synchronization

import android.app.Activity
import android.app.job.JobScheduler
import android.view.View
import android.widget.EditText
import app.config.Environment
import app.session.SessionRepository
import app.settings.AppPreferences
import com.dornebex.albusair.R
import com.dornebex.albusair.idleUntil
import com.dornebex.albusair.models.SyncModel
import com.dornebex.albusair.models.core.Cabinet
import com.dornebex.albusair.models.core.Patient
import com.dornebex.albusair.scenes.login.LoginActivity
import com.dornebex.albusair.startManifestProviders
import com.dornebex.albusair.sync.services.SyncJobService
import io.realm.Realm
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.AfterClass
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
import server.AppServer

/** The first synchronization after login and the background sync job, against the app's server stand-in on this machine. */
@RunWith(RobolectricTestRunner::class)
class SynchronizationTest {

    companion object {
        /**
         * Port 0 lets the server pick a free port, which is read back through server.port; the
         * credential pair matches what setUp types into the login form.
         */
        private val server = AppServer(0, listOf("nurse@example.org" to "secret")).apply { start() }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }

    private lateinit var userId: String
    private lateinit var cabinetId: String

    @Before
    fun setUp() {
        startManifestProviders()
        // Host and domain are set before LoginActivity is built, so its login request goes to
        // localhost on the server's port.
        GlobalContext.get().get<AppPreferences>().apply {
            setHost(Environment.LOCAL)
            setDomain("localhost:${server.port}")
        }
        val login = Robolectric.buildActivity(LoginActivity::class.java, LoginActivity.createIntent(null)).setup().get()
        login.findViewById<EditText>(R.id.mailAddressEditText).setText("nurse@example.org")
        login.findViewById<EditText>(R.id.passwordEditText).setText("secret")
        login.findViewById<View>(R.id.connectButton).performClick()
        // Login finishes asynchronously, and the next two lines need its session and cabinet, so
        // the test waits for the activity to finish first.
        waitFor { login.isFinishing }
        userId = GlobalContext.get().get<SessionRepository>().getSession()!!.userId
        // Both !! make setUp fail outright if login stored no session or no Cabinet row.
        cabinetId = Realm.getDefaultInstance().where(Cabinet::class.java).findFirst()!!.id
    }

    @After
    fun tearDown() = stopKoin()

    private fun waitFor(condition: () -> Boolean) = idleUntil(condition)

    /** Another device of the practice talks to the server: [path] "push" sends [body], "pull/core" answers the patients. */
    private fun anotherDevice(path: String, body: String): String {
        val connection = URL("http://localhost:${server.port}/v1/$path").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("UserId", userId)
        connection.outputStream.use { it.write(body.replace("CABINET", cabinetId).toByteArray()) }
        return connection.inputStream.use { it.readBytes().decodeToString() }
    }

    /**
     * Wraps one patient in a push payload for the practice's cabinet; both tests push "p1" before
     * any synchronization, so the first pull can bring it down.
     */
    private fun pushPatient(id: String, lastName: String) = anotherDevice("push",
        """{"Cabinets":[{"Cabinet":{"Id":"CABINET"},"Patients":[{"Id":"$id","CabinetId":"CABINET","LastName":"$lastName"}]}]}""")

    /**
     * Returns null when no patient has the id, so assertions written as patient(id)?.lastName fail
     * on a missing row instead of throwing.
     */
    private fun patient(id: String) = Realm.getDefaultInstance().where(Patient::class.java).equalTo("id", id).findFirst()

    /** The first synchronization as HomeActivity opens it: intro, progress, then "done" on the completed screen. */
    private fun synchronizeFirst(): Activity {
        // The sync button is read with ?. because it may not exist until the intro is shown; the
        // done button only exists once the progress phase has completed.
        val activity = Robolectric.buildActivity(SynchronizationActivity::class.java, SynchronizationActivity.createIntent()).setup().get()
        waitFor { activity.findViewById<View>(R.id.sincronize_button)?.visibility == View.VISIBLE }
        activity.findViewById<View>(R.id.sincronize_button).performClick()
        waitFor { activity.findViewById<View>(R.id.done_button) != null }
        activity.findViewById<View>(R.id.done_button).performClick()
        return activity
    }

    @Test
    fun theFirstSynchronizationPullsThePracticesPatients() {
        pushPatient("p1", "Durand")

        val activity = synchronizeFirst()

        // RESULT_OK is what the caller of the synchronization screen receives after "done".
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("Durand", patient("p1")?.lastName)
    }

    @Test
    fun theSyncJobPushesALocalChangeAndPullsAnotherDevicesOne() {
        pushPatient("p1", "Durand")
        synchronizeFirst()
        Realm.getDefaultInstance().let { realm ->
            val edited = realm.copyFromRealm(patient("p1")!!).apply { lastName = "Martin" }
            SyncModel.touch(edited)
            realm.executeTransaction { it.copyToRealmOrUpdate(edited) }
        }
        // Pushed after the local edit, so the job must both send "Martin" and fetch "p2" in one
        // run.
        pushPatient("p2", "Petit")

        // single() fails if scheduling registered no job or more than one. The service is then
        // created and started by hand with onStartJob, and the test waits until it reports the job
        // finished.
        SyncJobService.scheduleSync()
        val scheduler = RuntimeEnvironment.getApplication().getSystemService(JobScheduler::class.java)
        assertEquals(SyncJobService::class.java.name, scheduler.allPendingJobs.single().service.className)
        val job = Robolectric.setupService(SyncJobService::class.java)
        job.onStartJob(null)
        waitFor { shadowOf(job).isJobFinished }

        assertEquals("Petit", patient("p2")?.lastName)
        // Asks the server, as the other device, for the cabinet's patients; "Martin" in the answer
        // shows the local edit was pushed.
        assertTrue(anotherDevice("pull/core", """{"Cabinets":[{"CabinetId":"CABINET"}]}""").contains("\"LastName\":\"Martin\""))
    }
}
