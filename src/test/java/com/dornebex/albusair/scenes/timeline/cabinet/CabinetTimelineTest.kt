/*
 * Checks that a practice's log lists an observation written for one of its patients. The test
 * writes a cabinet, a patient, an observation item and a transmission tag linked to that item
 * through a TimelineItemTag row, all inside one Realm transaction. It then opens
 * CabinetTimelineActivity for the cabinet and waits until some text on screen contains the
 * observation. Koin is stopped after the test.
 */
package com.dornebex.albusair.scenes.timeline.cabinet

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dornebex.albusair.idleUntil
import com.dornebex.albusair.models.core.Cabinet
import com.dornebex.albusair.models.core.Patient
import com.dornebex.albusair.models.timeline.TimelineItem
import com.dornebex.albusair.models.timeline.TimelineItemTag
import com.dornebex.albusair.models.timeline.TimelineTag
import com.dornebex.albusair.models.timeline.enums.TimelineTagType
import com.dornebex.albusair.models.timeline.enums.TimelineItemType
import com.dornebex.albusair.startManifestProviders
import com.dornebex.albusair.startMediaPlayersEmpty
import io.realm.Realm
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The practice's shared care log shows the transmissions written on its patients' timelines. */
@RunWith(RobolectricTestRunner::class)
class CabinetTimelineTest {

    @After
    fun tearDown() = stopKoin()

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun aTransmissionOfAPatientIsListed() {
        startManifestProviders()
        startMediaPlayersEmpty()
        Realm.getDefaultInstance().executeTransaction {
            it.copyToRealmOrUpdate(Cabinet().apply { id = "c1"; name = "Cabinet" })
            // Each pk joins the object id and the cabinet id with an underscore, as in "p1_c1".
            it.copyToRealmOrUpdate(Patient().apply { id = "p1"; cabinetId = "c1"; pk = "p1_c1"; lastName = "Durand" })
            it.copyToRealmOrUpdate(TimelineItem().apply {
                id = "t1"; cabinetId = "c1"; pk = "t1_c1"; patientId = "p1"
                type = TimelineItemType.OBSERVATION.rawValue; observation = "Pansement refait"
            })
            // The practice log lists the items tagged as transmissions.
            it.copyToRealmOrUpdate(TimelineTag().apply { id = "tag1"; cabinetId = "c1"; pk = "tag1_c1"; name = "Transmission"; type = TimelineTagType.TRANSMISSION.rawValue })
            // This join row is the only link between item "t1" and the transmission tag; without
            // it the item is not tagged.
            it.copyToRealmOrUpdate(TimelineItemTag().apply { id = "it1"; cabinetId = "c1"; pk = "it1_c1"; timelineItemId = "t1"; timelineTagId = "tag1" })
        }

        val activity = Robolectric.buildActivity(CabinetTimelineActivity::class.java, CabinetTimelineActivity.createIntent("c1")).setup().get()
        val content = activity.findViewById<View>(android.R.id.content)
        // The list fills asynchronously, and a row may hold more text than the observation, so the
        // wait looks for a substring.
        idleUntil { texts(content).any { "Pansement refait" in it } }

        // The message is the full list of on-screen texts, so a failure shows what the log
        // displayed instead.
        assertTrue(texts(content).toString(), texts(content).any { "Pansement refait" in it })
    }
}
