package com.dornebex.albusair.mappers.io.reader

import app.mapping.api.Transform

/**
 * The value of one reader field: a text when every byte is a printable ISO-8859-1 character,
 * otherwise the bytes themselves.
 */
class ResultReader : Transform<ByteArray, Any> {
    override fun apply(arg: ByteArray): Any {
        val isText = arg.all { byte -> (byte.toInt() and 0xFF).let { it in 0x20..0x7E || it >= 0xA0 } }
        return if (isText) String(arg, Charsets.ISO_8859_1) else arg
    }
}
