/*
 * Request tagged 774 with one string. The Java field is commentaire, but the JSON key is comment.
 */
package com.ixlerex.kapelsefsv.models.SRT.requests;

import com.google.gson.annotations.SerializedName;

import com.ixlerex.kapelsefsv.models.APIRequestModel;

public class SauvegarderReferentielSRTRequestModel extends APIRequestModel
{
  @SerializedName("comment")
  public String commentaire;
  
  public SauvegarderReferentielSRTRequestModel(String commentaire) {
    super(774);
    this.commentaire = commentaire;
  }
}
