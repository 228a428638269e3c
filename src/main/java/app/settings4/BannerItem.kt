/*
 * Base for settings banners, holding a mutable state: visible, or read-only with an alpha
 * defaulting to 1.0.
 */
package app.settings4

abstract class BannerItem(
    var state: BannerState = BannerState.VisibleState,
) {
    /**
     * Disabled banners become ReadOnly at full alpha.
     */
    constructor(isEnabled: Boolean) : this(if (isEnabled) BannerState.VisibleState else BannerState.ReadOnly())

    sealed class BannerState {
        object VisibleState : BannerState()
        data class ReadOnly(
            val alpha: Float = 1.0f,
        ) : BannerState()
    }
}
