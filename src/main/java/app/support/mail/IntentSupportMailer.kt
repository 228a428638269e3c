/*
 * Hands a mail to whichever app the user picks by wrapping an ACTION_SEND intent of type
 * message/rfc822 in a chooser whose title comes from resources.
 */
package app.support.mail

import android.content.Context
import android.content.Intent
import app.ids.ResourceIds

class IntentSupportMailer: SupportMailer {

    override suspend fun instantiateMail(context: Context, descriptor: MailDescriptor) {
        // The recipient lists become arrays because EXTRA_EMAIL and EXTRA_CC take String arrays;
        // technicalBody is not put in the intent, so only body reaches EXTRA_TEXT.
        context.startActivity(
                Intent.createChooser(
                        Intent(Intent.ACTION_SEND)
                                .setType("message/rfc822")
                                .putExtra(Intent.EXTRA_EMAIL, descriptor.to.toTypedArray())
                                .putExtra(Intent.EXTRA_CC, descriptor.cc.toTypedArray())
                                .putExtra(Intent.EXTRA_SUBJECT, descriptor.subject)
                                .putExtra(Intent.EXTRA_TEXT, descriptor.body)
                        ,
                        context.getString(ResourceIds.mail_chooser_title)
                )
        )
    }

}
