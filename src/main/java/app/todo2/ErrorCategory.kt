/*
 * These are the categories that CategoryScreen.showError can report an error for.
 */
package app.todo2

enum class ErrorCategory {
    RDVS, TO_RENEW, MISSING_DOCUMENT
}
