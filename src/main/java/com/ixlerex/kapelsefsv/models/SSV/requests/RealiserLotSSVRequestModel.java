package com.ixlerex.kapelsefsv.models.SSV.requests;

import Km.c_2;

import com.ixlerex.kapelsefsv.models.APIRequestModel;
import com.ixlerex.kapelsefsv.models.SSV.MessageId;

import java.util.List;

public class RealiserLotSSVRequestModel extends APIRequestModel {

    @c_2("noLogSituation")
    public int noLogSituation;
    @c_2("idStructure")
    public String idStructure;
    @c_2("codePorteur")
    public String codePorteur;
    @c_2("structureType")
    public int structureType;
    @c_2("rang")
    public int rang;
    @c_2("data")
    public List<byte[]> data;

    /**
     * Message id 276 is the highest SSV id. The three ints in a row (rang, structureType,
     * noLogSituation) are easy to swap, and the compiler cannot catch a misordered call.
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
