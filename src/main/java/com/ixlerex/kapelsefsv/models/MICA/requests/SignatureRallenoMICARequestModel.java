package com.ixlerex.kapelsefsv.models.MICA.requests;

import com.google.gson.annotations.SerializedName;

import com.ixlerex.kapelsefsv.models.APIRequestModel;
import com.ixlerex.kapelsefsv.models.MICA.IdSignature;

public class SignatureRallenoMICARequestModel extends APIRequestModel
{
  @SerializedName("idSig")
  public IdSignature idSig;
  @SerializedName("datasASignees")
  public byte[] datasASignees;
  
  public SignatureRallenoMICARequestModel(IdSignature idSig, byte[] datasASignees)
  {
    // 1029 is MessageId.SignatureRalleno; idSig is written as its integer code, 1 or 2, by the
    // IdSignature adapter.
    super(1029);
    this.idSig = idSig;
    this.datasASignees = datasASignees;
  }
}
