/*
 * Wraps a file with whether fetching it succeeded; only success records isHd.
 */
package app.documents3

import java.io.File

sealed class FileSource(val file: File) {
    class DownloadSuccess(file: File, val isHd: Boolean) : FileSource(file)
    class DownloadFailure(file: File) : FileSource(file)
}
