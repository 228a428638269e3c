/*
 * Checks that a patient record the server refused twice, last touched three days ago, makes the
 * launcher raise an alert whose second button prepares a mail to support. setUp writes the record
 * once the session is open. tearDown deletes it before stopping Koin, because the RealmExecutor is
 * fetched from the Koin context. The test polls until a dialog shows the R.string.Vz text, clicks
 * the button, then drains the started activities until a chooser appears.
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
import com.dornebex.albusair.openSession
import com.dornebex.albusair.scenes.home.HomeActivity
import com.dornebex.albusair.startManifestProviders
import com.dornebex.albusair.useAppServer
import org.junit.After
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
import org.robolectric.shadows.ShadowDialog
import java.util.Date

/** A change the server keeps rejecting: as the app comes to the front, an alert says so and offers to write to support. */
@RunWith(RobolectricTestRunner::class)
class UnsyncedDataAlertTest {

    @Before
    fun setUp() {
        startManifestProviders()
        useAppServer()
        openSession()
        GlobalContext.get().get<RealmExecutor>().execute { realm ->
            realm.executeTransaction {
                it.copyToRealmOrUpdate(Patient().apply {
                    id = "patient-rejected"; cabinetId = "cabinet-1"; rejectCount = 2
                    // 3 * 86,400,000 ms puts the timestamp 259,200,000 ms, that is 72 hours,
                    // before now.
                    timeStamp = Date(System.currentTimeMillis() - 3 * 86_400_000L)
                })
            }
        }
    }

    @After
    fun tearDown() {
        GlobalContext.get().get<RealmExecutor>().execute { realm ->
            realm.executeTransaction { it.where(Patient::class.java).equalTo("id", "patient-rejected").findAll().deleteAllFromRealm() }
        }
        // Must come last: once Koin stops, GlobalContext.get() can no longer hand out the executor
        // used above.
        stopKoin()
    }

    /**
     * Collects the text of every TextView under the view, depth first. Buttons and EditTexts count
     * because they are TextViews; any other leaf gives nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theLauncherShowsTheUnsyncedDataAlertWhichWritesToSupport() {
        val app = RuntimeEnvironment.getApplication()
        val home = Robolectric.buildActivity(HomeActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        val message = home.getString(R.string.Vz)
        // Until a dialog exists, getLatestDialog is null, the let yields null and the check stays
        // false. The message must equal one whole text, not just appear inside one.
        idleUntil { ShadowDialog.getLatestDialog()?.let { message in texts(it.window!!.decorView) } == true }

        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_button_second).performClick()
        val started = generateSequence { shadowOf(home).nextStartedActivity }.toMutableList()
        // Reading an intent removes it from the queue, so the list keeps what earlier rounds
        // found. The chooser may only arrive a few idles after the click.
        idleUntil { started.addAll(generateSequence { shadowOf(home).nextStartedActivity }); started.any { it.action == Intent.ACTION_CHOOSER } }

        val mail = started.first { it.action == Intent.ACTION_CHOOSER }.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, mail.action)
        // The chooser wraps the mail intent in EXTRA_INTENT. Its recipients must be exactly the
        // single default_biller_email address.
        assertEquals(listOf(home.getString(R.string.default_biller_email)), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)?.toList())
    }
}
