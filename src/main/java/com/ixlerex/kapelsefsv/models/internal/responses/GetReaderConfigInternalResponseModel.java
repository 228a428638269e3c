package com.ixlerex.kapelsefsv.models.internal.responses;

import json.SerializedKey;

import com.ixlerex.kapelsefsv.models.APIResponseModel;

public class GetReaderConfigInternalResponseModel extends APIResponseModel {

    /**
     * Every key carries the "v_" prefix; all values stay raw strings with no parsing here.
     */
    @SerializedKey("v_cryptolib")
    public String cryptoLib;
    @SerializedKey("v_kos")
    public String kos;
    @SerializedKey("v_sps")
    public String sps;
    @SerializedKey("v_sc")
    public String sc;
    @SerializedKey("v_fsv")
    public String fsv;
    @SerializedKey("v_mica")
    public String mica;
    @SerializedKey("v_modelnumber")
    public String model;
    @SerializedKey("v_serialnumber")
    public String serial;

    @Override
    public int getId() {
        return 1294;
    }
}
