/*
 * Registers Koin definitions for host and URL resolution, the secure HTTP client, session folders,
 * dates, card readers, permissions, trust anchors and tutorial examples. Most entries are
 * factories, so every lookup builds a new object and new copies of its factory-made dependencies.
 * Only three entries are single and shared for the container's lifetime: the session id provider,
 * the remote config provider and the agenda filter store. Koin resolves get() calls only when an
 * object is requested, so an entry may use a type declared further down, and a type with no
 * definition fails only at that lookup.
 */
package app.di4

import android.net.ConnectivityManager
import cabinet.checklist.CabinetObjIdentifierProvider
import app.cabinet.parameters.LazyParameterRepository
import app.cabinet.state2.ArchivedRdvVisibilityProvider
import app.cabinet.state2.CndaSystemDateProvider
import app.sync4.CndaDateResolver
import app.sync4.VersionUrlResolver
import app.evlerex.session.LastCndaSessionIdProvider
import app.config2.AppVersionProvider
import app.config2.ReaderK300VendorIdProvider
import app.contact.AgentEmailProvider
import app.di.HttpClientModule
import app.di.StoreProvider
import app.document.types.DocumentTypesProvider
import app.files.CacheTempFileProvider
import app.files.FolderFileProvider
import app.files.NamedDirProvider
import app.flavor.AppTypeProvider
import app.prescription.tutorial.IntroExamplesProvider
import app.prescription.tutorial.IsolatedExamplesProvider
import app.prescription.tutorial.SeriesExamplesProvider
import app.prescription.tutorial.TutorialDisplayDataProvider
import app.providers2.BillerEmailProvider
import app.providers2.BridgeUriProvider
import app.providers2.CipherProvider
import app.providers2.ClientIdProvider
import app.providers2.ComponentSectionsProvider
import app.providers2.LocationPermissionsProvider
import app.providers2.StoragePermissionProvider
import app.rdv.expiry.RdvExpiryDateProvider
import app.resources.text.FormattedStringSource
import app.security.cert.CertificateTrustManager
import app.strings.StringResourceProvider
import app.sync.transform.SendStateResolver
import app.trust.AssetTrustAnchorsProvider
import app.userstate.UserStateNgapsSupplier
import app.date.MultiFormatDateParser
import app.di.retyped
import clock.NoonDateSupplier
import com.dornebex.albusair.providers.reader.HexRangeProvider
import com.dornebex.albusair.providers.reader.ReaderVersionProvider
import com.dornebex.albusair.providers.system.firebase.RemoteConfigProvider
import fakedata.FakeCpsFileProvider
import fakedata.FakeRallenoFileProvider
import network2.EnvironmentHostResolver
import app.cabinet.filter.CabinetFilterStore
import message.count.UnreadMessageCount
import network.ActiveNetworkCapabilitiesProvider
import network.AppSessionNameProvider
import network.NetworkTimeoutProvider
import network.SecureHttpClientProvider
import network.host.ApiHostProvider
import network.host.HostListProvider
import network.host.HostUrlProvider
import network.host.ServiceNameProvider
import cabinet.objects.ApiVersionResolver
import prescriber2.PrescriberDirectoryReader
import app.documents7.HexStringParser
import reader.models.SupportedReaderModels
import app.time.SystemDateTimeProvider

// Explicit type arguments pick the concrete binding where a parameter is declared as an interface.
val appModule4 = org.koin.dsl.module {

    factory {HostUrlProvider(get(),get(),get(),get(),get<ApiHostProvider>(),get())}
    factory { ServiceNameProvider(get()) }
    factory { ApiVersionResolver(get<ServiceNameProvider>().retyped()) }
    factory { HostListProvider(get<EnvironmentHostResolver>().retyped()) }
    factory{ ApiHostProvider(get(),get<EnvironmentHostResolver>().retyped())}
    factory { EnvironmentHostResolver(get(), get()) }
    // The SystemDateTimeProvider is built here rather than taken from the container, so this
    // shared instance keeps that one clock for as long as the container lives.
    single{ LastCndaSessionIdProvider(SystemDateTimeProvider(),get()) }
    factory { FolderFileProvider(NamedDirProvider.cndaInvoiceReportsDir(),get<LastCndaSessionIdProvider>()) }
    factory { AppSessionNameProvider(get()) }
    // CertificateTrustManager.create() and the base client builder run again on every resolution,
    // so no trust manager or builder is shared between clients.
    factory { SecureHttpClientProvider(get(),CertificateTrustManager.create(),get(),HttpClientModule.createBaseClientBuilder()) }
    // The LazyParameterRepository is created directly for each provider, not shared through the
    // container.
    factory{ ArchivedRdvVisibilityProvider(get(), LazyParameterRepository()) }
    factory { SendStateResolver(get()) }
    factory { StringResourceProvider(get()) }
    factory{ SupportedReaderModels()}
    factory { FormattedStringSource(get()) }
    factory { BillerEmailProvider(get(),get(),get<AgentEmailProvider>()) }
    factory { HexRangeProvider(get<HexStringParser>()) }
    factory {  ReaderK300VendorIdProvider(get(),get(),get() )}
    factory { AppVersionProvider() }
    factory { ClientIdProvider(get()) }
    factory { NoonDateSupplier() }
    factory { LocationPermissionsProvider() }
    factory { StoragePermissionProvider() }
    factory{ CipherProvider(get()) }
    factory { ReaderVersionProvider(get()) }
    factory { PrescriberDirectoryReader(get()) }
    // ConnectivityManager must be resolvable from the container, or this lookup fails when the
    // provider is first requested.
    factory { ActiveNetworkCapabilitiesProvider(get<ConnectivityManager>()) }
    factory { BridgeUriProvider(get(),get()) }
    // Declared single, so every component that asks for it shares one RemoteConfigProvider
    // instance.
    single { RemoteConfigProvider(get()) }
    factory { FakeRallenoFileProvider(get()) }
    factory { FakeCpsFileProvider(get()) }
    factory { CacheTempFileProvider(get()) }
    factory { CndaSystemDateProvider(get<MultiFormatDateParser>().retyped(),get(),get(),get()) }
    factory { CndaDateResolver(get(), get(), get<MultiFormatDateParser>().retyped()) }
    factory { VersionUrlResolver(get(), get(), get()) }
    factory { CabinetObjIdentifierProvider(get(), StoreProvider.createChecklistStore(),get()) }
    // The filter store asked for without a list name is the agenda's.
    single<CabinetFilterStore> { StoreProvider.createAgendaStore() }
    factory { UserStateNgapsSupplier(get()) }
    factory { RdvExpiryDateProvider(get(),get()) }
    factory { UnreadMessageCount(get(), get()) }
    factory { NetworkTimeoutProvider(get()) }
    factory {
        // The keystore asset name is fixed here, so renaming the asset file also means changing
        // this line.
        AssetTrustAnchorsProvider(get(), "esante.jks", "KEYSTORE_PASSWORD_PLACEHOLDER")
    }
    factory {
        AgentEmailProvider(get(), get())
    }
    factory { AppTypeProvider(get()) }
    factory { ComponentSectionsProvider() }
    factory { DocumentTypesProvider() }
    factory { IntroExamplesProvider() }
    factory { IsolatedExamplesProvider() }
    factory { SeriesExamplesProvider() }
    // Each of the three example providers is a factory, so every TutorialDisplayDataProvider gets
    // new example objects.
    factory { TutorialDisplayDataProvider(get<IntroExamplesProvider>(), get<IsolatedExamplesProvider>(), get<SeriesExamplesProvider>()) }
}
