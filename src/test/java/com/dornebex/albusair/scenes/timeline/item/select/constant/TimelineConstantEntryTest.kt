/*
 * Drives the timeline item screen in constant mode through Robolectric. The test seeds a
 * single-value constant with a °C unit and picks its row. It then types a value into the constant
 * input and moves on to the entry form. Finally it saves the entry and checks the stored item's
 * type, definition and value. withText locates the row and field texts by exact match.
 */
package com.dornebex.albusair.scenes.timeline.item.select.constant

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.dornebex.albusair.R
import com.dornebex.albusair.clearRealm
import com.dornebex.albusair.idleUntil
import com.dornebex.albusair.models.core.Cabinet
import com.dornebex.albusair.models.core.Patient
import com.dornebex.albusair.models.timeline.TimelineItem
import com.dornebex.albusair.models.timeline.TimelineItemDefinition
import com.dornebex.albusair.models.timeline.enums.TimelineItemDefinitionType
import com.dornebex.albusair.models.timeline.enums.TimelineItemType
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.timeline.item.TimelineItemActivity
import com.dornebex.albusair.startManifestProviders
import com.dornebex.albusair.startMediaPlayersEmpty
import io.realm.Realm
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A vital sign entered on a patient's timeline: the constant is picked from the list, its value typed, and the entry saved. */
@RunWith(RobolectricTestRunner::class)
class TimelineConstantEntryTest {

    @After
    fun tearDown() = stopKoin()

    /**
     * Depth-first search in child order that returns the first TextView whose whole text equals
     * the given string, or null.
     */
    private fun withText(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { withText(view.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun aPickedConstantWithItsValueIsSaved() {
        startManifestProviders()
        startMediaPlayersEmpty()
        // Clearing the store first ensures the patientId query below finds only this test's item.
        clearRealm()
        Realm.getDefaultInstance().executeTransaction {
            it.copyToRealmOrUpdate(Cabinet().apply { id = "c1"; name = "Cabinet"; associatedHpId = "hp1" })
            it.copyToRealmOrUpdate(Patient().apply { id = "p1"; cabinetId = "c1"; lastName = "Durand" })
            // CONSTANT_MONO with one unit describes a constant that takes a single value, which
            // lands in value1.
            it.copyToRealmOrUpdate(TimelineItemDefinition().apply {
                id = "temp"; cabinetId = "c1"; name = "Température"; type = TimelineItemDefinitionType.CONSTANT_MONO.rawValue; unit1 = "°C"
            })
        }
        val intent = TimelineItemActivity.createIntent(CabinetObjIdentifier("p1", "c1"), TimelineItemType.CONSTANT, null, null)
        val activity = Robolectric.buildActivity(TimelineItemActivity::class.java, intent).setup().get()
        idleUntil { withText(activity.window.decorView, "Température") != null }

        (withText(activity.window.decorView, "Température")!!.parent as View).performClick()
        // Picking the constant swaps in the value-entry view, which appears only after the click
        // has been processed.
        idleUntil { activity.findViewById<View>(R.id.constant_view) != null }
        val input = activity.findViewById<View>(R.id.constant_view).findViewById<EditText>(R.id.constantValueInput)
        // The input's watcher is attached once the constant's details are read in the background.
        idleUntil { input.setText("38.2"); with(TimelineItemActivity) { activity.intent.parseExtras() }.value1 == "38.2" }
        // This menu item moves on to the entry form, and it is pressed only after the typed value
        // has reached the screen's intent extras.
        shadowOf(activity).clickMenuItem(R.id.menu_item_form)
        idleUntil { activity.findViewById<View>(R.id.observation_edit_text) != null }
        // The add item saves the entry and finishes the screen.
        shadowOf(activity).clickMenuItem(R.id.menu_timeline_item_form_add)
        idleUntil { activity.isFinishing }

        // 101 is the code this screen returns after saving a new entry.
        assertEquals(101, shadowOf(activity).resultCode)
        val item = Realm.getDefaultInstance().where(TimelineItem::class.java).equalTo("patientId", "p1").findFirst()!!
        assertEquals(TimelineItemType.CONSTANT.rawValue, item.type)
        assertEquals("temp", item.definitionId)
        // The value is stored exactly as typed, as a string.
        assertEquals("38.2", item.value1)
    }
}
