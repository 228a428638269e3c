package com.dornebex.albusair.mappers.io.reader

import app.ble.api.ReaderData
import app.mapping.api.Transform

/**
 * Reads [ReaderData] from the reader's binary group format (the one [LineReader] writes); each
 * field's bytes become a value through [fieldReader]. Bytes left after the last whole group are
 * ignored.
 */
class ElementReader(private val fieldReader: Transform<ByteArray, Any>) : Transform<ByteArray, ReaderData> {

    override fun apply(arg: ByteArray): ReaderData {
        val groups = mutableListOf<ReaderData.Group>()
        var position = 0
        while (position + 2 < arg.size) {
            val id = (arg[position].toInt() and 0xFF shl 8) or (arg[position + 1].toInt() and 0xFF)
            val (content, next) = readChunk(arg, position + 2) ?: break
            val fields = mutableListOf<Any>()
            var fieldPosition = 0
            while (fieldPosition < content.size) {
                val (field, nextField) = readChunk(content, fieldPosition) ?: break
                fields.add(fieldReader.apply(field))
                fieldPosition = nextField
            }
            groups.add(ReaderData.Group(id, fields))
            position = next
        }
        return ReaderData(groups)
    }

    /** The bytes of the length-prefixed chunk at [start] and the position after it; null when cut short. */
    private fun readChunk(bytes: ByteArray, start: Int): Pair<ByteArray, Int>? {
        val first = bytes[start].toInt() and 0xFF
        val lengthBytes = if (first < 0x80) 0 else first - 0x80
        if (start + lengthBytes >= bytes.size) return null
        val length = if (first < 0x80) first else
            (1..lengthBytes).fold(0) { value, i -> (value shl 8) or (bytes[start + i].toInt() and 0xFF) }
        val from = start + 1 + lengthBytes
        if (from + length > bytes.size) return null
        return bytes.copyOfRange(from, from + length) to from + length
    }
}
