package app.documents7

import app.mapping.api.Transform
import app.scan.documents.FileToSave
import app.scan.documents.NewDocumentDescriptor

class DocumentDataMapper : Transform<NewDocumentDescriptor, FileToSave> {
    /**
     * The patient id goes through requireId; image, rotation and isScor pass through unchanged.
     */
    override fun apply(arg: NewDocumentDescriptor): FileToSave = FileToSave(
            arg.patientId.requireId(),
            arg.image,
            arg.rotation,
            arg.isScor
    )
}
