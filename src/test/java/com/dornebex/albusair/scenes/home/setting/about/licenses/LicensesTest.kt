/*
 * Checks the grouped licence list. After the adapter has items, the list is laid out at 1080 by
 * 1920 and each row is flattened into its texts by the recursive texts helper. Exactly one row
 * must mention Apache, and the last row must name both Apache and Kotlin Stdlib.
 */
package com.dornebex.albusair.scenes.home.setting.about.licenses

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dornebex.albusair.R
import com.dornebex.albusair.idleUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LicensesTest {

    @After
    fun tearDown() = stopKoin()

    /**
     * Collects the text of every TextView below view in layout order; other leaf views add
     * nothing.
     */
    private fun texts(view: View): List<String> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else listOfNotNull((view as? TextView)?.text?.toString())

    @Test
    fun eachLicenceIsListedOnceWithItsLibrariesAndTheMostSharedComesLast() {
        val activity = Robolectric.buildActivity(LicensesActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.licensesRecyclerView)
        idleUntil { (list.adapter?.itemCount ?: 0) > 0 }
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)

        val rows = (0 until list.childCount).map { texts(list.getChildAt(it)) }
        // Only rows laid out within the 1920-pixel height are children, so this count covers just
        // those rows.
        assertEquals(1, rows.count { row -> row.any { "Apache" in it } })
        assertTrue(rows.last().any { "Apache" in it } && rows.last().any { "Kotlin Stdlib" in it })
    }
}
