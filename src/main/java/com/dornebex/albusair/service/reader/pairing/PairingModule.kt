package com.dornebex.albusair.service.reader.pairing

import org.koin.dsl.module

val pairingModule = module {
    factory { PairingController(get()) }
}
