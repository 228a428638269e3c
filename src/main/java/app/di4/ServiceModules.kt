/*
 * Wires app-wide services into one Koin module: one shared alert manager built from alert
 * components, and factories for Picasso cache statistics and document thumbnails. Every type
 * fetched with get() must be registered in another loaded module, or Koin fails when the bean is
 * first created.
 */
package app.di4

import app.di.retyped
import alert.AppAlertManager
import alert.DefaultAppAlertManager
import app.cabinet.alert2.CabinetCallPrompt
import app.cabinet.alert2.AlteMexReminder
import app.cabinet.alert2.DatabaseIntegrityPopup
import app.cabinet.alert2.LowStorageReminder
import app.cabinet.alert2.TimezoneMismatchPrompt
import app.cabinet.alert2.UnreadMessagePrompt
import app.cabinet.alert2.UnsyncedCabinetPopup
import app.cabinet.alert2.UnsyncedPopupReminder
import app.documents7.DocumentTypeDetector
import app.documents7.PdfPageRenderer
import app.images.transform.DocumentThumbnailRequestHandler
import app.services.AppServices
import com.squareup.picasso.Picasso
import com.squareup.picasso.PicassoCacheStats
import org.koin.core.module.Module
import org.koin.dsl.module

object ServiceModules {

    val module: Module = module {
        single<AppAlertManager> {
            // limitedParallelism(1) gives a view of the primary dispatcher that runs at most one
            // task at a time, so alert work is serialised; the alerts are handed over in this
            // listed order.
            DefaultAppAlertManager(
                dispatcher = AppServices.primaryService.limitedParallelism(1),
                alerts = listOf(
                    get<AlteMexReminder>(),
                    get<CabinetCallPrompt>(),
                    get<UnreadMessagePrompt>(),
                    get<UnsyncedCabinetPopup>(),
                    get<UnsyncedPopupReminder>(),
                    get<LowStorageReminder>(),
                    get<TimezoneMismatchPrompt>(),
                    get<DatabaseIntegrityPopup>(),
                ),
            )
        }
        // Picasso.get() returns the global Picasso instance, so every stats object reads the same
        // cache.
        factory { PicassoCacheStats(Picasso.get()) }
        factory {
            DocumentThumbnailRequestHandler(
                fileToBitmapMapper = get<PdfPageRenderer>().retyped(),
                fileToDocumentTypeMapper = get<DocumentTypeDetector>(),
            )
        }
    }
}
