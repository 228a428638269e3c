package com.ixlerex.kapelsefsv.models.SRT.requests;

import json.FieldName;

import com.ixlerex.kapelsefsv.models.APIRequestModel;

public class InitTraceSrtRequestModel extends APIRequestModel
{
  @FieldName("modeOuverture")
  public String modeOuverture;
  @FieldName("module")
  public int module;
  @FieldName("niveau")
  public int niveau;
  
  public InitTraceSrtRequestModel(String modeOuverture, int module, int niveau)
  {
    // 779 is SRT MessageId.InitTrace; module and niveau are stored as given, with no range
    // enforced here.
    super(779);
    this.modeOuverture = modeOuverture;
    this.module = module;
    this.niveau = niveau;
  }
}
