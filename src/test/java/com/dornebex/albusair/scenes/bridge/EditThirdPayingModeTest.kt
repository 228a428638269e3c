/*
 * Checks that the third-paying-mode editor answers the callback registered under its callback id
 * when a row is clicked. The editor is opened with a JSON payload of 1, and the callback receives
 * the mode of the clicked row.
 */
package com.dornebex.albusair.scenes.bridge

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.CallbackRegistry
import com.dornebex.albusair.R
import com.dornebex.albusair.utils.putCallbackId
import com.dornebex.albusair.utils.putJsonData
import com.google.gson.JsonElement
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class EditThirdPayingModeTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun theChosenThirdPayingModeGoesToTheWaitingCallback() {
        var answer: JsonElement? = null
        // The callback only stores what it receives, so the assertion can read the editor's answer
        // afterwards.
        GlobalContext.get().get<CallbackRegistry>().register("engine-1") { answer = it }
        val intent = Intent(RuntimeEnvironment.getApplication(), EditThirdPayingModeActivity::class.java).putCallbackId("engine-1").apply { putJsonData(1) }
        val screen = Robolectric.buildActivity(EditThirdPayingModeActivity::class.java, intent).setup().visible().get()

        val list = screen.findViewById<RecyclerView>(R.id.edit_third_paying_mode_list)
        // A RecyclerView creates view holders only after measure and layout. The forced 1000×2000
        // layout makes position 2 available.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()

        // Clicking adapter position 2 must answer thirdPayingMode 3, which pins the mapping
        // between row position and mode.
        assertEquals(3, answer!!.asJsonObject.get("thirdPayingMode").asInt)
    }
}
