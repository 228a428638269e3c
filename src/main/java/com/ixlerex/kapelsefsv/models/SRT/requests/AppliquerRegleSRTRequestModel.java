package com.ixlerex.kapelsefsv.models.SRT.requests;

import json.FieldName;

import com.ixlerex.kapelsefsv.models.APIRequestModel;

public class AppliquerRegleSRTRequestModel extends APIRequestModel
{
  @FieldName("id")
  public String id;
  @FieldName("data")
  public byte[] data;
  
  public AppliquerRegleSRTRequestModel(String id, byte[] data) {
    // 777 is SRT MessageId.AppliquerRegle; the data array is stored by reference.
    super(777);
    this.id = id;
    this.data = data;
  }
}
