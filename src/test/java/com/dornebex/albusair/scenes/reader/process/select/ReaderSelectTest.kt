/*
 * Builds each of three picker activities from its createIntent with a fixed list, clicks the
 * second row of the shared reader_select_list and reads back the result the activity set. No
 * session or Realm is opened, because the lists travel inside the intents. Each picker returns its
 * choice in its own form. The practice comes back by its cabinet id, the beneficiary by its index
 * in the list, and the known patient as the whole AlreadyExistingPatient.
 */
package com.dornebex.albusair.scenes.reader.process.select

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.core.view.allViews
import androidx.recyclerview.widget.RecyclerView
import com.dornebex.albusair.R
import com.dornebex.albusair.scenes.bridge.ralleno.models.Beneficiary
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.common.models.DisplayableItem
import com.dornebex.albusair.scenes.reader.process.models.AlreadyExistingPatient
import com.dornebex.albusair.scenes.reader.process.select.ReaderSelectExistingPatientActivity.IntentFactory.getPatient
import com.dornebex.albusair.scenes.reader.process.select.ReaderSelectBeneficiaryActivity.IntentFactory.getBeneficiaryIndex
import com.dornebex.albusair.utils.getCabinetId
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The pickers the reader process opens when a card read leaves a choice: the practice, the beneficiary of the card, the matching patient. */
@RunWith(RobolectricTestRunner::class)
class ReaderSelectTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun thePracticePickedIsReturnedToTheReaderProcess() {
        // The first value of each item is the id returned on a pick, and the second is the label
        // shown in the row.
        val practices = listOf(DisplayableItem("cabinet-1", "Cabinet Nord"), DisplayableItem("cabinet-2", "Cabinet Sud"))
        val activity = Robolectric.buildActivity(ReaderSelectCabinetActivity::class.java, ReaderSelectCabinetActivity.createIntent(practices)).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.reader_select_list)
        // The labels are taken from every TextView with the cabinet_label id, in view order. The
        // assertion therefore checks the row order as well as the texts.
        assertEquals(listOf("Cabinet Nord", "Cabinet Sud"), list.allViews.filterIsInstance<TextView>().filter { it.id == R.id.cabinet_label }.map { it.text.toString() }.toList())

        // getChildAt(1) is the second row, so the expected cabinet id is "cabinet-2".
        list.getChildAt(1).performClick()

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("cabinet-2", shadowOf(activity).resultIntent.getCabinetId())
    }

    @Test
    fun theBeneficiaryPickedIsReturnedByItsPlaceOnTheCardAndPendingInvoicesAreMarked() {
        // Only the second beneficiary has its third argument set to true, and only its invoice
        // indicator is expected to be visible.
        val beneficiaries = listOf(Beneficiary("Durand Paul", "01/02/1950", false, false), Beneficiary("Durand Jeanne", "03/04/1952", true, false))
        val activity = Robolectric.buildActivity(ReaderSelectBeneficiaryActivity::class.java, ReaderSelectBeneficiaryActivity.createIntent(beneficiaries)).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.reader_select_list)
        assertEquals(listOf(View.GONE, View.VISIBLE), (0..1).map { list.getChildAt(it).findViewById<View>(R.id.beneficiary_invoice_indicator).visibility })

        list.getChildAt(1).performClick()

        // The result carries the row's index, 1, and not the beneficiary itself.
        assertEquals(1, shadowOf(activity).resultIntent.getBeneficiaryIndex())
    }

    @Test
    fun theKnownPatientPickedIsReturnedWhole() {
        // Both matches have the same name and differ only by identifier and date. The assertion
        // can tell which one was picked only by comparing the whole object.
        val matches = listOf(
            AlreadyExistingPatient(CabinetObjIdentifier("patient-1", "cabinet-1"), "Durand Jeanne", "01/03/2026"),
            AlreadyExistingPatient(CabinetObjIdentifier("patient-2", "cabinet-1"), "Durand Jeanne", "02/03/2026"),
        )
        val activity = Robolectric.buildActivity(ReaderSelectExistingPatientActivity::class.java, ReaderSelectExistingPatientActivity.createIntent(matches)).setup().get()
        activity.findViewById<RecyclerView>(R.id.reader_select_list).getChildAt(1).performClick()

        // The object read from the result intent must equal the second match.
        assertEquals(matches[1], shadowOf(activity).resultIntent.getPatient())
    }
}
