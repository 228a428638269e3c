/*
 * Version reply whose text arrives under the JSON key data; getId returns 1027, matching
 * LireVersionMICARequestModel.
 */
package com.ixlerex.kapelsefsv.models.MICA.responses;

import com.google.gson.annotations.SerializedName;

import com.ixlerex.kapelsefsv.models.APIResponseModel;

public class LireVersionMICAResponseModel extends APIResponseModel
{
  @SerializedName("data")
  public String data;
  
  @Override
  public int getId()
  {
    return 1027;
  }
}
