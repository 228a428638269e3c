package com.ixlerex.kapelsefsv.models.WIFI.requests;

import annotations.ApiField;

public class EnableProxyWIFIRequestModel extends SetProxyWIFIRequestModel {

    /**
     * Key is "adresse", not the Java name addr; renaming the field leaves the key unchanged.
     */
    @ApiField(value = "adresse")
    public String addr;

    @ApiField(value = "port")
    public int port;

    @ApiField(value = "user")
    public String user;

    @ApiField(value = "password")
    public String password;

    public EnableProxyWIFIRequestModel(String ssid, String addr, int port, String user, String password)
    {
        super(ssid,true);
        this.addr = addr;
        this.port = port;
        this.user = user;
        this.password = password;
    }
}
