/*
 * Gives a path with a random UUID name inside a private app directory, so separate calls get
 * distinct paths in the same folder. The folder is created through getDir. The file itself is not
 * created.
 */
package app.files

import android.content.Context
import app.common.provider.Provider
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import java.io.File
import java.util.UUID

internal class UniqueDirFileProvider(
    private val context: Context,
    private val folder: String
) : Provider<File> {

    /**
     * Only the parent directory is created; the caller must create the UUID-named file itself.
     */
    override fun get(): File = context.getDir(folder, Context.MODE_PRIVATE)
        .let { dir -> File(dir, UUID.randomUUID().toString()) }

    companion object MediaDirFactory : KoinComponent {
        fun imagesProvider() = UniqueDirFileProvider(
            context = get<Context>(),
            folder = "images"
        )

        fun voiceMessagesProvider() = UniqueDirFileProvider(
            context = get<Context>(),
            folder = "voiceMessages"
        )
    }
}
