/*
 * Groups the settings passed to the bridge: five raw JSON sections, numeric type codes, a software
 * version and an optional mode.
 */
package com.dornebex.albusair.bridge.models

import com.google.gson.JsonElement

data class BridgeParameters(
    val prescription: JsonElement,
    val agendaAndPlanning: JsonElement,
    val invoicing: JsonElement,
    val stsParameter: JsonElement,
    val cndaParameter: JsonElement,
    val specialityCode: Int,
    val softwareVersion: String,
    val hpType: Int,
    val structureType: Int,
    val cndaMode: Int? = null
)
