/*
 * Builds the terms screen from its intent under Robolectric and checks two things. The action bar
 * title must equal the terms-of-service string. The text view must show the HTML terms resource
 * once it is parsed in legacy mode and reduced to plain text.
 */
package com.dornebex.albusair.scenes.home.setting.cgu

import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.dornebex.albusair.R
import com.dornebex.albusair.startManifestProviders
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The terms of use page: the app's terms, rendered from their HTML text, under the terms title. */
@RunWith(RobolectricTestRunner::class)
class CGUTest {

    @Before
    fun setUp() = startManifestProviders()

    @After
    fun tearDown() = stopKoin()

    @Test
    fun theTermsOfUseAreShown() {
        val activity = Robolectric.buildActivity(CGUActivity::class.java, CGUActivity.createIntent()).setup().get()

        assertEquals(activity.getString(R.string.settings_category_others_termsofservice), activity.supportActionBar?.title)
        // Both sides go through toString(), so only the plain characters are compared and any
        // spans the HTML parse adds play no part.
        assertEquals(HtmlCompat.fromHtml(activity.getString(R.string.common_cgu), HtmlCompat.FROM_HTML_MODE_LEGACY).toString(),
            activity.findViewById<TextView>(R.id.cguTextView).text.toString())
    }
}
