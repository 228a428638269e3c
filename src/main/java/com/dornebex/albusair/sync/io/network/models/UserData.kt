/*
 * Bundles a user with their cabinets and a common-data last-update date kept as a raw string.
 */
package com.dornebex.albusair.sync.io.network.models

import androidx.annotation.Keep
import com.dornebex.albusair.models.core.Cabinet
import com.dornebex.albusair.models.core.User

@Keep
data class UserData(
  val user: User,
  val cabinets: List<Cabinet>,
  val commonDataLastUpdateDate: String,
)
