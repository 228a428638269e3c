/*
 * Gives out a fresh, empty temporary file in the app's cache directory on every call, named from
 * the current time in milliseconds plus the given suffix.
 */
package app.files

import android.content.Context
import app.common.provider.Provider
import java.io.File

internal class CacheTempFileProvider(private val context: Context, private val suffix: String = ".temp") : Provider<File> {
    /**
     * mkdirs runs first so createTempFile has an existing directory to write into.
     */
    override fun get(): File = context.cacheDir.apply { mkdirs() }
        .let { dir -> File.createTempFile(System.currentTimeMillis().toString(), suffix, dir) }
}
