/*
 * Builds a FileDownloader as a Koin definition without any scope lookup, from a temp file
 * provider, an image HTTP client and AppServices.secondaryService.
 */
package app.di7

import app.download.FileDownloader
import app.files.ExternalTempFileProvider
import app.services.AppServices
import app.di.HttpClientModule
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FileDownloaderFactory : Function2<Scope, ParametersHolder, FileDownloader>
{
    /**
     * Both helper calls run again on each resolution.
     */
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder) = FileDownloader(
        ExternalTempFileProvider.unprocessedDocumentFile(),
        HttpClientModule.getImageClient(),
        AppServices.secondaryService
    )
}
