/*
 * Pairs a header with a payload. toArray writes the header bytes followed by the payload, and
 * getHeaderSize decides the split: 9 bytes for a first-packet header, 2 for the rest.
 */
package com.ixlerex.kapelsefsv.bt.ixlerex.packetBuilder;

public class IxlerexPacket {

    public IxlerexHeaderNPacket header;
    public byte[] data;

    public IxlerexPacket(IxlerexHeaderNPacket header, int dt_length){
        this.header = header;
        // Starts zero-filled; callers copy the payload in afterwards.
        this.data =  new byte[dt_length];
    }

    public byte[] toArray(){
        byte[] dataToSend = new byte[this.header.getHeaderSize() + this.data.length];

        System.arraycopy(this.header.toArray(), 0, dataToSend, 0, this.header.getHeaderSize());
        System.arraycopy(this.data, 0, dataToSend, this.header.getHeaderSize(), this.data.length);

        return dataToSend;
    }
}
