package app.setting.usecases

import android.content.Context
import app.media.SyncUseCase
import app.sync.export.ChangeExporter
import kotlinx.coroutines.CoroutineDispatcher
import java.io.File

/**
 * Build both JSON and Text report snapshots in addition to copies of all known images snapshot + JSON
 * @property context The [Context].
 * @property exporter The [ChangeExporter].
 * @property dispatcher The [CoroutineDispatcher].
 * @return The list of prepared files snapshots.
 */
class ExportFilesToCacheUseCase(
    private val context: Context,
    private val exporter: ChangeExporter,
    dispatcher: CoroutineDispatcher
) : SyncUseCase<Nothing?, List<File>>(dispatcher = dispatcher) {

    /**
     * The two reports come first in the result, followed by the image copies in cacheDir. Images
     * sharing a file name map to one cache file, and the last copy wins.
     */
    override fun compute(arg: Nothing?): List<File> {
        return mutableListOf<File>().apply {
            // First build both JSON and Text report snapshot before copying images snapshot.
            this += listOf(exporter.buildJsonReport(), exporter.buildTextReport())
            this += exporter.listLocalImages().map { sourceFile ->
                File(context.cacheDir, sourceFile.name).apply {
                    // Called to avoid issue when exporting and existing file.
                    // Remove it to get sure the file is the latest version.
                    delete()
                    sourceFile.copyTo(target = this)
                }
            }
        }
    }
}
