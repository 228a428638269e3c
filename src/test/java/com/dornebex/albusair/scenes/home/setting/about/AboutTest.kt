/*
 * Checks the about screen's navigation and its ten-tap demo-mode switch. The row helper walks the
 * view tree to a TextView with the exact text and returns its nearest ancestor with a click
 * listener. This lets tests click the row that owns a label without knowing its layout ids.
 * Providers start before each test and Koin stops after it, so AppPreferences comes from a fresh
 * context each time.
 */
package com.dornebex.albusair.scenes.home.setting.about

import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.settings.AppPreferences
import com.dornebex.albusair.R
import com.dornebex.albusair.scenes.common.setting.WebViewActivity
import com.dornebex.albusair.scenes.home.setting.about.licenses.LicensesActivity
import com.dornebex.albusair.startManifestProviders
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
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The about screen of the preferences tab: its rows open the terms of use page and the open-source licences. */
@RunWith(RobolectricTestRunner::class)
class AboutTest {

    @Before
    fun setUp() = startManifestProviders()

    @After
    fun tearDown() = stopKoin()

    private fun row(view: View, text: String): View? = when {
        // The sequence starts at the TextView itself, so a label that is clickable on its own is
        // returned. first throws if no view up the chain is clickable.
        view is TextView && view.text.toString() == text -> generateSequence(view as View) { it.parent as? View }.first { it.hasOnClickListeners() }
        // Searches children depth-first; the first match in child order wins, and null means the
        // text is not below this view.
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { row(view.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun theRowsOpenTheTermsPageAndTheLicences() {
        val about = Robolectric.buildActivity(AboutActivity::class.java, AboutActivity.createIntent()).setup().get()

        row(about.window.decorView, about.getString(R.string.licensesTitle))!!.performClick()
        assertEquals(LicensesActivity::class.java.name, shadowOf(about).nextStartedActivity.component?.className)

        row(about.window.decorView, about.getString(R.string.termsOfService))!!.performClick()
        // The started intent is launched as the web page so the text it shows can be compared.
        val page = Robolectric.buildActivity(WebViewActivity::class.java, shadowOf(about).nextStartedActivity).setup().get()
        // Both sides go through Html.fromHtml and trim, so markup and surrounding whitespace do
        // not affect the comparison. The expected string is the collection_point_search_hint
        // resource.
        assertEquals(Html.fromHtml(page.getString(R.string.collection_point_search_hint), 0).toString().trim(),
            page.findViewById<TextView>(R.id.text).text.toString().trim())
    }

    /** Ten taps on the screen turn the demo mode on: the mode that shows the debug settings and the host chooser's host entry. */
    @Test
    fun tenTapsTurnTheDemoModeOn() {
        val about = Robolectric.buildActivity(AboutActivity::class.java, AboutActivity.createIntent()).setup().get()
        val target = about.findViewById<View>(R.id.aboutTapTarget)

        repeat(10) { target.performClick() }
        // Advances the main looper by 300 ms so work posted by the taps has run before the
        // preference is read.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS)

        assertTrue(GlobalContext.get().get<AppPreferences>().isDemoMode())
    }
}
