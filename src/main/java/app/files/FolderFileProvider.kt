/*
 * Builds a subfolder inside a parent folder, taking both the parent and the subfolder name from
 * other providers on every call and creating the folder when it is absent.
 */
package app.files

import app.common.provider.Provider
import java.io.File

internal class FolderFileProvider(
    private val invoiceReportFolderProvider: Provider<File>,
    private val currentCndaInvoiceLogFolderNameProvider: Provider<String>
) : Provider<File> {
    /**
     * Both providers are queried on each call, so a changed folder name leads to a different
     * folder on the next call.
     */
    override fun get(): File = File(invoiceReportFolderProvider.get(), currentCndaInvoiceLogFolderNameProvider.get()).apply {
        if (!exists()) {
            mkdirs()
        }
    }
}
