/*
 * Tests the practice cloud picker, opened for one cabinet and one document nature. Each test
 * clears Realm and opens an unsecured session before seeding, so only its own documents count
 * toward the item totals it waits for. The first test clicks a document, plays back the viewer's
 * confirming result, and checks that the picker returns that document's identifier. The second
 * turns the only-mine switch on and checks that only the header and the user-1 document remain. It
 * then reopens the screen to find the switch still on.
 */
package com.dornebex.albusair.scenes.home.setting.cabinet.details.cloud

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.cloud.CloudSection
import app.realm.migration.RealmExecutor
import com.dornebex.albusair.R
import com.dornebex.albusair.clearRealm
import com.dornebex.albusair.idleUntil
import com.dornebex.albusair.models.core.Document
import com.dornebex.albusair.models.enums.documents.DocumentNature
import com.dornebex.albusair.openSession
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.home.patient.show.documents.viewer.PatientDocumentViewerActivity
import com.dornebex.albusair.utils.getDocumentIdentifier
import com.dornebex.albusair.utils.putDocumentIdentifier
import com.dornebex.albusair.views.form.AlbusSwitch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SelectCloudDocumentTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun aDocumentOfThePracticeCloudConfirmedInTheViewerIsChosen() {
        // Clearing first keeps documents left by earlier tests in the same JVM out of the item
        // counts.
        clearRealm()
        openSession(secured = false)
        // A practice document: attached to no patient, prescription, invoice, appointment or timeline item.
        val cloud = Document().apply { cabinetId = "cabinet-1"; id = "document-cloud"; nature = DocumentNature.ORDN.rawValue }
        GlobalContext.get().get<RealmExecutor>().execute { realm -> realm.executeTransaction { it.copyToRealmOrUpdate(cloud) } }
        // The document source sheet of a prescription opens the cloud for its practice and the nature asked.
        val screen = Robolectric.buildActivity(SelectCloudDocumentActivity::class.java,
            SelectCloudDocumentActivity.createSelectionIntent("cabinet-1", DocumentNature.ORDN)).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.selectCloudDocumentRecyclerView)
        // Two items are expected: a header at position 0 and the seeded document at position 1.
        idleUntil { (list.adapter?.itemCount ?: 0) == 2 }

        // EXACTLY specs give the list a fixed 1000 by 2000 size, so both items are laid out as
        // children.
        val exactly = { size: Int -> View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY) }
        list.apply { measure(exactly(1000), exactly(2000)); layout(0, 0, 1000, 2000) }
        // Clicking the document opens the viewer for a result; the picker does not finish yet.
        list.getChildAt(1).performClick()
        val viewer = shadowOf(screen).nextStartedActivityForResult.intent
        assertEquals(PatientDocumentViewerActivity::class.java.name, viewer.component?.className)
        // The viewer's reply carries the document identifier, which the picker must pass on as its
        // own result.
        shadowOf(screen).receiveResult(viewer, Activity.RESULT_OK, Intent().putDocumentIdentifier(CabinetObjIdentifier("document-cloud", "cabinet-1")))

        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals(CabinetObjIdentifier("document-cloud", "cabinet-1"), shadowOf(screen).resultIntent.getDocumentIdentifier())
    }

    @Test
    fun turningOnlyMineOnListsOnlyTheUsersDocumentsAndTheScreenReopensWithIt() {
        clearRealm()
        openSession(secured = false)
        GlobalContext.get().get<RealmExecutor>().execute { realm ->
            realm.executeTransaction {
                // The test expects the user-1 document to count as the user's own: document-mine
                // stays once the switch is on and document-other goes.
                for ((id, creator) in listOf("document-other" to "user-2", "document-mine" to "user-1"))
                    it.copyToRealmOrUpdate(Document().apply { cabinetId = "cabinet-1"; this.id = id; creatorUserId = creator; nature = DocumentNature.ORDN.rawValue })
            }
        }
        // Kept as a lambda so the same screen can be built a second time to check that the switch
        // state lasts.
        val open = { Robolectric.buildActivity(SelectCloudDocumentActivity::class.java,
            SelectCloudDocumentActivity.createSelectionIntent("cabinet-1", DocumentNature.ORDN)).setup().get() }
        val screen = open()
        val list = screen.findViewById<RecyclerView>(R.id.selectCloudDocumentRecyclerView)
        idleUntil { list.adapter?.itemCount == 3 } // a header and both documents

        // Turning the switch on takes the list from three items to two.
        screen.findViewById<AlbusSwitch>(R.id.selectCloudDocumentOnlyMineSwitch).performClick()
        idleUntil { list.adapter?.itemCount == 2 }
        assertEquals(2, list.adapter?.itemCount) // the header and the user's document
        val exactly = { size: Int -> View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY) }
        list.apply { measure(exactly(1000), exactly(2000)); layout(0, 0, 1000, 2000) }
        // Position 0 is the header, so child 1 is the only document left.
        assertEquals(CabinetObjIdentifier("document-mine", "cabinet-1"), (list.getChildAt(1).tag as CloudSection.DocumentItem).identifier)

        // A newly built screen must start with the switch already checked.
        assertTrue(open().findViewById<AlbusSwitch>(R.id.selectCloudDocumentOnlyMineSwitch).isChecked)
    }
}
