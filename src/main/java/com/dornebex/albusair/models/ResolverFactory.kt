/*
 * Hands out the CabinetModelRepository registered in Koin, resolving it again on each resolver()
 * call.
 */
package com.dornebex.albusair.models

import app.data2.CabinetModelRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

object ResolverFactory : KoinComponent {
    fun resolver(): CabinetModelRepository = get()
}
