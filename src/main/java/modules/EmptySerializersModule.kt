/*
 * Builds one shared module from five empty lists; the empty-module accessor returns this same
 * instance.
 */
package modules

public val empty: SerializersModuleBuilder = SerializersModuleImpl(
    emptyList(),
    emptyList(),
    emptyList(),
    emptyList(),
    emptyList()
)
