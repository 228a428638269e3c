/*
 * Reads the bridge version from a JSON descriptor stored beside the bridge content located by the
 * injected URI provider. The URI prefix picks between opening through AssetManager and opening a
 * plain file; any failure collapses to null, which get reports as a question mark.
 */
package app.providers2

import android.content.res.AssetManager
import app.common.provider.Provider
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.io.File
import java.io.Reader

class BridgeVersionProvider(
    private val assetManager: AssetManager,
    private val bridgeUriProvider: Provider<String>,
    private val descriptorPath: String = "Bridge.json"
) : Provider<String> {

    override fun get(): String = readBridgeVersion() ?: UNKNOWN_VERSION

    private fun readBridgeVersion(): String? {
        val bridgeUri = bridgeUriProvider.get()

        return when {
            bridgeUri.startsWith(ASSET_URI_ROOT) ->
                readFromAssets(bridgeUri.removePrefix(ASSET_URI_ROOT))

            bridgeUri.startsWith(FILE_URI_ROOT) ->
                readFromFile(bridgeUri.removePrefix(FILE_URI_ROOT))

            else -> null
        }
    }

    private fun readFromAssets(rootPath: String): String? =
        readVersion {
            assetManager.open("$rootPath/$descriptorPath")
                .bufferedReader()
        }

    private fun readFromFile(rootPath: String): String? =
        readVersion {
            File("$rootPath/$descriptorPath")
                .inputStream()
                .bufferedReader()
        }

    // Any failure while opening or parsing the descriptor yields null
    private fun readVersion(streamProvider: () -> Reader): String? =
        runCatching {
            streamProvider()
                .use { reader ->
                    Gson().fromJson(reader, JsonObject::class.java)
                        ?.get("version")?.toString()
                }
        }.getOrNull()

    private companion object {
        const val ASSET_URI_ROOT = "file:///android_asset/"
        const val FILE_URI_ROOT = "file://"
        const val UNKNOWN_VERSION = "?"
    }
}
