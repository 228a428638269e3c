/*
 * Stores one NGAP act and one rule for it through RealmExecutor, then opens the NGAP list for
 * cabinet-1. The rule's designation must be among the texts the list shows.
 */
package com.dornebex.albusair.scenes.home.setting.ngap

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ids.ViewIds
import app.realm.migration.RealmExecutor
import com.dornebex.albusair.idleUntil
import com.dornebex.albusair.models.enums.prescriptions.SpecialityCode
import com.dornebex.albusair.models.prescriptions.Ngap
import com.dornebex.albusair.models.prescriptions.NgapRule
import com.dornebex.albusair.openSession
import java.util.Date
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The NGAP reference list the settings open for the practice. */
@RunWith(RobolectricTestRunner::class)
class NgapListTest {

    @After
    fun tearDown() = stopKoin()

    /**
     * Collects the text of every TextView under view, depth first; other leaf views add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theActsInForceAreListed() {
        openSession()
        // Both objects are written in one transaction on the Realm that RealmExecutor hands to the
        // block; the rule points at the act through ngapId.
        GlobalContext.get().get<RealmExecutor>().execute { realm ->
            realm.executeTransaction {
                realm.copyToRealmOrUpdate(Ngap().apply { cabinetId = "cabinet-1"; id = "ngap-1"; ngapName = "AMI"; specialityCode = SpecialityCode.INFIRMIER.rawValue })
                realm.copyToRealmOrUpdate(NgapRule().apply {
                    cabinetId = "cabinet-1"; id = "rule-1"; ngapId = "ngap-1"; designation = "Injection intramusculaire"
                    // The start date is one day before now (86,400,000 ms = 24 × 60 × 60 × 1000),
                    // so the rule has already begun when the list is built.
                    startApplicationDate = Date(System.currentTimeMillis() - 86_400_000L)
                })
            }
        }
        val activity = Robolectric.buildActivity(NgapListActivity::class.java, NgapListActivity.createIntent("cabinet-1")).setup().get()
        val list = activity.findViewById<RecyclerView>(ViewIds.ngap_list_recycler_view)

        // The wait is on the adapter's item count, not on child views, because the children are
        // only checked after the manual layout below.
        idleUntil { (list.adapter?.itemCount ?: 0) > 0 }
        // The list is measured and laid out by hand at exactly 1000×4000 pixels so the
        // RecyclerView creates views for its items. texts() only sees children that exist.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 4000)

        // The collected texts double as the failure message, so a miss shows what the list did
        // contain.
        assertTrue(texts(list).toString(), "Injection intramusculaire" in texts(list))
    }
}
