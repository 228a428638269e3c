package com.dornebex.albusair.domain.reader.velmeto

/** Whether the SDK's link to the reader is up. */
enum class ConnectionState { CONNECTED, DISCONNECTED }
