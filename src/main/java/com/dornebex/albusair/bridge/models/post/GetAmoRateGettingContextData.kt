/*
 * Bundles four reassignable `var` lists of raw Gson JSON elements into one data-class value.
 */
package com.dornebex.albusair.bridge.models.post

import com.google.gson.JsonElement

data class GetAmoRateGettingContextData(
    var melviRelAllowances: List<JsonElement>,
    var melviRelSpecialities: List<JsonElement>,
    var amoCoverages: List<JsonElement>,
    var allowanceDiverses: List<JsonElement>,
)
