package com.dornebex.albusair

import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/**
 * On a device a media player asked for its duration before anything is loaded answers 0; Robolectric's fails. The
 * audio players of the timeline screens ask at creation: each new player starts on an empty source of length 0.
 */
fun startMediaPlayersEmpty() {
    val nothing = DataSource.toDataSource("nothing")
    ShadowMediaPlayer.addMediaInfo(nothing, ShadowMediaPlayer.MediaInfo(0, 0))
    ShadowMediaPlayer.setCreateListener { _, shadow -> shadow.setDataSource(nothing) }
}
