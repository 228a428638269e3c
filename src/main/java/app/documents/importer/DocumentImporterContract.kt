package app.documents.importer

import android.net.Uri
import app.cardreader2.ValueHolder
import cloud.ixmedor.ViewType
import com.dornebex.albusair.models.enums.documents.DocumentNature
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import java.io.File

/**
 * Zone d'intermédiation entre les intéractions faites par l'utilisateur, les rappels de l'appareil Android et la donnée à interpréter.
 */
interface DocumentImporterContract: ValueHolder<DocumentImporterView> {
    /**
     * Définit le fichier temporaire utilisé pour l'import.
     *
     * @param file le fichier temporaire.
     */
    fun setTempFile(file: File)

    /**
     * La galerie a retourné le [uri] du document sélectionné par l'utilisateur.
     *
     * @param uri le pointeur vers le document ciblé par l'utilisateur.
     */
    fun onDocumentFromGallerySelected(uri: Uri)

    /**
     * Définit le document comme étant attaché au [patientId] défini.
     *
     * @param patientId l'identifiant métier du patient ciblé.
     */
    fun setPatientId(patientId: CabinetObjIdentifier?)

    /**
     * Le fichier temporaire est prêt et peut être attaché.
     */
    fun onTempFileReady()

    /**
     * Définit la nature du document.
     *
     * @param nature la nature du document à importer.
     */
    fun setNature(nature: DocumentNature)

    /**
     * Définit le profil PDF servant à choisir le contrôle appliqué au fichier importé.
     *
     * @param profile le profil PDF, ou null si aucun contrôle ne s'applique.
     */
    fun setPdfProfile(profile: ViewType?)

    /**
     * Demande à la vue de sauvegarder le fichier temporaire.
     */
    fun requestSave()

    /**
     * L'utilisateur vient de sélectionner un document Cloud, à attacher au patient [patientId] s'il est défini.
     *
     * @param documentId l'identifiant métier du document Cloud sélectionné.
     */
    fun onDocumentFromCloudSelected(documentId: CabinetObjIdentifier)

    /**
     * Annule les tâches en cours.
     */
    fun stop()

    /**
     * Prépare l'exécution des tâches.
     */
    fun start()
}
