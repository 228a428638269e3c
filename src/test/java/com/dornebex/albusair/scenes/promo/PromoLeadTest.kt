package com.dornebex.albusair.scenes.promo

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dornebex.albusair.R
import com.dornebex.albusair.scenes.promo.models.PromoLeadData
import com.dornebex.albusair.startManifestProviders
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import feature.flags.FeatureFlag
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** The audio prescription promo the bridge opens for a nurse without the feature: its text, then the offer the remote config words. */
@RunWith(RobolectricTestRunner::class)
class PromoLeadTest {

    @Before
    fun setUp() = startManifestProviders()

    @After
    fun tearDown() = stopKoin()

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun learnMoreShowsTheMarketingOffer() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("harry_subscription_marketing_text" to "Essayez la dictée d'ordonnances"))
        val data = PromoLeadData(title = null, subtitle = R.string.audioPromoBody, text = R.string.audioPromoOk, buttonTitle = R.string.audioPromoClose,
            drawable = R.drawable.audio_promo_icon, drawableWithBackground = false, leadType = FeatureFlag.AUDIO_PRESCRIPTION)
        val activity = Robolectric.buildActivity(PromoLeadActivity::class.java, PromoLeadActivity.createIntent(data)).setup().get()

        assertEquals(activity.getString(R.string.audioPromoBody), activity.findViewById<TextView>(R.id.promoLeadTitle).text.toString())
        activity.findViewById<View>(R.id.view_loading_button_button).performClick()
        ShadowLooper.idleMainLooper()

        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("Essayez la dictée d'ordonnances"))
    }
}
