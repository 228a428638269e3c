/*
 * Saves one event per push result, telling whether the push had failures. It also offers a helper
 * that chains this event after another processor.
 */
package app.sync.processing2

import app.data.PushData
import app.events.store.EventStore
import app.sync.push.BasePushAction
import org.koin.core.component.KoinComponent

internal class RejectionEventEmitter(
    private val eventRepository: EventStore,
    private val eventFactory: (Boolean) -> EventStore.EventResult
) : BasePushAction.ResultProcessor {
    override fun processResult(data: PushData) {
        // True only when there are no rejected objects (null or empty list) and no error.
        val hasNoFailures = data.rejected.isNullOrEmpty() && data.error == null
        eventRepository.saveEvent(eventFactory(hasNoFailures))
    }
    
    companion object : KoinComponent {
        /**
         * Puts the receiver and an emitter in a composite, so the receiver runs first and the
         * event is saved afterwards. The EventStore is resolved from Koin and must be registered
         * before the call.
         */
        fun BasePushAction.ResultProcessor.createProcessor(
            eventFactory: (Boolean) -> EventStore.EventResult
        ): CompositeSyncProcessor {
            val eventRepository = getKoin().get<EventStore>()

            return CompositeSyncProcessor(
                this,
                RejectionEventEmitter(
                    eventRepository,
                    eventFactory
                )
            )
        }
    }
}
