package app.di4

import Np.A_2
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
import app.network.cache.CachingChecklistApiService
import app.services.AppServices
import app.storage.CachedStore
import app.storage.FileDownloader
import app.storage.RemoteStore
import app.storage.StorageRepository
import com.dornebex.albusair.io.cache.FileCache
import network.SecureHttpClientProvider
import sync.reporting.PushReportingService
import sync.reporting.TruncatingReportingService

object AppModule7 {

    /**
     * Built once when AppModule7 is first accessed, so every getModule call returns this same
     * module instance.
     */
    private val module = sq.a_2.b(false, false, ModuleDefinition.INSTANCE)

    @JvmStatic
    fun getModule(): mq.a_2 = module

    class ModuleDefinition : (mq.a_2) -> Unit {
        override fun invoke(module: mq.a_2) = defineComponents(module)

        private fun defineComponents(module: mq.a_2) {
            // Every definition below is registered with this single kind, so changing it changes
            // how all of them are provided.
            val kind = jq.d_2.Factory

            val builderDefinition = jq.b_2<A_2.a_2>(null, null, A_2.a_2::class)
            builderDefinition.i { A_2.a_2() }
            builderDefinition.j(kind)
            module.a(builderDefinition, jq.e_2())

            // AuthApi (Retrofit)
            val authApiDefinition = jq.b_2<AuthApi>(null, null, AuthApi::class)
            authApiDefinition.i {
                // Only AuthApi passes HttpClientModule.getCachedClient() explicitly; the other
                // Retrofit APIs here use the one-argument createRetrofit overload.
                RetrofitModule.createRetrofit(GsonFactory.createSyncableGson(), HttpClientModule.getCachedClient())
                    .create(AuthApi::class.java)
            }
            authApiDefinition.j(kind)
            module.a(authApiDefinition, jq.e_2())

            // PullApi (Retrofit)
            val pullApiDefinition = jq.b_2<PullApi>(null, null, PullApi::class)
            pullApiDefinition.i {
                RetrofitModule.createRetrofit(GsonFactory.createSyncableGson()).create(PullApi::class.java)
            }
            pullApiDefinition.j(kind)
            module.a(pullApiDefinition, jq.e_2())

            // PushApi (Retrofit)
            val pushApiDefinition = jq.b_2<PushApi>(null, null, PushApi::class)
            pushApiDefinition.i {
                RetrofitModule.createRetrofit(GsonFactory.createAlteMexGson()).create(PushApi::class.java)
            }
            pushApiDefinition.j(kind)
            module.a(pushApiDefinition, jq.e_2())

            // MiscApi (Retrofit + wrappers)
            val miscApiDefinition = jq.b_2<MiscApi>(null, null, MiscApi::class)
            miscApiDefinition.i {
                var misc: MiscApi =
                    RetrofitModule.createRetrofit(GsonFactory.createAlteMexGson()).create(MiscApi::class.java)
                // The push-reporting wrap receives the result of this truncating wrap, so swapping
                // the two lines changes which wrapper encloses the other.
                misc = TruncatingReportingService.FACTORY.wrap(misc)
                misc = PushReportingService.FACTORY.wrap(misc)
                misc
            }
            miscApiDefinition.j(kind)
            module.a(miscApiDefinition, jq.e_2())

            // TodoApi (Caching wrapper around Retrofit)
            val todoApiDefinition = jq.b_2<TodoApi>(null, null, TodoApi::class)
            todoApiDefinition.i {
                CachingChecklistApiService.createService(
                    RetrofitModule.createRetrofit(GsonFactory.createSyncableGson()).create(TodoApi::class.java)
                )
            }
            todoApiDefinition.j(kind)
            module.a(todoApiDefinition, jq.e_2())

            // InvoiceApi (Retrofit)
            val invoiceApiDefinition = jq.b_2<InvoiceApi>(null, null, InvoiceApi::class)
            invoiceApiDefinition.i {
                RetrofitModule.createRetrofit(GsonFactory.createSyncableGson()).create(InvoiceApi::class.java)
            }
            invoiceApiDefinition.j(kind)
            module.a(invoiceApiDefinition, jq.e_2())

            // DirectoryApiService (reporting wrapper)
            val directoryDefinition = jq.b_2<DirectoryApiService>(null, null, DirectoryApiService::class)
            directoryDefinition.i {
                // Consumers resolving DirectoryApiService get the reporting wrapper, never this
                // OkHttp delegate directly.
                val delegate: DirectoryApiService = OkHttpDirectoryApiService(
                    d(SecureHttpClientProvider::class, null, null),
                    AppServices.getSecondaryService()
                )
                ReportingDirectoryApiService.FACTORY.wrap(delegate)
            }
            directoryDefinition.j(kind)
            module.a(directoryDefinition, jq.e_2())

            // RemoteStore
            val remoteStoreDefinition = jq.b_2<RemoteStore>(null, null, RemoteStore::class)
            remoteStoreDefinition.i {
                // Uses the image client rather than the cached client used for the APIs.
                RemoteStore(HttpClientModule.getImageClient(), d(CacheTempFileProvider::class, null, null))
            }
            remoteStoreDefinition.j(kind)
            module.a(remoteStoreDefinition, jq.e_2())

            // StorageRepository
            val storageRepositoryDefinition = jq.b_2<StorageRepository>(null, null, StorageRepository::class)
            storageRepositoryDefinition.i {
                // Resolves RemoteStore from this module, so this definition depends on the
                // RemoteStore definition being present.
                StorageRepository(
                    d(RemoteStore::class, null, null),
                    d(UrlCanonicalMapper::class, null, null),
                    FileCache.FACTORY.getInstance()
                )
            }
            storageRepositoryDefinition.j(kind)
            module.a(storageRepositoryDefinition, jq.e_2())

            // FileDownloader (CachedStore over StorageRepository)
            val fileDownloaderDefinition = jq.b_2<FileDownloader>(null, null, FileDownloader::class)
            fileDownloaderDefinition.i {
                // FileDownloader is provided as a CachedStore over StorageRepository, which in
                // turn pulls in RemoteStore; all three definitions must stay together.
                CachedStore(d(StorageRepository::class, null, null))
            }
            fileDownloaderDefinition.j(kind)
            module.a(fileDownloaderDefinition, jq.e_2())

            // SalesforceLeadApi (plain gson)
            val leadApiDefinition = jq.b_2<SalesforceLeadApi>(null, null, SalesforceLeadApi::class)
            leadApiDefinition.i {
                // Lead requests use plain Gson and the HTML client, not the sync serializers.
                RetrofitModule.createRetrofit(GsonFactory.createPlainGson(), HttpClientModule.getHtmlClient())
                    .create(SalesforceLeadApi::class.java)
            }
            leadApiDefinition.j(kind)
            module.a(leadApiDefinition, jq.e_2())
        }

        companion object {
            /**
             * Shared by the module created at the top of AppModule7.
             */
            val INSTANCE = ModuleDefinition()
        }
    }
}
