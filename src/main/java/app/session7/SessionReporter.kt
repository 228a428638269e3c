package app.session7

/**
 * Defines the core operations for reporting a session within the application.
 *
 * This interface provides methods to check if reporting is enabled and to
 * report session details.
 */

interface SessionReporter {
    /**
     * Whether this reporter is enabled.
     */
    fun isEnabled(): Boolean

    /**
     * Reports session-specific details.
     *
     * @param sessionDetails The [SessionDetails] object containing information
     * to be reported.
     */
    fun reportSession(sessionDetails: SessionDetails)

    /**
     * Retrieves the configured reporting destination for this reporter.
     *
     * @return The [Destination] indicating where the session details are sent.
     */
    fun getDestination(): Destination

    /**
     * Contains the details of a session to be reported.
     *
     * @property sessionId A unique identifier for the session.
     */
    data class SessionDetails(
        val sessionId: String,
    )

    /**
     * Defines the specific system or platform where session details are reported.
     */
    enum class Destination {
        /**
         * Declaration order sets each ordinal, so reordering these changes ordinal and compareTo
         * results.
         */
        CRASHLYTICS,
        PERFORMANCE,
        MATT_SAYS_HI,
    }
}
