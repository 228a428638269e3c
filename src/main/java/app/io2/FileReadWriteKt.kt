/*
 * Reads and writes whole files as bytes or as text, with UTF-8 as the default charset. The text
 * writers encode the string first and hand the bytes to the byte writers. Line reading passes each
 * line to a callback, and readLines uses that callback to collect the lines into a list.
 */
package app.io2

import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStreamReader
import java.nio.charset.Charset

fun File.appendBytes(array: ByteArray) {
    // The true flag opens the file in append mode, so existing content stays and the new bytes go
    // after it.
    FileOutputStream(this, true).use {
        it.write(array)
    }
}

fun File.appendText(text: String, charset: Charset = Charsets.UTF_8) {
    val bytes = text.toByteArray(charset)
    appendBytes(bytes)
}

fun File.writeBytes(array: ByteArray) {
    // Without the append flag, any existing content is truncated before writing.
    FileOutputStream(this).use {
        it.write(array)
    }
}

fun File.writeText(text: String, charset: Charset = Charsets.UTF_8) {
    val bytes = text.toByteArray(charset)
    writeBytes(bytes)
}

/**
 * The whole file is decoded into one string, so memory use grows with the file size.
 */
public fun File.readText(charset: Charset = Charsets.UTF_8): String =
    InputStreamReader(FileInputStream(this), charset).use { it.readText() }

public fun File.forEachLine(
    charset: Charset = Charsets.UTF_8,
    action: (line: String) -> Unit
): Unit =
    BufferedReader(InputStreamReader(FileInputStream(this), charset)).forEachLine(action)

public fun File.readLines(charset: Charset = Charsets.UTF_8): List<String> {
    val result = mutableListOf<String>()
    forEachLine(charset) { result.add(it) }
    return result
}
