/*
 * Runs the unsynced-practice prompt end to end from the launcher rather than from Koin. setUp
 * writes a patient refused twice and ages cabinet-1's core sync date by 72 hours, between the 48
 * and 168 hour delays. The test starts HomeActivity with the launch intent and waits for any shown
 * dialog whose text contains the quantity-2 unsyncedMessage plural. It then clicks that dialog's
 * fourth button and checks that the practice details open for cabinet-1. tearDown deletes the
 * patient, blanks both config defaults and stops Koin, in that order, because the deletion needs
 * Koin.
 */
package app.cabinet.alert2

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.realm.migration.RealmExecutor
import com.dornebex.albusair.R
import com.dornebex.albusair.idleUntil
import com.dornebex.albusair.models.core.Patient
import com.dornebex.albusair.models.system.SyncDates
import com.dornebex.albusair.openSession
import com.dornebex.albusair.scenes.home.HomeActivity
import com.dornebex.albusair.scenes.home.setting.cabinet.details.SettingsCabinetDetailsActivity
import com.dornebex.albusair.startManifestProviders
import com.dornebex.albusair.useAppServer
import com.dornebex.albusair.utils.getCabinetId
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.Date

/** A practice holding data the server keeps refusing, not synced for 3 days: as the app comes to the front, the practice prompt shows and opens the practice's details. */
@RunWith(RobolectricTestRunner::class)
class UnsyncedPracticeLauncherTest {

    companion object {
        private val config = mapOf("alert_sync_incite_delayInHours" to 48, "alert_sync_strong_incite_delayInHours" to 168)

        /** As the config a device fetched before: the prompt reads its delays once, when the application builds it. */
        @BeforeClass
        @JvmStatic
        fun fetchedConfig() {
            FirebaseRemoteConfig.getInstance().setDefaultsAsync(config)
        }
    }

    /**
     * Runs the block as one Realm transaction on the executor fetched from the running Koin
     * context.
     */
    private fun realm(block: (io.realm.Realm) -> Unit) = GlobalContext.get().get<RealmExecutor>().execute { realm -> realm.executeTransaction(block) }

    @Before
    fun setUp() {
        startManifestProviders()
        useAppServer()
        openSession()
        // Both writes share one transaction, so the launcher never sees the patient without the
        // aged sync date.
        realm {
            it.copyToRealmOrUpdate(Patient().apply { id = "patient-refused-launch"; cabinetId = "cabinet-1"; rejectCount = 2; timeStamp = Date() })
            // The !! needs a SyncDates row for cabinet-1 to exist once the session is open. 3 *
            // 86,400,000 ms is 72 hours back.
            it.where(SyncDates::class.java).equalTo("cabinetId", "cabinet-1").findFirst()!!.coreSyncDate = Date(System.currentTimeMillis() - 3 * 86_400_000L)
        }
    }

    @After
    fun tearDown() {
        realm { it.where(Patient::class.java).equalTo("id", "patient-refused-launch").findAll().deleteAllFromRealm() }
        // Replaces the defaults for both keys with empty strings, so later test classes do not
        // inherit 48 and 168.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(config.mapValues { "" })
        stopKoin()
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theLauncherPromptsForThePracticeAndOpensItsDetails() {
        val app = RuntimeEnvironment.getApplication()
        val home = Robolectric.buildActivity(HomeActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        // Both the quantity and the format argument are 2.
        val message = home.resources.getQuantityString(R.plurals.unsyncedMessage, 2, 2)
        // Searches every shown dialog, not just the latest, so another dialog opened later does
        // not hide the prompt. lastOrNull takes the newest match.
        fun prompt() = ShadowDialog.getShownDialogs().lastOrNull { message in texts(it.window!!.decorView) }
        idleUntil { prompt() != null }

        prompt()!!.findViewById<View>(R.id.dialog_button_fourth).performClick()

        val started = mutableListOf<Intent>()
        val details = { i: Intent -> i.component?.className == SettingsCabinetDetailsActivity::class.java.name }
        // Started intents are removed as they are read, so matches from earlier rounds are kept in
        // the list.
        idleUntil { started.addAll(generateSequence { shadowOf(home).nextStartedActivity }); started.any(details) }
        // first throws if nothing matched, but the wait above only ends once one has.
        assertEquals("cabinet-1", started.first(details).getCabinetId())
    }
}
