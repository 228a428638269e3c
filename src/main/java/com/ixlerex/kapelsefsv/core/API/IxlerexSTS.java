/*
 * Four STS operations share the AbsIxlerex given to the constructor, which is the class's only
 * state. Each method packs its arguments into the matching request model and sends it together
 * with the response model's class, so the returned Future and the callback are typed to that
 * response. Calls are independent of each other: nothing here orders them or waits on a reply.
 */
package com.ixlerex.kapelsefsv.core.API;

import com.ixlerex.kapelsefsv.core.AbsIxlerex;
import com.ixlerex.kapelsefsv.models.STS.MotifAppel;
import com.ixlerex.kapelsefsv.models.STS.requests.AssistanceSTSRequestModel;
import com.ixlerex.kapelsefsv.models.STS.requests.InitTraceSTSRequestModel;
import com.ixlerex.kapelsefsv.models.STS.requests.LireVersionSTSRequestModel;
import com.ixlerex.kapelsefsv.models.STS.requests.TarificationSTSRequestModel;
import com.ixlerex.kapelsefsv.models.STS.responses.AssistanceSTSResponseModel;
import com.ixlerex.kapelsefsv.models.STS.responses.InitTraceSTSResponseModel;
import com.ixlerex.kapelsefsv.models.STS.responses.LireVersionSTSResponseModel;
import com.ixlerex.kapelsefsv.models.STS.responses.TarificationSTSResponseModel;

import java.util.concurrent.Future;

/**
 * Thin facade that turns each STS call into a request model and hands it to the shared AbsIxlerex
 * instance. The Future and the callback come straight from sendReceiveIxlerexRequest.
 */
public class IxlerexSTS {

    /**
     * Set once by the constructor and never reassigned; every STS request goes through this one
     * instance.
     */
    private AbsIxlerex ixlerex;

    public IxlerexSTS(AbsIxlerex ixlerex){
        this.ixlerex = ixlerex;
    }

    /**
     * Motif, tcd and the data bytes go to the request constructor unchanged, in that order.
     */
    public Future<AssistanceSTSResponseModel> assistance(MotifAppel motif, int tcd, byte[] data, AbsIxlerex.ResponseReceivedCallback<AssistanceSTSResponseModel> callback)
    {
        AssistanceSTSRequestModel request = new AssistanceSTSRequestModel(motif, tcd, data);

        return ixlerex.sendReceiveIxlerexRequest(request, AssistanceSTSResponseModel.class, callback);

    }

    /**
     * Passes fvVersion, nbLignes and idVoiture straight to the request constructor, in that order.
     */
    public Future<InitTraceSTSResponseModel> initTrace(String fvVersion, int nbLignes, int idVoiture, AbsIxlerex.ResponseReceivedCallback<InitTraceSTSResponseModel> callback)
    {
        InitTraceSTSRequestModel request = new InitTraceSTSRequestModel(fvVersion, nbLignes, idVoiture);

        return ixlerex.sendReceiveIxlerexRequest(request, InitTraceSTSResponseModel.class,  callback);
    }

    /**
     * The only STS call with no arguments besides the callback, so the request is built with its
     * no-argument constructor.
     */
    public Future<LireVersionSTSResponseModel> lireVersion(AbsIxlerex.ResponseReceivedCallback<LireVersionSTSResponseModel> callback)
    {

        LireVersionSTSRequestModel request = new LireVersionSTSRequestModel();
        return ixlerex.sendReceiveIxlerexRequest(request, LireVersionSTSResponseModel.class, callback);

    }

    /**
     * Like assistance but without tcd: only the motif and the data bytes are put into the request.
     */
    public Future<TarificationSTSResponseModel> tarification(MotifAppel motif, byte[] data, AbsIxlerex.ResponseReceivedCallback<TarificationSTSResponseModel> callback)
    {

        TarificationSTSRequestModel request = new TarificationSTSRequestModel(motif, data);
        return ixlerex.sendReceiveIxlerexRequest(request, TarificationSTSResponseModel.class, callback);



    }
}
