/*
 * Extensions for SpeedDialView: placing an action item at a position and setting the main button's
 * opened icon from a drawable resource.
 */
@file:OptIn(KoinInternalApi::class)

package com.dornebex.albusair.utils

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.leinardi.android.speeddial.SpeedDialActionItem
import com.leinardi.android.speeddial.SpeedDialView
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent

fun SpeedDialView.setActionItemAt(item: SpeedDialActionItem, index: Int) {
    // When index is past the end, the item is appended instead, so it ends up last rather than
    // exactly at index.
    val currentItem = actionItems.getOrNull(index)
    if (currentItem == null) {
        addActionItem(item)
    } else {
        replaceActionItem(currentItem, item)
    }
}

fun SpeedDialView.setMainFabOpenedDrawableRes(@DrawableRes drawable: Int) {
    // The Context comes from the global Koin instance, so Koin must be started with a Context
    // definition.
    val context = object : KoinComponent {}.getKoin().get<Context>()
    setMainFabOpenedDrawable(ContextCompat.getDrawable(context, drawable))
}
