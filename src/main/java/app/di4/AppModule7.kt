/*
 * Registers Koin factories for six network API interfaces, each built from a fresh Retrofit
 * instance paired with a chosen Gson setup. The module is built once when AppModule7 initializes,
 * using the shared ModuleDefinition as its definition block, and getModule hands out that same
 * Module.
 */
package app.di4

import app.di.GsonFactory
import app.di.HttpClientModule
import app.di.RetrofitModule
import app.network.api.InvoiceApi
import app.network.api.MiscApi
import app.network.api.PullApi
import app.network.api.PushApi
import app.network.api.SalesforceLeadApi
import app.network.api.TodoApi
import app.network.cache.CachingChecklistApiService.Companion.createService
import app.services.AppServices
import sync.reporting.PushReportingService.FACTORY.wrap as withPushReporting
import sync.reporting.TruncatingReportingService.FACTORY.wrap as withTruncation
import org.koin.dsl.module
import org.koin.core.module.Module

object AppModule7 {

    /**
     * Built once, so every getModule call returns the same Module object.
     */
    private val module = module(false, ModuleDefinition.INSTANCE)

    @JvmStatic
    fun getModule(): Module = module

    class ModuleDefinition : (Module) -> Unit {
        /**
         * Koin calls this with the module under construction, so ModuleDefinition can be passed
         * where a definition lambda is expected.
         */
        override fun invoke(module: Module) = defineComponents(module)

        private fun defineComponents(module: Module) {
            // PullApi (Retrofit)
            module.factory<PullApi> {
                // As a factory, each resolution builds a new Retrofit and proxy.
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
                // Truncation is applied first, so the push-reporting wrapper ends up outermost and
                // receives calls before the truncation wrapper does.
                misc = misc.withTruncation()
                misc = misc.withPushReporting()
                misc
            }

            // TodoApi (Caching wrapper around Retrofit)
            module.factory<TodoApi> {
                // Callers receive what createService returns from the Retrofit proxy, not the
                // proxy itself.
                RetrofitModule.createRetrofit(GsonFactory.createSyncableGson()).create(TodoApi::class.java).createService()
            }

            // InvoiceApi (Retrofit)
            module.factory<InvoiceApi> {
                RetrofitModule.createRetrofit(GsonFactory.createSyncableGson()).create(InvoiceApi::class.java)
            }

            // SalesforceLeadApi (plain gson)
            module.factory<SalesforceLeadApi> {
                // This is the only definition that passes its own HTTP client to createRetrofit.
                RetrofitModule.createRetrofit(GsonFactory.createPlainGson(), HttpClientModule.getHtmlClient())
                    .create(SalesforceLeadApi::class.java)
            }
        }

        companion object {
            val INSTANCE = ModuleDefinition()
        }
    }
}
