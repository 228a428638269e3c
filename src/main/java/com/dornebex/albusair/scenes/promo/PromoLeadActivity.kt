/*
 * Shows a promotional lead screen built from a PromoLeadData carried in the launch intent, and
 * passes user actions to an injected presenter, which answers through the PromoLeadView callbacks.
 * createIntent packs the data as a parcelable extra. onCreate reads it back, fills the views and
 * optional extra button, then hands itself and the data to the presenter and starts it. The
 * presenter is stopped in onDestroy. The callbacks toggle the main button's progress state, show
 * dialogs that report back to the presenter, or open an external link and close the screen.
 */
package com.dornebex.albusair.scenes.promo

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.text.color
import androidx.core.view.isVisible
import app.cardreader2.CardReaderBaseActivity
import com.dornebex.albusair.R
import com.dornebex.albusair.scenes.promo.models.PromoLeadData
import com.dornebex.albusair.utils.hideIfBlank
import com.dornebex.albusair.views.form.AlbusButton
import com.dornebex.albusair.views.view.LoadingButtonView
import app.dialog.ConfirmDialogs
import app.dialog.DialogBuilder
import org.koin.android.ext.android.inject
import org.koin.core.component.KoinComponent
import promo.lead.PromoLeadPresenter
import promo.lead.PromoLeadView

class PromoLeadActivity : CardReaderBaseActivity(), PromoLeadView {
    /**
     * The Context comes from Koin, so createIntent works without an Activity at hand, but a
     * Context must be registered in Koin.
     */
    companion object Launcher : KoinComponent {
        private const val EXTRA_PROMO_LEAD_DATA = "com.dornebex.albusair.EXTRA_PROMO_LEAD_DATA"

        fun createIntent(data: PromoLeadData): Intent {
            val context: Context = getKoin().get()

            return Intent(context, PromoLeadActivity::class.java)
                .putExtra(EXTRA_PROMO_LEAD_DATA, data)
        }
    }
    val presenter: PromoLeadPresenter by inject()
    private lateinit var button: LoadingButtonView
    private lateinit var extraButton: AlbusButton

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.v_promo_lead)
        // If the screen is started without this extra, for example not through createIntent,
        // checkNotNull throws IllegalStateException. The typed overload is used from API 33; older
        // versions use the deprecated one.
        val data = checkNotNull(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(EXTRA_PROMO_LEAD_DATA, PromoLeadData::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<PromoLeadData>(EXTRA_PROMO_LEAD_DATA)
        })
        val titleView = findViewById<TextView>(R.id.promoLeadTitle)
        val subtitleView = findViewById<TextView>(R.id.promoLeadSubtitle)
        val title = data.title
        // With a null title, the subtitle text goes into the title view and the subtitle view is
        // never set.
        if (title == null) {
            titleView.setText(data.subtitle)
        } else {
            titleView.setText(title)
            subtitleView.setText(data.subtitle)
        }
        subtitleView.hideIfBlank()
        findViewById<TextView>(R.id.promoLeadText).setText(data.text)
        val drawableView = findViewById<ImageView>(R.id.promoLeadDrawable)
        drawableView.setImageResource(data.drawable)
        // Images that carry their own background are fitted whole; the others are cropped to fill
        // the view.
        drawableView.scaleType = if (data.drawableWithBackground) {
            ImageView.ScaleType.FIT_CENTER
        } else {
            ImageView.ScaleType.CENTER_CROP
        }
        button = findViewById(R.id.promoLeadButton)
        // Passing showProgressAutomatically = false leaves the progress state to the presenter,
        // through showProgress and hideProgress.
        button.setOnClickCallback(presenter::onLearnMore, showProgressAutomatically = false)
        extraButton = findViewById(R.id.promoExtraButton)
        // The lambda parameter button shadows the field, so inside this block it refers to the
        // ExtraButton.
        data.extraButtonData?.let { button ->
            extraButton.setText(button.text)
            extraButton.setOnClickListener { startActivity(button.intent) }
        }
        extraButton.isVisible = data.extraButtonData != null

        // The view and the data are handed over before start() is called.
        presenter.setValue(this)
        presenter.data = data
        presenter.start()
    }

    override fun onDestroy() {
        super.onDestroy()

        presenter.stop()
    }

    override fun showProgress() {
        button.showProgress()
    }

    /**
     * The error text follows the generic message after a blank line and is drawn in the error
     * color.
     */
    override fun showError(error: String) {
        DialogBuilder(context = this)
            .setTitle(R.string.error_title)
            .setMessage(SpannableStringBuilder().apply {
                appendLine(getString(R.string.promo_lead_error))
                appendLine()
                color(getColor(R.color.error_text)) { append(error) }
            })
            .setFourthButton(R.string.ok)
            .show()
    }

    override fun showPromoDetails() {
        // Confirming calls presenter.onConfirm.
        ConfirmDialogs.showConfirm(context = this, onConfirm = presenter::onConfirm)
    }

    override fun showMarketingText(message: String) {
        ConfirmDialogs.showMessageWithCancel(
            context = this,
            message = message,
            onConfirm = presenter::onConfirm,
            onCancel = presenter::onCancel
        )
    }

    override fun showLatitudePromo() {
        // Opens the link in any app that handles ACTION_VIEW, then closes this screen.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.promo_lead_link))))
        finish()
    }

    /**
     * It takes the View parameter that an android:onClick handler requires.
     */
    fun onCloseClick(@Suppress("UNUSED_PARAMETER") view: View) {
        finish()
    }

    /**
     * Overrides Activity.setTitle(Int) to relabel the main button instead of the window title.
     */
    override fun setTitle(title: Int) {
        button.setText(title)
    }

    override fun hideProgress() {
        button.showButton()
    }

    /**
     * Pressing OK closes the screen.
     */
    override fun showMessage(message: Int) {
        DialogBuilder(context = this)
            .setTitle(R.string.promo_lead_info_title)
            .setMessage(message)
            .setFourthButton(R.string.ok, listener = { finish() })
            .show()
    }
}
