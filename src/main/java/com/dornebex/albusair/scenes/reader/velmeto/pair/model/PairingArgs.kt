package com.dornebex.albusair.scenes.reader.velmeto.pair.model

/** What pairing needs from the two codes: the key the reader asks for, and the part of its name that the search looks for. */
data class PairingArgs(val serial: String, val namePrefix: String)
