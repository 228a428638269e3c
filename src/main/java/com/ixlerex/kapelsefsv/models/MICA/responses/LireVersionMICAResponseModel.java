package com.ixlerex.kapelsefsv.models.MICA.responses;

import json.FieldName;

import com.ixlerex.kapelsefsv.models.APIResponseModel;

public class LireVersionMICAResponseModel extends APIResponseModel
{
  @FieldName("data")
  public String data;
  
  @Override
  public int getId()
  {
    // Must equal the id sent by LireVersionMICARequestModel, MessageId.LireVersion.
    return 1027;
  }
}
