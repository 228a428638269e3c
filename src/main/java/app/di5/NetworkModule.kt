package app.di5

import app.di4.AnalyticsServiceFactory
import app.di4.CounterStateFactory
import app.di4.ErrorHandlerFactory
import app.di4.FirebaseAnalyticsFactory
import app.di4.FirebaseDumpFactory
import app.di4.HttpClientFactory
import app.di4.PreferenceDataSourceFactory
import app.di4.ProbeStateFactory
import app.di4.StoreFactory
import app.di4.SyncServiceFactory2
import app.di4.TimeoutConfigFactory
import app.di4.AnalyticsDelegateFactory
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
        factory(definition = HttpClientFactory)
        factory(definition = CounterStateFactory)
        factory(definition = PreferenceDataSourceFactory)
        factory(definition = ErrorHandlerFactory)
        factory(definition = FirebaseAnalyticsFactory)
        factory(definition = FirebaseDumpFactory)
        factory(definition = ProbeStateFactory)
        factory(definition = StoreFactory)
        factory(definition = SyncServiceFactory2)
        factory(definition = AnalyticsServiceFactory)
        factory(definition = TimeoutConfigFactory)
        factory(definition = AnalyticsDelegateFactory)
        factory(definition = RecentSyncPredicateFactory)
        factory(definition = RemoteMedicineAllowanceFilterFactory)
        // The auth calls take the cached client; the other Retrofit APIs use the one-argument
        // createRetrofit overload.
        factory<AuthApi> {
            RetrofitModule.createRetrofit(GsonFactory.createSyncableGson(), HttpClientModule.getCachedClient())
                .create(AuthApi::class.java)
        }
        factory { MultiFormatDateParser() }
        factory<OkHttpClient.Builder> { OkHttpClient.Builder() }
        factory { ErrorJsonMapper() }
    }

    fun getModule(): Module = module
}
