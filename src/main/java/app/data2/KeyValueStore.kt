package app.data2

/**
 * A simple key-value store of strings.
 */
interface KeyValueStore {
  
  /**
   * get returns a nullable String.
   */
  fun put(key: String, value: String)

  fun get(key: String): String?
  
}
