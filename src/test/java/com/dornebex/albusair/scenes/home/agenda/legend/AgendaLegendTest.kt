/*
 * Opens the agenda legend, switches its pager to the second page, and waits until the legend lists
 * show both the first and the last entry strings. Each pager child's list is measured and laid out
 * before its texts are read, because a RecyclerView only adds row views on layout. setUp opens a
 * session before each test and tearDown stops Koin.
 */
package com.dornebex.albusair.scenes.home.agenda.legend

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.ids.ResourceIds
import app.ids.ViewIds
import com.dornebex.albusair.idleUntil
import com.dornebex.albusair.openSession
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AgendaLegendTest {

    @Before
    fun setUp() {
        openSession()
    }

    @After
    fun tearDown() = stopKoin()

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theLegendExplainsTheAgendasStateIcons() {
        val activity = Robolectric.buildActivity(AgendaLegendActivity::class.java, AgendaLegendActivity.createIntent()).setup().get()
        // Index 1 is the second page. ViewPager also keeps neighbouring pages as children, so
        // texts are gathered from every child, not only from the current page.
        activity.findViewById<ViewPager>(ViewIds.agendaLegendPager).currentItem = 1
        val first = activity.getString(ResourceIds.legend_entry_first)
        val last = activity.getString(ResourceIds.legend_entry_last)
        fun shown() = activity.findViewById<ViewPager>(ViewIds.agendaLegendPager).let { pager ->
            (0 until pager.childCount).flatMap { pager.getChildAt(it).findViewById<RecyclerView>(ViewIds.agenda_legend_list).run { measure(0, 0); layout(0, 0, 1000, 4000); texts(this) } }
        }
        // Both the first and the last entry are required, so the wait ends only once the list has
        // been bound from top to bottom.
        idleUntil { shown().containsAll(listOf(first, last)) }

        // shown() is read again, both as the failure message and for the check.
        assertTrue(shown().toString(), shown().containsAll(listOf(first, last)))
    }
}
