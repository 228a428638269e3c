/*
 * A response model with no payload beyond an optional API error.
 */
package com.dornebex.albusair.sync.io.network.models

import androidx.annotation.Keep

@Keep
data class SimpleResult(
  val error: ApiError?,
)
