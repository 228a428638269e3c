package com.dornebex.albusair

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.core.view.children
import com.google.android.material.button.MaterialButton
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** Fails where [activity] (its views, its fragments' and its shown dialogs') shows a button with neither word nor icon (a bare view named as a button among them), or an image button with no image. */
fun assertNoBlankButtons(activity: Activity) {
    ShadowLooper.idleMainLooper()
    val roots = listOf(activity.window.decorView) + ShadowDialog.getShownDialogs().filter { it.isShowing }.mapNotNull { it.window?.decorView }
    val blank = roots.flatMap { blankButtons(it) }
    assertTrue("${activity.javaClass.simpleName} shows buttons with nothing on them: $blank", blank.isEmpty())
}

private fun blankButtons(view: View): List<String> {
    if (view.visibility != View.VISIBLE) return emptyList()
    val name = runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault(view.javaClass.simpleName)
    val blank = when (view) {
        is ImageButton -> view.drawable == null
        is CompoundButton, is EditText -> false
        is Button, is TextView -> (view is Button || name.endsWith("button", true)) && view.text.isNullOrEmpty() &&
            (view.compoundDrawables + view.compoundDrawablesRelative).all { it == null } && (view as? MaterialButton)?.icon == null
        else -> view.javaClass == View::class.java && name.endsWith("button", true)
    }
    return listOfNotNull(name.takeIf { blank }) + ((view as? ViewGroup)?.children?.flatMap { blankButtons(it) }?.toList() ?: emptyList())
}
