@file:JvmName("ServiceModule")

package app.di5

import appinfo.AppTypeProvider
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

// Every bean below is registered as a factory: a new instance is built on each lookup.
val module: mq.a_2 = sq.b {
    // This one value is passed to every definition below, so changing it changes how all of them
    // are created at once.
    val kind = jq.d_2.Factory

    val zoneResolverDefinition = jq.b_2<ZoneResolver>(null, null, ZoneResolver::class)
    zoneResolverDefinition.i {
        // ContextProvider and LocalStorageDao are looked up again each time a ZoneResolver is
        // built, because this bean is a factory.
        ZoneResolver(d(ContextProvider::class, null, null), d(LocalStorageDao::class, null, null))
    }
    zoneResolverDefinition.j(kind)
    a(zoneResolverDefinition, jq.e_2(override = false))

    val promptConfigDefinition = jq.b_2<PromptConfigProvider>(null, null, PromptConfigProvider::class)
    promptConfigDefinition.i { PromptConfigProvider(d(PromptSource::class, null, null)) }
    promptConfigDefinition.j(kind)
    a(promptConfigDefinition, jq.e_2(override = false))

    val messageEntityDefinition = jq.b_2<MessageEntityMapper>(null, null, MessageEntityMapper::class)
    messageEntityDefinition.i {
        MessageEntityMapper(
            d(PushMessageJsonMapper::class, null, null),
            d(PushIntentProvider::class, null, null)
        )
    }
    messageEntityDefinition.j(kind)
    a(messageEntityDefinition, jq.e_2(override = false))

    val pushMessageViewDefinition = jq.b_2<PushMessageViewMapper>(null, null, PushMessageViewMapper::class)
    pushMessageViewDefinition.i {
        PushMessageViewMapper(
            DateFormats.formatterFor(
                "dd MMMM yyyy, HH:mm",
                Locale.getDefault()
            )
        )
    }
    pushMessageViewDefinition.j(kind)
    a(pushMessageViewDefinition, jq.e_2(override = false))

    val intentPushDefinition = jq.b_2<IntentPushMapper>(null, null, IntentPushMapper::class)
    intentPushDefinition.i {
        IntentPushMapper(
            JsonConfig(),
            d(StringDateTimeMapper::class, null, null)
        )
    }
    intentPushDefinition.j(kind)
    a(intentPushDefinition, jq.e_2(override = false))

    val featureTargetDefinition = jq.b_2<FeatureTargetEvaluator>(null, null, FeatureTargetEvaluator::class)
    featureTargetDefinition.i {
        FeatureTargetEvaluator(
            d(RequestInformationsProvider::class, null, null),
            d(PharmacyPrefProvider::class, null, null),
            d(UserPrefProvider::class, null, null)
        )
    }
    featureTargetDefinition.j(kind)
    a(featureTargetDefinition, jq.e_2(override = false))

    val documentScanDefinition = jq.b_2<DocumentScanCropIntentFactory>(null, null, DocumentScanCropIntentFactory::class)
    documentScanDefinition.i {
        DocumentScanCropIntentFactory(
            d(ScanSettingsProvider::class, null, null),
            d(FeatureDecider::class, null, null)
        )
    }
    documentScanDefinition.j(kind)
    a(documentScanDefinition, jq.e_2(override = false))

    val hpExecuteSubstitutionDefinition = jq.b_2<HpExecuteSubstitutionMapper>(null, null, HpExecuteSubstitutionMapper::class)
    hpExecuteSubstitutionDefinition.i { HpExecuteSubstitutionMapper(d(MedicamentNameResolver::class, null, null)) }
    hpExecuteSubstitutionDefinition.j(kind)
    a(hpExecuteSubstitutionDefinition, jq.e_2(override = false))

    val invoicingNumberDefinition = jq.b_2<InvoicingNumberMapper>(null, null, InvoicingNumberMapper::class)
    invoicingNumberDefinition.i {
        // HpExecuteSubstitutionMapper is itself a factory bean from this module, so every
        // InvoicingNumberMapper gets a separate instance and shares no state with other users of
        // it.
        InvoicingNumberMapper(
            d(NetworkErrorMapper::class, null, null),
            d(MedicamentNameResolver::class, null, null),
            d(HpExecuteSubstitutionMapper::class, null, null),
            d(ContextProvider::class, null, null)
        )
    }
    invoicingNumberDefinition.j(kind)
    a(invoicingNumberDefinition, jq.e_2(override = false))

    val invoiceNumberDefinition = jq.b_2<InvoiceNumberExtractor>(null, null, InvoiceNumberExtractor::class)
    // Gets the label store straight from OcrModule, not from the container, so this extractor
    // depends on that module being ready before the first lookup.
    invoiceNumberDefinition.i { InvoiceNumberExtractor(d(ExtractorConfig::class, null, null), OcrModule.labelStore) }
    invoiceNumberDefinition.j(kind)
    a(invoiceNumberDefinition, jq.e_2(override = false))

    val rppsDefinition = jq.b_2<RppsExtractor>(null, null, RppsExtractor::class)
    rppsDefinition.i { RppsExtractor(d(ExtractorConfig::class, null, null), OcrModule.labelStore) }
    rppsDefinition.j(kind)
    a(rppsDefinition, jq.e_2(override = false))

    val prescriptionDateDefinition = jq.b_2<PrescriptionDateExtractor>(null, null, PrescriptionDateExtractor::class)
    prescriptionDateDefinition.i {
        PrescriptionDateExtractor(
            OcrModule.labelStore,
            OcrModule.resultStore,
            d(ConfigReader::class, null, null)
        )
    }
    prescriptionDateDefinition.j(kind)
    a(prescriptionDateDefinition, jq.e_2(override = false))

    val aiMelvevanDefinition = jq.b_2<AIMelvevanExtractor>(null, null, AIMelvevanExtractor::class)
    aiMelvevanDefinition.i {
        // The invoice-number and RPPS extractors are the factory beans defined above, so each
        // AIMelvevanExtractor gets its own new instances of them.
        AIMelvevanExtractor(
            d(PharmacyProvider::class, null, null),
            d(AppTypeProvider::class, null, null),
            d(InvoiceNumberExtractor::class, null, null),
            d(RppsExtractor::class, null, null)
        )
    }
    aiMelvevanDefinition.j(kind)
    a(aiMelvevanDefinition, jq.e_2(override = false))

    val fullNameDefinition = jq.b_2<FullNameMapper>(null, null, FullNameMapper::class)
    fullNameDefinition.i { FullNameMapper(d(NameMapper::class, null, null)) }
    fullNameDefinition.j(kind)
    a(fullNameDefinition, jq.e_2(override = false))

    val latestRdvDefinition = jq.b_2<LatestRdvFinder>(null, null, LatestRdvFinder::class)
    latestRdvDefinition.i {
        // LatestRdvFinder reads LocalStorageDao, as ZoneResolver does, and each one looks the DAO
        // up separately.
        LatestRdvFinder(
            d(RdvEntityApiMapper::class, null, null),
            d(LocalStorageDao::class, null, null)
        )
    }
    latestRdvDefinition.j(kind)
    a(latestRdvDefinition, jq.e_2(override = false))
}
