/*
 * Converts a certificate response into a java.security Certificate using the reader's
 * byteArrayToCertificateMapper.
 */
package api.requests

import com.ixlerex.kapelsefsv.models.CPS.responses.GetCertificateCPSResponseModel

import java.security.cert.Certificate

internal class CertificateMapper(private val reader: IxlerexReaderInterface) :
    (GetCertificateCPSResponseModel) -> Certificate? {

    override fun invoke(response: GetCertificateCPSResponseModel): Certificate? {
        // A null certificate field short-circuits to null without calling the mapper.
        return response.certificate?.let(reader.byteArrayToCertificateMapper::apply)
    }
}
