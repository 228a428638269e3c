/*
 * Reports true for byte arrays with zero or one elements.
 */
package r4

internal object SingleByteCheck : (ByteArray) -> Boolean {
    override fun invoke(bytes: ByteArray): Boolean = bytes.size <= 1
}
