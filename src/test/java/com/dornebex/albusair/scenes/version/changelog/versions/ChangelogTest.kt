/*
 * Publishes a changelog JSON through the remote-config defaults and opens the changelog activity.
 * It then flattens every `TextView` under the list into strings, in view order, to check which
 * versions appear and in what order. Because the walk is depth first, each version heading comes
 * before its group name and features.
 */
package com.dornebex.albusair.scenes.version.changelog.versions

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dornebex.albusair.R
import com.dornebex.albusair.startManifestProviders
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The changelog history of the preferences tab: earlier versions' changes, newest first, without the current version's. */
@RunWith(RobolectricTestRunner::class)
class ChangelogTest {

    @Before
    fun setUp() = startManifestProviders()

    @After
    fun tearDown() = stopKoin()

    /**
     * Children are visited in order and recursively, giving document order; views that are neither
     * `TextView` nor `ViewGroup` contribute nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun earlierVersionsAreListedNewestFirst() {
        // One version's entry is a list holding a list of one group, with its name, its features
        // and null targeting.
        fun version(group: String, feature: String) = """[[{"data": {"name": "$group", "features": ["$feature"]}, "targeting": null}]]"""
        // The keys arrive out of order (5.3.0, 5.5.2, 5.4.0), so the expected list checks sorting
        // rather than input order.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("app_changelog" to
            """{"5.3.0": ${version("Patients", "Import")}, "5.5.2": ${version("Agenda", "Tournées")}, "5.4.0": ${version("Factures", "Relances")}}"""))

        val activity = Robolectric.buildActivity(ChangelogActivity::class.java, ChangelogActivity.createIntent()).setup().get()

        // 5.5.2 is absent while 5.4.0 precedes 5.3.0; each version shows its number, then its
        // group name, then every feature prefixed with "• ".
        assertEquals(listOf("5.4.0", "Factures", "• Relances", "5.3.0", "Patients", "• Import"), texts(activity.findViewById(R.id.changelog_list)))
    }
}
