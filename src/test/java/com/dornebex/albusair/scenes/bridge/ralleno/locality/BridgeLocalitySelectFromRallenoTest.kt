/*
 * engineShowsUi builds the intent the engine would send for "LocalitySelectFromRalleno", here with
 * two localities that share zip code 69001. The screen titles itself with the zip-code-choice
 * string and lists both. Clicking the second one sends success and that locality to the engine,
 * which engineAnswer reads back.
 */
package com.dornebex.albusair.scenes.bridge.ralleno.locality

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dornebex.albusair.R
import com.dornebex.albusair.idleUntil
import com.dornebex.albusair.scenes.invoice.engineAnswer
import com.dornebex.albusair.scenes.invoice.engineShowsUi
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BridgeLocalitySelectFromRallenoTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun theLocalityPickedAmongThoseOfTheCardsZipCodeGoesToTheEngine() {
        val intent = engineShowsUi("LocalitySelectFromRalleno", JsonParser.parseString(
            """{"localities":[{"Id":"loc-1","Name":"Lyon 1er","ZipCode":"69001"},{"Id":"loc-2","Name":"Lyon 2e","ZipCode":"69001"}]}"""))
        val screen = Robolectric.buildActivity(BridgeLocalitySelectFromRallenoActivity::class.java, intent).setup().get()
        // The title check runs before any click, on the screen as set up from the engine's intent.
        assertEquals(screen.getString(R.string.zip_code_choice), screen.findViewById<TextView>(R.id.tv_locality_select_ralleno_title).text.toString())
        val list = screen.findViewById<RecyclerView>(R.id.rv_locality_options)
        // Row 1 may not be bound right after setup, so idleUntil runs pending work until it has a
        // view holder.
        idleUntil { list.findViewHolderForAdapterPosition(1) != null }

        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()

        // engineAnswer returns the reply sent to the engine as a JSON string.
        val answer = JsonParser.parseString(engineAnswer()).asJsonObject
        assertEquals(true, answer.get("success").asBoolean)
        // The whole locality object is returned. Its Id shows which one was picked, here loc-2 for
        // the second row.
        assertEquals("loc-2", answer.getAsJsonObject("locality").get("Id").asString)
    }
}
