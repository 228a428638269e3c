package com.dornebex.albusair.scenes.home.scan.association

import android.app.Activity
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.realm.migration.RealmExecutor
import com.dornebex.albusair.R
import com.dornebex.albusair.idleUntil
import com.dornebex.albusair.models.core.Document
import com.dornebex.albusair.models.core.Patient
import com.dornebex.albusair.models.enums.documents.DocumentNature
import com.dornebex.albusair.openSession
import com.dornebex.albusair.repositories.system.model.ValidatedPatientStore
import com.dornebex.albusair.scenes.home.patient.show.documents.scanner.models.DocumentDescriptor
import com.dornebex.albusair.scenes.home.patient.show.documents.scanner.models.DocumentSource
import com.dornebex.albusair.startManifestProviders
import java.io.File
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
class TorriTroAssociationTest {

    @After
    fun tearDown() = stopKoin()

    private fun await(done: () -> Boolean) = idleUntil(done)

    private fun openForValidatedPatient(patientId: String, nature: DocumentNature): Pair<TorriTroAssociationActivity, File> {
        startManifestProviders()
        openSession()
        val koin = GlobalContext.get()
        koin.get<RealmExecutor>().execute { realm ->
            realm.executeTransaction { it.copyToRealmOrUpdate(Patient().apply { cabinetId = "cabinet-1"; id = patientId; lastName = "Durand"; firstName = "Jeanne" }) }
        }
        // The patient whose care was validated last comes first in the smart suggestions.
        koin.get<ValidatedPatientStore>().addPatient(patientId, "cabinet-1")
        val scan = File.createTempFile("scan", ".jpg")
        val descriptor = DocumentDescriptor(source = DocumentSource.ImageFile(scan, null), nature = nature)
        val activity = Robolectric.buildActivity(TorriTroAssociationActivity::class.java, TorriTroAssociationActivity.createIntent(descriptor))
            .setup().get()
        return activity to scan
    }

    private fun TorriTroAssociationActivity.clickRowShowing(text: String, viewId: Int, listId: Int) {
        fun row() = findViewById<RecyclerView>(listId)?.apply { measure(0, 0); layout(0, 0, 1000, 4000) }?.let { rows ->
            (0 until rows.childCount).map(rows::getChildAt).firstOrNull { it.findViewById<TextView>(viewId)?.text?.contains(text) == true }
        }
        await { row() != null }
        row()!!.performClick()
    }

    private fun filedFor(patientId: String) = GlobalContext.get().get<RealmExecutor>().execute { realm ->
        realm.where(Document::class.java).equalTo("patientId", patientId).findAll().map { realm.copyFromRealm(it) }
    }.single()

    @Test
    fun aScanIsFiledToARecentlyValidatedPatient() {
        val (activity, scan) = openForValidatedPatient("patient-scan", DocumentNature.ATTESTATION_AMO)

        activity.clickRowShowing("Durand", R.id.localityTitle, R.id.items_list)
        await { activity.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(scan.path, filedFor("patient-scan").localImage)
    }

    @Test
    fun aPrescriptionScanAsksWhereToFileItThenGoesToThePatientFile() {
        val (activity, scan) = openForValidatedPatient("patient-prescription", DocumentNature.ORDN)

        activity.clickRowShowing("Durand", R.id.localityTitle, R.id.items_list)
        activity.clickRowShowing(activity.getString(R.string.ras_patient_file), R.id.iconCaption, R.id.destination_items_list)
        await { activity.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(scan.path, filedFor("patient-prescription").localImage)
    }
}
