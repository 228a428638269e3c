/*
 * Three message severities, declared in order from plain to error.
 */
package com.dornebex.albusair.utils

enum class MessageLevel {
    DEFAULT,
    WARNING,
    ERROR,
}
