/*
 * Builds the chat UI configuration for a Salesforce live-agent session, or returns null when no
 * case context is available. It first gets the case context, then turns it into pre-chat data, and
 * picks the test or default deployment builder through a predicate. The pre-chat user data, the
 * entities and the user's first name as visitor name are applied to that builder. The result is
 * wrapped in a chat UI config that starts expanded.
 */
package app.chat.salesforce

import app.media.SuspendingUseCase
import app.media.UseCase
import chatcore.DeploymentConfig
import chatui.ChatUiConfig
import kotlinx.coroutines.CoroutineDispatcher
import predicate.Predicate
import support.chat.model.CaseContext
import support.chat.model.PreChatData

internal class GetSalesforceChatConfig(
    private val useSalesforceChatTestCanalPredicate: Predicate<Void?>,
    private val getSalesforcePreChatData: UseCase<CaseContext, PreChatData>,
    private val getSalesforceCaseContext: UseCase<Void?, CaseContext?>,
    dispatcher: CoroutineDispatcher
) : SuspendingUseCase<Void?, ChatUiConfig?>(dispatcher) {

    override suspend fun suspendRun(arg: Void?): ChatUiConfig? {
        // The null-safe let makes the whole method return null when GetSalesforceCaseContext finds
        // no user, so no pre-chat data is built in that case.
        return getSalesforceCaseContext.run(null)?.let { caseContext ->
            val preChatData = getSalesforcePreChatData.run(caseContext)
            // The predicate is evaluated on every call with a null argument, so the choice between
            // test and default deployment can change between runs.
            val defaultDeploymentConfig = if (useSalesforceChatTestCanalPredicate.apply(null)) {
                TEST_CHAT_CONFIG
            } else {
                DEFAULT_CHAT_CONFIG
            }
            // The visitor name shown to the agent is the first name only, taken from the same case
            // context that fed the pre-chat data.
            val config = defaultDeploymentConfig
                .userData(preChatData.chatUserData)
                .entities(preChatData.chatEntities)
                .visitorName(caseContext.firstName)
                .build()
            // minimizedByDefault(false) opens the chat expanded rather than as a minimized bubble.
            ChatUiConfig.Builder().deploymentConfig(config).minimizedByDefault(false).build()
        }
    }

    private companion object {

        /**
         * The two builders differ only in deployment and button id; the org id and live-agent host
         * are shared.
         */
        val TEST_CHAT_CONFIG = DeploymentConfig.Builder(
            "YOUR_ORG_ID",
            "YOUR_TEST_DEPLOYMENT_ID",
            "YOUR_TEST_BUTTON_ID",
            "d.la3-c2-fra.salesforceliveagent.com"
        )

        val DEFAULT_CHAT_CONFIG = DeploymentConfig.Builder(
            "YOUR_ORG_ID",
            "YOUR_DEPLOYMENT_ID",
            "YOUR_BUTTON_ID",
            "d.la3-c2-fra.salesforceliveagent.com"
        )
    }
}
