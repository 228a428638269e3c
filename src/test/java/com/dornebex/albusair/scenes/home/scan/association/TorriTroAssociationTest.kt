/*
 * Covers the screen that files a newly scanned image to a patient. Each test seeds a patient and
 * opens TorriTroAssociationActivity with a descriptor pointing at a temp file. It then clicks
 * through rows and checks two things: the screen finishes with RESULT_OK, and a Document holding
 * the temp file's path is stored. The routes differ between tests. One picks a recently validated
 * patient; prescription scans also need a destination, either the patient file or one of the
 * patient's prescriptions. Others pick from the whole list through the spacer row, or create a
 * patient through the footer row. openForValidatedPatient comes first in every test because it
 * starts the providers and the session that the later Realm reads use.
 */
package com.dornebex.albusair.scenes.home.scan.association

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.association2.AssociationFooterRow
import app.association2.AssociationSpacerRow
import app.documents.association.SuitablePrescription
import app.realm.migration.RealmExecutor
import com.dornebex.albusair.R
import com.dornebex.albusair.assertInReach
import com.dornebex.albusair.assertNoBlankButtons
import com.dornebex.albusair.idleUntil
import com.dornebex.albusair.models.core.Document
import com.dornebex.albusair.models.core.Patient
import com.dornebex.albusair.models.enums.documents.DocumentNature
import com.dornebex.albusair.models.prescriptions.Prescription
import com.dornebex.albusair.openSession
import com.dornebex.albusair.repositories.system.model.ValidatedPatientStore
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.home.patient.add.AddPatientActivity
import com.dornebex.albusair.scenes.home.patient.show.documents.scanner.models.DocumentDescriptor
import com.dornebex.albusair.scenes.home.patient.show.documents.scanner.models.DocumentSource
import com.dornebex.albusair.startManifestProviders
import com.dornebex.albusair.utils.getCabinetId
import com.dornebex.albusair.utils.getIsNewPatient
import com.dornebex.albusair.utils.putPatientIdentifier
import java.io.File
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
class TorriTroAssociationTest {

    @After
    fun tearDown() = stopKoin()

    /**
     * Every wait in this class goes through this alias.
     */
    private fun await(done: () -> Boolean) = idleUntil(done)

    /**
     * Returns the screen together with the scan file, so assertions can compare a stored
     * document's localImage with scan.path. validated = false leaves the patient out of
     * ValidatedPatientStore.
     */
    private fun openForValidatedPatient(patientId: String, nature: DocumentNature, validated: Boolean = true, lastName: String = "Durand"): Pair<TorriTroAssociationActivity, File> {
        startManifestProviders()
        openSession()
        val koin = GlobalContext.get()
        koin.get<RealmExecutor>().execute { realm ->
            realm.executeTransaction { it.copyToRealmOrUpdate(Patient().apply { cabinetId = "cabinet-1"; id = patientId; this.lastName = lastName; firstName = "Jeanne" }) }
        }
        // The patient whose care was validated last comes first in the smart suggestions.
        if (validated) koin.get<ValidatedPatientStore>().addPatient(patientId, "cabinet-1")
        // The file only has to exist; it becomes the image source, with null as the second
        // argument of ImageFile.
        val scan = File.createTempFile("scan", ".jpg")
        val descriptor = DocumentDescriptor(source = DocumentSource.ImageFile(scan, null), nature = nature)
        val activity = Robolectric.buildActivity(TorriTroAssociationActivity::class.java, TorriTroAssociationActivity.createIntent(descriptor))
            .setup().get()
        return activity to scan
    }

    /**
     * Finds, in list listId, the first row whose viewId text contains text, waits for it and
     * clicks it. Because contains is used, a partial string such as Durand matches a longer title.
     */
    private fun TorriTroAssociationActivity.clickRowShowing(text: String, viewId: Int, listId: Int) {
        // Tall enough for every row of the whole patient list (the test JVM's Realm keeps other tests' patients).
        fun row() = findViewById<RecyclerView>(listId)?.apply { measure(0, 0); layout(0, 0, 1000, 100_000) }?.let { rows ->
            (0 until rows.childCount).map(rows::getChildAt).firstOrNull { it.findViewById<TextView>(viewId)?.text?.contains(text) == true }
        }
        await { row() != null }
        row()!!.performClick()
    }

    /**
     * single() fails the test if the patient has no document or more than one, so each test uses
     * its own patient id.
     */
    private fun filedFor(patientId: String) = GlobalContext.get().get<RealmExecutor>().execute { realm ->
        realm.where(Document::class.java).equalTo("patientId", patientId).findAll().map { realm.copyFromRealm(it) }
    }.single()

    @Test
    fun aScanIsFiledToARecentlyValidatedPatient() {
        val (activity, scan) = openForValidatedPatient("patient-scan", DocumentNature.ATTESTATION_AMO)
        assertNoBlankButtons(activity)
        assertInReach(activity)

        // The nature here is ATTESTATION_AMO, and the test expects the screen to finish right
        // after the patient is picked, with no destination step.
        activity.clickRowShowing("Durand", R.id.localityTitle, R.id.items_list)
        await { activity.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(scan.path, filedFor("patient-scan").localImage)
    }

    @Test
    fun aPrescriptionScanAsksWhereToFileItThenGoesToThePatientFile() {
        val (activity, scan) = openForValidatedPatient("patient-prescription", DocumentNature.ORDN)

        activity.clickRowShowing("Durand", R.id.localityTitle, R.id.items_list)
        // For an ORDN scan a destination list follows the patient; choosing the patient-file entry
        // files the scan without a prescription.
        activity.clickRowShowing(activity.getString(R.string.ras_patient_file), R.id.iconCaption, R.id.destination_items_list)
        await { activity.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(scan.path, filedFor("patient-prescription").localImage)
    }

    @Test
    fun aPrescriptionScanIsFiledToOneOfThePatientsPrescriptionsThatCanTakeIt() {
        val (activity, scan) = openForValidatedPatient("patient-ordn", DocumentNature.ORDN)
        // These prescriptions are written after the screen is open and before the prescription
        // destination is clicked.
        GlobalContext.get().get<RealmExecutor>().execute { realm ->
            realm.executeTransaction { r ->
                listOf("prescription-ordn", "prescription-empty", "prescription-amo").forEach { id ->
                    r.copyToRealmOrUpdate(Prescription().apply { cabinetId = "cabinet-1"; this.id = id; patientId = "patient-ordn" })
                }
                // This prescription belongs to another patient, so it must not be offered.
                r.copyToRealmOrUpdate(Prescription().apply { cabinetId = "cabinet-1"; id = "prescription-other"; patientId = "patient-other" })
                // Prescriptions take documents of one nature: one already holds a prescription scan, one an AMO certificate.
                r.copyToRealmOrUpdate(Document().apply { cabinetId = "cabinet-1"; id = "doc-ordn"; prescriptionId = "prescription-ordn"; nature = DocumentNature.ORDN.rawValue })
                // Its nature is built from the ATTESTATION_AMO and IS_NOT_SCOR raw values, so
                // prescription-amo already holds a document of another nature.
                r.copyToRealmOrUpdate(Document().apply { cabinetId = "cabinet-1"; id = "doc-amo"; prescriptionId = "prescription-amo"; nature = DocumentNature.ATTESTATION_AMO.rawValue + DocumentNature.IS_NOT_SCOR.rawValue })
            }
        }

        activity.clickRowShowing("Durand", R.id.localityTitle, R.id.items_list)
        activity.clickRowShowing(activity.getString(R.string.ras_prescription), R.id.iconCaption, R.id.destination_items_list)
        // Re-reads the suitable-prescription list's children on every call, forcing layout first.
        // orEmpty turns a list that is not yet present into no rows.
        fun rows() = activity.findViewById<RecyclerView>(R.id.fast_scan_prescriptions_recycler_view)?.apply { measure(0, 0); layout(0, 0, 1000, 4000) }
            ?.let { list -> (0 until list.childCount).map(list::getChildAt) }.orEmpty()
        await { rows().isNotEmpty() }
        // The expected choices are prescription-ordn, which already holds an ORDN document, and
        // prescription-empty, which holds none. prescription-amo and prescription-other are
        // excluded.
        assertEquals(setOf("prescription-ordn", "prescription-empty"), rows().map { (it.tag as SuitablePrescription).id.objectId }.toSet())
        rows().first { (it.tag as SuitablePrescription).id.objectId == "prescription-ordn" }.performClick()
        await { activity.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The chosen prescription now holds two documents. Excluding the seeded doc-ordn leaves
        // exactly the one just filed, and single fails otherwise.
        val filed = GlobalContext.get().get<RealmExecutor>().execute { realm ->
            realm.where(Document::class.java).equalTo("prescriptionId", "prescription-ordn").findAll().map { realm.copyFromRealm(it) }
        }.single { it.id != "doc-ordn" }
        assertEquals(scan.path, filed.localImage)
    }

    @Test
    fun aScanIsFiledToAPatientPickedFromTheWholeList() {
        val (activity, scan) = openForValidatedPatient("patient-manual", DocumentNature.ATTESTATION_AMC, validated = false, lastName = "Marchal")
        // The spacer row is found by its tag object, AssociationSpacerRow, not by any text.
        fun spacer() = activity.findViewById<RecyclerView>(R.id.items_list)?.apply { measure(0, 0); layout(0, 0, 1000, 4000) }?.let { rows ->
            (0 until rows.childCount).map(rows::getChildAt).firstOrNull { it.tag == AssociationSpacerRow }
        }
        await { spacer() != null }

        spacer()!!.performClick()
        // After the spacer click, Marchal is looked for in the list with id list, not in
        // items_list.
        activity.clickRowShowing("Marchal", R.id.localityTitle, R.id.list)
        await { activity.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(scan.path, filedFor("patient-manual").localImage)
    }

    @Test
    fun aScanIsFiledToAPatientCreatedOnTheWay() {
        val (activity, scan) = openForValidatedPatient("patient-known", DocumentNature.ORDN)
        // The footer row is found by its tag object, AssociationFooterRow.
        fun footer() = activity.findViewById<RecyclerView>(R.id.items_list)?.apply { measure(0, 0); layout(0, 0, 1000, 4000) }?.let { rows ->
            (0 until rows.childCount).map(rows::getChildAt).firstOrNull { it.tag == AssociationFooterRow }
        }
        await { footer() != null }

        // "New patient": the practice's patient form opens; the patient it saved comes back.
        footer()!!.performClick()
        var form: Intent? = null
        // Intents started for a result are taken until one targets AddPatientActivity; the next
        // line checks that it was opened for cabinet-1.
        await { form = generateSequence { shadowOf(activity).nextStartedActivityForResult?.intent }.firstOrNull { it.component?.className == AddPatientActivity::class.java.name }; form != null }
        assertEquals("cabinet-1", form!!.getCabinetId())
        // Plays back the form's reply: RESULT_OK with the identifier of patient-new, under which
        // the scan is then expected to be filed.
        shadowOf(activity).receiveResult(form, Activity.RESULT_OK, Intent().putPatientIdentifier(CabinetObjIdentifier("patient-new", "cabinet-1")))
        await { activity.isFinishing }

        // A new patient's prescription scan is filed to the patient file at once, and the caller is told the patient is new.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(shadowOf(activity).resultIntent.getIsNewPatient())
        assertEquals(scan.path, filedFor("patient-new").localImage)
    }
}
