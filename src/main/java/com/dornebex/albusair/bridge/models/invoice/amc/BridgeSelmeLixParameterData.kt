/*
 * Holds a label, a name, a float default and an integer unit, compared by value.
 */
package com.dornebex.albusair.bridge.models.invoice.amc

data class BridgeSelmeLixParameterData(
    val label: String,
    val name: String,
    val defaultValue: Float,
    val unit: Int,
)
