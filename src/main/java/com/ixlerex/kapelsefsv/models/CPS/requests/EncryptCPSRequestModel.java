/*
 * Request that carries a certificate type and a byte payload under the Encrypt message id. The
 * type is written as its integer code through CertificateType's adapter.
 */
package com.ixlerex.kapelsefsv.models.CPS.requests;

import com.google.gson.annotations.SerializedName;

import com.ixlerex.kapelsefsv.models.APIRequestModel;
import com.ixlerex.kapelsefsv.models.CPS.CertificateType;
import com.ixlerex.kapelsefsv.models.CPS.MessageId;

public class EncryptCPSRequestModel extends APIRequestModel {

    @SerializedName("type")
    public CertificateType type;
    @SerializedName("data")
    public byte[] data;

    /**
     * Stores the caller's array reference, so later changes to that array show up when the request
     * is serialized.
     */
    public EncryptCPSRequestModel(CertificateType type, byte[] data) {
        super(MessageId.Encrypt);
        this.type = type;
        this.data = data;
    }

}
