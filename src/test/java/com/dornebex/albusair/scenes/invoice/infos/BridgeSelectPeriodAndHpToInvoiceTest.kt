/*
 * Walks the two steps of the invoicing period screen: the period step first, then the choice of
 * nurses. After the second step, the screen answers the engine and closes. The engine offers and
 * preselects one nurse id, hp-1.
 */
package com.dornebex.albusair.scenes.invoice.infos

import android.view.View
import com.dornebex.albusair.R
import com.dornebex.albusair.assertInReach
import com.dornebex.albusair.assertNoBlankButtons
import com.dornebex.albusair.idleUntil
import com.dornebex.albusair.scenes.invoice.engineAnswer
import com.dornebex.albusair.scenes.invoice.engineShowsUi
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BridgeSelectPeriodAndHpToInvoiceTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun thePeriodAndTheNursesChosenGoBackToTheEngine() {
        val intent = engineShowsUi("Invoice_SelectPeriodAndModeFacturation", JsonParser.parseString("""{"invoicingMode":0,
            "availableHpExecuteIds":["hp-1"],"hpExecuteIds":["hp-1"],"careDescription":[{"key":"soins","content":"2 soins à facturer"}],"securingNotes":[]}"""))
        val screen = Robolectric.buildActivity(BridgeSelectPeriodAndHpToInvoiceActivity::class.java, intent).setup().get()
        assertNoBlankButtons(screen)
        assertInReach(screen)
        val period = screen.findViewById<View>(R.id.select_period_validate_button)
        // The period button only becomes visible after loading, so the test waits for it.
        idleUntil { period.visibility == View.VISIBLE }

        period.performClick()
        // The second step replaces the first inside the same activity, and its validate button
        // only appears then.
        idleUntil { screen.findViewById<View>(R.id.validateButton) != null }
        assertNoBlankButtons(screen)
        assertInReach(screen)
        screen.findViewById<View>(R.id.tick).performClick() // all the nurses the engine offers
        screen.findViewById<View>(R.id.validateButton).performClick()

        val answer = JsonParser.parseString(engineAnswer()).asJsonObject
        assertEquals("Validate", answer.get("action").asString)
        // The chosen ids come back as the data.hpExecuteIds array.
        assertEquals("hp-1", answer.getAsJsonObject("data").getAsJsonArray("hpExecuteIds")[0].asString)
        assertTrue(screen.isFinishing)
    }
}
