/*
 * Drives the app's bridge from the engine's side. Each test opens a session, seeds Realm through
 * store, and posts a message to StateHolder as the engine would. It then checks the reply read
 * back by callback id, the stored rows, the intent of the screen opened, or the BridgeSession's
 * mode. PerformPost look-ups go through engineAsks. ShowUi and AlertOpen messages go through
 * engineShowsUi, enginePosts or postMessage directly. The BridgeSession is shared state: tests set
 * its linked prescription, mode or sessionData before posting, and some check how a handler
 * changed it.
 */
package app.bridge

import android.view.View
import app.realm.migration.RealmExecutor
import billing.PrescriptionBridge
import billing.WebViewController
import com.dornebex.albusair.R
import com.dornebex.albusair.bridge.session.BridgeSession
import com.dornebex.albusair.bridge.session.BridgeSessionMode
import com.dornebex.albusair.idleUntil
import com.dornebex.albusair.models.core.CabinetPractitioner
import com.dornebex.albusair.models.core.Locality
import com.dornebex.albusair.models.core.Patient
import com.dornebex.albusair.models.core.am.Amo
import com.dornebex.albusair.models.core.parameters.PrescriptionParameter
import com.dornebex.albusair.models.enums.UserAccessEnum
import com.dornebex.albusair.models.enums.UserFeatureEnum
import com.dornebex.albusair.models.enums.prescriptions.PublicHolidayType
import com.dornebex.albusair.models.enums.prescriptions.SpecialityCode
import com.dornebex.albusair.models.prescriptions.Prescription
import com.dornebex.albusair.models.prescriptions.PublicHoliday
import com.dornebex.albusair.openSession
import com.dornebex.albusair.scenes.bridge.BridgeAlertActivity
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.invoice.infos.BridgeSelectPeriodAndHpToInvoiceActivity
import com.dornebex.albusair.scenes.invoice.engineAnswer
import com.dornebex.albusair.scenes.invoice.enginePosts
import com.dornebex.albusair.scenes.invoice.engineShowsUi
import com.dornebex.albusair.views.dialogs.FullscreenAlbusDialogActivity
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import webview.WebViewControllerImpl

/** The engine's messages the app's handler chain (StateHolder) takes besides the screens: its look-ups and saves, and the views it refuses or answers itself. */
@RunWith(RobolectricTestRunner::class)
class BridgeMessageHandlersTest {

    /**
     * A getter, not a stored value, so each use reads the Koin context of that moment rather than
     * one captured before a test started or after tearDown stopped it.
     */
    private val koin get() = GlobalContext.get()

    /**
     * Stops the global Koin context after each test, so singletons such as the BridgeSession and
     * its linked prescription are not carried into the next test.
     */
    @After
    fun tearDown() = stopKoin()

    /** The nurse is signed in and the engine works on a prescription of practice [cabinetId]. */
    private fun sessionOn(cabinetId: String, editUser: com.dornebex.albusair.models.core.User.() -> Unit = {}) {
        // editUser lets a test change the signed-in user before the session opens, as the
        // speciality and feature tests do.
        openSession(editUser = editUser)
        // The practice id given here is the one the handlers scope their look-ups and saves to, as
        // the test with another practice's holiday shows.
        koin.get<BridgeSession>().linkPrescription(CabinetObjIdentifier("prescription-w10", cabinetId))
    }

    /**
     * All models go in one transaction; copyToRealmOrUpdate overwrites a row with the same primary
     * key instead of failing.
     */
    private fun store(vararg models: io.realm.RealmModel) =
        koin.get<RealmExecutor>().execute { realm -> realm.executeTransaction { models.forEach { model -> it.copyToRealmOrUpdate(model) } } }

    /**
     * Returns whatever the block returns; callers that keep an object past the block take an
     * unmanaged copy with copyFromRealm.
     */
    private fun <T> read(block: (io.realm.Realm) -> T): T = koin.get<RealmExecutor>().execute(block)

    /**
     * params is spliced into the JSON text unquoted, so it must itself be JSON object text, "{}"
     * when the request has none; the parsed reply holds a top-level status and a data object.
     */
    private fun engineAsks(url: String, params: String, callbackId: String): JsonObject {
        koin.get<StateHolder>().postMessage("PerformPost", """{"url":"$url","params":$params}""", callbackId)
        return JsonParser.parseString(engineAnswer(callbackId)).asJsonObject
    }

    @Test
    fun theUnsettledRegionalHolidaysOfAMosellePracticeAreAskedAndAChoiceIsChanged() {
        sessionOn("cabinet-hol")
        // Saint-Étienne keeps its default activated value, Vendredi saint has activated = false,
        // and Noël is stored too; the answer must list only ST_ETIENNE.
        store(
            CabinetPractitioner().apply { cabinetId = "cabinet-hol"; id = "hp-hol"; invoicingNumber = "571234567" },
            PublicHoliday().apply { cabinetId = "cabinet-hol"; id = "ph-stetienne"; name = "Saint-Étienne"; type = PublicHolidayType.ST_ETIENNE.rawValue },
            PublicHoliday().apply { cabinetId = "cabinet-hol"; id = "ph-vendredi"; name = "Vendredi saint"; type = PublicHolidayType.VENDREDI_ST.rawValue; activated = false },
            PublicHoliday().apply { cabinetId = "cabinet-hol"; id = "ph-noel"; name = "Noël"; type = PublicHolidayType.NOEL.rawValue },
        )

        // The types come back as raw ints in data.Data.
        val unsettled = engineAsks("PublicHoliday/GetUnsettedSpecificPublicHolidayTypes", "{}", "engine-hol-1").getAsJsonObject("data").getAsJsonArray("Data")
        assertEquals(listOf(PublicHolidayType.ST_ETIENNE.rawValue), unsettled.map { it.asInt })

        // The request turns activated on for holidays of the listed types; only the VENDREDI_ST
        // row matches here, and its false turns true.
        val set = engineAsks("PublicHoliday/SetSpecificPublicHolidaysActivatedValue",
            """{"_activated":true,"_specificPublicHolidayTypes":[${PublicHolidayType.VENDREDI_ST.rawValue}]}""", "engine-hol-2")
        assertEquals("OK", set.get("status").asString)
        assertEquals(true, read { it.where(PublicHoliday::class.java).equalTo("id", "ph-vendredi").findFirst()!!.activated })
    }

    @Test
    fun settingThePracticesHolidaysLeavesAnotherPracticesHolidaysAsTheyWere() {
        // The other practice's row has the same type and the same false flag, so only its practice
        // id keeps the handler from changing it.
        sessionOn("cabinet-hol-set")
        store(
            PublicHoliday().apply { cabinetId = "cabinet-hol-set"; id = "ph-own"; name = "Vendredi saint"; type = PublicHolidayType.VENDREDI_ST.rawValue; activated = false },
            PublicHoliday().apply { cabinetId = "cabinet-hol-other"; id = "ph-other"; name = "Vendredi saint"; type = PublicHolidayType.VENDREDI_ST.rawValue; activated = false },
        )

        engineAsks("PublicHoliday/SetSpecificPublicHolidaysActivatedValue",
            """{"_activated":true,"_specificPublicHolidayTypes":[${PublicHolidayType.VENDREDI_ST.rawValue}]}""", "engine-hol-3")

        // The expected list follows the order of the ids: the session's row turns true, the other
        // practice's stays false.
        assertEquals(listOf(true, false), listOf("ph-own", "ph-other").map { id -> read { it.where(PublicHoliday::class.java).equalTo("id", id).findFirst()!!.activated } })
    }

    @Test
    fun theCardsLocalityIsTheKnownOneOrANewOneOfTheSessionsPractice() {
        sessionOn("cabinet-loc")
        // The stored name is "Metz" while the request sends "METZ", so finding it needs a name
        // match that ignores case.
        store(Locality().apply { cabinetId = "cabinet-loc"; id = "loc-metz"; name = "Metz"; zipCode = "57000" })

        val known = engineAsks("Locality/GetDistinctLocalitiesFromNameOrCreateIt", """{"_localityName":"METZ","_localityCp":"57000"}""", "engine-loc-1")
        assertEquals("loc-metz", known.getAsJsonObject("data").getAsJsonArray("Data").single().asJsonObject.get("Id").asString)

        // No locality of this practice has this name and zip, so the handler creates one; a count
        // of 1 shows it was stored once, in the session's practice.
        engineAsks("Locality/GetDistinctLocalitiesFromNameOrCreateIt", """{"_localityName":"Thionville","_localityCp":"57100"}""", "engine-loc-2")
        assertEquals(1L, read { it.where(Locality::class.java).equalTo("cabinetId", "cabinet-loc").equalTo("zipCode", "57100").equalTo("name", "Thionville").count() })
    }

    @Test
    fun theCardsAmoCodeGetsItsFundCreatedOnceThenFound() {
        sessionOn("cabinet-amo")
        // Both calls send the same two codes; single() requires the answer to hold exactly one
        // Item.
        fun fundOf(callbackId: String) = engineAsks("Amo/GetOrCreateItems", """{"_amoCodes":["011234567","0112"]}""", callbackId)
            .getAsJsonObject("data").getAsJsonArray("Item").single().asJsonObject.get("Id").asString

        val created = fundOf("engine-amo-1")

        // single() fails unless exactly one Amo exists for the practice after the first call.
        val amo = read { realm -> realm.copyFromRealm(realm.where(Amo::class.java).equalTo("cabinetId", "cabinet-amo").findAll().single()) }
        // Worked split: "011234567" gives regime "01", caisse "123" and centre "4567", the first
        // 2, next 3 and last 4 digits; the id is the one the answer returned.
        assertEquals(listOf(created, "01", "123", "4567"), listOf(amo.id, amo.regimeCode, amo.caisseCode, amo.centreCode))
        // The second call must return the same id, so the fund is found, not created again.
        assertEquals(created, fundOf("engine-amo-2"))
    }

    @Test
    fun thePrescriptionParameterTheEngineSavesIsStoredForThePracticeWithTheNursesSpeciality() {
        // The speciality is set on the user, not sent in the request, so the stored value must
        // come from the signed-in nurse.
        sessionOn("cabinet-par") { specialityCode = SpecialityCode.INFIRMIER.rawValue }

        val saved = engineAsks("Parameter/SavePrescriptionParameter", """{"_parameter":{"CareLocationType":2,"SundaysAndHolidays":true}}""", "engine-par")

        // This reply's success flag sits in data.IsSuccess, not in the top-level status.
        assertTrue(saved.getAsJsonObject("data").get("IsSuccess").asBoolean)
        val parameter = read { realm -> realm.copyFromRealm(realm.where(PrescriptionParameter::class.java).equalTo("cabinetId", "cabinet-par").findAll().single()) }
        assertEquals(listOf<Any>(2, true, SpecialityCode.INFIRMIER.rawValue), listOf(parameter.careLocationType, parameter.sundaysAndHolidays, parameter.specialityCode))
    }

    @Test
    fun aRequestNoHandlerKnowsIsAnsweredKo() {
        sessionOn("cabinet-1")

        // A url no handler in the chain takes still gets a reply under its callback id, with
        // status KO.
        assertEquals("KO", engineAsks("Invoice/NotKnownHere", "{}", "engine-ko").get("status").asString)
    }

    @Test
    fun theZoneFormIsRefusedWithTheInvalidZoneDialogAndTheSessionEnds() {
        sessionOn("cabinet-1")

        val dialog = engineShowsUi("form/zone", JsonObject(), "engine-zone")

        val app = RuntimeEnvironment.getApplication()
        assertEquals(FullscreenAlbusDialogActivity::class.java.name, dialog.component?.className)
        assertEquals(app.getString(R.string.zone_pathology_form_invalid_zone_title), dialog.getStringExtra("com.dornebex.albusair.EXTRA_TITLE"))
        // A null prescriptionId shows the session ended, unlinking the prescription sessionOn set.
        assertNull(koin.get<BridgeSession>().prescriptionId)
    }

    @Test
    fun thePrescriptionFormOfAnInvoiceIsOpenedForInvoicingInTheEngine() {
        sessionOn("cabinet-1")
        store(
            Patient().apply { cabinetId = "cabinet-1"; id = "patient-form"; lastName = "Klein" },
            Prescription().apply { cabinetId = "cabinet-1"; id = "prescription-form"; patientId = "patient-form" },
        )
        val patient = CabinetObjIdentifier("patient-form", "cabinet-1")
        // The session is in patient invoicing mode before the form message arrives; the handler
        // carries that scope into the new mode.
        koin.get<BridgeSession>().mode = BridgeSessionMode.Invoice(BridgeSessionMode.InvoiceScope.PatientInvoiceScope(patient))

        koin.get<StateHolder>().postMessage("ShowUi", """{"view":"form/prescription","data":{"id":"prescription-form"}}""", "engine-form")

        val engine = koin.get<WebViewController>() as WebViewControllerImpl
        // The command may be sent after postMessage returns, so the test idles until one names
        // editPrescriptionForInvoicing.
        idleUntil { engine.commands.any { "editPrescriptionForInvoicing" in it } }
        assertTrue(engine.commands.last { "editPrescriptionForInvoicing" in it }.contains("prescription-form"))
        val mode = koin.get<BridgeSession>().mode as BridgeSessionMode.EditPrescriptionToInvoice
        assertEquals(patient, (mode.scope as BridgeSessionMode.InvoiceScope.PatientInvoiceScope).patientId)
    }

    @Test
    fun eachNewPrescriptionsInfosStepGetsTheSessionData() {
        openSession(editCabinet = { userAccess = UserAccessEnum.RESTRICTED.rawValue }) // her new prescriptions are made in the engine (not the ATL screens)
        // Two patients in a row: the second answer must carry the second patient's data, not data
        // kept from the first step.
        listOf("patient-n1", "patient-n2").forEach { patient ->
            koin.get<PrescriptionBridge>().prepareNewPrescriptionFor(CabinetObjIdentifier(patient, "cabinet-1"), null)
            koin.get<BridgeSession>().sessionData = JsonObject().apply { addProperty("patient", patient) }

            koin.get<StateHolder>().postMessage("ShowUi", """{"view":"PW_PrescriptionInfos","data":{}}""", "engine-infos-$patient")

            assertEquals(patient, JsonParser.parseString(engineAnswer("engine-infos-$patient")).asJsonObject.getAsJsonObject("data").get("patient").asString)
        }
    }

    @Test
    fun anAlertWhileAHolderOnlyNurseInvoicesAPatientEndsTheSessionWithTheAtlNotice() {
        sessionOn("cabinet-1") { features = UserFeatureEnum.TEMPS_LIBRE.rawValue }
        koin.get<BridgeSession>().mode =
            BridgeSessionMode.Invoice(BridgeSessionMode.InvoiceScope.PatientInvoiceScope(CabinetObjIdentifier("patient-atl", "cabinet-1")))

        // The intent opened must be the notice with the atl_bypass_title header instead of the
        // engine's own title.
        val notice = enginePosts("AlertOpen", JsonParser.parseString("""{"title":"Facturation","message":"Prise en charge","buttonsText":["OK"]}"""), "engine-atl")

        val app = RuntimeEnvironment.getApplication()
        assertEquals(app.getString(R.string.atl_bypass_title), notice.getStringExtra("com.dornebex.albusair.EXTRA_HEADER_TITLE"))
        // The mode is reset after the notice opens, not at once, hence the wait for Unknown.
        idleUntil { koin.get<BridgeSession>().mode == BridgeSessionMode.Unknown }
        assertEquals(BridgeSessionMode.Unknown, koin.get<BridgeSession>().mode)
    }

    @Test
    fun theEnginesNothingToInvoiceAlertIsShownEvenToAHolderOnlyNurse() {
        sessionOn("cabinet-1") { features = UserFeatureEnum.TEMPS_LIBRE.rawValue }
        koin.get<BridgeSession>().mode =
            BridgeSessionMode.Invoice(BridgeSessionMode.InvoiceScope.PatientInvoiceScope(CabinetObjIdentifier("patient-atl", "cabinet-1")))

        // Same session and mode as the test above; only the identifier Invoice_NothingToInvoice
        // differs, and the engine's alert opens in BridgeAlertActivity.
        val alert = enginePosts("AlertOpen", JsonParser.parseString("""{"title":"Facturation","message":"Rien à facturer","identifier":"Invoice_NothingToInvoice","buttonsText":["OK"]}"""), "engine-nothing")

        assertEquals(BridgeAlertActivity::class.java.name, alert.component?.className)
    }

    @Test
    fun thePeriodChoiceAskedAgainInTheSameInvoicingIsAnsweredFromTheCache() {
        sessionOn("cabinet-1")
        koin.get<BridgeSession>().mode =
            BridgeSessionMode.Invoice(BridgeSessionMode.InvoiceScope.PatientInvoiceScope(CabinetObjIdentifier("patient-cache", "cabinet-1")))
        // One request serves both rounds, so the second ShowUi carries exactly the same data as
        // the first.
        val request = JsonParser.parseString("""{"invoicingMode":0,"availableHpExecuteIds":["hp-cache"],"hpExecuteIds":["hp-cache"],"careDescription":[],"securingNotes":[]}""")
        val intent = engineShowsUi("Invoice_SelectPeriodAndModeFacturation", request, "engine-cache-1")
        val screen = Robolectric.buildActivity(BridgeSelectPeriodAndHpToInvoiceActivity::class.java, intent).setup().get()
        // The period button becomes visible only when ready, so the test waits before clicking it.
        screen.findViewById<View>(R.id.select_period_validate_button).let { period -> idleUntil { period.visibility == View.VISIBLE }; period.performClick() }
        idleUntil { screen.findViewById<View>(R.id.validateButton) != null }
        screen.findViewById<View>(R.id.tick).performClick()
        screen.findViewById<View>(R.id.validateButton).performClick()
        val first = engineAnswer("engine-cache-1")

        // Posted straight to StateHolder with no screen built, so the answer for engine-cache-2
        // can only come from the first choice kept.
        koin.get<StateHolder>().postMessage("ShowUi", JsonObject().apply { addProperty("view", "Invoice_SelectPeriodAndModeFacturation"); add("data", request) }.toString(), "engine-cache-2")

        // Compared as raw strings, so the cached answer must match the first one exactly.
        assertEquals(first, engineAnswer("engine-cache-2"))
    }
}
