/*
 * True when at least two of the three flags are true.
 */
package com.dornebex.albusair.utils

fun menuVisibilityBool(
    inProgress: Boolean,
    inProgressTemp: Boolean,
    updateMode: Boolean
) = (inProgress && (inProgressTemp || updateMode)) || (inProgressTemp && updateMode)
