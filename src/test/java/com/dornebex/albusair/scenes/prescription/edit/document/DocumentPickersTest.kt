/*
 * Checks the three pickers a prescription uses to attach a document: one over the patient's
 * documents not tied to a prescription, one over documents sent with an earlier prescription, and
 * one over the app's generic documents. The first two are seeded in Realm through seedDocument and
 * share confirmFirstRowInTheViewer, which opens the first row in PatientDocumentViewerActivity and
 * answers for it. The generic picker instead runs its own viewer and forwards that viewer's real
 * result. In every case the picker must finish with RESULT_OK and report what was attached.
 */
package com.dornebex.albusair.scenes.prescription.edit.document

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.realm.migration.RealmExecutor
import com.dornebex.albusair.R
import com.dornebex.albusair.idleUntil
import com.dornebex.albusair.models.core.Document
import com.dornebex.albusair.models.enums.documents.DocumentNature
import com.dornebex.albusair.models.prescriptions.Prescription
import com.dornebex.albusair.openSession
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.home.patient.show.documents.viewer.PatientDocumentViewerActivity
import com.dornebex.albusair.scenes.home.patient.show.documents.scanner.models.DocumentSource
import com.dornebex.albusair.scenes.prescription.edit.document.generic.picker.GenericDocumentPickerActivity
import com.dornebex.albusair.scenes.prescription.edit.document.generic.viewer.GenericDocumentViewerActivity
import com.dornebex.albusair.startManifestProviders
import com.dornebex.albusair.scenes.prescription.edit.document.sent.SentDocumentPickerActivity
import com.dornebex.albusair.scenes.prescription.edit.document.unused.UnusedDocumentPickerActivity
import com.dornebex.albusair.utils.getDocumentDescriptor
import com.dornebex.albusair.utils.getDocumentIdentifier
import com.dornebex.albusair.utils.putDocumentIdentifier
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DocumentPickersTest {

    @After
    fun tearDown() = stopKoin()

    /**
     * Patient shared by the seeds and the picker intents. The seeds store only its objectId and
     * hard-code the same cabinet.
     */
    private val patient = CabinetObjIdentifier("patient-pick", "cabinet-1")

    /**
     * The empty prescription default leaves the document unattached, which is what the unused
     * picker lists, while passing an id ties the document to that prescription. The nature is
     * stored as its rawValue.
     */
    private fun seedDocument(id: String, nature: DocumentNature, prescription: String = "") = GlobalContext.get().get<RealmExecutor>().execute { realm ->
        realm.executeTransaction {
            it.copyToRealmOrUpdate(Document().apply {
                cabinetId = "cabinet-1"; this.id = id; patientId = patient.objectId; this.nature = nature.rawValue; prescriptionId = prescription
            })
        }
    }

    /**
     * Waits for rows, clicks the first one and expects the patient document viewer to be started
     * for a result. It then answers RESULT_OK with [document] and waits until the picker finishes,
     * which it does only after the viewer's answer.
     */
    private fun RecyclerView.confirmFirstRowInTheViewer(picker: Activity, document: CabinetObjIdentifier) {
        idleUntil { (adapter?.itemCount ?: 0) > 0 }
        firstRow().performClick()
        val viewer = shadowOf(picker).nextStartedActivityForResult.intent
        assertEquals(PatientDocumentViewerActivity::class.java.name, viewer.component?.className)
        shadowOf(picker).receiveResult(viewer, Activity.RESULT_OK, Intent().putDocumentIdentifier(document))
        idleUntil { picker.isFinishing }
    }

    /**
     * Robolectric does not lay out the list by itself. Measuring with spec 0 (unspecified) and
     * laying out at 1000 by 2000 makes the adapter bind rows, so getChildAt(0) returns a view
     * instead of null.
     */
    private fun RecyclerView.firstRow() = apply { measure(0, 0); layout(0, 0, 1000, 2000) }.getChildAt(0)

    @Test
    fun aDocumentOfThePatientFileConfirmedInTheViewerIsAttached() {
        openSession()
        seedDocument("document-unused", DocumentNature.ORDN)
        // The document source sheet of a prescription opens the picker for its patient and the nature asked.
        val picker = Robolectric.buildActivity(UnusedDocumentPickerActivity::class.java,
            UnusedDocumentPickerActivity.createIntent(patient, DocumentNature.ORDN)).setup().get()
        picker.findViewById<RecyclerView>(R.id.unused_document_picker_recycler_view)
            .confirmFirstRowInTheViewer(picker, CabinetObjIdentifier("document-unused", "cabinet-1"))

        // The picker passes on the identifier it received from the viewer as its own result.
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        assertEquals(CabinetObjIdentifier("document-unused", "cabinet-1"), shadowOf(picker).resultIntent.getDocumentIdentifier())
    }

    @Test
    fun aDocumentSentWithAnEarlierPrescriptionIsAttachedAgain() {
        openSession()
        // The earlier prescription of the same patient, which the seeded document below is tied
        // to.
        GlobalContext.get().get<RealmExecutor>().execute { realm ->
            realm.executeTransaction { it.copyToRealmOrUpdate(Prescription().apply { cabinetId = "cabinet-1"; id = "presc-sent"; patientId = patient.objectId }) }
        }
        seedDocument("document-sent", DocumentNature.ORDN, prescription = "presc-sent")
        val picker = Robolectric.buildActivity(SentDocumentPickerActivity::class.java,
            SentDocumentPickerActivity.createIntent(patient, DocumentNature.ORDN)).setup().get()

        picker.findViewById<RecyclerView>(R.id.sent_document_picker_recycler_view)
            .confirmFirstRowInTheViewer(picker, CabinetObjIdentifier("document-sent", "cabinet-1"))

        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        assertEquals(CabinetObjIdentifier("document-sent", "cabinet-1"), shadowOf(picker).resultIntent.getDocumentIdentifier())
    }

    @Test
    fun aGenericDocumentOfTheAppChosenInItsViewerIsAttachedWithTheNatureAsked() {
        // This picker lists documents from the app rather than from Realm, so nothing is seeded.
        startManifestProviders()
        openSession(secured = false)
        val picker = Robolectric.buildActivity(GenericDocumentPickerActivity::class.java,
            GenericDocumentPickerActivity.createIntent(patient, DocumentNature.ORDN)).setup().get()
        val list = picker.findViewById<RecyclerView>(R.id.generic_document_picker_list)
        idleUntil { (list.adapter?.itemCount ?: 0) > 0 }

        // The click goes to the row's documentDetails view rather than the row itself, and it
        // starts the generic viewer for a result.
        list.firstRow().findViewById<View>(R.id.documentDetails).performClick()
        val viewing = shadowOf(picker).nextStartedActivityForResult.intent
        // The viewer is built from the intent the picker started, so it gets the same extras.
        // Clicking action_select sets its result, which is handed back to the picker unchanged.
        val viewer = Robolectric.buildActivity(GenericDocumentViewerActivity::class.java, viewing).setup().get()
        shadowOf(viewer).clickMenuItem(R.id.action_select)
        shadowOf(picker).receiveResult(viewing, shadowOf(viewer).resultCode, shadowOf(viewer).resultIntent)
        idleUntil { picker.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        // This picker answers with a descriptor rather than an identifier. The nature must be the
        // one given to createIntent, and the source must be a non-empty ImageFile; any other kind
        // of source fails the cast.
        val document = shadowOf(picker).resultIntent.getDocumentDescriptor()!!
        assertEquals(DocumentNature.ORDN, document.nature)
        assertEquals(true, (document.source as DocumentSource.ImageFile).file.length() > 0)
    }
}
