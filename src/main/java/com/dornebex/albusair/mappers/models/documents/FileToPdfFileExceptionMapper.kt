/*
 * Validates files as PDFs for a given view type, returning a PdfFileException or null. Each mapper
 * pairs one predicate that flags an invalid file with a factory that builds the matching error.
 * The companion chains several mappers per ViewType through Transform.firstNonNull. Factories may
 * log an analytics event, and size errors carry a localized unit text read from Resources through
 * Koin.
 */
package com.dornebex.albusair.mappers.models.documents

import analytics.Analytics
import app.documents7.DocumentTypeDetector
import app.filter2.EmptyFileFilter
import app.filter2.FileSizeFilter
import app.filter2.PdfVersionFilter
import app.ids.ResourceIds
import app.mapping.api.Transform
import android.content.res.Resources
import androidx.annotation.StringRes
import cloud.ixmedor.ViewType
import org.koin.core.component.KoinComponent
import java.io.File
import predicate.Predicate

class FileToPdfFileExceptionMapper(private val isInvalidPredicate: Predicate<File>, private val exceptionFactory: () -> FileToPdfFileExceptionMapper.PdfFileException) : Transform<File, FileToPdfFileExceptionMapper.PdfFileException?> {
    sealed class PdfFileException : Throwable() {
        class EmptyPdfFileException : PdfFileException()
        class WrongPdfVersionFileException : PdfFileException()
        /**
         * Holds the limit with its unit text, such as "256 " followed by the string for
         * ResourceIds.sizeUnit.
         */
        data class OverweightPdfFileException(val readableMaxSize: String) : PdfFileException()
    }

    /**
     * The factory runs only when the predicate flags the file, so its analytics event fires only
     * for rejected files.
     */
    override fun apply(arg: File) = if (isInvalidPredicate.apply(arg)) exceptionFactory() else null

    /**
     * TIMELINE and SCOR get identical chains, listed as empty, version, then size. The size check
     * uses 256 both as the filter limit and as the number shown. Koin must supply
     * DocumentTypeDetector when getMappersByType runs, and Resources when a size error is built.
     */
    companion object : KoinComponent {
        /**
         * 获取用于大小限制的映射器。
         *
         * @param maxSizeInKo 文件最大大小（在 Ko 中）。
         * @param maxSize 文件最大尺寸。
         * @param unitRes 大小的单位。
         * @param event 要记录的可选事件，或为 null。
         *
         * @return 新的映射器实例。
         */
        private fun createSizeMapper(maxSizeInKo: Int, maxSize: Int, @StringRes unitRes: Int, event: String?) = FileToPdfFileExceptionMapper(FileSizeFilter(maxSizeInKo)) { event?.let { Analytics.logEvent(it) }; PdfFileException.OverweightPdfFileException("$maxSize ${getResourceString(unitRes)}") }

        /**
         * 获取资源的字符串。
         *
         * @param id 资源标识符。
         *
         * @return 与资源匹配的字符串。
         */
        private fun getResourceString(@StringRes id: Int) = getKoin().get<Resources>().getString(id)

        /**
         * 获取将文件映射到有效 [PdfFileException] 实例的映射器之地图 [ViewType]。
         *
         * @return 映射到给定 [ViewType] 之映射器的映射。
         */
        fun getMappersByType() = mapOf(
                    ViewType.TIMELINE to Transform.firstNonNull(
                        FileToPdfFileExceptionMapper(EmptyFileFilter()) { PdfFileException.EmptyPdfFileException() },
                        FileToPdfFileExceptionMapper(PdfVersionFilter(getKoin().get<DocumentTypeDetector>())) { Analytics.logEvent("common_pdf_error_version"); PdfFileException.WrongPdfVersionFileException() },
                        createSizeMapper(256, 256, ResourceIds.sizeUnit, "common_pdf_error_size")
                    ),
                    ViewType.SCOR to Transform.firstNonNull(
                        FileToPdfFileExceptionMapper(EmptyFileFilter()) { PdfFileException.EmptyPdfFileException() },
                        FileToPdfFileExceptionMapper(PdfVersionFilter(getKoin().get<DocumentTypeDetector>())) { Analytics.logEvent("common_pdf_error_version"); PdfFileException.WrongPdfVersionFileException() },
                        createSizeMapper(256, 256, ResourceIds.sizeUnit, "common_pdf_error_size")
                    )
                )
    }
}
