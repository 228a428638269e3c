package app.di7

import app.location.FileDownloadUseCase
import app.services.AppServices
import app.download.FileDownloader
import org.koin.core.definition.Definition

/**
 * Koin factory declaration for [FileDownloadUseCase].
 */
internal val ClockDefinition: Definition<FileDownloadUseCase> = {
    FileDownloadUseCase(
        get<FileDownloader>(),
        AppServices.secondaryService,
    )
}
