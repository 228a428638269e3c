/*
 * Shows a timed snackbar with a string resource, the playback-load-failed text by default,
 * whenever the player view reports onLoaded.
 */
package com.dornebex.albusair.scenes.common.record

import android.app.Activity
import androidx.annotation.StringRes
import res.R
import app.snackbar.TimedSnackbar

class ErrorToastListener(@StringRes private val messageId: Int = R.string.playback_load_failed) : AlbusPlayerView.Listener.NoOpListener() {
    override fun onLoaded(playerView: AlbusPlayerView) {
        (playerView.context as? Activity)?.let {
            TimedSnackbar.make(it, messageId).show()
        }
    }
}
