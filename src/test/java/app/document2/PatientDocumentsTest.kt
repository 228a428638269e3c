/*
 * Opens a patient's screen under Robolectric, with documents written straight to Realm, and
 * inspects the documents fragment's RecyclerView. The list is found by searching the activity's
 * fragments on each poll, because the fragment and its adapter appear only after loading. Once it
 * has rows, the recycler is measured and laid out by hand so that it creates child views. The
 * first test reads each row's header or subtitle and follows a tap to the viewer intent. The
 * second removes network capabilities and expects a tap on a remote-only document to show a notice
 * in the snack wrapper instead.
 */
package app.document2

import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.realm.migration.RealmExecutor
import com.dornebex.albusair.R
import com.dornebex.albusair.idleUntil
import com.dornebex.albusair.models.core.Document
import com.dornebex.albusair.models.core.Patient
import com.dornebex.albusair.models.enums.documents.DocumentNature
import com.dornebex.albusair.openSession
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.home.patient.show.ShowPatientActivity
import com.dornebex.albusair.scenes.home.patient.show.documents.viewer.PatientDocumentViewerActivity
import com.dornebex.albusair.startManifestProviders
import com.dornebex.albusair.utils.getDocumentIdentifier
import java.io.File
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class PatientDocumentsTest {

    @Before
    fun setUp() = startManifestProviders()

    @After
    fun tearDown() = stopKoin()

    /**
     * Builds an unsaved Document for cabinet-1 with a fixed creation date and a comment made from
     * its id. By default it belongs to patient-docs and is not deleted.
     */
    private fun document(id: String, nature: DocumentNature, patient: String = "patient-docs", deleted: Boolean = false) = Document().apply {
        cabinetId = "cabinet-1"; this.id = id; patientId = patient; this.nature = nature.rawValue; creationDate = Date(1_767_225_600_000)
        comment = "Comment $id"; isDeleted = deleted
    }

    @Test
    fun thePatientsDocumentsAreListedBySectionAndOneOpensInTheViewer() {
        openSession()
        val patient = CabinetObjIdentifier("patient-docs", "cabinet-1")
        // The prescription was scanned on this device: it opens even offline.
        val scan = File.createTempFile("scan", ".jpg")
        GlobalContext.get().get<RealmExecutor>().execute { realm ->
            realm.executeTransaction {
                it.copyToRealmOrUpdate(Patient().apply { cabinetId = patient.cabinetId; id = patient.objectId; lastName = "DOC"; firstName = "Anne" })
                // Four documents cover the filtering: two listed ones, a deleted one and one for
                // patient-x. All are saved in the same transaction as the patient.
                listOf(
                    document("doc-photo", DocumentNature.PHOTO), document("doc-ordn", DocumentNature.ORDN).apply { localImage = scan.path },
                    document("doc-deleted", DocumentNature.ORDN, deleted = true), document("doc-other-patient", DocumentNature.ORDN, patient = "patient-x")
                ).forEach(it::copyToRealmOrUpdate)
            }
        }

        val activity = Robolectric.buildActivity(ShowPatientActivity::class.java, ShowPatientActivity.createIntent(patient)).setup().get()
        val list = { activity.supportFragmentManager.fragments.filterIsInstance<PatientDocumentsFragment>().firstOrNull()?.view?.findViewById<RecyclerView>(R.id.patientDocumentsList) }
        idleUntil { (list()?.adapter?.itemCount ?: 0) > 0 }
        val recycler = list()!!
        // Without a measure and layout pass the recycler has no child views, and childCount would
        // be 0. The 1000 by 2000 bounds leave room for all four rows.
        recycler.measure(0, 0); recycler.layout(0, 0, 1000, 2000)

        // Prescriptions come before photos, each under its header; the deleted one and another patient's are left out.
        val texts = (0 until recycler.childCount).map { recycler.getChildAt(it).findViewById<TextView>(R.id.document_header_text)?.text?.toString() ?: recycler.getChildAt(it).findViewById<TextView>(R.id.document_subtitle).text.toString() }
        assertEquals(listOf(activity.getString(R.string.document_section_ordn), "Comment doc-ordn", activity.getString(R.string.document_section_photo), "Comment doc-photo"), texts)

        // Child 1 is the prescription row, right under the first header.
        recycler.getChildAt(1).performClick()
        // (The lock screen the app starts over a secured session comes first.)
        var next: Intent? = null
        // Started intents are drained on each poll until one targets the viewer, skipping the lock
        // screen intent that comes first.
        idleUntil { next = generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.component?.className == PatientDocumentViewerActivity::class.java.name }; next != null }
        assertEquals(CabinetObjIdentifier("doc-ordn", "cabinet-1"), next!!.getDocumentIdentifier())
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun offlineADocumentNotKeptOnThePhoneIsNotOpenedButSaidUnavailable() {
        openSession()
        val app = RuntimeEnvironment.getApplication()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        // Empty network capabilities on the active network leave the app without a usable
        // connection.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance())
        val patient = CabinetObjIdentifier("patient-offline", "cabinet-1")
        GlobalContext.get().get<RealmExecutor>().execute { realm ->
            realm.executeTransaction {
                it.copyToRealmOrUpdate(Patient().apply { cabinetId = patient.cabinetId; id = patient.objectId; lastName = "HORS"; firstName = "Ligne" })
                // This document has only a remote URL and no local image, so it cannot be opened
                // offline.
                it.copyToRealmOrUpdate(document("doc-remote", DocumentNature.ORDN, patient = patient.objectId).apply { documentUrl = "https://documents.example/doc-remote" })
            }
        }
        val activity = Robolectric.buildActivity(ShowPatientActivity::class.java, ShowPatientActivity.createIntent(patient)).setup().get()
        val fragment = { activity.supportFragmentManager.fragments.filterIsInstance<PatientDocumentsFragment>().firstOrNull() }
        idleUntil { (fragment()?.view?.findViewById<RecyclerView>(R.id.patientDocumentsList)?.adapter?.itemCount ?: 0) > 0 }
        // apply runs the measure and layout pass on the recycler, so its rows exist before child 1
        // is clicked.
        val recycler = fragment()!!.requireView().findViewById<RecyclerView>(R.id.patientDocumentsList).apply { measure(0, 0); layout(0, 0, 1000, 2000) }

        recycler.getChildAt(1).performClick()
        val snack = fragment()!!.requireView().findViewById<ViewGroup>(R.id.patientDocumentsSnackWrapper)
        // The snack wrapper's texts are polled until the unavailable title appears.
        idleUntil { activity.getString(R.string.documentUnavailableTitle) in texts(snack) }

        assertTrue(activity.getString(R.string.documentUnavailableTitle) in texts(snack))
        // Drains every started intent and expects none of them to target the viewer.
        assertNull(generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.component?.className == PatientDocumentViewerActivity::class.java.name })
    }
}
