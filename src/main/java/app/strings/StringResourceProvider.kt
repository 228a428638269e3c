package app.strings

import android.content.Context
import app.common.provider.Provider
import app.ids.ResourceIds

/**
 * Provider that loads a String from Android resources.
 */
class StringResourceProvider(private val context: Context) : Provider<String> {

    /**
     * Returns the provided string resource.
     */
    override fun get(): String {
        // Looked up on every call; nothing is cached between calls.
        return context.getString(ResourceIds.providedText)
    }
}
