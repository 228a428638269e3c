package com.dornebex.albusair.service.reader.pairing

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.dornebex.albusair.domain.qrcode.QrCodeValidator
import org.koin.dsl.module

val pairingModule = module {
    factory { PairingController(get()) }
    factory { QrCodeValidator() }
    // One manager for the reader screens and the callers waiting on their answers.
    single { LocalBroadcastManager.getInstance(get()) }
}
