/*
 * Request with no fields of its own, tagged 1026, MessageId.Disable in MICA.
 */
package com.ixlerex.kapelsefsv.models.MICA.requests;

import com.ixlerex.kapelsefsv.models.APIRequestModel;

public class DisableMICARequestModel extends APIRequestModel
{
  public DisableMICARequestModel() {
    super(1026);
  }
}
