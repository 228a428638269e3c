/*
 * Matches an audio file that is shorter than the configured length, or that is empty.
 */
package app.filter2

import app.config3.AppConfig
import app.mapping.api.Transform
import predicate.Predicate
import java.io.File
import java.util.concurrent.TimeUnit

class VoiceMessageLengthFilter(
    private val remoteConfig: AppConfig,
    private val audioFileToDurationMapper: Transform<File, Long>,
) : Predicate<File> {
    override fun apply(candidate: File): Boolean {
        // The config value is in seconds and is converted for comparison with the mapper's
        // millisecond duration; for example, 3 becomes 3000.
        val maxRecordDurationMillis =
            TimeUnit.SECONDS.toMillis(remoteConfig.getLong("voice_message_min_length_in_seconds"))
        // The duration mapper runs even for an empty file, because the left operand of || is
        // evaluated first.
        return (audioFileToDurationMapper.apply(candidate) < maxRecordDurationMillis) || candidate.length() == 0L
    }
}
