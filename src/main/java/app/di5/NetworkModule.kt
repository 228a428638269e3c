/*
 * Collects the HTTP, sync bookkeeping and remote configuration definitions into one Koin module,
 * returned by getModule. Every entry is a factory, so each get builds a new object. Definitions
 * run only on lookup, so the entries need no particular order.
 */
package app.di5

import app.di4.UserScopedConfigFactory
import app.di4.SyncGroupStoreFactory
import app.di4.SupportMailerFactory
import app.di4.RemoteConfigStoreFactory
import app.di4.ManagingLiveUpdateRemoteConfigFactory
import app.di4.TextRecognizerFactory
import app.di4.TokenStoreFactory
import app.di4.SyncTimeStampRepositoryFactory
import app.di4.SyncDateStoreFactory
import app.di4.SessionBackedProfileRepositoryFactory
import app.di4.DurationsInMillisFactory
import app.di4.AppConfigFactory
import app.di4.RecentSyncPredicateFactory
import app.di4.RemoteMedicineAllowanceFilterFactory
import app.date.MultiFormatDateParser
import app.di.GsonFactory
import app.di.HttpClientModule
import app.di.RetrofitModule
import app.network.api.AuthApi
import errors.ErrorJsonMapper
import okhttp3.OkHttpClient
import org.koin.core.module.Module
import org.koin.dsl.module

/** Registers the HTTP, sync and remote configuration definitions, each built anew on every lookup. */
object NetworkModule {

    private val module: Module = module {
        factory(definition = TextRecognizerFactory)
        factory(definition = SyncGroupStoreFactory)
        factory(definition = TokenStoreFactory)
        factory(definition = SupportMailerFactory)
        factory(definition = RemoteConfigStoreFactory)
        factory(definition = ManagingLiveUpdateRemoteConfigFactory)
        factory(definition = SyncTimeStampRepositoryFactory)
        factory(definition = SyncDateStoreFactory)
        factory(definition = SessionBackedProfileRepositoryFactory)
        factory(definition = UserScopedConfigFactory)
        factory(definition = DurationsInMillisFactory)
        factory(definition = AppConfigFactory)
        factory(definition = RecentSyncPredicateFactory)
        factory(definition = RemoteMedicineAllowanceFilterFactory)
        // The auth calls take the cached client; the other Retrofit APIs use the one-argument
        // createRetrofit overload.
        factory<AuthApi> {
            // Each lookup builds a new Gson from createSyncableGson and a new Retrofit around it,
            // with the client coming from getCachedClient. Retrofit.create then returns a
            // generated proxy for the AuthApi interface.
            RetrofitModule.createRetrofit(GsonFactory.createSyncableGson(), HttpClientModule.getCachedClient())
                .create(AuthApi::class.java)
        }
        factory { MultiFormatDateParser() }
        // Gives out a fresh, unconfigured OkHttpClient.Builder on every get, so interceptors or
        // timeouts that one caller sets never reach another caller's builder.
        factory<OkHttpClient.Builder> { OkHttpClient.Builder() }
        factory { ErrorJsonMapper() }
    }

    fun getModule(): Module = module
}
