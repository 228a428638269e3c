package app.di4

import app.di.CacheRegistry
import app.predicates.AndPredicate
import com.dornebex.albusair.resolvers.message.firebase.FirebaseMessageResolver
import com.dornebex.albusair.resolvers.message.firebase.RemoteConfigMessage
import app.di.retyped
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Factory bean definitions.
 */
object FactoryModules {

    /**
     * Every definition here is a factory, so each resolution builds a new instance and Koin keeps
     * none of them.
     */
    val module: Module = module {
        factory<app.sync.dates.SyncDateResolver> {
            app.sync.dates.SyncDateResolver(
                realmExecutor = get(),
                modelToSynchronizeRepository = get(),
                dateTimeProvider = get(),
            )
        }
        // The fallback is requested by its concrete type and is supplied by the SyncDateResolver
        // factory above, not by the CabinetDates binding.
        factory<cabinet.data.CabinetDates> {
            app.sync.dates.CabinetAwareSyncDateResolver(
                innerResolver = get<app.sync.dates.SyncDateResolver>(),
                cabinetRepository = get(),
            )
        }
        factory<cabinet.data.RealmTimelineQueries> {
            cabinet.ancestry.ModelAncestorCollector(
                modelAncestorsResolver = get(),
            )
        }
        factory<cabinet.data.CabinetObjectLookup> {
            vellabex.VellaBex(
                realmExecutor = get(),
                realmInspector = get(),
            )
        }
        factory<app.treatment.TreatmentCareDescriber> {
            app.treatment.NgapTreatmentCareDescriber(
                modelResolver = get(),
                ngapRepository = get(),
                ngapToDisplayNameMapper = get<app.prescription.mapping.NgapLabelMapper>(),
            )
        }
        factory<com.dornebex.albusair.resolvers.agenda.RdvTagResolver> {
            com.dornebex.albusair.resolvers.agenda.AgendaResolver.rdvTagResolver()
        }
        // The delegate is built directly rather than resolved. The cache comes from the
        // process-wide CacheRegistry, so separate resolver instances share cached tags.
        factory<com.dornebex.albusair.resolvers.agenda.CachingRdvTagResolver> {
            com.dornebex.albusair.resolvers.agenda.CachingRdvTagResolver(
                innerResolver = com.dornebex.albusair.resolvers.agenda.RdvTagFetcher(),
                cache = CacheRegistry.rdvTagCache,
                rdvRepository = get(),
                prescriptionRepository = get(),
            )
        }
        factory<app.messages.CabinetMessageResolver> {
            app.messages.CabinetMessageResolver(
                realmExecutor = get(),
                userRepository = get(),
            )
        }
        // Both alert predicates must pass for allOf to accept. A new LazyAppConfig is created on
        // each resolution.
        factory<FirebaseMessageResolver> {
            FirebaseMessageResolver(
                remoteConfig = app.config3.LazyAppConfig(),
                sharedPreferences = get(),
                messageRepository = get(),
                messagesForUserMapper = app.remoteconfig.TargetedGroupSelector.create<RemoteConfigMessage>().retyped(),
                isMessageVisiblePredicate = AndPredicate.of(
                    get<app.alert.TitleAndMessagePredicate>(),
                    get<app.alert.PreviewSettingPredicate>(),
                ),
            )
        }
        // Both parts are requested by concrete type, so they come from the CabinetMessageResolver
        // and FirebaseMessageResolver factories above.
        factory<app.messages.MessageResolver> {
            app.messages.CompositeResolver(
                get<app.messages.CabinetMessageResolver>(),
                get<FirebaseMessageResolver>(),
            )
        }
        // The HP id resolver is requested as the concrete fallback type, so that type must have
        // its own definition.
        factory<app.invoices.secure2.InvoiceSplitter> {
            app.invoices.secure2.CurrentUserInvoiceSplitter(
                invoiceRepository = get(),
                cabinetIdToSignatoryHpIdMapper = get<app.cabinet.hpid.CabinetHpIdFallbackResolver>().retyped(),
            )
        }
        factory<app.speciality.SpecialityLookup> {
            app.speciality.SpecialityRegistry()
        }
    }
}
