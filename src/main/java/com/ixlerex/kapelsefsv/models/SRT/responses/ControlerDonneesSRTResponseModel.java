/*
 * Response model whose payload is a ResultatControle read from the JSON key resultat rather than
 * raw bytes; getId returns 778.
 */
package com.ixlerex.kapelsefsv.models.SRT.responses;

import com.google.gson.annotations.SerializedName;

import com.ixlerex.kapelsefsv.models.APIResponseModel;
import com.ixlerex.kapelsefsv.models.SRT.ResultatControle;

public class ControlerDonneesSRTResponseModel extends APIResponseModel {

    @SerializedName("resultat")
    public ResultatControle resultat;

    @Override
    public int getId() {
        return 778;
    }

}
