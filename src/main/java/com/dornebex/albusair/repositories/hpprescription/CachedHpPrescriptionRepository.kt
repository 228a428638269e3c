/*
 * Wraps another HpPrescriptionRepository and serves article lists from a Cache. On a miss it falls
 * back to the inner repository and stores the result. Disclaimer flags are not cached and pass
 * straight through. Detailed LPP articles sit under one fixed key, while prescriptible articles
 * get one key per speciality.
 */
package com.dornebex.albusair.repositories.hpprescription

import app.cache.Cache
import com.dornebex.albusair.models.enums.prescriptions.SpecialityCode
import com.dornebex.albusair.scenes.prescription.hpprescription.models.DetailedLppArticle
import com.dornebex.albusair.scenes.prescription.hpprescription.models.PrescriptibleArticle

internal class CachedHpPrescriptionRepository(
    private val cache: Cache,
    private val innerRepository: HpPrescriptionRepository
) : HpPrescriptionRepository {
    private companion object {
        const val KEY_DETAILED_LPP = "key-detailed-lpp"
        const val KEY_PRESCRIPTIBLE_ARTICLES = "key-prescriptible-articles"
    }

    /**
     * The key is the fixed prefix, a dash, and the speciality's rawValue, so each speciality's
     * list is cached on its own.
     */
    private fun cacheKeyFor(speciality: SpecialityCode): String =
        KEY_PRESCRIPTIBLE_ARTICLES + '-' + speciality.rawValue

    /**
     * Only a null from getAll triggers the fallback; a non-null list, even an empty one, is
     * returned as it is.
     */
    override val detailedLppArticles: List<DetailedLppArticle>
        get() = cache.getAll(KEY_DETAILED_LPP, DetailedLppArticle::class)
            ?: innerRepository.detailedLppArticles.also {
                cache.putAll(KEY_DETAILED_LPP, DetailedLppArticle::class, it)
            }

    override var isDisclaimerShown: Boolean
        //Nothing to cache here, delegates to the inner repository
        get() = innerRepository.isDisclaimerShown
        set(shown) {
            innerRepository.isDisclaimerShown = shown
        }

    override var isDetailedLppDisclaimerShown: Boolean
        get() = innerRepository.isDetailedLppDisclaimerShown
        set(shown) {
            innerRepository.isDetailedLppDisclaimerShown = shown
        }

    /**
     * The key is built twice, once to look up and once to store, and both builds must give the
     * same string or every call would miss.
     */
    override fun getPrescriptibleArticles(speciality: SpecialityCode): List<PrescriptibleArticle> =
        cache.getAll(cacheKeyFor(speciality), PrescriptibleArticle::class)
            ?: innerRepository.getPrescriptibleArticles(speciality).also {
                cache.putAll(cacheKeyFor(speciality), PrescriptibleArticle::class, it)
            }
}
