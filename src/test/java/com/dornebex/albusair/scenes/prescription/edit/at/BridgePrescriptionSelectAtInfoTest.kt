/*
 * Checks that the work accident selection screen sends back the position of the tapped row. The
 * engine request lists two items, and the test waits for the second one to be laid out in the
 * RecyclerView. It then taps that row and expects Validate with index 1 in the reply.
 */
package com.dornebex.albusair.scenes.prescription.edit.at

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dornebex.albusair.assertInReach
import com.dornebex.albusair.assertNoBlankButtons
import com.dornebex.albusair.bridge.session.BridgeSession
import com.dornebex.albusair.idleUntil
import com.dornebex.albusair.openSession
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.invoice.engineAnswer
import com.dornebex.albusair.scenes.invoice.engineShowsUi
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import res.R

/** The engine asks which of the patient's work accidents the prescription covers: the one tapped goes back by its place in the list. */
@RunWith(RobolectricTestRunner::class)
class BridgePrescriptionSelectAtInfoTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun theWorkAccidentTappedIsSentToTheEngine() {
        openSession()
        GlobalContext.get().get<BridgeSession>().patientId = CabinetObjIdentifier("patient-1", "cabinet-1")
        val intent = engineShowsUi("PW_PEC_SelectAtInfo", JsonParser.parseString("""{"isAdr":false,"items":[
            {"title":"AT du 10/01/2026","uiInfos":[{"title":"Numéro","content":"AT-1"}]},
            {"title":"AT du 15/02/2026","uiInfos":[{"title":"Numéro","content":"AT-2"}]}]}"""))
        val screen = Robolectric.buildActivity(BridgePrescriptionSelectAtInfoActivity::class.java, intent).setup().get()
        assertNoBlankButtons(screen)
        assertInReach(screen)
        // R here is res.R, so the list and row ids come from that resource class.
        val list = screen.findViewById<RecyclerView>(R.id.select_list_recycler_view)
        // row only looks at the children currently attached to the RecyclerView, so a row that is
        // not laid out yet gives null, hence the wait below.
        fun row(title: String) = (0 until list.childCount).map { list.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.item_title)?.text?.toString() == title }

        idleUntil { row("AT du 15/02/2026") != null }
        row("AT du 15/02/2026")!!.performClick()

        val reply = JsonParser.parseString(engineAnswer()).asJsonObject
        assertEquals("Validate", reply["action"].asString)
        // Indexes are zero-based, so the second listed accident goes back as 1.
        assertEquals(1, reply["data"].asJsonObject["index"].asInt)
    }
}
