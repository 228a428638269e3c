package com.dornebex.albusair.utils

import kotlin.reflect.KMutableProperty0

fun <E> E.applyIf(arg: Boolean, block: E.() -> Unit) = apply { if (arg) block(this) }
fun <E> E.applyIfAlt(arg: Boolean, block: E.() -> Unit): E {
    if (arg) this.block()
    return this
}
/**
 * The block receives arg only when arg is not null.
 */
fun <R, I> R.applyIfNotNull(arg: I?, block: R.(I) -> Unit) = apply { if (arg != null) block(this, arg) }
fun <E> E.letIf(arg: Boolean, block: (E) -> E): E = if (arg) block(this) else this
fun <E> E.nullIf(predicate: (E) -> Boolean) = if (predicate(this)) null else this
fun <E> E.nullIfTrue(arg: Boolean) = if (arg) null else this
fun <E : Any?> E.nullUnless(predicate: (E) -> Boolean) = nullIf { it.predicate().not() }
/**
 * Returns null when this is absent from elements and keeps it when present.
 */
fun <E> E.nullIfContained(elements: Collection<E>) = nullIf { it !in elements }
/**
 * Returns the collection itself, because this delegates to onEachIndexed.
 */
inline fun <E> Collection<E>.forEachIndexed(action: (Int, E) -> Unit) = onEachIndexed(action)
fun <E, F : E> F.mapIf(arg: Boolean, block: (F) -> E): E = if (arg) block(this) else this
fun <R, I> R.mapIfNotNull(arg: I?, block: R.(I) -> R): R = if (arg != null) block(arg) else this
/**
 * The value is compared with equals; the callback runs only after it is set.
 */
fun <R> KMutableProperty0<R>.setIfChanged(value: R, onChangeCallback: () -> Unit) {
    if (get() != value) {
        set(value)
        onChangeCallback()
    }
}

/**
 * A non-null value is never overwritten.
 */
fun <E> KMutableProperty0<E>.setIfNull(value: E) {
    if (get() == null) {
        set(value)
    }
}

fun Boolean.asString() = toString()
fun Boolean.toLong() = if (this) 1L else 0L
