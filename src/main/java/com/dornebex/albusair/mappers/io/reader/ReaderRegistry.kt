package com.dornebex.albusair.mappers.io.reader

import app.mapping.api.Transform

/**
 * Writes reader bytes as upper-case hexadecimal, two digits per byte, e.g. {0x0A, 0xFF} gives
 * "0AFF".
 */
class ReaderRegistry : Transform<ByteArray, String> {

    override fun apply(arg: ByteArray): String = encode(arg)

    companion object {
        fun encode(data: ByteArray): String = data.joinToString("") { "%02X".format(it) }
    }
}
