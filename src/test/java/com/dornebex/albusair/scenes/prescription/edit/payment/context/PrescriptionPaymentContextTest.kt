package com.dornebex.albusair.scenes.prescription.edit.payment.context

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dornebex.albusair.R
import com.dornebex.albusair.idleUntil
import com.dornebex.albusair.openSession
import com.dornebex.albusair.scenes.invoice.engineAnswer
import com.dornebex.albusair.scenes.invoice.engineShowsUi
import com.dornebex.albusair.startManifestProviders
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The care context of a prescription (ALD, AT, maternity, SMG), asked by the billing engine (bridge view "PW_PEC_EditSupportedCareType"). */
@RunWith(RobolectricTestRunner::class)
class PrescriptionPaymentContextTest {

    @Before
    fun setUp() {
        startManifestProviders()
        openSession()
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun theChosenRiskTypeGoesBackToTheEngine() {
        val careType = """{"riskType":0,"diseaseSpecificity":0,"smgAmount":0.0,"diseaseSpecificities":[],
            "riskTypes":[{"key":0,"label":"Aucun"},{"key":1,"label":"Maladie"},{"key":4,"label":"Maternité"}]}"""
        val intent = engineShowsUi("PW_PEC_EditSupportedCareType", JsonParser.parseString(careType))
        val screen = Robolectric.buildActivity(PrescriptionPaymentContextSummaryActivity::class.java, intent).setup().get()

        screen.findViewById<View>(R.id.risk_type).performClick()
        idleUntil { screen.findViewById<RecyclerView>(R.id.risktypeedit_recyclerview)?.childCount == 3 }
        val types = screen.findViewById<RecyclerView>(R.id.risktypeedit_recyclerview)
        (0 until types.childCount).map { types.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.cell_risktype_title).text == "Maladie" }.performClick()
        idleUntil { screen.findViewById<View>(R.id.risk_type) != null }
        shadowOf(screen).clickMenuItem(R.id.action_save)

        val answer = JsonParser.parseString(engineAnswer()) as JsonObject
        assertEquals(1, (answer.getAsJsonObject("data") ?: answer).get("riskType").asInt)
    }
}
