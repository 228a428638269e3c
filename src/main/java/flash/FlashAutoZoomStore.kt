package flash

/**
 * Stores flash auto zoom cache in dedicated [SharedPreferences]
 */
interface FlashAutoZoomStore {
    val autoZoom: Float
    /**
     * Needed because autoZoom returns a default when nothing is stored.
     */
    fun hasAutoZoom(): Boolean
    val autoZoomLayerScale: Float
    fun saveAutoZoom(zoom: Float, layerScale: Float)
    fun clear()
}
