package app.di5

import android.content.res.AssetManager
import android.content.res.Resources
import app.cabinet.hpid.SecuringDeviceDecorator
import app.di.LoggerProvider
import app.di.RepositoryModule
import app.document.json.GroupJsonMapper
import app.document.json.LeafGroupJsonMapper
import app.documents7.HexFormatter
import app.documents7.HexStringParser
import app.errors.AppErrorMessageResolver
import r4.FieldGroupLogMapper
import r4.HexDumpFormatter
import r4.JsonLogMapper
import r4.LogTextFormatter
import r4.RowLineFormatter
import app.logging3.ErrorLogger
import app.mapping3.ExtendedGroupsJsonMapper
import app.mapping3.G101JsonMapper
import app.mapping3.G1JsonMapper
import app.mapping3.GroupTreeMerger
import app.mapping3.JsonToReaderDataMapper
import app.mapping3.StsAssistanceUnwrapMapper
import app.normalize.QuotedIdNormalizer
import app.reader.mappers.BatteryCapacityMapper
import app.reader.mappers.BatteryStatusMapper
import app.trust.AssetTrustAnchorsProvider
import com.dornebex.albusair.mappers.io.reader.BundleLoader
import com.dornebex.albusair.mappers.io.reader.ElementReader
import com.dornebex.albusair.mappers.io.reader.FeedingSecuredFseDreMapper
import com.dornebex.albusair.mappers.io.reader.FieldDescriptionReader
import com.dornebex.albusair.mappers.io.reader.FseDreDataMapper
import com.dornebex.albusair.mappers.io.reader.FseDreSignedDataPacker
import com.dornebex.albusair.mappers.io.reader.LineReader
import com.dornebex.albusair.mappers.io.reader.ReaderOptions
import com.dornebex.albusair.mappers.io.reader.ReaderRegistry
import com.dornebex.albusair.mappers.io.reader.ResultReader
import com.dornebex.albusair.mappers.io.reader.Scanner
import com.dornebex.albusair.mappers.io.reader.WifiStatusMapper
import com.dornebex.albusair.mappers.io.reader.XmlReader
import com.dornebex.albusair.mappers.io.reader.ErrorMessageResolver
import com.dornebex.albusair.providers.reader.HexRangeProvider
import invoice.dedup.SameCabinetInvoicePredicate
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.Options
import org.koin.core.module.Module
import org.koin.dsl.module
import security.CertPathValidatorProvider
import security.CertificateFactoryProvider
import security.certificate.CertificateValidator
import text.format.JoinedMapper

// Every reader, mapper and formatter is registered as a factory definition.
val module: Module = module(false, false, object : Function1<Module, Unit> {

    // Koin calls invoke once while the module is built, and all registration happens in
    // registerDefinitions.
    override fun invoke(module: Module) {
        registerDefinitions(module)
    }

    // Declaration order here is not a dependency order. A get<T>() inside a definition runs only
    // when that instance is built, so a type may be declared after the types that depend on it.
    fun registerDefinitions(module: Module) {
        // Every definition below uses Factory, so each get<T>() builds a new instance and nothing
        // is shared between consumers. Switching to Single would let mappers share state across
        // calls.
        val kind = Kind.Factory

        // Both leading nulls leave the definition without qualifier or scope, so consumers resolve
        // it by type alone and each type appears only once in this module.
        val resultReaderDefinition = BeanDefinition<ResultReader>(null, null, ResultReader::class)
        resultReaderDefinition.definition = { ResultReader() }
        resultReaderDefinition.kind = kind
        // Options(false, false) keeps the definition out of eager creation at start and does not
        // allow it to override another definition of the same type.
        module.declareDefinition(resultReaderDefinition, Options(false, false))

        val quotedIdNormalizerDefinition = BeanDefinition<QuotedIdNormalizer>(null, null, QuotedIdNormalizer::class)
        quotedIdNormalizerDefinition.definition = { QuotedIdNormalizer() }
        quotedIdNormalizerDefinition.kind = kind
        module.declareDefinition(quotedIdNormalizerDefinition, Options(false, false))

        val readerRegistryDefinition = BeanDefinition<ReaderRegistry>(null, null, ReaderRegistry::class)
        readerRegistryDefinition.definition = { ReaderRegistry() }
        readerRegistryDefinition.kind = kind
        module.declareDefinition(readerRegistryDefinition, Options(false, false))

        val readerOptionsDefinition = BeanDefinition<ReaderOptions>(null, null, ReaderOptions::class)
        readerOptionsDefinition.definition = { ReaderOptions() }
        readerOptionsDefinition.kind = kind
        module.declareDefinition(readerOptionsDefinition, Options(false, false))

        val leafGroupJsonMapperDefinition = BeanDefinition<LeafGroupJsonMapper>(null, null, LeafGroupJsonMapper::class)
        // The encoder comes from a direct call rather than from the container, and the call is
        // repeated each time a mapper is built.
        leafGroupJsonMapperDefinition.definition = { LeafGroupJsonMapper(RepositoryModule.getEncodedDataEncoder()) }
        leafGroupJsonMapperDefinition.kind = kind
        module.declareDefinition(leafGroupJsonMapperDefinition, Options(false, false))

        val groupJsonMapperDefinition = BeanDefinition<GroupJsonMapper>(null, null, GroupJsonMapper::class)
        groupJsonMapperDefinition.definition = { GroupJsonMapper(RepositoryModule.getEncodedDataEncoder()) }
        groupJsonMapperDefinition.kind = kind
        module.declareDefinition(groupJsonMapperDefinition, Options(false, false))

        val g101JsonMapperDefinition = BeanDefinition<G101JsonMapper>(null, null, G101JsonMapper::class)
        // The GroupJsonMapper is resolved when G101JsonMapper is built, so it is a new instance
        // owned by this one mapper.
        g101JsonMapperDefinition.definition = {
            val transform = get<GroupJsonMapper>()
            G101JsonMapper(transform)
        }
        g101JsonMapperDefinition.kind = kind
        module.declareDefinition(g101JsonMapperDefinition, Options(false, false))

        val g1JsonMapperDefinition = BeanDefinition<G1JsonMapper>(null, null, G1JsonMapper::class)
        g1JsonMapperDefinition.definition = {
            val transform = get<LeafGroupJsonMapper>()
            G1JsonMapper(transform)
        }
        g1JsonMapperDefinition.kind = kind
        module.declareDefinition(g1JsonMapperDefinition, Options(false, false))

        val extendedGroupsJsonMapperDefinition = BeanDefinition<ExtendedGroupsJsonMapper>(null, null, ExtendedGroupsJsonMapper::class)
        // Only this mapper passes true to getEncodedDataEncoder. The encoder it receives is
        // therefore configured differently from the one given to the group, leaf and merger
        // mappers.
        extendedGroupsJsonMapperDefinition.definition = { ExtendedGroupsJsonMapper(RepositoryModule.getEncodedDataEncoder(true)) }
        extendedGroupsJsonMapperDefinition.kind = kind
        module.declareDefinition(extendedGroupsJsonMapperDefinition, Options(false, false))

        val groupTreeMergerDefinition = BeanDefinition<GroupTreeMerger>(null, null, GroupTreeMerger::class)
        groupTreeMergerDefinition.definition = { GroupTreeMerger(RepositoryModule.getEncodedDataEncoder()) }
        groupTreeMergerDefinition.kind = kind
        module.declareDefinition(groupTreeMergerDefinition, Options(false, false))

        val fieldDescriptionReaderDefinition = BeanDefinition<FieldDescriptionReader>(null, null, FieldDescriptionReader::class)
        // AssetManager must be resolvable from the container when this reader is requested.
        // Otherwise resolution fails at that request, not when the module is loaded.
        fieldDescriptionReaderDefinition.definition = {
            val assetManager = get<AssetManager>()
            FieldDescriptionReader(assetManager, com.google.gson.f_2())
        }
        fieldDescriptionReaderDefinition.kind = kind
        module.declareDefinition(fieldDescriptionReaderDefinition, Options(false, false))

        val jsonLogMapperDefinition = BeanDefinition<JsonLogMapper>(null, null, JsonLogMapper::class)
        // Resolving JsonLogMapper also builds a new FieldDescriptionReader, so it inherits that
        // reader's need for an AssetManager.
        jsonLogMapperDefinition.definition = {
            val transform = get<FieldDescriptionReader>()
            val transform2 = get<ReaderOptions>()
            JsonLogMapper(transform, transform2)
        }
        jsonLogMapperDefinition.kind = kind
        module.declareDefinition(jsonLogMapperDefinition, Options(false, false))

        val fieldGroupLogMapperDefinition = BeanDefinition<FieldGroupLogMapper>(null, null, FieldGroupLogMapper::class)
        fieldGroupLogMapperDefinition.definition = {
            val transform = get<FieldDescriptionReader>()
            FieldGroupLogMapper(transform)
        }
        fieldGroupLogMapperDefinition.kind = kind
        module.declareDefinition(fieldGroupLogMapperDefinition, Options(false, false))

        val lineReaderDefinition = BeanDefinition<LineReader>(null, null, LineReader::class)
        lineReaderDefinition.definition = { LineReader() }
        lineReaderDefinition.kind = kind
        module.declareDefinition(lineReaderDefinition, Options(false, false))

        val bundleLoaderDefinition = BeanDefinition<BundleLoader>(null, null, BundleLoader::class)
        bundleLoaderDefinition.definition = {
            val transform = get<LineReader>()
            BundleLoader(transform)
        }
        bundleLoaderDefinition.kind = kind
        module.declareDefinition(bundleLoaderDefinition, Options(false, false))

        val elementReaderDefinition = BeanDefinition<ElementReader>(null, null, ElementReader::class)
        elementReaderDefinition.definition = {
            val transform = get<ResultReader>()
            ElementReader(transform)
        }
        elementReaderDefinition.kind = kind
        module.declareDefinition(elementReaderDefinition, Options(false, false))

        val wifiStatusMapperDefinition = BeanDefinition<WifiStatusMapper>(null, null, WifiStatusMapper::class)
        wifiStatusMapperDefinition.definition = { WifiStatusMapper() }
        wifiStatusMapperDefinition.kind = kind
        module.declareDefinition(wifiStatusMapperDefinition, Options(false, false))

        val scannerDefinition = BeanDefinition<Scanner>(null, null, Scanner::class)
        scannerDefinition.definition = { Scanner() }
        scannerDefinition.kind = kind
        module.declareDefinition(scannerDefinition, Options(false, false))

        val jsonToReaderDataMapperDefinition = BeanDefinition<JsonToReaderDataMapper>(null, null, JsonToReaderDataMapper::class)
        jsonToReaderDataMapperDefinition.definition = { JsonToReaderDataMapper() }
        jsonToReaderDataMapperDefinition.kind = kind
        module.declareDefinition(jsonToReaderDataMapperDefinition, Options(false, false))

        val stsAssistanceUnwrapMapperDefinition = BeanDefinition<StsAssistanceUnwrapMapper>(null, null, StsAssistanceUnwrapMapper::class)
        stsAssistanceUnwrapMapperDefinition.definition = {
            val transform = get<JsonToReaderDataMapper>()
            StsAssistanceUnwrapMapper(transform)
        }
        stsAssistanceUnwrapMapperDefinition.kind = kind
        module.declareDefinition(stsAssistanceUnwrapMapperDefinition, Options(false, false))

        val rowLineFormatterDefinition = BeanDefinition<RowLineFormatter>(null, null, RowLineFormatter::class)
        rowLineFormatterDefinition.definition = { RowLineFormatter() }
        rowLineFormatterDefinition.kind = kind
        module.declareDefinition(rowLineFormatterDefinition, Options(false, false))

        val hexDumpFormatterDefinition = BeanDefinition<HexDumpFormatter>(null, null, HexDumpFormatter::class)
        hexDumpFormatterDefinition.definition = { HexDumpFormatter() }
        hexDumpFormatterDefinition.kind = kind
        module.declareDefinition(hexDumpFormatterDefinition, Options(false, false))

        val logTextFormatterDefinition = BeanDefinition<LogTextFormatter>(null, null, LogTextFormatter::class)
        // RowLineFormatter is passed before HexDumpFormatter with a newline separator. Swapping
        // the two arguments changes which part comes first in the joined text.
        logTextFormatterDefinition.definition = {
            val transform = get<RowLineFormatter>()
            val transform2 = get<HexDumpFormatter>()
            LogTextFormatter(JoinedMapper.of("\n", transform, transform2))
        }
        logTextFormatterDefinition.kind = kind
        module.declareDefinition(logTextFormatterDefinition, Options(false, false))

        val feedingSecuredFseDreMapperDefinition = BeanDefinition<FeedingSecuredFseDreMapper>(null, null, FeedingSecuredFseDreMapper::class)
        // SameCabinetInvoicePredicate comes from the container, but the decorator is created by a
        // direct call. Each mapper gets its own decorator, and it cannot be replaced through Koin.
        feedingSecuredFseDreMapperDefinition.definition = {
            val predicate = get<SameCabinetInvoicePredicate>()
            FeedingSecuredFseDreMapper(predicate, SecuringDeviceDecorator.create())
        }
        feedingSecuredFseDreMapperDefinition.kind = kind
        module.declareDefinition(feedingSecuredFseDreMapperDefinition, Options(false, false))

        val fseDreDataMapperDefinition = BeanDefinition<FseDreDataMapper>(null, null, FseDreDataMapper::class)
        fseDreDataMapperDefinition.definition = { FseDreDataMapper() }
        fseDreDataMapperDefinition.kind = kind
        module.declareDefinition(fseDreDataMapperDefinition, Options(false, false))

        val fseDreSignedDataPackerDefinition = BeanDefinition<FseDreSignedDataPacker>(null, null, FseDreSignedDataPacker::class)
        // FseDreSignedDataPacker receives a new FseDreDataMapper on each creation and never shares
        // one with other consumers of FseDreDataMapper.
        fseDreSignedDataPackerDefinition.definition = {
            val transform = get<FseDreDataMapper>()
            FseDreSignedDataPacker(transform)
        }
        fseDreSignedDataPackerDefinition.kind = kind
        module.declareDefinition(fseDreSignedDataPackerDefinition, Options(false, false))

        val hexFormatterDefinition = BeanDefinition<HexFormatter>(null, null, HexFormatter::class)
        hexFormatterDefinition.definition = { HexFormatter() }
        hexFormatterDefinition.kind = kind
        module.declareDefinition(hexFormatterDefinition, Options(false, false))

        val hexStringParserDefinition = BeanDefinition<HexStringParser>(null, null, HexStringParser::class)
        hexStringParserDefinition.definition = { HexStringParser() }
        hexStringParserDefinition.kind = kind
        module.declareDefinition(hexStringParserDefinition, Options(false, false))

        val errorMessageResolverDefinition = BeanDefinition<ErrorMessageResolver>(null, null, ErrorMessageResolver::class)
        // Three dependencies are resolved here, and all must be declared in a loaded module.
        // HexRangeProvider and Resources come from the container rather than from definitions in
        // this function.
        errorMessageResolverDefinition.definition = {
            val provider = get<HexRangeProvider>()
            val transform = get<HexFormatter>()
            val resources = get<Resources>()
            ErrorMessageResolver(provider, transform, resources)
        }
        errorMessageResolverDefinition.kind = kind
        module.declareDefinition(errorMessageResolverDefinition, Options(false, false))

        val xmlReaderDefinition = BeanDefinition<XmlReader>(null, null, XmlReader::class)
        // XmlReader and AppErrorMessageResolver both take Resources from the container, so
        // requesting either fails when no Resources definition is loaded.
        xmlReaderDefinition.definition = {
            val resources = get<Resources>()
            XmlReader(resources)
        }
        xmlReaderDefinition.kind = kind
        module.declareDefinition(xmlReaderDefinition, Options(false, false))

        val appErrorMessageResolverDefinition = BeanDefinition<AppErrorMessageResolver>(null, null, AppErrorMessageResolver::class)
        appErrorMessageResolverDefinition.definition = {
            val resources = get<Resources>()
            AppErrorMessageResolver(resources)
        }
        appErrorMessageResolverDefinition.kind = kind
        module.declareDefinition(appErrorMessageResolverDefinition, Options(false, false))

        val batteryCapacityMapperDefinition = BeanDefinition<BatteryCapacityMapper>(null, null, BatteryCapacityMapper::class)
        batteryCapacityMapperDefinition.definition = { BatteryCapacityMapper() }
        batteryCapacityMapperDefinition.kind = kind
        module.declareDefinition(batteryCapacityMapperDefinition, Options(false, false))

        val batteryStatusMapperDefinition = BeanDefinition<BatteryStatusMapper>(null, null, BatteryStatusMapper::class)
        batteryStatusMapperDefinition.definition = { BatteryStatusMapper() }
        batteryStatusMapperDefinition.kind = kind
        module.declareDefinition(batteryStatusMapperDefinition, Options(false, false))

        val certificateValidatorDefinition = BeanDefinition<CertificateValidator>(null, null, CertificateValidator::class)
        // Only ErrorLogger and AssetTrustAnchorsProvider come from the container. The certificate
        // factory, the path validator and the reader logger are created by direct calls each time
        // a validator is built. The arguments are positional, so their order must match the
        // constructor.
        certificateValidatorDefinition.definition = {
            CertificateValidator(
                CertificateFactoryProvider.createFactory(),
                CertPathValidatorProvider.createValidator(),
                get<ErrorLogger>(),
                LoggerProvider.createReaderLogger(),
                get<AssetTrustAnchorsProvider>()
            )
        }
        certificateValidatorDefinition.kind = kind
        module.declareDefinition(certificateValidatorDefinition, Options(false, false))
    }
})
