/*
 * Checks that SelectExistingLocalityActivity lists only the localities whose identifiers it is
 * given and returns the one tapped. Three localities are stored and two ids are passed. The result
 * intent must carry the tapped id along with RESULT_OK.
 */
package com.dornebex.albusair.scenes.home.patient.form.locality

import android.app.Activity
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.realm.migration.RealmExecutor
import com.dornebex.albusair.R
import com.dornebex.albusair.idleUntil
import com.dornebex.albusair.models.core.Locality
import com.dornebex.albusair.openSession
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.utils.getLocalityIdentifier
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
class SelectExistingLocalityTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun theLocalityPickedAmongThoseOfTheCityIsHandedBack() {
        openSession()
        // The patient form offers the practice's localities that match the city of the chosen position.
        GlobalContext.get().get<RealmExecutor>().execute { realm ->
            realm.executeTransaction { r ->
                listOf("loc-pick-centre" to "Lyon Centre", "loc-pick-nord" to "Lyon Nord", "loc-pick-other" to "Bron").forEach { (id, name) ->
                    r.copyToRealmOrUpdate(Locality().apply { cabinetId = "cabinet-1"; this.id = id; this.name = name; zipCode = "69000" })
                }
            }
        }
        val ids = listOf("loc-pick-centre", "loc-pick-nord").map { CabinetObjIdentifier(it, "cabinet-1") }
        val activity = Robolectric.buildActivity(SelectExistingLocalityActivity::class.java,
            SelectExistingLocalityActivity.createIntent(ids, "cabinet-1")).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.localitiesRecyclerView)
        // Rows load asynchronously. A count of exactly 2 also confirms the third locality is left
        // out.
        idleUntil { list.adapter?.itemCount == 2 }
        // The list is measured and laid out by hand so its row children exist before they are
        // searched.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)

        (0 until list.childCount).map(list::getChildAt)
            .first { it.findViewById<TextView>(R.id.labelTextView).text.contains("Nord") }.performClick()

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // ids[1] is the "loc-pick-nord" identifier, matching the tapped "Lyon Nord" row.
        // getLocalityIdentifier reads it back from the result intent.
        assertEquals(ids[1], shadowOf(activity).resultIntent.getLocalityIdentifier())
    }
}
