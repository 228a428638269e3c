/*
 * Request model for message id 276 that sends codePorteur, rang, structureType, noLogSituation,
 * idStructure and a list of byte arrays, each stored as passed.
 */
package com.ixlerex.kapelsefsv.models.SSV.requests;

import com.google.gson.annotations.SerializedName;

import com.ixlerex.kapelsefsv.models.APIRequestModel;
import com.ixlerex.kapelsefsv.models.SSV.MessageId;

import java.util.List;

public class RealiserLotSSVRequestModel extends APIRequestModel {

    @SerializedName("noLogSituation")
    public int noLogSituation;
    @SerializedName("idStructure")
    public String idStructure;
    @SerializedName("codePorteur")
    public String codePorteur;
    @SerializedName("structureType")
    public int structureType;
    @SerializedName("rang")
    public int rang;
    @SerializedName("data")
    public List<byte[]> data;

    /**
     * Three int parameters come in a row (rang, structureType, noLogSituation), so passing them in
     * the wrong order compiles silently. The assignment order below differs from the parameter
     * order but has no effect.
     */
    public RealiserLotSSVRequestModel(String codePorteur,
                                      int rang,
                                      int structureType,
                                      int noLogSituation,
                                      String idStructure,
                                      List<byte[]> data){
        super(MessageId.RealiserLot);
        this.noLogSituation = noLogSituation;
        this.structureType = structureType;
        this.idStructure = idStructure;
        this.codePorteur = codePorteur;
        this.rang = rang;
        this.data = data;
    }
}
