package com.dornebex.albusair.scenes.invoice

import android.app.Activity
import android.content.Intent
import app.realm.migration.RealmExecutor
import com.dornebex.albusair.bridge.session.BridgeSession
import com.dornebex.albusair.models.core.Patient
import com.dornebex.albusair.models.enums.InvoicingFlowType
import com.dornebex.albusair.models.enums.prescriptions.SecureType
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.reader.process.ReaderProcessActivity.ReaderProcessIntents.getReaderQuery
import com.dornebex.albusair.scenes.reader.process.models.ReaderProcessQuery
import com.dornebex.albusair.utils.putJson
import com.dornebex.albusair.utils.putPatientIdentifier
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The invoicing steps the engine hands to the card reader: formatting the invoices, and reading the patient's card. */
@RunWith(RobolectricTestRunner::class)
class BridgeReaderStepsTest {

    private val patient = CabinetObjIdentifier("patient-7", "cabinet-1")

    @Before
    fun setUp() {
        GlobalContext.get().get<RealmExecutor>().execute { realm ->
            realm.executeTransaction { it.copyToRealmOrUpdate(Patient().apply { id = "patient-7"; cabinetId = "cabinet-1"; lastName = "Durand" }) }
        }
        GlobalContext.get().get<BridgeSession>().patientId = patient
    }

    @After
    fun tearDown() = stopKoin()

    /** Opens the screen the app started (both screens are internal to the app). */
    private fun open(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()

    @Test
    fun theInvoicesAreFormattedOnTheReaderForTheSessionPatientAndReturnedToTheEngine() {
        val intent = engineShowsUi("Invoice_FormaterFacture", JsonParser.parseString("""[{"hpId":"hp-1","ssvFormatMode":3,"ssvSecureMode":2,"groupDatas":"g-1"}]"""))
        val screen = open(intent)
        val reader = shadowOf(screen).nextStartedActivityForResult

        val query = reader.intent.getReaderQuery() as ReaderProcessQuery.BridgeFormatInvoice
        assertEquals(patient, query.patientId)
        assertEquals(listOf(Triple(InvoicingFlowType.FSE_AND_DRE, SecureType.SV_VISITE, "g-1")), query.args.map { Triple(it.flowType, it.secureType, it.groupDatas) })

        shadowOf(screen).receiveResult(reader.intent, Activity.RESULT_OK, Intent().putJson(JsonParser.parseString("""[{"groupDatas":"f-1"}]""")))

        assertEquals("f-1", JsonParser.parseString(engineAnswer()).asJsonObject.getAsJsonObject("data").getAsJsonArray("Data")[0].asJsonObject.get("groupDatas").asString)
    }

    @Test
    fun thePatientReadFromTheCardIsSentToTheEngine() {
        val screen = open(engineShowsUi("ReadRalleno", JsonParser.parseString("{}")))
        val reader = shadowOf(screen).nextStartedActivityForResult
        assertEquals(patient, (reader.intent.getReaderQuery() as ReaderProcessQuery.BridgeRallenoRead).patientId)

        shadowOf(screen).receiveResult(reader.intent, Activity.RESULT_OK, Intent().putPatientIdentifier(patient))

        val answer = JsonParser.parseString(engineAnswer()).asJsonObject
        assertEquals("Validate", answer.get("action").asString)
        assertEquals("Durand", answer.getAsJsonObject("data").getAsJsonObject("Data").get("LastName").asString)
    }
}
