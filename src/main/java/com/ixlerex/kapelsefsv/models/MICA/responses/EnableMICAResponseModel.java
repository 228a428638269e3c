/*
 * Reply with no fields of its own; getId returns 1025, matching EnableMICARequestModel.
 */
package com.ixlerex.kapelsefsv.models.MICA.responses;

import com.ixlerex.kapelsefsv.models.APIResponseModel;

public class EnableMICAResponseModel extends APIResponseModel
{
  @Override
  public int getId()
  {
    return 1025;
  }
}
