/*
 * Caches spans per annotation in three weak-keyed maps. Each getter builds its span on the first
 * request and then returns the same instance for an equal key, as long as that key stays strongly
 * reachable elsewhere.
 */
package app.text.span

import O0.s_2

import android.text.style.ClickableSpan
import android.text.style.URLSpan

import java.util.WeakHashMap

class UrlSpanCache {
    /**
     * WeakHashMap matches keys with equals and drops an entry once its key becomes unreachable. It
     * is not synchronized, so concurrent callers need outside locking.
     */
    private val urlSpans = WeakHashMap<s_2, URLSpan>()
    private val linkUrlSpans = WeakHashMap<O0.a_2.b_2<O0.d_2.b_2>, URLSpan>()
    private val linkSpans = WeakHashMap<O0.a_2.b_2<O0.d_2>, LinkClickableSpan>()

    fun getLinkUrlSpan(urlRange: O0.a_2.b_2<O0.d_2.b_2>): URLSpan {
        // The URLSpan uses the URL string returned by the link's c(), fixed at the time the span
        // is first created.
        return linkUrlSpans.getOrPut(urlRange) { URLSpan(urlRange.e().c()) }
    }

    fun getUrlSpan(urlAnnotation: s_2): URLSpan {
        return urlSpans.getOrPut(urlAnnotation) { URLSpan(urlAnnotation.a()) }
    }

    fun getClickableSpan(linkRange: O0.a_2.b_2<O0.d_2>): ClickableSpan {
        return linkSpans.getOrPut(linkRange) { LinkClickableSpan(linkRange.e()) }
    }
}
