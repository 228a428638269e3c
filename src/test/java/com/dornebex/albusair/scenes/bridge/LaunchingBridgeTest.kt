/*
 * Stores a patient, builds the launching screen, and then asks the PrescriptionBridge to save that
 * patient's info. The test expects that call to start a launching screen. It then expects the
 * screen already built to finish on its own, with the main looper run until it does.
 */
package com.dornebex.albusair.scenes.bridge

import app.realm.migration.RealmExecutor
import billing.PrescriptionBridge
import com.dornebex.albusair.idleUntil
import com.dornebex.albusair.models.core.Patient
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LaunchingBridgeTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun theLaunchScreenShowsUntilTheEngineIsReady() {
        // The patient must exist in Realm under the same id and practice that savePatientInfo is
        // given below.
        GlobalContext.get().get<RealmExecutor>().execute { realm ->
            realm.executeTransaction { it.copyToRealmOrUpdate(Patient().apply { id = "patient-5"; cabinetId = "cabinet-1"; lastName = "Petit" }) }
        }
        val screen = Robolectric.buildActivity(LaunchingBridgeActivity::class.java, LaunchingBridgeActivity.createIntent()).setup().get()

        // The call passes an empty JsonObject, so only the patient identifier carries data.
        GlobalContext.get().get<PrescriptionBridge>().savePatientInfo(CabinetObjIdentifier("patient-5", "cabinet-1"), JsonObject())

        // buildActivity does not record a start, so the first recorded start comes from
        // savePatientInfo.
        assertEquals(LaunchingBridgeActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)
        // idleUntil runs pending work until the screen begins finishing. assertTrue repeats the
        // condition as an explicit test failure.
        idleUntil { screen.isFinishing }
        assertTrue(screen.isFinishing)
    }
}
