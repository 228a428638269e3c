package providers

import app.common.provider.Provider
import com.dornebex.albusair.utils.capitalizeFirstString

/**
 * @param innerProvider the provider to wrap
 *
 * A TrimmingStringProvider to apply a capitalize operation on every element it provides
 */
class TrimmingStringProvider(private val innerProvider: Provider<String>): Provider<String> {
    /**
     * Runs on every call with nothing cached, so changes to the inner value show at once.
     */
    override fun get(): String = innerProvider.get().capitalizeFirstString()

    companion object {
        fun Provider<String>.create() = TrimmingStringProvider(this)
    }
}
