/*
 * Declares a Koin module that registers mappers, resolvers and OCR extractors, resolving most
 * constructor arguments from the container with get() but taking the OCR label and result stores
 * and date formatters directly from OcrModule and DateFormats. Some beans depend on others defined
 * here, such as AIMelvevanExtractor on the two extractors. Every type requested with get() must be
 * registered in a loaded module, or Koin fails when that bean is first built.
 */
@file:JvmName("ServiceModule")

package app.di5

import com.dornebex.albusair.deciders.feature.FeatureDecider
import com.dornebex.albusair.mappers.io.ocr.AIMelvevanExtractor
import com.dornebex.albusair.mappers.prompt.PromptConfigProvider
import app.di.DateFormats
import app.di.OcrModule
import ocr.extract.InvoiceNumberExtractor
import ocr.extract.PrescriptionDateExtractor
import ocr.extract.RppsExtractor
import app.mapping2.FullNameMapper
import app.prescription.mapping.LatestRdvFinder
import app.mapping.push.MessageEntityMapper
import app.mapping.push.PushMessageViewMapper
import document.scan.crop.DocumentScanCropIntentFactory
import app.zone.resolver.ZoneResolver
import java.util.Locale
import org.koin.dsl.module
import analytics.Analytics
import app.config3.AppConfig
import app.data2.CabinetModelRepository
import app.data2.LocalMessageRepository
import app.data2.PrescriptionDao
import app.data2.RdvDao
import app.scenes.mappers.DateLabelMapper
import app.time.DateTimeProvider
import app.data2.PrescriberDao
import app.validation.SimpleValidator
import prescriber4.PrescriberRepository
import text.format.SlugFormatter
import org.koin.core.module.Module

// Every bean below is registered as a factory: a new instance is built on each lookup.
val serviceModule: Module = module {

    factory<ZoneResolver> {
        ZoneResolver(get<CabinetModelRepository>(), get<RdvDao>())
    }

    factory<PromptConfigProvider> { PromptConfigProvider(get<AppConfig>()) }

    factory<MessageEntityMapper> {
        // DateLabelMapper is built inline rather than looked up, and its first argument is
        // resolved by the parameter type Kotlin infers for get().
        MessageEntityMapper(
            DateLabelMapper(get(), DateFormats.formatterFor()),
            get<LocalMessageRepository>()
        )
    }

    factory<PushMessageViewMapper> {
        // Locale.getDefault() is read each time this factory runs, so the month name follows the
        // locale current when the mapper is created, not when the module was declared.
        PushMessageViewMapper(
            DateFormats.formatterFor(
                "dd MMMM yyyy, HH:mm",
                Locale.getDefault()
            )
        )
    }

    factory<DocumentScanCropIntentFactory> {
        DocumentScanCropIntentFactory(
            get<Analytics>(),
            get<FeatureDecider>()
        )
    }

    factory<InvoiceNumberExtractor> { InvoiceNumberExtractor(get<SimpleValidator>(), OcrModule.getLabelStore()) }

    factory<RppsExtractor> { RppsExtractor(get<SimpleValidator>(), OcrModule.getLabelStore()) }

    // The stores come from OcrModule calls on each construction, outside Koin, so a Koin module
    // override cannot replace them.
    factory<PrescriptionDateExtractor> {
        PrescriptionDateExtractor(
            OcrModule.getLabelStore(),
            OcrModule.getResultStore(),
            get<DateTimeProvider>()
        )
    }

    factory<AIMelvevanExtractor> {
        // The invoice-number and RPPS extractors are the factory beans defined above, so each
        // AIMelvevanExtractor gets its own new instances of them.
        AIMelvevanExtractor(
            get<PrescriberDao>(),
            get<PrescriberRepository>(),
            get<InvoiceNumberExtractor>(),
            get<RppsExtractor>()
        )
    }

    factory<FullNameMapper> { FullNameMapper(get<SlugFormatter>()) }

    factory<LatestRdvFinder> {
        LatestRdvFinder(
            get<PrescriptionDao>(),
            get<RdvDao>()
        )
    }
}
