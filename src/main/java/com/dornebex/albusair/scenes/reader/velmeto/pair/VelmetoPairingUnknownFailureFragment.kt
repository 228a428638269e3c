package com.dornebex.albusair.scenes.reader.velmeto.pair

import android.content.res.Resources
import com.dornebex.albusair.R
import com.dornebex.albusair.core.reader.velmeto.VelmetoDeviceInfo
import com.dornebex.albusair.scenes.common.error.ErrorMessage.ErrorCode
import com.dornebex.albusair.scenes.reader.troubleshoot.TroubleshootFragment
import com.dornebex.albusair.utils.argumentsOrEmpty
import org.koin.android.ext.android.get

@ErrorCode(
        key = "cardreader_associate_error",
        value = "APP-119b")
class VelmetoPairingUnknownFailureFragment : TroubleshootFragment() {

    /**
     * The code is read from the navigation arguments on first use and then cached for the
     * fragment's lifetime.
     */
    private val errorCode: Int by lazy { VelmetoPairingUnknownFailureFragmentArgs.fromBundle(argumentsOrEmpty()).errorCode }

    override fun getToolbarTitleRes(): Int? = R.string.ble_reader_pair_title_association

    override fun getTitleRes(): Int? = R.string.ble_reader_pair_title_unknown_failure

    override fun getMessage(): String {
        return get<Resources>().run {
            // Zero or negative codes count as no code, and the plain message is shown instead.
            // With 42, the with-code string is formatted with 42.
            if (errorCode > 0) getString(R.string.ble_reader_pair_unknown_failure_with_code, errorCode)
            else getString(R.string.ble_reader_pair_unknown_failure)
        }
    }

    override fun getActionLabelRes(): Int = R.string.ble_reader_contact_support

    override fun getIconRes(): Int = R.drawable.vd_cancel_circle

    override fun getIconTintRes(): Int = R.color.albus_red

    /**
     * The version is resolved through Koin on each call. The label is fixed for this failure case.
     */
    override fun createDetails(): TroubleshootInfo? {
        val version = "Velmeto version ${get<VelmetoDeviceInfo>().version}"
        return TroubleshootInfo(version, "Appairage - Autre erreur")
    }

    /**
     * The action label already offers contact support, so this label stays empty.
     */
    override fun getSupportLabelRes(): Int = R.string.system_empty

    override fun getExtraLabelRes(): Int = R.string.system_empty
}
