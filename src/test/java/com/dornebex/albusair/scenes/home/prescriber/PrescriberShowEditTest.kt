/*
 * Takes a prescriber from its detail screen to the edit form and into storage. The test seeds one
 * prescriber, opens ShowPrescriberActivity and clicks its menu action. It then builds
 * EditPrescriberActivity from the intent the detail screen started, changes the last name and
 * saves. The enter helper checks the prescriber loaded from CabinetRepository under the form's
 * draft id. The final assertion reads the stored prescriber from CabinetModelRepository under the
 * original identifier. Together they cover both the draft write and the save.
 */
package com.dornebex.albusair.scenes.home.prescriber

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import app.data.repository.CabinetRepository
import app.data2.CabinetModelRepository
import app.realm.migration.RealmExecutor
import com.dornebex.albusair.R
import com.dornebex.albusair.assertInReach
import com.dornebex.albusair.assertNoBlankButtons
import com.dornebex.albusair.idleUntil
import com.dornebex.albusair.models.core.Prescriber
import com.dornebex.albusair.models.enums.PracticeMode
import com.dornebex.albusair.openSession
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.home.prescriber.edit.EditPrescriberActivity
import com.dornebex.albusair.scenes.home.prescriber.show.ShowPrescriberActivity
import com.dornebex.albusair.utils.getDraftId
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
class PrescriberShowEditTest {

    @After
    fun tearDown() = stopKoin()

    // The form's listeners are bound once its draft is read, and each change is written to the draft in the background: an entry
    // not held a second later is repeated.
    private fun Activity.enter(held: (Prescriber) -> Boolean, action: () -> Unit) {
        var again = 0L
        idleUntil {
            if (System.currentTimeMillis() >= again) { action(); again = System.currentTimeMillis() + 1_000 }
            held(GlobalContext.get().get<CabinetRepository>().loadPrescriber(intent.getDraftId()!!))
        }
    }

    @Test
    fun theShownPrescriberIsEditedFromItsMenuAndStored() {
        openSession()
        val id = CabinetObjIdentifier("prescriber-edited", "cabinet-1")
        GlobalContext.get().get<RealmExecutor>().execute { realm ->
            realm.executeTransaction {
                it.copyToRealmOrUpdate(Prescriber().apply {
                    cabinetId = id.cabinetId; this.id = id.objectId; lastName = "Lefebvre"; firstName = "Paul"; practiceMode = PracticeMode.LIBERAL.rawValue; invoicingNumber = "751234567"
                })
            }
        }
        val show = Robolectric.buildActivity(ShowPrescriberActivity::class.java, ShowPrescriberActivity.createIntent(id)).setup().get()
        // The menu is clicked only after the title is non-empty, which marks the prescriber as
        // shown.
        idleUntil { show.title.isNotEmpty() }
        shadowOf(show).clickMenuItem(R.id.prescriber_menu_action)
        var editIntent: Intent? = null
        idleUntil {
            // generateSequence keeps taking started intents until one targets the edit screen,
            // skipping any others. It ends on null when the queue is empty, so the outer wait
            // checks again.
            editIntent = generateSequence { shadowOf(show).nextStartedActivity }.firstOrNull { it.component?.className == EditPrescriberActivity::class.java.name }
            editIntent != null
        }

        val edit = Robolectric.buildActivity(EditPrescriberActivity::class.java, editIntent).setup().get()
        assertNoBlankButtons(edit)
        assertInReach(edit)
        // The text goes into the inner field_input of last_name_field. The draft check waits for
        // the accented spelling, which differs from the seeded Lefebvre.
        edit.enter({ it.lastName == "Lefèvre" }) { edit.findViewById<View>(R.id.last_name_field).findViewById<EditText>(R.id.field_input).setText("Lefèvre") }
        shadowOf(edit).clickMenuItem(R.id.action_save)
        // The result code is read only after the screen reports it is finishing.
        idleUntil { edit.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(edit).resultCode)
        assertEquals("Lefèvre", GlobalContext.get().get<CabinetModelRepository>().findPrescriber(id.objectId, id.cabinetId)!!.lastName)
    }
}
