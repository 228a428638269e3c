/*
 * Exposes card operations as calls on one AbsIxlerex: encryption, random generation, activities,
 * card data and state, certificate retrieval, session start, login and PIN reset. Data goes from
 * the caller's arguments into a request model, then, with a response class and the callback, into
 * sendReceiveIxlerexRequest, whose Future goes back to the caller. Nothing here enforces an order
 * between calls such as session start, login and encrypt, and no argument is checked before it is
 * sent.
 */
package com.ixlerex.kapelsefsv.core.API;

import com.ixlerex.kapelsefsv.core.AbsIxlerex;
import com.ixlerex.kapelsefsv.core.AbsIxlerex.ResponseReceivedCallback;
import com.ixlerex.kapelsefsv.models.CPS.CertificateType;
import com.ixlerex.kapelsefsv.models.CPS.requests.EncryptCPSRequestModel;
import com.ixlerex.kapelsefsv.models.CPS.requests.GenerateRandomCPSRequestModel;
import com.ixlerex.kapelsefsv.models.CPS.requests.GetActivitiesCPSRequestModel;
import com.ixlerex.kapelsefsv.models.CPS.requests.GetCardDataCPSRequestModel;
import com.ixlerex.kapelsefsv.models.CPS.requests.GetCardStateCPSRequestModel;
import com.ixlerex.kapelsefsv.models.CPS.requests.GetCertificateCPSRequestModel;
import com.ixlerex.kapelsefsv.models.CPS.requests.InitSessionCPSRequestModel;
import com.ixlerex.kapelsefsv.models.CPS.requests.LoginCPSRequestModel;
import com.ixlerex.kapelsefsv.models.CPS.requests.ResetPinCPSRequestModel;
import com.ixlerex.kapelsefsv.models.CPS.responses.EncryptCPSResponseModel;
import com.ixlerex.kapelsefsv.models.CPS.responses.GenerateRandomCPSResponseModel;
import com.ixlerex.kapelsefsv.models.CPS.responses.GetActivitiesCPSResponseModel;
import com.ixlerex.kapelsefsv.models.CPS.responses.GetCardDataCPSResponseModel;
import com.ixlerex.kapelsefsv.models.CPS.responses.GetCardStateCPSResponseModel;
import com.ixlerex.kapelsefsv.models.CPS.responses.GetCertificateCPSResponseModel;
import com.ixlerex.kapelsefsv.models.CPS.responses.InitSessionCPSResponseModel;
import com.ixlerex.kapelsefsv.models.CPS.responses.LoginCPSResponseModel;
import com.ixlerex.kapelsefsv.models.CPS.responses.ResetPinCPSResponseModel;

import java.util.concurrent.Future;

/**
 * Thin facade over an AbsIxlerex. Every method builds one request model from its arguments and
 * hands it, with the matching response class, to sendReceiveIxlerexRequest. It returns that call's
 * Future unchanged. No state besides the wrapped instance is kept here.
 */
public class IxlerexCPS {

    /**
     * Set once in the constructor and never reassigned, so every request from one instance goes
     * through the same AbsIxlerex.
     */
    private AbsIxlerex ixlerex;

    /**
     * No null check: a null innerIxlerex is accepted here and fails only when a request method
     * dereferences it, with a NullPointerException.
     */
    public IxlerexCPS(AbsIxlerex innerIxlerex) {
        ixlerex  = innerIxlerex;
    }

    // MARK: CPSEncrypt
    public Future<EncryptCPSResponseModel> requestCPSEncrypt(CertificateType certificateType, byte[] clearTextData, ResponseReceivedCallback<EncryptCPSResponseModel> callback) {
        // The certificate type and the array are handed to the model as given; this method takes
        // no copy of clearTextData and does not reject a null or empty array.
        EncryptCPSRequestModel requestModel = new EncryptCPSRequestModel(certificateType, clearTextData);
        // The class literal names the same response model as the return type and the callback, so
        // adding an operation means keeping these three in step along with the request model.
        return ixlerex.sendReceiveIxlerexRequest(requestModel, EncryptCPSResponseModel.class, callback);
    }

    // MARK: CPSGenerateRandom
    public Future<GenerateRandomCPSResponseModel> requestCPSGenerateRandom(int nByte, ResponseReceivedCallback<GenerateRandomCPSResponseModel> callback) {
        // nByte is not range-checked here, so 0 or a negative count reaches the request model
        // unchanged.
        GenerateRandomCPSRequestModel requestModel = new GenerateRandomCPSRequestModel(nByte);
        return ixlerex.sendReceiveIxlerexRequest(requestModel, GenerateRandomCPSResponseModel.class, callback);
    }

    // MARK: CPSGetActivities
    public Future<GetActivitiesCPSResponseModel> requestCPSGetActivities(ResponseReceivedCallback<GetActivitiesCPSResponseModel> callback) {
        // The four argument-free requests here (activities, card data, card state, session start)
        // differ only in the request and response model classes they use.
        GetActivitiesCPSRequestModel requestModel = new GetActivitiesCPSRequestModel();
        return ixlerex.sendReceiveIxlerexRequest(requestModel, GetActivitiesCPSResponseModel.class, callback);
    }

    // MARK: CPSGetCardData
    public Future<GetCardDataCPSResponseModel> requestCPSGetCardData(ResponseReceivedCallback<GetCardDataCPSResponseModel> callback) {
        GetCardDataCPSRequestModel requestModel = new GetCardDataCPSRequestModel();
        return ixlerex.sendReceiveIxlerexRequest(requestModel, GetCardDataCPSResponseModel.class, callback);
    }

    // MARK: CPSGetCardState
    public Future<GetCardStateCPSResponseModel> requestCPSGetCardState(ResponseReceivedCallback<GetCardStateCPSResponseModel> callback) {
        GetCardStateCPSRequestModel requestModel = new GetCardStateCPSRequestModel();
        return ixlerex.sendReceiveIxlerexRequest(requestModel, GetCardStateCPSResponseModel.class, callback);
    }

    // MARK: CPSGetCertificate
    public Future<GetCertificateCPSResponseModel> requestCPSGetCertificate(CertificateType certificateType, ResponseReceivedCallback<GetCertificateCPSResponseModel> callback) {
        // certificateType selects the certificate, the same type requestCPSEncrypt takes; a null
        // value is passed through without a check.
        GetCertificateCPSRequestModel requestModel = new GetCertificateCPSRequestModel(certificateType);
        return ixlerex.sendReceiveIxlerexRequest(requestModel, GetCertificateCPSResponseModel.class, callback);
    }

    // MARK: CPSInitSession
    public Future<InitSessionCPSResponseModel> requestCPSInitSession(ResponseReceivedCallback<InitSessionCPSResponseModel> callback) {
        InitSessionCPSRequestModel requestModel = new InitSessionCPSRequestModel();
        return ixlerex.sendReceiveIxlerexRequest(requestModel, InitSessionCPSResponseModel.class, callback);
    }

    // MARK: CPSLogin
    public Future<LoginCPSResponseModel> requestCPSLogin(String pin, ResponseReceivedCallback<LoginCPSResponseModel> callback) {
        // The PIN travels as a String straight into the model; nothing here checks its length,
        // format or null.
        LoginCPSRequestModel requestModel = new LoginCPSRequestModel(pin);
        return ixlerex.sendReceiveIxlerexRequest(requestModel, LoginCPSResponseModel.class, callback);
    }

    // MARK: CPSResetPin
    public Future<ResetPinCPSResponseModel> requestCPSResetPin(String oldPin, String newPin, ResponseReceivedCallback<ResetPinCPSResponseModel> callback) {
        // Argument order matters: oldPin must come first and newPin second, matching the
        // constructor, since both are Strings and a swap would still compile.
        ResetPinCPSRequestModel requestModel = new ResetPinCPSRequestModel(oldPin, newPin);
        return ixlerex.sendReceiveIxlerexRequest(requestModel, ResetPinCPSResponseModel.class, callback);
    }
}
