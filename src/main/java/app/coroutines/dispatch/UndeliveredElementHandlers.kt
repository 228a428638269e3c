/*
 * Runs an element's undelivered callback and turns any throw into an UndeliveredElementException;
 * onUndeliveredHandler wraps this in a listener that ignores its Throwable, and
 * callUndeliveredHandler reports a resulting exception to handleCoroutineException for the
 * context.
 */
@file:JvmName("UndeliveredElementHandlers")

package app.coroutines.dispatch

import dp.g_2
import kotlinx.coroutines.handleCoroutineException
import kotlinx.coroutines.internal.UndeliveredElementException

fun <E> onUndeliveredHandler(onUndelivered: (E) -> Unit, element: E, context: g_2): (Throwable) -> Unit =
    { _: Throwable -> callUndeliveredHandler(onUndelivered, element, context) }

fun <E> callUndeliveredHandler(onUndelivered: (E) -> Unit, element: E, context: g_2) {
    // call the undelivered handler
    val ex = tryInvokeUndelivered(onUndelivered, element, null)
        ?: return
    // report the exception that happened in the handler
    handleCoroutineException(context, ex)
}

fun <E> tryInvokeUndelivered(
    onUndelivered: (E) -> Unit,
    element: E,
    undeliveredElementException: UndeliveredElementException? = null
): UndeliveredElementException? {
    return try {
        onUndelivered(element)
        // Without a failure the passed-in exception, null by default, is returned unchanged, so
        // calls can chain.
        undeliveredElementException
    } catch (e: Throwable) {
        // undelivered element handler crashed! report an exception that happened in handler
        when {
            // A new exception is made when none was passed or the passed one already has this
            // throwable as cause; otherwise the throwable is suppressed into it.
            undeliveredElementException == null || undeliveredElementException.cause === e ->
                UndeliveredElementException("Exception in undelivered element handler for $element", e)
            else -> {
                undeliveredElementException.addSuppressed(e)
                undeliveredElementException
            }
        }
    }
}
