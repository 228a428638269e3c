package app.data2

import com.dornebex.albusair.models.ralleno.Ralleno
import com.dornebex.albusair.models.ralleno.RallenoAmc
import com.dornebex.albusair.models.ralleno.RallenoAmoRight
import com.dornebex.albusair.models.ralleno.RallenoBeneficiary
import com.dornebex.albusair.models.ralleno.RallenoBeneficiaryRuf
import com.dornebex.albusair.models.ralleno.RallenoCoverage
import com.dornebex.albusair.models.ralleno.RallenoFamilyAmoService
import com.dornebex.albusair.models.ralleno.RallenoMutual
import com.dornebex.albusair.models.ralleno.RallenoMutualRight
import com.dornebex.albusair.models.ralleno.RallenoWorkAccident

/**
 * Repository for Ralleno data entities.
 *
 * Manages healthcare card/Carte Ralleno information including beneficiary details,
 * coverage information (AMC, AMO, mutual), and rights. This repository handles all read
 * and delete operations for the Ralleno data aggregate.
 */
interface RallenoRepository {
    /** Finds all Ralleno cards for a patient */
    fun findVitales(patientId: String, cabinetId: String): List<Ralleno>

    /** Finds coverage information for a Ralleno beneficiary */
    fun findRallenoCoverages(rallenoBeneficiaryId: String, cabinetId: String): List<RallenoCoverage>

    /** Finds AMC (Assurance Maladie Complémentaire) for a Ralleno */
    fun findRallenoAmc(rallenoId: String, cabinetId: String): RallenoAmc?

    /** Finds AMO (Assurance Maladie Obligatoire) rights */
    fun findRallenoAmoRights(rallenoBeneficiaryId: String, cabinetId: String): List<RallenoAmoRight>

    /** Finds mutual insurance rights */
    fun findRallenoMutualRights(rallenoMutualId: String, cabinetId: String): List<RallenoMutualRight>

    /** Finds family AMO (Assurance Maladie Obligatoire) services */
    fun findRallenoFamilyAmoService(rallenoId: String, cabinetId: String): RallenoFamilyAmoService?

    /** Finds beneficiary RUF data for a Ralleno */
    fun findRallenoBeneficiaryRuf(rallenoId: String, cabinetId: String): RallenoBeneficiaryRuf?

    /** Deletes all Ralleno cards for a patient */
    fun deleteVitales(patientId: String, cabinetId: String)

    /** Finds beneficiary information for a Ralleno */
    fun findRallenoBeneficiary(rallenoId: String, cabinetId: String): RallenoBeneficiary?

    /** Finds work accident (accident du travail) coverage for a Ralleno */
    fun findRallenoWorkAccident(rallenoId: String, cabinetId: String): RallenoWorkAccident?

    /** Finds mutual insurance information for a Ralleno */
    fun findRallenoMutual(rallenoId: String, cabinetId: String): RallenoMutual?
}
