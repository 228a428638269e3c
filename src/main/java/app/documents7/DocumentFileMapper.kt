/*
 * Maps a new-document descriptor to an HD file record that holds its original image and rotation,
 * or to null when the descriptor has no original image.
 */
package app.documents7

import app.mapping.api.Transform
import app.scan.documents.HdFileToSave
import app.scan.documents.NewDocumentDescriptor

class DocumentFileMapper : Transform<NewDocumentDescriptor, HdFileToSave?> {
    override fun apply(arg: NewDocumentDescriptor): HdFileToSave? =
            arg.originalImage?.let { image ->
                HdFileToSave(
                        image,
                        arg.rotation
                )
            }
}
