/*
 * Opens a session whose user or practice carries given feature bits, optionally sets the timeline
 * notes flag in Remote Config defaults, and asks the Koin-provided TimelineDisplayDecider for
 * cabinet-1's mode. tearDown empties the flag's default, because Remote Config outlives the Koin
 * context that stopKoin tears down. Each test covers one branch: user bit, practice bit, notes
 * flag, or neither.
 */
package app.timeline

import app.permission.CabinetFeatureDecider.CabinetTarget
import app.session.SessionRepository
import app.timeline.TimelineDisplayDecider.TimelineDisplayMode
import com.dornebex.albusair.openSession
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** Which timeline a practice's patients get (what the patient file's menu, the patient timeline and its form show). */
@RunWith(RobolectricTestRunner::class)
class TimelineAccessRulesTest {

    /**
     * The Remote Config key that both the third test and tearDown write.
     */
    private val notes = "feature_timeline_notes_v2"

    @After
    fun tearDown() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(notes to ""))
        stopKoin()
    }

    /**
     * Asked for cabinet-1, with NoTarget as the target.
     */
    private fun mode() = GlobalContext.get().get<TimelineDisplayDecider>().apply(CabinetTarget.NoTarget.forCabinet("cabinet-1"))

    // 2048: the TIMELINE bit of the nurse's and of the practice's features.
    @Test
    fun theNursesTimelineGivesTheFullTimeline() {
        openSession(editUser = { features = 2048 })
        assertEquals(TimelineDisplayMode.TIMELINE_INF, mode())
    }

    @Test
    fun thePracticesTimelineAloneGivesTheFullTimeline() {
        // Only the practice carries the bit here; the user has none.
        openSession(editCabinet = { features = 2048 })
        assertEquals(TimelineDisplayMode.TIMELINE_INF, mode())
    }

    @Test
    fun theNotesOfferWinsOverTheFullTimeline() {
        // The flag's value turns notes on for a listed email; the expected TIMELINE_NOTES shows
        // that it applies to this session's user.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(notes to """{"mode":"on","emails":["nurse@example.org"]}"""))
        // The user also has the full-timeline bit, yet the notes mode is returned, so the flag is
        // checked first.
        openSession(editUser = { features = 2048 })
        assertEquals(TimelineDisplayMode.TIMELINE_NOTES, mode())
    }

    @Test
    fun neitherOrNoOneSignedInGivesNoTimeline() {
        // A session whose user and practice have neither bit gives NONE.
        openSession()
        assertEquals(TimelineDisplayMode.NONE, mode())
        // With the session cleared, the decider still answers NONE.
        GlobalContext.get().get<SessionRepository>().clear()
        assertEquals(TimelineDisplayMode.NONE, mode())
    }
}
