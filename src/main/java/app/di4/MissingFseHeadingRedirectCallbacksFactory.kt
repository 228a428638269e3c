/*
 * Builds MissingFseHeadingRedirectCallbacks from the scope's UserContext and a String predicate
 * derived from InvoiceNumberPredicate.
 */
package app.di4

import predicate.Predicate
import app.data2.UserContext
import app.rules.InvoiceNumberPredicate
import app.activitycallbacks.MissingFseHeadingRedirectCallbacks
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MissingFseHeadingRedirectCallbacksFactory : Lambda<MissingFseHeadingRedirectCallbacks>(2), Function2<Scope, ParametersHolder, MissingFseHeadingRedirectCallbacks> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): MissingFseHeadingRedirectCallbacks {
        // The derived predicate negates the one from scope: if canNumber.apply("A1") is true, the
        // predicate passed in returns false for "A1", and the reverse.
        return MissingFseHeadingRedirectCallbacks(scope.get<UserContext>(), scope.get<InvoiceNumberPredicate>().let { canNumber -> Predicate.fromBlock<String> { !canNumber.apply(it) } })
    }
}
