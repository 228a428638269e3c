/*
 * Exposes recursive deletion and extension lookup on File through FileRecursiveBase.
 */
package app.io2

import java.io.File

fun File.deleteRecursively(): Boolean = FileRecursiveBase.deleteRecursively(this)

val File.extension: String
    get() = FileRecursiveBase.extension(this)
