/*
 * Describes a support mail as immutable data and offers a Builder to create or edit one. toBuilder
 * copies every field into a fresh Builder, so a caller can change one value and build a new
 * descriptor without touching the original. The setters return the builder for chaining, and the
 * Res variants resolve a string resource through Resources from Koin.
 */
package app.support.mail

import android.content.res.Resources
import androidx.annotation.StringRes
import org.koin.core.component.KoinComponent

data class MailDescriptor(
        val to: List<String>,
        val cc: List<String>,
        val subject: String,
        val body: String,
        val technicalBody: String
) {

    fun toBuilder(): MailDescriptor.Builder =
            MailDescriptor.Builder()
                    .setTo(to)
                    .setCc(cc)
                    .setSubject(subject)
                    .setBody(body)
                    .setTechnicalBody(technicalBody)

    class Builder: KoinComponent {

        // Resolved lazily on the first Res call, so a builder used only with plain strings never
        // asks Koin for Resources.
        private val resources by lazy { getKoin().get<Resources>() }

        private val to: MutableList<String> = ArrayList()
        private val cc: MutableList<String> = ArrayList()
        // Unset text fields default to empty strings and unset recipients to empty lists.
        private var subject = ""
        private var body = ""
        private var technicalBody = ""

        fun build() =

                MailDescriptor(
                        to = to,
                        cc = cc,
                        subject = subject,
                        body = body,
                        technicalBody = technicalBody
                )

        fun setSingleToRes(@StringRes resId: Int) =
                apply { setSingleTo(resources.getString(resId)) }

        fun setSingleTo(arg: String) =
                apply {
                    // Clearing first makes each call replace the recipients rather than add to
                    // them, e.g. setSingleTo(a) then setSingleTo(b) leaves only b.
                    this.to.clear()
                    this.to += arg
                }

        fun setTo(arg: List<String>) =
                apply {
                    this.to.clear()
                    this.to += arg
                }

        fun setSingleCcRes(@StringRes resId: Int) =
                apply { setSingleCc(resources.getString(resId)) }

        fun setSingleCc(arg: String) =
                apply {
                    this.cc.clear()
                    this.cc += arg
                }

        fun setCc(arg: List<String>) =
                apply {
                    this.cc.clear()
                    this.cc += arg
                }

        fun setSubjectRes(@StringRes resId: Int) =
                apply { setSubject(resources.getString(resId)) }

        fun setSubject(arg: String) =
                apply { this.subject = arg }

        fun setBody(arg: String) =
                apply { this.body = arg }

        fun setBodyRes(@StringRes resId: Int) =
                apply { setBody(resources.getString(resId)) }

        // Accepts any CharSequence, such as a StringBuilder, and stores a String made from it.
        fun setTechnicalBody(arg: CharSequence) =
                apply { this.technicalBody = arg.toString() }

    }
}
