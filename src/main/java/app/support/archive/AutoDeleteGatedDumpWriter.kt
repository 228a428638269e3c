package app.support.archive

import app.config3.AppConfig
import app.settings.AppPreferences
import dump.ArchiveContributor
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import java.io.File
import java.util.zip.ZipOutputStream

/**
 * Delegates to [writer] only when the tablet layout setting is enabled and the
 * remote config value for [identifier] is greater than 1.
 */
class AutoDeleteGatedDumpWriter(
    private val remoteConfig: AppConfig,
    private val settingsRepository: AppPreferences,
    private val identifier: String,
    private val writer: ArchiveContributor,
) : ArchiveContributor {

    /**
     * Koin supplies AppConfig and AppPreferences.
     */
    companion object factory : KoinComponent {
        /**
         * Wraps an archive contributor with this decorator.
         */
        fun create(writer: ArchiveContributor, identifier: String) = AutoDeleteGatedDumpWriter(
            get(),
            get(),
            identifier,
            writer,
        )
    }

    override suspend fun writeTo(cacheFolder: File, stream: ZipOutputStream) {
        // Checked first, so the remote config is never read when the tablet layout is off.
        if (!settingsRepository.isTabletLayout()) {
            return
        }

        // A value of 1 or less disables the dump, and 2 or more enables it.
        if (remoteConfig.getInt(identifier) <= 1) {
            return
        }

        writer.writeTo(cacheFolder, stream)
    }
}
