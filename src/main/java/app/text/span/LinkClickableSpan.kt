/*
 * A ClickableSpan that calls a() on the link it wraps when tapped.
 */
package app.text.span

import android.text.style.ClickableSpan
import android.view.View

internal class LinkClickableSpan(private val link: O0.d_2) : ClickableSpan() {
    override fun onClick(widget: View) {
        link.a()
    }
}
