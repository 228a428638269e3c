// Stand-in for part of the Salesforce Embedded Service chat SDK (com.salesforce.service:chat-ui, not served),
// written for this project: the chat deployment (organisation, deployment, button, agent pod) with the visitor
// name and the pre-chat data sent when a chat starts.
package chatcore

import chat.ChatEntity
import chat.ChatUserData

class DeploymentConfig(
    val organizationId: String,
    val deploymentId: String,
    val buttonId: String,
    val liveAgentPod: String,
    val userData: List<ChatUserData>,
    val entities: List<ChatEntity>,
    val visitorName: String?,
) {
    class Builder(
        private val organizationId: String,
        private val deploymentId: String,
        private val buttonId: String,
        private val liveAgentPod: String,
    ) {
        private var userData = listOf<ChatUserData>()
        private var entities = listOf<ChatEntity>()
        private var visitorName: String? = null

        fun userData(userData: List<ChatUserData>) = apply { this.userData = userData }
        fun entities(entities: List<ChatEntity>) = apply { this.entities = entities }
        fun visitorName(name: String?) = apply { visitorName = name }
        fun build() = DeploymentConfig(organizationId, deploymentId, buttonId, liveAgentPod, userData, entities, visitorName)
    }
}
