/*
 * Puts one extra select item ahead of the given items through prependItem, built from an empty
 * value and the noneOption label resource.
 */
package com.dornebex.albusair.scenes.timeline.item.form

import com.dornebex.albusair.scenes.common.select.item.SelectItemActivity
import com.dornebex.albusair.utils.prependItem
import app.ids.ResourceIds

/**
 * A stateless object, so one shared instance serves every caller.
 */
object EmptyOptionPrepender : Function1<List<SelectItemActivity.Item<String>>, List<SelectItemActivity.Item<String>>> {
  override fun invoke(
    items: List<SelectItemActivity.Item<String>>
  ): List<SelectItemActivity.Item<String>> = items.prependItem(
    SelectItemActivity.Item(
      "",
      ResourceIds.noneOption
    )
  )
}
