/*
 * Runs ReaderProcessActivity against a simulated reader, NearbyReader, that holds the nurse's
 * professional card (CPS) and, in some tests, a health card. setUp clears Realm, opens a session
 * whose practice is linked to practitioner hp-7320 and stores that practitioner. It also turns on
 * Bluetooth and GPS, grants the location permissions, places the reader and saves its metadata.
 * Each test inserts cards, opens the screen on a ReaderProcessQuery and follows the screens it
 * starts through nextScreen, handing results back with receiveResult to move multi-screen flows
 * along. Remote config defaults switch the reader feature and the version control; tearDown
 * overwrites both and stops Koin.
 */
package com.dornebex.albusair.scenes.reader.process

import amcdirectory.AmcDirectoryService
import android.app.Activity
import android.bluetooth.BluetoothManager
import android.content.Intent
import android.location.LocationManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.ble.api.CallResult
import app.ble.api.ReaderData
import app.ble.api.TerminalOperations
import app.cardreader.CardPresenceTracker
import app.data2.CabinetModelRepository
import app.providers2.LocationPermissionsProvider
import app.reader.api.ReaderMetadata
import app.reader.api.ReaderRepository
import app.realm.migration.RealmExecutor
import com.dornebex.albusair.R
import com.dornebex.albusair.clearRealm
import com.dornebex.albusair.idleUntil
import com.dornebex.albusair.mappers.io.reader.LineReader
import com.dornebex.albusair.models.core.CabinetPractitioner
import com.dornebex.albusair.models.core.Patient
import com.dornebex.albusair.openSession
import com.dornebex.albusair.scenes.home.patient.add.AddPatientActivity
import com.dornebex.albusair.scenes.home.setting.about.AboutActivity
import com.dornebex.albusair.scenes.home.setting.logs.SettingsLogActivity
import com.dornebex.albusair.scenes.reader.CpsBlockedActivity
import com.dornebex.albusair.scenes.reader.CpsCodeActivity
import com.dornebex.albusair.scenes.reader.placeNearby
import com.dornebex.albusair.scenes.reader.process.ReaderProcessActivity.ReaderProcessIntents.getReaderQuery
import com.dornebex.albusair.scenes.reader.process.models.AmcDirectoryAddressing
import com.dornebex.albusair.scenes.reader.process.models.AmcDirectoryRequest
import com.dornebex.albusair.scenes.reader.process.models.ReaderProcessQuery
import com.dornebex.albusair.scenes.reader.upgrade.ixlerex.IxlerexReaderUpgradeActivity
import com.dornebex.albusair.startManifestProviders
import com.dornebex.albusair.utils.getJson
import com.dornebex.albusair.utils.getPatientIdentifier
import com.dornebex.albusair.utils.getReaderId
import com.dornebex.albusair.views.dialogs.FullscreenAlbusDialogActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.JsonParser
import devices.NearbyReader
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** The reader process screen run on the cards in the paired reader: the nurse's professional card and a health card. */
@RunWith(RobolectricTestRunner::class)
class ReaderProcessTest {

    /**
     * Firmware 2.1.0: the version control tests below set blockingUpdate to this same value.
     */
    private val reader = NearbyReader("IXLEREX-7320", "7320", "2.1.0")
    /**
     * Groups 101 and 104 of the health card; the patient tests below check which patient fields
     * each one fills.
     */
    private val card = ReaderData(listOf(ReaderData.Group(101, listOf("2850175123456", "56")), ReaderData.Group(104, listOf("DUPONT", "JEANNE", "01/01/1985", "0"))))

    @Before
    fun setUp() {
        startManifestProviders()
        clearRealm() // the card's beneficiary is no patient of the practice until a test makes her one
        openSession(editCabinet = { associatedHpId = "hp-7320" }) // the nurse is linked to her practice
        GlobalContext.get().get<RealmExecutor>().execute { realm ->
            realm.executeTransaction {
                // The practitioner's id matches the session's associatedHpId. Her invoicing
                // number, 123456789, is what the CPS's fields 8 and 9, 12345678 and 9, give when
                // put together.
                it.copyToRealmOrUpdate(CabinetPractitioner().apply {
                    cabinetId = "cabinet-1"; id = "hp-7320"; lastName = "Martin"; firstName = "Claire"; invoicingNumber = "123456789"
                })
            }
        }
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(BluetoothManager::class.java).adapter).setEnabled(true)
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(app).grantPermissions(*LocationPermissionsProvider().get().toTypedArray())
        placeNearby(reader)
        val metadata = ReaderMetadata.IxlerexReaderMetadata(id = "reader-7320", name = "IXLEREX-7320", serial = "7320")
        // Saves the reader's metadata under reader-7320, the id the firmware prompt later hands
        // on, then calls disassociate on that id.
        GlobalContext.get().get<ReaderRepository>().apply { save(metadata); disassociate(metadata.id) }
    }

    /** Her professional card: one billing situation, logical number 1, her invoicing number in fields 8 and 9. */
    private fun insertHerCps(pin: String? = null) =
        reader.insertCps(LineReader().apply(ReaderData(listOf(ReaderData.Group(2, listOf("1", "", "", "", "", "", "", "", "12345678", "9"))))), pin)

    @After
    fun tearDown() {
        // Overwrites both remote config defaults the tests may have set.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(READER_FEATURE to "", VERSION_CONTROL to ""))
        stopKoin()
    }

    /** Opens the screen on [query] (an inserted health card's by default, as ReadingRallenoActivityCallback opens it) and returns the next screen it opens. */
    private fun runReader(query: ReaderProcessQuery = cvInsertion): Intent {
        // setup() runs the screen through create, start and resume; the controller isn't kept,
        // because only the next screen is checked.
        Robolectric.buildActivity(ReaderProcessActivity::class.java, ReaderProcessActivity.newIntent(query)).setup()
        return nextScreen()
    }

    private fun nextScreen(): Intent {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var next: Intent? = null
        // the app's unlock screen, opened as the app comes to the foreground, is not the reader's
        idleUntil { next = app.nextStartedActivity?.takeUnless { it.component?.className.orEmpty().contains("unlock") }; next != null }
        return next!!
    }

    @Test
    fun aCardOfAnUnknownBeneficiaryIsReadAndOfferedForANewPatient() {
        insertHerCps()
        reader.insertRalleno(LineReader().apply(card))

        val prompt = runReader()

        // An unknown beneficiary brings up the fullscreen dialog, with its title and message
        // passed as intent extras. The message holds the first name written as Jeanne, while the
        // card has JEANNE.
        assertEquals(FullscreenAlbusDialogActivity::class.java.name, prompt.component?.className)
        val app = RuntimeEnvironment.getApplication()
        assertEquals(app.getString(R.string.beneficiary_prompt_title), prompt.getStringExtra("com.dornebex.albusair.EXTRA_TITLE"))
        assertTrue(prompt.getCharSequenceExtra("com.dornebex.albusair.EXTRA_MESSAGE").toString().contains("Jeanne"))
    }

    @Test
    fun theBeneficiaryChosenForANewPatientIsCreatedFromTheFormTheCardFilled() {
        insertHerCps()
        reader.insertRalleno(LineReader().apply(card))
        val process = Robolectric.buildActivity(ReaderProcessActivity::class.java, ReaderProcessActivity.newIntent(cvInsertion)).setup().get()

        // receiveResult finds the request by the intent that was started, so the prompt's own
        // intent from nextScreen is passed back.
        shadowOf(process).receiveResult(nextScreen(), Activity.RESULT_OK, Intent()) // the prompt's "create the patient"
        val form = nextScreen()
        assertEquals(AddPatientActivity::class.java.name, form.component?.className)
        // The form is built from the exact intent the process started, so it carries what the
        // process put in it from the card.
        val add = Robolectric.buildActivity(AddPatientActivity::class.java, form).setup().get()
        shadowOf(add).clickMenuItem(R.id.menu_item_create_patient)
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_button_fourth).performClick() // a new patient's birthday: create anyway
        idleUntil { add.isFinishing }
        // The form's own result code and intent are forwarded to the process as its answer to that
        // form intent.
        shadowOf(process).receiveResult(form, shadowOf(add).resultCode, shadowOf(add).resultIntent)

        idleUntil { process.isFinishing }
        val id = shadowOf(process).resultIntent.getPatientIdentifier()
        val patient = GlobalContext.get().get<CabinetModelRepository>().findPatient(id.objectId, id.cabinetId)!!
        // The birthday 01/01/1985 comes from group 104, and the number 285017512345656 is group
        // 101's 2850175123456 and 56 joined.
        assertEquals(listOf("DUPONT", "JEANNE", "01/01/1985", "285017512345656", true), listOf(patient.lastName, patient.firstName, patient.birthday, patient.socialSecurityNumber, patient.rallenoRead))
    }

    @Test
    fun aPatientOfThePracticeFoundForTheCardIsUpdatedFromItAndOpened() {
        // A patient of cabinet-1 named Dupont Jeanne in mixed case, while the card reads DUPONT
        // and JEANNE; normalize() is called before she is stored.
        GlobalContext.get().get<RealmExecutor>().execute { realm ->
            realm.executeTransaction { it.copyToRealmOrUpdate(Patient().apply { cabinetId = "cabinet-1"; id = "patient-dupont"; lastName = "Dupont"; firstName = "Jeanne"; normalize() }) }
        }
        insertHerCps()
        reader.insertRalleno(LineReader().apply(card))

        val process = Robolectric.buildActivity(ReaderProcessActivity::class.java, ReaderProcessActivity.newIntent(cvInsertion)).setup().get()
        // No prompt is answered: the screen is expected to finish on its own with her identifier.
        idleUntil { process.isFinishing }

        val id = shadowOf(process).resultIntent.getPatientIdentifier()
        assertEquals("patient-dupont", id.objectId)
        val patient = GlobalContext.get().get<CabinetModelRepository>().findPatient(id.objectId, id.cabinetId)!!
        // Her stored record must now hold the card's birthday and number, with rallenoRead set,
        // none of which she was saved with.
        assertEquals(listOf("01/01/1985", "285017512345656", true), listOf(patient.birthday, patient.socialSecurityNumber, patient.rallenoRead))
    }

    @Test
    fun aCardInsertedWhileAReaderScreenIsShownOpensTheReaderProcess() {
        // the reader features are on for this nurse (remote config user target)
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(READER_FEATURE to """{"mode":"on","emails":["nurse@example.org"]}"""))
        val screen = Robolectric.buildActivity(AboutActivity::class.java, AboutActivity.createIntent()).setup().get()
        connectTheReader()
        // the screen asks the newly connected reader which cards are in: its answer (none) must not come after the insertion
        idleUntil { GlobalContext.get().get<CardPresenceTracker>().rallenoPresent == false }

        reader.insertRalleno(LineReader().apply(card))

        var reading: Intent? = null
        // Each poll pops one intent started from the About screen, and intents for other screens
        // are dropped; the elvis keeps a match found in an earlier poll.
        idleUntil { reading = shadowOf(screen).nextStartedActivity?.takeIf { it.component?.className == ReaderProcessActivity::class.java.name } ?: reading; reading != null }
        assertEquals(cvInsertion, reading!!.getReaderQuery())
    }

    @Test
    fun theCpsOfANurseOutsideThePracticeIsRejected() {
        // Fields 8 and 9 give 999999999, which differs from the practitioner's 123456789, so her
        // card is turned down.
        reader.insertCps(LineReader().apply(ReaderData(listOf(ReaderData.Group(2, listOf("1", "", "", "", "", "", "", "", "99999999", "9"))))))
        reader.insertRalleno(LineReader().apply(card))

        val rejected = runReader()

        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.card_rejected_title), rejected.getStringExtra("com.dornebex.albusair.EXTRA_TITLE"))
    }

    @Test
    fun aTechnicalReadOfHerCpsShowsTheCardsDataInTheLogs() {
        insertHerCps()

        val logs = runReader(ReaderProcessQuery.TechnicalCpsRead) // the reader settings' "read the CPS"

        assertEquals(SettingsLogActivity::class.java.name, logs.component?.className)
    }

    @Test
    fun aMuteCpsShowsTheBlockedCpsScreenThenTheReadEndsOnACardError() {
        // null is passed where the card's data would be, which the test name calls a mute CPS.
        reader.insertCps(null)

        val blocked = runReader(ReaderProcessQuery.TechnicalCpsRead)
        assertEquals(CpsBlockedActivity::class.java.name, blocked.component?.className)

        val screen = Robolectric.buildActivity(CpsBlockedActivity::class.java, blocked).setup()
        // Closing the blocked screen and taking it down lets the read go on to its card error
        // screen.
        screen.get().findViewById<View>(R.id.cps_blocked_close).performClick()
        leave(screen)

        val error = nextScreen()
        val app = RuntimeEnvironment.getApplication()
        assertEquals(app.getString(R.string.card_error_title), error.getStringExtra("com.dornebex.albusair.EXTRA_TITLE"))
        assertTrue(error.getCharSequenceExtra("com.dornebex.albusair.EXTRA_MESSAGE").toString().contains("61442"))
    }

    @Test
    fun herCpsIsReadOnceHerPinIsGivenAfterAWrongOne() {
        // The card accepts only 1234; 0000 is tried first.
        insertHerCps(pin = "1234")

        val prompt = runReader(ReaderProcessQuery.TechnicalCpsRead)
        assertEquals(CpsCodeActivity::class.java.name, prompt.component?.className)
        enterPin(prompt, "0000")
        // A wrong PIN opens a fresh CpsCodeActivity that carries the wrong-code message.
        val again = Robolectric.buildActivity(CpsCodeActivity::class.java, nextScreen()).setup()
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.cps_code_wrong), again.get().findViewById<TextView>(R.id.cps_code_message).text.toString())
        // again.intent is the intent that the second screen was built from.
        enterPin(again.intent, "1234")

        assertEquals(SettingsLogActivity::class.java.name, nextScreen().component?.className)
    }

    private fun enterPin(prompt: Intent, pin: String) {
        val screen = Robolectric.buildActivity(CpsCodeActivity::class.java, prompt).setup()
        screen.get().findViewById<EditText>(R.id.cps_code_field).setText(pin)
        screen.get().findViewById<View>(R.id.cps_code_confirm).performClick()
        leave(screen)
    }

    /** Closes a CPS screen once the reader waits for its exit (the wait is registered in the background, after the screen is started). */
    private fun leave(screen: ActivityController<out Activity>) {
        // Polls the application's registered receivers for one whose filter has ACTION_EXIT, then
        // takes the screen down through pause, stop and destroy.
        idleUntil { shadowOf(RuntimeEnvironment.getApplication()).registeredReceivers.any { it.intentFilter.hasAction(CpsCodeActivity.ACTION_EXIT) } }
        screen.pause().stop().destroy()
    }

    @Test
    fun aFirmwareTheVersionControlBlocksAsksForItsUpgradeWhichOpensTheReaderUpgrade() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(VERSION_CONTROL to """[[{"data":{"blockingUpdate":"2.1.0"}}]]"""))
        // The blocking threshold equals the reader's firmware 2.1.0, so the check blocks it; no
        // card is inserted in this test.
        val process = Robolectric.buildActivity(ReaderProcessActivity::class.java, ReaderProcessActivity.newIntent(ReaderProcessQuery.TechnicalCpsRead)).setup().get() // the reader settings' "read the CPS"

        val prompt = nextScreen()
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.firmware_blocking_title), prompt.getStringExtra("com.dornebex.albusair.EXTRA_TITLE"))
        // RESULT_OK answers the prompt as its positive button does, and the process then opens the
        // upgrade screen.
        shadowOf(process).receiveResult(prompt, Activity.RESULT_OK, Intent())

        assertEquals(IxlerexReaderUpgradeActivity::class.java.name, nextScreen().component?.className)
    }

    @Test
    fun theUpgradeTheFirmwarePromptOpensIsForItsReader() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(VERSION_CONTROL to """[[{"data":{"blockingUpdate":"2.1.0"}}]]"""))
        val process = Robolectric.buildActivity(ReaderProcessActivity::class.java, ReaderProcessActivity.newIntent(ReaderProcessQuery.TechnicalCpsRead)).setup().get()

        val prompt = nextScreen() // its "update" button answers with the data it was given
        // Hands back the parcelable the prompt holds under EXTRA_POSITIVE_DATA, as its update
        // button would.
        shadowOf(process).receiveResult(prompt, Activity.RESULT_OK, prompt.getParcelableExtra("com.dornebex.albusair.EXTRA_POSITIVE_DATA"))

        // reader-7320 is the id saved in setUp, so the upgrade is aimed at the paired reader.
        assertEquals("reader-7320", nextScreen().getReaderId())
    }

    @Test
    fun theAmcDirectorySearchAnswersWithTheAddressedAmcsEntryOnceHerCpsIsChecked() {
        val entry = JsonParser.parseString("""{"adresse":"https://amc.example/ws"}""").asJsonObject
        // Registers an AmcDirectoryService whose directory has one entry, keyed by 12345678, the
        // AMC number the search below addresses.
        loadKoinModules(module { single { AmcDirectoryService(mapOf("12345678" to entry)) } })
        insertHerCps()
        connectTheReader()
        val search = ReaderProcessQuery.SearchAmcDirectory(AmcDirectoryRequest(), AmcDirectoryAddressing(amcNumber = "12345678"), setOf("TP"), isProduction = false)
        val activity = Robolectric.buildActivity(ReaderProcessActivity::class.java, ReaderProcessActivity.newIntent(search)).setup().get()

        idleUntil { activity.isFinishing }

        // The screen must end with RESULT_OK and hand back that same entry as its JSON result.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(entry, shadowOf(activity).resultIntent.getJson())
    }

    private fun connectTheReader() {
        var connected = false
        // connect runs on another thread inside runBlocking, while idleUntil waits on this one
        // until the call reports CallResult.Success.
        thread { connected = runBlocking { GlobalContext.get().get<TerminalOperations>().connect() } is CallResult.Success }
        idleUntil { connected }
    }

    private companion object {
        const val READER_FEATURE = "feature_reader_ralleno_k300_v2"
        const val VERSION_CONTROL = "reader_k300_versioncontrol"
        /**
         * The query an inserted health card opens the screen with: it is the default of runReader
         * and is compared with the query the About screen's intent carries.
         */
        val cvInsertion = ReaderProcessQuery.RallenoRead(ReaderProcessQuery.RallenoRead.RallenoReadFrom.CV_INSERTION)
    }
}
