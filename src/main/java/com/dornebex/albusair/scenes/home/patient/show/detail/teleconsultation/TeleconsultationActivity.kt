/*
 * Shows one of two explanation screens for a teleconsultation that cannot go ahead: no
 * subscription, or the companion app missing. Callers build the intent with createIntent, which
 * stores the result as its raw int. onStart reads that int back, passes it to the injected
 * presenter with this activity as its view, and starts the presenter. The presenter then calls
 * showNoSubscription, showNoApp or close. The show methods fill the views looked up in onCreate,
 * so they depend on onCreate having run. onStop stops the presenter and finishes the activity once
 * the install button has been tapped.
 */
package com.dornebex.albusair.scenes.home.patient.show.detail.teleconsultation

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import analytics.Analytics
import app.R
import app.cardreader2.CardReaderBaseActivity
import app.config3.AppConfig
import app.patient.detail2.TeleconsultationLauncher
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import patient.data.TeleconsultationState.TeleconsultationResult
import app.soldafen.device.SoldafenPresenter
import app.soldafen.device.SoldafenView

class TeleconsultationActivity : CardReaderBaseActivity(), SoldafenView {

    companion object Launcher : KoinComponent {
        /**
         * Read once through Koin when the companion is first touched, then kept as is while the
         * process lives.
         */
        private val marketingText = get<AppConfig>().getString("teleconsultation_subscription_marketing_text")

        /**
         * The extra key must match the one onStart reads, and the value is the result's rawValue,
         * not the object.
         */
        fun createIntent(teleconsultationResult : TeleconsultationResult): Intent =
                Intent(get<Context>(), TeleconsultationActivity::class.java)
                .putExtra("com.dornebex.albusair.TELECONSULTATION_RESULT", teleconsultationResult.rawValue)
    }

    private lateinit var descriptionPart1 : TextView
    private lateinit var descriptionPart2 : TextView
    private lateinit var illustration : ImageView
    private lateinit var actionButton : Button

    /**
     * Set only by onInstallClick and checked in onStop.
     */
    private var installClicked : Boolean = false
    /**
     * Resolved lazily by Koin on first access, which happens in onStart.
     */
    val presenter : SoldafenPresenter by inject()

    override fun close() = finish()

    private fun onInstallClick(v : View) {
        installClicked = true
        Analytics.logEvent("teleconsultation_install")
        // The market scheme opens the store page for the app id that TeleconsultationLauncher
        // reports.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${TeleconsultationLauncher.getAppInfo().appId}")));
    }

    private fun onSubscribeClick(v : View) {
        Analytics.logEvent("teleconsultation_subscribe")
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.teleconsultation_subscription_url))))
    }

    override fun showNoSubscription() {

        supportActionBar?.setTitle(R.string.teleconsultation_no_subscription_title)

        illustration.setImageResource(R.drawable.illustration_no_subscription)
        illustration.scaleType = ImageView.ScaleType.CENTER_CROP

        val highlight = getString(R.string.teleconsultation_no_subscription_highlight, get<Resources>().getString(R.string.app_short_name));
        val part1 = getString(R.string.teleconsultation_no_subscription_description, highlight)
        // The highlighted part is shown in bold inside the full description
        val boldStartIndex = part1.indexOf(highlight)
        // Relies on the formatted description holding the highlight verbatim; a highlight of
        // length 8 found at index 10 gives the bold range 10 to 18.
        val boldEndIndex =  boldStartIndex + highlight.length

        val description = SpannableStringBuilder(part1)
        description.setSpan(StyleSpan(Typeface.BOLD), boldStartIndex, boldEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        descriptionPart1.text = description

        // Visibility is set back to VISIBLE because showNoApp hides this view, and the presenter
        // may call either screen.
        descriptionPart2.visibility = View.VISIBLE

        val marketingDescription = SpannableStringBuilder(marketingText)
        // The span covers the whole marketing text, from 0 to its length.
        marketingDescription.setSpan(StyleSpan(Typeface.BOLD), 0, marketingDescription.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        descriptionPart2.text = marketingDescription

        actionButton.setText(R.string.teleconsultation_subscribe)
        actionButton.setOnClickListener { onSubscribeClick(it) }
    }

    override fun showNoApp() {

        supportActionBar?.setTitle(R.string.teleconsultation_no_app_title)

        illustration.setImageResource(R.drawable.illustration_no_app)
        illustration.scaleType = ImageView.ScaleType.CENTER_INSIDE

        descriptionPart1.text = getString(R.string.teleconsultation_no_app_description, get<Resources>().getString(R.string.app_short_name));

        // GONE also frees the view's layout space, so the button moves up under the first
        // description.
        descriptionPart2.visibility = View.GONE

        actionButton.setText(R.string.teleconsultation_install)
        actionButton.setOnClickListener { onInstallClick(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_teleconsultation)

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))

        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
        }

        descriptionPart1 = findViewById(R.id.tc_description_part_1)
        descriptionPart2 = findViewById(R.id.tc_description_part_2)
        illustration = findViewById(R.id.tc_illustration)
        actionButton = findViewById(R.id.tc_button)
    }

    override fun onOptionsItemSelected(item : MenuItem): Boolean {
        // The up arrow enabled in onCreate reports this id, and it closes the screen the same way
        // close does.
        return if (item.getItemId() == android.R.id.home) {
            finish();
            true;
        } else super.onOptionsItemSelected(item);
    }

    override fun onStart() {
        super.onStart()

        val teleconsultationResult =
                TeleconsultationResult.fromRawValue(intent.getIntExtra(
                        "com.dornebex.albusair.TELECONSULTATION_RESULT",
                        TeleconsultationResult.PRECONDITION_FAILED.rawValue))

        // The view is assigned before the result is set and before start, so the presenter has a
        // target for its show or close calls.
        presenter.view = this
        presenter.setTeleconsultationResult(teleconsultationResult)

        presenter.start()
    }

    override fun onStop() {
        super.onStop()

        presenter.stop()
        // After the store opens from the install button, this activity finishes instead of staying
        // behind it.
        if (installClicked) {
            finish()
        }
    }
}
