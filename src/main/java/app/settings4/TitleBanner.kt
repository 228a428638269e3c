/*
 * Plain banner showing a title with an optional color value.
 */
package app.settings4

class TitleBanner(
    val title: String,
    val color: Int? = null
) : BannerItem()
