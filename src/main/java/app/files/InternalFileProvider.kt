/*
 * Maps a fixed file name to a path inside the app's internal files directory. Nothing is created
 * on disk, so the returned File may not exist yet. The companion object resolves the Context
 * through Koin and holds the preset names.
 */
package app.files

import android.content.Context
import app.common.provider.Provider
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import java.io.File

internal class InternalFileProvider(
    private val context: Context,
    private val name: String
) : Provider<File> {

    /**
     * Only the path is built here; reading or writing the file is left to the caller.
     */
    override fun get(): File = File(context.filesDir, name)

    companion object FilesFileFactory : KoinComponent {
        fun appLifecycleProvider() = InternalFileProvider(
            context = get<Context>(),
            name = "AppLifecycle.txt"
        )

        fun cvInProvider() = InternalFileProvider(
            context = get<Context>(),
            name = "cv.in"
        )

        /** The files directory itself, which holds the files above. */
        fun filesDirProvider() = InternalFileProvider(
            context = get<Context>(),
            name = ""
        )
    }
}
