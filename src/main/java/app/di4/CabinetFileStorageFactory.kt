/*
 * Supplies CabinetFileStorage as a CabinetFileStore that combines a file cache from
 * CacheFileProvider with the scope's ReportDirectoryResolver.
 */
package app.di4

import app.documents7.ReportDirectoryResolver as ReportFolderResolver
import cabinet.files.CabinetFileStorage
import cabinet.files.CabinetFileStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import security.CacheFileProvider

internal object CabinetFileStorageFactory : Function2<Scope, ParametersHolder, CabinetFileStorage> {
    /**
     * createFileCache runs on every invocation; the resolver is looked up by its real type,
     * ReportDirectoryResolver, since the alias only renames it in this file.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): CabinetFileStorage =
        CabinetFileStore(CacheFileProvider.createFileCache(), scope.get<ReportFolderResolver>())
}
