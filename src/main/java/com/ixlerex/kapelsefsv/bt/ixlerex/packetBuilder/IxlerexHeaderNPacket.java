/*
 * Holds the 2-byte header carried by every packet: a packet id stored little-endian. toArray
 * writes it and the byte-array constructor reads it back.
 */
package com.ixlerex.kapelsefsv.bt.ixlerex.packetBuilder;

public class IxlerexHeaderNPacket {

    public static final int IXLEREX_N_PACKET_SIZE = 2;

    public int id;

    public IxlerexHeaderNPacket(int id){
        this.id = id;
    }

    public byte[] toArray(){
        byte[] arr = new byte[IXLEREX_N_PACKET_SIZE];
        // An id above 65535 keeps only its low 16 bits.
        arr[0] = (byte)this.id;
        arr[1] = (byte)(this.id >> 8);

        return arr;
    }

    public IxlerexHeaderNPacket(byte[] bytes){
        // Reads bytes 0 and 1 only; toIxlerexPacket rejects shorter input before calling this.
        this.id = ((bytes[0] & 0xFF) | ((int)bytes[1] & 0xFF) << 8);
    }

    public int getHeaderSize(){
        return IXLEREX_N_PACKET_SIZE;
    }
}
