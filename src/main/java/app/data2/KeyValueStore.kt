package app.data2

/**
 * A simple key-value store of strings.
 */
interface KeyValueStore {
  
  /**
   * The value is nullable, and get also returns a nullable String.
   */
  fun put(key: String, value: String?)

  fun get(key: String): String?
  
}
