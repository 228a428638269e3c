/*
 * Reads article lists from JSON raw resources and keeps the two disclaimer flags in
 * SharedPreferences. Each list read opens and parses its resource again, with Gson set to upper
 * camel case field names, because nothing here caches results. getPrescriptibleArticles picks one
 * of three resources by speciality, then parses that resource the same way.
 */
package com.dornebex.albusair.repositories.hpprescription

import android.content.SharedPreferences
import android.content.res.Resources
import com.dornebex.albusair.models.enums.prescriptions.SpecialityCode
import com.dornebex.albusair.scenes.prescription.hpprescription.models.DetailedLppArticle
import com.dornebex.albusair.scenes.prescription.hpprescription.models.PrescriptibleArticle
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import res.RawResources

internal class LocalHpPrescriptionRepository(
    private val resources: Resources,
    private val sharedPreferences: SharedPreferences,
) : HpPrescriptionRepository {

    /**
     * With UPPER_CAMEL_CASE, a Kotlin field such as rawValue matches the JSON key RawValue, so
     * keys in the resources must start with a capital letter.
     */
    private val gson = GsonBuilder()
        .setFieldNamingPolicy(FieldNamingPolicy.UPPER_CAMEL_CASE)
        .create()

    // Parses a raw JSON resource into the type described by this token
    private fun <E> TypeToken<E>.readRawJson(jsonResId: Int): E =
        resources.openRawResource(jsonResId)
            .bufferedReader()
            .use {
                gson.fromJson(it, type)
            }

    override val detailedLppArticles: List<DetailedLppArticle>
        get() = object : TypeToken<List<DetailedLppArticle>>() {}.readRawJson(RawResources.detailedLppArticles)

    override var isDisclaimerShown: Boolean
        get() = sharedPreferences.getBoolean("hp_prescription_disclaimer_shown", false)
        set(shown) {
            // apply writes to disk in the background, but the in-memory value changes at once, so
            // the next get already sees it.
            sharedPreferences.edit().putBoolean("hp_prescription_disclaimer_shown", shown).apply()
        }

    override var isDetailedLppDisclaimerShown: Boolean
        get() = sharedPreferences.getBoolean("hp_prescription_detailed_lpp_disclaimer_shown", false)
        set(shown) {
            sharedPreferences.edit().putBoolean("hp_prescription_detailed_lpp_disclaimer_shown", shown).apply()
        }

    override fun getPrescriptibleArticles(speciality: SpecialityCode): List<PrescriptibleArticle> =
        when (speciality) {
            // Every speciality other than these two gets the general prescriptible list.
            SpecialityCode.MASSEUR_KINE -> RawResources.masseurKinePrescriptibleArticles
            SpecialityCode.ORTHOPHONISTE -> RawResources.orthophonistePrescriptibleArticles
            else -> RawResources.prescriptibleArticles
        }.let { resId ->
            object : TypeToken<List<PrescriptibleArticle>>() {}.readRawJson(resId)
        }

    private companion object
}
