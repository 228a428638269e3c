package com.dornebex.albusair.service.reader.pairing

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import org.koin.dsl.module

val pairingModule = module {
    factory { PairingController(get()) }
    // One manager for the reader screens and the callers waiting on their answers.
    single { LocalBroadcastManager.getInstance(get()) }
}
