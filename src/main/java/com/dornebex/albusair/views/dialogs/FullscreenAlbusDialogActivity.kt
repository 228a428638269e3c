package com.dornebex.albusair.views.dialogs

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import app.activitycallbacks.ReadingRallenoActivityCallback

import analytics.Analytics
import analytics.Breadcrumbs

import app.ids.ColorRes
import app.ids.IdResources
import app.ids.ViewIds

import com.dornebex.albusair.utils.hideIfBlank
import com.dornebex.albusair.utils.nullIf
import com.dornebex.albusair.utils.setTextValue
import com.dornebex.albusair.utils.setVisible
import com.dornebex.albusair.utils.withInt
import com.dornebex.albusair.utils.withString

import org.koin.android.ext.android.get
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Dialog as a full-screen [android.app.Activity]
 */
class FullscreenAlbusDialogActivity : AppCompatActivity(), ReadingRallenoActivityCallback.ReaderHostActivity {

    /**
     * A [FullscreenAlbusDialogActivity] builder to produce specialized [Intent](s)
     * that invoke [FullscreenAlbusDialogActivity] when launched, with the dialog content.
     */
    class Builder : KoinComponent {

        /**
         * The Intent is created when the Builder is constructed, from the Context held by Koin, so
         * every setter below only adds extras to it. A Builder used twice resends whatever extras
         * it already has.
         */
        @Suppress("ImplicitThis")
        private val intent = Intent(get<Context>(), FullscreenAlbusDialogActivity::class.java)

        /**
         * Specify the [Analytics] infos about this dialog, they are sent back to [Analytics]
         * when the dialog activity gets created.
         *
         * @param key the event key
         * @param value dialog main value (eg. the error value)
         * @param type dialog type (eg. the error type)
         * @param errorCode some error code
         */
        fun setAnalytics(
                key: String,
                value: String? = null,
                type: String? = null,
                errorCode: Int? = null,
        ): Builder {
            // The key is always stored. onCreate logs the dialog event only when this extra
            // exists, so analytics stays off unless setAnalytics is called.
            intent.putExtra("com.dornebex.albusair.EXTRA_ANALYTICS_KEY", key)
            val bundle = Bundle()
            if (value != null) bundle.withString("value", value)
            if (type != null) bundle.withString("type", type)
            if (errorCode != null) bundle.withInt("error_code", errorCode)
            // The analytics bundle is attached only when notNullIf yields it. onCreate then passes
            // null to Analytics.logEvent when the extra is absent.
            bundle.nullIf { it.isEmpty }?.let { intent.putExtra("com.dornebex.albusair.EXTRA_ANALYTICS_BUNDLE", it) }
            return this
        }

        /**
         * Sets the dialog header.
         *
         * @param title the header title id
         * @param subtitle the header subtitle id
         * @param withCloseIcon set to true to show a close button in the header
         */
        fun setHeader(title: Int, subtitle: Int, withCloseIcon: Boolean): Builder {
            // Strings are resolved here, in the Builder, through the companion's Resources. The
            // Intent carries text rather than resource ids.
            intent.putExtra("com.dornebex.albusair.EXTRA_HEADER_TITLE", resources.getString(title))
            intent.putExtra("com.dornebex.albusair.EXTRA_HEADER_SUBTITLE", resources.getString(subtitle))
            intent.putExtra("com.dornebex.albusair.EXTRA_HEADER_WITH_CLOSE_ICON", withCloseIcon)
            return this
        }

        /**
         * Sets the drawable resource id of the dialog's icon.
         *
         * @param drawableId the drawable resource id
         * @param colorId the color resource id of the drawable
         */
        fun setIcon(drawableId: Int, colorId: Int): Builder {
            // Unlike the header and title, these stay raw resource ids and are resolved in
            // onCreate. An id of 0 or below means no icon is shown.
            intent.putExtra("com.dornebex.albusair.EXTRA_ICON_DRAWABLE_ID", drawableId)
            intent.putExtra("com.dornebex.albusair.EXTRA_ICON_COLOR_ID", colorId)
            return this
        }

        /**
         * Sets the dialog message from string resource ids, one per line,
         * using [setMessage] with the resolved strings
         */
        fun setMessageIds(vararg messageIds: Int): Builder {
            // Every item after the first gets an extra blank line before it, and trim drops the
            // last newline. For example, ids A and B give "A\n\nB".
            return setMessage(SpannableStringBuilder().apply {
                messageIds.forEachIndexed { index, id ->
                    if (index > 0) appendLine()
                    appendLine(resources.getString(id))
                }
            }.trim())
        }

        /**
         * Sets the dialog message.
         *
         * @param message the message to display
         */
        fun setMessage(message: CharSequence): Builder {
            // setMessage, setMessageIds and setMessages all write this one key, so only the last
            // call counts.
            intent.putExtra("com.dornebex.albusair.EXTRA_MESSAGE", message)
            return this
        }

        /**
         * Sets the dialog message from the given texts, one per line,
         * using [setMessage].
         */
        fun setMessages(vararg messages: CharSequence): Builder {
            // Same layout as setMessageIds: one blank line between texts, then trimmed. For
            // example, "x", "y", "z" give "x\n\ny\n\nz".
            return setMessage(SpannableStringBuilder().apply {
                messages.forEachIndexed { index, message ->
                    if (index > 0) appendLine()
                    appendLine(message)
                }
            }.trim())
        }

        /**
         * Adds a second neutral button in the dialog.
         *
         * @param labelId the label string id to use
         * @param resultCode the result code when the dialog get dismissed using this button
         * @param data the [Intent] data builder when the dialog get dismissed using this button (opt.)
         */
        fun setSecondNeutralButton(labelId: Int, resultCode: Int, data: Intent.() -> Unit = {}): Builder {
            // This shares its keys with setSecondNeutralButtonText, so whichever is called last
            // sets the button.
            intent.putExtra("com.dornebex.albusair.EXTRA_NEUTRAL2_LABEL", resources.getString(labelId))
            intent.putExtra("com.dornebex.albusair.EXTRA_NEUTRAL2_CODE", resultCode)
            // An empty data lambda still stores an empty Intent, so a click always returns a
            // non-null result Intent.
            intent.putExtra("com.dornebex.albusair.EXTRA_NEUTRAL2_DATA", Intent().apply(data))
            return this
        }

        /**
         * Adds a second neutral button in the dialog.
         *
         * @param label the label to use
         * @param resultCode the result code when the dialog get dismissed using this button
         * @param data the [Intent] data builder when the dialog get dismissed using this button (opt.)
         */
        fun setSecondNeutralButtonText(
                label: CharSequence,
                resultCode: Int,
                data: Intent.() -> Unit = {}
        ): Builder {
            intent.putExtra("com.dornebex.albusair.EXTRA_NEUTRAL2_LABEL", label)
            intent.putExtra("com.dornebex.albusair.EXTRA_NEUTRAL2_CODE", resultCode)
            intent.putExtra("com.dornebex.albusair.EXTRA_NEUTRAL2_DATA", Intent().apply(data))
            return this
        }

        /**
         * Adds a first neutral button in the dialog.
         *
         * @param labelId the label string id to use
         * @param resultCode the result code when the dialog get dismissed using this button
         * @param data the [Intent] data builder when the dialog get dismissed using this button (opt.)
         */
        fun setFirstNeutralButton(labelId: Int, resultCode: Int, data: Intent.() -> Unit = {}): Builder {
            // This shares its keys with setFirstNeutralButtonText. The last call wins.
            intent.putExtra("com.dornebex.albusair.EXTRA_NEUTRAL1_LABEL", resources.getString(labelId))
            intent.putExtra("com.dornebex.albusair.EXTRA_NEUTRAL1_CODE", resultCode)
            intent.putExtra("com.dornebex.albusair.EXTRA_NEUTRAL1_DATA", Intent().apply(data))
            return this
        }

        /**
         * Adds a first neutral button in the dialog.
         *
         * @param label the label to use
         * @param resultCode the result code when the dialog get dismissed using this button
         * @param data the [Intent] data builder when the dialog get dismissed using this button (opt.)
         */
        fun setFirstNeutralButtonText(
                label: CharSequence,
                resultCode: Int,
                data: Intent.() -> Unit = {}
        ): Builder {
            intent.putExtra("com.dornebex.albusair.EXTRA_NEUTRAL1_LABEL", label)
            intent.putExtra("com.dornebex.albusair.EXTRA_NEUTRAL1_CODE", resultCode)
            intent.putExtra("com.dornebex.albusair.EXTRA_NEUTRAL1_DATA", Intent().apply(data))
            return this
        }

        /**
         * Adds a third, positive, button in the dialog.
         *
         * @param labelId the label string id to use
         * @param resultCode the result code when the dialog get dismissed using this button
         * @param data the [Intent] data builder when the dialog get dismissed using this button (opt.)
         */
        fun setPositiveButton(labelId: Int, resultCode: Int, data: Intent.() -> Unit = {}): Builder {
            // The positive button is wired through setupNeutralButton like the neutral ones. It
            // differs only in its view and its extra keys.
            intent.putExtra("com.dornebex.albusair.EXTRA_POSITIVE_LABEL", resources.getString(labelId))
            intent.putExtra("com.dornebex.albusair.EXTRA_POSITIVE_CODE", resultCode)
            intent.putExtra("com.dornebex.albusair.EXTRA_POSITIVE_DATA", Intent().apply(data))
            return this
        }

        /**
         * Set the title of the dialog.
         *
         * @param titleId the string id of the title to display
         */
        fun setTitle(titleId: Int): Builder {
            intent.putExtra("com.dornebex.albusair.EXTRA_TITLE", resources.getString(titleId))
            return this
        }

        /**
         * Immediately displays the full-screen dialog for the specified [context].
         *
         * @param context the context used to start [FullscreenAlbusDialogActivity] with
         */
        fun show(context: Context) {
            // FLAG_ACTIVITY_NEW_TASK lets a non-Activity Context, such as the application one,
            // start the dialog. No result code comes back this way, so use launch when the button
            // result matters.
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }

        /**
         * Immediately displays the full-screen dialog with the specified [ActivityResultLauncher].
         *
         * @param launcher the launcher used to start [FullscreenAlbusDialogActivity] with
         */
        fun launch(launcher: ActivityResultLauncher<Intent>) = launcher.launch(intent)
    }



    /**
     * Static companion.
     */
    private companion object : KoinComponent {

        /**
         * [Resources]
         */
        val resources = get<Resources>()
    }



    /**
     * Sets the on-click listener and the text of a dialog button.
     *
     * The dialog auto-closes when a button is clicked.
     *
     * Params are set as intent's string and int extra values.
     *
     * @param buttonId the resource id of the button
     * @param labelKey the [Intent] extra-key of the button label. If there is no Intent extra with [labelKey], an empty label is used.
     * @param codeKey the [Intent] extra-key of the button result code. If there is no Intent extra with [codeKey], zero is used.
     * @param dataKey the [Intent] extra-key of the button result data.
     */
    @Suppress("DEPRECATION")
    private fun setupNeutralButton(buttonId: Int, labelKey: String, codeKey: String, dataKey: String) {
        // A label that is missing or blank hides the button, so buttons never set on the Builder
        // do not appear.
        findViewById<TextView>(buttonId)
            .setTextValue(intent.getCharSequenceExtra(labelKey) ?: "")
            .hideIfBlank()
            .setOnClickListener {
                // Finish with the result code and the result data found in the intent extras
                setResult(
                    intent.getIntExtra(codeKey, 0),
                    if (Build.VERSION.SDK_INT >= 33) intent.getParcelableExtra(dataKey, Intent::class.java)
                    else intent.getParcelableExtra<Intent>(dataKey),
                )
                // setResult must run before finish so that the caller receives the code and data.
                // When no code extra exists, the result code is 0.
                finish()
            }
    }

    /**
     * Finishes the host, without success.
     */
    fun onCloseClick(@Suppress("UnusedParameter") view: View) = finish()

    /**
     * @see AppCompatActivity.onCreate
     */
    override fun onCreate(savedInstanceState: Bundle?) {

        // Call inherited
        super.onCreate(savedInstanceState)

        // Set layout
        setContentView(IdResources.activity_fullscreen_dialog)

        // Get and update title
        findViewById<TextView>(ViewIds.fullscreen_dialog_title)
            .setTextValue(intent.getStringExtra("com.dornebex.albusair.EXTRA_TITLE").orEmpty())
            .hideIfBlank()

        // Get and update icon, hide it if not configured or invalid
        var iconDrawable: Drawable? = null
        val iconView = findViewById<ImageView>(ViewIds.fullscreen_dialog_icon)
        // An absent extra reads as 0. Ids of 0 or below are treated as "no icon" and are never
        // resolved.
        val iconResId = intent.getIntExtra("com.dornebex.albusair.EXTRA_ICON_DRAWABLE_ID", 0).nullIf { id -> id <= 0 }
        if (iconResId != null) {
            val context = get<Context>()
            // getDrawable may return null, and then the view is hidden below instead of showing a
            // blank icon.
            iconDrawable = ContextCompat.getDrawable(context, iconResId)
            if (iconDrawable != null) {
                // Without a color extra, the default icon color resource is used.
                val iconColor = ContextCompat.getColor(
                    context,
                    intent.getIntExtra("com.dornebex.albusair.EXTRA_ICON_COLOR_ID", ColorRes.fullscreen_dialog_icon_default)
                )
                iconDrawable.setTint(iconColor)
                iconView.setImageDrawable(iconDrawable)
            }
        }
        // This covers both cases: no valid id was given, or the drawable could not be loaded.
        if (iconDrawable == null) iconView.setVisible(false)

        // Get and update message
        findViewById<TextView>(ViewIds.fullscreen_dialog_message)
            .setTextValue(intent.getCharSequenceExtra("com.dornebex.albusair.EXTRA_MESSAGE") ?: "")
            .hideIfBlank()

        // Get and update button 1
        setupNeutralButton(
            ViewIds.fullscreen_dialog_neutral1,
            "com.dornebex.albusair.EXTRA_NEUTRAL1_LABEL",
            "com.dornebex.albusair.EXTRA_NEUTRAL1_CODE",
            "com.dornebex.albusair.EXTRA_NEUTRAL1_DATA"
        )

        // Get and update button 2
        setupNeutralButton(
            ViewIds.fullscreen_dialog_neutral2,
            "com.dornebex.albusair.EXTRA_NEUTRAL2_LABEL",
            "com.dornebex.albusair.EXTRA_NEUTRAL2_CODE",
            "com.dornebex.albusair.EXTRA_NEUTRAL2_DATA"
        )

        // Get and update button 3
        setupNeutralButton(
            ViewIds.fullscreen_dialog_positive,
            "com.dornebex.albusair.EXTRA_POSITIVE_LABEL",
            "com.dornebex.albusair.EXTRA_POSITIVE_CODE",
            "com.dornebex.albusair.EXTRA_POSITIVE_DATA"
        )

        // Determine if there is a header to display
        val headerTitle = intent.getStringExtra("com.dornebex.albusair.EXTRA_HEADER_TITLE") ?: ""
        // Missing header strings become "". Together with hideIfBlank, this hides the header title
        // and subtitle views.
        val headerSubtitle = intent.getStringExtra("com.dornebex.albusair.EXTRA_HEADER_SUBTITLE") ?: ""
        val headerWithCloseIcon = intent.getBooleanExtra("com.dornebex.albusair.EXTRA_HEADER_WITH_CLOSE_ICON", false)

        // Get and update header
        findViewById<TextView>(ViewIds.fullscreen_dialog_header_title).setTextValue(headerTitle).hideIfBlank()
        // The header container below is visible when any one of title, subtitle or close icon is
        // present.
        findViewById<TextView>(ViewIds.fullscreen_dialog_header_subtitle).setTextValue(headerSubtitle).hideIfBlank()
        findViewById<View>(ViewIds.fullscreen_dialog_header_close).setVisible(headerWithCloseIcon)
        // Update header container if needed
        findViewById<View>(ViewIds.fullscreen_dialog_header).setVisible(headerTitle.isNotEmpty() || headerSubtitle.isNotEmpty() || headerWithCloseIcon)

        // Log analytics if needed
        val bundle = intent.getBundleExtra("com.dornebex.albusair.EXTRA_ANALYTICS_BUNDLE")
        // The event is logged only when an analytics key was set. Its bundle may be null.
        intent.getStringExtra("com.dornebex.albusair.EXTRA_ANALYTICS_KEY")?.let { Analytics.logEvent(it, bundle) }

        // Log the invoicing result matching the last invoicing breadcrumb
        val name = get<Breadcrumbs>().findLast("invoice_isolated", "invoice_patient")
        // Only these two breadcrumb names map to an event. Any other value, including none, logs
        // nothing.
        val eventName = when (name) {
            "invoice_isolated" -> "invoicing_isolated_result"
            "invoice_patient" -> "invoicing_patient_result"
            else -> null
        }
        if (eventName != null) {
            Analytics.logEvent(
                eventName,
                Bundle().withString("result", "error").withString("value", bundle?.takeIf { it.containsKey("error_code") }?.getInt("error_code")?.toString().orEmpty())
            )
        }
    }

}
