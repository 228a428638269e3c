/*
 * Queues a dump for later delivery instead of uploading it. The producer's zip is copied into a
 * new UUID-named subfolder of the provided folder, next to a JSON file named metadata holding the
 * zip's path, description, message, ISO-8601 timestamp and user id.
 * DumpJobService.ensureScheduled() is then called. The companion's create takes the date provider
 * and session repository from Koin and the folder from ReportDependencies.fileDirLoader().
 */
package app.dump2

import com.dornebex.albusair.system.dump.DumpJobService
import com.dornebex.albusair.system.dump.models.DumpMetadata
import com.dornebex.albusair.utils.formatIso8601
import com.google.gson.Gson
import dump.DumpLevel
import dump.DumpProducer
import dump.DumpTransmitter
import org.koin.core.component.KoinComponent
import app.common.provider.Provider
import app.dump.ReportDependencies
import app.session.SessionRepository
import app.time.DateTimeProvider
import java.io.File
import java.io.IOException
import java.util.UUID

class GuaranteedDumpTransmitter(private val producer: DumpProducer,
                                private val dateTimeProvider: DateTimeProvider,
                                private val sessionRepository: SessionRepository,
                                private val folderProvider: Provider<File>) : DumpTransmitter {
	override suspend fun send(): DumpLevel {
		// This return happens before the try block, so producer.delete() is not called when there
		// is no user id.
		val userId = sessionRepository.getSession()?.userId ?: return DumpLevel.Error(IOException("userId null"))
		return try {
			val folder = folderProvider.get()
			val uuid = UUID.randomUUID().toString()
			val newDumpFolder = File(folder, uuid).also { it.mkdirs() }
			val zipFileName = producer.getArchiveName()
			val zipFile = File(newDumpFolder, zipFileName)
			val metadataFile = File(newDumpFolder, "metadata")
			val producerFile = producer.createZip()
			producerFile.copyTo(zipFile, overwrite = true)
            val meta = DumpMetadata(zipFile.absolutePath, producer.getDescription(),
                    producer.message, dateTimeProvider.now().formatIso8601(), userId)
			val metaJson = gson.toJson(meta)
			metadataFile.writeText(metaJson)
			// Called only after both the zip and metadata files are written; any earlier exception
			// skips it and becomes DumpLevel.Error.
			DumpJobService.ensureScheduled()
			DumpLevel.Success
		} catch (e: Exception) {
			DumpLevel.Error(e)
		} finally {
			// Runs after success and after any caught failure, so the producer's own output is
			// removed once it has been copied or the attempt failed.
			producer.delete()
		}
	}

	private val gson = Gson()

	companion object : KoinComponent {

		fun create(producer: DumpProducer): DumpTransmitter {
			return GuaranteedDumpTransmitter(producer, getKoin().get(), getKoin().get(),
                    ReportDependencies.fileDirLoader())
		}

	}
}
