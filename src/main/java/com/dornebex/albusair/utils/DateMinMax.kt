/*
 * Picks the later or earlier of two dates by comparing epoch milliseconds; on a tie, b is
 * returned.
 */
package com.dornebex.albusair.utils

import java.util.Date

object DateMinMax {

    fun max(a: Date, b: Date): Date =
        if (a.time > b.time) a else b

    fun min(a: Date, b: Date): Date =
        if (a.time < b.time) a else b
}
