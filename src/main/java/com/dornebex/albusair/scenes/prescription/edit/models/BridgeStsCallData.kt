/*
 * Holds a motifAppel string, an integer porteeAppel and groupDatas kept as one string.
 */
package com.dornebex.albusair.scenes.prescription.edit.models

data class BridgeStsCallData(
    val motifAppel: String,
    val porteeAppel: Int,
    val groupDatas: String
)
