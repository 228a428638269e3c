package app.di4

import okhttp3.OkHttpClient
import app.di.GsonFactory
import app.di.HttpClientModule
import app.di.RetrofitModule
import app.directory.DirectoryApiService
import app.directory.OkHttpDirectoryApiService
import app.directory.ReportingDirectoryApiService
import app.files.CacheTempFileProvider
import app.image.UrlCanonicalMapper
import app.network.api.AuthApi
import app.network.api.InvoiceApi
import app.network.api.MiscApi
import app.network.api.PullApi
import app.network.api.PushApi
import app.network.api.SalesforceLeadApi
import app.network.api.TodoApi
import app.network.cache.CachingChecklistApiService.Companion.createService
import app.services.AppServices
import app.storage.CachedStore
import app.download.FileDownloader
import app.storage.RemoteStore
import app.storage.StorageRepository
import com.dornebex.albusair.io.cache.FileCache
import network.SecureHttpClientProvider
import sync.reporting.PushReportingService.FACTORY.wrap as withPushReporting
import sync.reporting.TruncatingReportingService.FACTORY.wrap as withTruncation
import org.koin.dsl.module
import org.koin.core.module.Module

object AppModule7 {

    /**
     * Built once when AppModule7 is first accessed, so every getModule call returns this same
     * module instance.
     */
    private val module = module(false, ModuleDefinition.INSTANCE)

    @JvmStatic
    fun getModule(): Module = module

    class ModuleDefinition : (Module) -> Unit {
        override fun invoke(module: Module) = defineComponents(module)

        private fun defineComponents(module: Module) {
            module.factory<OkHttpClient.Builder> { OkHttpClient.Builder() }

            // AuthApi (Retrofit)
            module.factory<AuthApi> {
                // Only AuthApi passes HttpClientModule.getCachedClient() explicitly; the other
                // Retrofit APIs here use the one-argument createRetrofit overload.
                RetrofitModule.createRetrofit(GsonFactory.createSyncableGson(), HttpClientModule.getCachedClient())
                    .create(AuthApi::class.java)
            }

            // PullApi (Retrofit)
            module.factory<PullApi> {
                RetrofitModule.createRetrofit(GsonFactory.createSyncableGson()).create(PullApi::class.java)
            }

            // PushApi (Retrofit)
            module.factory<PushApi> {
                RetrofitModule.createRetrofit(GsonFactory.createAlteMexGson()).create(PushApi::class.java)
            }

            // MiscApi (Retrofit + wrappers)
            module.factory<MiscApi> {
                var misc: MiscApi =
                    RetrofitModule.createRetrofit(GsonFactory.createAlteMexGson()).create(MiscApi::class.java)
                // The push-reporting wrap receives the result of this truncating wrap, so swapping
                // the two lines changes which wrapper encloses the other.
                misc = misc.withTruncation()
                misc = misc.withPushReporting()
                misc
            }

            // TodoApi (Caching wrapper around Retrofit)
            module.factory<TodoApi> {
                RetrofitModule.createRetrofit(GsonFactory.createSyncableGson()).create(TodoApi::class.java).createService()
            }

            // InvoiceApi (Retrofit)
            module.factory<InvoiceApi> {
                RetrofitModule.createRetrofit(GsonFactory.createSyncableGson()).create(InvoiceApi::class.java)
            }

            // DirectoryApiService (reporting wrapper)
            module.factory<DirectoryApiService> {
                // Consumers resolving DirectoryApiService get the reporting wrapper, never this
                // OkHttp delegate directly.
                val delegate: DirectoryApiService = OkHttpDirectoryApiService(
                    get(SecureHttpClientProvider::class, null, null),
                    AppServices.secondaryService
                )
                ReportingDirectoryApiService.FACTORY.wrap(delegate)
            }

            // RemoteStore
            module.factory<RemoteStore> {
                // Uses the image client rather than the cached client used for the APIs.
                RemoteStore(HttpClientModule.getImageClient(), get(CacheTempFileProvider::class, null, null))
            }

            // StorageRepository
            module.factory<StorageRepository> {
                // Resolves RemoteStore from this module, so this definition depends on the
                // RemoteStore definition being present.
                StorageRepository(
                    get(RemoteStore::class, null, null),
                    get(UrlCanonicalMapper::class, null, null),
                    FileCache.FACTORY.getInstance()
                )
            }

            // FileDownloader (CachedStore over StorageRepository, okHttpClient = get(), dispatcher = AppServices.secondaryService)
            module.factory<FileDownloader> {
                // FileDownloader is provided as a CachedStore over StorageRepository, which in
                // turn pulls in RemoteStore; all three definitions must stay together.
                CachedStore(get(StorageRepository::class, null, null))
            }

            // SalesforceLeadApi (plain gson)
            module.factory<SalesforceLeadApi> {
                // Lead requests use plain Gson and the HTML client, not the sync serializers.
                RetrofitModule.createRetrofit(GsonFactory.createPlainGson(), HttpClientModule.getHtmlClient())
                    .create(SalesforceLeadApi::class.java)
            }
        }

        companion object {
            /**
             * Shared by the module created at the top of AppModule7.
             */
            val INSTANCE = ModuleDefinition()
        }
    }
}
