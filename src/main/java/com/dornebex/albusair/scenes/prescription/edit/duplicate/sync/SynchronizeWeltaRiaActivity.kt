/*
 * Shows the progress of a synchronization run by the presenter and returns its result to the
 * caller. The presenter calls showSyncRunningMessages, showSyncErrorMessages or showSyncResult,
 * and each one moves the Lottie animation to its loading, failure or success state. Retry and
 * cancel both go back to the presenter. The presenter finishes the screen, either with its result
 * intent or with RESULT_CANCELED through close.
 */
package com.dornebex.albusair.scenes.prescription.edit.duplicate.sync

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.cardreader2.CardReaderBaseActivity
import app.ids.IdResources
import app.ids.ViewIds
import app.scenes.activityfilter.ActivityMarkerPredicate.ActivityMarker
import sync2.SynchronizeWeltaRiaContract
import sync2.SynchronizeWeltaRiaView
import com.airbnb.lottie.LottieAnimationView
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.utils.finishWithResult
import com.dornebex.albusair.utils.getWeltaRiaIdentifier
import com.dornebex.albusair.utils.hideIfBlank
import com.dornebex.albusair.utils.putWeltaRiaIdentifier
import com.dornebex.albusair.utils.setTextValue
import com.dornebex.albusair.utils.setVisible
import syncmodels.Messages
import animation.LottieState
import org.koin.android.ext.android.inject
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

@ActivityMarker
class SynchronizeWeltaRiaActivity : CardReaderBaseActivity(), SynchronizeWeltaRiaView {

    val presenter: SynchronizeWeltaRiaContract by inject()

    private lateinit var titleView: TextView
    private lateinit var messageView: TextView
    private lateinit var lottieView: LottieAnimationView
    private lateinit var hintView: TextView
    private lateinit var retryButton: View

    /**
     * The messages appear at once and the retry button is hidden, so a retry started after a
     * failure removes the button while the new run is going.
     */
    override fun showSyncRunningMessages(messages: Messages) {
        LottieState.jumpTo(lottieView, LottieState.LOADING)
        bindMessages(messages)
        retryButton.setVisible(false)
    }

    /**
     * The screen finishes only in the callback of the success animation, so the user sees the
     * animation before the caller gets the data.
     */
    override fun showSyncResult(data: Intent) {
        LottieState.jumpTo(
            lottieView,
            LottieState.SUCCESS
        ) {
            finishWithResult(data = data)
        }
    }

    override fun close() {
        finishWithResult(resultCode = RESULT_CANCELED)
    }

    /**
     * The messages and the retry button appear only after the failure animation has played.
     */
    override fun showSyncErrorMessages(messages: Messages) {
        LottieState.jumpTo(lottieView, LottieState.FAILURE) {
            bindMessages(messages)
            retryButton.setVisible(true)
        }
    }

    /**
     * The back press goes to the presenter and skips the default behaviour, so cancelling always
     * goes through the presenter.
     */
    override fun onBackPressed() {
        presenter.onCancelClick()
    }

    fun onCancelClick(view: View) {
        presenter.onCancelClick()
    }

    fun onRetryClick(view: View) {
        presenter.refresh()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(IdResources.activity_synchronize_transient_action)

        titleView = findViewById(ViewIds.sync_activity_label)
        messageView = findViewById(ViewIds.sync_activity_message)
        lottieView = findViewById(ViewIds.sync_activity_animation)
        hintView = findViewById(ViewIds.sync_activity_hint)
        retryButton = findViewById(ViewIds.sync_activity_retry)

        // The animation is prepared before the presenter starts, because the presenter's callbacks
        // move it between states.
        LottieState.prepare(lottieView)

        with(presenter) {
            setValue(this@SynchronizeWeltaRiaActivity)
            // The identifier is set before start() so that the presenter has it when it begins.
            weltaRiaId = intent.getWeltaRiaIdentifier()
            start()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.stop()
    }

    /**
     * setTextValue returns the view, which is then passed to hideIfBlank, and this is done for
     * each of the three text fields.
     */
    private fun bindMessages(messages: Messages) {
        titleView.setTextValue(messages.title).hideIfBlank()
        messageView.setTextValue(messages.message).hideIfBlank()
        hintView.setTextValue(messages.hint).hideIfBlank()
    }

    companion object : KoinComponent {
        /**
         * The identifier stored here with putWeltaRiaIdentifier is read back with
         * getWeltaRiaIdentifier in onCreate.
         */
        fun createIntent(weltaRiaId: CabinetObjIdentifier): Intent {
            return Intent(get<Context>(), SynchronizeWeltaRiaActivity::class.java).putWeltaRiaIdentifier(
                weltaRiaId
            )
        }
    }

}
