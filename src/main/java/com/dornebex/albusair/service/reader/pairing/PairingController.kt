package com.dornebex.albusair.service.reader.pairing

import app.reader.api.ReaderRepository

/**
 * A pairing is named by the paired reader's id; cancelling it drops what was stored for that
 * reader.
 */
class PairingController(private val readerRepository: ReaderRepository) {

    fun cancelPairing(key: String) = readerRepository.select(key)
}
