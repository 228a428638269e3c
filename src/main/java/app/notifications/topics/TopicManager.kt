/*
 * Reports which Firebase topics are enabled, reading one boolean preference per topic.
 */
package app.notifications.topics

import android.content.SharedPreferences
import app.logging3.ErrorLogger
import app.session.SessionRepository

class TopicManager(
    private val sharedPreferences: SharedPreferences,
    private val logger: ErrorLogger,
    private val sessionRepository: SessionRepository
) {

    /**
     * Central catalog of every Firebase topic known to the app
     */
    companion object TopicCatalog {
        /**
         * Builds a new list on each call, with two topics, beta and atl, each keyed by its own
         * preference.
         */
        private fun buildTopics(): List<FirebaseTopic> {
            return listOf(
                FirebaseTopic(
                    type = FirebaseTopic.TopicType.BETA_USER,
                    name = "beta",
                    preferenceKey = "preference-has-topic-beta-user"
                ),
                FirebaseTopic(
                    type = FirebaseTopic.TopicType.ATL_USER,
                    name = "atl",
                    preferenceKey = "preference-has-topic-atl-user"
                )
            )
        }

    }

    /**
     * Keeps catalog order. A key that was never stored reads as false, so empty preferences give
     * an empty list.
     */
    fun getEnabledTopics(): List<FirebaseTopic> {
        return buildTopics().filter { topic ->
            sharedPreferences.getBoolean(topic.preferenceKey, false)
        }
    }

}
