package com.ixlerex.kapelsefsv.models.MICA.responses;

import json.FieldName;

import com.ixlerex.kapelsefsv.models.APIResponseModel;

public class SignatureRallenoMICAResponseModel extends APIResponseModel
{
  @FieldName("datasSignees")
  public byte[] datasSignees;
  @FieldName("cleMereV2")
  public byte[] cleMereV2;
  @FieldName("numSerie")
  public String numSerie;
  @FieldName("natureCarte")
  public int natureCarte;
  @FieldName("typeCarte")
  public int typeCarte;
  @FieldName("numEncarteur")
  public int numEncarteur;
  @FieldName("atr")
  public byte[] atr;
  
  @Override
  public int getId()
  {
    // Returns MessageId.SignatureRalleno, 1029, the same id that SignatureRallenoMICARequestModel
    // passes to its superclass.
    return 1029;
  }
}
