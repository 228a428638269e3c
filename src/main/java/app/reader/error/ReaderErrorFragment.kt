/*
 * Serves as a template error screen: subclasses override hooks that return resource ids or texts,
 * and the base class inflates one layout and fills an illustration, four messages and three
 * buttons from them. Clicks on the buttons go to overridable actions for going back, reporting and
 * calling support. Title and subtitle are applied to the support action bar in onStart, and only
 * when they are not null. Reporting sends a support mail whose technical body carries the step
 * name when one is given.
 */
package app.reader.error

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.ble.api.DeviceModel
import dump.DumpTransmitter
import app.dump.AutoDumps
import app.ids.R
import app.support.mail.MailDescriptor
import app.support.mail.SupportMailer.Companion.sendFromFragment
import analytics.Analytics
import com.dornebex.albusair.scenes.reader.association.FenraTixPairActivity
import com.dornebex.albusair.utils.dialStringResource
import com.dornebex.albusair.utils.hideIfBlank
import com.dornebex.albusair.utils.setHtmlText
import com.dornebex.albusair.utils.setTextValue
import org.koin.android.ext.android.get

abstract class ReaderErrorFragment : Fragment() {

    @DrawableRes
    abstract fun getIllustrationRes(): Int

    @StringRes
    open fun getTitleRes(): Int? = null

    @StringRes
    open fun getSubtitleRes(): Int? = null

    protected open fun getStepName(): String? = null

    @ColorRes
    open fun getTintColorRes(): Int = R.color.pink_dark

    @StringRes
    open fun getFirstTextRes(): Int = R.string.common_empty

    /**
     * Resolves the id from getFirstTextRes through the Koin-provided Resources; a subclass can
     * override this text directly and ignore the id. The other three text getters work the same
     * way.
     */
    open fun getFirstText(): String = get<Resources>().getString(getFirstTextRes())

    @StringRes
    open fun getSecondTextRes(): Int = R.string.common_empty

    open fun getSecondText(): String = get<Resources>().getString(getSecondTextRes())

    @StringRes
    open fun getThirdTextRes(): Int = R.string.common_empty

    open fun getThirdText(): String = get<Resources>().getString(getThirdTextRes())

    @StringRes
    open fun getFourthTextRes(): Int = R.string.common_empty

    open fun getFourthText(): String = get<Resources>().getString(getFourthTextRes())

    @StringRes
    open fun getBackButtonTextRes(): Int = R.string.common_return

    /**
     * Pops the nav graph by one destination; subclasses may override this, for example to finish
     * the activity.
     */
    protected open fun navigateBack() {
        findNavController().navigateUp()
    }

    @StringRes
    open fun getReportButtonTextRes(): Int = R.string.common_report

    protected open fun reportProblem() {
        sendSupportReport()
    }

    @StringRes
    open fun getCallButtonTextRes(): Int = R.string.common_call_support

    /**
     * Logs the analytics event and transmits a support error dump before dialing; the dial is
     * skipped if the fragment has no activity.
     */
    protected open fun callSupportPhone() {
        Analytics.logEvent("preference_support_phone")
        DumpTransmitter.transmit(AutoDumps.supportError())
        activity?.dialStringResource(R.string.supersupport_phone)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.scene_reader_error, container, false)
    }

    override fun onStart() {
        super.onStart()
        (activity as? AppCompatActivity)?.supportActionBar?.apply {
            // A null title or subtitle leaves the current action bar text unchanged.
            getTitleRes()?.let { setTitle(it) }
            getSubtitleRes()?.let { setSubtitle(it) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The drawable is tinted with getTintColorRes; if getDrawable returns null, null is passed
        // to setImageDrawable.
        view.findViewById<ImageView>(R.id.error_scene_illustration).setImageDrawable(
            AppCompatResources.getDrawable(get<Context>(), getIllustrationRes())
                ?.apply { setTint(ContextCompat.getColor(get<Context>(), getTintColorRes())) }
        )
        // Each message view is filled first, then passed to hideIfBlank, so messages with blank
        // text can be hidden individually.
        view.findViewById<TextView>(R.id.error_scene_message_1).setTextValue(getFirstText()).hideIfBlank()
        view.findViewById<TextView>(R.id.error_scene_message_2).setTextValue(getSecondText()).hideIfBlank()
        view.findViewById<TextView>(R.id.error_scene_message_3).setTextValue(getThirdText()).hideIfBlank()
        view.findViewById<TextView>(R.id.error_scene_message_4).setTextValue(getFourthText()).hideIfBlank()
        // The back button has no hideIfBlank call, unlike the report and call buttons below.
        view.findViewById<TextView>(R.id.error_scene_back_button)
            .setHtmlText(getBackButtonTextRes())
            .setOnClickListener(::onBackButtonClick)
        // The listener is set on whatever hideIfBlank returns, so the report and call buttons
        // depend on it returning the same view.
        view.findViewById<TextView>(R.id.error_scene_report_button).setHtmlText(getReportButtonTextRes()).hideIfBlank()
            .setOnClickListener(::onReportButtonClick)
        view.findViewById<TextView>(R.id.error_scene_call_support_button).setHtmlText(getCallButtonTextRes()).hideIfBlank()
            .setOnClickListener(::onCallSupportClick)
    }

    private fun onBackButtonClick(view: View) {
        navigateBack()
    }

    private fun onReportButtonClick(view: View) {
        reportProblem()
    }

    private fun onCallSupportClick(view: View) {
        callSupportPhone()
    }

    private fun sendSupportReport() {
        sendFromFragment(
            MailDescriptor.Builder()
                .setSingleToRes(R.string.mail_to_support)
                .setSubjectRes(R.string.mail_subject_support)
                .setTechnicalBody(StringBuilder().apply {
                    // The step name and box line are appended only when getStepName is not null;
                    // otherwise the technical body is an empty StringBuilder.
                    getStepName()?.let { stepName ->
                        val deviceModel = activity?.intent?.let { intent ->
                            FenraTixPairActivity.getBrand(intent)
                        } ?: DeviceModel.IXLEREX
                        append("Boitier : K300\n")
                        append("Étape : $stepName\n")
                    }
                })
                .build()
        )
    }
}
