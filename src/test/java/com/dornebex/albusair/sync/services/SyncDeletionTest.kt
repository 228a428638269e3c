/*
 * Logs in through the login screen, runs the first synchronization, and seeds two patients by
 * posting to the app server as a second device. It then deletes one patient locally and has the
 * server record the other as deleted, before running `SyncJobService` once. Afterwards neither
 * patient is in Realm. A pull made as the other device no longer returns the locally deleted
 * patient's data but lists it among the deleted objects. `userId` and `cabinetId` come from the
 * login step and every helper needs them, so the order login, cabinet lookup, push, sync must
 * hold.
 */
package com.dornebex.albusair.sync.services

import android.view.View
import android.widget.EditText
import app.cabinet.repository.CabinetRepository
import app.data2.CabinetDataRepository
import app.session.SessionRepository
import com.dornebex.albusair.R
import com.dornebex.albusair.appServer
import com.dornebex.albusair.idleUntil
import com.dornebex.albusair.models.core.Patient
import com.dornebex.albusair.scenes.login.LoginActivity
import com.dornebex.albusair.scenes.synchronization.SynchronizationActivity
import com.dornebex.albusair.startManifestProviders
import com.dornebex.albusair.useAppServer
import io.realm.Realm
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Deletions travel with the sync job: a patient deleted here leaves the server, a patient another device deleted leaves this one. */
@RunWith(RobolectricTestRunner::class)
class SyncDeletionTest {

    @After
    fun tearDown() = stopKoin()

    /**
     * Assigned after login; reading it earlier through `anotherDevice` or `entry` throws
     * `UninitializedPropertyAccessException`.
     */
    private lateinit var userId: String
    /**
     * The logged-in user's single cabinet; it is spliced into request bodies and into Realm keys.
     */
    private lateinit var cabinetId: String

    /** Another device of the practice: "push" sends [body], "pull/core" answers what it would pull. */
    private fun anotherDevice(path: String, body: String): String {
        // Requests go straight to the app server's v1 API on localhost, not through the app's own
        // client.
        val connection = URL("http://localhost:${appServer.port}/v1/$path").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        // Sending the app's own user id makes these requests act for the same user as the device
        // under test.
        connection.setRequestProperty("UserId", userId)
        // Every literal `CABINET` in the body becomes the real cabinet id, so bodies can be
        // written before the id is known.
        connection.outputStream.use { it.write(body.replace("CABINET", cabinetId).toByteArray()) }
        // `inputStream` throws for an HTTP error status, so a rejected request fails the test.
        return connection.inputStream.use { it.readBytes().decodeToString() }
    }

    /**
     * Patient keys combine server id and cabinet id as "<id>_<cabinetId>", e.g. "deleted-here_"
     * plus the cabinet id; the result is null when no such row exists.
     */
    private fun entry(id: String) = Realm.getDefaultInstance().where(Patient::class.java).equalTo("pk", "${id}_$cabinetId").findFirst()

    private fun syncJob() {
        // The job service is created and started directly with null parameters, then awaited until
        // it reports itself finished.
        val job = Robolectric.setupService(SyncJobService::class.java)
        job.onStartJob(null)
        idleUntil { shadowOf(job).isJobFinished }
    }

    @Test
    fun deletionsArePushedAndPulled() {
        startManifestProviders()
        useAppServer()
        val login = Robolectric.buildActivity(LoginActivity::class.java, LoginActivity.createIntent(null)).setup().get()
        login.findViewById<EditText>(R.id.mailAddressEditText).setText("nurse@example.org")
        login.findViewById<EditText>(R.id.passwordEditText).setText("secret")
        login.findViewById<View>(R.id.connectButton).performClick()
        // The login activity finishing is taken as the sign that a session exists, which
        // `getSession()!!` below relies on.
        idleUntil { login.isFinishing }
        userId = GlobalContext.get().get<SessionRepository>().getSession()!!.userId
        // `single()` fails if the user has no cabinet or several.
        cabinetId = GlobalContext.get().get<CabinetDataRepository>().findCabinetsByUser(userId).single().id
        // Two patients are seeded on the server so the first synchronization has something to
        // pull.
        anotherDevice("push", """{"Cabinets":[{"Cabinet":{"Id":"CABINET"},"Patients":[
            {"Id":"deleted-here","CabinetId":"CABINET","LastName":"Durand"},
            {"Id":"deleted-there","CabinetId":"CABINET","LastName":"Petit"}]}]}""")
        // The practice's first synchronization, as the launcher opens it after login.
        val sync = Robolectric.buildActivity(SynchronizationActivity::class.java, SynchronizationActivity.createIntent()).setup().get()
        // The safe call tolerates the button not being in the layout yet; it must be visible
        // before it is clicked.
        idleUntil { sync.findViewById<View>(R.id.sincronize_button)?.visibility == View.VISIBLE }
        sync.findViewById<View>(R.id.sincronize_button).performClick()
        // The done button appearing marks the end of the first synchronization.
        idleUntil { sync.findViewById<View>(R.id.done_button) != null }
        // Both patients are present locally, so the null checks after the sync job really reflect
        // deletions.
        assertNotNull(entry("deleted-here"))
        assertNotNull(entry("deleted-there"))

        // `copyFromRealm` hands `markDeleted` an unmanaged copy; the server is only checked after
        // the sync job below.
        GlobalContext.get().get<CabinetRepository>().markDeleted(Realm.getDefaultInstance().copyFromRealm(entry("deleted-here")!!))
        // The other device reports deleted-there as deleted, so the next pull must remove it here.
        anotherDevice("push", """{"Cabinets":[{"Cabinet":{"Id":"CABINET"},"DeletedObjects":[{"Id":"deleted-there","ObjectType":"Patient","MobileRevision":0}]}]}""")
        // One job run has to carry both directions: push the local deletion and pull the remote
        // one.
        syncJob()

        assertNull(entry("deleted-here"))
        assertNull(entry("deleted-there"))
        val pulledElsewhere = anotherDevice("pull/core", """{"Cabinets":[{"CabinetId":"CABINET"}]}""")
        // These are string checks on raw JSON, so the second one depends on the server writing
        // `Id` right before `ObjectType` with no spaces.
        assertFalse(pulledElsewhere.contains("\"LastName\":\"Durand\""))
        assertTrue(pulledElsewhere.contains("\"Id\":\"deleted-here\",\"ObjectType\":\"Patient\""))
    }
}
