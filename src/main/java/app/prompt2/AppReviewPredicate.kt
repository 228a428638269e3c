/*
 * Reports whether the app review prompt qualifies: location sharing enabled, both limits reached
 * and canShowPrompt returning false.
 */
package app.prompt2

import app.prompt.PromptRepository
import app.prompt.PromptType
import app.settings.AppPreferences
import predicate.Predicate

class AppReviewPredicate(private val promptDecider: PromptRepository,

                         private val settingsRepository: AppPreferences) : Predicate<Any?> {

    fun isEligible(candidate: Void?): Boolean {
        val promptType = PromptType.APP_REVIEW
        
        return settingsRepository.isLocationSharingEnabled()
                && promptDecider.hasReachedUsageLimit(promptType)
                && promptDecider.hasReachedOpenLimit(promptType)
                && !promptDecider.canShowPrompt(promptType)
    }

    /**
     * Callers must pass null: the cast to Void? accepts null and throws for any other argument.
     */
    override fun apply(candidate: Any?): Boolean = isEligible(candidate as Void?)
}
