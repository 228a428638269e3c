/*
 * Same shape as the app review check, but for the sponsorship prompt and gated on the
 * password-required setting instead of location sharing.
 */
package app.prompt2

import app.prompt.PromptRepository
import app.prompt.PromptType
import app.settings.AppPreferences
import predicate.Predicate

class SponsorshipPredicate(
    private val promptDecider: PromptRepository,
    private val settingsRepository: AppPreferences
) : Predicate<Any?> {

    fun isEligible(candidate: Void?): Boolean {
        val promptType = PromptType.SPONSORSHIP
        
        return settingsRepository.isPasswordRequired()
                && promptDecider.hasReachedUsageLimit(promptType)
                && promptDecider.hasReachedOpenLimit(promptType)
                && !promptDecider.canShowPrompt(promptType)
    }

    /**
     * Only null can be passed: the cast to Void? throws for any other argument.
     */
    override fun apply(candidate: Any?): Boolean = isEligible(candidate as Void?)
}
