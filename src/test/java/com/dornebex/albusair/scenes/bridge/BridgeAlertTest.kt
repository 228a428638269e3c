/*
 * Checks the alert screen that the billing engine opens during invoicing. The bridge session is
 * put in patient invoicing mode, an AlertOpen message is turned into the screen's intent through
 * enginePosts, and BridgeAlertActivity is built from that intent. The test checks the title, taps
 * the second button, and reads the engine's reply through engineAnswer. The screen must send the
 * tapped index and finish.
 */
package com.dornebex.albusair.scenes.bridge

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dornebex.albusair.R
import com.dornebex.albusair.bridge.session.BridgeSession
import com.dornebex.albusair.bridge.session.BridgeSessionMode
import com.dornebex.albusair.idleUntil
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.invoice.engineAnswer
import com.dornebex.albusair.scenes.invoice.enginePosts
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BridgeAlertTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun theEngineAlertDuringInvoicingGetsTheChosenButtonAndCloses() {
        // The session mode is set first, before the alert message is posted.
        GlobalContext.get().get<BridgeSession>().mode =
            BridgeSessionMode.Invoice(BridgeSessionMode.InvoiceScope.PatientInvoiceScope(CabinetObjIdentifier("patient-1", "cabinet-1")))
        val intent = enginePosts("AlertOpen", JsonParser.parseString(
            """{"title":"Carte Vitale","message":"La carte n'est pas lisible.","buttonsText":["Réessayer","Facturer sans carte"],"buttonsIsImportant":[1,0]}"""))
        val screen = Robolectric.buildActivity(BridgeAlertActivity::class.java, intent).setup().get()
        assertEquals("Carte Vitale", screen.findViewById<TextView>(R.id.bridge_alert_title).text.toString())
        val buttons = screen.findViewById<RecyclerView>(R.id.bridge_alert_list)
        // The second view holder exists only after the list has bound it, so the test waits for
        // it.
        idleUntil { buttons.findViewHolderForAdapterPosition(1) != null }

        // Tapping the second button, index 1, must reach the engine as selectedIndex 1.
        buttons.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(android.R.id.button1).performClick()

        assertEquals(1, JsonParser.parseString(engineAnswer()).asJsonObject.get("selectedIndex").asInt)
        assertTrue(screen.isFinishing)
    }
}
