package com.dornebex.albusair.scenes.reader

import app.fsv.client.fsvClientModule
import com.ixlerex.kapelsefsv.core.AbsIxlerex
import fsv.api.DeviceScanner
import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules
import org.koin.dsl.module
import devices.NearbyReader

/** Puts [reader] within the phone's reach: the app's reader client (built at start over Bluetooth LE) is made again over it. */
fun placeNearby(reader: NearbyReader) {
    unloadKoinModules(fsvClientModule)
    loadKoinModules(listOf(fsvClientModule, module { single<AbsIxlerex> { reader }; single<DeviceScanner> { reader } }))
}
