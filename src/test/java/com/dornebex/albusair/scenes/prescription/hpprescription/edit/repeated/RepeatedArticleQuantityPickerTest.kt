/*
 * Drives the repeated-quantity picker activity through its two steps and checks the result it
 * sets. The pick helper idles the main looper so the navigation host shows the current step, then
 * sets that step's IntPickerView value. It lays out the step's unit list at a fixed size so row
 * view holders exist, and clicks one row. The first click moves to the second step. After the
 * second click the activity holds RESULT_OK and a Repeated value, which is read back through the
 * repeatedType intent extension.
 */
package com.dornebex.albusair.scenes.prescription.hpprescription.edit.repeated

import android.app.Activity
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.dornebex.albusair.R
import com.dornebex.albusair.scenes.prescription.hpprescription.edit.repeated.RepeatedArticleQuantityPickerActivity.Companion.repeatedType
import com.dornebex.albusair.scenes.prescription.hpprescription.models.Article.ArticleQuantityTimeUnit.MONTH
import com.dornebex.albusair.scenes.prescription.hpprescription.models.Article.ArticleQuantityTimeUnit.WEEK
import com.dornebex.albusair.scenes.prescription.hpprescription.models.Article.ArticleQuantityType.Repeated
import com.dornebex.albusair.views.picker.IntPickerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The quantity-per-period picker of an item of the nurse's prescription, opened as the article editor opens it. */
@RunWith(RobolectricTestRunner::class)
class RepeatedArticleQuantityPickerTest {

    @After
    fun tearDown() = stopKoin()

    /** Sets the shown step's picker to [value] and taps its [row]-th unit. */
    private fun pick(activity: RepeatedArticleQuantityPickerActivity, value: Int, row: Int) {
        // Idling first lets pending navigation settle, so the primary navigation fragment found
        // next is the step the previous click opened.
        ShadowLooper.idleMainLooper()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        // The primary navigation fragment is the step being shown; the !! and requireView fail the
        // test at once if no step is shown or its view is not created yet.
        val step = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        step.findViewById<IntPickerView>(R.id.picker).value = value
        val units = step.findViewById<RecyclerView>(R.id.list).apply {
            // A RecyclerView creates view holders only after measure and layout, so without this
            // findViewHolderForAdapterPosition returns null; the exact 1000 by 2000 size gives the
            // rows asked for room to be bound.
            measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1000, 2000)
        }
        units.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
    }

    @Test
    fun everyTwoWeeksForThreeMonths() {
        val activity = Robolectric.buildActivity(
            RepeatedArticleQuantityPickerActivity::class.java,
            RepeatedArticleQuantityPickerActivity.createIntent(quantity = 2)
        ).setup().get()

        // The first step takes value 2 with unit row 1, expected back as 2 to WEEK; the second
        // takes value 3 with row 2, expected back as 3 to MONTH.
        pick(activity, value = 2, row = 1)
        pick(activity, value = 3, row = 2)

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(Repeated(2 to WEEK, 3 to MONTH), shadowOf(activity).resultIntent.repeatedType)
    }
}
