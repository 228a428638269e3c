package com.ixlerex.kapelsefsv.core.API;

import com.ixlerex.kapelsefsv.core.AbsIxlerex;
import com.ixlerex.kapelsefsv.models.WIFIAccessPoint.requests.DisableWIFIAccessPointRequestModel;
import com.ixlerex.kapelsefsv.models.WIFIAccessPoint.requests.EnableWIFIAccessPointRequestModel;
import com.ixlerex.kapelsefsv.models.WIFIAccessPoint.requests.StatusWIFIAccessPointRequestModel;
import com.ixlerex.kapelsefsv.models.WIFIAccessPoint.responses.DisableWIFIAccessPointResponseModel;
import com.ixlerex.kapelsefsv.models.WIFIAccessPoint.responses.EnableWIFIAccessPointResponseModel;
import com.ixlerex.kapelsefsv.models.WIFIAccessPoint.responses.StatusWIFIAccessPointResponseModel;

import java.util.concurrent.Future;

/**
 * Facade for the access-point commands. Unlike IxlerexWIFI, none of these requests carry
 * parameters, so each method only picks the request and response model pair.
 */
public class IxlerexWIFIAccessPoint {

    private AbsIxlerex ixlerex;

    public IxlerexWIFIAccessPoint(AbsIxlerex ixlerex){
        this.ixlerex = ixlerex;
    }

    /**
     * Every method here returns whatever Future sendReceiveIxlerexRequest gives and also passes
     * the callback on. The response class argument must match the Future's type.
     */
    public Future<EnableWIFIAccessPointResponseModel> enable(AbsIxlerex.ResponseReceivedCallback<EnableWIFIAccessPointResponseModel> callback){
        EnableWIFIAccessPointRequestModel request = new EnableWIFIAccessPointRequestModel();

        return ixlerex.sendReceiveIxlerexRequest(request, EnableWIFIAccessPointResponseModel.class, callback);
    }

    public Future<DisableWIFIAccessPointResponseModel> disable(AbsIxlerex.ResponseReceivedCallback<DisableWIFIAccessPointResponseModel> callback){

        DisableWIFIAccessPointRequestModel request = new DisableWIFIAccessPointRequestModel();

        return ixlerex.sendReceiveIxlerexRequest(request, DisableWIFIAccessPointResponseModel.class, callback);
    }

    public Future<StatusWIFIAccessPointResponseModel> status(AbsIxlerex.ResponseReceivedCallback<StatusWIFIAccessPointResponseModel> callback){

        StatusWIFIAccessPointRequestModel request = new StatusWIFIAccessPointRequestModel();

        return ixlerex.sendReceiveIxlerexRequest(request, StatusWIFIAccessPointResponseModel.class, callback);
    }
}
