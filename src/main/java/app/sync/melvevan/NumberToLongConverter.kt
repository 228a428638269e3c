/*
 * Casts a value to Long when it is a Number and returns null otherwise.
 */
package app.sync.melvevan

import kotlin.jvm.internal.Lambda

object NumberToLongConverter: Lambda<Any?>(1), Function1<Any, Any?> {
    override fun invoke(value: Any): Any? = (value as? Number)?.toLong()
}
