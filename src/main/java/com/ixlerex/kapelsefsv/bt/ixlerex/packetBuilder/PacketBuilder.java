/*
 * Splits outgoing buffers into packets that fit the MTU and reassembles incoming packets into
 * buffers. On the send side, prepareBufferToSend fills mSendQueue and getNextPacketToSend hands
 * out one serialised packet per call. On the receive side, recvPacket accepts only id 1 or the id
 * after the last accepted one and appends to mRecvQueue. Once hasRecvBuffer reports a complete
 * message, getNextRecvBuffer consumes it and checks its size and checksum. Packet ids are 1-based
 * positions within a message, and the first header's count gives the number of packets.
 */
package com.ixlerex.kapelsefsv.bt.ixlerex.packetBuilder;

import android.util.Log;

import com.ixlerex.kapelsefsv.core.IxlerexException;

import java.util.ArrayDeque;
import java.util.Queue;

public class PacketBuilder {

    private final String Tag = "PacketBuilder";

    /**
     * Holds parsed packets in arrival order, possibly spanning more than one message.
     */
    private Queue<IxlerexPacket> mRecvQueue  = new ArrayDeque<>();
    private Queue<IxlerexPacket> mSendQueue  = new ArrayDeque<>();

    /**
     * Id of the last accepted packet; 0 until a packet is accepted.
     */
    private int mLastRecvId = 0;

    private IxlerexHeaderFirstPacket mLastRecvFirstHeader = null;

    /**
     * With the default of 20, the first packet carries up to 20 - 9 - 3 = 8 payload bytes and each
     * later packet up to 20 - 2 - 3 = 15.
     */
    private int mMtu = 20;

    private final int FIRST_PACKET_ID = 1;

    /**
     * Sums the bytes as signed values and keeps the low 16 bits, which match the header's 2-byte
     * field. For example, {0x01, 0xFF} gives 1 + (-1) = 0.
     */
    public static int checksum(byte[] data) {
        int checksum = 0;
        for (byte b : data) {
            checksum += b;
        }
        return (checksum & 0xFFFF);
    }

    private IxlerexPacket getFirstPacket(byte[] data){
        // 3 extra bytes are reserved in every packet
        int dataLenght = Math.min(data.length, mMtu - IxlerexHeaderFirstPacket.IXLEREX_FIRST_PACKET_SIZE - 3);

        // nbPacket starts at 1 and prepareBufferToSend increments it for each extra packet on this
        // same header object. Because toArray runs only when the packet is sent, the final count
        // is what gets written.
        IxlerexHeaderFirstPacket firstPacketHeader = new IxlerexHeaderFirstPacket(FIRST_PACKET_ID, 1, data.length, PacketBuilder.checksum(data));
        IxlerexPacket packet = new IxlerexPacket(firstPacketHeader, dataLenght);
        System.arraycopy(data, 0, packet.data, 0, dataLenght);
        return packet;
    }

    /**
     * Returns null if the data is too short for its header, or if it is a first packet announcing
     * zero packets. The payload may be empty.
     */
    private IxlerexPacket toIxlerexPacket(byte[] data){
        if(data.length < IxlerexHeaderNPacket.IXLEREX_N_PACKET_SIZE)
            return null;

        IxlerexHeaderNPacket baseHeader = new IxlerexHeaderNPacket(data);

        int headerSize;
        if(baseHeader.id == FIRST_PACKET_ID){    // first packet case
            if(data.length < IxlerexHeaderFirstPacket.IXLEREX_FIRST_PACKET_SIZE)
                return null;

            IxlerexHeaderFirstPacket firstPacketHeader = new IxlerexHeaderFirstPacket(data);
            // Only the first packet carries a count, so this is the one place a bad count can be
            // rejected.
            if(firstPacketHeader.nbPacket < 1)
                return null;
            baseHeader = firstPacketHeader;
            headerSize = IxlerexHeaderFirstPacket.IXLEREX_FIRST_PACKET_SIZE;
        }
        else //simple packet
            headerSize = IxlerexHeaderNPacket.IXLEREX_N_PACKET_SIZE;

        IxlerexPacket packet = new IxlerexPacket(baseHeader, data.length - headerSize);
        System.arraycopy(data, headerSize, packet.data, 0 , data.length - headerSize);

        return packet;
    }

    public void clearRecvQueue(){
        mRecvQueue.clear();
    }

    /**
     * Runs when a new first packet arrives. If the previous message got fewer packets than
     * announced, ids 1 to mLastRecvId of that message sit at the tail of the queue, so that many
     * are removed from the end. For example, with 4 announced and ids 1 and 2 received, two
     * packets are polled from the tail.
     */
    private void dropIncompleteRecvMessage(){
        if(mLastRecvFirstHeader == null || mLastRecvId >= mLastRecvFirstHeader.nbPacket)
            return;
        // The cast works because mRecvQueue is created as an ArrayDeque; pollLast is needed to
        // remove from the tail.
        ArrayDeque<IxlerexPacket> queue = (ArrayDeque<IxlerexPacket>) mRecvQueue;
        for(int i = 0; i < mLastRecvId && !queue.isEmpty(); ++i)
            queue.pollLast();
    }

    public void clearSendQueue(){
        mSendQueue.clear();
    }

    public byte[] getNextPacketToSend(){
        if(!this.hasPacketToSend()){
            Log.e(Tag, "getNextPacketToSend: there is no packet available");
            return null;
        }

        // Packets come out in the order prepareBufferToSend split them.
        IxlerexPacket p = mSendQueue.poll();

        return p.toArray();
    }

    /**
     * Callers should check hasRecvBuffer first, since the head packet is cast to a first-packet
     * header.
     */
    public byte[] getNextRecvBuffer(){
        if(!this.hasRecvBuffer()){
            Log.e(Tag, "getNextRecvBuffer: there is no buffer available");
            return null;
        }

        // get header
        IxlerexHeaderFirstPacket header = ((IxlerexHeaderFirstPacket)(mRecvQueue.peek().header));

        // The buffer is sized from the announced totalSize, not from the bytes that actually
        // arrived.
        byte[] data = new byte[header.totalSize];

        int offset = 0;
        boolean sizeMismatch = false;

        // get all the data
        for(int i = 0; i < header.nbPacket; ++i){
            // All nbPacket packets are polled even after an error, so the next message starts at
            // the head of the queue.
            IxlerexPacket p = mRecvQueue.poll();

            // Once the payloads overflow the announced size, the rest of the message is still
            // drained but no longer copied.
            if(sizeMismatch || p.data.length > data.length - offset){
                sizeMismatch = true;
                continue;
            }

            System.arraycopy(p.data, 0, data, offset, p.data.length);
            offset += p.data.length;
        }

        if(sizeMismatch){
            Log.e(Tag, "getNextRecvBuffer: received data exceeds the announced size");
            return null;
        }

        // check the checksum
        if(PacketBuilder.checksum(data) != header.checksum){
            // A checksum mismatch returns null, but the message's packets are already consumed.
            Log.e(Tag, "getNextRecvBuffer: Incorect checksum");
            return null;
        }

        return data;
    }

    public boolean hasPacketToSend(){
        return mSendQueue.size() > 0;
    }

    /**
     * True only when the head packet is a first packet and the queue holds at least as many
     * packets as it announces.
     */
    public boolean hasRecvBuffer(){
        if(mRecvQueue.size() == 0)
            return false;

        IxlerexPacket p = mRecvQueue.peek();

        if( p.header instanceof  IxlerexHeaderFirstPacket &&
            mRecvQueue.size() >= ((IxlerexHeaderFirstPacket) (p.header)).nbPacket)
            return true;

        return false;
    }

    /**
     * Packets are built in a local queue and appended only at the end, so a thrown exception
     * leaves mSendQueue unchanged. Empty data gives a single first packet with no payload.
     */
    public void prepareBufferToSend(byte[] data) throws IxlerexException {
        IxlerexPacket packet = getFirstPacket(data);

        IxlerexHeaderFirstPacket header = (IxlerexHeaderFirstPacket)packet.header;

        Queue<IxlerexPacket> packets = new ArrayDeque<>();
        packets.add(packet);
        int offset = packet.data.length;

        while(offset != data.length){
            // The count is written in 2 bytes, so more than 65535 packets cannot be described.
            if(++header.nbPacket > (Short.MAX_VALUE * 2 + 1)){    // value unsigned short allow to send until 65535 max
                throw new IxlerexException(268);
            }

            int packetDataSize = Math.min(data.length - offset, mMtu - IxlerexHeaderNPacket.IXLEREX_N_PACKET_SIZE - 3);
            // The incremented count doubles as this packet's id, so the second packet gets id 2,
            // the third id 3, and so on.
            IxlerexHeaderNPacket headerPacket = new IxlerexHeaderNPacket(header.nbPacket);

            IxlerexPacket packetData = new IxlerexPacket(headerPacket, packetDataSize);

            System.arraycopy(data, offset, packetData.data, 0, packetDataSize);

            packets.add(packetData);

            offset += packetDataSize;
        }
        mSendQueue.addAll(packets);
    }

    /**
     * Returns false and stores nothing if the input is null, empty, has an invalid header or
     * arrives out of order.
     */
    public boolean recvPacket(byte[] data){
        if(data == null || data.length == 0){
            Log.e(Tag, "recvPacket: the given data is null or empty");
            return false;
        }

        IxlerexPacket packet = toIxlerexPacket(data);

        if(packet == null){
            Log.e(Tag, "recvPacket: the given data has an invalid header");
            return false;
        }

        // Id 1 is accepted at any time and starts a new message; any other id must follow the last
        // accepted one.
        if(packet.header.id == FIRST_PACKET_ID || packet.header.id == mLastRecvId + 1){
            if(packet.header.id == FIRST_PACKET_ID){
                // This must run before mLastRecvFirstHeader is replaced, because it compares
                // against the previous message's count.
                dropIncompleteRecvMessage();
                mLastRecvFirstHeader = (IxlerexHeaderFirstPacket) packet.header;
            }
            mRecvQueue.add(packet);
            mLastRecvId = packet.header.id;
        }
        else{
            Log.e(Tag, "recvPacket: Adding packet id " + packet.header.id + " but waiting id " + FIRST_PACKET_ID + " or " + (mLastRecvId + 1));
            return false;
        }

        return true;
    }

    /**
     * Affects only buffers split after this call.
     */
    public void setMTU(int mtu){
        mMtu = mtu;
    }
}
