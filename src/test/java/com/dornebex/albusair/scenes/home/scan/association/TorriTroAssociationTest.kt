package com.dornebex.albusair.scenes.home.scan.association

import android.app.Activity
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.realm.migration.RealmExecutor
import com.dornebex.albusair.R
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
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class TorriTroAssociationTest {

    @After
    fun tearDown() = stopKoin()

    private fun await(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) { Thread.sleep(20); ShadowLooper.idleMainLooper() }
    }

    @Test
    fun aScanIsFiledToARecentlyValidatedPatient() {
        startManifestProviders()
        openSession()
        val koin = GlobalContext.get()
        koin.get<RealmExecutor>().execute { realm ->
            realm.executeTransaction { it.copyToRealmOrUpdate(Patient().apply { cabinetId = "cabinet-1"; id = "patient-scan"; lastName = "Durand"; firstName = "Jeanne" }) }
        }
        // The patient whose care was validated last comes first in the smart suggestions.
        koin.get<ValidatedPatientStore>().addPatient("patient-scan", "cabinet-1")
        val scan = File.createTempFile("scan", ".jpg")
        val descriptor = DocumentDescriptor(source = DocumentSource.ImageFile(scan, null), nature = DocumentNature.ATTESTATION_AMO)
        val activity = Robolectric.buildActivity(TorriTroAssociationActivity::class.java, TorriTroAssociationActivity.createIntent(descriptor))
            .setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.items_list)
        fun patientRow() = list.apply { measure(0, 0); layout(0, 0, 1000, 4000) }.let { rows ->
            (0 until rows.childCount).map(rows::getChildAt).firstOrNull { it.findViewById<TextView>(R.id.localityTitle)?.text?.contains("Durand") == true }
        }
        await { patientRow() != null }

        patientRow()!!.performClick()
        await { activity.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val filed = koin.get<RealmExecutor>().execute { realm ->
            realm.where(Document::class.java).equalTo("patientId", "patient-scan").findAll().map { realm.copyFromRealm(it) }
        }.single()
        assertEquals(scan.path, filed.localImage)
    }
}
