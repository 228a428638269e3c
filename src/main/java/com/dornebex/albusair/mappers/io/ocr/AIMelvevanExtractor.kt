package com.dornebex.albusair.mappers.io.ocr

import android.os.Parcelable
import app.data2.PrescriberDao
import app.mapping.api.Transform
import com.dornebex.albusair.mappers.io.ocr.AIMelvevanExtractor.MatchedPrescriber.Matching.Cabinet
import com.dornebex.albusair.mappers.io.ocr.AIMelvevanExtractor.MatchedPrescriber.Matching.Directory
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.utils.anyMatches
import com.dornebex.albusair.utils.ifEmptyOr
import kotlinx.parcelize.Parcelize
import ocr.extract.OcrResult
import prescriber4.PrescriberRepository

/**
 * Extrait des prescripteurs à partir d'un résultat d'analyse OCR.
 *
 * @property melvevanDirectoryRepository Répertoire des prescripteurs.
 * @property invoicingNumberExtractor Extracteur de numéros de facturation.
 * @property rppsExtractor Extracteur de numéros RPPS.
 */
class AIMelvevanExtractor(
    private val prescriberRepository: PrescriberDao,
    private val melvevanDirectoryRepository: PrescriberRepository,
    private val invoicingNumberExtractor: @JvmSuppressWildcards Transform<OcrResult, List<String>>,
    private val rppsExtractor: @JvmSuppressWildcards Transform<OcrResult, List<String>>,
) : Transform<OcrResult, List<AIMelvevanExtractor.MatchedPrescriber>> {

    /**
     * Pairs every invoicing number with every RPPS found, so 2 numbers and 3 RPPS give 6 detected
     * melvevan. The listOf(null) fallback gives a number an entry with a null rpps. No
     * invoicing number gives an empty result.
     */
    override fun apply(arg: OcrResult): List<MatchedPrescriber> {
        val invoicingNumbers = invoicingNumberExtractor.apply(arg)
        val detectedMelvevan = invoicingNumbers
            .flatMap { invoicingNumber ->
                rppsExtractor.apply(arg)
                    .ifEmptyOr { listOf(null) }
                    .map { rpps ->
                        MatchedPrescriber.DetectedPrescriber(invoicingNumber, rpps)
                    }
            }
        return matchMelvevan(arg.cabinetId, detectedMelvevan)
    }

    /**
     * Lookups use only the invoicing number. The detected RPPS travels in source but never narrows
     * a match. Results keep the order of arg, then that of each repository.
     */
    private fun matchMelvevan(cabinetId: String, arg: List<MatchedPrescriber.DetectedPrescriber>): List<MatchedPrescriber> {

        val melvevan = buildList<MatchedPrescriber> {
            arg.forEach { prescriber ->
                val jalreLio = prescriberRepository.getMelvevanByInvoicingNumber(cabinetId, prescriber.invoicingNumber)
                // The global directory is searched only when the cabinet has no prescriber for
                // this invoicing number.
                if (jalreLio.isNotEmpty()) {
                    // Compares against results already added to the list. A cabinet prescriber
                    // reached by several detected melvevan, such as one number read with two
                    // RPPS, appears once and keeps the first source. The inactive rule runs on
                    // what is left, so an empty list stays empty.
                    jalreLio
                        .filterNot { items -> this.anyMatches { item -> (item.matching as? Cabinet)?.prescriberId == items.cabinetObjId() } }
                        // Les prescripteurs inactifs ne sont gardés que s'il n'y a aucun prescripteur actif
                        .let { filteredMelvevan -> if (filteredMelvevan.all { it.isInactive }) filteredMelvevan else filteredMelvevan.filterNot { it.isInactive } }
                        .map { item ->
                            MatchedPrescriber(
                                    source = prescriber,
                                    matching = Cabinet(
                                            prescriberId = item.cabinetObjId(),
                                            invoicingNumber = item.invoicingNumber,
                                            rppsNumber = item.rppsNumber,
                                    )
                            )
                        }
                        .let { items -> addAll(items) }
                } else {
                    // Same deduplication against earlier results, keyed on commonPrescriberId.
                    melvevanDirectoryRepository.findByInvoicingNumber(prescriber.invoicingNumber)
                        .filterNot { item -> anyMatches { it.matching.let { matching -> matching is Directory && matching.commonPrescriberId == item.id } } }
                        .map { item ->
                            MatchedPrescriber(
                                    source = prescriber,
                                    matching = Directory(
                                            commonPrescriberId = item.id,
                                            invoicingNumber = item.invoicingNumber,
                                            rppsNumber = item.rppsNumber,
                                    )
                            )
                        }
                        .let { items -> addAll(items) }
                }
            }
        }

        return melvevan
    }


    /**
     * Représente un prescripteur correspondant à une cabinet existant ou à une entrée dans le répertoire des prescripteurs.
     *
     * @property source Le prescripteur détecté.
     * @property matching Le prescripteur correspondant.
     */
    @Parcelize
    data class MatchedPrescriber(
        val source: DetectedPrescriber,
        val matching: Matching,
    ) : Parcelable {

        /**
         * Représente un prescripteur détecté.
         *
         * @property invoicingNumber Le numéro de facturation.
         * @property rpps Le numéro RPPS.
         */
        @Parcelize
        data class DetectedPrescriber(
            val invoicingNumber: String,
            val rpps: String?,
        ) : Parcelable

        /**
         * Représente un prescripteur correspondant à une cabinet ou à une entrée dans le répertoire des prescripteurs.
         *
         * @property invoicingNumber Le numéro de facturation.
         * @property rppsNumber Le numéro RPPS.
         */
        sealed class Matching(open val invoicingNumber: String, open val rppsNumber: String) : Parcelable {

            /**
             * Cabinet de prescripteur.
             *
             * @property prescriberId Identifiant du prescripteur.
             * @property invoicingNumber Numéro de facturation.
             * @property rppsNumber Numéro RPPS.
             */
            @Parcelize
            data class Cabinet(
                val prescriberId: CabinetObjIdentifier,
                override val invoicingNumber: String,
                override val rppsNumber: String,
            ) : Matching(invoicingNumber, rppsNumber)

            /**
             * Répertoire global de prescripteurs.
             *
             * @property commonPrescriberId Identifiant du prescripteur commun.
             * @property invoicingNumber Numéro de facturation.
             * @property rppsNumber Numéro RPPS.
             */
            @Parcelize
            data class Directory(
                val commonPrescriberId: String,
                override val invoicingNumber: String,
                override val rppsNumber: String,
            ) : Matching(invoicingNumber, rppsNumber)
        }
    }
}
