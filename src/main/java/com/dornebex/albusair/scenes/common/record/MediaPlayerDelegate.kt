/*
 * Defines the playback backend that AlbusPlayerView drives. load returns a MediaToken, and every
 * later call takes that token to name the media. getState reports the position and duration that
 * the view displays.
 */
package com.dornebex.albusair.scenes.common.record

import java.io.File

interface MediaPlayerDelegate {

    sealed class PlaybackState(open val position: Int = 0, open val duration: Int = 0) {

        /**
         * NotReady keeps the base defaults, so position and duration both read 0.
         */
        data object NotReady : PlaybackState()

        data class Playing(override val position: Int, override val duration: Int) : PlaybackState(position, duration)
        data class Paused(override val position: Int, override val duration: Int) : PlaybackState(position, duration)
        data class Completed(override val position: Int, override val duration: Int) : PlaybackState(position, duration)
    }

    sealed class MediaSource {
        data class LocalMedia(val file: File) : MediaSource()
        data class RemoteMedia(val url: String) : MediaSource()
    }

    /**
     * AlbusPlayerView passes a lambda that calls its listener's onLoaded as onError.
     */
    fun load(media: MediaSource, autoPlay: Boolean, onError: () -> Unit): MediaToken
    fun start(token: MediaToken)
    fun stop(token: MediaToken)
    fun pause(token: MediaToken)
    fun resume(token: MediaToken)
    fun seekTo(token: MediaToken, millis: Int)
    fun release(token: MediaToken)
    fun getState(token: MediaToken): PlaybackState

    class MediaToken
}
