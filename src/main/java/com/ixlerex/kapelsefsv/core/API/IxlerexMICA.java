/*
 * Sends the enable, disable, version read, signature and card check operations through one
 * AbsIxlerex, each as a request model plus its response class and callback. Only signatureRalleno
 * takes data, an IdSignature with a byte array, while controleCarteRalleno takes a String. No
 * state besides the wrapped instance is kept, and no call order, such as enable before signing, is
 * enforced.
 */
package com.ixlerex.kapelsefsv.core.API;

import com.ixlerex.kapelsefsv.core.AbsIxlerex;
import com.ixlerex.kapelsefsv.core.AbsIxlerex.ResponseReceivedCallback;
import com.ixlerex.kapelsefsv.models.MICA.IdSignature;
import com.ixlerex.kapelsefsv.models.MICA.requests.ControleCarteRallenoMICARequestModel;
import com.ixlerex.kapelsefsv.models.MICA.requests.DisableMICARequestModel;
import com.ixlerex.kapelsefsv.models.MICA.requests.EnableMICARequestModel;
import com.ixlerex.kapelsefsv.models.MICA.requests.LireVersionMICARequestModel;
import com.ixlerex.kapelsefsv.models.MICA.requests.SignatureRallenoMICARequestModel;
import com.ixlerex.kapelsefsv.models.MICA.responses.ControleCarteRallenoMICAResponseModel;
import com.ixlerex.kapelsefsv.models.MICA.responses.DisableMICAResponseModel;
import com.ixlerex.kapelsefsv.models.MICA.responses.EnableMICAResponseModel;
import com.ixlerex.kapelsefsv.models.MICA.responses.LireVersionMICAResponseModel;
import com.ixlerex.kapelsefsv.models.MICA.responses.SignatureRallenoMICAResponseModel;

import java.util.concurrent.Future;

/**
 * Same facade pattern as IxlerexCPS and IxlerexInternal: one request model per method, sent
 * through the wrapped AbsIxlerex, with its Future returned unchanged.
 */
public class IxlerexMICA {

    /**
     * Assigned only by the constructor and not final; a null value there surfaces as a
     * NullPointerException on the first request.
     */
    private AbsIxlerex ixlerex;

    /**
     * Accepts any AbsIxlerex without a check; nothing here prevents the same instance from also
     * backing the other facades.
     */
    public IxlerexMICA(AbsIxlerex innerIxlerex) {
        ixlerex  = innerIxlerex;
    }

    // MARK: ControleCarteRallenoMICA
    public Future<ControleCarteRallenoMICAResponseModel> controleCarteRalleno(String idSignatureHexString, ResponseReceivedCallback<ControleCarteRallenoMICAResponseModel> callback) {
        // The signature id arrives here as a hex string, while signatureRalleno takes an
        // IdSignature. This class performs no conversion between the two.
        ControleCarteRallenoMICARequestModel requestModel = new ControleCarteRallenoMICARequestModel(idSignatureHexString);
        return ixlerex.sendReceiveIxlerexRequest(requestModel, ControleCarteRallenoMICAResponseModel.class, callback);
    }

    // MARK: DisableMICA
    public Future<DisableMICAResponseModel> disable (ResponseReceivedCallback<DisableMICAResponseModel> callback) {
        // disable and enable are separate argument-free sends; this class does not track whether
        // MICA is currently enabled.
        DisableMICARequestModel requestModel = new DisableMICARequestModel();
        return ixlerex.sendReceiveIxlerexRequest(requestModel, DisableMICAResponseModel.class, callback);
    }

    // MARK: EnableMICA
    public Future<EnableMICAResponseModel> enable (ResponseReceivedCallback<EnableMICAResponseModel> callback) {
        EnableMICARequestModel requestModel = new EnableMICARequestModel();
        return ixlerex.sendReceiveIxlerexRequest(requestModel, EnableMICAResponseModel.class, callback);
    }

    // MARK: LireVersionMICA
    public Future<LireVersionMICAResponseModel> lireVersion (ResponseReceivedCallback<LireVersionMICAResponseModel> callback) {
        // lireVersion sends a request built with no arguments; the reply type comes from the class
        // literal.
        LireVersionMICARequestModel requestModel = new LireVersionMICARequestModel();
        return ixlerex.sendReceiveIxlerexRequest(requestModel, LireVersionMICAResponseModel.class, callback);
    }

    // MARK: SignatureRallenoMICA
    public Future<SignatureRallenoMICAResponseModel> signatureRalleno (IdSignature idSignature, byte[] clearTextData, ResponseReceivedCallback<SignatureRallenoMICAResponseModel> callback) {
        // The clearTextData array is passed by reference with no copy or length check here, and a
        // null idSignature is not rejected.
        SignatureRallenoMICARequestModel requestModel = new SignatureRallenoMICARequestModel(idSignature, clearTextData);
        return ixlerex.sendReceiveIxlerexRequest(requestModel, SignatureRallenoMICAResponseModel.class, callback);
    }
}
