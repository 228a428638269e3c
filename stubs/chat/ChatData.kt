// Stand-in for part of the Salesforce Embedded Service chat SDK (com.salesforce.service:chat-ui, not served),
// written for this project: the pre-chat user data and entity types the chat deployment carries.
package chat

open class ChatUserData(val agentLabel: String, val value: String?, val isHidden: Boolean)

open class ChatEntity(val name: String)
