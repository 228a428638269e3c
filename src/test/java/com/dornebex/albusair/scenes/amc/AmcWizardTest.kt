package com.dornebex.albusair.scenes.amc

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.dornebex.albusair.R
import com.dornebex.albusair.models.enums.am.AmcSupportContentType
import com.dornebex.albusair.models.enums.am.RightsSupportType
import com.dornebex.albusair.scenes.common.models.Period
import com.dornebex.albusair.scenes.common.select.period.SelectPeriodActivity
import com.dornebex.albusair.startManifestProviders
import com.dornebex.albusair.utils.getAmcData
import com.dornebex.albusair.utils.putAmcData
import com.dornebex.albusair.utils.putPeriod
import com.dornebex.albusair.views.form.AlbusSwitch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AmcWizardTest {

    @After
    fun tearDown() = stopKoin()

    // The patient form's AMC tab opens the wizard this way; the third choice goes straight to the final step.
    private fun openFinalStep(): AmcActivity {
        startManifestProviders()
        val activity = Robolectric.buildActivity(
            AmcActivity::class.java,
            AmcActivity.createIntent("cabinet-1", RightsSupportType.PATIENT_FILE, isScanAllowed = true)
        ).setup().get()
        val types = activity.findViewById<RecyclerView>(R.id.recycler_view).apply { measure(0, 0); layout(0, 0, 1000, 2000) }
        types.getChildAt(2).performClick()
        ShadowLooper.idleMainLooper()
        return activity
    }

    @Test
    fun openedRightsWithAPeriodAreReturnedToTheForm() {
        val activity = openFinalStep()
        activity.findViewById<AlbusSwitch>(R.id.fragmentAmcForm_areRightsOpenedSwitch).isChecked = true
        activity.findViewById<android.view.View>(R.id.fragmentAmcForm_rightsOpenedPeriod).performClick()
        val periodPicker = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(SelectPeriodActivity::class.java.name, periodPicker.component?.className)
        shadowOf(activity).receiveResult(periodPicker, Activity.RESULT_OK, Intent().putPeriod(Period(unlimited = true)))
        ShadowLooper.idleMainLooper()

        shadowOf(activity).clickMenuItem(R.id.W0)

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val amc = shadowOf(activity).resultIntent.getAmcData()!!
        assertEquals(AmcSupportContentType.AME_B, amc.descriptor.contentType)
        assertTrue(amc.rightPeriod!!.unlimited)
    }

    @Test
    fun rightsWithoutAPeriodKeepTheWizardOpen() {
        val activity = openFinalStep()

        shadowOf(activity).clickMenuItem(R.id.W0)

        assertFalse(activity.isFinishing)
    }

    @Test
    fun aFlashedCardEndsTheWizardWithTheCardData() {
        val activity = openFinalStep()
        activity.findViewById<android.view.View>(R.id.scanButton).performClick()

        // The card is read by the camera screen, which answers with the AMC data it decoded.
        val flash = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(com.dornebex.albusair.scenes.amc.flash.IxveRenActivity::class.java.name, flash.component?.className)
        val card = com.dornebex.albusair.scenes.common.amc.models.AmcData(amcCode = "12345678", rightPeriod = Period(unlimited = true))
        shadowOf(activity).receiveResult(flash, Activity.RESULT_OK, Intent().putAmcData(card))

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("12345678", shadowOf(activity).resultIntent.getAmcData()!!.amcCode)
    }
}
