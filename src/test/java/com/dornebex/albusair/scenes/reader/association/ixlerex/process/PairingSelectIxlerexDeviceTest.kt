/*
 * Opens PairingSelectIxlerexDeviceActivity with two found readers in its intent and checks that
 * list j3 shows their third values, in order, in its rf text views. It then taps the second row
 * and expects RESULT_OK, with found[1] read back through getDeviceExtra.
 */
package com.dornebex.albusair.scenes.reader.association.ixlerex.process

import android.app.Activity
import android.widget.TextView
import androidx.core.view.allViews
import androidx.recyclerview.widget.RecyclerView
import app.ids.ViewIds
import com.dornebex.albusair.scenes.reader.association.ixlerex.process.models.IxlerexFoundDevice
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** When the pairing scan finds several readers, the nurse picks the one to pair among them. */
@RunWith(RobolectricTestRunner::class)
class PairingSelectIxlerexDeviceTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun theReaderPickedIsTheOneToPair() {
        val found = listOf(IxlerexFoundDevice("00:11:22:33:44:01", "K300-0001", "0001"), IxlerexFoundDevice("00:11:22:33:44:02", "K300-0002", "0002"))
        val activity = Robolectric.buildActivity(PairingSelectIxlerexDeviceActivity::class.java, PairingSelectIxlerexDeviceActivity.createIntent(found)).setup().get()
        val list = activity.findViewById<RecyclerView>(ViewIds.j3)
        assertEquals(listOf("0001", "0002"), list.allViews.filterIsInstance<TextView>().filter { it.id == ViewIds.rf }.map { it.text.toString() }.toList())

        // Child 1 is the second row, and the assert above shows that rows follow the list order,
        // so the pick should be found[1].
        list.getChildAt(1).performClick()

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(found[1], PairingSelectIxlerexDeviceActivity.getDeviceExtra(shadowOf(activity).resultIntent))
    }
}
