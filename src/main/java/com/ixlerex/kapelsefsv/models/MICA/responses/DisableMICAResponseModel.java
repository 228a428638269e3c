/*
 * Reply with no fields of its own; getId returns 1026, matching DisableMICARequestModel.
 */
package com.ixlerex.kapelsefsv.models.MICA.responses;

import com.ixlerex.kapelsefsv.models.APIResponseModel;

public class DisableMICAResponseModel extends APIResponseModel
{
  @Override
  public int getId()
  {
    return 1026;
  }
}
