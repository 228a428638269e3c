/*
 * Appends heading lines to a file, sums byte sizes across a directory tree, and copies a stream
 * into a file, closing both streams.
 */
package com.dornebex.albusair.utils

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

fun File.writeHeading(text: String, level: Int) {
    val heading = "#".repeat(level) + " " + text
    // With level 0 the leading space is trimmed away, so "Hi" is written as "Hi" rather than "
    // Hi".
    val trimmedHeading = heading.trim()
    writeLine(trimmedHeading)

    // Add underline for specific header levels (1 and 2)
    when (level) {
        1 -> writeLine("=".repeat(trimmedHeading.length)) // Underline for level 1
        2 -> writeLine("-".repeat(trimmedHeading.length)) // Underline for level 2
    }
}

fun File.writeNewline() {
    appendText("\n")
}

fun File.writeLine(text: String) {
    appendText(text)
    writeNewline()
}

/**
 * Directories recurse into their children, and a directory whose listFiles returns null counts as
 * 0.
 */
fun File.sizeOf() : Long {
    return if (isFile)
        length()
    else
        listFiles()?.sumOf { it.sizeOf() } ?: 0
}

fun InputStream.copyToFile(file: File) {
    use { input ->
        FileOutputStream(file).use { output ->
            input.copyTo(output)
        }
    }
}
