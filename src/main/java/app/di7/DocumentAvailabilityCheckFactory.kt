package app.di7

import app.documents.share.DocumentAvailabilityCheck
import app.image.UrlCanonicalMapper
import com.dornebex.albusair.io.cache.FileCache
import app.services.AppServices
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object DocumentAvailabilityCheckFactory : Function2<Scope, ParametersHolder, DocumentAvailabilityCheck> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DocumentAvailabilityCheck {
        // FileCache.createDocumentCache() runs on every resolution. UrlCanonicalMapper is fetched by
        // explicit type, and the first argument by its parameter type.
        return DocumentAvailabilityCheck(
            scope.get(),
            scope.get<UrlCanonicalMapper>(),
            FileCache.createDocumentCache(),
            AppServices.secondaryService,
        )
    }
}
