/*
 * Each WIFI command maps to one request and response model pair and is sent through the AbsIxlerex
 * held since construction, which is the only state. Some commands share a response type:
 * enableProxy and disableProxy both return SetProxyWIFIResponseModel, and setFixIp and setDHCPIp
 * both return SetIpWIFIResponseModel. Every method returns at once with the Future from
 * sendReceiveIxlerexRequest. No call here depends on another having run first.
 */
package com.ixlerex.kapelsefsv.core.API;

import com.ixlerex.kapelsefsv.core.AbsIxlerex;
import com.ixlerex.kapelsefsv.models.WIFI.KeyType;
import com.ixlerex.kapelsefsv.models.WIFI.requests.AddNetworkWIFIRequestModel;
import com.ixlerex.kapelsefsv.models.WIFI.requests.DisableProxyWIFIRequestModel;
import com.ixlerex.kapelsefsv.models.WIFI.requests.DisableWIFIRequestModel;
import com.ixlerex.kapelsefsv.models.WIFI.requests.EnableProxyWIFIRequestModel;
import com.ixlerex.kapelsefsv.models.WIFI.requests.EnableWIFIRequestModel;
import com.ixlerex.kapelsefsv.models.WIFI.requests.GetNetworksWIFIRequestModel;
import com.ixlerex.kapelsefsv.models.WIFI.requests.PreferredSSIDWIFIRequestModel;
import com.ixlerex.kapelsefsv.models.WIFI.requests.RemoveNetworkWIFIRequestModel;
import com.ixlerex.kapelsefsv.models.WIFI.requests.SetDHCPIpWIFIRequestModel;
import com.ixlerex.kapelsefsv.models.WIFI.requests.SetFixIpWIFIRequestModel;
import com.ixlerex.kapelsefsv.models.WIFI.requests.StatusWIFIRequestModel;
import com.ixlerex.kapelsefsv.models.WIFI.responses.AddNetworkWIFIResponseModel;
import com.ixlerex.kapelsefsv.models.WIFI.responses.DisableWIFIResponseModel;
import com.ixlerex.kapelsefsv.models.WIFI.responses.EnableWIFIResponseModel;
import com.ixlerex.kapelsefsv.models.WIFI.responses.GetNetworksWIFIResponseModel;
import com.ixlerex.kapelsefsv.models.WIFI.responses.PreferredSSIDWIFIResponseModel;
import com.ixlerex.kapelsefsv.models.WIFI.responses.RemoveNetworkWIFIResponseModel;
import com.ixlerex.kapelsefsv.models.WIFI.responses.SetIpWIFIResponseModel;
import com.ixlerex.kapelsefsv.models.WIFI.responses.SetProxyWIFIResponseModel;
import com.ixlerex.kapelsefsv.models.WIFI.responses.StatusWIFIResponseModel;

import java.util.concurrent.Future;

/**
 * Facade for the WIFI commands. Each method builds one request model from its arguments and sends
 * it through the shared AbsIxlerex instance. Arguments are never validated or copied here.
 */
public class IxlerexWIFI {

    /**
     * Assigned only in the constructor; all eleven methods send through this one instance.
     */
    private AbsIxlerex ixlerex;

    public IxlerexWIFI(AbsIxlerex ixlerex){
        this.ixlerex = ixlerex;
    }

    /**
     * Enable, disable and status take no parameters, so each builds an empty request and differs
     * only in the model classes it picks.
     */
    public Future<EnableWIFIResponseModel> enable(AbsIxlerex.ResponseReceivedCallback<EnableWIFIResponseModel> callback){
        EnableWIFIRequestModel request = new EnableWIFIRequestModel();
        return ixlerex.sendReceiveIxlerexRequest(request, EnableWIFIResponseModel.class,callback);
    }

    public Future<DisableWIFIResponseModel> disable(AbsIxlerex.ResponseReceivedCallback<DisableWIFIResponseModel> callback){
        DisableWIFIRequestModel request = new DisableWIFIRequestModel();
        return ixlerex.sendReceiveIxlerexRequest(request, DisableWIFIResponseModel.class, callback);
    }

    public Future<StatusWIFIResponseModel> status(AbsIxlerex.ResponseReceivedCallback<StatusWIFIResponseModel> callback){
        StatusWIFIRequestModel request = new StatusWIFIRequestModel();
        return ixlerex.sendReceiveIxlerexRequest(request, StatusWIFIResponseModel.class, callback);
    }

    /**
     * Name, key type and password go to the request constructor in this order. The order must
     * match that constructor's parameter list, because the two String arguments would still
     * compile if they were swapped.
     */
    public Future<AddNetworkWIFIResponseModel> addNetwork(String name, KeyType keyType, String password, AbsIxlerex.ResponseReceivedCallback<AddNetworkWIFIResponseModel> callback){
        AddNetworkWIFIRequestModel request = new AddNetworkWIFIRequestModel(name, keyType, password);
        return ixlerex.sendReceiveIxlerexRequest(request, AddNetworkWIFIResponseModel.class, callback);
    }

    /**
     * Identifies the network to remove only by the name string given here.
     */
    public Future<RemoveNetworkWIFIResponseModel> removeNetwork(String name, AbsIxlerex.ResponseReceivedCallback<RemoveNetworkWIFIResponseModel> callback){
        RemoveNetworkWIFIRequestModel request = new RemoveNetworkWIFIRequestModel(name);
        return ixlerex.sendReceiveIxlerexRequest(request, RemoveNetworkWIFIResponseModel.class, callback);
    }

    /**
     * A query with no parameters; the answer arrives typed as GetNetworksWIFIResponseModel.
     */
    public Future<GetNetworksWIFIResponseModel> getNetworks(AbsIxlerex.ResponseReceivedCallback<GetNetworksWIFIResponseModel> callback){
        GetNetworksWIFIRequestModel request = new GetNetworksWIFIRequestModel();
        return ixlerex.sendReceiveIxlerexRequest(request, GetNetworksWIFIResponseModel.class, callback);
    }

    /**
     * Only the ssid string goes into this request.
     */
    public Future<PreferredSSIDWIFIResponseModel> setPreferredSSID(String ssid, AbsIxlerex.ResponseReceivedCallback<PreferredSSIDWIFIResponseModel> callback){
        PreferredSSIDWIFIRequestModel request = new PreferredSSIDWIFIRequestModel(ssid);
        return ixlerex.sendReceiveIxlerexRequest(request, PreferredSSIDWIFIResponseModel.class, callback);
    }

    /**
     * Five values go to the request constructor in this order. url, exclusionList, username and
     * password are all Strings, so a reordering would compile without warning; port is the only
     * int.
     */
    public Future<SetProxyWIFIResponseModel> enableProxy(String url, String exclusionList, int port, String username, String password, AbsIxlerex.ResponseReceivedCallback<SetProxyWIFIResponseModel> callback){
        EnableProxyWIFIRequestModel request = new EnableProxyWIFIRequestModel(url, exclusionList, port, username, password);
        return ixlerex.sendReceiveIxlerexRequest(request, SetProxyWIFIResponseModel.class, callback);
    }

    /**
     * Shares SetProxyWIFIResponseModel with enableProxy, so a caller cannot tell the two replies
     * apart by their type alone; only exclusionList is sent.
     */
    public Future<SetProxyWIFIResponseModel> disableProxy(String exclusionList, AbsIxlerex.ResponseReceivedCallback<SetProxyWIFIResponseModel> callback){
        DisableProxyWIFIRequestModel request = new DisableProxyWIFIRequestModel(exclusionList);
        return ixlerex.sendReceiveIxlerexRequest(request, SetProxyWIFIResponseModel.class, callback);
    }


    /**
     * ip, gateway, dns1, dns2 and netmask are all Strings passed by position, so their order must
     * match the SetFixIpWIFIRequestModel constructor; the reply type is shared with setDHCPIp.
     */
    public Future<SetIpWIFIResponseModel> setFixIp(String ip, String gateway, String dns1, String dns2, String netmask, AbsIxlerex.ResponseReceivedCallback<SetIpWIFIResponseModel> callback){
        SetFixIpWIFIRequestModel request = new SetFixIpWIFIRequestModel(ip, gateway, dns1, dns2, netmask);
        return ixlerex.sendReceiveIxlerexRequest(request, SetIpWIFIResponseModel.class, callback);
    }


    public Future<SetIpWIFIResponseModel> setDHCPIp(String exclusionList, AbsIxlerex.ResponseReceivedCallback<SetIpWIFIResponseModel> callback){
        SetDHCPIpWIFIRequestModel request = new SetDHCPIpWIFIRequestModel(exclusionList);
        return ixlerex.sendReceiveIxlerexRequest(request, SetIpWIFIResponseModel.class, callback);
    }
}
