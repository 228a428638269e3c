/*
 * Provides a reusable audio player control that forwards button presses to a swappable
 * MediaPlayerDelegate. The view keeps the MediaToken returned by the latest load and passes it
 * with every delegate call. While the view is attached to a window, a ProgressTicker polls the
 * delegate's state and redraws the buttons, progress bar and time labels. Listener callbacks
 * report play presses and the delegate's load-error callback.
 */
package com.dornebex.albusair.scenes.common.record

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dornebex.albusair.utils.setClickAction
import com.dornebex.albusair.utils.setVisible
import app.di.DateFormats
import org.koin.core.component.KoinComponent
import app.playback.DefaultMediaPlayerDelegate
import res.R
import java.io.File
import java.util.Date
import java.util.concurrent.TimeUnit

class AlbusPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), KoinComponent {

    private val timeFormat = DateFormats.formatterFor("mm:ss")
    /**
     * The controls are nullable because the inflated layout may omit any of them; every use goes
     * through a safe call.
     */
    private val playButton: View?
    private val pauseButton: View?
    private val rewindButton: View?
    private val forwardButton: View?
    private val progressBar: ProgressBar?
    private val positionText: TextView?
    private val durationText: TextView?

    private var mediaPlayer: MediaPlayerDelegate = DefaultMediaPlayerDelegate(context = this.context.applicationContext)
    /**
     * Declared above the init block, so it and the other fields below are already set when init
     * calls updateUi().
     */
    private var listener: Listener = Listener.NoOpListener()
    /**
     * Starts as a fresh token with no media loaded, and is replaced by each load call.
     */
    private var token: MediaPlayerDelegate.MediaToken = MediaPlayerDelegate.MediaToken()
    private val progressTicker = ProgressTicker(this)

    init {
        // A layout is inflated only when attrs is non-null. The styleable attribute picks the
        // layout, with albus_player as the default. With null attrs nothing is inflated, so every
        // control lookup below finds nothing.
        if (attrs != null) {
            val attrsAttribute: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.AlbusPlayerView, 0, 0)
            val layoutId = attrsAttribute.getResourceId(R.styleable.AlbusPlayerView_layout, R.layout.albus_player)
            LayoutInflater.from(context).inflate(layoutId, this, true)
            attrsAttribute.recycle()
        }

        playButton = findViewById(R.id.button_play)
        pauseButton = findViewById(R.id.button_pause)
        rewindButton = findViewById(R.id.button_rewind)
        forwardButton = findViewById(R.id.button_forward)
        progressBar = findViewById(R.id.player_progress)
        positionText = findViewById(R.id.txt_time_start)
        durationText = findViewById(R.id.txt_time_end)

        pauseButton?.setClickAction { pause() }
        playButton?.setClickAction { play() }

        rewindButton?.setOnClickListener { seekBackward(it) }
        forwardButton?.setOnClickListener { seekForward(it) }

        updateUi()
    }

    private fun seekBackward(view: View) {
        // Passes -10000 ms for rewind and +10000 ms for forward; how the offset is applied is up
        // to the delegate.
        mediaPlayer.seekTo(token, -skipMillis)
    }

    private fun seekForward(view: View) {
        mediaPlayer.seekTo(token, skipMillis)
    }

    private fun updateUi() {
        val state = mediaPlayer.getState(token)

        // Both buttons are enabled in every state except NotReady.
        playButton?.isEnabled = state !is MediaPlayerDelegate.PlaybackState.NotReady
        pauseButton?.isEnabled = state !is MediaPlayerDelegate.PlaybackState.NotReady

        // Pause shows only while Playing, and play shows for Paused or Completed. In NotReady both
        // get false.
        pauseButton?.setVisible(state is MediaPlayerDelegate.PlaybackState.Playing)
        playButton?.setVisible(
            state is MediaPlayerDelegate.PlaybackState.Paused ||
                    state is MediaPlayerDelegate.PlaybackState.Completed
        )

        // With duration 120000 and position 30000, the bar is a quarter full. NotReady reports 0
        // for both values.
        progressBar?.max = state.duration
        progressBar?.progress = state.position

        // Each millisecond count is wrapped in a Date and formatted with the mm:ss pattern.
        positionText?.text = timeFormat.apply(Date(state.position.toLong()))
        durationText?.text = timeFormat.apply(Date(state.duration.toLong()))
    }

    fun loadLocalFile(record: File, autoPlay: Boolean) {
        // The lambda is the delegate's onError callback, so listener.onLoaded fires when loading
        // fails. The previous token is simply replaced.
        token = mediaPlayer.load(MediaPlayerDelegate.MediaSource.LocalMedia(record), autoPlay) { listener.onLoaded(this) }
    }

    fun loadRemoteUrl(url: String, autoPlay: Boolean) {
        token = mediaPlayer.load(MediaPlayerDelegate.MediaSource.RemoteMedia(url), autoPlay) { listener.onLoaded(this) }
    }

    fun pause() {
        mediaPlayer.pause(token)
    }

    fun play() {
        // onPlay is reported right after start is requested, whatever the delegate does with it.
        mediaPlayer.start(token)
        listener.onPlay(this)
    }

    fun stop() {
        mediaPlayer.stop(token)
    }

    fun resume() {
        mediaPlayer.resume(token)
    }

    fun release() {
        mediaPlayer.release(token)
    }

    /**
     * Returns this so the call can be chained after construction.
     */
    fun withListener(listener: Listener): AlbusPlayerView {
        this.listener = listener
        return this
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Starts the polling loop, which ProgressTicker keeps alive by re-posting itself.
        handler.post(progressTicker)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Removes the pending tick, so polling stops while the view is detached.
        handler.removeCallbacks(progressTicker)
    }

    interface Listener {
        fun onPlay(playerView: AlbusPlayerView)
        fun onLoaded(playerView: AlbusPlayerView)

        /**
         * It is open, so a listener can subclass it and override only the callback it needs.
         */
        open class NoOpListener : Listener {
            override fun onPlay(playerView: AlbusPlayerView) {
                // do nothing
            }

            override fun onLoaded(playerView: AlbusPlayerView) {
                // do nothing
            }
        }
    }

    fun setMediaPlayerDelegate(delegate: MediaPlayerDelegate) {
        // The outgoing delegate is told to stop the current token. The new delegate then receives
        // that same token on later calls.
        mediaPlayer.stop(token)
        this.mediaPlayer = delegate
    }

    // Refreshes the controls and re-posts itself every 60 ms.
    private class ProgressTicker(
        private val view: AlbusPlayerView
    ) : Runnable {
        override fun run() {
            view.updateUi()
            // At 60 ms the view redraws about 16 times per second.
            view.postDelayed(this, 60L)
        }
    }

    private companion object {
        /**
         * 10 seconds, i.e. 10000 ms, is used for both skip directions.
         */
        private val skipMillis = TimeUnit.SECONDS.toMillis(10).toInt()
    }
}
