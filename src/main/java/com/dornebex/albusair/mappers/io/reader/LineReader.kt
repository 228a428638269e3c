package com.dornebex.albusair.mappers.io.reader

import app.ble.api.ReaderData
import app.mapping.api.Transform
import java.io.ByteArrayOutputStream

/**
 * Writes [ReaderData] in the reader's binary group format: each group is its id on two bytes, then
 * the length and bytes of its content; the content is, field after field, a length and the field's
 * bytes. A length under 128 takes one byte; a longer one takes 0x80 plus the number of bytes that
 * follow, then the length on those bytes. Texts are written in ISO-8859-1.
 */
class LineReader : Transform<ReaderData, ByteArray> {

    override fun apply(arg: ReaderData): ByteArray {
        val out = ByteArrayOutputStream()
        arg.groups.forEach { group ->
            val content = ByteArrayOutputStream()
            group.fields.forEach { content.writeChunk(it.toFieldBytes()) }
            out.write(group.id shr 8)
            out.write(group.id)
            out.writeChunk(content.toByteArray())
        }
        return out.toByteArray()
    }

    private fun Any.toFieldBytes(): ByteArray = when (this) {
        is ByteArray -> this
        is Byte -> byteArrayOf(this)
        else -> toString().toByteArray(Charsets.ISO_8859_1)
    }

    private fun ByteArrayOutputStream.writeChunk(bytes: ByteArray) {
        if (bytes.size < 0x80) {
            write(bytes.size)
        } else {
            val length = generateSequence(bytes.size) { (it shr 8).takeIf { rest -> rest > 0 } }
                .map { it.toByte() }.toList().reversed()
            write(0x80 + length.size)
            write(length.toByteArray())
        }
        write(bytes)
    }
}
