/*
 * Returns the biller email: the injected provider's value when the decider reports holder-only,
 * else the default resource string.
 */
package app.providers2

import android.content.res.Resources
import app.common.provider.Provider
import app.ids.ResourceIds
import app.permission.CabinetFeatureDecider

class BillerEmailProvider(
    private val resources: Resources,
    private val userStateDecider: CabinetFeatureDecider,
    private val atlBillerEmailProvider: Provider<String>
) : Provider<String> {

    /**
     * The decider is asked on each call, not cached.
     */
    override fun get(): String =
        if (userStateDecider.isHolderOnly())
            atlBillerEmailProvider.get()
        else
            resources.getString(ResourceIds.default_biller_email)
}
