/*
 * Routes each SearchView text change to one callback. Submit returns false, so the widget keeps
 * its default submit handling.
 */
package com.dornebex.albusair.utils

import androidx.appcompat.widget.SearchView

fun SearchView.setOnTextChangeListener(
    callback: (newText: String) -> Unit
) = setOnQueryTextListener(object : SearchView.OnQueryTextListener {
    override fun onQueryTextSubmit(query: String?) = false

    override fun onQueryTextChange(newText: String): Boolean {
        callback.invoke(newText)
        return true
    }
})
