package com.dornebex.albusair.mappers.io.reader

import app.ble.api.ReaderData
import app.mapping.api.Transform
import java.security.MessageDigest

/**
 * Identifies a card read by the SHA-256 of its data in the reader's binary format, written as
 * upper-case hexadecimal; the same data always gives the same key.
 */
class BundleLoader : Transform<ReaderData, String> {

    override fun apply(arg: ReaderData): String =
        ReaderRegistry.encode(MessageDigest.getInstance("SHA-256").digest(LineReader().apply(arg)))
}
