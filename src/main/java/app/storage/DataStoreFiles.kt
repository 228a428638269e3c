package app.storage

import android.content.Context
import java.io.File

/**
 * Provides storage in Application private directory.
 */
fun Context.dataStoreFile(fileName: String): File =
    File(applicationContext.filesDir, "datastore/$fileName")
