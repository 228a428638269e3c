/*
 * Seeds one practitioner and the execution record that links to it, opens the practitioner picker
 * for cabinet-1, taps that practitioner's row and checks the id returned. The row is found by its
 * displayed text. The id expected back is the HpExecute id, not the practitioner's.
 */
package com.dornebex.albusair.scenes.prescription.edit.treatment.hp

import android.app.Activity
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.realm.migration.RealmExecutor
import com.dornebex.albusair.R
import com.dornebex.albusair.assertInReach
import com.dornebex.albusair.assertNoBlankButtons
import com.dornebex.albusair.idleUntil
import com.dornebex.albusair.models.core.CabinetPractitioner
import com.dornebex.albusair.models.core.HpExecute
import com.dornebex.albusair.openSession
import com.dornebex.albusair.utils.getSelectionIdentifierSerializable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The nurse of a treatment, picked among the practice's nurses (as the treatment screen opens the picker). */
@RunWith(RobolectricTestRunner::class)
class SelectHpTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun theNursePickedIsReturned() {
        openSession()
        GlobalContext.get().get<RealmExecutor>().execute { realm ->
            realm.executeTransaction {
                it.copyToRealmOrUpdate(CabinetPractitioner().apply { id = "select-hp-1"; cabinetId = "cabinet-1"; firstName = "Lucie"; lastName = "Bernard" })
                // physicalHpId and holderHpId both point at select-hp-1, which ties this record to
                // the practitioner written just above.
                it.copyToRealmOrUpdate(HpExecute().apply { id = "select-exec-1"; cabinetId = "cabinet-1"; physicalHpId = "select-hp-1"; holderHpId = "select-hp-1" })
            }
        }
        val screen = Robolectric.buildActivity(SelectHpActivity::class.java,
            SelectHpActivity.createIntent(R.string.prescription_treatment_hp, "cabinet-1", null, null, false)).setup().get()
        assertNoBlankButtons(screen)
        assertInReach(screen)
        val list = screen.findViewById<RecyclerView>(R.id.hp_list)
        // The expected row text is the last name in capitals followed by the first name, built
        // from the two fields seeded above. A row without that view yields the string "null" and
        // never matches.
        fun row() = (0 until list.childCount).map { list.getChildAt(it) }
            .firstOrNull { "BERNARD Lucie" == it.findViewById<TextView>(R.id.Gu)?.text.toString() }

        // Rows are bound after setup, so the row is waited for before it is clicked.
        idleUntil { row() != null }
        row()!!.performClick()

        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        // select-exec-1 is the HpExecute id, so the practitioner id select-hp-1 is not what comes
        // back.
        assertEquals("select-exec-1", shadowOf(screen).resultIntent.getSelectionIdentifierSerializable())
    }
}
