/*
 * Checks whether a file can be shown in the document view, returning an error value, or null when
 * the file is accepted. An empty file is rejected first. Only candidates flagged isScor then go to
 * DocumentScanner, whose TOO_LARGE, COLORIZED and UNKNOWN results each map to one error subtype.
 */
package com.dornebex.albusair.mappers.models.documents

import app.mapping.api.Transform
import com.dornebex.albusair.scanner.DocumentScanner
import java.io.File

/**
 * 将文件映射到 [AlbusDocumentFileException] 以检查文件是否与文档视图兼容。
 */
class FileToAlbusDocumentFileExceptionMapper : Transform<FileToAlbusDocumentFileExceptionMapper.DocumentFileCandidate, FileToAlbusDocumentFileExceptionMapper.AlbusDocumentFileException?> {
    /**
     * These errors are returned as values, not thrown, so the caller decides how to report them.
     */
    sealed class AlbusDocumentFileException : Throwable() {
        class EmptyDocumentFileException : AlbusDocumentFileException()
        class UnknownDocumentFileException : AlbusDocumentFileException()
        class OverweightDocumentFileException : AlbusDocumentFileException()
        class ColorizedDocumentFileException : AlbusDocumentFileException()
    }

    override fun apply(arg: DocumentFileCandidate) = when {
        arg.file.length() == 0L -> AlbusDocumentFileException.EmptyDocumentFileException()
        // Any other scanner status passes with null, and so does every non-empty file that is not
        // flagged isScor.
        arg.isScor -> when (DocumentScanner.checkImage(arg.file.path)) {
            DocumentScanner.ScanImageStatus.TOO_LARGE -> AlbusDocumentFileException.OverweightDocumentFileException()
            DocumentScanner.ScanImageStatus.COLORIZED -> AlbusDocumentFileException.ColorizedDocumentFileException()
            DocumentScanner.ScanImageStatus.UNKNOWN -> AlbusDocumentFileException.UnknownDocumentFileException()
            else -> null
        }

        else -> null
    }

    data class DocumentFileCandidate(val file: File, val isScor: Boolean)
}
