/*
 * Contract for prescription data: two article lists, one of them chosen by speciality, and two
 * read-write disclaimer flags. One implementation can wrap another, as the cached repository wraps
 * a local one.
 */
package com.dornebex.albusair.repositories.hpprescription

import com.dornebex.albusair.models.enums.prescriptions.SpecialityCode
import com.dornebex.albusair.scenes.prescription.hpprescription.models.DetailedLppArticle
import com.dornebex.albusair.scenes.prescription.hpprescription.models.PrescriptibleArticle

interface HpPrescriptionRepository {
    val detailedLppArticles: List<DetailedLppArticle>
    var isDisclaimerShown: Boolean
    var isDetailedLppDisclaimerShown: Boolean

    fun getPrescriptibleArticles(speciality: SpecialityCode): List<PrescriptibleArticle>
}
