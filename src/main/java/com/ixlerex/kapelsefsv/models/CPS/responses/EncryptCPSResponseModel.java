/*
 * Reply model for the Encrypt message: Gson fills data from the JSON "data" key, and getId returns
 * the Encrypt code.
 */
package com.ixlerex.kapelsefsv.models.CPS.responses;

import com.google.gson.annotations.SerializedName;

import com.ixlerex.kapelsefsv.models.APIResponseModel;
import com.ixlerex.kapelsefsv.models.CPS.MessageId;

public class EncryptCPSResponseModel extends APIResponseModel {

    @SerializedName("data")
    public byte[] data;

    @Override
    public int getId() {
        return MessageId.Encrypt;
    }

}
