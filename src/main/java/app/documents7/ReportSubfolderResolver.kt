/*
 * Gives the report-folder child folder with the given name, creating it and any missing parents
 * first when it doesn't exist yet.
 */
package app.documents7

import app.common.provider.Provider
import app.mapping.api.Transform
import java.io.File

class ReportSubfolderResolver(
        private val reportFolderProvider: Provider<File>
) : Transform<String, File> {
    override fun apply(arg: String): File {
        val f = File(reportFolderProvider.get(), arg)
        if (!f.exists()) {
            f.mkdirs()
        }
        return f
    }
}
