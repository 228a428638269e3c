/*
 * Closed set of document formats, each carrying its file extension; only Pdf holds extra data, a
 * nullable version.
 */
package com.dornebex.albusair.models.enums.documents

sealed class DocumentType(val extension: String) {
    object Png : DocumentType("png")
    object Jpg : DocumentType("jpg")
    object Heic : DocumentType("heic")
    class Pdf(val version: String?) : DocumentType("pdf")
}
