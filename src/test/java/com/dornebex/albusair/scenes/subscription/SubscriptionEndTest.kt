package com.dornebex.albusair.scenes.subscription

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

/** The screen HomeActivity opens when every practice of the nurse is disabled: it tells why, and closing it goes back home. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionEndTest {

    @Before
    fun setUp() = startManifestProviders()

    @After
    fun tearDown() = stopKoin()

    @Test
    fun aBlockedSubscriptionIsExplainedAndClosingGoesHome() {
        val activity = Robolectric.buildActivity(SubscriptionEndActivity::class.java, SubscriptionEndActivity.newIntentWithAlternate()).setup().get()

        assertEquals(activity.getString(R.string.resourceIdSubscriptionEnd4), activity.findViewById<TextView>(R.id.textIdSubscriptionEndTitle).text.toString())
        assertEquals(activity.getString(R.string.resourceIdSubscriptionEnd5), activity.findViewById<TextView>(R.id.textIdSubscriptionEndMessage).text.toString())

        activity.findViewById<View>(R.id.buttonIdSubscriptionEndDismiss).performClick()

        assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }
}
