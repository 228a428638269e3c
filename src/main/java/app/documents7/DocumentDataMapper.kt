package app.documents7

import app.mapping.api.Transform
import app.scan.documents.FileToSave
import app.scan.documents.NewDocumentDescriptor

class DocumentDataMapper : Transform<NewDocumentDescriptor, FileToSave> {
    /**
     * The cabinet comes from the patient id; image, rotation and isScor pass through unchanged.
     */
    override fun apply(arg: NewDocumentDescriptor): FileToSave = FileToSave(
            arg.patientId.cabinetId,
            arg.image,
            arg.rotation,
            arg.isScor
    )
}
