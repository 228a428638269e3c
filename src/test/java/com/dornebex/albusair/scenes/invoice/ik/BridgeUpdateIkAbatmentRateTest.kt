/*
 * Checks that the mileage abatement screen sends its chosen rate back to the engine. The request
 * presets a rate of 20 among the offered values 0, 20, 50 and 100. The test validates without
 * changing it.
 */
package com.dornebex.albusair.scenes.invoice.ik

import android.widget.Button
import com.dornebex.albusair.R
import com.dornebex.albusair.assertInReach
import com.dornebex.albusair.assertNoBlankButtons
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
class BridgeUpdateIkAbatmentRateTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun theEngineGetsTheChosenMileageAbatement() {
        val intent = engineShowsUi(
            "Invoice_UpdateCareIKAbatmentRate",
            JsonParser.parseString("""{"abatmentRate":20,"rdvDate":"2026-03-02T09:30:00","pourcentageDefaultValues":[0,20,50,100],"totalIkAmount":50.0}"""),
        )
        val screen = Robolectric.buildActivity(BridgeUpdateIkAbatmentRateActivity::class.java, intent).setup().get()
        assertNoBlankButtons(screen)
        assertInReach(screen)

        screen.findViewById<Button>(R.id.ik_abatment_validate_button).performClick()

        // The untouched preset, 20, comes back as data.abatmentRate.
        assertEquals(20, JsonParser.parseString(engineAnswer()).asJsonObject.getAsJsonObject("data").get("abatmentRate").asInt)
    }
}
