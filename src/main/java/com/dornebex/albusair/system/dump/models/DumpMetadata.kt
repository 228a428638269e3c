/*
 * Immutable record of a dump's path, texts, creation date kept as plain text, and owning user id.
 */
package com.dornebex.albusair.system.dump.models

data class DumpMetadata(
    val path: String,
    val description: String,
    val message: String,
    val creationDate: String,
    val userId: String
)
