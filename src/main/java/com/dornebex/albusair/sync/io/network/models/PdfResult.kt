/*
 * Pairs a media string with an optional API error from a response.
 */
package com.dornebex.albusair.sync.io.network.models

import androidx.annotation.Keep

@Keep
data class PdfResult(
  val media: String,
  val error: ApiError?,
)
