/*
 * Supplies the Koin definition for DocumentEdgeDetector, which merges two scoped filters into one
 * predicate.
 */
package app.di7

import app.predicates.AndPredicate
import app.filter2.MinimumAreaFilter
import app.filter2.QuadrilateralFilter
import app.services.AppServices
import document.scan.DocumentEdgeDetector
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The first get() takes its type from DocumentEdgeDetector's first parameter. Both filter types
 * must be defined in scope, or resolution throws.
 */
object DocumentEdgeDetectorFactory : Function2<Scope, ParametersHolder, DocumentEdgeDetector> {

    /**
     * MinimumAreaFilter and QuadrilateralFilter are passed as one combined value built by
     * AndPredicate.create.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): DocumentEdgeDetector = DocumentEdgeDetector(scope.get(),

        AndPredicate.of(scope.get<MinimumAreaFilter>(),
        scope.get<QuadrilateralFilter>()), AppServices.secondaryService)
}
