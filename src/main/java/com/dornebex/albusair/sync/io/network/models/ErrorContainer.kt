/*
 * Holds only an optional API error taken from a response body.
 */
package com.dornebex.albusair.sync.io.network.models

import androidx.annotation.Keep

@Keep
data class ErrorContainer(
  val error: ApiError?,
)
