/*
 * Pairs a list of per-cabinet items with an optional API error.
 */
package com.dornebex.albusair.sync.io.network.models

import androidx.annotation.Keep

@Keep
data class CabinetData<E>(
  val cabinetsData: List<E>,
  val error: ApiError?,
)
