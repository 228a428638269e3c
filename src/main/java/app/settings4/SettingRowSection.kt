/*
 * Data class for a titled section header among the banner rows.
 */
package app.settings4

data class SettingRowSection(
    val title: String,
) : BannerItem()
