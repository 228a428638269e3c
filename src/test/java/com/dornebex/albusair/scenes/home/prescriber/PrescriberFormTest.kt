/*
 * Robolectric tests of AddPrescriberActivity's draft-backed form. Each entry is typed or clicked
 * through enter, which repeats it until the draft read from CabinetRepository holds the value. The
 * form is then saved and checked through CabinetModelRepository, or the draft is inspected after
 * the speciality picker is cancelled.
 */
package com.dornebex.albusair.scenes.home.prescriber

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import app.data.repository.CabinetRepository
import app.data2.CabinetModelRepository
import com.dornebex.albusair.R
import com.dornebex.albusair.models.core.Prescriber
import com.dornebex.albusair.models.enums.PracticeMode
import com.dornebex.albusair.models.enums.prescriptions.SpecialityCode
import com.dornebex.albusair.idleUntil
import com.dornebex.albusair.idleUntilSettled
import com.dornebex.albusair.openSession
import com.dornebex.albusair.scenes.home.prescriber.add.AddPrescriberActivity
import com.dornebex.albusair.utils.getDraftId
import com.dornebex.albusair.utils.getPrescriberIdentifier
import com.dornebex.albusair.utils.putSelectionIdentifier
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
class PrescriberFormTest {

    @After
    fun tearDown() = stopKoin()

    // The form's listeners are bound once its draft is read, and each change is written to the draft in the background (reading it
    // back first): an entry not held a second later is repeated, and the user's next entry comes after.
    private fun Activity.enter(held: (Prescriber) -> Boolean, action: () -> Unit) {
        // again starts at 0, so the first pass acts at once, and later passes repeat the action
        // only once a second has gone by.
        var again = 0L
        idleUntil {
            if (System.currentTimeMillis() >= again) { action(); again = System.currentTimeMillis() + 1_000 }
            // Each pass reloads the draft by the draft id in the activity's intent and asks
            // whether the entry is held.
            held(GlobalContext.get().get<CabinetRepository>().loadPrescriber(intent.getDraftId()!!))
        }
    }

    /**
     * Each form field is a compound view whose text input has the id field_input.
     */
    private fun Activity.field(id: Int) = findViewById<View>(id).findViewById<EditText>(R.id.field_input)

    @Test
    fun aNewLiberalPrescriberIsStoredAndHandedBackToTheCaller() {
        openSession()
        val activity = Robolectric.buildActivity(AddPrescriberActivity::class.java, AddPrescriberActivity.createIntent("cabinet-1", hadSsiadOnly = false)).setup().get()
        activity.enter({ it.lastName == "Lefebvre" }) { activity.field(R.id.last_name_field).setText("Lefebvre") }
        activity.enter({ it.firstName == "Paul" }) { activity.field(R.id.first_name_field).setText("Paul") }
        activity.enter({ it.practiceMode == PracticeMode.LIBERAL.rawValue }) { activity.findViewById<View>(R.id.practice_liberal).performClick() }
        activity.enter({ it.invoicingNumber == "751234567" }) { activity.field(R.id.invoicing_number_field).setText("751234567") }
        // Saving comes only after all four entries are held in the draft.
        shadowOf(activity).clickMenuItem(R.id.save)
        idleUntil { activity.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val id = shadowOf(activity).resultIntent.getPrescriberIdentifier()
        // The !! fails the test if the handed-back identifier names no stored prescriber.
        val prescriber = GlobalContext.get().get<CabinetModelRepository>().findPrescriber(id.objectId, id.cabinetId)!!
        assertEquals(listOf("Lefebvre", "Paul", "751234567", PracticeMode.LIBERAL.rawValue),
            listOf(prescriber.lastName, prescriber.firstName, prescriber.invoicingNumber, prescriber.practiceMode))
    }

    @Test
    fun backingOutOfTheSpecialityPickerKeepsTheChosenSpeciality() {
        openSession()
        val activity = Robolectric.buildActivity(AddPrescriberActivity::class.java, AddPrescriberActivity.createIntent("cabinet-1", hadSsiadOnly = false)).setup().get()
        // Opens the speciality picker, waits for its start, and answers it with the given result
        // code and data.
        fun pickSpeciality(resultCode: Int, data: Intent?) {
            activity.findViewById<View>(R.id.speciality_field).performClick()
            idleUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
            shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, resultCode, data)
        }
        activity.enter({ it.specialityCode == SpecialityCode.INFIRMIER.rawValue }) {
            // The picker answers with the enum name, and the draft stores the matching rawValue.
            pickSpeciality(Activity.RESULT_OK, Intent().putSelectionIdentifier(SpecialityCode.INFIRMIER.name))
        }

        // The picker is opened again and left with Back.
        pickSpeciality(Activity.RESULT_CANCELED, null)
        // Lets pending background work finish, so a cancel that cleared the speciality would show
        // up in the draft read below.
        idleUntilSettled()

        assertEquals(SpecialityCode.INFIRMIER.rawValue,
            GlobalContext.get().get<CabinetRepository>().loadPrescriber(activity.intent.getDraftId()!!).specialityCode)
    }
}
