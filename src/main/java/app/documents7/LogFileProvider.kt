/*
 * Builds the path of a daily log file inside a folder. Each get() asks the folder provider and the
 * clock again, so the name follows the current date, e.g. "<yyyyMMdd>_sync.log" for the suffix
 * "sync". The create extension takes the clock from Koin and uses a yyyyMMdd formatter.
 */
package app.documents7

import app.common.provider.Provider
import app.di.DateFormats
import app.time.DateTimeProvider
import app.mapping.api.Transform
import java.io.File
import java.util.Date
import org.koin.core.component.KoinComponent

class LogFileProvider(
      private val folderProvider: Provider<File>,
      private val dateTimeProvider: DateTimeProvider,
      private val dateFormatter: Transform<Date, String>,
      private val suffix: String
) : Provider<File> {
    /**
     * Only builds the path; this method writes nothing to disk itself.
     */
    override fun get(): File = File(folderProvider.get(), "${dateFormatter.apply(dateTimeProvider.now())}_$suffix.log")

    companion object : KoinComponent {
        fun Provider<File>.create(suffix: String): LogFileProvider =
                LogFileProvider(
                        this,
                        getKoin().get(),
                        DateFormats.formatterFor("yyyyMMdd"),
                        suffix
                )
    }
}
