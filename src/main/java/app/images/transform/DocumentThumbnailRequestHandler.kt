/*
 * Lets Picasso render thumbnails of PDF documents stored as local files. canHandleRequest passes
 * the request URI through the scheme and asset-path predicates and builds a File from its path. It
 * returns true only when the injected type mapper classifies that file as DocumentType.Pdf. load
 * then asks the bitmap mapper for an image of the same path and reports it as loaded from disk.
 */
package app.images.transform

import android.graphics.Bitmap
import android.net.Uri
import app.mapping.api.Transform
import com.dornebex.albusair.models.enums.documents.DocumentType
import com.dornebex.albusair.utils.nullUnless
import com.squareup.picasso.Picasso
import com.squareup.picasso.Request
import com.squareup.picasso.RequestHandler
import org.koin.core.component.KoinComponent
import java.io.File

class DocumentThumbnailRequestHandler(
    private val fileToBitmapMapper: Transform<File, Bitmap?>,
    private val fileToDocumentTypeMapper: Transform<File, DocumentType>,
) : RequestHandler(),
    KoinComponent {
    override fun canHandleRequest(data: Request?): Boolean {
        val request =
            data?.uri
                ?.nullUnless { uri -> !NonFileUriPredicate(uri) }
                ?.path
                ?.nullUnless { path -> !AndroidAssetPathPredicate(path) }
                ?.let { filePath -> File(filePath) }
                ?.let(fileToDocumentTypeMapper::apply)
                ?.let { documentType -> documentType is DocumentType.Pdf }
        // A null anywhere in the chain, such as a request without a URI or path, yields false.
        return request == true
    }

    override fun load(
        request: Request?,
        networkPolicy: Int,
    ): RequestHandler.Result? {
        val document = request?.uri?.path?.let(::File) ?: return null
        // If the mapper produces no bitmap, load returns null instead of a result.
        val bitmap = fileToBitmapMapper.apply(document) ?: return null
        return RequestHandler.Result(bitmap, Picasso.LoadedFrom.DISK)
    }

    private object NonFileUriPredicate : (Uri) -> Boolean {
        override fun invoke(u: Uri): Boolean = u.scheme != "file"
    }

    private object AndroidAssetPathPredicate : (String) -> Boolean {
        override fun invoke(path: String) = path.startsWith("/android_asset")
    }
}
