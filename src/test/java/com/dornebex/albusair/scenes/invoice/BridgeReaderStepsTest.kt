/*
 * Plays the engine's side of invoicing through the bridge helpers. engineShowsUi posts a ShowUi
 * request, and the test opens the screen the app started and runs the ReaderProcessActivity that
 * screen launches. Each result is handed back up the chain with receiveResult before the test
 * reads the answer the engine got. setUp stores patient-7 and sets it as the bridge session's
 * patient, so each reader query is expected to carry it. readerWithinReach opens the session and
 * places a paired reader holding a professional card nearby; the cancel test goes without it.
 */
package com.dornebex.albusair.scenes.invoice

import android.app.Activity
import android.bluetooth.BluetoothManager
import android.content.Intent
import android.location.LocationManager
import android.view.View
import app.ble.api.ReaderData
import app.providers2.LocationPermissionsProvider
import app.reader.api.ReaderMetadata
import app.reader.api.ReaderRepository
import app.realm.migration.RealmExecutor
import com.dornebex.albusair.bridge.session.BridgeSession
import com.dornebex.albusair.R
import com.dornebex.albusair.assertInReach
import com.dornebex.albusair.assertNoBlankButtons
import com.dornebex.albusair.idleUntil
import com.dornebex.albusair.mappers.io.reader.LineReader
import com.dornebex.albusair.models.core.CabinetPractitioner
import com.dornebex.albusair.models.core.Patient
import com.dornebex.albusair.models.enums.InvoicingFlowType
import com.dornebex.albusair.models.enums.prescriptions.SecureType
import com.dornebex.albusair.openSession
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.reader.placeNearby
import com.dornebex.albusair.scenes.reader.process.ReaderProcessActivity
import com.dornebex.albusair.scenes.reader.process.ReaderProcessActivity.ReaderProcessIntents.getReaderQuery
import com.dornebex.albusair.scenes.reader.process.models.ReaderProcessQuery
import com.dornebex.albusair.scenes.reader.process.patient.ReaderPatientSavedActivity
import com.dornebex.albusair.startManifestProviders
import com.google.gson.JsonParser
import devices.NearbyReader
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

/** The invoicing steps the engine hands to the card reader: formatting the invoices, and reading the patient's card on the reader within reach. */
@RunWith(RobolectricTestRunner::class)
class BridgeReaderStepsTest {

    /**
     * The practice and patient ids that setUp stores and sets on the BridgeSession. The reader
     * queries are compared to this value.
     */
    private val patient = CabinetObjIdentifier("patient-7", "cabinet-1")
    /**
     * Card data parsed by LineReader from groups 101 and 104. The two values of group 101
     * reappear, joined, in the social security number checked at the end of the patient test.
     */
    private val card = LineReader().apply(ReaderData(listOf(ReaderData.Group(101, listOf("2850175123456", "56")), ReaderData.Group(104, listOf("DUPONT", "JEANNE", "01/01/1985", "0")))))

    @Before
    fun setUp() {
        GlobalContext.get().get<RealmExecutor>().execute { realm ->
            realm.executeTransaction { it.copyToRealmOrUpdate(Patient().apply { id = "patient-7"; cabinetId = "cabinet-1"; lastName = "Dupont"; firstName = "Jeanne"; normalize() }) }
        }
        // Each bridge query built in these tests is expected to carry this identifier.
        GlobalContext.get().get<BridgeSession>().patientId = patient
    }

    @After
    fun tearDown() = stopKoin()

    /** Opens the screen the app started (both screens are internal to the app). */
    private fun open(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()

    @Test
    fun theInvoicesAreFormattedOnTheReaderForTheSessionPatientAndReturnedToTheEngine() {
        readerWithinReach().insertRalleno(card) // an invoice secured with the patient's card
        // Inside a raw string the backslashes stay, so in the request groupDatas is a JSON string
        // holding JSON text, not a nested object.
        val groups = """{\"G101\":{\"P01\":\"2850175123456\",\"P02\":\"56\"}}"""
        val screen = open(engineShowsUi("Invoice_FormaterFacture", JsonParser.parseString("""[{"hpId":"hp-7322","ssvFormatMode":3,"ssvSecureMode":3,"groupDatas":"$groups"}]""")))
        assertNoBlankButtons(screen)
        assertInReach(screen)
        val started = readerProcessStartedBy(screen)
        val query = started.intent.getReaderQuery() as ReaderProcessQuery.BridgeFormatInvoice
        assertEquals(patient, query.patientId)
        // The query's args hold a flow type and a secure type for each invoice entry. The single
        // entry, with ssvFormatMode 3 and ssvSecureMode 3, is expected to give FSE_AND_DRE with
        // SV_RALLENO.
        assertEquals(listOf(InvoicingFlowType.FSE_AND_DRE to SecureType.SV_RALLENO), query.args.map { it.flowType to it.secureType })

        // The process activity runs on the intent the screen started, and the test waits for it to
        // finish before reading its result.
        val process = Robolectric.buildActivity(ReaderProcessActivity::class.java, started.intent).setup().get()
        idleUntil { process.isFinishing }
        // Forwards the process's result to the screen as Android would, so the screen can build
        // its answer to the engine.
        shadowOf(screen).receiveResult(started.intent, shadowOf(process).resultCode, shadowOf(process).resultIntent)

        // the reader stand-in formats with no data of its own: one formatted group, with no reader error
        val formatted = JsonParser.parseString(engineAnswer()).asJsonObject.getAsJsonObject("data").getAsJsonArray("Data").single().asJsonObject
        assertEquals(listOf("groupDatas"), formatted.keySet().toList())
    }

    @Test
    fun anInvoiceInThePreSecuredDataModeIsFormattedOnTheReader() {
        readerWithinReach().insertRalleno(card)
        // groupDatas is an empty JSON object here, so only the modes differ from the first test.
        val screen = open(engineShowsUi("Invoice_FormaterFacture", JsonParser.parseString("""[{"hpId":"hp-7322","ssvFormatMode":1,"ssvSecureMode":2,"groupDatas":"{}"}]""")))
        val started = readerProcessStartedBy(screen)
        val process = Robolectric.buildActivity(ReaderProcessActivity::class.java, started.intent).setup().get()
        idleUntil { process.isFinishing }
        shadowOf(screen).receiveResult(started.intent, shadowOf(process).resultCode, shadowOf(process).resultIntent)

        // the engine's mode 2 is the reader SDK's mode 2 (pre-secured data): formatted, not refused as a secure type with no SDK mode
        val formatted = JsonParser.parseString(engineAnswer()).asJsonObject.getAsJsonObject("data").getAsJsonArray("Data").single().asJsonObject
        assertEquals(listOf("groupDatas"), formatted.keySet().toList())
    }

    @Test
    fun thePatientIsUpdatedFromTheCardTheReaderReadsAndSentToTheEngine() {
        readerWithinReach().insertRalleno(card)
        val screen = open(engineShowsUi("ReadRalleno", JsonParser.parseString("{}")))
        val started = readerProcessStartedBy(screen)
        // A ReadRalleno view is expected to yield a BridgeRallenoRead query for the session
        // patient. The cast fails the test if another query type was built.
        assertEquals(patient, (started.intent.getReaderQuery() as ReaderProcessQuery.BridgeRallenoRead).patientId)

        val process = Robolectric.buildActivity(ReaderProcessActivity::class.java, started.intent).setup().get()
        var saved: Intent? = null // the card was read and the patient updated from it: the process shows the patient saved
        // nextStartedActivity removes each intent it returns. The elvis therefore keeps an earlier
        // match while later polls return other screens or null.
        idleUntil { saved = shadowOf(process).nextStartedActivity?.takeIf { it.component?.className == ReaderPatientSavedActivity::class.java.name } ?: saved; saved != null }
        val confirmation = Robolectric.buildActivity(ReaderPatientSavedActivity::class.java, saved).setup().get()
        // The confirmation is left through its patient details button, and the result that
        // produces is passed on below.
        confirmation.findViewById<View>(R.id.patient_details_button).performClick()
        // Results go back in the order Android would deliver them: the confirmation's result to
        // the process, then the process's result to the bridge screen.
        shadowOf(process).receiveResult(saved, shadowOf(confirmation).resultCode, shadowOf(confirmation).resultIntent)
        shadowOf(screen).receiveResult(started.intent, shadowOf(process).resultCode, shadowOf(process).resultIntent)

        val answer = JsonParser.parseString(engineAnswer()).asJsonObject
        assertEquals("Validate", answer.get("action").asString)
        val sent = answer.getAsJsonObject("data").getAsJsonObject("Data")
        // The social security number is group 101's two values joined: 2850175123456 followed by
        // 56 gives 285017512345656. RallenoRead is sent as the text true.
        assertEquals(listOf("patient-7", "DUPONT", "285017512345656", "true"), listOf("Id", "LastName", "SocialSecurityNumber", "RallenoRead").map { sent.get(it).asString })
    }

    @Test
    fun aCardReadingLeftWithoutAPatientHasTheEngineShowItsViewAgain() {
        // No session or reader is set up here.
        val screen = open(engineShowsUi("ReadRalleno", JsonParser.parseString("{}")))

        // The reader process is never run: a canceled result with no data is delivered straight to
        // the screen.
        shadowOf(screen).receiveResult(readerProcessStartedBy(screen).intent, Activity.RESULT_CANCELED, null)

        assertEquals("Cancel", JsonParser.parseString(engineAnswer()).asJsonObject.get("action").asString)
        // Besides answering Cancel, the screen closes itself.
        assertTrue(screen.isFinishing)
    }

    /** The reader process [screen] started (the app's own screens, its unlock screen, may have been started before it). */
    private fun readerProcessStartedBy(screen: Activity) =
        generateSequence { shadowOf(screen).nextStartedActivityForResult }.first { it.intent.component?.className == ReaderProcessActivity::class.java.name }

    /** The nurse is signed in to her practice, and her paired reader, within reach, holds her professional card. */
    private fun readerWithinReach(): NearbyReader {
        // Providers start before the session. The session's cabinet gets associatedHpId hp-7322 so
        // that it matches the practitioner stored next.
        startManifestProviders()
        openSession(editCabinet = { associatedHpId = "hp-7322" })
        GlobalContext.get().get<RealmExecutor>().execute { realm ->
            realm.executeTransaction { it.copyToRealmOrUpdate(CabinetPractitioner().apply { cabinetId = "cabinet-1"; id = "hp-7322"; lastName = "Martin"; invoicingNumber = "123456789" }) }
        }
        val app = RuntimeEnvironment.getApplication()
        // Bluetooth, the GPS location provider and the location permissions are all enabled
        // through Robolectric shadows before the reader is placed nearby.
        shadowOf(app.getSystemService(BluetoothManager::class.java).adapter).setEnabled(true)
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(app).grantPermissions(*LocationPermissionsProvider().get().toTypedArray())
        val reader = NearbyReader("IXLEREX-7322", "7322", "2.1.0")
        placeNearby(reader)
        // The metadata's name and serial match the NearbyReader built above.
        val metadata = ReaderMetadata.IxlerexReaderMetadata(id = "reader-7322", name = "IXLEREX-7322", serial = "7322")
        // The repository saves the metadata first, and disassociate is then called on its id.
        GlobalContext.get().get<ReaderRepository>().apply { save(metadata); disassociate(metadata.id) }
        // The professional card is inserted before the reader is returned, so each test only has
        // to insert the patient's card.
        reader.insertCps(LineReader().apply(ReaderData(listOf(ReaderData.Group(2, listOf("1", "", "", "", "", "", "", "", "12345678", "9"))))))
        return reader
    }
}
