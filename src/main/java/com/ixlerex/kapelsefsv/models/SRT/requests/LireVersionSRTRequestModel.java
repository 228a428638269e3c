/*
 * Request with no fields of its own, tagged 775, MessageId.LireVersion in SRT.
 */
package com.ixlerex.kapelsefsv.models.SRT.requests;

import com.ixlerex.kapelsefsv.models.APIRequestModel;

public class LireVersionSRTRequestModel extends APIRequestModel
{
  public LireVersionSRTRequestModel() {
    super(775);
  }
}
