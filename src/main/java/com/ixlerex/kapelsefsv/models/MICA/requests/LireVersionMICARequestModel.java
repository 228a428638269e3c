/*
 * Request with no fields of its own, tagged 1027, MessageId.LireVersion in MICA.
 */
package com.ixlerex.kapelsefsv.models.MICA.requests;

import com.ixlerex.kapelsefsv.models.APIRequestModel;

public class LireVersionMICARequestModel extends APIRequestModel
{
  public LireVersionMICARequestModel() {
    super(1027);
  }
}
