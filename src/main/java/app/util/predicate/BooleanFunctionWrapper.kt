package app.util.predicate

import androidx.navigation.ui.AppBarConfiguration
import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapts a Kotlin lambda to AppBarConfiguration.OnNavigateUpListener; FunctionAdapter exposes the lambda, so wrappers of one lambda
 * compare equal.
 */
class BooleanFunctionWrapper(private val function: () -> Boolean) : AppBarConfiguration.OnNavigateUpListener, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onNavigateUp(): Boolean {
        return function()
    }

    override fun equals(other: Any?): Boolean {
        return other is AppBarConfiguration.OnNavigateUpListener && other is FunctionAdapter && function.equals(other.functionDelegate)
    }

    /**
     * Kept consistent with equals, which looks only at the wrapped lambda.
     */
    override fun hashCode(): Int {
        return function.hashCode()
    }
}
