/*
 * Runs the Koin-provided TimelineContentValidator on AUDIO form data. Stored VoiceMessage and Zone
 * rows change what the validator asks for. One test covers the recording rule and the other the
 * zone rule, each using its own practice id, so the rows one test stores do not bear on the other.
 */
package app.timeline.validation

import app.timeline.form.TimelineItemFormData
import app.validation.TimelineError.MISSING_AUDIO
import app.validation.TimelineError.MISSING_ZONE
import com.dornebex.albusair.models.core.VoiceMessage
import com.dornebex.albusair.models.core.Zone
import com.dornebex.albusair.models.timeline.enums.TimelineItemType
import com.dornebex.albusair.scenes.precision.models.Record
import io.realm.Realm
import java.io.File
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** What saving a voice memo requires (the validator the timeline form's add runs). */
@RunWith(RobolectricTestRunner::class)
class TimelineContentValidatorTest {

    @After
    fun tearDown() = stopKoin()

    /**
     * A getter, so the validator is looked up in the current Koin context at each use.
     */
    private val validator get() = GlobalContext.get().get<TimelineContentValidator>()

    /**
     * patientId defaults to empty, and the tests treat such a memo as a practice memo: it is the
     * one that needs a zone.
     */
    private fun memo(cabinetId: String, patientId: String = "", itemId: String? = null) =
        TimelineItemFormData(type = TimelineItemType.AUDIO, patientId = patientId, cabinetId = cabinetId, itemId = itemId)

    /**
     * The file is never created, and the validator still accepts the memo, so only a record's
     * presence is checked.
     */
    private val recording = Record(File("memo.m4a"), Date(), "rule-record")

    @Test
    fun aMemoNeedsARecordingOrAStoredOne() {
        // A memo with no record and no stored item reports MISSING_AUDIO.
        assertEquals(listOf(MISSING_AUDIO), validator.validate(memo("rule-c1", patientId = "rule-patient")))
        assertEquals(emptyList<Any>(), validator.validate(memo("rule-c1", patientId = "rule-patient").apply { record = recording }))

        // The voice message is linked to item "rule-item" in the same practice, so a form editing
        // that item has a stored recording.
        Realm.getDefaultInstance().executeTransaction {
            it.copyToRealmOrUpdate(VoiceMessage().apply { id = "rule-voice"; cabinetId = "rule-c1"; timelineItemId = "rule-item" })
        }
        // No record is attached to this form; only the itemId points at the stored message.
        val stored = memo("rule-c1", patientId = "rule-patient", itemId = "rule-item")
        assertEquals(emptyList<Any>(), validator.validate(stored))
        // Deleting its recording from the form leaves the memo without one.
        assertEquals(listOf(MISSING_AUDIO), validator.validate(stored.apply { clearRecord = true }))
    }

    @Test
    fun aPracticeMemoNeedsAZoneWhereThePracticeHasZones() {
        // While rule-c2 has no zones, a practice memo with a recording passes.
        assertEquals(emptyList<Any>(), validator.validate(memo("rule-c2").apply { record = recording }))

        Realm.getDefaultInstance().executeTransaction {
            it.copyToRealmOrUpdate(Zone().apply { id = "rule-zone"; cabinetId = "rule-c2" })
        }
        // Once the practice has a zone, the same memo reports MISSING_ZONE.
        assertEquals(listOf(MISSING_ZONE), validator.validate(memo("rule-c2").apply { record = recording }))
        // Naming the stored zone clears the error.
        assertEquals(emptyList<Any>(), validator.validate(memo("rule-c2").apply { record = recording; zoneId = "rule-zone" }))
        // A patient's memo needs none.
        assertEquals(emptyList<Any>(), validator.validate(memo("rule-c2", patientId = "rule-patient").apply { record = recording }))
    }
}
