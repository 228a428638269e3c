package com.ixlerex.kapelsefsv.bt.ixlerex;

import java.util.UUID;

/**
 * Stand-in for the Ixlerex reader's Bluetooth LE identifiers, which are not available here. The
 * descriptor is the standard client characteristic configuration descriptor; the service and
 * characteristic ids are placeholders, so no real reader is matched on this machine.
 */
final class IxlerexConstant {
    static final UUID DESCRIPTOR_CONFIG_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    static final UUID IXLEREX_SERVICE_UUID = UUID.nameUUIDFromBytes("ixlerex-service".getBytes());
    static final UUID CHARACTERISTIC_READ_UUID = UUID.nameUUIDFromBytes("ixlerex-read".getBytes());
    static final UUID CHARACTERISTIC_WRITE_UUID = UUID.nameUUIDFromBytes("ixlerex-write".getBytes());
    static final UUID CHARACTERISTIC_NOTIF_UUID = UUID.nameUUIDFromBytes("ixlerex-notif".getBytes());

    private IxlerexConstant() {
    }
}
