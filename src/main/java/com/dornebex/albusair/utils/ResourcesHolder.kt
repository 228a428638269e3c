/*
 * Serves the Resources registered in Koin as a singleton, fetched from the container on the first
 * getResources call.
 */
@file:OptIn(KoinInternalApi::class)

package com.dornebex.albusair.utils

import android.content.res.Resources
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent

object ResourcesHolder : KoinComponent {
    private val resourcesLazy = getKoin().run {
        lazy { get<Resources>() }
    }

    fun getResources() = resourcesLazy.value
}
