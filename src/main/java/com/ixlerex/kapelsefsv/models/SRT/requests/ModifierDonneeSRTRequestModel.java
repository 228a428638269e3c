package com.ixlerex.kapelsefsv.models.SRT.requests;

import json.FieldName;

import com.ixlerex.kapelsefsv.models.APIRequestModel;

public class ModifierDonneeSRTRequestModel extends APIRequestModel
{
  @FieldName("id")
  public String id;
  @FieldName("date")
  public String date;
  @FieldName("data")
  public byte[] data;
  
  public ModifierDonneeSRTRequestModel(String id, String date, byte[] data) {
    // 772 is SRT MessageId.ModifierDonnee; date and data are stored as given, without validation.
    super(772);
    this.id = id;
    this.date = date;
    this.data = data;
  }
}
