/*
 * Simulates the first launch after an update. It stores an older saved version, publishes a 5.5.2
 * changelog through remote-config defaults, and opens an unrelated screen (`CGUActivity`). That
 * screen must start `WhatsNewActivity` and record the current version as saved. The started intent
 * is then used to build `WhatsNewActivity`, whose list is flattened to text to find the new group
 * and feature.
 */
package com.dornebex.albusair.scenes.version.changelog.whatsnew

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dornebex.albusair.R
import com.dornebex.albusair.repositories.system.update.changelog.ChangeLogRepository
import com.dornebex.albusair.repositories.system.update.changelog.models.AppVersion
import com.dornebex.albusair.scenes.home.setting.cgu.CGUActivity
import com.dornebex.albusair.startManifestProviders
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** After an update, the first screen the nurse opens is followed once by what's new in this version (from the remote config). */
@RunWith(RobolectricTestRunner::class)
class WhatsNewTest {

    @Before
    fun setUp() = startManifestProviders()

    @After
    fun tearDown() = stopKoin()

    /**
     * Children are walked depth first and in order; views other than `TextView` and `ViewGroup`
     * add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theFirstScreenAfterAnUpdateShowsTheNewFeaturesOnce() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("app_changelog" to
            """{"5.5.2": [[{"data": {"name": "Agenda", "features": ["Tournées partagées"]}, "targeting": null}]]}"""))
        val changelog = GlobalContext.get().get<ChangeLogRepository>()
        // A saved version older than the running one is the condition under which the screen
        // should hand over to what's new.
        changelog.saveVersion(AppVersion(20400, "5.4.0"))

        val screen = Robolectric.buildActivity(CGUActivity::class.java, CGUActivity.createIntent()).setup().get()
        // `nextStartedActivity` pops the first intent the screen started, so what's new must be
        // the first thing it opens.
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(WhatsNewActivity::class.java.name, next.component?.className)
        // Saved and current versions now match, which is what stops what's new from appearing
        // again on the next screen.
        assertEquals(changelog.getCurrentVersion(), changelog.getSavedVersion())

        // Building from the intent the screen actually started checks that the intent carries
        // whatever `WhatsNewActivity` needs.
        val whatsNew = Robolectric.buildActivity(WhatsNewActivity::class.java, next).setup().get()
        // `containsAll` tolerates other texts in the list, such as headings.
        assertTrue(texts(whatsNew.findViewById(R.id.whats_new_list)).containsAll(listOf("Agenda", "• Tournées partagées")))
    }
}
