package app.schedule

import android.content.Context
import context.AppContextProvider
import predicate.Predicate

// The candidate is ignored; only the provider's result for the context is checked
class IsPresentInContextPredicate(

        private val context: Context

) : Predicate<Void?> {

    fun isPresent(candidate: Void?): Boolean {
        // True whenever the provider returns a non-null app context.
        return AppContextProvider.getAppContext(context) != null
    }

    /**
     * Same result as isPresent; either can be called.
     */
    override fun apply(candidate: Void?): Boolean {
        return isPresent(candidate)
    }
}
