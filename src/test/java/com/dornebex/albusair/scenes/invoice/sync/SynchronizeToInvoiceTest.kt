/*
 * Checks that the nurse may still invoice when the sync before invoicing cannot run. Invoicing a
 * patient through PrescriptionBridge starts SynchronizeToInvoiceActivity, which asks for a choice
 * through FullscreenAlbusDialogActivity. Answering that dialog with result code 108 makes the
 * screen start BridgeInActionActivity and finish.
 */
package com.dornebex.albusair.scenes.invoice.sync

import billing.PrescriptionBridge
import com.dornebex.albusair.assertInReach
import com.dornebex.albusair.assertNoBlankButtons
import com.dornebex.albusair.idleUntil
import com.dornebex.albusair.openSession
import com.dornebex.albusair.scenes.bridge.BridgeInActionActivity
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.views.dialogs.FullscreenAlbusDialogActivity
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
class SynchronizeToInvoiceTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun whenTheSyncCannotRunTheNurseMayInvoiceWithoutIt() {
        openSession()
        GlobalContext.get().get<PrescriptionBridge>().invoicePatient(CabinetObjIdentifier("patient-1", "cabinet-1"))
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // The activity that invoicePatient started is built from its recorded intent, since
        // Robolectric only records started activities without creating them.
        val screen = Robolectric.buildActivity(SynchronizeToInvoiceActivity::class.java, app.nextStartedActivity).setup().get()
        assertNoBlankButtons(screen)
        assertInReach(screen)
        var choice: android.content.Intent? = null
        idleUntil {
            // Each poll drains the screen's started-for-result queue until the dialog intent turns
            // up; any other intents drained on the way are dropped.
            choice = generateSequence { shadowOf(screen).nextStartedActivityForResult?.intent }
                .firstOrNull { it.component?.className == FullscreenAlbusDialogActivity::class.java.name }
            choice != null
        }

        shadowOf(screen).receiveResult(choice, 108, null)

        var next: String? = null
        // Polls the application's started queue, keeping the last class name seen, until it names
        // the bridge screen.
        idleUntil { next = app.nextStartedActivity?.component?.className; next == BridgeInActionActivity::class.java.name }
        assertEquals(BridgeInActionActivity::class.java.name, next)
        assertTrue(screen.isFinishing)
    }
}
