package com.dornebex.albusair.scenes.reader.velmeto.pair.model

/** The reader the search found. */
data class ScanResult2(val address: String, val name: String)
