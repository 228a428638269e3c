/*
 * Activity shown when a subscription ends. The companion builds intents that carry three string
 * resource IDs as extras: the title and two messages. onCreate reads those IDs back and falls back
 * to one default string if an ID is missing. It also loads a cached image URL into the background
 * with Picasso and puts the support phone number into the action button text. Back press, finish()
 * and the header dismiss button all call HomeActivity.startWithTab().
 */
package com.dornebex.albusair.scenes.subscription

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import app.cardreader2.CardReaderBaseActivity
import app.di.OcrModule
import app.ids.R
import com.dornebex.albusair.scenes.home.HomeActivity
import com.dornebex.albusair.utils.dialStringResource
import com.squareup.picasso.Picasso
import org.koin.core.component.KoinComponent

class SubscriptionEndActivity : CardReaderBaseActivity() {

    /**
     * Implements KoinComponent so newIntent can get a Context from Koin without a caller's
     * context.
     */
    companion object : KoinComponent {

        fun newIntent(): Intent =
            Intent(
                getKoin().get<Context>(),
                SubscriptionEndActivity::class.java
            )
                .putExtra(EXTRA_TITLE, R.string.resourceIdSubscriptionEnd)
                .putExtra(EXTRA_MESSAGE, R.string.resourceIdSubscriptionEnd2)
                .putExtra(EXTRA_MESSAGE_2, R.string.resourceIdSubscriptionEnd3)

        /**
         * Same as newIntent except for the three resource IDs put into the extras.
         */
        fun newIntentWithAlternate(): Intent =
            Intent(
                getKoin().get<Context>(),
                SubscriptionEndActivity::class.java
            )
                .putExtra(EXTRA_TITLE, R.string.resourceIdSubscriptionEnd4)
                .putExtra(EXTRA_MESSAGE, R.string.resourceIdSubscriptionEnd5)
                .putExtra(EXTRA_MESSAGE_2, R.string.resourceIdSubscriptionEnd6)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layoutIdSubscriptionEndActivity)

        val backgroundImage = findViewById<ImageView>(R.id.imageIdSubscriptionEndBackground)
        val ocrUrl = OcrModule.getOcrCache().get()
        Picasso.get().load(ocrUrl).into(backgroundImage)

        // A missing extra yields the default resource, and the same default is used for the title
        // and both messages.
        val titleResId =
            intent.getIntExtra(EXTRA_TITLE, R.string.resourceIdSubscriptionEndDefault)
        val header = findViewById<View>(R.id.viewIdSubscriptionEndHeader)

        header.findViewById<TextView>(R.id.textIdSubscriptionEndTitle).setText(titleResId)
        // Hides the header icon on this screen.
        header.findViewById<View>(R.id.imageIdSubscriptionEndIcon).visibility =
            View.GONE

        header.findViewById<View>(R.id.buttonIdSubscriptionEndDismiss)
            .setOnClickListener { goHome() }

        findViewById<TextView>(R.id.textIdSubscriptionEndMessage)
            .setText(intent.getIntExtra(EXTRA_MESSAGE, R.string.resourceIdSubscriptionEndDefault))

        findViewById<TextView>(R.id.textIdSubscriptionEndMessage2)
            .setText(intent.getIntExtra(EXTRA_MESSAGE_2, R.string.resourceIdSubscriptionEndDefault))

        val button = findViewById<Button>(R.id.buttonIdSubscriptionEndAction)
        // The number comes from a string resource and is inserted into the format string for the
        // button label.
        val phoneNumber = getKoin().get<Resources>()
            .getString(R.string.stringPhoneNumber)

        button.text = getString(R.string.stringSubscriptionEndAction, phoneNumber)
    }

    override fun onBackPressed() = goHome()

    /**
     * Overridden without calling super.finish(), so any finish() call goes home instead.
     */
    override fun finish() = goHome()

    private fun goHome() = HomeActivity.startWithTab()

    fun onCallClick(v: View) = dialStringResource(R.string.stringDialNumber)
}

/**
 * File-private keys, so only the companion's builders can supply these extras.
 */
private const val EXTRA_TITLE = "com.dornebex.albusair.EXTRA_TITLE"
private const val EXTRA_MESSAGE = "com.dornebex.albusair.EXTRA_MESSAGE"
private const val EXTRA_MESSAGE_2 = "com.dornebex.albusair.EXTRA_MESSAGE_2"
