/*
 * Tests SubscriptionEndActivity under Robolectric through both intents it offers. With
 * newIntentWithAlternate, the test checks the title and message resources shown and that the
 * dismiss button starts HomeActivity. With newIntent, the action button starts a dial intent for
 * the number in resources. setUp runs startManifestProviders and tearDown stops Koin, so each test
 * gets its own graph.
 */
package com.dornebex.albusair.scenes.subscription

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.dornebex.albusair.R
import com.dornebex.albusair.scenes.home.HomeActivity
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

/** The screen HomeActivity opens when the trial has expired or every practice of the nurse is disabled: it tells why, closing it goes back home, its action calls the sales line. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionEndTest {

    @Before
    fun setUp() = startManifestProviders()

    @After
    fun tearDown() = stopKoin()

    @Test
    fun aBlockedSubscriptionIsExplainedAndClosingGoesHome() {
        // The alternate intent selects the resourceIdSubscriptionEnd4 title and the
        // resourceIdSubscriptionEnd5 message checked below.
        val activity = Robolectric.buildActivity(SubscriptionEndActivity::class.java, SubscriptionEndActivity.newIntentWithAlternate()).setup().get()

        assertEquals(activity.getString(R.string.resourceIdSubscriptionEnd4), activity.findViewById<TextView>(R.id.textIdSubscriptionEndTitle).text.toString())
        assertEquals(activity.getString(R.string.resourceIdSubscriptionEnd5), activity.findViewById<TextView>(R.id.textIdSubscriptionEndMessage).text.toString())

        activity.findViewById<View>(R.id.buttonIdSubscriptionEndDismiss).performClick()

        // Only the class name of the started component is compared, not the flags or extras of the
        // intent.
        assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun anExpiredTrialOffersToCallTheSalesLine() {
        val activity = Robolectric.buildActivity(SubscriptionEndActivity::class.java, SubscriptionEndActivity.newIntent()).setup().get()
        // Builds the same ACTION_DIAL intent the activity is expected to send, using a "tel:" URI
        // made from the number resource, and registers an activity for it, so Robolectric's
        // package manager resolves it.
        val dial = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + activity.getString(R.string.stringDialNumber)))
        shadowOf(activity.packageManager).addResolveInfoForIntent(dial, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "dialer"; name = "Dialer" }
        })

        activity.findViewById<View>(R.id.buttonIdSubscriptionEndAction).performClick()

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, started.action)
        // The started intent must match on action and URI; other fields of the intent are not
        // compared.
        assertEquals(dial.data, started.data)
    }
}
