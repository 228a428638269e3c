@file:JvmName("ServiceModule")

package app.di5

import app.flavor.AppTypeProvider
import com.dornebex.albusair.deciders.feature.FeatureDecider
import com.dornebex.albusair.mappers.io.ocr.AIMelvevanExtractor
import com.dornebex.albusair.mappers.prompt.PromptConfigProvider
import config.ConfigReader
import config.JsonConfig
import data.ContextProvider
import data.LocalStorageDao
import data.MedicamentNameResolver
import data.PharmacyProvider
import data.PushIntentProvider
import data.RdvEntityApiMapper
import app.di.DateFormats
import app.di.OcrModule
import ocr.extract.InvoiceNumberExtractor
import ocr.extract.PrescriptionDateExtractor
import ocr.extract.RppsExtractor
import extraction.ExtractorConfig
import featureflags.FeatureTargetEvaluator
import formatting.NameMapper
import mappers.PushMessageJsonMapper
import mappers.StringDateTimeMapper
import app.mapping2.FullNameMapper
import network.NetworkErrorMapper
import prefs.PharmacyPrefProvider
import app.prescription.mapping.LatestRdvFinder
import app.presentation.mapping.HpExecuteSubstitutionMapper
import app.presentation.mapping.InvoicingNumberMapper
import prompts.PromptSource
import app.mapping.push.IntentPushMapper
import app.mapping.push.MessageEntityMapper
import app.mapping.push.PushMessageViewMapper
import request.RequestInformationsProvider
import document.scan.crop.DocumentScanCropIntentFactory
import scanner.ScanSettingsProvider
import user.UserPrefProvider
import app.zone.resolver.ZoneResolver
import java.util.Locale
import org.koin.dsl.module
import org.koin.core.module.Module

// Every bean below is registered as a factory: a new instance is built on each lookup.
val serviceModule: Module = module {
    // This one value is passed to every definition below, so changing it changes how all of them
    // are created at once.

    factory<ZoneResolver> {
        // ContextProvider and LocalStorageDao are looked up again each time a ZoneResolver is
        // built, because this bean is a factory.
        ZoneResolver(get(ContextProvider::class, null, null), get(LocalStorageDao::class, null, null))
    }

    factory<PromptConfigProvider> { PromptConfigProvider(get(PromptSource::class, null, null)) }

    factory<MessageEntityMapper> {
        MessageEntityMapper(
            get(PushMessageJsonMapper::class, null, null),
            get(PushIntentProvider::class, null, null)
        )
    }

    factory<PushMessageViewMapper> {
        PushMessageViewMapper(
            DateFormats.formatterFor(
                "dd MMMM yyyy, HH:mm",
                Locale.getDefault()
            )
        )
    }

    factory<IntentPushMapper> {
        IntentPushMapper(
            JsonConfig(),
            get(StringDateTimeMapper::class, null, null)
        )
    }

    factory<FeatureTargetEvaluator> {
        FeatureTargetEvaluator(
            get(RequestInformationsProvider::class, null, null),
            get(PharmacyPrefProvider::class, null, null),
            get(UserPrefProvider::class, null, null)
        )
    }

    factory<DocumentScanCropIntentFactory> {
        DocumentScanCropIntentFactory(
            get(ScanSettingsProvider::class, null, null),
            get(FeatureDecider::class, null, null)
        )
    }

    factory<HpExecuteSubstitutionMapper> { HpExecuteSubstitutionMapper(get(MedicamentNameResolver::class, null, null)) }

    factory<InvoicingNumberMapper> {
        // HpExecuteSubstitutionMapper is itself a factory bean from this module, so every
        // InvoicingNumberMapper gets a separate instance and shares no state with other users of
        // it.
        InvoicingNumberMapper(
            get(NetworkErrorMapper::class, null, null),
            get(MedicamentNameResolver::class, null, null),
            get(HpExecuteSubstitutionMapper::class, null, null),
            get(ContextProvider::class, null, null)
        )
    }

    // Gets the label store straight from OcrModule, not from the container, so this extractor
    // depends on that module being ready before the first lookup.
    factory<InvoiceNumberExtractor> { InvoiceNumberExtractor(get(ExtractorConfig::class, null, null), OcrModule.getLabelStore()) }

    factory<RppsExtractor> { RppsExtractor(get(ExtractorConfig::class, null, null), OcrModule.getLabelStore()) }

    factory<PrescriptionDateExtractor> {
        PrescriptionDateExtractor(
            OcrModule.getLabelStore(),
            OcrModule.getResultStore(),
            get(ConfigReader::class, null, null)
        )
    }

    factory<AIMelvevanExtractor> {
        // The invoice-number and RPPS extractors are the factory beans defined above, so each
        // AIMelvevanExtractor gets its own new instances of them.
        AIMelvevanExtractor(
            get(PharmacyProvider::class, null, null),
            get(AppTypeProvider::class, null, null),
            get(InvoiceNumberExtractor::class, null, null),
            get(RppsExtractor::class, null, null)
        )
    }

    factory<FullNameMapper> { FullNameMapper(get(NameMapper::class, null, null)) }

    factory<LatestRdvFinder> {
        // LatestRdvFinder reads LocalStorageDao, as ZoneResolver does, and each one looks the DAO
        // up separately.
        LatestRdvFinder(
            get(RdvEntityApiMapper::class, null, null),
            get(LocalStorageDao::class, null, null)
        )
    }
}
