/*
 * Shows the progress of syncing prescription data for invoicing, acting as the SyncView for an
 * injected SyncPresenter. onCreate binds the views, gives the presenter this view and the data
 * from the launching intent, then starts it. Each show method sets the title, subtitle, animation
 * state and button visibility for one state. Retry and cancel clicks go to the presenter, and
 * onDestroy stops it. createIntent builds the launch intent that carries the data extra.
 */
package com.dornebex.albusair.scenes.prescription

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import animation.LottieState
import app.cardreader2.CardReaderBaseActivity
import com.airbnb.lottie.LottieAnimationView
import com.dornebex.albusair.R
import com.dornebex.albusair.scenes.prescription.models.SyncForInvoicingData
import org.koin.android.ext.android.inject
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import app.invoicing.sync.SyncPresenter
import app.invoicing.sync.SyncView

class SyncPrescriptionForInvoicingActivity: CardReaderBaseActivity(), SyncView {
    /**
     * Koin resolves the presenter lazily on first access, which happens in onCreate after the
     * views are bound.
     */
    val presenter: SyncPresenter by inject()
    private lateinit var lottieView: LottieAnimationView
    private lateinit var titleView: TextView
    private lateinit var subTitleView: TextView
    private lateinit var cancelView: View
    private lateinit var retryView: View

    override fun close() {
        finish()
    }

    override fun showSyncing(@StringRes subTitleRes: Int) {
        titleView.setText(R.string.prescription_sync_title)
        subTitleView.setText(subTitleRes)
        LottieState.jumpTo(lottieView, LottieState.LOADING)
        // Retry stays hidden while syncing; only the no-network and failed states show it, and
        // cancel is visible in all three.
        retryView.isVisible = false
        cancelView.isVisible = true
    }

    override fun showNoNetwork(@StringRes subTitleRes: Int) {
        titleView.setText(R.string.prescription_sync_no_internet_title)
        subTitleView.setText(subTitleRes)
        // The no-network and failed states share the FAILURE animation and differ only in their
        // title.
        LottieState.jumpTo(lottieView, LottieState.FAILURE)
        retryView.isVisible = true
        cancelView.isVisible = true
    }

    fun onCancelClick(@Suppress("UNUSED_PARAMETER") view: View) {
        // Cancel is sent to the presenter instead of finishing here, so the activity ends only
        // through close().
        presenter.closeView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sync_prescription_for_invoicing)
        titleView = findViewById(R.id.titleView)
        subTitleView = findViewById(R.id.subTitleView)
        lottieView = findViewById(R.id.lottieView)
        retryView = findViewById(R.id.retryView)
        cancelView = findViewById(R.id.cancelView)

        LottieState.prepare(lottieView)

        // The view and data are set before start, so the presenter already has both when it
        // starts.
        presenter.view = this
        val data = when {
            // From API 33 the typed overload is used, and older versions fall back to the
            // deprecated untyped one. A missing extra throws IllegalStateException and ends
            // onCreate.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> intent.getParcelableExtra(
                EXTRA_SYNC_FOR_INVOICING_DATA,
                SyncForInvoicingData::class.java
            )
            else -> @Suppress("DEPRECATION") intent.getParcelableExtra<SyncForInvoicingData>(
                EXTRA_SYNC_FOR_INVOICING_DATA
            )
        }
            ?: throw IllegalStateException("Required value was null.")
        presenter.setData(data)

        presenter.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is stopped only after the base class has finished its own teardown.
        presenter.stop()
    }

    fun onRetryClick(@Suppress("UNUSED_PARAMETER") view: View) {
        presenter.refresh()
    }

    override fun showSyncFailed(@StringRes subTitleRes: Int) {
        titleView.setText(R.string.prescription_sync_failed_title)
        subTitleView.setText(subTitleRes)
        LottieState.jumpTo(lottieView, LottieState.FAILURE)
        retryView.isVisible = true
        cancelView.isVisible = true
    }

    companion object : KoinComponent {
        /**
         * createIntent stores the data under this key and onCreate reads it back, so both must use
         * the same key.
         */
        private const val EXTRA_SYNC_FOR_INVOICING_DATA = "com.dornebex.albusair.EXTRA_SYNC_FOR_INVOICING_DATA"

        // The context comes from Koin; the activity is started as a new task
        fun createIntent(data: SyncForInvoicingData): Intent =
            Intent(
                get<Context>(),
                SyncPrescriptionForInvoicingActivity::class.java
            ).putExtra(EXTRA_SYNC_FOR_INVOICING_DATA, data)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
}
