package prescriber2

import android.content.res.AssetManager
import app.common.provider.Provider

/**
 * A provider for the melvevan directory timestamp, read from the first line of the bundled asset.
 */
class PrescriberDirectoryReader(private val assets: AssetManager) : Provider<String> {
    /**
     * Only the first line is used; an empty asset makes readLine return null, and trim then
     * throws.
     */
    override fun get() = assets.open("melvevan/MelvevanDirectory.timestampdatas")
        .bufferedReader()
        .use { it.readLine().trim() }
}
