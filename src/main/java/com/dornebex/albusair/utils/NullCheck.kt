/*
 * Runs a block only when every nullable argument is non-null, passing them as non-null types.
 */
package com.dornebex.albusair.utils

fun <T1, T2, T3, R> whenAllNotNull(
    first: T1?,
    second: T2?,
    third: T3?,
    block: (T1, T2, T3) -> R
): R? {
    // Null is returned when any argument is null, which callers cannot tell apart from a block
    // that itself returns null.
    return if (first != null && second != null && third != null) {
        block(first, second, third)
    } else {
        null
    }
}

fun <T1, T2, R> whenBothNotNull(
    first: T1?,
    second: T2?,
    block: (T1, T2) -> R
): R? {
    return if (first != null && second != null) {
        block(first, second)
    } else {
        null
    }
}
