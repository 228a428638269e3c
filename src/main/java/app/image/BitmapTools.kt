/*
 * Turns a bitmap into a blur hash, and a hash back into a bitmap. encode sums each pixel's linear
 * colour against cosine bases, which gives one average term and the remaining AC terms, then
 * writes them as base-83 digits. loadThumbnail reads the same layout: one size digit, one AC-scale
 * digit, four average-colour digits, then two digits per AC term.
 */
package app.image

import android.graphics.Bitmap
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sign
import kotlin.math.withSign

/**
 * Blur hashes of pictures: a short base-83 text that holds the average colour and a few cosine
 * components, small enough to store with a document and drawn as a placeholder before the picture.
 */
object BitmapTools {
    /**
     * The base-83 digits. A character's index is its digit value, so append and decode must both
     * use this order.
     */
    private const val CHARS = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz#$%*+,-.:;=?@[]^_{|}~"

    /** The hash of [bitmap] with [componentX] x [componentY] components (1..9 each). */
    fun encode(bitmap: Bitmap, componentX: Int, componentY: Int): String {
        val w = bitmap.width; val h = bitmap.height
        val pixels = IntArray(w * h).also { bitmap.getPixels(it, 0, w, 0, 0, w, h) }
        // Term i has frequencies cx = i % componentX and cy = i / componentX, with x running
        // fastest. For example, with componentX 4, term 5 is cx 1, cy 1, matching colors[i + j *
        // numX] in the decoder.
        val factors = Array(componentX * componentY) { i ->
            val cx = i % componentX; val cy = i / componentX
            val norm = if (cx == 0 && cy == 0) 1.0 else 2.0
            val f = DoubleArray(3)
            for (y in 0 until h) for (x in 0 until w) {
                val basis = norm * cos(PI * cx * x / w) * cos(PI * cy * y / h)
                val p = pixels[y * w + x]
                f[0] += basis * toLinear(p shr 16 and 255)
                f[1] += basis * toLinear(p shr 8 and 255)
                f[2] += basis * toLinear(p and 255)
            }
            DoubleArray(3) { f[it] / (w * h) }
        }
        val sb = StringBuilder()
        // Size digit: for 4 x 3 components it is 3 + 2 * 9 = 21, which the decoder splits back as
        // 21 % 9 + 1 = 4 and 21 / 9 + 1 = 3.
        append(sb, (componentX - 1) + (componentY - 1) * 9, 1)
        val ac = factors.drop(1)
        val maxAc = ac.maxOfOrNull { c -> c.maxOf { abs(it) } } ?: 0.0
        // The scale digit comes from the largest AC magnitude, clamped to 0..82. For example,
        // maxAc 0.1 gives floor(16.6 - 0.5) = 16, so both sides use 17 / 166 as the scale.
        val quantMax = if (ac.isEmpty()) 0 else max(0, min(82, floor(maxAc * 166 - 0.5).toInt()))
        append(sb, quantMax, 1)
        val dc = factors[0]
        append(sb, (toSrgb(dc[0]) shl 16) + (toSrgb(dc[1]) shl 8) + toSrgb(dc[2]), 4)
        val maxValue = (quantMax + 1) / 166.0
        for (c in ac) {
            // Each channel is square-rooted by sign and mapped to 0..18: a value equal to maxValue
            // gives 18, zero gives 9 and minus maxValue gives 0.
            val q = c.map { max(0, min(18, floor(signPow(it / maxValue, 0.5) * 9 + 9.5).toInt())) }
            append(sb, q[0] * 19 * 19 + q[1] * 19 + q[2], 2)
        }
        return sb.toString()
    }

    /** A [width] x [height] picture drawn from [hash], or null when the text is no valid hash. */
    fun loadThumbnail(hash: String, width: Int, height: Int): Bitmap? {
        // Fewer than six characters leaves no room for the size, scale and average digits.
        // Rejecting unknown characters keeps indexOf in decode from returning -1.
        if (hash.length < 6 || hash.any { it !in CHARS }) return null
        val size = decode(hash, 0, 1)
        val numX = size % 9 + 1; val numY = size / 9 + 1
        // For example, a 4 x 3 hash must be 4 + 2 * 12 = 28 characters long.
        if (hash.length != 4 + 2 * numX * numY) return null
        val maxValue = (decode(hash, 1, 2) + 1) / 166.0
        val colors = Array(numX * numY) { i ->
            if (i == 0) {
                val v = decode(hash, 2, 6)
                doubleArrayOf(toLinear(v shr 16), toLinear(v shr 8 and 255), toLinear(v and 255))
            } else {
                val v = decode(hash, 4 + i * 2, 6 + i * 2)
                listOf(v / (19 * 19), v / 19 % 19, v % 19).map { signPow((it - 9) / 9.0, 2.0) * maxValue }.toDoubleArray()
            }
        }
        val pixels = IntArray(width * height) { p ->
            val x = p % width; val y = p / width
            val rgb = DoubleArray(3)
            for (j in 0 until numY) for (i in 0 until numX) {
                val basis = cos(PI * x * i / width) * cos(PI * y * j / height)
                val c = colors[i + j * numX]
                for (k in 0..2) rgb[k] += c[k] * basis
            }
            (255 shl 24) or (toSrgb(rgb[0]) shl 16) or (toSrgb(rgb[1]) shl 8) or toSrgb(rgb[2])
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
    }

    private fun decode(s: String, from: Int, to: Int) = (from until to).fold(0) { acc, i -> acc * 83 + CHARS.indexOf(s[i]) }

    private fun append(sb: StringBuilder, value: Int, length: Int) {
        // The most significant digit comes first: 100 written in two digits is 100 / 83 = 1, then
        // 100 % 83 = 17.
        for (i in 1..length) sb.append(CHARS[value / 83.0.pow(length - i).toInt() % 83])
    }

    private fun signPow(value: Double, exp: Double) = abs(value).pow(exp).withSign(value.sign)

    private fun toLinear(value: Int): Double {
        val v = value / 255.0
        return if (v <= 0.04045) v / 12.92 else ((v + 0.055) / 1.055).pow(2.4)
    }

    private fun toSrgb(value: Double): Int {
        val v = value.coerceIn(0.0, 1.0)
        return if (v <= 0.0031308) (v * 12.92 * 255 + 0.5).toInt() else ((1.055 * v.pow(1 / 2.4) - 0.055) * 255 + 0.5).toInt()
    }
}
