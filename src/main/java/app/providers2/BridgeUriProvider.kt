/*
 * Builds the base URI for bridge web content: a downloaded copy under external files when its
 * index page exists, otherwise a bundled asset folder chosen by feature flag.
 */
package app.providers2

import android.content.Context
import app.common.provider.Provider
import com.dornebex.albusair.deciders.feature.FeatureDecider
import java.io.File

class BridgeUriProvider(
    private val featureStateDecider: FeatureDecider,
    private val context: Context
) : Provider<String> {

    override fun get(): String {
        val rootDir = File("${context.getExternalFilesDir(null)}/AlbusBridge")
        val mobIndexFile = File(rootDir, "mob.index.html")

        // Only the index file's existence decides, not the directory's.
        return if (mobIndexFile.exists())
            "file://${rootDir.absolutePath}"
        else
            "file:///android_asset/bridge/ad${getAdBridgeVersion()}"
    }

    private fun getAdBridgeVersion(): Int = if (isAd8Enabled()) 8 else 7

    private fun isAd8Enabled(): Boolean =
        featureStateDecider.isEnabled(FeatureDecider.Feature.AD8)
}
