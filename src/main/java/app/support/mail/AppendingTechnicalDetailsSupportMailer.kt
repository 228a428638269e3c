/*
 * Wraps another SupportMailer so that each mail it passes on carries a technical section after the
 * user's text. instantiateMail copies the descriptor through its builder, replaces only the body
 * with the decorated text, and hands the result to the inner mailer. The companion's wrap
 * extension builds the decorator from Koin-resolved Resources and a collector made by
 * ReportDependencies.
 */
package app.support.mail

import android.content.Context
import android.content.res.Resources
import app.ids.ResourceIds
import app.media.UseCase
import app.dump.ReportDependencies
import org.koin.core.component.KoinComponent

class AppendingTechnicalDetailsSupportMailer(
        private val resources: Resources,
        private val getTechnicalInfos: UseCase<Void?, String?>,
        private val innerMailer: SupportMailer
): SupportMailer {

    companion object: KoinComponent {

        fun SupportMailer.wrap(): AppendingTechnicalDetailsSupportMailer =
                AppendingTechnicalDetailsSupportMailer(
                        resources = getKoin().get(),
                        getTechnicalInfos = ReportDependencies.createCollector(),
                        innerMailer = this
                )

    }

    override suspend fun instantiateMail(context: Context, descriptor: MailDescriptor) {
        val builder = descriptor.toBuilder()
        val newBody =
                decorateWithTechnicalInfos(
                        body = descriptor.body,
                        technicalBody = descriptor.technicalBody
                )
        // Only the body is replaced, so technicalBody still travels unchanged in the rebuilt
        // descriptor to the inner mailer.
        innerMailer.instantiateMail(context, builder.setBody(newBody).build())
    }

    // Appends a technical section (the descriptor's technical body and the collected infos) to the body
    private suspend fun decorateWithTechnicalInfos(body: String, technicalBody: String): String =
            buildString {
                // Three newlines leave two blank lines before the title, e.g. body "Hi" becomes
                // "Hi\n\n\n" followed by the title.
                append(body)
                append('\n')
                append('\n')
                append('\n')
                append(resources.getString(ResourceIds.mail_technical_details_title))
                append('\n')
                append('\n')
                append(technicalBody.trim())
                append('\n')
                append('\n')
                // The collector runs on every call, so each mail gets infos gathered at send time.
                append(UseCase.runSuspend(getTechnicalInfos))
                append('\n')
            }

}
