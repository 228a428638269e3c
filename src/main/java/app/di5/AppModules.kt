/*
 * Registers a Koin module of factory definitions, so every lookup of one of these types builds a
 * new instance rather than reusing a shared one. Each definition is a private singleton object
 * that implements the (Scope, ParametersHolder) -> T function type that factory accepts, and the
 * return type of its invoke fixes the key the instance is registered under. Builders pull
 * collaborators from the scope with get(), either naming the class or letting Kotlin infer it from
 * the constructor parameter, and none of them reads the parameter holder. Some builders depend on
 * types registered here, such as PairColorMapper and PairInitialsMapper feeding CabinetItemMapper.
 * Others rely on definitions from modules loaded alongside this one.
 */
@file:JvmName("AppModules")

package app.di5

import app.di.retyped
import amc.AmcParser
import amc.AmcSupportLabelResolver
import app.mapping.period.BridgeAmoAldPeriodMapper
import app.agenda3.AgendaRowMapper
import app.avatars.AvatarUrlResolver
import app.date.DateRangeFormatter
import app.date.MultiFormatDateParser
import app.di.DateFormats
import app.document.mappers.DocumentCopyMapper
import app.mapping.ContactRowMapper
import app.mapping.PatientContactMapper
import app.mapping.PatientNameMapper
import app.mapping.SaveResultMapper
import app.mapping2.FullNameMapper
import app.presentation.mapping.CabinetItemMapper
import app.presentation.mapping.NameUppercaseMapper
import app.presentation.mapping.PairColorMapper
import app.presentation.mapping.PairInitialsMapper
import app.presentation.mapping.PairNameMapper
import app.prescriber.display.InvoicingNumberFormatter
import app.prescriber.display.PrescriberNameMapper
import app.prescriber.display.PrescriberSummaryMapper
import app.rdv.mapping.DayRelationMapper
import app.rdv.mapping.NgapLabelMapper
import app.rdv.mapping.RdvItemMapper
import app.rdv.mapping.RdvTimeRangeFormatter
import app.scenes.mappers.AmcButtonStateMapper
import app.scenes.mappers.DateLabelMapper
import app.scenes.mappers.PatientMenuItemsMapper
import app.scenes.mappers.RdvSectionMapper
import app.scenes.mappers.RdvTypeStatusMapper
import app.sync.transform.CabinetModelResetter
import app.sync.transform.SendStateResolver
import app.timeline.TimelineDisplayDecider
import com.dornebex.albusair.mappers.models.documents.FileToAlbusDocumentFileExceptionMapper
import invoice.deletion.InvoiceDeletionMessageFormatter
import labels.LabelMapper
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module
import text.format.CharPairSpacer
import text.format.SlugFormatter
import java.util.Locale

// Dependencies typed as a generic transform are looked up by their concrete class, hence the explicit type arguments.
val appModules: Module = module {
    // Dependencies are resolved only when an instance is requested, so the order of these
    // registrations does not matter even where one factory needs a type registered further down.
    factory(definition = SourceBindingFactory)
    factory(definition = PlainClientFactory)
    factory(definition = EmptyModelFactory)
    factory(definition = PlainProviderFactory)
    factory(definition = DefaultSettingsFactory)
    factory(definition = PlainServiceFactory)
    factory(definition = DualBindingFactory)
    factory(definition = ResourceDependentFactory)
    factory(definition = TripleBindingFactory)
    factory(definition = ResourceWrapperFactory)
    factory(definition = FeatureWrapperFactory)
    factory(definition = DateFormatterFactory)
    factory(definition = FeatureDependentFactory)
    factory(definition = SimpleModelFactory)
    factory(definition = QuadBindingFactory)
    factory(definition = MultiBindingFactory)
    factory(definition = ResourceFormatterFactory)
    factory(definition = TripleDependentFactory)
    factory(definition = RepositoryBundleFactory)
    factory(definition = EmptyHolderFactory)
    factory(definition = DefaultConfigFactory)
    factory(definition = SingleBindingFactory)
    factory(definition = BindingWrapperFactory)
    factory(definition = BindingHolderFactory)
    factory(definition = ResourceOnlyFactory)
    factory(definition = FileExceptionMapperFactory)
    factory(definition = RemoteDependentFactory)
}

/**
 * FullNameMapper has no definition in this module, so building a PatientContactMapper fails unless
 * another loaded module provides one.
 */
private object SourceBindingFactory : (Scope, ParametersHolder) -> PatientContactMapper {
    override fun invoke(scope: Scope, parameterList: ParametersHolder): PatientContactMapper {
        return PatientContactMapper(
            lastAndFirstNameToFullNameMapper = scope.get<FullNameMapper>(),
        )
    }
}

/**
 * No collaborators are needed, so the scope is untouched; each lookup still allocates a new
 * LabelMapper because this is a factory.
 */
private object PlainClientFactory : (Scope, ParametersHolder) -> LabelMapper {
    override fun invoke(scope: Scope, parameterList: ParametersHolder): LabelMapper {
        return LabelMapper()
    }
}

private object EmptyModelFactory : (Scope, ParametersHolder) -> SaveResultMapper {
    override fun invoke(scope: Scope, parameterList: ParametersHolder): SaveResultMapper {
        return SaveResultMapper()
    }
}

private object PlainProviderFactory : (Scope, ParametersHolder) -> PairColorMapper {
    override fun invoke(scope: Scope, parameterList: ParametersHolder): PairColorMapper {
        return PairColorMapper()
    }
}

/**
 * All four arguments are inferred from the constructor's parameter types, so each of those types
 * needs exactly one matching definition reachable from the scope.
 */
private object DefaultSettingsFactory : (Scope, ParametersHolder) -> AmcParser {
    override fun invoke(scope: Scope, parameterList: ParametersHolder): AmcParser {
        return AmcParser(
            analytics = scope.get(),
            validator = scope.get(),
            userRepository = scope.get(),
            supportedSpecialitiesResolver = scope.get(),
        )
    }
}

private object PlainServiceFactory : (Scope, ParametersHolder) -> CharPairSpacer {
    override fun invoke(scope: Scope, parameterList: ParametersHolder): CharPairSpacer {
        return CharPairSpacer()
    }
}

/**
 * CharPairSpacer comes from the factory registered above, so each ContactRowMapper receives its
 * own new spacer, while FullNameMapper must come from another module.
 */
private object DualBindingFactory : (Scope, ParametersHolder) -> ContactRowMapper {
    override fun invoke(scope: Scope, parameterList: ParametersHolder): ContactRowMapper {
        return ContactRowMapper(
            fullNameMapper = scope.get<FullNameMapper>(),
            charPairSpacer = scope.get<CharPairSpacer>(),
        )
    }
}

/**
 * NameUppercaseMapper is built by BindingWrapperFactory below, which itself needs SlugFormatter,
 * so building this mapper also builds that chain.
 */
private object ResourceDependentFactory : (Scope, ParametersHolder) -> PairNameMapper {
    override fun invoke(scope: Scope, parameterList: ParametersHolder): PairNameMapper {
        return PairNameMapper(
            resources = scope.get(),
            hpToNameMapper = scope.get<NameUppercaseMapper>(),
        )
    }
}

/**
 * The explicit SendStateResolver type argument makes the lookup use that class as the key instead
 * of the declared type of cabinetIdToNewDocumentStateMapper.
 */
private object TripleBindingFactory : (Scope, ParametersHolder) -> DocumentCopyMapper {
    override fun invoke(scope: Scope, parameterList: ParametersHolder): DocumentCopyMapper {
        return DocumentCopyMapper(
            sessionRepository = scope.get(),
            cabinetIdToNewDocumentStateMapper = scope.get<SendStateResolver>(),
            dateTimeProvider = scope.get(),
        )
    }
}

/**
 * Needs only resources; CabinetItemMapper also resolves this factory, so each CabinetItemMapper
 * gets its own PairInitialsMapper.
 */
private object ResourceWrapperFactory : (Scope, ParametersHolder) -> PairInitialsMapper {
    override fun invoke(scope: Scope, parameterList: ParametersHolder): PairInitialsMapper {
        return PairInitialsMapper(resources = scope.get())
    }
}

/**
 * featureStateDecider is resolved by inferred type, so any change to that parameter's declared
 * type changes which definition is looked up.
 */
private object FeatureWrapperFactory : (Scope, ParametersHolder) -> RdvTypeStatusMapper {
    override fun invoke(scope: Scope, parameterList: ParametersHolder): RdvTypeStatusMapper {
        return RdvTypeStatusMapper(
            featureStateDecider = scope.get(),
        )
    }
}

/**
 * DateLabelMapper is built inline rather than resolved, so any DateLabelMapper definition in the
 * container is bypassed here. It receives its formatter from a separate DateFormats.formatterFor()
 * call instead of sharing dateFormatter.
 */
private object DateFormatterFactory : (Scope, ParametersHolder) -> RdvSectionMapper {
    /**
     * Locale.getDefault() is read each time a mapper is built, so a locale change affects only
     * RdvSectionMappers created afterwards. With the pattern MM/yyyy - MMMM, the third month of a
     * year renders as 03, a slash, the four-digit year, a dash and the full month name in that
     * locale.
     */
    override fun invoke(scope: Scope, parameterList: ParametersHolder): RdvSectionMapper {
        return RdvSectionMapper(
            stateResolver = scope.get<DayRelationMapper>(),
            dateFormatter = DateFormats.formatterFor().retyped(),
            todayFormatter = DateLabelMapper(scope.get(), DateFormats.formatterFor()).retyped(),
            dateMonthFormatter = DateFormats.formatterFor("MM/yyyy - MMMM", Locale.getDefault()).retyped(),
            hoursResolver = scope.get<RdvTimeRangeFormatter>().retyped(),
        )
    }
}

/**
 * Only TimelineDisplayDecider is requested by concrete class; resources, featureStateDecider and
 * rightsDecider are inferred from the parameter types.
 */
private object FeatureDependentFactory : (Scope, ParametersHolder) -> PatientMenuItemsMapper {
    override fun invoke(scope: Scope, parameterList: ParametersHolder): PatientMenuItemsMapper {
        return PatientMenuItemsMapper(
            resources = scope.get(),
            featureStateDecider = scope.get(),
            rightsDecider = scope.get(),
            cabinetIdToTimelineAccessTypeMapper = scope.get<TimelineDisplayDecider>(),
        )
    }
}

/**
 * No-argument construction, so nothing is resolved from the scope.
 */
private object SimpleModelFactory : (Scope, ParametersHolder) -> AmcButtonStateMapper {
    override fun invoke(scope: Scope, parameterList: ParametersHolder): AmcButtonStateMapper {
        return AmcButtonStateMapper()
    }
}

/**
 * Both pair mappers come from factories in this module, so each CabinetItemMapper holds new
 * instances. The two repositories are resolved by inferred type.
 */
private object QuadBindingFactory : (Scope, ParametersHolder) -> CabinetItemMapper {
    override fun invoke(scope: Scope, parameterList: ParametersHolder): CabinetItemMapper {
        return CabinetItemMapper(
            userRepository = scope.get(),
            cabinetRepository = scope.get(),
            hpToInitialsMapper = scope.get<PairInitialsMapper>(),
            hpToColorsMapper = scope.get<PairColorMapper>(),
        )
    }
}

/**
 * InvoicingNumberFormatter and PrescriberNameMapper are both registered in this module.
 * PrescriberNameMapper in turn needs FullNameMapper, so building this summary mapper also depends
 * on that external definition.
 */
private object MultiBindingFactory : (Scope, ParametersHolder) -> PrescriberSummaryMapper {
    override fun invoke(scope: Scope, parameterList: ParametersHolder): PrescriberSummaryMapper {
        return PrescriberSummaryMapper(
            resources = scope.get(),
            modelResolver = scope.get(),
            userStateDecider = scope.get(),
            invoicingNumberFormatter = scope.get<InvoicingNumberFormatter>(),
            prescriberToNameMapper = scope.get<PrescriberNameMapper>(),
        )
    }
}

/**
 * dateFormatter takes the result of the default DateFormats.formatterFor() directly, without the
 * retyped() call used for the same formatter in RdvSectionMapper.
 */
private object ResourceFormatterFactory : (Scope, ParametersHolder) -> InvoiceDeletionMessageFormatter {
    override fun invoke(scope: Scope, parameterList: ParametersHolder): InvoiceDeletionMessageFormatter {
        return InvoiceDeletionMessageFormatter(
            resources = scope.get(),
            modelResolver = scope.get(),
            patientNameMapper = scope.get<PatientNameMapper>(),
            periodFormatter = scope.get<DateRangeFormatter>(),
            dateFormatter = DateFormats.formatterFor(),
        )
    }
}

/**
 * A single collaborator, userContext, is resolved by its inferred parameter type.
 */
private object TripleDependentFactory : (Scope, ParametersHolder) -> AgendaRowMapper {
    override fun invoke(scope: Scope, parameterList: ParametersHolder): AgendaRowMapper {
        return AgendaRowMapper(
            userContext = scope.get(),
        )
    }
}

/**
 * Eleven collaborators are passed. The seven repository, resolver and provider arguments are
 * inferred from parameter types, and the other four name a concrete class. Among those four,
 * PairColorMapper is a factory here, so each RdvItemMapper gets a new one.
 */
private object RepositoryBundleFactory : (Scope, ParametersHolder) -> RdvItemMapper {
    override fun invoke(scope: Scope, parameterList: ParametersHolder): RdvItemMapper {
        return RdvItemMapper(
            modelResolver = scope.get(),
            absenceRepository = scope.get(),
            rdvRepository = scope.get(),
            planningRepository = scope.get(),
            zoneRepository = scope.get(),
            stateResolver = scope.get(),
            dateTimeProvider = scope.get(),
            avatarResolver = scope.get<AvatarUrlResolver>(),
            dateParser = scope.get<MultiFormatDateParser>().retyped(),
            hpToColorsMapper = scope.get<PairColorMapper>().retyped(),
            capitalizer = scope.get<SlugFormatter>(),
        )
    }
}

/**
 * No-argument construction; this formatter is consumed by PrescriberSummaryMapper above.
 */
private object EmptyHolderFactory : (Scope, ParametersHolder) -> InvoicingNumberFormatter {
    override fun invoke(scope: Scope, parameterList: ParametersHolder): InvoicingNumberFormatter {
        return InvoicingNumberFormatter()
    }
}

/**
 * Built without collaborators, so every lookup yields a new CabinetModelResetter.
 */
private object DefaultConfigFactory : (Scope, ParametersHolder) -> CabinetModelResetter {
    override fun invoke(scope: Scope, parameterList: ParametersHolder): CabinetModelResetter {
        return CabinetModelResetter()
    }
}

/**
 * MultiFormatDateParser is looked up and passed through retyped() the same way as in
 * RdvItemMapper; whether the two share an instance depends on how that parser is defined
 * elsewhere.
 */
private object SingleBindingFactory : (Scope, ParametersHolder) -> BridgeAmoAldPeriodMapper {
    override fun invoke(scope: Scope, parameterList: ParametersHolder): BridgeAmoAldPeriodMapper {
        return BridgeAmoAldPeriodMapper(
            dateParser = scope.get<MultiFormatDateParser>().retyped(),
        )
    }
}

/**
 * SlugFormatter must be defined in another module; this mapper is the NameUppercaseMapper that
 * PairNameMapper receives.
 */
private object BindingWrapperFactory : (Scope, ParametersHolder) -> NameUppercaseMapper {
    override fun invoke(scope: Scope, parameterList: ParametersHolder): NameUppercaseMapper {
        return NameUppercaseMapper(
            capitalizer = scope.get<SlugFormatter>(),
        )
    }
}

/**
 * Uses the same FullNameMapper lookup as PatientContactMapper, and PrescriberSummaryMapper
 * receives the result.
 */
private object BindingHolderFactory : (Scope, ParametersHolder) -> PrescriberNameMapper {
    override fun invoke(scope: Scope, parameterList: ParametersHolder): PrescriberNameMapper {
        return PrescriberNameMapper(
            lastAndFirstNameToFullNameMapper = scope.get<FullNameMapper>(),
        )
    }
}

/**
 * Only resources are needed, resolved by inferred type.
 */
private object ResourceOnlyFactory : (Scope, ParametersHolder) -> AmcSupportLabelResolver {
    override fun invoke(scope: Scope, parameterList: ParametersHolder): AmcSupportLabelResolver {
        return AmcSupportLabelResolver(
            resources = scope.get(),
        )
    }
}

/**
 * Constructed with no arguments, so the scope is not consulted.
 */
private object FileExceptionMapperFactory : (Scope, ParametersHolder) -> FileToAlbusDocumentFileExceptionMapper {
    override fun invoke(scope: Scope, parameterList: ParametersHolder): FileToAlbusDocumentFileExceptionMapper {
        return FileToAlbusDocumentFileExceptionMapper()
    }
}

/**
 * modelResolver is inferred from the constructor parameter, like the modelResolver arguments of
 * the other builders here.
 */
private object RemoteDependentFactory : (Scope, ParametersHolder) -> NgapLabelMapper {
    override fun invoke(scope: Scope, parameterList: ParametersHolder): NgapLabelMapper {
        return NgapLabelMapper(
            modelResolver = scope.get(),
        )
    }
}
