package app.notifications.topics

/**
 * Firebase topic registry entry
 */
data class FirebaseTopic(
    private val type: TopicType,
    val name: String,
    val preferenceKey: String
) {
    /**
     * Kind of user a topic targets
     */
    enum class TopicType {
        /**
         * TopicManager's catalog holds exactly one entry per value.
         */
        BETA_USER,
        ATL_USER
    }
}
