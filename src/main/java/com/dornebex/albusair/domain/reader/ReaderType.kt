package com.dornebex.albusair.domain.reader

/** The reader brands whose timeouts the Velmeto device layer asks for. */
enum class ReaderType { VELMETO }
