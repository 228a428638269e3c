/*
 * Converts HEIF images to JPEG as a step after a URL-to-file mapping. The class resolves the
 * file's document type, sends Heic files to the conversion transform and returns all others
 * unchanged. The companion adds two extension helpers that append this step: one to a
 * String-to-File Transform, and one to a UseCase wrapped as a SuspendingUseCase. Both helpers get
 * the converter and the type detector from Koin.
 */
package app.image

import com.dornebex.albusair.models.enums.documents.DocumentType
import app.documents7.DocumentTypeDetector
import app.documents7.ImageCompressor
import kotlinx.coroutines.CoroutineDispatcher
import app.mapping.api.Transform
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import app.services.AppServices
import app.media.SuspendingUseCase
import app.media.UseCase
import java.io.File

class HeifAwareFileMapper(
        private val heifToJpegMapper: Transform<File, File>,
        private val typeResolver: Transform<File, DocumentType>

) : Transform<File, File> {

    override fun apply(arg: File): File {
        // Only DocumentType.Heic is sent for conversion; every other resolved type returns the
        // very same input File.
        return when (typeResolver.apply(arg)) {
            DocumentType.Heic -> heifToJpegMapper.apply(arg)
            else -> arg
        }
    }


    companion object : KoinComponent {

        // Augments usual image url to file mapper
        // with heic/heif to jpeg format conversion
        fun Transform<String, File>.createConvertingMapper(): Transform<String, File> {
            return with(Transform) {
                // The types force the receiver to run first on the URL string and this mapper on
                // its File result.
                this@createConvertingMapper.compose(HeifAwareFileMapper(
                            heifToJpegMapper = get<ImageCompressor>(),
                            typeResolver = get<DocumentTypeDetector>()
                    ))
            }
        }

        fun UseCase<String, File>.createDownloader(
                dispatcher: CoroutineDispatcher = AppServices.secondaryService
        ): SuspendingUseCase<String, File> {
            return object : SuspendingUseCase<String, File>(dispatcher) {

                /**
                 * Built once when the use case object is created, so Koin is queried then rather
                 * than on every run.
                 */
                private val heifMapper =
                        HeifAwareFileMapper(
                                heifToJpegMapper = get<ImageCompressor>(),
                                typeResolver = get<DocumentTypeDetector>()
                        )

                override suspend fun suspendRun(arg: String): File {
                    return this@createDownloader.run(arg).let {
                        heifMapper.apply(it)
                    }
                }
            }
        }
    }
}
