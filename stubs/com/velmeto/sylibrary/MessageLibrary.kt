package com.velmeto.sylibrary

import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer

/**
 * Stand-in for the Velmeto reader library's compiled message library (the "messages" library that SYManager loads and
 * whose functions SYMessage's native members are; it is not in the repo). A message carries one request or response
 * over the reader's Bluetooth characteristics as a frame: the length of its data (4 bytes, big-endian), then the data
 * (a request's or response's JSON text in UTF-8, or raw bytes), cut into chunks of the link's payload size as the
 * sender takes them and joined again as the receiver appends them. Messages are kept by the handle the library gives.
 * Nothing is compressed: the readers here do not offer it.
 */
object MessageLibrary {

    private class Message {
        var data: ByteArray? = null
        var frame = ByteArray(0)
        var sent = 0
        val received = ByteArrayOutputStream()
    }

    private val messages = HashMap<Int, Message>()
    private var lastHandle = 0

    @Synchronized
    fun create(): Int {
        messages[++lastHandle] = Message()
        return lastHandle
    }

    @Synchronized
    fun free(handle: Int) {
        messages.remove(handle)
    }

    /** Sets the data the message carries (to send, or to read back); 0, or -1 for an unknown handle. */
    @Synchronized
    fun setData(handle: Int, data: ByteArray): Int {
        val message = messages[handle] ?: return -1
        message.data = data
        message.frame = frame(data)
        message.sent = 0
        return 0
    }

    /** The next chunk of the message's frame, at most [size] bytes; empty once all was taken. */
    @Synchronized
    fun nextChunk(handle: Int, size: Int): ByteArray {
        val message = messages[handle] ?: return ByteArray(0)
        val chunk = message.frame.copyOfRange(message.sent, minOf(message.sent + size, message.frame.size))
        message.sent += chunk.size
        return chunk
    }

    @Synchronized
    fun hasChunk(handle: Int) = messages[handle]?.let { it.sent < it.frame.size } ?: false

    /** Appends a received chunk; 0, or -1 for an unknown handle. */
    @Synchronized
    fun append(handle: Int, chunk: ByteArray): Int {
        val message = messages[handle] ?: return -1
        message.received.write(chunk)
        unframe(message.received.toByteArray())?.let { message.data = it }
        return 0
    }

    @Synchronized
    fun isComplete(handle: Int) = messages[handle]?.let { unframe(it.received.toByteArray()) != null } ?: false

    @Synchronized
    fun reset(handle: Int) {
        messages[handle] = Message()
    }

    /** The data the message carries: set, or received whole; null before. */
    @Synchronized
    fun data(handle: Int) = messages[handle]?.data

    /** The frame that carries [data]. */
    fun frame(data: ByteArray): ByteArray = ByteBuffer.allocate(4 + data.size).putInt(data.size).put(data).array()

    /** The data of the frame that [bytes] begin with, once they hold all of it; null before. */
    fun unframe(bytes: ByteArray): ByteArray? {
        if (bytes.size < 4) return null
        val size = ByteBuffer.wrap(bytes).int
        return if (bytes.size < 4 + size) null else bytes.copyOfRange(4, 4 + size)
    }
}
