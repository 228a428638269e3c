/*
 * On each call, looks up the picker's first view by id, returning null when it is absent.
 */
package com.dornebex.albusair.views.image

import android.view.View

import app.ids.ViewIds

internal class PickerFirstViewProvider(private val view: QuadrilateralPickerView): () -> View? {
    override fun invoke(): View? {
        return view.findViewById(ViewIds.pickerFirstView)
    }
}
