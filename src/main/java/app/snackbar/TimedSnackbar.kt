/*
 * Builds Material bottom bars that dismiss themselves through a main-thread Handler after a
 * per-kind time, instead of through the framework's own timer. Each public factory in the
 * companion fills a Descriptor and passes it to buildSnackbar with a parent, which is either the
 * given ViewGroup or one container shared by all activity-level bars. The Descriptor holds strings
 * resolved through the Koin-provided Resources, an icon, a background and a duration from the
 * Koin-provided DurationsInMillis. buildSnackbar inflates and binds the layout and returns the bar
 * unshown. show() displays it and schedules the dismissal, and dismiss() cancels any pending one.
 */
package app.snackbar

import android.app.Activity
import android.content.res.Resources
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.ids.ColorRes
import app.ids.DrawableRes
import app.ids.IdResources
import app.ids.ViewIds
import com.dornebex.albusair.utils.hideIfBlank
import com.dornebex.albusair.utils.setVisible
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.ContentViewCallback
import org.koin.core.component.KoinComponent
import java.util.concurrent.TimeUnit

class TimedSnackbar(
    parent: ViewGroup,
    content: View,
    contentViewCallback: com.google.android.material.snackbar.ContentViewCallback
) : BaseTransientBottomBar<TimedSnackbar>(parent, content, contentViewCallback) {

    /**
     * Display times for success, warning and error bars, fetched from Koin on every factory call.
     * A value of 0 or less turns off timed dismissal for that kind, because show() posts the
     * dismissal only when durationMillis is above 0.
     */
    data class DurationsInMillis(
        val success: Long,
        val warning: Long,
        val error: Long
    )

    /**
     * Bound to the main looper, so dismissRunnable always runs on the main thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Starts at 300 ms, but buildSnackbar replaces it with the Descriptor's value before
     * returning. With a default Descriptor, that value is TimeUnit.SECONDS.toMillis(3) = 3000.
     */
    private var durationMillis = 300L
    /**
     * A single instance, so that dismiss() removes exactly the callback that show() posted.
     */
    private val dismissRunnable = Runnable {
        dismiss()
    }

    /**
     * super.show() displays the bar first. Then, for durationMillis 3000, dismissRunnable runs
     * 3000 ms later. With 0, as showArrowMessage sets, nothing is posted and the bar stays until
     * it is tapped or dismissed in code, because the framework duration is indefinite.
     */
    override fun show() {
        super.show()
        if (durationMillis > 0L) mainHandler.postDelayed(dismissRunnable, durationMillis)
    }

    /**
     * Removing the pending runnable keeps an early dismissal, such as a tap, from being followed
     * by another dismiss() when the delay expires. When the runnable itself calls dismiss(), there
     * is nothing left to remove.
     */
    override fun dismiss() {
        if (durationMillis > 0L) mainHandler.removeCallbacks(dismissRunnable)
        super.dismiss()
    }

    companion object : KoinComponent {

        /**
         * The text is set before hideIfBlank runs, so that call sees the new value. buildSnackbar
         * later reads the message view's visibility to choose the title's line limit.
         */
        private fun bindText(text: String?, textView: TextView) {
            textView.text = text
            textView.hideIfBlank()
        }

        /**
         * A null icon leaves the ImageView's visibility as the inflated layout defines it. A
         * non-null drawable id makes the view visible and sets the image.
         */
        private fun bindIcon(icon: Int?, imageView: ImageView) {
            icon?.let {
                imageView.visibility = View.VISIBLE
                imageView.setImageResource(it)
            }
        }

        /**
         * Looked up from Koin on each call, with no qualifier or parameters. If no definition
         * exists, the Koin lookup throws.
         */
        private fun durations(): DurationsInMillis =
            getKoin().get(DurationsInMillis::class, null, null)

        /**
         * String ids are resolved with the Resources registered in Koin, not with the activity's
         * or parent's context.
         */
        private fun resolveString(resId: Int): String =
            getKoin().get<Resources>(Resources::class, null, null).getString(resId)

        /**
         * On the first call for an activity, no view has ViewIds.timedSnackbarContainer, so a
         * FrameLayout with MATCH_PARENT size is added through addContentView and given that id.
         * Later calls find it and reuse it, so every activity-level bar shares this parent.
         */
        private fun getOrCreateContainer(activity: Activity): ViewGroup {
            var container: ViewGroup? = activity.findViewById(ViewIds.timedSnackbarContainer)
            if (container == null) {
                val newContainer = FrameLayout(activity)
                newContainer.id = ViewIds.timedSnackbarContainer
                val layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                activity.addContentView(newContainer, layoutParams)
                container = newContainer
            }

            return container
        }

        private fun buildSnackbar(
            parent: ViewGroup,
            descriptor: Descriptor, onClickListener: (() -> Unit)?
        ): TimedSnackbar {
            // Inflating with the parent but attachToRoot false gives the root layout params suited
            // to that parent without attaching the view here.
            val layoutInflater: LayoutInflater = LayoutInflater.from(parent.context)
            val rootView: View = layoutInflater.inflate(
                IdResources.timedSnackbar, parent, false
            ).apply {
                // descriptor.backgroundColor is applied as a resource id through
                // setBackgroundResource.
                setBackgroundResource(descriptor.backgroundColor)
            }
            val titleText: TextView = rootView.findViewById(ViewIds.timedSnackbarTitle)
            val messageText: TextView = rootView.findViewById(ViewIds.timedSnackbarMessage)
            val iconImage = rootView.findViewById<ImageView>(ViewIds.timedSnackbarIcon)
            val arrowImage = rootView.findViewById<ImageView>(ViewIds.timedSnackbarArrow)
            bindText(descriptor.title, titleText)
            bindText(descriptor.message, messageText)
            bindIcon(descriptor.icon, iconImage)

            // Without a visible message the title may use up to four lines
            if (messageText.visibility != View.VISIBLE) {
                titleText.maxLines = 4
            }
            descriptor.icon?.let {
                iconImage.visibility = View.VISIBLE
                iconImage.setImageResource(it)
            }

            // withArrow is true only for showArrowMessage.
            arrowImage.setVisible(descriptor.withArrow)

            // The framework duration is indefinite; dismissal is timed through durationMillis
            return TimedSnackbar(parent, rootView, FadeContentCallback(rootView)).apply {
                setDuration(BaseTransientBottomBar.LENGTH_INDEFINITE)
                durationMillis = descriptor.durationInMillis
                // view is the bar's outer layout. Its width is set to MATCH_PARENT and its padding
                // cleared around the inflated content.
                view.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                view.setPadding(0, 0, 0, 0) // no padding
                // A tap first dismisses the bar, which also cancels its pending timer, and then
                // runs onClickListener. With a null listener, the tap only dismisses.
                rootView.setOnClickListener {
                    dismiss()
                    onClickListener?.invoke()
                }
            }
        }

        /**
         * Shows a success [TimedSnackbar] in [activity], which has [title] and [message].
         */
        fun showSuccess(activity: Activity, title: Int, message: Int): TimedSnackbar {
            // Like every factory here, this builds the bar but does not show it; the caller must
            // call show() for it to appear and for its timer to start.
            return buildSnackbar(
                getOrCreateContainer(activity),
                Descriptor(
                    title = resolveString(title),
                    message = resolveString(message),
                    icon = DrawableRes.statusIcon,
                    durationInMillis = durations().success,
                    backgroundColor = ColorRes.successBackground
                ),
                null
            )
        }

        /**
         * Same content as showSuccess, but placed in the given parent rather than in the
         * activity's shared container.
         */
        fun showSuccessIn(parent: ViewGroup, title: Int, message: Int): TimedSnackbar {
            return buildSnackbar(
                parent,
                Descriptor(
                    title = resolveString(title),
                    message = resolveString(message),
                    icon = DrawableRes.statusIcon,
                    durationInMillis = durations().success,
                    backgroundColor = ColorRes.successBackground
                ),
                null
            )
        }

        /**
         * The message is used as given text, with no resource lookup.
         */
        fun showSuccessTextIn(parent: ViewGroup, title: Int, message: String): TimedSnackbar {
            return buildSnackbar(
                parent,
                Descriptor(
                    title = resolveString(title),
                    message = message,
                    icon = DrawableRes.statusIcon,
                    durationInMillis = durations().success,
                    backgroundColor = ColorRes.successBackground
                ),
                null
            )
        }

        /**
         * A durationInMillis of 0 means no timed dismissal. The bar stays until it is tapped,
         * which dismisses it and then runs onClickListener, or until dismiss() is called. The text
         * goes into the title slot, and there is no message.
         */
        fun showArrowMessage(activity: Activity, message: String, onClickListener: () -> Unit): TimedSnackbar {
            return buildSnackbar(
                getOrCreateContainer(activity),
                Descriptor(
                    title = message,
                    message = null,
                    icon = DrawableRes.warningIcon,
                    durationInMillis = 0,
                    backgroundColor = ColorRes.defaultBackground,
                    withArrow = true
                ),
                onClickListener
            )
        }

        /**
         * Warning bars use the warning icon, the default background and the warning duration, and
         * never have a message.
         */
        fun showWarning(activity: Activity, title: Int): TimedSnackbar {
            return buildSnackbar(
                getOrCreateContainer(activity),
                Descriptor(
                    title = resolveString(title),
                    message = null,
                    icon = DrawableRes.warningIcon,
                    durationInMillis = durations().warning,
                    backgroundColor = ColorRes.defaultBackground
                ),
                null
            )
        }

        fun showWarningText(activity: Activity, title: String): TimedSnackbar {
            return buildSnackbar(
                getOrCreateContainer(activity),
                Descriptor(
                    title = title,
                    message = null,
                    icon = DrawableRes.warningIcon,
                    durationInMillis = durations().warning,
                    backgroundColor = ColorRes.defaultBackground
                ),
                null
            )
        }

        fun showWarningIn(parent: ViewGroup, title: Int): TimedSnackbar {
            return buildSnackbar(
                parent,
                Descriptor(
                    title = resolveString(title),
                    message = null,
                    icon = DrawableRes.warningIcon,
                    durationInMillis = durations().warning,
                    backgroundColor = ColorRes.defaultBackground
                ),
                null
            )
        }

        fun showWarningTextIn(parent: ViewGroup, title: String): TimedSnackbar {
            return buildSnackbar(
                parent,
                Descriptor(
                    title = title,
                    message = null,
                    icon = DrawableRes.warningIcon,
                    durationInMillis = durations().warning,
                    backgroundColor = ColorRes.defaultBackground
                ),
                null
            )
        }

        /**
         * Shows an error [TimedSnackbar] in [activity], which has [title] as the title.
         */
        fun showError(activity: Activity, title: Int): TimedSnackbar {
            // Error bars share the status icon with the success bars, but use the error background
            // and the error duration.
            return buildSnackbar(
                getOrCreateContainer(activity),
                Descriptor(
                    title = resolveString(title),
                    message = null,
                    icon = DrawableRes.statusIcon,
                    durationInMillis = durations().error,
                    backgroundColor = ColorRes.errorBackground
                ),
                null
            )
        }

        /**
         * Shows an error [TimedSnackbar] in [activity], which has [title] as the title and
         * [message] as the message text.
         */
        fun showErrorDetailed(activity: Activity, title: Int, message: Int): TimedSnackbar {
            return buildSnackbar(
                getOrCreateContainer(activity),
                Descriptor(
                    title = resolveString(title),
                    message = resolveString(message),
                    icon = DrawableRes.statusIcon,
                    durationInMillis = durations().error,
                    backgroundColor = ColorRes.errorBackground
                ),
                null
            )
        }

        fun showErrorText(activity: Activity, title: Int, message: String): TimedSnackbar {
            return buildSnackbar(
                getOrCreateContainer(activity),
                Descriptor(
                    title = resolveString(title),
                    message = message,
                    icon = DrawableRes.statusIcon,
                    durationInMillis = durations().error,
                    backgroundColor = ColorRes.errorBackground
                ),
                null
            )
        }

        fun showErrorIn(parent: ViewGroup, title: Int): TimedSnackbar {
            return buildSnackbar(
                parent,
                Descriptor(
                    title = resolveString(title),
                    message = null,
                    icon = DrawableRes.statusIcon,
                    durationInMillis = durations().error,
                    backgroundColor = ColorRes.errorBackground
                ),
                null
            )
        }

        fun showErrorDetailedIn(parent: ViewGroup, title: Int, message: Int): TimedSnackbar {
            return buildSnackbar(
                parent,
                Descriptor(
                    title = resolveString(title),
                    message = resolveString(message),
                    icon = DrawableRes.statusIcon,
                    durationInMillis = durations().error,
                    backgroundColor = ColorRes.errorBackground
                ),
                null
            )
        }

        fun showErrorTextIn(
            parent: ViewGroup, title: Int, message: String
        ): TimedSnackbar {
            return buildSnackbar(
                parent,
                Descriptor(
                    title = resolveString(title),
                    message = message,
                    icon = DrawableRes.statusIcon,
                    durationInMillis = durations().error,
                    backgroundColor = ColorRes.errorBackground
                ),
                null
            )
        }

        /**
         * The only error factory that takes a literal title; it has no message.
         */
        fun showErrorTitleIn(
            parent: ViewGroup, title: String
        ): TimedSnackbar {
            return buildSnackbar(
                parent,
                Descriptor(
                    title = title,
                    message = null,
                    icon = DrawableRes.statusIcon,
                    durationInMillis = durations().error,
                    backgroundColor = ColorRes.errorBackground
                ),
                null
            )
        }

        /**
         * A plain bar: no icon, the default background and display time.
         */
        fun make(parent: ViewGroup, title: Int, message: Int? = null): TimedSnackbar =
            buildSnackbar(parent, Descriptor(title = resolveString(title), message = message?.let(::resolveString)), null)

        /**
         * Takes the message as literal text. The icon stays unset, and the background and the 3000
         * ms display time come from the Descriptor defaults.
         */
        fun make(parent: ViewGroup, title: Int, message: String): TimedSnackbar =
            buildSnackbar(parent, Descriptor(title = resolveString(title), message = message), null)

        /**
         * Gets the activity's shared container and delegates to the ViewGroup overload, which
         * resolves the message only when it is non-null.
         */
        fun make(activity: Activity, title: Int, message: Int? = null): TimedSnackbar =
            make(getOrCreateContainer(activity), title, message)

        /**
         * Only the title is set; every other attribute keeps its Descriptor default.
         */
        fun make(activity: Activity, title: String): TimedSnackbar =
            buildSnackbar(getOrCreateContainer(activity), Descriptor(title = title), null)

        // <editor-fold desc="models">
        /**
         * Internal model to generalize the [TimedSnackbar] display attributes.
         */
        private data class Descriptor(
            val title: String? = null,
            val message: String? = null,
            val icon: Int? = null,
            val backgroundColor: Int = ColorRes.defaultBackground,
            val durationInMillis: Long = TimeUnit.SECONDS.toMillis(3),
            val withArrow: Boolean = false
        )
        // </editor-fold>
    }
}
