package app.di

/**
 * Hands a definition to a constructor parameter that differs from it only in the nullability of a
 * type argument (Transform<A, B?> where Transform<A, B> is declared, and the like).
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> Any.retyped(): T = this as T
