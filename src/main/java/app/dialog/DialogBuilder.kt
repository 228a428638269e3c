/*
 * Builds a custom AlertDialog from an inflated layout with a title, message, loader, text input,
 * up to four buttons and optional single-choice items. The constructor inflates the views and
 * picks a vertical or horizontal button row. Setter calls then change those views directly and
 * store click callbacks in fields, each returning the builder for chaining. create or show
 * displays the dialog, sizes its window, checks the title and message for blankness and wires the
 * buttons, each of which dismisses the dialog before running its stored callback. With a null
 * context, or an activity already finishing, no AlertDialog.Builder exists, so create returns
 * null.
 */
package app.dialog

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.R
import ui.click.MultiClickListener.Companion.setMultiClickListener
import com.dornebex.albusair.utils.hideIfBlank
import app.localized.LocalizedResources.Factory.setFormattedText
import app.localized.LocalizedResources.Factory.setTextFromResource
import app.di.LoggerProvider

/**
 * buttonsOrientation is compared only against LinearLayout.VERTICAL, so any other value, including
 * an unknown int, selects the horizontal button layout.
 */
class DialogBuilder(context: Context?, buttonsOrientation: Int = LinearLayout.HORIZONTAL) {
    /**
     * Null when context is null, in which case every view field below stays null and every setter
     * becomes a no-op through safe calls.
     */
    private val rootView = context?.let { LayoutInflater.from(it).inflate(R.layout.dialog_custom, null, false) }
    /**
     * Callbacks default to no-ops, so a button shown without a listener still just dismisses the
     * dialog. They are read from these fields at click time, so replacing one after create takes
     * effect on the next click.
     */
    private var firstButtonListener: (View) -> Unit = {}
    private var secondButtonListener: (View) -> Unit = {}
    private var thirdButtonListener: (View) -> Unit = {}
    private var fourthButtonListener: (View) -> Unit = {}
    /**
     * Receives the input field's text when the fourth button is clicked, right after
     * fourthButtonListener runs.
     */
    private var inputListener: (String) -> Unit = {}
    private var titleView: TextView? = null
    private var messageView: TextView? = null
    private var loaderView: View? = null
    private var inputField: EditText? = null
    private var firstButton: Button? = null
    private var secondButton: Button? = null
    private var thirdButton: Button? = null
    private var fourthButton: Button? = null
    private var dialogBuilder: AlertDialog.Builder? = null

    init {
        if (context != null && rootView != null) {
            val buttonsContainer = rootView.findViewById<ViewGroup>(R.id.dialog_buttons)
            val buttonsLayout =
                if (buttonsOrientation == LinearLayout.VERTICAL) R.layout.dialog_buttons_vertical else R.layout.dialog_buttons_horizontal
            // Inflating with buttonsContainer as root attaches the chosen button layout into it,
            // which is why the button lookups below run after this step and search the whole
            // rootView.
            LayoutInflater.from(context).inflate(buttonsLayout, buttonsContainer)

            titleView = rootView.findViewById(R.id.dialog_title)
            messageView = rootView.findViewById(R.id.dialog_message)
            loaderView = rootView.findViewById(R.id.dialog_loader)
            inputField = rootView.findViewById(R.id.dialog_input)
            firstButton = rootView.findViewById(R.id.dialog_button_first)
            secondButton = rootView.findViewById(R.id.dialog_button_second)
            thirdButton = rootView.findViewById(R.id.dialog_button_third)
            fourthButton = rootView.findViewById(R.id.dialog_button_fourth)

            // No builder is made for an activity that is already finishing
            val activity = context as? Activity
            dialogBuilder =
                if (activity == null || !activity.isFinishing) AlertDialog.Builder(context).setView(rootView) else null
        }
    }

    /**
     * A null listener leaves any previously stored callback in place rather than clearing it,
     * while a non-null one is wrapped so it fits the (View) -> Unit field.
     */
    fun setSecondButton(textId: Int, listener: View.OnClickListener?): DialogBuilder {
        secondButton?.visibility = View.VISIBLE
        secondButton?.setText(textId)
        listener?.let { secondButtonListener = { listener.onClick(it) } }
        return this
    }

    fun setSecondButton(textId: Int, listener: (View) -> Unit = {}): DialogBuilder {
        secondButton?.visibility = View.VISIBLE
        secondButton?.setText(textId)
        secondButtonListener = listener
        return this
    }

    fun setSecondButton(text: CharSequence, listener: (View) -> Unit): DialogBuilder {
        secondButton?.visibility = View.VISIBLE
        secondButton?.text = text
        secondButtonListener = listener
        return this
    }

    fun setTitleTapHandler(count: Int, handler: () -> Unit): DialogBuilder {
        titleView?.let { it.setMultiClickListener(count) { handler() } }
        return this
    }

    fun setFourthButton(textId: Int, listener: View.OnClickListener?): DialogBuilder {
        fourthButton?.visibility = View.VISIBLE
        fourthButton?.setText(textId)
        listener?.let { fourthButtonListener = { listener.onClick(it) } }
        return this
    }

    fun setFourthButton(textId: Int, listener: (View) -> Unit = {}): DialogBuilder {
        fourthButton?.visibility = View.VISIBLE
        fourthButton?.setText(textId)
        fourthButtonListener = listener
        return this
    }

    fun setFourthButton(text: CharSequence, listener: (View) -> Unit): DialogBuilder {
        fourthButton?.visibility = View.VISIBLE
        fourthButton?.text = text
        fourthButtonListener = listener
        return this
    }

    /**
     * Uses the fourth button as the submit action for the input field, so it shares that button
     * with setFourthButton: the later call's label wins, and on click both fourthButtonListener
     * and inputListener run.
     */
    fun setInputButton(textId: Int, listener: (String) -> Unit): DialogBuilder {
        inputField?.visibility = View.VISIBLE
        fourthButton?.visibility = View.VISIBLE
        fourthButton?.setText(textId)
        inputListener = listener
        return this
    }

    fun setChoiceItems(items: List<String>, checkedItem: Int?, listener: (Int) -> Unit): DialogBuilder {
        fun notifyListener(di: DialogInterface, i: Int) {
            listener(i)
            di.dismiss()
        }
        // A null checkedItem becomes -1, which AlertDialog treats as no item preselected. Picking
        // an item calls listener with its index and then dismisses, so tapping the third entry
        // passes 2. Nothing happens when no builder was made.
        dialogBuilder?.setSingleChoiceItems(items.toTypedArray(), checkedItem ?: -1) { di, i -> notifyListener(di, i) }
        return this
    }

    fun setTitle(titleId: Int): DialogBuilder {
        titleView?.let { it.setTextFromResource(titleId) }
        return this
    }

    fun setTitle(title: CharSequence): DialogBuilder {
        titleView?.text = title
        return this
    }

    fun setLoaderVisible(withLoader: Boolean): DialogBuilder {
        loaderView?.visibility = if (withLoader) View.VISIBLE else View.GONE
        return this
    }

    fun show(): AlertDialog? = create { }

    fun create(listener: (DialogInterface) -> Unit = {}): AlertDialog? {
        fun onDialogDismissed(dialog: AlertDialog, di: DialogInterface) {
            LoggerProvider.createAppLifecycleLogger().log("\uD83D\uDD34 ${dialog.javaClass.simpleName}")
            listener(dialog)
        }
        // AlertDialog.Builder.show creates and displays the dialog in one step, so create also
        // shows it. The configurer then runs on the live dialog, whose window and buttons exist at
        // that point.
        return (dialogBuilder?.show())?.apply {
            createDialogConfigurer()(this@apply)
            LoggerProvider.createAppLifecycleLogger().log("\uD83D\uDFE2 ${this@apply.javaClass.simpleName}")
            // Setting this replaces any earlier dismiss listener on the dialog. The caller's
            // listener receives the AlertDialog itself, not the DialogInterface the framework
            // passes.
            setOnDismissListener { dialog -> onDialogDismissed(this@apply, dialog) }
        }
    }

    fun decorateInput(decorator: (EditText) -> Unit): DialogBuilder {
        inputField?.let { decorator(it) }
        return this
    }

    /**
     * Has no effect when no builder was made, because of a null context or a finishing activity.
     */
    fun setCancelable(cancelable: Boolean): DialogBuilder {
        dialogBuilder?.setCancelable(cancelable)
        return this
    }

    fun setMessage(messageId: Int): DialogBuilder {
        messageView?.let { it.setTextFromResource(messageId) }
        return this
    }

    /**
     * The arguments are spread into setFormattedText together with messageId.
     */
    fun setMessage(messageId: Int, vararg arg: Any): DialogBuilder {
        messageView?.let { it.setFormattedText(messageId, *arg) }
        return this
    }

    fun setMessage(message: CharSequence): DialogBuilder {
        messageView?.text = message
        return this
    }

    /**
     * Paragraphs are joined with one blank line between them, so "A" and "B" give "A\n\nB". With
     * no arguments the message becomes empty.
     */
    fun setMessageParagraphs(vararg paragraphs: CharSequence): DialogBuilder =
        also { messageView?.text = paragraphs.joinToString(separator = "\n\n") }

    fun setThirdButton(textId: Int, listener: (View) -> Unit = {}): DialogBuilder {
        thirdButton?.visibility = View.VISIBLE
        thirdButton?.setText(textId)
        thirdButtonListener = listener
        return this
    }

    fun setThirdButton(text: CharSequence, listener: (View) -> Unit): DialogBuilder {
        thirdButton?.visibility = View.VISIBLE
        thirdButton?.text = text
        thirdButtonListener = listener
        return this
    }

    /** The first button dismisses the dialog; these names set it with a label for that role. */
    fun setDismissButton(textId: Int, listener: (View) -> Unit = {}) = setFirstButton(textId, listener)

    fun setCancelButton(textId: Int, listener: (View) -> Unit = {}) = setFirstButton(textId, listener)

    fun setCloseButton(textId: Int, listener: (View) -> Unit = {}) = setFirstButton(textId, listener)

    /**
     * Follows the same null-listener rule as the View.OnClickListener overload of setSecondButton.
     */
    fun setFirstButton(textId: Int, listener: View.OnClickListener?): DialogBuilder {
        firstButton?.visibility = View.VISIBLE
        firstButton?.setText(textId)
        listener?.let { firstButtonListener = { listener.onClick(it) } }
        return this
    }

    fun setFirstButton(textId: Int, listener: (View) -> Unit = {}): DialogBuilder {
        firstButton?.visibility = View.VISIBLE
        firstButton?.setText(textId)
        firstButtonListener = listener
        return this
    }

    fun setFirstButton(text: CharSequence, listener: (View) -> Unit = {}): DialogBuilder {
        firstButton?.visibility = View.VISIBLE
        firstButton?.text = text
        firstButtonListener = listener
        return this
    }

    /**
     * Returns a lambda so create can apply it to the dialog that show returns. The local functions
     * take the builder explicitly and read its listener fields only when a click happens.
     */
    private fun createDialogConfigurer(): (AlertDialog) -> Unit {
        fun onFirstButtonClick(dialog: AlertDialog, builder: DialogBuilder, view: View) {
            dialog.dismiss()
            builder.firstButtonListener(view)
        }

        fun onSecondButtonClick(dialog: AlertDialog, builder: DialogBuilder, view: View) {
            dialog.dismiss()
            builder.secondButtonListener(view)
        }

        fun onThirdButtonClick(dialog: AlertDialog, builder: DialogBuilder, view: View) {
            dialog.dismiss()
            builder.thirdButtonListener(view)
        }

        fun onFourthButtonClick(dialog: AlertDialog, builder: DialogBuilder, view: View) {
            dialog.dismiss()
            builder.fourthButtonListener(view)
            // The input text is read after dismiss is called, so it is the text left in the field
            // when the button was tapped.
            builder.inputListener(builder.inputField?.text.toString())
        }

        return { dialog ->
            val h = dialog.context.resources.getDimensionPixelSize(R.dimen.dialog_max_width)
            val w = dialog.context.resources.displayMetrics.widthPixels
            val dw = h.coerceAtMost(w)
            dialog.window?.setBackgroundDrawableResource(R.drawable.dialog_background)
            dialog.window?.setLayout(dw, WindowManager.LayoutParams.WRAP_CONTENT)
            // Runs after all setters, so the blank check sees the final title and message text.
            titleView?.hideIfBlank()
            messageView?.hideIfBlank()
            // Listeners are attached to every button whether shown or not. Only the buttons a
            // setter made visible can actually be tapped.
            fourthButton?.setOnClickListener { view -> onFourthButtonClick(dialog, this@DialogBuilder, view) }
            thirdButton?.setOnClickListener { view -> onThirdButtonClick(dialog, this@DialogBuilder, view) }
            firstButton?.setOnClickListener { view -> onFirstButtonClick(dialog, this@DialogBuilder, view) }
            secondButton?.setOnClickListener { view -> onSecondButtonClick(dialog, this@DialogBuilder, view) }
        }
    }

    companion object
}
