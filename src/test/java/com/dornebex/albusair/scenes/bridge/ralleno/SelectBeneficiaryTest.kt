/*
 * Feeds the beneficiary picker a card's list of beneficiaries, serialized with the syncable Gson,
 * together with a callback id. The screen shows the choices in a DialogFragment. Clicking a row
 * answers the registered callback with success and that row's index, not the beneficiary itself.
 * The second test recreates the activity before picking. It checks that the picker still works and
 * that the callback gets exactly one answer.
 */
package com.dornebex.albusair.scenes.bridge.ralleno

import android.content.Intent
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.CallbackRegistry
import app.di.GsonFactory
import com.dornebex.albusair.R
import com.dornebex.albusair.assertInReach
import com.dornebex.albusair.assertNoBlankButtons
import com.dornebex.albusair.models.ralleno.RallenoBeneficiary
import com.dornebex.albusair.utils.putCallbackId
import com.dornebex.albusair.utils.putJsonData
import com.google.gson.JsonElement
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SelectBeneficiaryTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun thePickedBeneficiaryOfTheCardGoesToTheWaitingCallback() {
        var answer: JsonElement? = null
        GlobalContext.get().get<CallbackRegistry>().register("engine-1") { answer = it }
        val card = listOf(
            RallenoBeneficiary().apply { firstName = "JEAN"; usualLastName = "DURAND"; birthday = "1950-04-02" },
            RallenoBeneficiary().apply { firstName = "LEA"; usualLastName = "DURAND"; birthday = "2012-09-30" },
        )
        val intent = Intent(RuntimeEnvironment.getApplication(), SelectBeneficiaryActivity::class.java)
            .putCallbackId("engine-1").apply { putJsonData(card, GsonFactory.createSyncableGson()) }
        val screen = Robolectric.buildActivity(SelectBeneficiaryActivity::class.java, intent).setup().get()
        // These shared checks run on the screen before the picker dialog is looked up.
        assertNoBlankButtons(screen)
        assertInReach(screen)
        // Idling the main looper runs pending work, including showing the picker, so the fragment
        // lookup below finds it.
        ShadowLooper.idleMainLooper()

        // single() fails if the picker is shown zero times or more than once.
        val picker = screen.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        val list = picker.requireView().findViewById<RecyclerView>(R.id.beneficiary_list)
        // Forcing measure and layout creates the view holders that
        // findViewHolderForAdapterPosition reads.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()

        // Position 1 is LEA in the card list, so the answer must carry index 1.
        assertEquals("""{"success":true,"index":1}""", answer.toString())
    }

    @Test
    fun theBeneficiaryIsStillPickedAfterTheScreenTurns() {
        val answers = mutableListOf<String>()
        // Every answer is appended, so a second answer sent after recreation would show up as an
        // extra entry.
        GlobalContext.get().get<CallbackRegistry>().register("engine-2") { answers += it.toString() }
        val card = listOf(RallenoBeneficiary().apply { firstName = "JEAN"; usualLastName = "DURAND"; birthday = "1950-04-02" })
        val intent = Intent(RuntimeEnvironment.getApplication(), SelectBeneficiaryActivity::class.java)
            .putCallbackId("engine-2").apply { putJsonData(card, GsonFactory.createSyncableGson()) }
        val controller = Robolectric.buildActivity(SelectBeneficiaryActivity::class.java, intent).setup()
        ShadowLooper.idleMainLooper()

        // recreate destroys and rebuilds the activity as on a configuration change. The looper is
        // idled again so the rebuilt screen's fragments settle.
        controller.recreate()
        ShadowLooper.idleMainLooper()
        // last() is used rather than single() because the fragment manager may hold more than one
        // picker after recreation, and the newest is the one used.
        val picker = controller.get().supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last()
        val list = picker.requireView().findViewById<RecyclerView>(R.id.beneficiary_list)
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        // Exactly one answer must arrive, with index 0 for the only beneficiary.
        assertEquals(listOf("""{"success":true,"index":0}"""), answers)
    }
}
