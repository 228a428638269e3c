/*
 * Routes each token to its own DefaultMediaPlayerDelegate, stored together with the source it was
 * loaded from. load reuses the token of an equal source that is already loaded, or else creates
 * and loads a new delegate. start pauses every other entry. A lifecycle observer pauses all
 * entries on pause and stops them on destroy; calls with unknown tokens do nothing, and getState
 * then reports NotReady.
 */
package app.playback

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.dornebex.albusair.scenes.common.record.MediaPlayerDelegate
import com.dornebex.albusair.scenes.common.record.MediaPlayerDelegate.MediaSource
import com.dornebex.albusair.scenes.common.record.MediaPlayerDelegate.MediaToken
import com.dornebex.albusair.scenes.common.record.MediaPlayerDelegate.PlaybackState

class DelegateRouter(
    private val context: Context,
    lifecycle: Lifecycle,
) : MediaPlayerDelegate {
    /**
     * Each value pairs the source that load compares against with the delegate that plays it; stop
     * removes the entry.
     */
    private val delegates: MutableMap<MediaToken, Pair<MediaSource, MediaPlayerDelegate>> =
        mutableMapOf()


    init {
        lifecycle.addObserver(LifecycleCallbacks())
    }

    override fun release(token: MediaToken) {
        delegates[token]?.second?.release(token)
    }

    override fun getState(token: MediaToken): PlaybackState {
        return delegates[token]?.second?.getState(token) ?: PlaybackState.NotReady
    }

    override fun seekTo(token: MediaToken, millis: Int) = delegates[token]?.second?.seekTo(token, millis) ?: Unit

    override fun stop(token: MediaToken) {
        delegates.remove(token)
            ?.second
            ?.stop(token)
    }

    override fun start(token: MediaToken) {
        delegates[token]?.second?.start(token)
        // Because every other entry is paused after the requested one starts, calling start(A)
        // while A and B are both playing leaves only A playing.
        delegates.forEach { (key, record) ->
            if (token != key) record.second.pause(key)
        }
    }

    override fun pause(token: MediaToken) {
        delegates[token]?.second?.pause(token)
    }

    override fun resume(token: MediaToken) {

    }

    override fun load(media: MediaSource, autoPlay: Boolean, onError: () -> Unit): MediaToken {
        // Sources are matched by equality, so loading the same source twice returns the first
        // token without loading it again.
        delegates.entries.find {
            it.value.first == media
        }?.also {
            return it.key
        }

        val token = MediaToken()
        val delegate = DefaultMediaPlayerDelegate(context)
        // The token that the delegate returns is discarded, and the router's own token is used as
        // the key.
        delegate.load(media, autoPlay, onError)
        delegates[token] = Pair(media, delegate)
        return token
    }

    private inner class LifecycleCallbacks : DefaultLifecycleObserver {
        override fun onPause(owner: LifecycleOwner) {
            delegates.forEach {
                it.value.second.pause(it.key)
            }

        }

        override fun onDestroy(owner: LifecycleOwner) {
            owner.lifecycle.removeObserver(this)
            delegates.forEach {
                it.value.second.stop(it.key)
            }
        }
    }
}
