package app.documents.importer

import com.dornebex.albusair.models.enums.documents.DocumentNature
import com.dornebex.albusair.models.enums.documents.DocumentType
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import java.io.File

/**
 * Callbacks for one import. For a gallery selection the presenter calls exactly one of onPdfEmpty,
 * onPdfOverweight, onPdfWrongVersion or attachDocument. It makes these calls, like
 * onCloudDocumentSelected, inside a coroutine on its own dispatcher, so implementations should not
 * assume which thread runs them.
 */
interface DocumentImporterView {
    /**
     * L'utilisateur vient de sélectionner un document de nature PDF dont la version n'est pas prise en charge.
     */
    fun onPdfWrongVersion()

    /**
     * L'utilisateur vient de sélectionner un document de nature PDF, mais l'application le pense vide.
     */
    fun onPdfEmpty()

    /**
     * Le document Cloud sélectionné est prêt, identifié par [documentId].
     *
     * @param documentId l'identifiant métier du document attaché, ou celui du document Cloud sélectionné.
     */
    fun onCloudDocumentSelected(documentId: CabinetObjIdentifier)

    /**
     * L'utilisateur vient de sélectionner un document de nature PDF dont le poids dépasse le maximum définit par [maxSize].
     *
     * @param maxSize le poids maximal autorisé, au format texte.
     */
    fun onPdfOverweight(maxSize: String)

    /**
     * Le document observé par l'utilisateur doit être sauvegardé.
     *
     * @param requestedDestination le fichier à sauvegarder
     */
    fun saveToFile(requestedDestination: File)

    /**
     * Le document observé par l'utilisateur doit être sauvegardé dans le modèle de données (local) ad hoc.
     *
     * @param patientId l'identifiant métier du patient auquel le document est associé, ou null.
     * @param path le chemin absolu vers le fichier du document.
     * @param nature la nature ([DocumentNature]) du document à enregistrer.
     * @param documentType le type de document ([DocumentType]) selon le fichier identifié.
     */
    fun attachDocument(
        patientId: CabinetObjIdentifier?,
        path: String,
        nature: DocumentNature,
        documentType: DocumentType
    )
}
