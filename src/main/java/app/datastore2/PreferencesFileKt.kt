/*
 * Maps a store name to its file, e.g. "settings" becomes "settings.preferences_pb", resolved by
 * dataStoreFile.
 */
package app.datastore2

import android.content.Context
import app.storage.dataStoreFile
import java.io.File

internal fun Context.preferencesFile(name: String): File = dataStoreFile("$name.preferences_pb")
