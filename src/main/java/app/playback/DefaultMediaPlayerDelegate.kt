/*
 * Plays one audio file through a single MediaPlayer and returns the same token from every call.
 * load passes a local file straight to loadFile, or first downloads a remote URL in a coroutine.
 * loadFile resets the player, sets the source and prepares it asynchronously; PreparedListener
 * then starts playback only if the autoPlay flag saved by loadFile is set. Playback state is read
 * back from the player's duration and position, and the token arguments are never consulted.
 */
package app.playback

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import app.download.FileDownloader
import app.services.AppServices
import com.dornebex.albusair.scenes.common.record.MediaPlayerDelegate
import com.dornebex.albusair.scenes.common.record.MediaPlayerDelegate.MediaSource
import com.dornebex.albusair.scenes.common.record.MediaPlayerDelegate.MediaToken
import com.dornebex.albusair.scenes.common.record.MediaPlayerDelegate.PlaybackState
import com.dornebex.albusair.utils.nullIf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import timber.log.Timber
import java.io.File
import java.io.IOException

class DefaultMediaPlayerDelegate(
    private val context: Context,
) : MediaPlayerDelegate, KoinComponent {

    /**
     * Created once, so every load returns this same token whatever is loaded.
     */
    private val token = MediaToken()

    /**
     * Resolved through Koin; its run(url) yields the downloaded File or null, and load treats null
     * as failure.
     */
    private val settings: FileDownloader = get()
    private val player = MediaPlayer()
    private val preparedListener = PreparedListener()

    /**
     * Cancelled at the start of each load and in stop, so a download still running for an earlier
     * remote source cannot replace a newer one.
     */
    private var loadJob: Job? = null
    /**
     * Set by loadFile just before prepareAsync and read by PreparedListener when preparation
     * finishes.
     */
    private var autoPlay = false

    init {
        player.setOnPreparedListener(preparedListener)
        player.setVolume(1.0f, 1.0f)
    }


    override fun load(media: MediaSource, autoPlay: Boolean, onError: () -> Unit): MediaToken {
        loadJob?.cancel()
        when (media) {
            is MediaSource.LocalMedia -> {
                loadFile(media.file, autoPlay)
            }

            is MediaSource.RemoteMedia -> {
                loadJob = CoroutineScope(AppServices.primaryService).launch {
                    val downloadedFile = settings.run(media.url)
                    if (downloadedFile != null) {
                        loadFile(downloadedFile, autoPlay)
                    } else {
                        // A failed download is the only case reported through onError; an
                        // IOException while setting the source is only logged by loadFile.
                        onError()
                    }
                }
            }
        }
        return token
    }

    override fun resume(token: MediaToken) = player.run {
        player.stop()
        player.reset()
    }

    override fun pause(token: MediaToken) = player.run {
        if (isPlaying) pause()
        Unit
    }

    override fun start(token: MediaToken) = player.run {
        if (!isPlaying) start()
        Unit
    }

    override fun stop(token: MediaToken) = player.run {
        loadJob?.cancel()
        player.stop()
        player.release()
    }

    override fun seekTo(token: MediaToken, millis: Int) = player.run {
        // No seeking while the duration is not known yet
        nullIf(duration) { it <= 0 }
            ?.apply {
                // The seek is relative to the current position and clamped to the duration: at
                // 9000 ms of 10000, millis 2000 gives 11000 and lands at 10000, while millis -5000
                // from position 3000 lands at 0.
                val offset = millis + currentPosition
                val shifted = offset.coerceIn(0, this)
                player.seekTo(shifted)
            }
        Unit
    }

    override fun getState(token: MediaToken): PlaybackState = player.run {
        when {
            duration <= 0 -> PlaybackState.NotReady
            // Completed means the player stopped exactly at the end; a pause before the end falls
            // through to Paused.
            !isPlaying && duration == currentPosition -> PlaybackState.Completed(
                currentPosition, duration
            )

            isPlaying -> PlaybackState.Playing(currentPosition, duration)
            else -> PlaybackState.Paused(currentPosition, duration)
        }
    }

    override fun release(token: MediaToken) = player.run {
        player.stop()
        Unit
    }

    private fun loadFile(input: File, autoPlay: Boolean) {
        try {
            // stop and then reset return the player to its idle state, so setDataSource accepts a
            // new source even if another one is already loaded.
            player.stop()
            player.reset()
            player.setAudioAttributes(
                AudioAttributes.Builder()
                    .setLegacyStreamType(AudioManager.STREAM_MUSIC)
                    .build()
            )

            val uri: Uri = Uri.fromFile(input)
            player.setDataSource(context, uri)
            this@DefaultMediaPlayerDelegate.autoPlay = autoPlay
            player.prepareAsync()


        } catch (e: IOException) {
            Timber.e(e, "Cannot set player audio source.")
        }
    }

    private inner class PreparedListener : MediaPlayer.OnPreparedListener {
        override fun onPrepared(mp: MediaPlayer) {
            if (autoPlay) player.start()
        }
    }
}
