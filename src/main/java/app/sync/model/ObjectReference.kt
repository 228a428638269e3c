package app.sync.model

/**
 * A basic object reference.
 *
 * Could be :
 * - Deleted object
 * - Object to create / update
 */
open class ObjectReference(val id: String = "", val objectType: String = "")
