package com.dornebex.albusair.mappers.io.reader

import app.mapping.api.Transform

/**
 * Reads reader bytes back from the upper-case hexadecimal that [ReaderRegistry] writes, e.g. "0AFF" gives {0x0A, 0xFF}.
 */
class ReaderOptions : Transform<String, ByteArray> {

    override fun apply(arg: String): ByteArray = decodeData(arg)

    companion object {
        fun decodeData(data: String): ByteArray = ByteArray(data.length / 2) { data.substring(it * 2, it * 2 + 2).toInt(16).toByte() }
    }
}
