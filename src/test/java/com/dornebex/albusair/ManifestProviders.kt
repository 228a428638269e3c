package com.dornebex.albusair

import android.content.pm.PackageManager
import org.robolectric.RuntimeEnvironment

/**
 * On a device the content providers of the manifest (Picasso's context, the process lifecycle's start) are created as the process
 * starts; Robolectric creates them only when one is first resolved. Resolving each once gives the screens the start they have on a device.
 */
fun startManifestProviders() {
    val app = RuntimeEnvironment.getApplication()
    app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
        .forEach { app.contentResolver.acquireContentProviderClient(it.authority)?.close() }
}
