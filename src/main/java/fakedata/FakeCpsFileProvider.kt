/*
 * Supplies the fixed file fakeCps.json inside the app's private files directory on every get()
 * call.
 */
package fakedata

import android.content.Context
import app.common.provider.Provider
import java.io.File

class FakeCpsFileProvider(
    private val context: Context,
) : Provider<File> {
    override fun get(): File = File(context.filesDir, "fakeCps.json")
}
