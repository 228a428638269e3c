/*
 * Uploads a dump directly: the producer's zip goes out as multipart form field "file" with a
 * SupportReportPush of description, message and ISO-8601 timestamp. When the session has a user
 * id, sendSupportReport gets that id; otherwise sendSupportReportAuthorized is used. Every
 * exception, including any thrown from the result check, is logged through ErrorLogger and
 * returned as DumpLevel.Error. The producer's output is deleted only after a successful upload.
 */
package app.dump2

import app.network.api.MiscApi
import com.dornebex.albusair.sync.io.network.models.SimpleResult
import com.dornebex.albusair.sync.io.network.models.throwIfNotNull
import com.dornebex.albusair.utils.formatIso8601
import dump.DumpLevel
import dump.DumpProducer
import dump.DumpTransmitter
import network.host.ServiceNameProvider
import app.logging3.ErrorLogger
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.koin.core.component.KoinComponent
import app.common.provider.Provider
import app.api.request.SupportReportPush
import app.session.SessionRepository
import app.time.DateTimeProvider

class SimpleDumpTransmitter(private val sessionRepository: SessionRepository,
                            private val producer: DumpProducer,
                            private val dateTimeProvider: DateTimeProvider,
                            private val service: MiscApi,
                            private val logger: ErrorLogger,
                            private val devApiVersionProvider: Provider<String>) : DumpTransmitter {
	override suspend fun send(): DumpLevel {
        try {
            val file = producer.createZip()
            // OkHttp's asRequestBody reads the file when the request is written, so the zip must
            // still exist during the service call; deletion comes only afterwards.
            val body = file.asRequestBody("application/zip".toMediaType())
            val part = MultipartBody.Part.createFormData("file", producer.getArchiveName(), body)
            val date = dateTimeProvider.now()
            val push = SupportReportPush(producer.getDescription(), producer.message, date.formatIso8601())
            // With no session or no user id, let is skipped and the elvis branch sends the same
            // push and part without an id.
            val receipt: SimpleResult = sessionRepository.getSession()?.userId?.let {
                service.sendSupportReport(devApiVersionProvider.get(), it, push, part)
            } ?: service.sendSupportReportAuthorized(devApiVersionProvider.get(), push, part)
            // Passes the receipt's error to throwIfNotNull; anything thrown here goes to the catch
            // below, so delete is not reached.
            receipt.error.throwIfNotNull()
            // Skipped on every failure path, so the zip stays on disk after an error.
            producer.delete()
            return DumpLevel.Success

        } catch (e: Exception) {
            logger.recordException(e)
            return DumpLevel.Error(e)
        }
	}

	companion object : KoinComponent {

		fun create(producer: DumpProducer): DumpTransmitter {
			// The last argument is resolved from Koin as ServiceNameProvider and passed as the
			// Provider<String> for the API version.
			return SimpleDumpTransmitter(getKoin().get(), producer, getKoin().get(), getKoin().get(),
                    getKoin().get(), getKoin().get<ServiceNameProvider>())
		}

	}
}
