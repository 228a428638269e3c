/*
 * Holds the certificate kind to request. When invoked, it converts that kind with
 * toCertificateType and asks the API for the certificate, handing the response to the supplied
 * callback. Its response model is the input type of CertificateMapper.
 */
package api.requests

import app.ble.api.TerminalOperations.CardTypes.CertificateKind

import fsv.api.IxlerexApi
import fsv.api.toCertificateType

import com.ixlerex.kapelsefsv.core.AbsIxlerex
import com.ixlerex.kapelsefsv.models.CPS.responses.GetCertificateCPSResponseModel

internal class CertificateCall(private val certificateKind: CertificateKind) :
    (IxlerexApi, AbsIxlerex.ResponseReceivedCallback<GetCertificateCPSResponseModel>) -> Unit {

    private fun getCertificate(api: IxlerexApi, callback: AbsIxlerex.ResponseReceivedCallback<GetCertificateCPSResponseModel>) {
        api.getCertificate(certificateKind.toCertificateType(), callback)
    }

    override fun invoke(api: IxlerexApi, callback: AbsIxlerex.ResponseReceivedCallback<GetCertificateCPSResponseModel>) {
        getCertificate(api, callback)
    }
}
