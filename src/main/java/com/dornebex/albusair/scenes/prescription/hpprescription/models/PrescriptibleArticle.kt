/*
 * Holds a prescriptible article's id, section name, description and doctor flag.
 */
package com.dornebex.albusair.scenes.prescription.hpprescription.models

data class PrescriptibleArticle(
    val id: String,
    val sectionName: String,
    val description: String,
    val doctor: Boolean
)
