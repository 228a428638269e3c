/*
 * Writes the JSON from getAllAsJson into the outer zip as the entry preferences.json.
 */
package app.support.archive

import com.dornebex.albusair.system.preferences.SharedPreferencesExporter
import java.io.ByteArrayInputStream
import java.io.File
import java.nio.charset.Charset
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import dump.ArchiveContributor

internal class PreferencesArchiver(private val preferencesManager: SharedPreferencesExporter) : ArchiveContributor {
  override suspend fun writeTo(cacheFolder: File, stream: ZipOutputStream) {
    stream.putNextEntry(ZipEntry("preferences.json"))
    val json = preferencesManager.getAllAsJson()
    // The bytes use the platform default charset and go into the entry opened above.
    ByteArrayInputStream(json.toByteArray(Charset.defaultCharset())).copyTo(stream)
  }
}
