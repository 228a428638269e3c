/*
 * Runs the care-definition form under Robolectric and checks what it stores. validate builds the
 * form for cabinet "c1", types a name and initials, presses the validate menu item and waits for
 * the form to finish. definition then reads the stored definition of that cabinet. One test
 * expects RESULT_OK with both fields saved; the other expects an empty name to keep the form open
 * and store nothing.
 */
package com.dornebex.albusair.scenes.timeline.item.select

import android.app.Activity
import android.view.View
import android.widget.EditText
import com.dornebex.albusair.R
import com.dornebex.albusair.idleUntil
import com.dornebex.albusair.models.timeline.TimelineItemDefinition
import io.realm.Realm
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A new kind of care, defined from the care picker of the timeline form, is stored for the practice. */
@RunWith(RobolectricTestRunner::class)
class EvbeLorFormTest {

    /**
     * Koin is stopped after each test so the next test's setup can start it again.
     */
    @After
    fun tearDown() = stopKoin()

    private fun validate(name: String, initials: String): Activity {
        val activity = Robolectric.buildActivity(EvbeLorFormActivity::class.java, EvbeLorFormActivity.createIntent("c1")).setup().get()
        // The name and acronim fields are included layouts, so the EditText is looked up inside
        // each one by the shared edit_text id.
        activity.findViewById<View>(R.id.name).findViewById<EditText>(R.id.edit_text).setText(name)
        activity.findViewById<View>(R.id.acronim).findViewById<EditText>(R.id.edit_text).setText(initials)
        shadowOf(activity).clickMenuItem(R.id.validate)
        idleUntil { activity.isFinishing }
        return activity
    }

    /**
     * Matches on cabinetId only and takes the first hit, so this returns null when nothing is
     * stored for c1. It also returns any earlier definition of that cabinet, because the store is
     * not cleared here.
     */
    private fun definition() = Realm.getDefaultInstance().where(TimelineItemDefinition::class.java).equalTo("cabinetId", "c1").findFirst()

    @Test
    fun aNamedCareWithInitialsIsSaved() {
        val activity = validate("Pansement", "PS")

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("Pansement", definition()?.name)
        assertEquals("PS", definition()?.shortName)
    }

    @Test
    fun aCareWithoutNameIsNotSaved() {
        val activity = validate("", "PS")

        // The form stays open when the name is empty, so isFinishing is still false after the
        // wait.
        assertEquals(false, activity.isFinishing)
        assertNull(definition())
    }
}
