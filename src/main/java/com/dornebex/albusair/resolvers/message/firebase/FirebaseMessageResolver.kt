/*
 * Builds the messages to show from the "messages" remote config entry. Each entry's target groups
 * are mapped to one message, which must pass the visibility predicate and not be archived, and
 * results are sorted newest first. On the first fetch since installation, ids flagged for
 * non-permanent messages are marked read and filtered out of the result.
 */
package com.dornebex.albusair.resolvers.message.firebase

import android.content.SharedPreferences
import com.dornebex.albusair.repositories.system.remoteconfig.TargetGroups
import com.dornebex.albusair.utils.addFlaggedItem
import com.dornebex.albusair.utils.runIf
import com.google.gson.reflect.TypeToken
import app.config3.AppConfig
import app.mapping.api.Transform
import app.messages.MessageResolver
import org.koin.core.component.KoinComponent
import predicate.Predicate
import app.data2.LocalMessageRepository

class FirebaseMessageResolver(
    private val remoteConfig: AppConfig,
    private val sharedPreferences: SharedPreferences,
    private val messageRepository: LocalMessageRepository,
    private val messagesForUserMapper: Transform<TargetGroups<RemoteConfigMessage>, RemoteConfigMessage>,
    private val isMessageVisiblePredicate: Predicate<RemoteConfigMessage>
) : MessageResolver {

    override fun resolve(): List<MessageResolver.Message> {
        // Read once, before the pipeline, because the call also sets the stored flag.
        val firstFetch = isFirstFetch()
        val messageIdsToMarkAsRead = mutableSetOf<String>()

        // If getObject returns null, the whole chain falls through to an empty list.
        return remoteConfig
            .getObject<List<TargetGroups<RemoteConfigMessage>>>("messages", JSON_TYPE)
            ?.asSequence()
            ?.map(messagesForUserMapper::apply)
            ?.filter(isMessageVisiblePredicate::apply)
            ?.filter { it.id?.let(messageRepository::isMessageArchived)?.not() ?: true }
            ?.onEach { msg ->
                msg.id?.let {
                    // The flag is true only on the first fetch for a message whose permanent is
                    // not true, null included.
                    messageIdsToMarkAsRead.addFlaggedItem(firstFetch && msg.permanent != true, it)
                }
            }
            // Newest first; on equal dates, permanent messages first
            ?.sortedWith(compareByDescending<RemoteConfigMessage> { it.date }.thenByDescending { it.permanent })
            ?.toList()
            ?.runIf(firstFetch) {
                messageIdsToMarkAsRead.forEach(messageRepository::markMessageRead)
                filter { it.id !in messageIdsToMarkAsRead }
            }
            ?.map { MessageResolver.Message(it.id, it.date, it.title, it.message) }
            ?: emptyList()
    }

    /**
     * If this method is called for the first time it returns true,
     * then false for all subsequent calls.
     */
    private fun isFirstFetch(): Boolean {
        val firstFetchSinceInstallation = sharedPreferences.getBoolean("message-first-fetch-done", false)
        // apply() writes to disk later, but the in-memory value changes at once, so a second call
        // returns false.
        sharedPreferences.edit().putBoolean("message-first-fetch-done", true).apply()
        return !firstFetchSinceInstallation
    }

    companion object : KoinComponent {
        /**
         * Gson needs a TypeToken to keep the generic list type at runtime.
         */
        private val JSON_TYPE = object : TypeToken<List<TargetGroups<RemoteConfigMessage>>>() {}.type
    }
}
