package com.dornebex.albusair.bridge.models.post

import com.google.gson.l_2

/**
 * All four lists are var and replaceable; equality reflects their current values.
 */
data class GetAmoRateGettingContextData(
    var melviRelAllowances: List<l_2>,
    var melviRelSpecialities: List<l_2>,
    var amoCoverages: List<l_2>,
    var allowanceDiverses: List<l_2>,
)
