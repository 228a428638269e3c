/*
 * Writes plain-text reports of cabinet models to disk. Each report holds an AUTO_DELETED marker, a
 * timestamp, the class name, the model as pretty JSON and, for sync models, its data diff. The
 * base folder comes from reportFolderMapper applied to the model's cabinetId. Cabinet reports go
 * straight into it, while invoice, prescription and document reports go into a subfolder named
 * after the root model. Documents also get their local image copied beside the report.
 */
package app.report

import com.dornebex.albusair.utils.nullIfTrue
import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.models.SyncModel
import com.dornebex.albusair.models.core.Document
import com.dornebex.albusair.models.invoices.Invoice
import com.dornebex.albusair.models.prescriptions.Prescription
import com.dornebex.albusair.utils.CollectionUtils
import com.dornebex.albusair.utils.getDataDiffMap
import com.dornebex.albusair.utils.copyToFile
import com.dornebex.albusair.utils.formatIso8601
import com.dornebex.albusair.utils.nullIfEmptyMap
import com.google.gson.GsonBuilder
import app.time.DateTimeProvider
import app.mapping.api.Transform
import java.io.ByteArrayInputStream
import java.io.File
import java.nio.charset.Charset

class FileReportWriter(
    private val dateTimeProvider: DateTimeProvider,
    private val reportFolderMapper: Transform<String?, File>
) : ReportWriter {

    private val gson = GsonBuilder()
        .setPrettyPrinting()
        .create()

    /**
     * Example: a model of class Invoice with id 42 and suffix ".txt" gives "Invoice-42.txt"; an
     * empty suffix gives the folder name "Invoice-42".
     */
    private fun buildFileName(model: CabinetModel, suffix: String): String {
        return "" + model.javaClass.getSimpleName() + "-" + model.id + suffix
    }

    private fun writeRootAndLeaf(root: CabinetModel, leaf: CabinetModel) {
        val folder: File = File(reportFolderMapper.apply(root.cabinetId), buildFileName(root, ""))
        if (!folder.exists()) {
            folder.mkdirs()
        }
        val rootFile = File(folder, buildFileName(root, ".txt"))
        // The root report is written only if its file is missing, so several leaves of one root
        // share the first root report written.
        if (!rootFile.exists())
            writeReport(root, rootFile)
        writeReport(leaf, File(folder, buildFileName(leaf, ".txt")))
    }

    private fun <E : CabinetModel> writeReport(model: E, destination: File) {
        val builder = StringBuilder()
        builder.append("AUTO_DELETED;")
        builder.append('\n')
        builder.append("at: ").append(dateTimeProvider.now().formatIso8601())
        builder.append('\n')
        builder.append("type: ").append(model.javaClass.getName())
        builder.append('\n')
        builder.append('\n')
        builder.append(gson.toJson(model))
        builder.append('\n')
        // Only SyncModel instances carry a diff; when the diff yields no JSON, the text "empty
        // diff" is written instead.
        if (model is SyncModel) {
            val diff = model.getDataDiffMap().nullIfEmptyMap()
            val diffJson: String? = diff?.let { gson.toJson(it) }
            builder.append("* DiffDictionnary * : ").append(diffJson ?: "empty diff")
            builder.append('\n')
        }
        // The bytes use the platform default charset, so the file's encoding follows the machine
        // the code runs on.
        val bytes = builder.toString().toByteArray(Charset.defaultCharset())
        ByteArrayInputStream(bytes).copyToFile(destination)
    }

    override fun writeCabinet(model: CabinetModel) {
        val file = File(reportFolderMapper.apply(model.cabinetId), buildFileName(model, ".txt"))
        writeReport(model, file)
    }

    override fun writeInvoice(root: Invoice, leaf: CabinetModel) {
        writeRootAndLeaf(root, leaf)
    }

    override fun writePrescription(root: Prescription, leaf: CabinetModel) {
        writeRootAndLeaf(root, leaf)
    }

    override fun writeDocument(document: Document) {
        val folder =
            File(reportFolderMapper.apply(document.cabinetId), buildFileName(document, ""))
        if (!folder.exists()) {
            folder.mkdirs()
        }
        val localFile = File(document.localImage)
        val dataFile = File(folder, buildFileName(document, ".data"))
        writeReport(document, File(folder, buildFileName(document, ".txt")))
        // The existence check is passed to nullIfTrue, so whether the image is copied into the
        // .data file rests on that check.
        localFile.nullIfTrue(!localFile.exists())?.let { it.copyTo(dataFile) }
    }
}
