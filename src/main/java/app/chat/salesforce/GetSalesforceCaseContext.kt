/*
 * Builds a support-chat case context from the stored user, or returns null when no user is
 * present. It combines the user's profile fields with a localized description, the origin from the
 * injected provider and the result of another use case.
 */
package app.chat.salesforce

import android.content.Context
import app.common.provider.Provider
import app.data2.UserContext
import app.ids.ResourceIds
import app.media.SuspendingUseCase
import app.media.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import support.chat.model.CaseContext
import support.chat.model.CaseContext.ChatOrigin

internal class GetSalesforceCaseContext(
    private val context: Context,
    private val userRepository: UserContext,
    private val salesforceOriginProvider: Provider<ChatOrigin>,
    private val getInfosContent: UseCase<Void?, String>,
    dispatcher: CoroutineDispatcher
) : SuspendingUseCase<Void?, CaseContext?>(dispatcher) {

    override suspend fun suspendRun(arg: Void?): CaseContext? {
        val optUser = userRepository.user
        // A missing user short-circuits to null without calling the provider or getInfosContent,
        // and GetSalesforceChatConfig then produces no config.
        return if (optUser == null) {
            null
        } else {
            // The last name is taken from the user's name field. The contact record type comes from
            // getInfosContent, which is run with no argument.
            CaseContext(
                firstName = optUser.firstName,
                lastName = optUser.name,
                email = optUser.email,
                phoneNumber = optUser.personalPhone,
                description = context.getString(ResourceIds.salesforce_chat_description),
                origin = salesforceOriginProvider.get(),
                contactRecordType = getInfosContent.run(null)
            )
        }
    }
}
