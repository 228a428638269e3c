/*
 * Opens the BSI picker with no prior value, taps the 45 quick pick and saves through the menu. The
 * value 45 is expected back in the result intent.
 */
package com.dornebex.albusair.scenes.prescription.edit.treatment.care.bsi

import android.app.Activity
import android.view.View
import com.dornebex.albusair.R
import com.dornebex.albusair.utils.getBsi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The BSI (care time split) picker a treatment care opens. */
@RunWith(RobolectricTestRunner::class)
class SelectBsiTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun aQuickPickIsReturnedOnSave() {
        // createIntent(null) starts the picker with nothing selected, so the value returned comes
        // from the tap below.
        val activity = Robolectric.buildActivity(SelectBsiActivity::class.java, SelectBsiActivity.createIntent(null)).setup().get()

        activity.findViewById<View>(R.id.bsi_45).performClick()
        shadowOf(activity).clickMenuItem(R.id.action_save)

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(45, shadowOf(activity).resultIntent.getBsi())
    }
}
