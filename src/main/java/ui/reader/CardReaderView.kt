/*
 * A settings row that shows one card reader's state: whether a reader is connected, whether a card
 * is detected, and two card flags. It inflates its layout, hands itself to an injected presenter,
 * and the presenter decides which of the show and hide methods below to call. While the row is
 * attached to a window, it listens for reader connection and card movement broadcasts and asks the
 * presenter to refresh on each one. Detaching stops the presenter and unregisters the listener.
 * bind gives the presenter the reader id and sets the displayed name.
 */
package ui.reader

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.ids.IdResources
import app.ids.ViewIds
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class CardReaderView(context: Context) : FrameLayout(context),
    KoinComponent,
    ReaderSettingsView {
    /**
     * Resolved lazily by Koin, so the first access in init is where the presenter instance is
     * obtained.
     */
    val presenter: ReaderSettingsPresenter by inject()
    /**
     * Kept as one instance so that onDetachedFromWindow unregisters the same object that
     * onAttachedToWindow registered.
     */
    private val cardReaderReceiver = CardReaderReceiver()

    private val readerNameText: TextView
    private val cardDetectedView: View
    private val loadingView: View
    private val noReaderView: View
    private val cardIconView: ImageView
    private val batteryText: TextView
    private val cpsFlagView: View
    private val rallenoFlagView: View
    private val chevronView: View

    init {
        presenter.setValue(this)
        LayoutInflater.from(context).inflate(IdResources.view_settings_reader, this)

        readerNameText = findViewById(ViewIds.reader_name)
        cardDetectedView = findViewById(ViewIds.card_detected)
        loadingView = findViewById(ViewIds.loading)
        noReaderView = findViewById(ViewIds.no_reader)
        cardIconView = findViewById(ViewIds.card_icon)
        batteryText = findViewById(ViewIds.battery_text)
        cpsFlagView = findViewById(ViewIds.cps_flag)
        rallenoFlagView = findViewById(ViewIds.ralleno_flag)
        chevronView = findViewById(ViewIds.chevron)
    }

    /**
     * Hides the card, loading, battery and icon views; the two flags are left to the presenter,
     * which hides them with separate calls.
     */
    override fun showNoReader() {
        noReaderView.isVisible = true
        cardDetectedView.isVisible = false
        loadingView.isVisible = false
        batteryText.isVisible = false
        cardIconView.isVisible = false
    }

    /**
     * Shows the loading view while the presenter fetches card state; the battery and icon views
     * are left as they were.
     */
    override fun showReaderDetails() {
        loadingView.isVisible = true
        noReaderView.isVisible = false
        cardDetectedView.isVisible = false
    }

    override fun hideRallenoCardFlag() {
        rallenoFlagView.isVisible = false
    }

    override fun showCPSFlag() {
        cpsFlagView.isVisible = true
    }

    override fun hideCPSFlag() {
        cpsFlagView.isVisible = false
    }

    /**
     * Hides the same four views as showNoReader, but shows the card view instead of the no-reader
     * view.
     */
    override fun showCardDetected() {
        cardDetectedView.isVisible = true
        noReaderView.isVisible = false
        loadingView.isVisible = false
        batteryText.isVisible = false
        cardIconView.isVisible = false
    }

    override fun showRallenoCardFlag() {
        rallenoFlagView.isVisible = true
    }

    /**
     * Setting the reader id makes the presenter reload at once, so the row updates even before any
     * broadcast arrives.
     */
    fun bind(readerId: String, name: String) {
        presenter.setReaderId(readerId)
        readerNameText.text = name
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val filter = IntentFilter().apply {
            addAction("com.dornebex.albusair.ACTION_CARD_READER_CONNECTION_STATE_CHANGED")
            addAction("com.dornebex.albusair.ACTION_CARD_READER_CARD_MOVED")
        }
        // Not exported, so other apps cannot deliver these actions to this receiver.
        ContextCompat.registerReceiver(
            context,
            cardReaderReceiver,
            filter,
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
        // Starting after registration means a broadcast that arrives during the first load
        // triggers a second reload.
        presenter.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        presenter.stop()
        // Every attach registers the receiver again, so attach and detach must alternate for this
        // unregister to match a registration.
        context.unregisterReceiver(cardReaderReceiver)
    }

    /**
     * The chevron is outside the presenter's control and is set only by the caller.
     */
    fun setChevronVisible(visible: Boolean) {
        chevronView.isVisible = visible
    }

    /**
     * Inner, so it can reach the presenter. The intent's action and extras are ignored, and either
     * action triggers the same refresh.
     */
    private inner class CardReaderReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            presenter.refresh()
        }
    }
}
