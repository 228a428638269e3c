/*
 * Carries an optional image file, an optional blur hash string and a count.
 */
package app.timeline3

import java.io.File

data class TimelineItemPictures(
    val image: File?,
    val blurHash: String?,
    val count: Int,
)
