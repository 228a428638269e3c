/*
 * Banner carrying a debug action that does nothing by default.
 */
package app.settings4

class DebugActionBanner(
    val debugAction: () -> Unit = {}
) : BannerItem()
