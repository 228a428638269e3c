package com.dornebex.albusair

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.Button
import android.widget.EditText
import android.widget.HorizontalScrollView
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.view.ScrollingView
import androidx.core.view.children
import androidx.viewpager.widget.ViewPager
import com.google.android.material.navigation.NavigationBarView
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/**
 * Fails where [activity] (its views, its fragments' and its shown dialogs'), drawn at the tests' phone size (robolectric.properties)
 * with native graphics, shows a toolbar that is not at the top of its window's content or has no height, a field, button or image
 * button with no width or height or cut off by the screen or its parent outside a scrolling view, or a bottom navigation item with
 * neither word nor icon: a user could not see or reach it.
 */
fun assertInReach(activity: Activity) {
    ShadowLooper.idleMainLooper()
    val roots = listOf(activity.window.decorView) + ShadowDialog.getShownDialogs().filter { it.isShowing }.mapNotNull { it.window?.decorView }
    val faults = roots.flatMap { root -> outOfReach(root, root.findViewById(android.R.id.content) ?: root) }
    assertTrue("${activity.javaClass.simpleName} shows what a user can't see or reach: $faults", faults.isEmpty())
}

private fun outOfReach(view: View, content: View): List<String> {
    if (view.visibility != View.VISIBLE) return emptyList()
    val name = runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault(view.javaClass.simpleName)
    val fault = when {
        view is androidx.appcompat.widget.Toolbar || view is android.widget.Toolbar ->
            when {
                view.height == 0 -> "toolbar $name has no height"
                topIn(view, content) != 0 -> "toolbar $name stands ${topIn(view, content)} px below the top"
                else -> null
            }
        view is EditText || view is Button || view is ImageButton ->
            when {
                view.width == 0 || view.height == 0 -> "$name has no size (${view.width}x${view.height})"
                !inScrollingView(view) && !wholeOnScreen(view) -> "$name lies out of the screen"
                else -> null
            }
        view is NavigationBarView -> (view.getChildAt(0) as ViewGroup).children.filter { it.isShown && !showsWordOrIcon(it) }
            .map { "tab ${view.menu.findItem(it.id)?.title} shows neither word nor icon" }.joinToString().ifEmpty { null }
        else -> null
    }
    return listOfNotNull(fault) + ((view as? ViewGroup)?.children?.flatMap { outOfReach(it, content) }?.toList() ?: emptyList())
}

private fun topIn(view: View, content: View): Int {
    val at = IntArray(2).also { view.getLocationInWindow(it) }[1]
    return at - IntArray(2).also { content.getLocationInWindow(it) }[1]
}

private fun inScrollingView(view: View): Boolean = generateSequence(view.parent) { it.parent }
    .any { it is ScrollView || it is HorizontalScrollView || it is ScrollingView || it is AbsListView || it is ViewPager }

private fun wholeOnScreen(view: View): Boolean {
    val shown = Rect()
    return view.getGlobalVisibleRect(shown) && shown.width() >= view.width && shown.height() >= view.height
}

private fun showsWordOrIcon(item: View): Boolean = when (item) {
    is TextView -> item.isShown && item.width > 0 && !item.text.isNullOrEmpty()
    is ImageView -> item.isShown && item.width > 0 && item.drawable != null
    is ViewGroup -> item.children.any { showsWordOrIcon(it) }
    else -> false
}
