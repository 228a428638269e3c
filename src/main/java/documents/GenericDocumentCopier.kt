/*
 * Copies a bundled asset image into a file obtained from the provider and wraps that file as an
 * image document descriptor. The class is a SyncUseCase built with the given dispatcher, and
 * compute holds all of its work.
 */
package documents

import android.content.res.AssetManager
import app.common.provider.Provider
import app.media.SyncUseCase
import com.dornebex.albusair.scenes.home.patient.show.documents.scanner.models.DocumentDescriptor
import com.dornebex.albusair.scenes.home.patient.show.documents.scanner.models.DocumentSource
import com.dornebex.albusair.scenes.prescription.edit.document.generic.models.GenericDocument
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.CoroutineDispatcher

class GenericDocumentCopier(
    private val assetManager: AssetManager,
    private val fileProvider: Provider<File>,
    dispatcher: CoroutineDispatcher
) : SyncUseCase<GenericDocument, DocumentDescriptor>(dispatcher) {

    override fun compute(arg: GenericDocument): DocumentDescriptor {
        val genericDocument = arg
        val nature = genericDocument.nature

        // Each call asks the provider for the destination, and FileOutputStream replaces whatever
        // that file already held.
        val destination = fileProvider.get()

        // use closes both streams even if the copy throws, and a missing asset makes open throw,
        // so no descriptor is returned.
        assetManager.open(genericDocument.assetPath).use { input ->
            FileOutputStream(destination).use { output ->
                input.copyTo(output)
            }
        }

        val documentSource = DocumentSource.ImageFile(destination, null)
        // hasHd is true for every copied asset, and the nature passes through unchanged from the
        // generic document.
        return DocumentDescriptor(source = documentSource, nature = nature, hasHd = true)
    }
}
