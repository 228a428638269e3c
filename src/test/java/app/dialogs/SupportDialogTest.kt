/*
 * Tests the support sheet shown over the CGU screen. Each test starts from the providers, the test
 * app server, an emptied Realm and an open session whose cabinet has a timeStampDatas value.
 * Patients are written through the RealmExecutor in one of two ways: with SyncModel.touch, which
 * makes them unsynced, or with a timeStampDatas value and no touch, which the purge test treats as
 * nothing unsynced. Each test clicks one sheet button and then polls with idleUntil for the
 * effect. That effect is a new server report, a new dialog, a mail chooser intent, a Realm count
 * or the purge callback.
 */
package app.dialogs

import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import app.di.EncryptedPreferencesModule
import app.realm.migration.RealmExecutor
import com.dornebex.albusair.R
import com.dornebex.albusair.appServer
import com.dornebex.albusair.clearRealm
import com.dornebex.albusair.idleUntil
import com.dornebex.albusair.models.SyncModel
import com.dornebex.albusair.models.core.Patient
import com.dornebex.albusair.openSession
import com.dornebex.albusair.scenes.home.setting.cgu.CGUActivity
import com.dornebex.albusair.scenes.login.LoginActivity
import com.dornebex.albusair.startManifestProviders
import com.dornebex.albusair.useAppServer
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.atomic.AtomicBoolean
import java.util.zip.ZipInputStream

/** The support sheet of the preferences tab: the full report reaches the server with the database; exporting the unsynced changes says so when there are none (the practice as the server sent it), and mails them to support when there are; purging them removes them from this device, and purging all data empties the database and the preferences. */
@RunWith(RobolectricTestRunner::class)
class SupportDialogTest {

    @Before
    fun setUp() {
        startManifestProviders()
        useAppServer()
        // Realm is emptied before the session opens, so rows from an earlier test cannot reach the
        // sheet's exports or counts.
        clearRealm()
        openSession(editCabinet = { timeStampDatas = "1" })
    }

    @After
    fun tearDown() = stopKoin()

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Builds the CGU activity to host the sheet and passes a listener whose only active callback
     * is onPurgeComplete, which runs purgeComplete. All other callbacks are ignored.
     */
    private fun openSheet(purgeComplete: () -> Unit = {}): SupportDialog {
        val host = Robolectric.buildActivity(CGUActivity::class.java, CGUActivity.createIntent()).setup().get()
        val sheet = SupportDialog()
        sheet.show(host.supportFragmentManager, object : SupportDialog.Listener {
            override fun onPurgeStart() = Unit
            override fun onPurgeComplete() = purgeComplete()
            override fun onSendSucceeded() = Unit
            override fun onSendFailed() = Unit
            override fun onSendFinished() = Unit
        })
        ShadowLooper.idleMainLooper()
        return sheet
    }

    /**
     * Reads each entry of an in-memory zip into a map from name to bytes. generateSequence stops
     * at the first null nextEntry, and readBytes reads only the current entry. A name seen twice
     * keeps its last contents.
     */
    private fun unzip(bytes: ByteArray): Map<String, ByteArray> = ZipInputStream(bytes.inputStream()).use { zip ->
        generateSequence { zip.nextEntry }.associate { it.name to zip.readBytes() }
    }

    @Test
    fun theFullReportCarriesThePatientsSavedBeforeIt() {
        val login = Robolectric.buildActivity(LoginActivity::class.java, LoginActivity.createIntent(null)).setup().get()
        login.findViewById<EditText>(R.id.mailAddressEditText).setText("nurse@example.org")
        login.findViewById<EditText>(R.id.passwordEditText).setText("secret")
        login.findViewById<View>(R.id.connectButton).performClick()
        // The test signs in through the real login form, which finishes the login activity on
        // success; the wait polls for exactly that.
        idleUntil { login.isFinishing }
        GlobalContext.get().get<RealmExecutor>().execute { realm ->
            realm.executeTransaction { it.copyToRealmOrUpdate(Patient().apply { id = "report-patient-1"; cabinetId = "cabinet-1"; lastName = "Report" }) }
        }
        val received = appServer.supportReports.size
        // Clicking dismiss is what sends the full report here. The count taken just before lets
        // the wait detect the new report.
        openSheet().requireView().findViewById<View>(R.id.dismiss).performClick()
        idleUntil { appServer.supportReports.size > received }

        // The report file is a zip whose db.zip entry is itself a zip. Its default.realm entry is
        // read as JSON, and getValue throws if either entry is missing.
        val database = unzip(unzip(appServer.supportReports.drop(received).single().file).getValue("db.zip")).getValue("default.realm")
        val patients = JsonParser.parseString(String(database)).asJsonObject["Patient"].asJsonArray
        assertTrue(patients.any { it.asJsonObject["id"].asString == "report-patient-1" })
    }

    @Test
    fun exportingWithNothingUnsyncedSaysThereIsNoData() {
        val sheet = openSheet()
        val host = sheet.requireActivity()
        val sheetDialog = sheet.dialog
        sheet.requireView().findViewById<View>(R.id.export).performClick()
        // The sheet's own dialog is kept so the wait can end on any other dialog becoming the
        // latest, compared by identity.
        idleUntil { ShadowDialog.getLatestDialog() !== sheetDialog }

        val shown = texts(ShadowDialog.getLatestDialog().window!!.decorView)
        // The list of shown texts serves as the assertion message, so a failure prints what the
        // dialog did contain.
        assertTrue(shown.toString(), shown.contains(host.getString(R.string.noDataMessage)))
    }

    @Test
    fun exportingAnUnsyncedChangeMailsItToSupport() {
        // A patient changed on this device and not synced yet
        GlobalContext.get().get<RealmExecutor>().execute { realm ->
            realm.executeTransaction { it.copyToRealmOrUpdate(Patient().apply { id = "export-patient-1"; cabinetId = "cabinet-1"; lastName = "Export"; SyncModel.touch(this) }) }
        }
        openSheet().requireView().findViewById<View>(R.id.export).performClick()
        val app = RuntimeEnvironment.getApplication()
        var chooser: Intent? = null
        idleUntil { chooser = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_CHOOSER }; chooser != null }

        val mail = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // One unsynced patient yields two attachments. The mail therefore uses the multiple-send
        // action and carries both URIs in its stream list.
        assertEquals(Intent.ACTION_SEND_MULTIPLE, mail.action)
        assertEquals(listOf(app.getString(R.string.supportEmail)), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)?.toList())
        // The change's JSON and text reports (no image was changed)
        assertEquals(2, mail.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM)?.size)
    }

    @Test
    fun purgingTheUnsyncedChangesRemovesThem() {
        val realm = GlobalContext.get().get<RealmExecutor>()
        realm.execute { r -> r.executeTransaction { it.copyToRealmOrUpdate(Patient().apply { id = "revert-patient-1"; cabinetId = "cabinet-1"; lastName = "Revert"; SyncModel.touch(this) }) } }
        openSheet().requireView().findViewById<View>(R.id.purgeUnsync).performClick()

        // The purge choice is clicked on the latest dialog. The Realm count is then polled, since
        // the test does not assume the removal is done when the click returns.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_button_third).performClick()

        // This is a lambda so that each poll runs a fresh count query through the executor.
        val kept = { realm.execute { r -> r.where(Patient::class.java).equalTo("id", "revert-patient-1").count() } }
        idleUntil { kept() == 0L }
        assertEquals(0L, kept())
    }

    @Test
    fun purgingAllDataEmptiesTheDatabaseAndThePreferences() {
        val realm = GlobalContext.get().get<RealmExecutor>()
        realm.execute { r -> r.executeTransaction { it.copyToRealmOrUpdate(Patient().apply { id = "purge-patient-1"; cabinetId = "cabinet-1"; lastName = "Purge"; timeStampDatas = "1" }) } }
        val preferences = GlobalContext.get().get<SharedPreferences>()
        val encrypted = EncryptedPreferencesModule.provideEncryptedPreferences()
        // commit writes synchronously, so both keys are stored before the purge starts. Putting
        // the same key in both stores shows that each store is cleared.
        preferences.edit().putString("purge-test", "kept").commit()
        encrypted.edit().putString("purge-test", "kept").commit()
        // An AtomicBoolean carries the purge callback's signal to the polling loop.
        val completed = AtomicBoolean()
        val sheet = openSheet { completed.set(true) }
        val sheetDialog = sheet.dialog
        sheet.requireView().findViewById<View>(R.id.purge).performClick()
        // The patient as the server sent it: nothing is unsynced, so the confirm dialog's purge is its fourth button
        idleUntil { ShadowDialog.getLatestDialog() !== sheetDialog }

        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_button_fourth).performClick()

        idleUntil { completed.get() }
        assertTrue(completed.get())
        // After the purge no Patient row may remain, whatever its sync state.
        assertEquals(0L, realm.execute { r -> r.where(Patient::class.java).count() })
        assertFalse(preferences.contains("purge-test"))
        assertFalse(encrypted.contains("purge-test"))
    }
}
