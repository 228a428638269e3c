/*
 * Request with no fields of its own, tagged 1025, MessageId.Enable in MICA.
 */
package com.ixlerex.kapelsefsv.models.MICA.requests;

import com.ixlerex.kapelsefsv.models.APIRequestModel;

public class EnableMICARequestModel extends APIRequestModel
{
  public EnableMICARequestModel() {
    super(1025);
  }
}
