/*
 * Checks UserTargetFilter.apply against UserTarget values built from an activation state, target
 * groups and e-mails. The session is opened in setUp and Koin is stopped after each test. on
 * builds an ON target with no groups and no e-mails unless they are given.
 */
package app.user.targeting

import com.dornebex.albusair.openSession
import com.dornebex.albusair.repositories.system.remoteconfig.UserTarget
import com.dornebex.albusair.repositories.system.remoteconfig.UserTarget.FeatureActivateState.OFF
import com.dornebex.albusair.repositories.system.remoteconfig.UserTarget.FeatureActivateState.ON
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** Who a remote-config feature (the app-wide prompts among them) is turned on for, the nurse nurse@example.org signed in on Android. */
@RunWith(RobolectricTestRunner::class)
class UserTargetFilterTest {

    @Before
    fun setUp() {
        openSession()
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun featureTargeting() {
        val filter = GlobalContext.get().get<UserTargetFilter>()
        fun on(targets: List<List<String>>? = null, emails: List<String>? = null) = filter.apply(UserTarget(ON, targets, emails))

        // The listed address differs from the signed-in one only in letter case.
        assertEquals("e-mails match whatever their case", true, on(emails = listOf("Nurse@Example.org")))
        assertEquals("another nurse's e-mail", false, on(emails = listOf("other@example.org")))
        assertEquals("off wins over a matching e-mail", false, filter.apply(UserTarget(OFF, null, listOf("nurse@example.org"))))
        // Inside a group every target must hold, so a group of android and ios fails on an Android
        // device; across groups, one group that holds is enough.
        assertEquals("every target of a group must hold", false, on(listOf(listOf("android", "ios"))))
        assertEquals("one group suffices", true, on(listOf(listOf("ios"), listOf("android"))))
        assertEquals("an empty group holds for no one", false, on(listOf(emptyList())))
    }
}
