/*
 * Finds the voice memo for one cabinet object by querying the repository with a single-element set
 * and mapping the messages in order.
 */
package app.timeline4

import app.data2.TimelineVoiceMessageRepository
import app.mapping.api.Transform
import app.media.SuspendingUseCase
import app.timeline3.VoiceMemo
import com.dornebex.albusair.models.core.VoiceMessage
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import kotlinx.coroutines.CoroutineDispatcher

class VoiceMessageMemoLoader(
    private val voiceMessageRepository: TimelineVoiceMessageRepository,
    private val voiceMessageToMemoMapper: Transform<VoiceMessage, VoiceMemo?>,
    dispatcher: CoroutineDispatcher
) : SuspendingUseCase<CabinetObjIdentifier, VoiceMemo?>(dispatcher) {

    override suspend fun suspendRun(arg: CabinetObjIdentifier): VoiceMemo? {
        // Mapping stops at the first message that yields a memo; the result is null if no message
        // exists or every one maps to null.
        return voiceMessageRepository.findVoiceMessages(setOf(arg))
            .firstNotNullOfOrNull(voiceMessageToMemoMapper::apply)
    }
}
