package app.support.mail

import android.content.Context
import androidx.fragment.app.Fragment
import app.dialog.DialogBuilder
import app.ids.ResourceIds
import app.services.AppServices
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent

interface SupportMailer {

    suspend fun instantiateMail(context: Context, descriptor: MailDescriptor)

    companion object: KoinComponent {

        fun Context.instantiateMail(descriptor: MailDescriptor) {
            // Each call builds its own scope on AppServices.primaryService, so the
            // launched job is not cancelled along with the caller.
            CoroutineScope(context = AppServices.primaryService)
                .launch {
                    // A loader dialog stays visible while the mail is being prepared
                    val dialog =
                        DialogBuilder(this@instantiateMail)
                            .setTitle(ResourceIds.mail_preparing_title)
                            .setLoaderVisible(true)
                            .show()
                    // The finally block closes the loader even when the mailer throws or the
                    // coroutine is cancelled.
                    try {
                        getKoin()
                            .get<SupportMailer>()
                            .instantiateMail(this@instantiateMail, descriptor)
                    } finally {
                        dialog?.cancel()
                    }
                }
        }

        fun Fragment.sendFromFragment(descriptor: MailDescriptor) {
            // requireActivity() throws when the fragment is detached, so a detached fragment sends
            // nothing.
            if (isAdded) {
                requireActivity().instantiateMail(descriptor = descriptor)
            }
        }
    }
}
