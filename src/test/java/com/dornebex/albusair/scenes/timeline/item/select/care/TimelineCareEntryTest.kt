/*
 * Drives the timeline item screen in care mode through Robolectric. The first test seeds one care
 * definition, picks its row and saves the form. It then expects result 101 and a stored CARE item
 * pointing at that definition. The second test opens the definition form from the picker's "add
 * care" row. It feeds the form's result back to the picker and expects the new care in the list.
 * withText finds the views the tests click and read.
 */
package com.dornebex.albusair.scenes.timeline.item.select.care

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.dornebex.albusair.R
import com.dornebex.albusair.clearRealm
import com.dornebex.albusair.idleUntil
import com.dornebex.albusair.openSession
import com.dornebex.albusair.models.core.Cabinet
import com.dornebex.albusair.models.core.Patient
import com.dornebex.albusair.models.timeline.TimelineItem
import com.dornebex.albusair.models.timeline.TimelineItemDefinition
import com.dornebex.albusair.models.timeline.enums.TimelineItemDefinitionType
import com.dornebex.albusair.models.timeline.enums.TimelineItemType
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.timeline.item.TimelineItemActivity
import com.dornebex.albusair.scenes.timeline.item.select.EvbeLorFormActivity
import com.dornebex.albusair.startManifestProviders
import com.dornebex.albusair.startMediaPlayersEmpty
import io.realm.Realm
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A care entered on a patient's timeline: the care is picked from the practice's list and the entry saved from the form. */
@RunWith(RobolectricTestRunner::class)
class TimelineCareEntryTest {

    /**
     * Stops Koin so each test starts its own container.
     */
    @After
    fun tearDown() = stopKoin()

    /**
     * Depth-first search in child-index order that returns the first TextView whose whole text
     * equals the given string. A partial match does not count, and the result is null when no view
     * matches.
     */
    private fun withText(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { withText(view.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun aPickedCareIsSaved() {
        startManifestProviders()
        startMediaPlayersEmpty()
        // The store is cleared before seeding, so the patientId query below can only find the item
        // this test saves.
        clearRealm()
        Realm.getDefaultInstance().executeTransaction {
            it.copyToRealmOrUpdate(Cabinet().apply { id = "c1"; name = "Cabinet"; associatedHpId = "hp1" })
            it.copyToRealmOrUpdate(Patient().apply { id = "p1"; cabinetId = "c1"; lastName = "Durand" })
            // A single CARE definition gives the picker exactly one "Pansement" row, and its id
            // "dressing" is what the saved item must reference.
            it.copyToRealmOrUpdate(TimelineItemDefinition().apply {
                id = "dressing"; cabinetId = "c1"; name = "Pansement"; type = TimelineItemDefinitionType.CARE.rawValue
            })
        }
        val intent = TimelineItemActivity.createIntent(CabinetObjIdentifier("p1", "c1"), TimelineItemType.CARE, null, null)
        val activity = Robolectric.buildActivity(TimelineItemActivity::class.java, intent).setup().get()
        // The picker's rows fill in after setup, so the test waits until the definition's name is
        // shown.
        idleUntil { withText(activity.window.decorView, "Pansement") != null }

        (withText(activity.window.decorView, "Pansement")!!.parent as View).performClick()
        // Clicking the row's parent, the row itself, moves the screen to the entry form, whose
        // observation field signals it is ready.
        idleUntil { activity.findViewById<View>(R.id.observation_edit_text) != null }
        shadowOf(activity).clickMenuItem(R.id.menu_timeline_item_form_add)
        idleUntil { activity.isFinishing }

        // 101 is the result code the form returns here after saving a new entry.
        assertEquals(101, shadowOf(activity).resultCode)
        val item = Realm.getDefaultInstance().where(TimelineItem::class.java).equalTo("patientId", "p1").findFirst()!!
        assertEquals(TimelineItemType.CARE.rawValue, item.type)
        assertEquals("dressing", item.definitionId)
    }

    @Test
    fun aCareDefinedFromThePickerIsListedOnReturn() {
        startManifestProviders()
        startMediaPlayersEmpty()
        clearRealm()
        // A user session with features set to 2048, as in the other timeline tests that open this
        // screen. The patient's cabinet-1 must match the cabinet given in the intent.
        openSession(editUser = { features = 2048 })
        Realm.getDefaultInstance().executeTransaction {
            it.copyToRealmOrUpdate(Patient().apply { id = "p1"; cabinetId = "cabinet-1"; lastName = "Durand" })
        }
        val intent = TimelineItemActivity.createIntent(CabinetObjIdentifier("p1", "cabinet-1"), TimelineItemType.CARE, null, null)
        val screen = Robolectric.buildActivity(TimelineItemActivity::class.java, intent).setup()
        val activity = screen.get()
        // The "add care" row is found by its localized label, so the test follows the resource
        // rather than a fixed text.
        val add = activity.getString(R.string.addCareRow)
        idleUntil { withText(activity.window.decorView, add) != null }
        (withText(activity.window.decorView, add)!!.parent as View).performClick()
        // The captured request supplies the intent for the definition form and is needed to route
        // the form's result back to the picker.
        val started = shadowOf(activity).nextStartedActivityForResult
        // The picker is paused while the form runs and resumed after the result, the same
        // background-and-return cycle it goes through on a device.
        screen.pause()

        // The form is built from the very intent the picker started, so it carries whatever the
        // picker put in it.
        val form = Robolectric.buildActivity(EvbeLorFormActivity::class.java, started.intent).setup().get()
        form.findViewById<View>(R.id.name).findViewById<EditText>(R.id.edit_text).setText("Pansement")
        form.findViewById<View>(R.id.acronim).findViewById<EditText>(R.id.edit_text).setText("PS")
        shadowOf(form).clickMenuItem(R.id.validate)
        idleUntil { form.isFinishing }
        // Hands the form's result code and data to the picker as its activity result for the
        // original request.
        shadowOf(activity).receiveResult(started.intent, shadowOf(form).resultCode, shadowOf(form).resultIntent)
        screen.resume()

        // The new definition appears in the picker's list after the result is delivered.
        idleUntil { withText(activity.window.decorView, "Pansement") != null }
        assertNotNull(withText(activity.window.decorView, "Pansement"))
    }
}
