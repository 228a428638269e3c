/*
 * Request tagged 779, MessageId.InitTrace, carrying the string modeOuverture and the ints module
 * and niveau. All three are stored unchanged and serialized under keys of the same names.
 */
package com.ixlerex.kapelsefsv.models.SRT.requests;

import com.google.gson.annotations.SerializedName;

import com.ixlerex.kapelsefsv.models.APIRequestModel;

public class InitTraceSrtRequestModel extends APIRequestModel
{
  @SerializedName("modeOuverture")
  public String modeOuverture;
  @SerializedName("module")
  public int module;
  @SerializedName("niveau")
  public int niveau;
  
  public InitTraceSrtRequestModel(String modeOuverture, int module, int niveau)
  {
    super(779);
    this.modeOuverture = modeOuverture;
    this.module = module;
    this.niveau = niveau;
  }
}
