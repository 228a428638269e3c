/*
 * Extends the progress bar to follow a sync run and the network state. While attached, it listens
 * to a SyncObserver. It turns on the indeterminate segment when sync starts, moves the fill as
 * steps advance, and fades the fill out shortly after sync stops. A connectivity callback fades a
 * full-size offline tint in or out over the base bar. Both registrations are made in
 * onAttachedToWindow and removed in onDetachedFromWindow.
 */
package com.dornebex.albusair.views.progress

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET
import android.net.NetworkRequest
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import app.network.NetworkStatus
import app.ids.ColorRes
import app.sync5.SyncObserver
import app.lifecycle3.InvalidatingProperty

class InitialSyncProgressView(context: Context, attrs: AttributeSet?) :
    BaseProgressView(context, attrs), SyncObserver.SyncListener {

    /**
     * An available network hides the offline tint and a lost one shows it, animating toward alpha
     * 0 or 255.
     */
    inner class NetworkStateCallback : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            animateOfflineAlpha(0)
        }

        override fun onLost(network: Network) {
            animateOfflineAlpha(255)
        }
    }

    private val offlineAlphaProperty = InvalidatingProperty(0)

    private var offlineAlpha by offlineAlphaProperty


    private val offlinePaint = Paint().apply {
        style = Paint.Style.FILL
        isAntiAlias = true
    }
    private var offlineAnimator: Animator? = null

    /**
     * These dependencies are resolved on first use rather than at construction.
     */
    private val syncObserverLazy = lazy {
        getKoin().get<SyncObserver>()
    }

    private val connectivityManagerLazy = lazy {
        getKoin().get<ConnectivityManager>()
    }

    private val networkDeciderLazy = lazy {
        getKoin().get<NetworkStatus>()
    }

    private val networkCallback: NetworkStateCallback = NetworkStateCallback()

    private val offlineColor: Int =
        ContextCompat.getColor(getKoin().get<Context>(), ColorRes.progress_offline)

    /**
     * Starts from the current alpha, so a change that reverses mid-fade continues from where the
     * tint stopped.
     */
    private fun animateOfflineAlpha(targetAlpha: Int) {
        post {
            offlineAnimator?.cancel()

            offlineAnimator = ValueAnimator.ofInt(offlineAlpha, targetAlpha).apply {
                duration = 400
                interpolator = android.view.animation.AccelerateDecelerateInterpolator()

                addUpdateListener {
                    offlineAlpha = animatedValue as Int
                }

                start()
            }
        }
    }

    // Fraction of the sync steps reached so far
    private fun getSyncProgress(): Float {
        // Subtracts one from the current step's ordinal and divides by the final step's ordinal;
        // with a current ordinal of 3 and a final ordinal of 5, the result is 0.4.
        return (getSyncObserver().currentSyncStep.ordinal - 1f) / SyncObserver.SyncStep.STEP_PULL_DELETE_AND_MERGE.ordinal
    }

    private fun getConnectivityManager(): ConnectivityManager {
        return connectivityManagerLazy.value
    }

    private fun getNetworkDecider(): NetworkStatus {
        return networkDeciderLazy.value
    }

    private fun getSyncObserver(): SyncObserver {
        return syncObserverLazy.value
    }
    override fun onSyncStart() {
        post {
            setIndeterminate(true)
        }
    }

    override fun onSyncStop() {
        // The 500 ms delay keeps the last fill visible before the segment stops and the fade
        // begins.
        postDelayed({
            setIndeterminate(false)
            fadeOut()
        }, 500)
    }

    override fun onSyncStepCompletion(completedSyncStep: SyncObserver.SyncStep) {
    }

    /**
     * The progress argument is not used; the fill position comes from the current sync step.
     */
    override fun onSyncProgress(progress: Float) {
        post {
            setProgressAnimated(
                progress = getSyncProgress(),
                animated = true
            )
        }
    }

    override fun onSyncError(currentStep: SyncObserver.SyncStep, error: Throwable) {
    }

    override fun onSyncCompleted() {
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The listener is added first, then the current state is copied without animation, so a
        // view attached mid-sync shows the right position at once.
        getSyncObserver().addListener(this)
        setIndeterminate(getSyncObserver().isRunning)
        if (getSyncObserver().isRunning) {
            setProgressAnimated(
                progress = getSyncProgress(),
                animated = false
            )
        }
        // The initial tint is set directly from the current connection state, and the callback
        // then animates later changes.
        offlineAlpha = if (getNetworkDecider().isConnected) 0 else 255
        getConnectivityManager().registerNetworkCallback(
            NetworkRequest.Builder().addCapability(NET_CAPABILITY_INTERNET).build(),
            networkCallback
        )
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        getConnectivityManager().unregisterNetworkCallback(networkCallback)
        getSyncObserver().removeListener(this)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Drawn after the base bar, so the tint covers both the fill and the segment.
        if (offlineAlpha > 0) {
            offlinePaint.color = ColorUtils.setAlphaComponent(offlineColor, offlineAlpha)
            canvas.drawRect(0f, 0f, measuredWidth.toFloat(), measuredHeight.toFloat(), offlinePaint)
        }
    }
}
