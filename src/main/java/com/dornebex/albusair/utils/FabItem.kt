/*
 * Describes one floating action button entry that may hold nested entries. A secondary constructor
 * accepts the label as a string resource id. That id is resolved at once through the Resources
 * registered in Koin's root scope.
 */
@file:OptIn(KoinInternalApi::class)

package com.dornebex.albusair.utils

import android.content.res.Resources
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent

data class FabItem(
    @IdRes val id: Int,
    val label: String,
    @DrawableRes val drawable: Int,
    val subMenus: List<FabItem> = listOf(),
) {

    /**
     * The label is resolved at construction, so Koin must already be started with a Resources
     * definition.
     */
    constructor(
        @IdRes id: Int,
        @StringRes label: Int,
        @DrawableRes drawable: Int,
        subMenus: List<FabItem> = listOf(),
    ) : this(
        id = id,
        label = getResources().getString(label),
        drawable = drawable,
        subMenus = subMenus,
    )

    private companion object : KoinComponent {

        private val rootScope = getKoin().scopeRegistry.rootScope
        // Resources are fetched from Koin on first use and cached after that.
        private val resourcesLazy = lazy { rootScope.get<Resources>() }

        fun getResources(): Resources = resourcesLazy.value
    }
}
