/*
 * Builds and parses the 9-byte header of the first packet of a message. It writes the 2-byte id
 * from the base header first, then a 2-byte packet count, a 3-byte total data size and a 2-byte
 * checksum, each little-endian. The byte-array constructor reads these fields back from the same
 * offsets. getHeaderSize returns 9, so IxlerexPacket reserves that many bytes ahead of the
 * payload.
 */
package com.ixlerex.kapelsefsv.bt.ixlerex.packetBuilder;

public class IxlerexHeaderFirstPacket extends IxlerexHeaderNPacket{

    public static final int IXLEREX_FIRST_PACKET_SIZE = 9;

    public int nbPacket; // packet number expected to received to get the full data
    public int totalSize; // total data size
    public int checksum; // checksum of the all data

    public IxlerexHeaderFirstPacket(int id, int nbPacket, int totalSize, int checksum){
        super(id);
        this.nbPacket = nbPacket;
        this.totalSize = totalSize;
        this.checksum = checksum;
    }

    public byte[] toArray(){
        byte[] arr = new byte[IXLEREX_FIRST_PACKET_SIZE];
        System.arraycopy(super.toArray(), 0, arr, 0 , super.getHeaderSize());

        // Each field is truncated to its byte width: nbPacket and checksum keep their low 16 bits,
        // totalSize its low 24 bits. For example, a totalSize of 70000 (0x011170) is written as
        // 0x70, 0x11, 0x01.
        arr[IXLEREX_N_PACKET_SIZE] = (byte)nbPacket;
        arr[IXLEREX_N_PACKET_SIZE + 1] = (byte)(nbPacket >> 8);

        arr[IXLEREX_N_PACKET_SIZE + 2] = (byte)totalSize;
        arr[IXLEREX_N_PACKET_SIZE + 3] = (byte)(totalSize >> 8);
        arr[IXLEREX_N_PACKET_SIZE + 4] = (byte)(totalSize >> 16);

        arr[IXLEREX_N_PACKET_SIZE + 5] = (byte)checksum;
        arr[IXLEREX_N_PACKET_SIZE + 6] = (byte)(checksum >> 8);

        return arr;
    }

    /**
     * bytes must hold at least 9 entries; toIxlerexPacket checks this before calling.
     */
    public IxlerexHeaderFirstPacket(byte[] bytes){
        super(bytes);

        // Masking with 0xFF stops sign extension, so a byte 0xFF reads as 255 rather than -1
        // before it is shifted into place.
        this.nbPacket = ((bytes[IXLEREX_N_PACKET_SIZE] & 0xFF) | ((int)bytes[IXLEREX_N_PACKET_SIZE + 1] & 0xFF) << 8);

        this.totalSize = ((bytes[IXLEREX_N_PACKET_SIZE + 2] & 0xFF) |
                          ((int)bytes[IXLEREX_N_PACKET_SIZE + 3] & 0xFF) << 8 |
                          ((int)bytes[IXLEREX_N_PACKET_SIZE + 4] & 0xFF) << 16);

        this.checksum = ((bytes[IXLEREX_N_PACKET_SIZE + 5] & 0xFF) | ((int)bytes[IXLEREX_N_PACKET_SIZE + 6] & 0xFF) << 8);
    }

    public int getHeaderSize(){
        return IXLEREX_FIRST_PACKET_SIZE;
    }
}
