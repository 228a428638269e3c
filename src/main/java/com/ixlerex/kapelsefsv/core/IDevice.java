package com.ixlerex.kapelsefsv.core;

/**
 * Device passed to IxlerexManager.connect; only its name is exposed here.
 */
public interface IDevice {
    String getDeviceName();
}
