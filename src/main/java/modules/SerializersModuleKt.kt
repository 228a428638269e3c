package modules

/**
 * Returns the shared module that has no registered serializers.
 */
public fun getEmptySerializersModule(): SerializersModuleBuilder = empty
