/*
 * Opens the amount picker with the same string as its title and label and no initial amount,
 * checks its layout with the shared assertion helpers, types an amount and saves. The test asserts
 * that an amount typed with a comma as the decimal separator comes back as a float in the result
 * intent.
 */
package com.dornebex.albusair.scenes.common.select.prescription

import android.app.Activity
import android.view.View
import android.widget.EditText
import com.dornebex.albusair.R
import com.dornebex.albusair.assertInReach
import com.dornebex.albusair.assertNoBlankButtons
import com.dornebex.albusair.utils.getAmount
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The amount picker a treatment care opens for its excess amount. */
@RunWith(RobolectricTestRunner::class)
class SelectAmountTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun anAmountTypedWithADecimalCommaIsReturned() {
        val activity = Robolectric.buildActivity(
            SelectAmountActivity::class.java,
            SelectAmountActivity.newIntent(R.string.treatment_care_excess, R.string.treatment_care_excess, null)
        ).setup().get()
        assertNoBlankButtons(activity)
        assertInReach(activity)

        // The amount EditText is looked up inside the amount_info container. The text "12,50" must
        // be read as twelve and a half, with the part after the comma kept.
        activity.findViewById<View>(R.id.amount_info).findViewById<EditText>(R.id.amount).setText("12,50")
        shadowOf(activity).clickMenuItem(R.id.save)

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // 12.5 is exact in binary floating point, so this comparison needs no delta.
        assertEquals(12.5f, shadowOf(activity).resultIntent.getAmount())
    }
}
