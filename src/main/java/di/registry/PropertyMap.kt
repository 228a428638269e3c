/*
 * Holds a private concurrent map from string keys to non-null values.
 */
package di.registry

import java.util.concurrent.ConcurrentHashMap

class PropertyMap {

    private val properties: MutableMap<String, Any> = ConcurrentHashMap()
}
