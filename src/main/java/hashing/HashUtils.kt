package hashing

import java.security.MessageDigest

/** SHA-256 digest of a text, given as lowercase hex (used for cache keys). */
class HashUtils private constructor(private val text: String) {
    fun hash(): Hash = Hash(MessageDigest.getInstance("SHA-256").digest(text.toByteArray()))

    class Hash(private val bytes: ByteArray) {
        fun asString(): String = bytes.joinToString("") { "%02x".format(it) }
    }

    companion object {
        fun of(text: String) = HashUtils(text)
    }
}
