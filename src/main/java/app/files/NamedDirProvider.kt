/*
 * Hands out private app directories by name through Context.getDir, which creates the directory
 * when it is missing. The companion object resolves the Context through Koin and lists one factory
 * per directory name, so every caller that uses the same factory gets the same directory.
 */
package app.files

import android.content.Context
import app.common.provider.Provider
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import java.io.File

internal class NamedDirProvider(private val context: Context, private val name: String) : Provider<File> {

    /**
     * MODE_PRIVATE limits access to this app.
     */
    override fun get(): File = context.getDir(name, Context.MODE_PRIVATE)

    /**
     * Each factory builds a new provider, but providers with the same name resolve to the same
     * directory.
     */
    companion object ReportDirFactory : KoinComponent {

        fun analyticsDir() = NamedDirProvider(get<Context>(), "analytics")

        fun localAutoDeletesReportsDir() = NamedDirProvider(get<Context>(), "localAutoDeletesReports")

        fun bridgeReportsDir() = NamedDirProvider(get<Context>(), "bridgeReports")

        fun cndaInvoiceReportsDir() = NamedDirProvider(get<Context>(), "cndaInvoiceReports")

        fun crashDir() = NamedDirProvider(get<Context>(), "crash")

        fun amcDirectoryReportsDir() = NamedDirProvider(get<Context>(), "amcDirectoryReports")

        fun curlReportsDir() = NamedDirProvider(get<Context>(), "curlReports")

        fun readerBatteryReportsDir() = NamedDirProvider(get<Context>(), "readerBatteryReports")

        fun readerReportsDir() = NamedDirProvider(get<Context>(), "readerReports")

        fun rejectedReportsDir() = NamedDirProvider(get<Context>(), "rejectedReports")

        fun scanReportsDir() = NamedDirProvider(get<Context>(), "scanReports")
    }
}
