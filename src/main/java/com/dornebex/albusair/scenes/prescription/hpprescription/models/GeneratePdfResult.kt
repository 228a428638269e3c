/*
 * Pairs a generated PDF file with an error; either may be null.
 */
package com.dornebex.albusair.scenes.prescription.hpprescription.models

import java.io.File

data class GeneratePdfResult(
    val pdfFile: File?,
    val error: Throwable?
)
