package com.dornebex.albusair.scenes.prescription.hpprescription.models

/**
 * An LPP article with its description
 */
data class DetailedLppArticle(
    /**
     * LPP ID for this instance
     */
    val id: String,
    /**
     * Description / label for this instance
     */
    val description: String
)
