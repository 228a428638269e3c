/*
 * Holds the editable state of one treatment: its schedule, dates, billing flags, raw JSON
 * intervals, care entries and proposed hours. The cares getter fills each missing ALD flag, and
 * nextCareHours derives an hour from the cares or the proposed hours.
 */
package com.dornebex.albusair.scenes.prescription.edit.models

import com.google.gson.JsonArray
import java.util.Date

/**
 * As a data class, equals, hashCode and copy use only the constructor properties, so cares is left
 * out of comparisons and copies.
 */
data class BridgeTreatmentData(
    var id: String? = null,
    var careBeginHpId: String? = null,
    var zoneId: String? = null,
    var careLocation: Int? = null,
    var careBeginDate: Date? = null,
    var careEndDate: Date? = null,
    var careDuration: Int? = null,
    var editableLevel: Int? = null,
    var careDurationType: Int? = null,
    var careComment: String? = null,
    var ehpadSupplement: Boolean? = null,
    var increaseOnFirstSaturday: Boolean? = null,
    var careOnPublicHoliday: Boolean? = null,
    var doNotApplyIncreaseOnPublicHoliday: Boolean? = null,
    var mciPalliativeSupport: Boolean? = null,
    var autoriseMciAutomaticAdding: Boolean? = null,
    var autoriseMauAutomaticAdding: Boolean? = null,
    var autoriseMieAutomaticAdding: Boolean? = null,
    var intervals: JsonArray? = null,
    var reminder: Int? = null,
    var isAldAllowed: Boolean? = null,
    var isEditing: Boolean? = null,
    var prescriptionType: Int? = null,
    var proposedHours: List<BridgeProposedHourData> = listOf(),
    var isolatedCare: Boolean? = null,
    var prescriptionDate: Date? = null,
    var refDate: Date? = null,
    @Suppress("MemberVisibilityCanBePrivate") val isolatedCareMode: Boolean? = null,
) {
    // Cares without their own ALD flag take the treatment's isAldAllowed on every read.
    var cares: List<BridgeTreatmentCareData> = listOf()
        get() {
            // This writes into the care objects themselves, so a filled value stays even if
            // isAldAllowed changes later.
            field.forEach { it.ald = it.ald ?: isAldAllowed }
            return field
        }

    /**
     * The first care's hour wins. When it is missing, the proposed hours count only if they all
     * agree: A, A gives A, but A, B or no proposed hours give null.
     */
    fun nextCareHours(): String? {
        return cares.firstOrNull()?.hour ?: proposedHours.map { it.hour }.distinct().singleOrNull()
    }
}
