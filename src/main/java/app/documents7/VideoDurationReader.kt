/*
 * Reads a media file's duration metadata as a Long, in milliseconds per Android's metadata key. It
 * returns 0 when the value is missing or not numeric, or when any step throws.
 */
package app.documents7

import android.media.MediaMetadataRetriever
import app.mapping.api.Transform
import java.io.File

class VideoDurationReader : Transform<File, Long> {
    override fun apply(arg: File): Long =
                    kotlin.runCatching {
                                MediaMetadataRetriever()
                                                .run {
                                                    try {
                                                        setDataSource(arg.path)
                                                        extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                                                    } finally {
                                                        // The retriever is released in finally, so it is
                                                        // freed even when setDataSource or extraction
                                                        // throws. The outer runCatching then turns that
                                                        // failure into 0.
                                                        release()
                                                    }
                                                }
                                                ?.toLong()
                                                ?: 0L
                            }
                                    .getOrDefault(0L)
}
