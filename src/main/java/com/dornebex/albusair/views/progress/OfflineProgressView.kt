/*
 * Draws the sync progress bar from SyncObserver callbacks and lays a colored overlay over it
 * whenever isOnline is false, meaning there is no network or the user is expired. The overlay's
 * strength is offlineAlpha: it is set straight away on attach and then faded between 0 and 255 by
 * animateOfflineAlpha. Those fades are triggered when sync stops and when the network callback
 * reports a network gained or lost. Callback work goes through post, so bar and overlay changes
 * run on the view's UI thread queue. The sync listener and network callback are registered in
 * onAttachedToWindow and removed in onDetachedFromWindow, so each attach/detach pair stays
 * balanced.
 */
package com.dornebex.albusair.views.progress

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import app.lifecycle3.InvalidatingProperty
import app.ids.ColorRes
import app.network.NetworkStatus
import app.permission.CabinetFeatureDecider
import app.sync5.SyncObserver

/**
 * A progress bar that overlays the offline color while there is no network connection
 * or the user state decider reports an expired user.
 */
@Suppress("LeakingThis")
class OfflineProgressView(context: Context) : BaseProgressView(context),
    SyncObserver.SyncListener {
    /**
     * The dependencies are resolved from Koin only on first use, which is normally in
     * onAttachedToWindow, and not when the view is constructed.
     */
    private val syncObserverLazy = lazy { getKoin().get<SyncObserver>() }
    private val syncObserver by syncObserverLazy

    private val connectivityManagerLazy = lazy { getKoin().get<ConnectivityManager>() }
    private val connectivityManager by connectivityManagerLazy

    private val networkDeciderLazy = lazy { getKoin().get<NetworkStatus>() }
    private val networkDecider by networkDeciderLazy

    private val userStateDeciderLazy = lazy { getKoin().get<CabinetFeatureDecider>() }
    private val userStateDecider by userStateDeciderLazy

    private val offlineNetworkCallback = OfflineNetworkCallback()

    /**
     * Resolved once at construction, using a Context obtained from Koin rather than the view's own
     * context.
     */
    private val offlineColor: Int = ContextCompat.getColor(getKoin().get(), ColorRes.offlineOverlay)
    private val overlayPaint: Paint = Paint().apply {
        style = Paint.Style.FILL
        isAntiAlias = true
    }

    private var offlineAlpha: Int by InvalidatingProperty(0)

    private var runningAnimator: Animator? = null

    /**
     * Cancels any fade still running and starts the new one from the current alpha, so a reversal
     * mid-fade continues smoothly; for example, one halfway up at 128 runs from 128 down to 0.
     */
    private fun animateOfflineAlpha(targetAlpha: Int) {
        runningAnimator?.cancel()
        ValueAnimator.ofInt(offlineAlpha, targetAlpha).apply {
            duration = 400L
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener {
                // Each animation frame writes offlineAlpha, and onDraw reads it to paint the
                // overlay.
                offlineAlpha = getAnimatedValue() as Int
            }
            start()
            runningAnimator = this
        }
    }

    // true while connected and the user is not expired, i.e. no overlay is needed
    private val isOnline: Boolean
        get() = networkDecider.isConnected && !userStateDecider.isExpired()

    override fun onSyncStart() {
        post { startIndeterminate() }
    }

    /**
     * The overlay is refreshed at once, but the bar only leaves indeterminate mode and fades out
     * 500 ms later.
     */
    override fun onSyncStop() {
        updateOfflineState()
        postDelayed({
            stopIndeterminate()
        }, 500)
    }

    override fun onSyncStepCompletion(completedSyncStep: SyncObserver.SyncStep) {
        // nothing to do in here
    }

    override fun onSyncError(currentStep: SyncObserver.SyncStep, error: Throwable) {
        // nothing to do in here
    }

    override fun onSyncProgress(progress: Float) {
        post { applyAnimatedProgress(progress) }
    }

    override fun onSyncCompleted() {
        // nothing to do in here
    }

    private fun applyAnimatedProgress(it: Float) {
        setProgressAnimated(it, animated = true)
    }

    private fun startIndeterminate() {
        setIndeterminate(true)
    }

    private fun stopIndeterminate() {
        setIndeterminate(false)
        fadeOut()
    }

    private fun updateOfflineState() {
        // The two ends of the overlay range: 0 means no overlay and 255 means a fully opaque
        // overlay color.
        val targetAlpha = if (isOnline) 0 else 255
        post { animateOfflineAlpha(targetAlpha) }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // ensure we get notified about updates
        syncObserver.addListener(this)
        // Restores the current sync state without animation when the view is attached while a sync
        // is already running.
        setIndeterminate(syncObserver.isRunning)
        if (syncObserver.isRunning) {
            setProgressAnimated(syncObserver.syncProgress, animated = false)
        }
        // for initial setup make sure the state gets applied
        offlineAlpha = if (isOnline.not()) 255 else 0
        // Registered after the initial alpha is set, so the first state appears at once and later
        // network changes are animated.
        connectivityManager.registerNetworkCallback(
            NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build(),
            offlineNetworkCallback
        )
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Unregistering here pairs with the registration in onAttachedToWindow, so the same
        // callback object can be registered again on the next attach.
        connectivityManager.unregisterNetworkCallback(offlineNetworkCallback)
        syncObserver.removeListener(this)
    }

    inner class OfflineNetworkCallback : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            updateOfflineState()
        }

        /**
         * Losing one network does not force the overlay on, because isOnline reads networkDecider
         * again; if another network is still connected, the target stays 0.
         */
        override fun onLost(network: Network) {
            updateOfflineState()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Skips the overlay entirely at alpha 0; at 255 the overlay color fully covers the bar
        // drawn by super.
        if (offlineAlpha > 0) {
            overlayPaint.color = ColorUtils.setAlphaComponent(offlineColor, offlineAlpha)
            canvas.drawRect(0F, 0F, measuredWidth.toFloat(), measuredHeight.toFloat(), overlayPaint)
        }
    }
}
