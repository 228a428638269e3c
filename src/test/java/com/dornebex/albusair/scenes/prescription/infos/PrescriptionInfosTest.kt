/*
 * Runs the new-prescription wizard end to end, using the session objects Koin provides. openWizard
 * signs a nurse in with optional user and cabinet edits, seeds one patient and one prescriber, and
 * asks PrescriptionBridge to prepare a new prescription. It then builds the activity from the
 * intent that call started. The step property reads the navigation controller's current
 * destination, and on idles and acts on one step until the next one shows. The tests check where
 * the wizard starts for different accounts, that its choices come back in the engine's answer, and
 * that a picked document joins the BridgeSession.
 */
package com.dornebex.albusair.scenes.prescription.infos

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import app.ids.ResourceIds
import com.dornebex.albusair.scenes.prescription.edit.document.unused.UnusedDocumentPickerActivity
import com.dornebex.albusair.utils.putDocumentIdentifier
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.bridge.StateHolder
import app.realm.migration.RealmExecutor
import app.prescriber4.PrescriberListItem
import billing.PrescriptionBridge
import com.dornebex.albusair.R
import com.dornebex.albusair.assertInReach
import com.dornebex.albusair.assertNoBlankButtons
import com.dornebex.albusair.idleUntil
import com.dornebex.albusair.models.core.Patient
import com.dornebex.albusair.models.core.Prescriber
import com.dornebex.albusair.models.enums.CabinetStructureType
import com.dornebex.albusair.models.enums.UserAccessEnum
import com.dornebex.albusair.models.enums.UserFeatureEnum
import com.dornebex.albusair.models.core.Cabinet
import com.dornebex.albusair.models.core.User
import com.dornebex.albusair.bridge.session.BridgeSession
import com.dornebex.albusair.bridge.session.BridgeSessionMode
import com.dornebex.albusair.openSession
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.invoice.engineAnswer
import com.dornebex.albusair.startManifestProviders
import com.dornebex.albusair.startMediaPlayersEmpty
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The new prescription wizard, opened as the patient's prescriptions tab opens it for an administrator (the others' new
 * prescriptions go to the ATL screens): type isolated care to invoice, no document, the date, then the prescriber. The
 * billing engine, asking for the new prescription's infos, gets them, and the session goes on to invoice it. A nurse
 * with restricted access starts on the prescriber; one of a health centre (the cabinet feature set), on the audio recording.
 */
@RunWith(RobolectricTestRunner::class)
class PrescriptionInfosTest {

    /**
     * Both ids sit in the cabinet the seeded rows use; the prescriber identifier is compared to a
     * row's prescriberId to find its cell in the list.
     */
    private val patient = CabinetObjIdentifier("patient-wizard", "cabinet-1")
    private val prescriber = CabinetObjIdentifier("prescriber-wizard", "cabinet-1")

    @Before
    fun setUp() = startManifestProviders()

    /** Opens the wizard as the patient's prescriptions tab does, for a nurse signed in with [editUser] / [editCabinet]. */
    private fun openWizard(editUser: User.() -> Unit = {}, editCabinet: Cabinet.() -> Unit = {}): PrescriptionInfosActivity {
        // Signing in comes before seeding and preparing, since the nurse's user and cabinet
        // settings decide which step the wizard opens on.
        openSession(editUser = editUser, editCabinet = editCabinet)
        // Seeding runs in one transaction on the executor's Realm; copyToRealmOrUpdate writes over
        // rows with the same ids instead of failing.
        GlobalContext.get().get<RealmExecutor>().execute { realm ->
            realm.executeTransaction {
                it.copyToRealmOrUpdate(Patient().apply { cabinetId = patient.cabinetId; id = patient.objectId; lastName = "Durand"; firstName = "Jeanne" })
                // The rppsNumber seeded here is the value the engine's answer must report for the
                // chosen prescriber.
                it.copyToRealmOrUpdate(Prescriber().apply { cabinetId = prescriber.cabinetId; id = prescriber.objectId; lastName = "Dupont"; rppsNumber = "10001234567" })
            }
        }
        // Preparing does not return the wizard: it starts an activity, and the shadow application
        // records the intent it used.
        GlobalContext.get().get<PrescriptionBridge>().prepareNewPrescriptionFor(patient, null)
        // checkNotNull fails the test with this message if preparing started no activity.
        val intent = checkNotNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity) { "the wizard was not opened" }
        // setup drives create, start and resume, so the navigation host and its first step exist
        // before step is read.
        return Robolectric.buildActivity(PrescriptionInfosActivity::class.java, intent).setup().get()
    }

    /**
     * Null until the navigation controller has a destination; the cast fails if the host fragment
     * under this id is not a NavHostFragment.
     */
    private val PrescriptionInfosActivity.step
        get() = (supportFragmentManager.findFragmentById(R.id.nav_blue_light_host_fragment) as NavHostFragment).navController.currentDestination?.id

    /** Repeats [act] until the step [next] shows (a step binds its listeners once its view is up). */
    private fun PrescriptionInfosActivity.on(current: Int, next: Int, act: () -> Unit) = idleUntil { if (step == current) act(); step == next }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun theWizardsChoicesReachTheEngine() {
        // With the LATITUDE features value the wizard must open on the type step, since on only
        // acts while that step shows.
        val screen = openWizard(editUser = { features = UserFeatureEnum.LATITUDE.rawValue })
        // The lookup is nullable because the step's view may not be up yet; on keeps retrying
        // until the document step shows.
        screen.on(R.id.prescriptionInfosTypeFragment, R.id.prescriptionInfosDocumentFragment) { screen.findViewById<View?>(R.id.inputModeIsolatedCare)?.performClick() }
        screen.on(R.id.prescriptionInfosDocumentFragment, R.id.prescriptionInfosDateFragment) { screen.findViewById<View?>(R.id.prescription_infos_document_skip_button)?.performClick() }
        // Confirming the date leads to addPrescription, the prescriber list.
        screen.on(R.id.prescriptionInfosDateFragment, R.id.addPrescription) { shadowOf(screen).clickMenuItem(R.id.action_confirm) }
        // Measures with unspecified specs and lays the list out tall enough for the seeded
        // prescriber's row to be attached; rows are matched by the PrescriberRowCell in their tag,
        // not by position.
        fun row() = screen.findViewById<RecyclerView?>(R.id.melvevan_recycler_view)?.let { list ->
            list.measure(0, 0); list.layout(0, 0, 1000, 5000)
            (0 until list.childCount).map(list::getChildAt).firstOrNull { (it.tag as? PrescriberListItem.PrescriberRowCell)?.prescriberId == prescriber }
        }
        // The list fills asynchronously, so the row is awaited before it is clicked.
        idleUntil { row() != null }
        row()!!.performClick()
        // Picking the prescriber ends the wizard, and the session mode records that the new
        // prescription is to be invoiced.
        assertEquals(BridgeSessionMode.NewPrescriptionToInvoice, GlobalContext.get().get<BridgeSession>().mode)

        // Mimics the engine asking the UI to show PW_PrescriptionInfos with an empty data object;
        // the third argument tags the request so engineAnswer can read the reply to it.
        val request = JsonObject().apply { addProperty("view", "PW_PrescriptionInfos"); add("data", JsonObject()) }
        GlobalContext.get().get<StateHolder>().postMessage("ShowUi", request.toString(), "engine-infos")
        // The reply's data object carries the wizard's choices: input type, isolated care mode,
        // date and prescriber.
        val infos = JsonParser.parseString(engineAnswer("engine-infos")).asJsonObject.getAsJsonObject("data")
        assertEquals("ISOLATED_CARE", infos.get("inputType").asString)
        assertEquals(true, infos.get("isolatedCareMode").asBoolean)
        assertNotNull(infos.get("prescriptionDate"))
        // The prescriber comes back under the key RppsNumber, with the seeded number.
        assertEquals("10001234567", infos.getAsJsonObject("prescriber").get("RppsNumber").asString)
    }

    @Test
    fun aSyncedNurseGoesOnFromTheStandardInput() {
        val screen = openWizard(editUser = { features = UserFeatureEnum.LATITUDE.rawValue })
        // Choosing the standard input also leads to the document step.
        screen.on(R.id.prescriptionInfosTypeFragment, R.id.prescriptionInfosDocumentFragment) { screen.findViewById<View?>(R.id.inputModeStandard)?.performClick() }

        assertEquals(R.id.prescriptionInfosDocumentFragment, screen.step)
        // assertNoBlankButtons and assertInReach are the shared layout checks run on the screen
        // each test ends on.
        assertNoBlankButtons(screen)
        assertInReach(screen)
    }

    @Test
    fun aNurseWithRestrictedAccessStartsOnThePrescriber() {
        // With restricted access and no features edit, the wizard skips type, document and date
        // and opens straight on the prescriber list, with no idling needed.
        val screen = openWizard(editCabinet = { userAccess = UserAccessEnum.RESTRICTED.rawValue })

        assertEquals(R.id.addPrescription, screen.step)
        assertNoBlankButtons(screen)
        assertInReach(screen)
    }

    @Test
    fun aNurseOfACabinetFeatureSetStartsOnTheRecording() {
        // Media players and the microphone permission are set up before the activity opens, since
        // the recording step is the first one shown.
        startMediaPlayersEmpty()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // Restricted access together with the CSI structure type sends the wizard to
        // prescriptionRegistration instead of the prescriber list.
        val screen = openWizard(editCabinet = { userAccess = UserAccessEnum.RESTRICTED.rawValue; structureType = CabinetStructureType.CSI.rawValue })
        val record = screen.findViewById<View>(R.id.player_record_button)

        assertEquals(R.id.prescriptionRegistration, screen.step)
        assertEquals(View.VISIBLE, record.visibility)
        assertNoBlankButtons(screen)
        assertInReach(screen)
        record.performClick()
        // Once recording starts, the record button is hidden but keeps its space: INVISIBLE, not
        // GONE.
        assertEquals(View.INVISIBLE, record.visibility)
    }

    @Test
    fun aDocumentOfThePatientJoinsTheSessionBeforeTheDate() {
        val screen = openWizard(editUser = { features = UserFeatureEnum.LATITUDE.rawValue })
        // This document is never seeded; it only travels back through the picker's result intent.
        val document = CabinetObjIdentifier("document-wizard", "cabinet-1")
        // Rows are found by their type label, so the expected text is read from the same string
        // resource the list uses.
        val fromPatient = screen.getString(ResourceIds.document_type_from_patient)
        screen.on(R.id.prescriptionInfosTypeFragment, R.id.prescriptionInfosDocumentFragment) { screen.findViewById<View?>(R.id.inputModeIsolatedCare)?.performClick() }
        fun row() = screen.findViewById<RecyclerView?>(R.id.prescription_infos_document_list)?.let { list ->
            list.measure(0, 0); list.layout(0, 0, 1000, 5000)
            (0 until list.childCount).map(list::getChildAt).firstOrNull { it.findViewById<TextView>(R.id.document_type_label)?.text == fromPatient }
        }
        // picker stays null until a click has started the picker; clicking only while it is null
        // keeps the retries from opening it twice.
        var picker: Intent? = null
        idleUntil { if (picker == null) row()?.performClick(); picker = shadowOf(screen).nextStartedActivityForResult?.intent; picker != null }
        // The document row must open UnusedDocumentPickerActivity for a result.
        assertEquals(UnusedDocumentPickerActivity::class.java.name, picker!!.component?.className)

        // Hands the document back as the picker would; receiveResult routes it to the caller under
        // the request of the started intent.
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, Intent().putDocumentIdentifier(document))
        // Accepting the document moves the wizard to the date step asynchronously.
        idleUntil { screen.step == R.id.prescriptionInfosDateFragment }

        assertEquals(R.id.prescriptionInfosDateFragment, screen.step)
        // The picked document is the only entry getInvoices returns for the session.
        assertEquals(listOf(document), GlobalContext.get().get<BridgeSession>().getInvoices())
    }
}
