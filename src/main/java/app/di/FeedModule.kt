/*
 * Builds lead transmitters, each a SimpleLeadTransmitter that pairs the lead API, error logger and
 * stack trace converter with a Provider<LeadData?> made by UserProfileFactory. The feeds differ
 * only in the need resource id and in the origin provider. The origin provider appends a
 * feed-specific suffix to the app suffix, except for the default feed. Every public getter
 * resolves its dependencies and builds new objects on each call.
 */
package app.di

import android.content.res.Resources
import app.common.provider.Provider
import app.data2.UserContext
import app.feature.flags.AppDecider
import app.ids.ResourceIds
import app.lead.LeadData
import app.logging3.ErrorLogger
import app.network.api.SalesforceLeadApi
import app.providers.AppNameProvider
import app.providers.AppSuffixProvider
import app.providers.UserProfileFactory
import app.salesforce.lead.SimpleLeadTransmitter
import app.speciality.SpecialityLookup
import error.messages.StackTraceConverter
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import providers.SuffixedStringProvider.Companion.create as suffixed
import providers.TrimmingStringProvider.Companion.create as trimmed

/**
 * Module building the lead transmitters.
 */
object FeedModule: KoinComponent {

    private fun createFeed(
        extras: Provider<LeadData?>
    ) = SimpleLeadTransmitter(
        get<SalesforceLeadApi>(),
        get<ErrorLogger>(),
        StackTraceConverter(),
        extras
    )

    private fun getFeedAtlSource(): Provider<LeadData?> {
        // Only this feed trims the app name provider; the other feeds pass it unchanged.
        val name = getAbstractProvider().trimmed()
        val origin = getAbstractProviderSuffix().suffixed("-ATL")
        return createSource(ResourceIds.needAtl, true, name, origin)
    }

    fun getFeedAtl() = createFeed(getFeedAtlSource())


    /**
     * Has the same shape as getFeedAtl but is written inline with named arguments and does not
     * trim the entity name.
     */
    fun getFeedHarry() = createFeed(
        extras = createSource(
            need = ResourceIds.needHarry,
            okForAssignation = true,
            entityProvider = getAbstractProvider(),
            originProvider = getAbstractProviderSuffix().suffixed("-Harry")
        )
    )

    private fun getAbstractProvider() = get<AppDecider>().let(::AppNameProvider)

    private fun getAbstractProviderSuffix() = get<AppDecider>().let(::AppSuffixProvider)

    private fun getFeedDefaultSource(): Provider<LeadData?> {
        val name = getAbstractProvider()
        val origin = getAbstractProviderSuffix()
        // The origin is unsuffixed here: the default feed uses the app suffix provider as is.
        return createSource(ResourceIds.needDefault, true, name, origin)
    }

    fun getFeedDefault() = createFeed(getFeedDefaultSource())

    private fun createSource(
        need: Int,
        okForAssignation: Boolean,
        entityProvider: Provider<String>,
        originProvider: Provider<String>
    ): UserProfileFactory {
        // Every source passes okForAssignation as true; the factory takes its arguments in a
        // different order from createSource, with need last.
        return UserProfileFactory(
            get<Resources>(),
            get<UserContext>(),
            get<SpecialityLookup>(),
            entityProvider,
            originProvider,
            okForAssignation,
            need
        )
    }

    private fun getFeedDossierSource(): Provider<LeadData?> {
        val name = getAbstractProvider()
        val origin = getAbstractProviderSuffix().suffixed("-Dossier de soins")
        return createSource(ResourceIds.needCareFile, true, name, origin)
    }

    fun getFeedDossier() = createFeed(getFeedDossierSource())

}
