package com.dornebex.albusair.utils

/** [value] when it passed validation, null when [hasErrors]: the caller then keeps the form open. */
fun <E> flagErrors(value: E, hasErrors: Boolean): E? = if (hasErrors) null else value
