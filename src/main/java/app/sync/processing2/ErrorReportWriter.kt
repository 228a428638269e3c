/*
 * Writes a push error as a text report into a per-cabinet folder, naming the file after the
 * formatted current time.
 */
package app.sync.processing2

import app.data.PushData
import app.mapping.api.Transform
import app.sync.push.BasePushAction
import app.time.DateTimeProvider
import com.dornebex.albusair.sync.io.network.models.ApiError
import com.dornebex.albusair.sync.io.network.models.throwIfNotNull
import com.dornebex.albusair.utils.copyToFile
import java.io.ByteArrayInputStream
import java.io.File
import java.nio.charset.Charset
import java.util.Date

internal class ErrorReportWriter(
    private val cabinetIdToReportFolderMapper: Transform<String, File>,
    private val dateTimeProvider: DateTimeProvider,
    private val dateFormatter: Transform<Date, String>,
    private val apiErrorToStringMapper: Transform<ApiError, String>
) : BasePushAction.ResultProcessor {
    override fun processResult(data: PushData) {
        // The file write sits inside the throwIfNotNull block, so it happens only when that helper
        // calls the block with the error.
        data.error.throwIfNotNull { error ->
            writeErrorFile(error, data.cabinetId)
        }
    }
    
    private fun writeErrorFile(error: ApiError, cabinetId: String) {
        val now = dateTimeProvider.now()

        val date = dateFormatter.apply(now)
        // The name is the formatted date plus a fixed suffix, so two reports whose dates format
        // identically get the same name.
        val file = File(cabinetIdToReportFolderMapper.apply(cabinetId), "${date}_error_v20472.txt")
        // Encoded with the platform default charset, so the bytes depend on the device setting.
        val data = apiErrorToStringMapper.apply(error).toByteArray(Charset.defaultCharset())
        
        ByteArrayInputStream(data).copyToFile(file)
    }
}
