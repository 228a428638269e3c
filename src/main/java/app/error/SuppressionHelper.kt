package app.error

import util.random.b_2
import util.random.c_2
import tp.f_2
import java.util.regex.MatchResult

/**
 * Helper class for handling suppressed exceptions.
 * Provides methods to add suppressed exceptions.
*/
open class SuppressionHelper {
    open fun createFactory(): c_2 {
        return b_2()
    }
    
    /**
     * Adds a suppressed exception to the specified cause.
     */
    open fun addSuppressed(
        cause: Throwable,
        exception: Throwable
    ) {
        // When reflection found no addSuppressed method, the safe call skips the invoke and the
        // exception is silently not attached.
        SuppressionMethods.addSuppressedMethod?.invoke(cause, exception)
    }

    open fun findMatch(matchResult: MatchResult, name: String): f_2? {
        throw NullPointerException()
    }

    // Looked up by reflection, so a missing method leaves the reference null
    private object SuppressionMethods {
        val addSuppressedMethod =
            Throwable::class.java.methods.firstOrNull {
                // Only the overload taking exactly one Throwable matches, so an overload with
                // other parameters is never picked.
                it.name == "addSuppressed" && it.parameterTypes.singleOrNull() == Throwable::class.java
            }

        val getSuppressedMethod =
            Throwable::class.java.methods.firstOrNull { it.name == "getSuppressed" }
    }
}
