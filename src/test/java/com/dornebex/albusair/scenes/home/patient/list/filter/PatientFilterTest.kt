/*
 * Checks that choosing the deceased situation in SelectPatientFilterActivity and confirming stores
 * it in FilterPreferences. The situations are read before the screen opens and again after, so
 * whatever set the session starts with is kept. Only DEAD is expected to be added to that set.
 */
package com.dornebex.albusair.scenes.home.patient.list.filter

import android.app.Activity
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dornebex.albusair.R
import com.dornebex.albusair.idleUntil
import com.dornebex.albusair.models.enums.Situation
import com.dornebex.albusair.openSession
import com.dornebex.albusair.repositories.system.model.FilterPreferences
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PatientFilterTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun theDeceasedSituationChosenInTheFilterIsKeptForThePatientList() {
        openSession()
        // Read before the screen opens, because this test does not fix the starting set of
        // situations.
        val before = GlobalContext.get().get<FilterPreferences>().getSituations()
        val activity = Robolectric.buildActivity(SelectPatientFilterActivity::class.java, SelectPatientFilterActivity.createIntent()).setup().get()
        val rows = activity.findViewById<RecyclerView>(R.id.filterRecyclerView)
        val label = activity.getString(Situation.DEAD.labelResId)
        // Finds the row whose title equals DEAD's label string, or null while no such row is
        // bound.
        fun deadRow() = (0 until rows.childCount).map(rows::getChildAt)
            .firstOrNull { row -> row.findViewById<TextView?>(R.id.filter_row_title)?.text?.toString() == label }
        // Each round lays the list out again, so rows bound after loading become children that can
        // be searched.
        idleUntil { rows.measure(0, 0); rows.layout(0, 0, 1000, 5000); deadRow() != null }

        deadRow()!!.performClick()
        shadowOf(activity).clickMenuItem(R.id.confirmTextView)
        idleUntil { activity.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The stored situations must equal the earlier set with DEAD added.
        assertEquals(before + Situation.DEAD, GlobalContext.get().get<FilterPreferences>().getSituations())
    }
}
