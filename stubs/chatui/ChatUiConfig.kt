// Stand-in for part of the Salesforce Embedded Service chat SDK (com.salesforce.service:chat-ui, not served),
// written for this project: the chat screen settings around a deployment.
package chatui

import chatcore.DeploymentConfig

class ChatUiConfig(val deploymentConfig: DeploymentConfig, val minimizedByDefault: Boolean) {

    class Builder {
        private var deploymentConfig: DeploymentConfig? = null
        private var minimizedByDefault = true

        fun deploymentConfig(config: DeploymentConfig) = apply { deploymentConfig = config }
        fun minimizedByDefault(minimized: Boolean) = apply { minimizedByDefault = minimized }
        fun build() = ChatUiConfig(checkNotNull(deploymentConfig), minimizedByDefault)
    }
}
