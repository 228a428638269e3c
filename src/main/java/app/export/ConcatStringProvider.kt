/*
 * Provides a fixed string made of a prefix followed directly by a suffix, with nothing between
 * them.
 */
package app.export

import android.content.Context
import app.common.provider.Provider

class ConcatStringProvider(private val prefix: String, private val suffix: String) : Provider<String> {
    /**
     * Both string resource ids are resolved once, here, so get returns the text as it was resolved
     * at construction. For example, strings "Logs" and "-app" give "Logs-app".
     */
    constructor(context: Context, prefix: Int, suffix: Int) :
        this(context.getString(prefix), context.getString(suffix))

    override fun get(): String {
        return prefix + suffix
    }
}
