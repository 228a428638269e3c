package app.di7

import app.predicates.AndPredicate
import app.filter2.MinimumAreaFilter
import app.filter2.QuadrilateralFilter
import app.services.AppServices
import document.scan.DocumentEdgeDetector
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DocumentEdgeDetectorFactory : Function2<Scope, ParametersHolder, DocumentEdgeDetector> {

    /**
     * MinimumAreaFilter and QuadrilateralFilter are passed as one combined value built by
     * AndPredicate.create.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): DocumentEdgeDetector = DocumentEdgeDetector(p1.get(),

        AndPredicate.of(p1.get<MinimumAreaFilter>(),
        p1.get<QuadrilateralFilter>()), AppServices.secondaryService)
}
