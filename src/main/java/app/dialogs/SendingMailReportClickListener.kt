/*
 * Builds and sends a support email with a zipped dump attached when its view is clicked. It
 * dismisses the caller's UI first through onStartListener. It then does the export, builds the
 * subject and body, and launches a chooser, all inside a coroutine on
 * AppServices.secondaryService. The FACTORY companion resolves every dependency except the start
 * callback from Koin.
 */
package app.dialogs

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.view.View
import androidx.core.content.FileProvider
import com.dornebex.albusair.utils.formatDate
import com.dornebex.albusair.utils.formatTime
import app.data2.UserContext
import app.services.AppServices
import app.ids.ResourceIds
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import app.time.DateTimeProvider
import app.setting.usecases.ExportDumpToZipFile

class SendingMailReportClickListener(
    private val resources: Resources,
    private val dateTimeProvider: DateTimeProvider,
    private val userRepository: UserContext,
    private val exportDumpToZipFile: ExportDumpToZipFile,
    private val onStartListener: () -> Unit,
) : View.OnClickListener {

    override fun onClick(view: View) {
        // The application context is captured before the coroutine starts. It outlives the view,
        // which may be gone once the dialog is dismissed.
        val context: Context = view.context.applicationContext
        onStartListener()
        CoroutineScope(AppServices.secondaryService).launch {
            val currentDate = dateTimeProvider.now()
            val body = resources.getString(ResourceIds.reportBodyFormat, resources.getString(ResourceIds.reportBodyHeader), currentDate.formatDate(), currentDate.formatTime())
            // The exported zip is shared through the FileProvider authority on the next line; that
            // authority must match the provider declared by the app.
            val fileToSend: File = exportDumpToZipFile.suspendRun(null)
            val uri: Uri = FileProvider.getUriForFile(context, "com.dornebex.albusair.fileprovider", fileToSend)
            val user = userRepository.user
            // The name is built as name, then a space, then firstName, for example "Martin Anna".
            // With no user, a string resource is used instead.
            val userName = if (user == null) resources.getString(ResourceIds.unknownUserName) else user.name + " " + user.firstName
            val subject = resources.getString(ResourceIds.reportSubjectFormat, userName)
            val intent = Intent(Intent.ACTION_SEND).apply {
                type = "message/rfc822"
                putExtra(Intent.EXTRA_EMAIL, arrayOf(resources.getString(ResourceIds.supportEmail)))
                putExtra(Intent.EXTRA_STREAM, uri)
                putExtra(Intent.EXTRA_SUBJECT, subject)
                putExtra(Intent.EXTRA_TEXT, body)
            }
            // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from the
            // application context, not from an activity.
            context.startActivity(Intent.createChooser(intent, resources.getString(ResourceIds.chooserTitle)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    /**
     * Resolves dependencies from Koin on each call, so every listener gets whatever the container
     * provides at that moment.
     */
    companion object FACTORY : KoinComponent {
        fun create(onStartListener: () -> Unit): SendingMailReportClickListener =
            SendingMailReportClickListener(
                resources = get<Resources>(),
                dateTimeProvider = get<DateTimeProvider>(),
                userRepository = get<UserContext>(),
                exportDumpToZipFile = get<ExportDumpToZipFile>(),
                onStartListener = onStartListener
            )
    }
}
