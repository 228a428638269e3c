/*
 * Seeds a cabinet, a patient and one observation, then opens that patient's timeline under
 * Robolectric. It waits until the observation's text shows somewhere in the content view, and
 * texts gathers the strings to check.
 */
package com.dornebex.albusair.scenes.timeline.patient

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dornebex.albusair.idleUntil
import com.dornebex.albusair.models.core.Cabinet
import com.dornebex.albusair.models.core.Patient
import com.dornebex.albusair.models.timeline.TimelineItem
import com.dornebex.albusair.models.timeline.enums.TimelineItemType
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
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

/** A patient's timeline (opened from the patient's details) lists what was written about the patient. */
@RunWith(RobolectricTestRunner::class)
class PatientTimelineTest {

    @After
    fun tearDown() = stopKoin()

    /**
     * Collects the text of every TextView under the view, depth first in child order.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun anObservationOfThePatientIsListed() {
        startManifestProviders()
        startMediaPlayersEmpty()
        Realm.getDefaultInstance().executeTransaction {
            it.copyToRealmOrUpdate(Cabinet().apply { id = "c1"; name = "Cabinet" })
            // The patient's pk joins its id and cabinet id, the same pattern the item uses.
            it.copyToRealmOrUpdate(Patient().apply { id = "p1"; cabinetId = "c1"; pk = "p1_c1"; lastName = "Durand" })
            it.copyToRealmOrUpdate(TimelineItem().apply {
                id = "t1"; cabinetId = "c1"; pk = "t1_c1"; patientId = "p1"
                type = TimelineItemType.OBSERVATION.rawValue; observation = "Pansement refait"
            })
        }

        val intent = PatientTimelineActivity.buildIntent(CabinetObjIdentifier("p1", "c1"))
        val activity = Robolectric.buildActivity(PatientTimelineActivity::class.java, intent).setup().get()
        // The activity's content root, so the search covers the whole layout the activity set.
        val content = activity.findViewById<View>(android.R.id.content)
        idleUntil { texts(content).any { "Pansement refait" in it } }

        // The full list of texts is the failure message, so a failing run shows what was actually
        // listed.
        assertTrue(texts(content).toString(), texts(content).any { "Pansement refait" in it })
    }
}
