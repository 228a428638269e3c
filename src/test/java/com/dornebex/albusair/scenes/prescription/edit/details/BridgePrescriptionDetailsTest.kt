/*
 * Drives the bridge header screen for a prescription under Robolectric and checks what it sends
 * back to the billing engine. Each test opens a session, seeds a Prescriber through the
 * RealmExecutor taken from the global Koin context and sets the BridgeSession patient. It then
 * builds BridgePrescriptionDetailsActivity from the intent engineShowsUi makes for the view
 * "PW_EditPrescriptionHeader". Rows are clicked, the sub-screens they start are answered with
 * receiveResult, and the menuSave item produces the answer read by engineAnswer, whose "data"
 * object holds the header.
 */
package com.dornebex.albusair.scenes.prescription.edit.details

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import app.realm.migration.RealmExecutor
import com.dornebex.albusair.R
import com.dornebex.albusair.assertInReach
import com.dornebex.albusair.assertNoBlankButtons
import com.dornebex.albusair.bridge.session.BridgeSession
import com.dornebex.albusair.idleUntil
import com.dornebex.albusair.models.core.Prescriber
import com.dornebex.albusair.models.enums.PrescriptionType
import com.dornebex.albusair.openSession
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.invoice.engineAnswer
import com.dornebex.albusair.scenes.invoice.engineShowsUi
import com.dornebex.albusair.utils.putPrescriberId
import com.dornebex.albusair.utils.putSelectionIdentifier
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The engine asks for the prescription's header: the prescriber picked in the practice's list goes back with it. */
@RunWith(RobolectricTestRunner::class)
class BridgePrescriptionDetailsTest {

    /**
     * Stops the global Koin context after each test, so the next test's openSession and
     * GlobalContext lookups start afresh.
     */
    @After
    fun tearDown() = stopKoin()

    @Test
    fun thePrescriberPickedIsSentWithTheHeader() {
        openSession()
        // The seed runs inside a write transaction, and copyToRealmOrUpdate inserts the prescriber
        // or overwrites the stored one with the same key.
        GlobalContext.get().get<RealmExecutor>().execute { realm ->
            realm.executeTransaction {
                it.copyToRealmOrUpdate(Prescriber().apply { id = "details-prescriber-1"; cabinetId = "cabinet-1"; firstName = "Paul"; lastName = "Durand" })
            }
        }
        // Set before the activity is built, so the screen has the patient from its first start.
        GlobalContext.get().get<BridgeSession>().patientId = CabinetObjIdentifier("patient-1", "cabinet-1")
        // The engine's header has a null prescriberId and an empty prescriber object, so the only
        // way a prescriber reaches the answer is through the picker below.
        val intent = engineShowsUi("PW_EditPrescriptionHeader", JsonParser.parseString("""{"type":0,
            "prescriptionDate":"2026-03-02T00:00:00","prescriberDescription":"","prescriberId":null,"toRenew":false,
            "treatmentRenewed":false,"allowHadSsiadPrescriptionPlurality":false,"commonAmoAmcPreventionQualifier":"",
            "paper":true,"prescriber":{}}"""))
        val screen = Robolectric.buildActivity(BridgePrescriptionDetailsActivity::class.java, intent).setup().get()
        assertNoBlankButtons(screen)
        assertInReach(screen)
        val prescriber = screen.findViewById<View>(R.id.prescriptionEditPrescriberButton)
        // The row's text is filled after setup returns, and waiting for it keeps the click from
        // landing on a row that is still loading.
        idleUntil { prescriber.findViewById<TextView>(R.id.innerInfo).text.isNotEmpty() }

        prescriber.performClick()
        // The click starts the practice's prescriber list for a result. The shadow records that
        // start, and the class is compared by its full name.
        val picker = shadowOf(screen).nextStartedActivityForResult.intent
        assertEquals("com.dornebex.albusair.scenes.home.prescriber.list.PrescriberSelectActivity", picker.component?.className)
        // Answers as the list would, with RESULT_OK and the seeded prescriber's id in the extras.
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, Intent().putPrescriberId("details-prescriber-1"))
        // The seeded last name appearing shows that the screen resolved the returned id against
        // Realm.
        idleUntil { "Durand" in prescriber.findViewById<TextView>(R.id.innerInfo).text }
        shadowOf(screen).clickMenuItem(R.id.menuSave)

        // prescriberId must be the one picked, and prescriptionDate must come back exactly as the
        // engine sent it.
        val header = JsonParser.parseString(engineAnswer()).asJsonObject["data"].asJsonObject
        assertEquals("details-prescriber-1", header["prescriberId"].asString)
        assertEquals("2026-03-02T00:00:00", header["prescriptionDate"].asString)
    }

    @Test
    fun aPrescriberNotMarkedHadSsiadIsDroppedWhenTheTypeBecomesHadSsiad() {
        openSession()
        GlobalContext.get().get<RealmExecutor>().execute { realm ->
            realm.executeTransaction {
                it.copyToRealmOrUpdate(Prescriber().apply { id = "details-prescriber-2"; cabinetId = "cabinet-1"; firstName = "Anne"; lastName = "Martin" })
            }
        }
        GlobalContext.get().get<BridgeSession>().patientId = CabinetObjIdentifier("patient-1", "cabinet-1")
        // Here the header starts with the seeded prescriber already set and the type at 0. The
        // seeded prescriber has nothing marking it for HAD_SSIAD.
        val intent = engineShowsUi("PW_EditPrescriptionHeader", JsonParser.parseString("""{"type":0,
            "prescriptionDate":"2026-03-02T00:00:00","prescriberDescription":"","prescriberId":"details-prescriber-2","toRenew":false,
            "treatmentRenewed":false,"allowHadSsiadPrescriptionPlurality":false,"commonAmoAmcPreventionQualifier":"",
            "paper":true,"prescriber":{}}"""))
        val screen = Robolectric.buildActivity(BridgePrescriptionDetailsActivity::class.java, intent).setup().get()
        val prescriber = screen.findViewById<View>(R.id.prescriptionEditPrescriberButton)
        idleUntil { "Martin" in prescriber.findViewById<TextView>(R.id.innerInfo).text }

        // The type row starts a choice screen for a result, and its answer carries the enum name
        // through putSelectionIdentifier.
        screen.findViewById<View>(R.id.prescriptionEditType).performClick()
        val choice = shadowOf(screen).nextStartedActivityForResult.intent
        shadowOf(screen).receiveResult(choice, Activity.RESULT_OK, Intent().putSelectionIdentifier(PrescriptionType.HAD_SSIAD.name))
        shadowOf(screen).clickMenuItem(R.id.menuSave)

        val header = JsonParser.parseString(engineAnswer()).asJsonObject["data"].asJsonObject
        // A missing key and a JSON null both count as dropped, because takeUnless turns JsonNull
        // into a Kotlin null.
        assertNull(header["prescriberId"]?.takeUnless { it.isJsonNull })
    }
}
