/*
 * Helpers for EditText listeners: reacting to a finished touch, receiving each text change as a
 * String, and setting text without triggering a given watcher.
 */
package com.dornebex.albusair.utils

import android.text.TextWatcher
import android.view.MotionEvent
import android.widget.EditText
import app.form.SimpleTextWatcher

fun EditText.setOnStartEditingListener(onEnter: () -> Unit): Unit =
    setOnTouchListener { _, event ->
        if (event.action == MotionEvent.ACTION_UP) {
            onEnter()
        }
        // Returning false lets the field's own touch handling, including its click, still run.
        false
    }

fun EditText.addOnTextChangedListener(onEnter: (text: String) -> Unit) {
    addTextChangedListener(object : SimpleTextWatcher() {
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            super.onTextChanged(s, start, before, count)
            // Runs on every change, including setText called from code, and passes the full
            // current text.
            onEnter(s.toString())
        }
    })
}

fun EditText.setTextWithoutWatcher(text: CharSequence, changeListener: TextWatcher) {
    // Removing the watcher around setText keeps it from seeing this change made in code; it must
    // be the same instance that was added earlier.
    removeTextChangedListener(changeListener)
    setText(text)
    addTextChangedListener(changeListener)
}
