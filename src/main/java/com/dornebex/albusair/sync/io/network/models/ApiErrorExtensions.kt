/*
 * Throws AlbusApiException for a non-null API error, after first passing it to the handler.
 */
package com.dornebex.albusair.sync.io.network.models

import com.dornebex.albusair.sync.errors.AlbusApiException

fun ApiError?.throwIfNotNull(
  handler: (ApiError) -> Unit = {},
) {
  if (this != null) {
    handler(this)
    throw AlbusApiException(this)
  }
}
