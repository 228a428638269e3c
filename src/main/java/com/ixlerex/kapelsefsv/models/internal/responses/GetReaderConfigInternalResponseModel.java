/*
 * Response that reads eight string fields, each from a JSON key prefixed "v_". The Java field
 * names drop that prefix, and model and serial shorten v_modelnumber and v_serialnumber. Its getId
 * returns 1294, the number GetReaderConfigInternalRequestModel passes up.
 */
package com.ixlerex.kapelsefsv.models.internal.responses;

import com.google.gson.annotations.SerializedName;

import com.ixlerex.kapelsefsv.models.APIResponseModel;

public class GetReaderConfigInternalResponseModel extends APIResponseModel {

    @SerializedName("v_cryptolib")
    public String cryptoLib;
    @SerializedName("v_kos")
    public String kos;
    @SerializedName("v_sps")
    public String sps;
    @SerializedName("v_sc")
    public String sc;
    @SerializedName("v_fsv")
    public String fsv;
    @SerializedName("v_mica")
    public String mica;
    @SerializedName("v_modelnumber")
    public String model;
    @SerializedName("v_serialnumber")
    public String serial;

    @Override
    public int getId() {
        return 1294;
    }
}
