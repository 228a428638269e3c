/*
 * Declares the three outputs: a text report, local images and a JSON report.
 */
package app.sync.export

import java.io.File

interface ChangeExporter {
    fun buildTextReport():File
    fun listLocalImages():List<File>
    fun buildJsonReport():File
}
