package providers

import app.common.provider.Provider

/**
 * @param innerProvider the provider to wrap
 * @param suffix the suffix to add to the value
 *
 * A SuffixedStringProvider to add a suffix to the string if it is not empty
 */
class SuffixedStringProvider(private val innerProvider: Provider<String>, private val suffix: String): Provider<String> {
    override fun get(): String {
        val current = innerProvider.get()

        // An empty value stays empty, so a bare suffix is never returned; "12" with suffix " min"
        // gives "12 min".
        return if (current.isNotEmpty()) {
            "${current}${suffix}"
        } else {
            current
        }
    }

    companion object {
        fun Provider<String>.create(suffix: String) = SuffixedStringProvider(
            this, suffix
        )
    }
}
