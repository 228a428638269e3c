package com.squareup.picasso

/**
 * Reads the memory cache of a [Picasso] instance, which only this package can reach:
 * [maxSize] is its maximum size and [size] its current size, in bytes.
 */
class PicassoCacheStats(private val picasso: Picasso) {
    fun maxSize(): Int = picasso.cache.maxSize()

    fun size(): Int = picasso.cache.size()
}
