/*
 * Shows a fixed incident screen for a missing FSE heading and wires its buttons. The contact
 * button goes through the presenter, the help button dials the support phone and the settings
 * button reopens the cabinet settings. createIntent stores the cabinet id and the detection step's
 * ordinal. onCreate reads both back to configure the presenter before attaching this screen and
 * starting it, and onDestroy stops it. showDetails, the screen callback, turns the device and step
 * texts into a support mail.
 */
package com.dornebex.albusair.scenes.invoice

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.cardreader2.CardReaderBaseActivity
import com.dornebex.albusair.R
import com.dornebex.albusair.scenes.home.setting.cabinet.details.SettingsCabinetDetailsActivity
import com.dornebex.albusair.scenes.invoice.models.MissingFseHeadingDetectionStep
import com.dornebex.albusair.utils.dialStringResource
import com.dornebex.albusair.utils.getCabinetId
import com.dornebex.albusair.utils.putCabinetId
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import app.invoice.fseheading.MissingFseHeadingPresenter
import app.invoice.fseheading.MissingFseHeadingScreen
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import app.support.mail.MailDescriptor
import app.support.mail.SupportMailer.Companion.instantiateMail

/**
 * Écran d'information affiché lorsque l'en-tête FSE est manquant : il explique
 * comment corriger l'incident et propose le contact, l'aide et le retour aux
 * réglages du cabinet.
 */
class MissingFseHeadingActivity : CardReaderBaseActivity(),
    MissingFseHeadingScreen {

    /**
     * Resolved lazily by Koin, first when onCreate assigns detectionStep.
     */
    val presenter: MissingFseHeadingPresenter by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before any findViewById below, or those lookups fail.
        setContentView(R.layout.error_indications_fse)
        val actionBarTitle: TextView = findViewById(R.id.action_bar_title)
        actionBarTitle.visibility = View.GONE
        val actionBarSubtitle: TextView = findViewById(R.id.action_bar_subtitle)
        actionBarSubtitle.setText(R.string.how_to_fix_this_incident)
        val errorTitle: TextView = findViewById(R.id.text_error_fse_title)
        errorTitle.setText(R.string.missing_fse_heading_title)
        val backButton: ImageView = findViewById(R.id.back_button)
        backButton.setOnClickListener { finish() }

        // getDrawable may return null, and the warning image then keeps the layout's default. The
        // red tint colour is read through the Context given by Koin's get().
        val warningDrawable = ContextCompat.getDrawable(this, R.drawable.ic_warning_24dp)
        warningDrawable?.also { drawable ->
            drawable.setTint(
                ContextCompat.getColor(get(), R.color.md_red),
            )
            findViewById<ImageView>(R.id.img_error_fse).setImageDrawable(drawable)
        }

        val textFseRetry: TextView = findViewById(R.id.text_fse_retry)
        textFseRetry.setText(R.string.fse_correction_more_info)

        val buttonContactUs: Button = findViewById(R.id.button_contact_us)
        buttonContactUs.setText(R.string.action_contact_us)
        buttonContactUs.setOnClickListener {
            presenter.onContactMailClick()
        }

        val buttonHowToFix: Button = findViewById(R.id.button_fse_error_how_to_fix)
        buttonHowToFix.setText(R.string.how_to_fix_this_problem)
        buttonHowToFix.setOnClickListener {
            this.dialStringResource(R.string.support_phone)
        }

        val buttonReturnSettings: Button = findViewById(R.id.button_return_settings)
        buttonReturnSettings.setText(R.string.back_to_cabinet_settings)
        buttonReturnSettings.setOnClickListener {
            // The activity finishes first, yet startActivity still opens the settings. With no
            // cabinet id in the intent, the button only closes this screen.
            finish()
            intent?.getCabinetId()?.also { cabinetId ->
                startActivity(SettingsCabinetDetailsActivity.createIntent(cabinetId = cabinetId))
            }
        }

        // Reads the ordinal that createIntent stored. An intent without that extra falls back to
        // INVOICE_STEP.
        presenter.detectionStep = MissingFseHeadingDetectionStep.fromOrdinal(
            ordinal = intent.getIntExtra(
                "DETECTION_STEP_KEY",
                MissingFseHeadingDetectionStep.INVOICE_STEP.ordinal,
            ),
        )
        // A missing intent or cabinet id becomes an empty string.
        presenter.cabinetId = intent?.getCabinetId().orEmpty()
        // The step and cabinet id are set and the screen is attached before start runs.
        presenter.setValue(this)
        presenter.start()
    }

    /**
     * Only action_quit from this menu is handled below; other items go to the superclass.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.test_fse_heading, menu)
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.stop()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_quit -> {
                finish()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Builds the technical body as two lines. For example, device "X" and label "L" give "Device :
     * X", a line break, "L" and a final line break.
     */
    override fun showDetails(
        deviceContent: String,
        infoContent: String,
        detectionStepLabel: String,
    ) {
        instantiateMail(
            descriptor = MailDescriptor.Builder()
                .setSingleToRes(R.string.mail_contact_us_1)
                .setSubjectRes(R.string.mail_contact_us_subject)
                .setTechnicalBody(
                    buildString {
                        append("Device : $deviceContent")
                        appendLine()
                        append(detectionStepLabel)
                        appendLine()
                    },
                )
                .build(),
        )
    }

    /**
     * As a KoinComponent, the companion gets the Context from Koin, so callers pass only the
     * cabinet id and step. The ordinal key matches the one onCreate reads.
     */
    companion object : KoinComponent {
        fun createIntent(
            cabinetId: String,
            detectionStep: MissingFseHeadingDetectionStep,
        ): Intent {
            return Intent(get<Context>(), MissingFseHeadingActivity::class.java)
                .putCabinetId(cabinetId = cabinetId)
                .putExtra("DETECTION_STEP_KEY", detectionStep.ordinal)
        }
    }
}
