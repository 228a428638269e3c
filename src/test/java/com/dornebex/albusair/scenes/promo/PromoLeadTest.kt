/*
 * Opens the promo activity with audio-prescription data, clicks its loading button, and inspects
 * the dialog that appears. texts walks a view tree and collects the text of every TextView, so the
 * tests can find strings in the dialog without knowing its ids. The second test also opens a
 * session, starts a local WebToLeadServer and points leads at it. It then accepts the offer and
 * checks both the dialog's confirmation text and the email the server received.
 */
package com.dornebex.albusair.scenes.promo

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dornebex.albusair.R
import com.dornebex.albusair.assertInReach
import com.dornebex.albusair.assertNoBlankButtons
import com.dornebex.albusair.idleUntil
import com.dornebex.albusair.openSession
import com.dornebex.albusair.scenes.promo.models.PromoLeadData
import com.dornebex.albusair.sendLeadsTo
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
import server.WebToLeadServer

/** The audio prescription promo the bridge opens for a nurse without the feature: its text, the offer the remote config words, and the nurse's lead sent once she accepts it. */
@RunWith(RobolectricTestRunner::class)
class PromoLeadTest {

    @Before
    fun setUp() = startManifestProviders()

    @After
    fun tearDown() = stopKoin()

    /**
     * Depth-first: a TextView gives its own text (buttons too, since Button extends TextView), a
     * ViewGroup gives its children's texts in order, and any other view gives nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun learnMore(): PromoLeadActivity {
        // The remote config default gives the marketing text a known value without any fetch.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("harry_subscription_marketing_text" to "Essayez la dictée d'ordonnances"))
        // title is null, and the first test expects the subtitle resource in promoLeadTitle;
        // leadType names the feature the lead is sent for.
        val data = PromoLeadData(title = null, subtitle = R.string.audioPromoBody, text = R.string.audioPromoOk, buttonTitle = R.string.audioPromoClose,
            drawable = R.drawable.audio_promo_icon, drawableWithBackground = false, leadType = FeatureFlag.AUDIO_PRESCRIPTION)
        val activity = Robolectric.buildActivity(PromoLeadActivity::class.java, PromoLeadActivity.createIntent(data)).setup().get()
        assertNoBlankButtons(activity)
        assertInReach(activity)
        activity.findViewById<View>(R.id.view_loading_button_button).performClick()
        // Idling lets the dialog opened by the click show before the tests read it.
        ShadowLooper.idleMainLooper()
        return activity
    }

    @Test
    fun learnMoreShowsTheMarketingOffer() {
        val activity = learnMore()

        assertEquals(activity.getString(R.string.audioPromoBody), activity.findViewById<TextView>(R.id.promoLeadTitle).text.toString())
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("Essayez la dictée d'ordonnances"))
    }

    @Test
    fun acceptingTheOfferSendsTheNursesLead() {
        openSession()
        // Port 0 lets the server pick a free port.
        val leadServer = WebToLeadServer(0).apply { start() }
        // Routes the app's lead requests to this server.
        sendLeadsTo(leadServer)
        val activity = learnMore()

        // dialog_button_fourth accepts the offer in the dialog.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_button_fourth).performClick()
        val sent = activity.getString(R.string.audio_prescriptions_showed)
        // The dialog changes its text once sending ends, so the confirmation string is awaited.
        idleUntil { texts(ShadowDialog.getLatestDialog().window!!.decorView).contains(sent) }

        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).contains(sent))
        // Exactly one lead must arrive, carrying the signed-in nurse's address under email.
        assertEquals(listOf("nurse@example.org"), leadServer.leads.map { it["email"] })
    }
}
