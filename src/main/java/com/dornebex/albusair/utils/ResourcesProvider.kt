package com.dornebex.albusair.utils

import android.content.res.Resources
import org.koin.core.KoinComponent

internal object ResourcesProvider : KoinComponent {

    /**
     * getKoin runs when this object first initializes, so Koin must already be started.
     */
    private val rootScope = getKoin().rootScope
    private val resourcesLazy = lazy { rootScope.get<Resources>() }

    fun getResources(): Resources = resourcesLazy.value
}
