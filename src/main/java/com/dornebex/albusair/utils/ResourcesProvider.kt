/*
 * Provides the Android Resources registered in Koin's root scope, fetching them on the first call
 * and caching them.
 */
@file:OptIn(KoinInternalApi::class)

package com.dornebex.albusair.utils

import android.content.res.Resources
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent

internal object ResourcesProvider : KoinComponent {

    /**
     * Reading the root scope when the object initializes requires Koin to be started before the
     * first use.
     */
    private val rootScope = getKoin().scopeRegistry.rootScope
    private val resourcesLazy = lazy { rootScope.get<Resources>() }

    fun getResources(): Resources = resourcesLazy.value
}
