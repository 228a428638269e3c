/*
 * Koin factory that builds an AddPatientDocument. realmExecutor and analytics are inferred from
 * the scope by parameter type, and the dispatcher is taken from AppServices.secondaryService.
 */
package app.di7

import cabinet.document.AddPatientDocument
import app.services.AppServices
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object AddPatientDocumentFactory : Function2<Scope, ParametersHolder, AddPatientDocument> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AddPatientDocument = AddPatientDocument(
        realmExecutor = scope.get(),
        analytics = scope.get(),
        dispatcher = AppServices.secondaryService,
    )
}
