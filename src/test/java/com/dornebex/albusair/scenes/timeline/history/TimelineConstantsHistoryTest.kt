/*
 * Checks the history screen of one vital sign for one patient. The Realm is cleared, then a
 * cabinet, a patient, a single-value constant definition "temp" and one measured item pointing at
 * it through definitionId are written. TimelineConstantsHistoryActivity is opened with the
 * patient's identifier and the definition id. The test waits for the measured value to appear
 * anywhere on screen and checks that the screen's title is the definition's name.
 */
package com.dornebex.albusair.scenes.timeline.history

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dornebex.albusair.clearRealm
import com.dornebex.albusair.idleUntil
import com.dornebex.albusair.models.core.Cabinet
import com.dornebex.albusair.models.core.Patient
import com.dornebex.albusair.models.timeline.TimelineItem
import com.dornebex.albusair.models.timeline.TimelineItemDefinition
import com.dornebex.albusair.models.timeline.enums.TimelineItemDefinitionType
import com.dornebex.albusair.models.timeline.enums.TimelineItemType
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.startManifestProviders
import io.realm.Realm
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The history of a vital sign (opened from a constant of the timeline form) lists the values measured for the patient. */
@RunWith(RobolectricTestRunner::class)
class TimelineConstantsHistoryTest {

    @After
    fun tearDown() = stopKoin()

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun aMeasuredTemperatureIsListedUnderItsConstant() {
        startManifestProviders()
        // Clearing first means the only items read are those written below.
        clearRealm()
        Realm.getDefaultInstance().executeTransaction {
            it.copyToRealmOrUpdate(Cabinet().apply { id = "c1"; name = "Cabinet" })
            it.copyToRealmOrUpdate(Patient().apply { id = "p1"; cabinetId = "c1"; lastName = "Durand" })
            it.copyToRealmOrUpdate(TimelineItemDefinition().apply {
                // CONSTANT_MONO with a single unit matches the item's single value1; the item is
                // tied to this definition only through definitionId = "temp".
                id = "temp"; cabinetId = "c1"; name = "Température"; type = TimelineItemDefinitionType.CONSTANT_MONO.rawValue; unit1 = "°C"
            })
            it.copyToRealmOrUpdate(TimelineItem().apply {
                id = "t1"; cabinetId = "c1"; patientId = "p1"; definitionId = "temp"
                type = TimelineItemType.CONSTANT.rawValue; value1 = "38.2"
            })
        }

        // The screen is keyed by the patient's cabinet identifier plus the definition id, not by
        // an item id.
        val intent = TimelineConstantsHistoryActivity.intentFor(CabinetObjIdentifier("p1", "c1"), "temp")
        val activity = Robolectric.buildActivity(TimelineConstantsHistoryActivity::class.java, intent).setup().get()
        val content = activity.window.decorView
        idleUntil { texts(content).any { "38.2" in it } }

        // The title comes from the definition's name.
        assertEquals("Température", activity.title.toString())
        assertTrue(texts(content).toString(), texts(content).any { "38.2" in it })
    }
}
