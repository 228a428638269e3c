/*
 * Per-type operations for deferring a prompt and checking usage and date limits before showing it.
 */
package app.prompt

interface PromptRepository {
    
    fun suppressPrompt(type: PromptType)
    
    fun hasReachedUsageLimit(type: PromptType): Boolean
    
    fun postponePrompt(type: PromptType)
    
    fun hasReachedOpenLimit(type: PromptType): Boolean
    
    fun canShowPrompt(type: PromptType): Boolean
}
