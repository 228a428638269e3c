/*
 * Error screen for a pairing failure that fits no specific category. It supplies its texts,
 * illustration, tint and step name through ReaderErrorFragment hooks. The first text includes the
 * errorCode navigation argument when that code is positive. The TypedEvent annotation attaches an
 * analytics key and value to the screen.
 */
package com.dornebex.albusair.scenes.reader.velmeto.pair

import android.content.res.Resources
import com.dornebex.albusair.R
import com.dornebex.albusair.scenes.common.callbacks.AnalyticsCallbacks.TypedEvent
import app.reader.error.ReaderErrorFragment
import com.dornebex.albusair.utils.argumentsOrEmpty
import org.koin.android.ext.android.get

@TypedEvent(
        key = "cardreader_associate_error",
        value = "APP-119b")
class VelmetoPairingUnknownFailureFragment : ReaderErrorFragment() {

    /**
     * The lazy delegate means the navigation arguments are read on first use, not at construction.
     */
    private val errorCode: Int by lazy { VelmetoPairingUnknownFailureFragmentArgs.fromBundle(argumentsOrEmpty()).errorCode }

    override fun getSubtitleRes(): Int? = R.string.ble_reader_pair_title_association

    override fun getTitleRes(): Int? = R.string.ble_reader_pair_title_unknown_failure

    /**
     * Resources come from Koin. For example, errorCode 42 is formatted into the with-code string,
     * while 0 or any negative value selects the generic message.
     */
    override fun getFirstText(): String {
        return get<Resources>().run {
            if (errorCode > 0) getString(R.string.ble_reader_pair_unknown_failure_with_code, errorCode)
            else getString(R.string.ble_reader_pair_unknown_failure)
        }
    }

    override fun getSecondTextRes(): Int = R.string.ble_reader_contact_support

    override fun getIllustrationRes(): Int = R.drawable.vd_cancel_circle

    override fun getTintColorRes(): Int = R.color.albus_red

    override fun getStepName(): String = "Appairage - Autre erreur"

    /**
     * The third and fourth text slots both point to the system_empty resource.
     */
    override fun getThirdTextRes(): Int = R.string.system_empty

    override fun getFourthTextRes(): Int = R.string.system_empty
}
