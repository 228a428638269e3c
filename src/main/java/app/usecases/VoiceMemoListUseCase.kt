package app.usecases

import app.data2.TimelineVoiceMessageRepository
import app.mapping.api.Transform
import app.media.SuspendingUseCase
import app.timeline.form.TimelineItemFormData
import app.timeline3.VoiceMemo
import com.dornebex.albusair.models.core.VoiceMessage
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The memo of an audio timeline item: the recording made in the form, else the first stored voice
 * message of the item that the mapper turns into a memo; null when there is neither.
 */
class VoiceMemoListUseCase(
    private val voiceMessageRepository: TimelineVoiceMessageRepository,
    private val voiceMessageToMemoMapper: Transform<VoiceMessage, VoiceMemo?>,
    dispatcher: CoroutineDispatcher
) : SuspendingUseCase<TimelineItemFormData, VoiceMemo>(dispatcher) {

    override suspend fun suspendRun(arg: TimelineItemFormData): VoiceMemo? =
        arg.record?.let { VoiceMemo.TimelineAudioMemo(it.file) }
            ?: arg.itemIdentifier?.let { itemId ->
                voiceMessageRepository.findVoiceMessages(setOf(itemId))
                    .firstNotNullOfOrNull(voiceMessageToMemoMapper::apply)
            }
}
