/*
 * Carries the editing-context payload as one mutable value; every property except the holiday
 * dates stays an unparsed Gson JsonElement, so each reader must interpret those elements itself.
 */
package com.dornebex.albusair.bridge.models.post

import com.google.gson.JsonElement
import java.util.Date

/**
 * As a data class, equals, hashCode, toString and copy cover all fourteen constructor properties.
 */
data class GetTreatmentEditingContextData (
    var allowanceAssociations: List<JsonElement>,
    var allowanceBeneficiaries: List<JsonElement>,
    var allowanceDiverses: List<JsonElement>,
    var allowancePrices: List<JsonElement>,
    var allowanceQualifiers: List<JsonElement>,
    var allowances: List<JsonElement>,
    var allowanceSpecialities: List<JsonElement>,
    var amoCodificationManager: JsonElement,
    var melviRelAllowances: List<JsonElement>,
    var amoCoverages: List<JsonElement>,
    var melviRelSpecialities: List<JsonElement>,
    var hpExecutes: List<JsonElement>,
    var publicHolidayDates: List<Date>,
    var specialitySaturdayIncreases: List<JsonElement>
)
