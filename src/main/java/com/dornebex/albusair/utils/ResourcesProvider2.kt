package com.dornebex.albusair.utils

import android.content.res.Resources
import org.koin.core.component.KoinComponent
import org.koin.core.Koin

/**
 * Provides access to application resources through the dependency container,
 * without a context passed in the constructor.
 */
internal object ResourcesProvider2 : KoinComponent {

    /**
     * Resolved when the object is first touched, so Koin must already be started; resources is
     * fetched only on first read.
     */
    private val scope: Koin = getKoin()

    /**
     * Holds an instance of [Resources] to access application resources such as strings, colors, and dimensions.
     * This is lazily initialized, meaning it will be created when first accessed, not when the class is loaded.
     */
    val resources: Resources by lazy { scope.get(Resources::class, null, null) }
}
