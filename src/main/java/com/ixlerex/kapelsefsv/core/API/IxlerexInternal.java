/*
 * Groups device-level requests behind one AbsIxlerex: SFTP on and off, NFC start, get and cancel,
 * battery and suspend, reader config and card presence, remote CCID status, FSV version get, set
 * and reinit, and clock get and set. Each call's arguments go into a fresh request model, which
 * sendReceiveIxlerexRequest receives with the response class and callback; its Future is handed
 * back. No state is kept between calls, so pairs like startNFC and cancelNFC or activerSFTP and
 * desactiverSFTP are neither tracked nor ordered here.
 */
package com.ixlerex.kapelsefsv.core.API;

import com.ixlerex.kapelsefsv.core.AbsIxlerex;
import com.ixlerex.kapelsefsv.core.AbsIxlerex.ResponseReceivedCallback;
import com.ixlerex.kapelsefsv.models.internal.SupportedFSVVersion;
import com.ixlerex.kapelsefsv.models.internal.requests.ActiveSftpInternalRequestModel;
import com.ixlerex.kapelsefsv.models.internal.requests.CancelNFCInternalRequestModel;
import com.ixlerex.kapelsefsv.models.internal.requests.DesactiverSftpInternalRequestModel;
import com.ixlerex.kapelsefsv.models.internal.requests.GetBatteryInfoInternalRequestModel;
import com.ixlerex.kapelsefsv.models.internal.requests.GetFsvVersionInternalRequestModel;
import com.ixlerex.kapelsefsv.models.internal.requests.GetNFCInternalRequestModel;
import com.ixlerex.kapelsefsv.models.internal.requests.GetPresenceCardInternalRequestModel;
import com.ixlerex.kapelsefsv.models.internal.requests.GetReaderConfigInternalRequestModel;
import com.ixlerex.kapelsefsv.models.internal.requests.GetRemoteCcidStatusInternalRequestModel;
import com.ixlerex.kapelsefsv.models.internal.requests.GetTimeInternalRequestModel;
import com.ixlerex.kapelsefsv.models.internal.requests.ReinitFsvInternalRequestModel;
import com.ixlerex.kapelsefsv.models.internal.requests.SetFsvVersionInternalRequestModel;
import com.ixlerex.kapelsefsv.models.internal.requests.SetTimeInternalRequestModel;
import com.ixlerex.kapelsefsv.models.internal.requests.StartNFCInternalRequestModel;
import com.ixlerex.kapelsefsv.models.internal.requests.SuspendInternalRequestModel;
import com.ixlerex.kapelsefsv.models.internal.responses.ActiveSftpInternalResponseModel;
import com.ixlerex.kapelsefsv.models.internal.responses.CancelNFCInternalResponseModel;
import com.ixlerex.kapelsefsv.models.internal.responses.DesactiverSftpInternalResponseModel;
import com.ixlerex.kapelsefsv.models.internal.responses.GetBatteryInfoInternalResponseModel;
import com.ixlerex.kapelsefsv.models.internal.responses.GetFsvVersionInternalResponseModel;
import com.ixlerex.kapelsefsv.models.internal.responses.GetNFCInternalResponseModel;
import com.ixlerex.kapelsefsv.models.internal.responses.GetPresenceCardInternalResponseModel;
import com.ixlerex.kapelsefsv.models.internal.responses.GetReaderConfigInternalResponseModel;
import com.ixlerex.kapelsefsv.models.internal.responses.GetRemoteCcidStatusInternalResponseModel;
import com.ixlerex.kapelsefsv.models.internal.responses.GetTimeInternalResponseModel;
import com.ixlerex.kapelsefsv.models.internal.responses.ReinitFsvInternalResponseModel;
import com.ixlerex.kapelsefsv.models.internal.responses.SetFsvVersionInternalResponseModel;
import com.ixlerex.kapelsefsv.models.internal.responses.SetTimeInternalResponseModel;
import com.ixlerex.kapelsefsv.models.internal.responses.StartNFCInternalResponseModel;
import com.ixlerex.kapelsefsv.models.internal.responses.SuspendInternalResponseModel;

import java.util.Date;
import java.util.concurrent.Future;

/**
 * Device-level facade built like IxlerexCPS. Each method wraps its arguments in one request model
 * and returns the Future from sendReceiveIxlerexRequest on the wrapped AbsIxlerex. Methods are
 * ordered by name, not by their MARK groups, so a group label such as SFTP, NFC or FsvVersion
 * appears more than once.
 */
public class IxlerexInternal {

    /**
     * Assigned once in the constructor. Every request from this instance goes through the same
     * AbsIxlerex.
     */
    private AbsIxlerex ixlerex;

    /**
     * A null innerIxlerex is not rejected; the first request method called then throws
     * NullPointerException when it dereferences the field.
     */
    public IxlerexInternal(AbsIxlerex innerIxlerex) {
        ixlerex = innerIxlerex;
    }

    // MARK: SFTP
    public Future<ActiveSftpInternalResponseModel> activerSFTP(ResponseReceivedCallback<ActiveSftpInternalResponseModel> callback) {
        // activerSFTP and desactiverSFTP are independent sends; this class does not remember
        // whether SFTP was turned on, so calling either twice sends the request twice.
        ActiveSftpInternalRequestModel requestModel = new ActiveSftpInternalRequestModel();
        return ixlerex.sendReceiveIxlerexRequest(requestModel, ActiveSftpInternalResponseModel.class, callback);
    }

    // MARK: NFC
    public Future<CancelNFCInternalResponseModel> cancelNFC(ResponseReceivedCallback<CancelNFCInternalResponseModel> callback) {
        // cancelNFC carries no handle from a prior startNFC, so it can be sent whether or not a
        // start was requested.
        CancelNFCInternalRequestModel requestModel = new CancelNFCInternalRequestModel();
        return ixlerex.sendReceiveIxlerexRequest(requestModel, CancelNFCInternalResponseModel.class, callback);
    }

    // MARK: SFTP
    public Future<DesactiverSftpInternalResponseModel> desactiverSFTP(ResponseReceivedCallback<DesactiverSftpInternalResponseModel> callback) {
        // Like activerSFTP, this takes only the callback and builds its model with no arguments.
        DesactiverSftpInternalRequestModel requestModel = new DesactiverSftpInternalRequestModel();
        return ixlerex.sendReceiveIxlerexRequest(requestModel, DesactiverSftpInternalResponseModel.class, callback);
    }

    // MARK: PowerMgt
    public Future<GetBatteryInfoInternalResponseModel> getBatteryInfo(ResponseReceivedCallback<GetBatteryInfoInternalResponseModel> callback) {
        // getBatteryInfo and suspend share the PowerMgt label but are separate requests; nothing
        // here delays or blocks later calls after suspend is sent.
        GetBatteryInfoInternalRequestModel requestModel = new GetBatteryInfoInternalRequestModel();
        return ixlerex.sendReceiveIxlerexRequest(requestModel, GetBatteryInfoInternalResponseModel.class, callback);
    }

    // MARK: FsvVersion
    public Future<GetFsvVersionInternalResponseModel> getFsvVersion(ResponseReceivedCallback<GetFsvVersionInternalResponseModel> callback) {
        // Reads the version only; setFsvVersion is the call that sends a SupportedFSVVersion, and
        // this method takes no argument.
        GetFsvVersionInternalRequestModel requestModel = new GetFsvVersionInternalRequestModel();
        return ixlerex.sendReceiveIxlerexRequest(requestModel, GetFsvVersionInternalResponseModel.class, callback);
    }

    // MARK: NFC
    public Future<GetNFCInternalResponseModel> getNFC(ResponseReceivedCallback<GetNFCInternalResponseModel> callback) {
        // getNFC needs no profile, unlike startNFC; its request model is built with no arguments.
        GetNFCInternalRequestModel requestModel = new GetNFCInternalRequestModel();
        return ixlerex.sendReceiveIxlerexRequest(requestModel, GetNFCInternalResponseModel.class, callback);
    }

    // MARK: Reader
    public Future<GetPresenceCardInternalResponseModel> getPresenceCard(ResponseReceivedCallback<GetPresenceCardInternalResponseModel> callback) {
        // Labelled Reader while getReaderConfig is labelled ReaderConfig; both are argument-free
        // sends through the same AbsIxlerex.
        GetPresenceCardInternalRequestModel requestModel = new GetPresenceCardInternalRequestModel();
        return ixlerex.sendReceiveIxlerexRequest(requestModel, GetPresenceCardInternalResponseModel.class, callback);
    }

    // MARK: ReaderConfig
    public Future<GetReaderConfigInternalResponseModel> getReaderConfig(ResponseReceivedCallback<GetReaderConfigInternalResponseModel> callback) {
        // The configuration is requested fresh on each call; no earlier reply is cached in this
        // class.
        GetReaderConfigInternalRequestModel requestModel = new GetReaderConfigInternalRequestModel();
        return ixlerex.sendReceiveIxlerexRequest(requestModel, GetReaderConfigInternalResponseModel.class, callback);
    }

    // MARK: RemoteCcid
    public Future<GetRemoteCcidStatusInternalResponseModel> getRemoteCcidStatus(ResponseReceivedCallback<GetRemoteCcidStatusInternalResponseModel> callback) {
        // The remote CCID status request is argument-free; the Future's type comes from the class
        // literal passed alongside the model.
        GetRemoteCcidStatusInternalRequestModel requestModel = new GetRemoteCcidStatusInternalRequestModel();
        return ixlerex.sendReceiveIxlerexRequest(requestModel, GetRemoteCcidStatusInternalResponseModel.class, callback);
    }

    // MARK: Time
    public Future<GetTimeInternalResponseModel> getTime(ResponseReceivedCallback<GetTimeInternalResponseModel> callback) {
        // getTime and setTime use separate model pairs; the value read here is not cached for use
        // by setTime.
        GetTimeInternalRequestModel requestModel = new GetTimeInternalRequestModel();
        return ixlerex.sendReceiveIxlerexRequest(requestModel, GetTimeInternalResponseModel.class, callback);
    }

    // MARK: FsvVersion
    public Future<ReinitFsvInternalResponseModel> reinitFsv(ResponseReceivedCallback<ReinitFsvInternalResponseModel> callback) {
        // reinitFsv takes no version argument, so it carries no SupportedFSVVersion to the
        // request; it is independent of setFsvVersion in this class.
        ReinitFsvInternalRequestModel requestModel = new ReinitFsvInternalRequestModel();
        return ixlerex.sendReceiveIxlerexRequest(requestModel, ReinitFsvInternalResponseModel.class, callback);
    }

    // MARK: FsvVersion
    public Future<SetFsvVersionInternalResponseModel> setFsvVersion(SupportedFSVVersion version, ResponseReceivedCallback<SetFsvVersionInternalResponseModel> callback) {
        // version is handed to the request model without a null check; which values exist is set
        // by SupportedFSVVersion.
        SetFsvVersionInternalRequestModel requestModel = new SetFsvVersionInternalRequestModel(version);
        return ixlerex.sendReceiveIxlerexRequest(requestModel, SetFsvVersionInternalResponseModel.class, callback);
    }

    // MARK: Time
    public Future<SetTimeInternalResponseModel> setTime(Date dateTime, ResponseReceivedCallback<SetTimeInternalResponseModel> callback) {
        // The caller's Date object itself is passed, with no copy taken here, and a null dateTime
        // is not rejected.
        SetTimeInternalRequestModel requestModel = new SetTimeInternalRequestModel(dateTime);
        return ixlerex.sendReceiveIxlerexRequest(requestModel, SetTimeInternalResponseModel.class, callback);
    }

    // MARK: NFC
    public Future<StartNFCInternalResponseModel> startNFC(int profile, ResponseReceivedCallback<StartNFCInternalResponseModel> callback) {
        // profile is an int passed unchanged with no range check, so any value, including 0 or a
        // negative one, reaches the request model as given.
        StartNFCInternalRequestModel requestModel = new StartNFCInternalRequestModel(profile);
        return ixlerex.sendReceiveIxlerexRequest(requestModel, StartNFCInternalResponseModel.class, callback);
    }

    // MARK: PowerMgt
    public Future<SuspendInternalResponseModel> suspend(ResponseReceivedCallback<SuspendInternalResponseModel> callback) {
        // suspend is sent like any other request; this class keeps no flag, so it does not refuse
        // requests issued after it.
        SuspendInternalRequestModel requestModel = new SuspendInternalRequestModel();
        return ixlerex.sendReceiveIxlerexRequest(requestModel, SuspendInternalResponseModel.class, callback);
    }
}
