/*
 * Converts an annotated text object into an Android SpannableString. It copies the plain text,
 * turns each style range into platform spans through applySpanStyle, and then attaches three kinds
 * of annotation ranges as spans. URL and clickable spans come from the caller's UrlSpanCache, so
 * converting again can reuse span instances for equal keys. Every span uses
 * SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at a range edge does not pick it up. Spans are added
 * in a fixed order: styles first, then parameter, string and link annotations.
 */
@file:JvmName("AnnotatedTextConverter")

package app.text.span

import O0.l_2

import Q0.B_2
import Q0.u_2
import Q0.v_2
import Q0.y_2

import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ScaleXSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.text.style.UnderlineSpan

/**
 * Applies one style to the range [start, end) of spannable. The branches below add a span only
 * when their attribute is non-null. fontFamilyResolver is used only for families that are not B_2,
 * and only on API 28 and later.
 */
private fun applySpanStyle(spannable: SpannableString, spanStyle: l_2, start: Int, end: Int, density: W0.d_2, fontFamilyResolver: Q0.l_2.b_2) {
    U0.b_2.b(spannable, spanStyle.g(), start, end)
    U0.b_2.c(spannable, spanStyle.j(), density, start, end)
    // Weight or style alone is enough to add a StyleSpan. The missing value falls back to
    // y_2.B.a() or u_2.b.b(), and the StyleSpan is built from Q0.f_2.c applied to the pair.
    if (spanStyle.m() != null || spanStyle.k() != null) {
        val fontWeight = spanStyle.m() ?: y_2.B.a()
        val fontStyle = spanStyle.k()?.h() ?: u_2.b.b()
        val styleSpan = StyleSpan(Q0.f_2.c(fontWeight, fontStyle))
        spannable.setSpan(styleSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    if (spanStyle.h() != null) {
        // A B_2 family is applied by its name. Any other family is resolved to a Typeface only on
        // API 28 (P) and later, because TypefaceSpan(Typeface) exists only from that level. Below
        // P, such families add no span.
        if (spanStyle.h() is B_2) {
            val typefaceName = (spanStyle.h() as B_2).name
            spannable.setSpan(TypefaceSpan(typefaceName), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val typeface = Q0.l_2.b_2.b(fontFamilyResolver, spanStyle.h(), null, 0, spanStyle.l()?.i() ?: v_2.b.a(), 6, null).value as android.graphics.Typeface
            val span = TypefaceSpanFactory.create(typeface)
            spannable.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
    spanStyle.q()?.let { decoration ->
        if (decoration.c(V0.i_2.b.b())) {
            spannable.setSpan(UnderlineSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        if (decoration.c(V0.i_2.b.a())) {
            spannable.setSpan(StrikethroughSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
    spanStyle.r()?.let { fontStyleSpan ->
        spannable.setSpan(ScaleXSpan(fontStyleSpan.a()), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    U0.b_2.d(spannable, spanStyle.o(), start, end)
    U0.b_2.a(spannable, spanStyle.d(), start, end)
}

/**
 * Each annotation range keeps its own start and end. Annotation lookups cover the whole text, from
 * 0 to text.length.
 */
fun toSpannableString(text: O0.a_2, density: W0.d_2, fontFamilyResolver: Q0.l_2.b_2, urlSpanCache: UrlSpanCache): SpannableString {
    val spannableString = SpannableString(text.h())
    // When text.g() is null, no style spans are added, but the three annotation passes still run.
    text.g()?.let { spanStyles ->
        spanStyles.forEach { spanStyleRange ->
            val style = spanStyleRange.a()
            val start = spanStyleRange.b()
            val end = spanStyleRange.c()
            // applySpanStyle receives the value that l_2.b returns for the range's style, not the
            // style object itself.
            applySpanStyle(
                spannableString,
                l_2.b(
                    style,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    null,
                    null,
                    65503,
                    null
                ),
                start,
                end,
                density,
                fontFamilyResolver
            )
        }
    }
    val parameterAnnotations = text.i(0, text.length)
    parameterAnnotations.forEach { parameterRange ->
        spannableString.setSpan(
            U0.c_2.a(parameterRange.a()),
            parameterRange.b(),
            parameterRange.c(),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    // Each string annotation's span comes from getUrlSpan, so an equal annotation seen again
    // returns the cached URLSpan while its key is still held.
    val stringAnnotations = text.j(0, text.length)
    stringAnnotations.forEach { stringRange ->
        spannableString.setSpan(
            urlSpanCache.getUrlSpan(stringRange.a()),
            stringRange.b(),
            stringRange.c(),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    val linkAnnotations = text.d(0, text.length)
    linkAnnotations.forEach { linkRange ->
        val link = linkRange.e()
        // Links of type O0.d_2.b_2 become URLSpans keyed by a typed copy of the range. All other
        // links become LinkClickableSpans, which call the link's a() when clicked.
        if (link is O0.d_2.b_2) {
            link.a()
            spannableString.setSpan(
                urlSpanCache.getLinkUrlSpan(toUrlRange(linkRange)),
                linkRange.f(),
                linkRange.d(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else {
            spannableString.setSpan(
                urlSpanCache.getClickableSpan(linkRange),
                linkRange.f(),
                linkRange.d(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }
    return spannableString
}

/**
 * Copies the range with its link cast to O0.d_2.b_2, keeping start and end. A caller must check
 * the link type first, as the branch above does, or the cast throws.
 */
private fun toUrlRange(linkAnnotation: O0.a_2.b_2<O0.d_2>): O0.a_2.b_2<O0.d_2.b_2> =
    O0.a_2.b_2(linkAnnotation.e() as O0.d_2.b_2, linkAnnotation.f(), linkAnnotation.d())
