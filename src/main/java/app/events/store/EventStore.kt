package app.events.store

import java.util.Date
import kotlin.reflect.KClass

/**
 * Interface to save and query DB operation events
 *
 */
interface EventStore {

    /**
     * Saves the given [EventResult]
     *
     * @param event the event to save
     */
    fun saveEvent(event: EventResult)

    /**
     * Returns the date of the given [EventResult]
     *
     * @param E    the type of the [EventResult]
     * @param type the type of the desired [EventResult]
     * @return the event date, or null if not set
     */
    fun <E : EventResult> getEventDate(type: KClass<E>): Date?

    /**
     * Returns the latest event of the given [EventResult] type
     *
     * @param E    the type of the [EventResult] to return
     * @param type the type of the desired [EventResult]
     * @return the latest [EventResult]
     */
    fun <E : EventResult> getLatestEvent(type: KClass<E>): E

    /**
     * Sealed class describing all the result operation
     *
     */
    sealed class EventResult {

        /**
         * The overall success state
         *
         * @return true if success, false otherwise
         */
        fun isSuccess(): Boolean {
            // The when has no else, so it must stay exhaustive over the sealed subclasses. Adding
            // a subclass fails compilation here until it gets a branch.
            return when (this) {
                is PushCore -> success
                is PushMedia -> success
                // SupportReport is an object, so it is matched by equality without is. It counts
                // as successful without a flag of its own.
                SupportReport -> true
            }
        }

        /**
         * [EventResult] describing the success of a core push operation
         *
         */
        data class PushCore
        /**
         * Constructor
         *
         * @param success the success state
         */
        constructor(
            /**
             * Returns true if operation success, false otherwise
             */
            val success: Boolean
        ) : EventResult()

        /**
         * [EventResult] describing the success of a media push operation
         *
         */
        data class PushMedia
        /**
         * Constructor
         *
         * @param success the success state
         */
        constructor(
            /**
             * Returns true if operation success, false otherwise
             */
            val success: Boolean
        ) : EventResult()

        /**
         * [EventResult] describing a support report operation, always successful
         *
         */
        data object SupportReport : EventResult()
    }
}
