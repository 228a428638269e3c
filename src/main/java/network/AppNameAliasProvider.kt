package network

import app.common.provider.Provider

/**
 * Maps [Provider] for the app name in order to alias a legacy application name into the
 * current one.
 */
class AppNameAliasProvider(private val innerProvider: Provider<String>) : Provider<String> {

    override fun get(): String {
        val value = innerProvider.get()
        // Only the exact, case-sensitive legacy name is replaced; any other value passes through
        // unchanged.
        return if ("VeltrixMobile" == value) {
            "NorvaleHubMobile"
        } else value
    }
}
