/*
 * An IOException that carries a NetworkError and uses its key as the message.
 */
package com.dornebex.albusair.sync.errors

import com.dornebex.albusair.sync.io.network.models.NetworkError
import java.io.IOException

class AlbusNetworkException(val error: NetworkError) : IOException(error.key)
