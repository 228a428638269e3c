package app.bridge

import app.common.provider.Provider
import app.providers2.BridgeUriProvider
import app.providers2.BridgeVersionProvider
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/** The web bridge the app runs, as reported in the support dump. */
object Bridge : KoinComponent {
    val version: Provider<String> by lazy { BridgeVersionProvider(get(), get<BridgeUriProvider>()) }
}
