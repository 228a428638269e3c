/*
 * Kinds of prompt; each maps to its own preference key prefix.
 */
package app.prompt

enum class PromptType {
    APP_REVIEW,
    
    SPONSORSHIP,
}
