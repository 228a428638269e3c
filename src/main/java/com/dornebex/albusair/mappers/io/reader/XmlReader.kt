package com.dornebex.albusair.mappers.io.reader

import app.mapping.api.Transform
import app.reader.api.ReaderMetadata

/** The label a card reader is shown under: the name it was paired with. */
class XmlReader : Transform<ReaderMetadata, String> {
    fun label(metadata: ReaderMetadata): String = when (metadata) {
        is ReaderMetadata.IxlerexReaderMetadata -> metadata.name
    }

    override fun apply(arg: ReaderMetadata): String = label(arg)
}
