package com.squareup.picasso

/**
 * Reads the memory cache of a [Picasso] instance, which only this package can reach:
 * [a] is its maximum size and [b] its current size, in bytes.
 */
class u_2(private val picasso: Picasso) {
    fun a(): Int = picasso.cache.maxSize()

    fun b(): Int = picasso.cache.size()
}
