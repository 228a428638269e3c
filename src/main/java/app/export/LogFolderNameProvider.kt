/*
 * Builds a log folder name from a string resource prefix and another provider's name, joined by a
 * hyphen.
 */
package app.export

import android.content.Context
import app.common.provider.Provider
import app.ids.ResourceIds

class LogFolderNameProvider(
    private val context: Context,
    private val currentCndaInvoiceLogFolderNameProvider: Provider<String>
) : Provider<String> {
    /**
     * Both parts are read on every call, so a change in the inner provider's result shows in the
     * next name. For example, prefix "logs" and inner name "2" give "logs-2".
     */
    override fun get(): String =
        "${context.getString(ResourceIds.logFolderPrefix)}-${currentCndaInvoiceLogFolderNameProvider.get()}"
}
