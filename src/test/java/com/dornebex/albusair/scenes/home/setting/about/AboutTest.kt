package com.dornebex.albusair.scenes.home.setting.about

import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dornebex.albusair.R
import com.dornebex.albusair.scenes.common.setting.WebViewActivity
import com.dornebex.albusair.scenes.home.setting.about.licenses.LicensesActivity
import com.dornebex.albusair.startManifestProviders
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The about screen of the preferences tab: its rows open the terms of use page and the open-source licences. */
@RunWith(RobolectricTestRunner::class)
class AboutTest {

    @Before
    fun setUp() = startManifestProviders()

    @After
    fun tearDown() = stopKoin()

    private fun row(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> generateSequence(view as View) { it.parent as? View }.first { it.hasOnClickListeners() }
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { row(view.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun theRowsOpenTheTermsPageAndTheLicences() {
        val about = Robolectric.buildActivity(AboutActivity::class.java, AboutActivity.createIntent()).setup().get()

        row(about.window.decorView, about.getString(R.string.licensesTitle))!!.performClick()
        assertEquals(LicensesActivity::class.java.name, shadowOf(about).nextStartedActivity.component?.className)

        row(about.window.decorView, about.getString(R.string.termsOfService))!!.performClick()
        val page = Robolectric.buildActivity(WebViewActivity::class.java, shadowOf(about).nextStartedActivity).setup().get()
        assertEquals(Html.fromHtml(page.getString(R.string.collection_point_search_hint), 0).toString().trim(),
            page.findViewById<TextView>(R.id.text).text.toString().trim())
    }
}
