package com.dornebex.albusair.utils

fun <T1, T2, T3, R> whenAllNotNull(
    p1: T1?,
    p2: T2?,
    p3: T3?,
    block: (T1, T2, T3) -> R
): R? {
    // The block runs only when all three are non-null, so a null result can also mean the block
    // itself returned null.
    return if (p1 != null && p2 != null && p3 != null) {
        block(p1, p2, p3)
    } else {
        null
    }
}

fun <T1, T2, R> whenBothNotNull(
    p1: T1?,
    p2: T2?,
    block: (T1, T2) -> R
): R? {
    // As above: a null result also covers the block returning null.
    return if (p1 != null && p2 != null) {
        block(p1, p2)
    } else {
        null
    }
}
