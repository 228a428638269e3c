/*
 * Drives UnsyncedCabinetPopup directly from Koin against a CGUActivity host, with the two delays
 * set as remote config defaults at 48 and 168 hours. Each test arranges two things: whether a
 * refused patient exists, and how long ago cabinet-1 last synced its core data. It then asks the
 * popup whether the Ignored event triggers it, or shows the popup and clicks one button.
 * startedUntil drains the host's started intents until the expected screen appears, and tearDown
 * removes the patient and blanks both config defaults.
 */
package app.cabinet.alert2

import alert.AppAlertEvent
import android.content.Intent
import android.view.View
import app.realm.migration.RealmExecutor
import com.dornebex.albusair.R
import com.dornebex.albusair.idleUntil
import com.dornebex.albusair.models.core.Patient
import com.dornebex.albusair.models.system.SyncDates
import com.dornebex.albusair.openSession
import com.dornebex.albusair.scenes.home.setting.cabinet.details.SettingsCabinetDetailsActivity
import com.dornebex.albusair.scenes.home.setting.cgu.CGUActivity
import com.dornebex.albusair.startManifestProviders
import com.dornebex.albusair.utils.getCabinetId
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.Date

/** A practice holding data the server keeps refusing, not synced for days: the prompt, its strong form past the second delay, and its buttons. */
@RunWith(RobolectricTestRunner::class)
class UnsyncedPracticeAlertTest {

    companion object {
        /**
         * Hours: the first delay is 48 (two days), the strong one 168 (seven days).
         */
        private val config = mapOf("alert_sync_incite_delayInHours" to 48, "alert_sync_strong_incite_delayInHours" to 168)

        /** As the config a device fetched before: the prompt reads its delays once, when the application builds it. */
        @BeforeClass
        @JvmStatic
        fun fetchedConfig() {
            FirebaseRemoteConfig.getInstance().setDefaultsAsync(config)
        }
    }

    /**
     * Receives the dialog, and its started-activity queue is where the prompt's buttons send their
     * intents.
     */
    private lateinit var host: CGUActivity

    @Before
    fun setUp() {
        startManifestProviders()
        openSession()
        host = Robolectric.buildActivity(CGUActivity::class.java, CGUActivity.createIntent()).setup().get()
    }

    @After
    fun tearDown() {
        realm { it.where(Patient::class.java).equalTo("id", "patient-refused").findAll().deleteAllFromRealm() }
        // mapValues keeps both keys and gives each an empty string, replacing the 48 and 168 set
        // before the class.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(config.mapValues { "" })
        stopKoin()
    }

    /**
     * Each call runs the block in its own Realm transaction on the executor from Koin.
     */
    private fun realm(block: (io.realm.Realm) -> Unit) = GlobalContext.get().get<RealmExecutor>().execute { realm -> realm.executeTransaction(block) }

    private fun lastSyncDaysAgo(days: Int) = realm {
        // The !! fails with a NullPointerException if no SyncDates row exists for cabinet-1 when
        // this runs. days is an Int times a Long, so the product is a Long: 10 days gives
        // 864,000,000 ms.
        it.where(SyncDates::class.java).equalTo("cabinetId", "cabinet-1").findFirst()!!.coreSyncDate = Date(System.currentTimeMillis() - days * 86_400_000L)
    }

    private fun refusedPatient() = realm {
        // The timestamp is now, so only the sync date decides which delay has passed.
        it.copyToRealmOrUpdate(Patient().apply { id = "patient-refused"; cabinetId = "cabinet-1"; rejectCount = 2; timeStamp = Date() })
    }

    /**
     * The type argument of get() is inferred from the declared return type.
     */
    private fun prompt(): UnsyncedCabinetPopup = GlobalContext.get().get()

    /**
     * Reads the most recent dialog, so it only makes sense after show().
     */
    private fun button(id: Int): View = ShadowDialog.getLatestDialog().findViewById(id)

    /** The screens the host started until one matches [wanted] (the mail is prepared in the background; the PIN lock comes first). */
    private fun startedUntil(wanted: (Intent) -> Boolean): Intent? {
        val started = mutableListOf<Intent>()
        // Each nextStartedActivity call removes that intent, so matches found in any round stay in
        // the list.
        idleUntil { started.addAll(generateSequence { shadowOf(host).nextStartedActivity }); started.any(wanted) }
        return started.firstOrNull(wanted)
    }

    @Test
    fun noRefusedDataNoPrompt() {
        // Ten days without sync but no refused patient: the sync age on its own must not trigger
        // the prompt.
        lastSyncDaysAgo(10)

        assertFalse(prompt().isTriggeredBy(AppAlertEvent.Ignored))
    }

    @Test
    fun pastTheFirstDelayThePromptOpensThePracticeDetails() {
        refusedPatient()
        // 3 days is 72 hours, past 48 but under 168, so the mild form shows: no second button, and
        // the fourth opens the practice details.
        lastSyncDaysAgo(3)
        val prompt = prompt()
        assertTrue(prompt.isTriggeredBy(AppAlertEvent.Ignored))

        prompt.show(host)
        assertEquals(View.GONE, button(R.id.dialog_button_second).visibility)
        button(R.id.dialog_button_fourth).performClick()

        val details = startedUntil { it.component?.className == SettingsCabinetDetailsActivity::class.java.name }
        // The details screen must be started for the same practice, cabinet-1.
        assertEquals("cabinet-1", details?.getCabinetId())
    }

    @Test
    fun pastTheStrongDelayThePromptOffersToWriteToSupport() {
        refusedPatient()
        // 10 days is 240 hours, which is 168 or more, so the strong form shows with its second
        // button.
        lastSyncDaysAgo(10)

        prompt().show(host)
        button(R.id.dialog_button_second).performClick()

        val mail = startedUntil { it.action == Intent.ACTION_CHOOSER }
        // The chooser wraps an ACTION_SEND intent, as in the launcher test for refused data.
        assertEquals(Intent.ACTION_SEND, mail?.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)?.action)
    }
}
