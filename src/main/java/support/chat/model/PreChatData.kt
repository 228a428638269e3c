/*
 * Bundles a list of chat user data and a list of chat entities into one value.
 */
package support.chat.model

import chat.ChatEntity
import chat.ChatUserData

data class PreChatData(
    val chatUserData: List<ChatUserData>,
    val chatEntities: List<ChatEntity>
)
