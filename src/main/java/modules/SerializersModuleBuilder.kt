/*
 * Declares the sealed base for serializer modules, so every subclass must sit in this package.
 */
package modules

import serialization.ValueSerializer
import kotlin.reflect.KClass

public sealed class SerializersModuleBuilder {
    /**
     * Returns null when no serializer matches value under baseClass.
     */
    public abstract fun <T : Any> findPolymorphicSerializer(
        baseClass: KClass<in T>,
        value: T
    ): ValueSerializer<T>?
}
