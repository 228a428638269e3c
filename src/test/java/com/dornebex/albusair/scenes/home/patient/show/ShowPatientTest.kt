package com.dornebex.albusair.scenes.home.patient.show

import app.realm.migration.RealmExecutor
import com.dornebex.albusair.idleUntil
import com.dornebex.albusair.models.core.Patient
import com.dornebex.albusair.openSession
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.startManifestProviders
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ShowPatientTest {

    @Before
    fun setUp() = startManifestProviders()

    @After
    fun tearDown() = stopKoin()

    @Test
    fun thePatientFileOpensUnderThePatientsName() {
        openSession()
        val id = CabinetObjIdentifier("patient-shown", "cabinet-1")
        GlobalContext.get().get<RealmExecutor>().execute { realm ->
            realm.executeTransaction { it.copyToRealmOrUpdate(Patient().apply { cabinetId = id.cabinetId; this.id = id.objectId; lastName = "DURAND"; firstName = "jeanne-marie" }) }
        }

        val activity = Robolectric.buildActivity(ShowPatientActivity::class.java, ShowPatientActivity.createIntent(id)).setup().get()
        idleUntil { activity.title.isNotEmpty() }

        // The title capitalises each part of the name.
        assertEquals("Durand Jeanne-Marie", activity.title.toString())
    }
}
