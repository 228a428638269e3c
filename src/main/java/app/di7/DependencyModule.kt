/*
 * Registers, in one Koin module, the formatters, loaders and use cases that list, detail, secure,
 * degrade, resynchronise and summarise invoices. Every definition is a factory, so each get()
 * builds a fresh instance, and its nested get() calls build fresh instances of any factory-defined
 * collaborators; nothing here is shared between consumers. Every definition from
 * SecuredInvoicesLoader onward receives AppServices.secondaryService as its dispatcher.
 * Definitions refer to one another only through get(), which Koin resolves when an instance is
 * requested. Their order in the block therefore does not matter, and a type with no loaded
 * definition fails at that request rather than when the module loads.
 */
package app.di7

import app.text.StrongTagHandler
import app.invoices.secure2.InvoiceSplitter
import app.invoices.secure2.CurrentUserInvoiceSplitter
import app.di.retyped
import android.content.res.Resources
import app.bridge.mapper.TitleContentListMapper
import app.cabinet.hpid.CabinetHpIdFallbackResolver
import app.cabinet.hpid.SecuringDeviceDecorator
import app.date.DateFormatter
import app.date.DateParseFormatMapper
import app.date.MultiFormatDateParser
import app.di.DateFormats
import app.di3.SyncRepositoryModule
import app.ids.ResourceIds
import app.invoice2.InvoiceSummaryUseCase
import app.invoice3.AlreadyExistingPatientFinder
import app.invoice3.DesynchroInvoices
import app.invoice3.MapToBeneficiary
import app.invoice3.PendingInvoicesResolver
import app.invoice3.ResynchroDesynchroInvoices
import app.invoice3.SecureDegradedInvoice
import app.invoice3.SecureRallenoInvoiceUseCase
import app.invoice3.SignInvoiceToDegrade
import app.invoice5.InvoiceDetailLoader
import app.invoices.secure.InvoicesToSecureLoader
import app.mapping.api.Transform
import app.mapping.api.Transform.Combinators.compose
import app.mapping3.JsonToReaderDataMapper
import app.mapping3.StsAssistanceUnwrapMapper
import app.prescription.mapping.PriceFormatter
import app.presentation.mapping.CabinetItemMapper
import app.presentation.mapping.CardTypeMapper
import app.presentation.mapping.InvoicingNumberMapper
import app.rules.Ad8NotSecureBuiltPredicate
import app.rules.PatientSearchPredicate
import app.services.AppServices
import app.sync.date.SyncDateFormatUseCase
import com.dornebex.albusair.mappers.io.reader.FeedingSecuredFseDreMapper
import com.dornebex.albusair.mappers.io.reader.FseDreSignedDataPacker
import com.dornebex.albusair.mappers.io.reader.SignedDataFlattenerFactory
import app.invoice.usecase.SecureInvoiceRowsUseCase
import invoice.BridgeListInvoiceRows
import invoice.care.InvoiceCareDetailUseCase
import invoice.care.list.GetBridgeInvoiceCareListRows
import invoice.secured.SecuredInvoicesLoader
import org.koin.core.module.Module
import org.koin.dsl.module
import text.format.HtmlTextFormatter
import text.format.SlugFormatter
import java.util.Locale

/**
 * Koin factories for the invoice securing, synchronisation and listing use cases.
 */
val dependencyModule: Module = module {

    // Other definitions ask for get<PriceFormatter>() by the concrete type, which is the type this
    // factory is registered under.
    factory { PriceFormatter() }
    // The bare get() resolves whatever type StrongTagHandler's constructor parameter declares. The
    // formatter built here is what InvoiceDetailLoader and InvoiceCareDetailUseCase receive as
    // htmlToCharSequenceMapper.
    factory { HtmlTextFormatter(StrongTagHandler(get())) }
    // The explicit type argument registers this definition under InvoiceSplitter, so consumers
    // must request that interface; get<CurrentUserInvoiceSplitter>() would not match it.
    factory<InvoiceSplitter> {
        CurrentUserInvoiceSplitter(
            invoiceRepository = get(),
            cabinetIdToSignatoryHpIdMapper = get<CabinetHpIdFallbackResolver>().retyped(),
        )
    }

    // Takes nearly the same inputs as SecureInvoiceRowsUseCase below, but also a settings
    // repository and a userStateDecider. Here retyped() is applied to the capitalizer and the date
    // and amount formatters, while the signatory mapper is passed as resolved; the other
    // definition does the reverse, so a change to one does not carry over to the other.
    factory {
        SecuredInvoicesLoader(
            invoiceRepository = get(),
            userRepository = get(),
            cabinetRepository = get(),
            settingsRepository =  get(),
            modelResolver = get(),
            userStateDecider = get(),
            hpExecuteToHpDescriptionMapper = get<CabinetItemMapper>().retyped(),
            cabinetIdToSignatoryHpIdMapper = get<CabinetHpIdFallbackResolver>(),
            capitalizer = get<SlugFormatter>().retyped(),
            dateFormatter = DateFormats.formatterFor().retyped(),
            amountFormatter =  get<PriceFormatter>().retyped(),
            doesPatientMatchInvoiceQueryPredicate =  get<PatientSearchPredicate>(),
            shouldDisplayAd7Hint =  get<Ad8NotSecureBuiltPredicate>(),
            dispatcher = AppServices.secondaryService
        )
    }

    factory {
        SecureInvoiceRowsUseCase(
            invoiceRepository = get(),
            userRepository = get(),
            cabinetRepository = get(),
            modelResolver = get(),
            hpExecuteToHpDescriptionMapper = get<CabinetItemMapper>().retyped(),
            cabinetIdToSignatoryHpIdMapper = get<CabinetHpIdFallbackResolver>().retyped(),
            capitalizer = get<SlugFormatter>(),
            dateFormatter = DateFormats.formatterFor(),
            amountFormatter = get<PriceFormatter>(),
            doesPatientMatchInvoiceQueryPredicate =  get<PatientSearchPredicate>(),
            shouldDisplayAd7Hint =  get<Ad8NotSecureBuiltPredicate>(),
            dispatcher = AppServices.secondaryService
        )
    }

    // Uses a smaller set of the same collaborators, with no model resolver, capitalizer or search
    // and hint predicates.
    factory {
        InvoicesToSecureLoader(
            invoiceRepository = get(),
            userRepository = get(),
            cabinetRepository = get(),
            hpExecuteToHpDescriptionMapper = get<CabinetItemMapper>().retyped(),
            cabinetIdToSignatoryHpIdMapper = get<CabinetHpIdFallbackResolver>().retyped(),
            dateFormatter = DateFormats.formatterFor(),
            amountFormatter = get<PriceFormatter>(),
            dispatcher = AppServices.secondaryService
        )
    }

    // The date formatter pairs MultiFormatDateParser with a "dd MMMM yyyy" formatter.
    // Locale.getDefault() is read each time this factory runs, so the spelled-out month follows
    // the locale current at creation: an English locale writes "March" where a French one writes
    // "mars".
    factory {
        MapToBeneficiary(
            retrieveAlreadyExistingPatient = get<AlreadyExistingPatientFinder>(),
            invoiceDecider = get(),
            capitalizer = get<SlugFormatter>(),
            dateFormatter =
                DateParseFormatMapper(
                    parseDate = get<MultiFormatDateParser>(),
                    formatDate = DateFormats.formatterFor(
                        "dd MMMM yyyy",
                        Locale.getDefault()
                    )
                ),
            dispatcher = AppServices.secondaryService
        )
    }

    factory {
        // SecuringDeviceDecorator.create() is called on every resolution instead of being
        // resolved through Koin. The same holds for the other use cases below that take a
        // feedingSecuringDeviceFieldsMapper.
        SecureRallenoInvoiceUseCase(
            fenraTixInterface = get(),
            modelResolver = get(),
            invoiceRepository = get(),
            feedingSecuringDeviceFieldsMapper = SecuringDeviceDecorator.create(),
            invoiceJsonToReaderDataMapper = get<JsonToReaderDataMapper>().retyped(),
            securedFseDreToReaderDataMapper = get<FseDreSignedDataPacker>(),
            secureDataToSecuredFseDreMapper = get<FeedingSecuredFseDreMapper>(),
            cabinetIdToCardTypeMapper = get<CardTypeMapper>(),
            dispatcher = AppServices.secondaryService
        )
    }

    // Receives the same argument set as SecureRallenoInvoiceUseCase, including its own
    // SecuringDeviceDecorator.create() result, so the two definitions differ only in the class
    // constructed.
    factory {
        SecureDegradedInvoice(
            fenraTixInterface = get(),
            modelResolver = get(),
            invoiceRepository = get(),
            feedingSecuringDeviceFieldsMapper = SecuringDeviceDecorator.create(),
            invoiceJsonToReaderDataMapper = get<JsonToReaderDataMapper>().retyped(),
            securedFseDreToReaderDataMapper = get<FseDreSignedDataPacker>(),
            secureDataToSecuredFseDreMapper = get<FeedingSecuredFseDreMapper>(),
            cabinetIdToCardTypeMapper = get<CardTypeMapper>(),
            dispatcher = AppServices.secondaryService
        )
    }

    // Unlike the two securing use cases above, this one gets no securing-device mapper, and the
    // JsonToReaderDataMapper instance is passed without retyped().
    factory {
        DesynchroInvoices(
            fenraTixInterface = get(),
            modelResolver = get(),
            invoiceRepository = get(),
            invoiceJsonToReaderDataMapper = get<JsonToReaderDataMapper>(),
            securedFseDreToReaderDataMapper = get<FseDreSignedDataPacker>(),
            secureDataToSecuredFseDreMapper = get<FeedingSecuredFseDreMapper>(),
            cabinetIdToCardTypeMapper = get<CardTypeMapper>(),
            dispatcher = AppServices.secondaryService
        )
    }

    // The Tix dependency is passed under the parameter name fenraTix rather than
    // fenraTixInterface, and no invoice repository is supplied, unlike the neighbouring
    // definitions.
    factory {
        SignInvoiceToDegrade(
            fenraTix = get(),
            modelResolver = get(),
            feedingSecuringDeviceFieldsMapper = SecuringDeviceDecorator.create(),
            invoiceJsonToReaderDataMapper = get<JsonToReaderDataMapper>(),
            secureDataToSecuredFseDreMapper = get<FeedingSecuredFseDreMapper>(),
            cabinetIdToCardTypeMapper = get<CardTypeMapper>(),
            dispatcher = AppServices.secondaryService
        )
    }

    // Transform.identity() makes flatNumber return its input unchanged. The explicit type argument
    // keeps the registration under ResynchroDesynchroInvoices itself.
    factory<ResynchroDesynchroInvoices> {
        ResynchroDesynchroInvoices(
            fenraTixInterface = get(),
            invoiceRepository = get(),
            securedFseDreToReaderDataMapper =  get<FseDreSignedDataPacker>().retyped(),
            secureDataToSecuredFseDreMapper =  get<FeedingSecuredFseDreMapper>(),
            modelResolver =  get(),
            bleResponseToSingleResponseMapper =
                SignedDataFlattenerFactory
                    .create(
                        flatNumber = Transform.identity()
                    ),
            hpToInvoicingNumberMapper =  get<InvoicingNumberMapper>(),
            feedingSecuringDeviceFieldsMapper = SecuringDeviceDecorator.create(),
            dispatcher = AppServices.secondaryService
        )
    }

    // Shares the factory-built PriceFormatter type with the loaders above, but each resolution
    // gets its own formatter instance.
    factory {
        InvoiceSummaryUseCase(
            invoiceRepository = get(),
            amountFormatter = get<PriceFormatter>(),
            dispatcher = AppServices.secondaryService
        )
    }

    // invoiceToSecureForCurrentUserResolver is resolved by its constructor parameter type, from
    // whatever modules are loaded alongside this one.
    factory {
        PendingInvoicesResolver(
            invoiceToSecureForCurrentUserResolver = get(),
            dispatcher = AppServices.secondaryService
        )
    }

    // InvoiceDetailLoader is defined below. Because get() resolves only when this factory runs,
    // the order does not matter, and each BridgeListInvoiceRows receives its own loader.
    factory {
        BridgeListInvoiceRows(
            getInvoiceDetails = get<InvoiceDetailLoader>(),
            dispatcher = AppServices.secondaryService
        )
    }

    // hpExecuteToHpDescriptionMapper is wrapped with retyped() here, as in every other definition
    // that takes a CabinetItemMapper.
    factory {
        InvoiceDetailLoader(
            userRepository = get(),
            cabinetRepository = get(),
            hpExecuteToHpDescriptionMapper = get<CabinetItemMapper>().retyped(),
            htmlToCharSequenceMapper = get<HtmlTextFormatter>(),
            dispatcher = AppServices.secondaryService
        )
    }

    // Follows the same pattern: InvoiceCareDetailUseCase is resolved from the factory below, with
    // a new instance for each row provider.
    factory {
        GetBridgeInvoiceCareListRows(
            getInvoiceCareDetailRow =  get<InvoiceCareDetailUseCase>(),
            dispatcher = AppServices.secondaryService
        )
    }

    factory {
        InvoiceCareDetailUseCase(
            userRepository =  get(),
            cabinetRepository =  get(),
            hpExecuteToHpDescriptionMapper =  get<CabinetItemMapper>().retyped(),
            bridgeTitleContentToTitleContentMapper = get<TitleContentListMapper>(),
            htmlToCharSequenceMapper =  get<HtmlTextFormatter>(),
            dispatcher = AppServices.secondaryService
        )
    }

    // The sync repository comes from SyncRepositoryModule.createRemoteSyncRepository(), called
    // outside Koin on every resolution. The default formatter uses DateFormatter's no-argument
    // form, while today's times use "HH:mm".
    factory<SyncDateFormatUseCase> {
        SyncDateFormatUseCase(
            syncDateRepository = SyncRepositoryModule.createRemoteSyncRepository(),
            dateTimeProvider = get(),
            todayDateFormatter =
                DateFormatter("HH:mm").compose(
                    mapper = Transform.fromBlock {
                        // get<Resources>() sits inside the block, so Resources is looked up from
                        // this definition's scope each time the transform runs, not when the use
                        // case is built; a missing Resources definition surfaces at that point.
                        // The value handed to the block is substituted as the single format
                        // argument of the ResourceIds.timeLabel string.
                        get<Resources>().getString(ResourceIds.timeLabel, it)
                    }
                ),
            defaultDateFormatter = DateFormatter(),
            dispatcher = AppServices.secondaryService
        )
    }

}
