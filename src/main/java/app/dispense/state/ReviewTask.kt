/*
 * Enumerates four kinds of pending review task, in declaration order.
 */
package app.dispense.state

enum class ReviewTask {
    POST_IT_TO_REVIEW,
    RDV_TO_VALIDATE,
    DOCUMENT_TO_SCAN,
    PRESCRIPTION_TO_RENEW;
}
