package com.dornebex.albusair.utils

import com.google.android.material.tabs.TabLayout

/**
 * Determines whether the currently selected tab in the [TabLayout] is the last tab.
 *
 * @return `true` if the selected tab is the last one; `false` otherwise.
 */
val TabLayout.isLastTabSelected get() = selectedTabPosition == tabCount - 1
