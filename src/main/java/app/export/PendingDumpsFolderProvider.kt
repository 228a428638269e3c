/*
 * Gives the app-private directory named pendingDumps, which Context.getDir creates if it does not
 * exist yet, so callers can write into it straight away.
 */
package app.export

import android.content.Context
import app.common.provider.Provider
import java.io.File

class PendingDumpsFolderProvider(private val context: Context) : Provider<File> {
    override fun get(): File {
        return context.getDir("pendingDumps", Context.MODE_PRIVATE)
    }
}
