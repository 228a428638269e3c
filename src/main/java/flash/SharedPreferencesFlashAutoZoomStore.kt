/*
 * Keeps the flash auto zoom and its layer scale as two float entries in a private
 * SharedPreferences file, and writes or removes both together.
 */
package flash

import android.content.Context
import android.content.SharedPreferences

class SharedPreferencesFlashAutoZoomStore(context: Context) : FlashAutoZoomStore {
    private companion object {
        const val DEFAULT_FLASH_FLAGS: Int = Context.MODE_PRIVATE
    }

    private val preferences: SharedPreferences = context.getSharedPreferences(
        "com.dornebex.albusair.scenes.amc.flash.IxveRenActivity",
        DEFAULT_FLASH_FLAGS
    )

    override val autoZoom: Float
        get() = preferences.getFloat("flash-auto-zoom", 0.0f)

    /**
     * A presence check is needed because autoZoom returns 0.0 both when nothing is saved and when
     * 0.0 was saved.
     */
    override fun hasAutoZoom(): Boolean = preferences.contains("flash-auto-zoom")

    /**
     * Defaults to 1.0 when nothing is saved.
     */
    override val autoZoomLayerScale: Float
        get() = preferences.getFloat("flash-auto-zoom-layer-scale", 1.0f)

    override fun saveAutoZoom(zoom: Float, layerScale: Float) {
        // apply() updates the in-memory values at once and writes to disk asynchronously, so reads
        // made right after this call see the new values.
        preferences.edit()
            .putFloat("flash-auto-zoom", zoom)
            .putFloat("flash-auto-zoom-layer-scale", layerScale)
            .apply()
    }

    override fun clear() {
        preferences.edit()
            .remove("flash-auto-zoom")
            .remove("flash-auto-zoom-layer-scale")
            .apply()
    }
}
