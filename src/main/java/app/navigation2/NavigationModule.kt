/*
 * Assembles the prescription bridge: a JsUiBridge built from Koin objects and repository services,
 * then a fixed chain of wrapper factories imported under verb-like aliases. Each alias takes the
 * bridge built so far and returns a new one. routingAtlTo also takes the ATL navigator.
 */
package app.navigation2

import app.bridge.mapper.PrescriptionJsonMapper
import app.cabinet.hpid.CabinetHpIdFallbackResolver
import app.date.DurationEndDate
import app.date.MultiFormatDateParser
import app.di.DateFormats
import app.di.LoggerProvider
import app.di.RepositoryModule
import app.di.retyped
import app.filter.planning.CabinetFeatureFilter
import app.navigation.AiPrescriptionNavigator.Companion.createNavigator as detectingAiPrescriptions
import app.navigation.InitializingBridgeNavigator.InitializingBridgeNavigatorFactory.createNavigator as initializingEngine
import app.navigation.InvoiceCacheNavigator.Companion.create as clearingInvoiceCache
import app.navigation.InvoiceGuardNavigator.Companion.create as guardingFseHeading
import app.navigation.JsUiBridge
import app.navigation.LaunchingBridgeNavigator.LaunchingBridgeNavigatorFactory.createNavigator as launchingEngine
import app.navigation.NurseSessionBridgeNavigator.FACTORY.create as forNursesOnly
import app.navigation.PersistingSessionBridgeNavigator.FACTORY.create as persistingSession
import app.navigation.PrescriptionInvoicingHandler.Companion.purgingInvalidVitales
import app.navigation.PrescriptionRouter.Companion.createNavigator as routingAtlPrescriptions
import app.navigation.PromoLeadNavigator.FACTORY.invoke as promotingAudio
import app.navigation.RightsGuardNavigator.Companion.create as guardingRights
import app.navigation.RoutingBridgeNavigator.RoutingBridgeNavigatorFactory.createNavigator as routingAtlTo
import app.navigation.SyncBeforeInvoicingNavigator.Companion.create as syncingBeforeInvoicing
import app.navigation.SyncToInvoiceNavigator.Companion.create as syncingToInvoice
import app.navigation.SyncingNavigator.FACTORY.invoke as abortingSync
import bridge.showui.PrescriptionInfosShowUiHandler.Companion.create as rearmingPrescriptionInfos
import billing.PrescriptionBridge
import com.dornebex.albusair.bridge.navigator.AtlBridgeNavigator
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Builds the app's PrescriptionBridge: the JS engine bridge wrapped by the navigators, each one
 * around the one before, so the last is called first. ATL prescriptions go to the ATL screens.
 */
object NavigationModule : KoinComponent {

    fun createModule(): PrescriptionBridge {
        // The JSON mapper writes dates with the pattern yyyy-MM-dd'T'HH:mm:ss, which has no time
        // zone. Each plain get() is resolved from the type the constructor expects at that
        // position.
        val engine = JsUiBridge(
            get(), get(), get(), get(), LoggerProvider.createBridgeLogger(),
            get<CabinetHpIdFallbackResolver>().retyped(),
            RepositoryModule.getServices(),
            PrescriptionJsonMapper(
                get(), RepositoryModule.getServices().retyped(), get<DurationEndDate>(),
                DateFormats.formatterFor("yyyy-MM-dd'T'HH:mm:ss"),
            ).retyped(),
            get<CabinetFeatureFilter>().retyped(),
        )
        // Built here only to be passed to routingAtlTo. Its last argument is the multi-format date
        // parser, retyped.
        val atl = AtlBridgeNavigator(get(), get(), get(), get(), get(), get(), get<MultiFormatDateParser>().retyped())
        // Calls enter at routingAtlPrescriptions and move inward, so guardingRights runs before
        // forNursesOnly and syncingBeforeInvoicing runs before abortingSync.
        // rearmingPrescriptionInfos sits next to the engine. Moving a step changes what the steps
        // outside it see first.
        return engine.rearmingPrescriptionInfos().initializingEngine().launchingEngine().persistingSession().clearingInvoiceCache()
            .purgingInvalidVitales().abortingSync().forNursesOnly().promotingAudio().guardingRights()
            .syncingBeforeInvoicing().syncingToInvoice().guardingFseHeading()
            .routingAtlTo(atl).detectingAiPrescriptions().routingAtlPrescriptions()
    }
}
