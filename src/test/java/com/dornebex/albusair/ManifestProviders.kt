package com.dornebex.albusair

import android.content.pm.PackageManager
import com.google.mlkit.common.internal.MlKitInitProvider
import com.google.mlkit.common.sdkinternal.MlKitContext
import devices.AndroidKeyStoreStandIn
import org.robolectric.RuntimeEnvironment

/**
 * On a device the content providers of the manifest (Picasso's context, the process lifecycle's start, ML Kit's) are created as the process
 * starts; Robolectric creates them only when one is first resolved. Resolving each once gives the screens the start they have on a device.
 * The device's Android key store provider, which the framework installs at that start, is installed too (its stand-in).
 */
fun startManifestProviders() {
    AndroidKeyStoreStandIn.install()
    val app = RuntimeEnvironment.getApplication()
    // ML Kit's context starts once per process (its provider refuses a second start): the first test's start serves the later ones.
    val mlKitStarted = runCatching { MlKitContext.getInstance() }.isSuccess
    app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
        .filterNot { mlKitStarted && it.name == MlKitInitProvider::class.java.name }
        .forEach { app.contentResolver.acquireContentProviderClient(it.authority)?.close() }
}
