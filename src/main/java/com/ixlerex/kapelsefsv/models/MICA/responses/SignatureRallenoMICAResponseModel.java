/*
 * Reply to a signature request, holding the signed bytes together with card details that Gson
 * reads from the JSON keys named in the annotations.
 */
package com.ixlerex.kapelsefsv.models.MICA.responses;

import com.google.gson.annotations.SerializedName;

import com.ixlerex.kapelsefsv.models.APIResponseModel;

public class SignatureRallenoMICAResponseModel extends APIResponseModel
{
  @SerializedName("datasSignees")
  public byte[] datasSignees;
  @SerializedName("cleMereV2")
  public byte[] cleMereV2;
  @SerializedName("numSerie")
  public String numSerie;
  /**
   * natureCarte, typeCarte and numEncarteur are plain ints with no initializer, so a key absent
   * from the JSON leaves them at 0.
   */
  @SerializedName("natureCarte")
  public int natureCarte;
  @SerializedName("typeCarte")
  public int typeCarte;
  @SerializedName("numEncarteur")
  public int numEncarteur;
  @SerializedName("atr")
  public byte[] atr;
  
  @Override
  public int getId()
  {
    // Returns MessageId.SignatureRalleno, 1029, the same id that SignatureRallenoMICARequestModel
    // passes to its superclass.
    return 1029;
  }
}
