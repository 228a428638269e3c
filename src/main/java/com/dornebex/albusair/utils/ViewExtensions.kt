/*
 * Configures list items, form fields, chips and action buttons by looking up fixed child IDs from
 * ViewIds on the receiver and setting their text, styling, visibility and listeners. Strings
 * mostly come through ResourcesHolder, and colors come through ContextCompat with the view's
 * context. Many helpers return the receiver via apply so calls can chain, as addEditText does
 * after setFieldLabel. showError, addClickableItem and addEditTextWithListener are thin entry
 * points into setValidationState, addItem and addEditText, and the layouts must contain the child
 * IDs each helper looks up.
 */
package com.dornebex.albusair.utils

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import app.form.SimpleTextWatcher
import text.format.HtmlTextFormatter
import app.ids.ColorRes
import app.ids.DimenResources
import app.ids.DrawableRes
import app.ids.ResourceIds
import app.ids.ViewIds

/**
 * The View passed to the click listener is dropped so callers supply a no-argument callback; the
 * returned itemValue TextView lets the caller fill in the value.
 */
fun View.addItem(label: Int, mandatory: Boolean, clickListener: () -> Unit) =
    bindItem(label, mandatory) { _ -> clickListener() }

/**
 * The label string comes from ResourcesHolder while the suffix comes from the view's own context,
 * and a mandatory label gets the suffix appended directly with no separator.
 */
@SuppressLint("SetTextI18n")
private fun View.bindItem(label: Int, mandatory: Boolean, clickListener: (View) -> Unit): TextView {
    setOnClickListener { clickListener(it) }
    findViewById<TextView>(ViewIds.itemLabel).apply {
        text = if (mandatory) ResourcesHolder.getResources().getString(label) + context.getString(ResourceIds.mandatorySuffix)
        else ResourcesHolder.getResources().getString(label)
    }
    return findViewById(ViewIds.itemValue)
}

/**
 * setActionButton is called without an icon, which hides the icon view, so the icon must be made
 * visible again afterwards; the order of these two steps matters. No click handler is attached
 * here, unlike setActionButton with an icon.
 */
fun View.setupIconButton(label: Int, buttonIcon: Int) {
    setActionButton(label)
    findViewById<ImageView>(ViewIds.actionButtonIcon).run {
        // Int.dpToPx truncates, so at density 2.0 each side gets 8 px, and at 1.5 each side gets 6
        // px.
        setPadding(
            4.dpToPx(),
            4.dpToPx(),
            4.dpToPx(),
            4.dpToPx()
        )
        visibility = View.VISIBLE
        setImageResource(buttonIcon)
        ImageViewCompat.setImageTintList(
            this,
            ColorStateList.valueOf(
                ContextCompat.getColor(context, ColorRes.highlight)
            )
        )
    }
}

/**
 * The secondary value view is optional, hence the safe call, while the value and label views are
 * looked up without one.
 */
fun View.setErrorStyle(hasError: Boolean) {
    if (hasError) {
        findViewById<TextView>(ViewIds.itemValue).setTextAppearance(DimenResources.textError)
        findViewById<TextView>(ViewIds.itemSecondaryValue)?.setTextAppearance(DimenResources.textError)
        findViewById<TextView>(ViewIds.itemLabel).run {
            setTextAppearance(DimenResources.labelError)
            // The label is dimmed to half opacity on error, and the else branch restores it to 1
            // so toggling back fully undoes the error look.
            alpha = 0.5f
        }
    } else {
        findViewById<TextView>(ViewIds.itemValue).setTextAppearance(DimenResources.textValue)
        findViewById<TextView>(ViewIds.itemSecondaryValue)?.setTextAppearance(DimenResources.textValue)
        findViewById<TextView>(ViewIds.itemLabel).run {
            setTextAppearance(DimenResources.textLabel)
            alpha = 1f
        }
    }
}

/**
 * Setting any listener also makes the view clickable, so this gives a click target that does
 * nothing; with unset = false the existing listener is left in place.
 */
fun View.applyNoOpClick(unset: Boolean = true) = apply { if (unset) setOnClickListener(::noOpClick) }

private fun noOpClick(view: View) = Unit

fun View.addClickableItem(label: Int, clickListener: () -> Unit) = addItem(label, false, clickListener)

fun TextView.setHtmlText(label: Int, fromHtml: Boolean = false) = apply {
    // When fromHtml is false, the plain resource string is used; otherwise it is converted to
    // String and passed through HtmlTextFormatter.formatHtml.
    text = ResourcesHolder.getResources().getString(label).runIf<CharSequence>(fromHtml) {
        HtmlTextFormatter.run { this@runIf.toString().formatHtml() }
    }
}

fun TextView.setFormattedText(label: Int, vararg formatArgs: Any) = apply {
    text = ResourcesHolder.getResources().getString(label, *formatArgs)
}

fun TextView.setTextValue(text: CharSequence) = apply { this.text = text }

/**
 * Rewrites the text as the current text plus arg with a blank line between them, e.g. "A" and "B"
 * become "A\n\nB"; toString drops any existing spans.
 */
fun TextView.appendFormatted(arg: String) = setTextParagraphs(text.toString(), arg)

/**
 * GONE covers null, empty and whitespace-only text alike.
 */
fun TextView.hideIfBlank() = apply { visibility = if (!text.isNullOrBlank()) View.VISIBLE else View.GONE }

fun View.hideDivider() = apply { findViewById<View>(ViewIds.divider).visibility = View.GONE }

fun View.setFieldLabel(label: Int, mandatory: Boolean = false) = apply {
    val requiredMark = findViewById<View>(ViewIds.fieldRequiredMark)
    requiredMark.setVisible(mandatory)
    findViewById<TextView>(ViewIds.fieldLabel).run {
        // getText keeps any styling in the resource, and a blank label resource hides the label
        // view.
        setTextValue(ResourcesHolder.getResources().getText(label)).hideIfBlank()
    }
}

/**
 * Sets the hint of the field's input from a string resource.
 */
fun View.setFieldHint(hint: Int) = apply {
    findViewById<EditText>(ViewIds.fieldInput).setHint(hint)
}

fun TextView.setLinesFromResources(vararg text: Int) {
    setTextParagraphs(*text.map { context.getString(it) }.toTypedArray())
}

/**
 * joinToString yields a plain String, so spans in the parts are lost; ("A", "B") becomes "A\n\nB".
 */
fun TextView.setTextParagraphs(vararg text: CharSequence) {
    setText(text.joinToString("\n\n"))
}

fun TextView.setTextAndHide(text: CharSequence) = apply {
    this.text = text
    hideIfBlank()
}

/**
 * Enabling and showing the edit indicator are independent, so a view can be editable-looking but
 * disabled.
 */
fun View.setEditableState(editable: Boolean = true, isEnabled: Boolean = true) = apply {
    this.isEnabled = isEnabled
    findViewById<View>(ViewIds.editIndicator).run { visibility = if (editable) View.VISIBLE else View.GONE }
}

fun TextView.setChipSelected(isChecked: Boolean) {
    if (isChecked) {
        val colorPrimary = ContextCompat.getColor(context, ColorRes.primary)
        // getDrawable can return null, in which case the end drawable is simply cleared.
        val drawable = ContextCompat.getDrawable(context, DrawableRes.icCheck)?.apply {
            setTint(colorPrimary)
        }

        setBackgroundResource(DrawableRes.chipSelectedBackground)

        // Set the drawable to the TextView
        setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)

        // Set text color
        setTextColor(colorPrimary)
    } else {
        // Unselected state
        val colorSecondary = ContextCompat.getColor(context, ColorRes.textDefault)

        // The appearance is applied before setTextColor so the explicit default color wins over
        // any color in the appearance; the selected branch does not reset the appearance.
        setTextAppearance(DimenResources.chipText)
        setBackgroundResource(DrawableRes.chipBackground)

        // Clear the drawable
        setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)

        // Set text color
        setTextColor(colorSecondary)
    }
}

fun View.setValidationState(state: MessageLevel, errorMessage: Int? = null) {
    val labelErrorView = findViewById<TextView>(ViewIds.fieldLabel)
    // The required-mark view is styled as a TextView here, so label and mark always share the
    // state's appearance.
    val hintErrorView = findViewById<TextView>(ViewIds.fieldRequiredMark)
    val errorBackground = findViewById<View>(ViewIds.fieldInput)
    val errorMessageTextView = findViewById<TextView>(ViewIds.fieldError)
    when (state) {
        MessageLevel.DEFAULT -> {
            // Set valid state
            labelErrorView.setTextAppearance(DimenResources.textLabel)
            hintErrorView.setTextAppearance(DimenResources.textLabel)
            errorBackground.setBackgroundResource(DrawableRes.fieldBackground)
            with(errorMessageTextView) {
                // DEFAULT is the only state that clears the message text.
                text = null
                visibility = View.GONE
            }
        }
        MessageLevel.WARNING -> {
            // Set warning state
            labelErrorView.setTextAppearance(DimenResources.textWarning)
            hintErrorView.setTextAppearance(DimenResources.textWarning)
            errorBackground.setBackgroundResource(DrawableRes.fieldBackgroundWarning)

            with(errorMessageTextView) {
                // With a null errorMessage the message view is shown but keeps whatever text it
                // already had.
                errorMessage?.let { text = ResourcesHolder.getResources().getString(it) }
                visibility = View.VISIBLE
            }
        }
        MessageLevel.ERROR -> {
            // Set error state
            labelErrorView.setTextAppearance(DimenResources.textError)
            hintErrorView.setTextAppearance(DimenResources.textError)
            errorBackground.setBackgroundResource(DrawableRes.fieldBackgroundError)

            with(errorMessageTextView) {
                errorMessage?.let { text = ResourcesHolder.getResources().getString(it) }
                visibility = View.VISIBLE
            }
        }
    }
}

fun View.showError(hasError: Boolean, errorMessage: Int? = null) {
    // Only ERROR or DEFAULT can result, never WARNING.
    val state = if (hasError) MessageLevel.ERROR else MessageLevel.DEFAULT
    setValidationState(state, errorMessage)
}

fun TextView.setDefaultTextColor() {
    setTextColor(ContextCompat.getColor(context, ColorRes.textDefault))
}

fun TextView.setPlaceholderColor(isPlaceholder: Boolean) {
    val color = ContextCompat.getColor(
        context,
        if (isPlaceholder) ColorRes.textPlaceholder else android.R.color.white
    )
    setTextColor(color)
}

fun View.addEditText(
    label: Int,
    inputType: Int?,
    mandatory: Boolean = false,
    changeListener: (String) -> Unit = {}
): EditText {
    val editTextField = setFieldLabel(label, mandatory).findViewById<EditText>(ViewIds.fieldInput)
    // A null inputType keeps whatever input type the layout defines.
    inputType?.let {
        editTextField.inputType = it
    }
    // A new watcher is added on each call, so calling this twice on the same view fires both
    // listeners; each change passes the full current text, e.g. typing "ab" reports "a" then "ab".
    editTextField.addTextChangedListener(
        object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                changeListener(s.toString())
            }
        }
    )
    return editTextField
}

fun View.addEditTextWithListener(label: Int, changeListener: (String) -> Unit) =
    addEditText(label, null, false, changeListener)

fun View.setLabelText(label: Int): TextView {
    findViewById<TextView>(ViewIds.itemLabel).text = ResourcesHolder.getResources().getString(label)
    return findViewById(ViewIds.itemValue)
}

fun View.setActionButton(label: Int, buttonIcon: Int? = null, handler: (View) -> Unit = {}) {
    // With an icon, the handler is attached to the icon view only, and visibility is not set, so
    // the icon's visibility is left as it was.
    foreground = null
    if (buttonIcon != null) {
        findViewById<ImageView>(ViewIds.actionButtonIcon).run {
            setPadding(
                4.dpToPx(),
                4.dpToPx(),
                4.dpToPx(),
                4.dpToPx()
            )
            setImageResource(buttonIcon)
            setOnClickListener { view -> handler(view) }
        }
    } else {
        // The safe calls let layouts without the icon, extra or title children pass through
        // without those steps.
        findViewById<View>(ViewIds.actionButtonIcon)?.visibility = View.GONE
    }
    findViewById<View>(ViewIds.actionExtra)?.visibility = View.GONE
    findViewById<TextView>(ViewIds.actionTitle)?.run {
        setTextColor(Color.WHITE)
        text = ResourcesHolder.getResources().getString(label)
    }
}
