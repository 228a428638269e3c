/*
 * Copies the default Realm's database file, unchanged, into a nested zip built in a temporary
 * cache file and adds it to the outer stream as db.zip, with the inner entry always named
 * default.realm.
 */
package app.support.archive

import io.realm.Realm
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import dump.ArchiveContributor

internal class RealmDatabaseArchiver : ArchiveContributor {
	override suspend fun writeTo(cacheFolder: File, stream: ZipOutputStream) {
		// The instance is opened only to read its configuration and is closed by use.
		val realmConfiguration = Realm.getDefaultInstance().use { it.configuration }
		val realmFile = File(realmConfiguration.realmDirectory, realmConfiguration.realmFileName)
		val tmp = File.createTempFile("support.realm.", ".report", cacheFolder)
		try {
			ZipOutputStream(tmp.outputStream()).use { tmpStream ->
				tmpStream.putNextEntry(ZipEntry("default.realm"))
				realmFile.inputStream().use { it.copyTo(tmpStream) }
			}
			stream.putNextEntry(ZipEntry("db.zip"))
			tmp.inputStream().use { it.copyTo(stream) }
		} finally {
			tmp.delete()
		}
	}
}
