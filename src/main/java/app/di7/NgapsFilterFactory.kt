/*
 * Koin definition that builds an NgapsFilter from the scope's MultiFormatDateParser and
 * AppServices.secondaryService.
 */
package app.di7

import app.di.retyped
import app.date.MultiFormatDateParser
import app.ngap2.NgapsFilter
import app.services.AppServices
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NgapsFilterFactory : Function2<Scope, ParametersHolder, NgapsFilter>
{
    /**
     * The parser goes through retyped() before it reaches the constructor.
     */
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder) = NgapsFilter(
        scope.get<MultiFormatDateParser>().retyped(),
        AppServices.secondaryService
    )
}
