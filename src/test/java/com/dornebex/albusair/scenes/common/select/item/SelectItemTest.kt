/*
 * Opens the generic item picker with two coverage items, "100" preselected and erasing allowed.
 * Tapping a row returns its identifier with RESULT_OK. Tapping the icon in the header row also
 * returns RESULT_OK, but with no identifier.
 */
package com.dornebex.albusair.scenes.common.select.item

import android.app.Activity
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dornebex.albusair.R
import com.dornebex.albusair.assertInReach
import com.dornebex.albusair.assertNoBlankButtons
import com.dornebex.albusair.utils.getSelectionIdentifier
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SelectItemTest {

    @After
    fun tearDown() = stopKoin()

    // The AMO form's coverage picker: erasable, with the current coverage shown in a header row.
    private fun open() = Robolectric.buildActivity(
        SelectItemActivity::class.java,
        SelectItemActivity.makeIntent(
            R.string.amo_form_coverage_select_title,
            listOf(SelectItemActivity.Item("100", "Maladie"), SelectItemActivity.Item("300", "Maternité")),
            "100",
        ) { canBeErased = true }
    ).setup().get()

    /**
     * Only children that are themselves TextViews with exactly this text match, so a header row
     * built from several views is skipped. first() throws if no row matches.
     */
    private fun RecyclerView.rowWithText(text: String) = (0 until childCount).map(::getChildAt)
        .first { (it as? TextView)?.text?.toString() == text }

    @Test
    fun pickingARowReturnsItsIdentifier() {
        val activity = open()
        // These shared checks run on the picker before any row is laid out or clicked.
        assertNoBlankButtons(activity)
        assertInReach(activity)
        // Measuring and laying out the list creates its rows as children.
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view).apply { measure(0, 0); layout(0, 0, 1000, 2000) }

        // "Maternité" is the label of item "300", so that identifier is expected back.
        list.rowWithText("Maternité").performClick()

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("300", shadowOf(activity).resultIntent.getSelectionIdentifier())
    }

    @Test
    fun theHeaderRowClearsTheSelection() {
        val activity = open()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view).apply { measure(0, 0); layout(0, 0, 1000, 2000) }

        // Child 0 is the header row, and its item_icon view is the control that clears the choice.
        list.getChildAt(0).findViewById<android.view.View>(R.id.item_icon).performClick()

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // Erasing still reports RESULT_OK, and only the identifier is null.
        assertEquals(null, shadowOf(activity).resultIntent.getSelectionIdentifier())
    }
}
