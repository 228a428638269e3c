package com.dornebex.albusair.scenes.reader.velmeto.scan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.dornebex.albusair.R
import com.dornebex.albusair.scenes.common.camera.qrcode.QrCodeWrapperView

/**
 * Base of the Velmeto reader's code scan steps: shows the camera's code reader and hands each code it reads to
 * [onQrCodeScanned]. A step turns [scanner] off before it leaves; the view made on a return to the step reads again.
 */
abstract class VelmetoPairingBaseFragment : Fragment() {

    protected lateinit var scanner: QrCodeWrapperView
        private set

    abstract fun onQrCodeScanned(qrCode: String)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_pair_velmeto_scan, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        scanner = view.findViewById(R.id.fragment_pair_velmeto_scan_scanner)
        scanner.setResultCallback(::onQrCodeScanned)
    }

    override fun onResume() {
        super.onResume()
        scanner.startPreview()
    }
}
