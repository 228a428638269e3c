/*
 * Supplies DocumentRepository as a RealmDocumentRepository whose four constructor arguments all
 * come from the Koin scope; the two untyped lookups are resolved by the constructor's parameter
 * types.
 */
package app.di4

import app.documents8.DocumentRepository
import app.documents8.RealmDocumentRepository
import app.realm.executor.FallbackDraftRealmExecutor
import app.sync.transform.SendStateResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Stateless object, so one instance serves every resolution.
 */
internal object DocumentRepositoryFactory : Function2<Scope, ParametersHolder, DocumentRepository> {
    /**
     * Documents use FallbackDraftRealmExecutor, whereas RealmCabinetRepository uses
     * DraftRealmExecutor. Both resolve SendStateResolver from the graph.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): DocumentRepository =
        RealmDocumentRepository(scope.get<FallbackDraftRealmExecutor>(), scope.get(), scope.get<SendStateResolver>(), scope.get())
}
