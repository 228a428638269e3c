/*
 * Uses one `PacketBuilder` as sender and fresh ones as receivers. `packetsOf` drains a sender
 * until `hasPacketToSend` turns false; a receiver is fed packets with `recvPacket` and read back
 * through `nextRecvBuffer`. The 38-byte message spans three packets, which lets the tests reorder,
 * alter or drop a middle or last packet.
 */
package com.ixlerex.kapelsefsv.bt.ixlerex.packetBuilder

import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The BLE framing of the reader SDK: messages cut into MTU-sized packets and put back together on the other side. */
@RunWith(RobolectricTestRunner::class)
class PacketBuilderTest {

    @After
    fun tearDown() = stopKoin()

    /**
     * Values wrap into signed bytes: index 0 gives -100, 1 gives -93, and 37 gives 159, which
     * wraps to -97, so both negative and positive bytes appear.
     */
    private val message = ByteArray(38) { (it * 7 - 100).toByte() }

    private fun packetsOf(data: ByteArray): List<ByteArray> {
        val sender = PacketBuilder().apply { prepareBufferToSend(data) }
        // The sequence ends at the first null, i.e. when the sender has nothing left, and keeps
        // the packets in send order.
        return generateSequence { if (sender.hasPacketToSend()) sender.nextPacketToSend else null }.toList()
    }

    @Test
    fun aMessageCutIntoPacketsIsPutBackTogether() {
        val packets = packetsOf(message)
        assertEquals(listOf(17, 17, 17), packets.map { it.size }) // 8 + 15 + 15 bytes behind a 9- then 2-byte header

        val receiver = PacketBuilder()
        // Return values are ignored here; only the reassembled buffer is checked.
        packets.forEach { receiver.recvPacket(it) }

        assertArrayEquals(message, receiver.nextRecvBuffer)
    }

    @Test
    fun aPacketOutOfOrderIsRefusedAndACorruptedMessageIsDropped() {
        val packets = packetsOf(message)
        val receiver = PacketBuilder()
        receiver.recvPacket(packets[0])
        // Packet 3 arriving straight after packet 1 makes `recvPacket` return false.
        assertFalse(receiver.recvPacket(packets[2]))

        val corrupted = PacketBuilder()
        // Only packet 2 is altered, on a copy so `packets` stays intact: its byte at index 5 is
        // incremented, after which no message comes out at all.
        packets.forEachIndexed { i, p -> corrupted.recvPacket(if (i == 1) p.copyOf().also { it[5]++ } else p) }
        assertNull(corrupted.nextRecvBuffer)
    }

    @Test
    fun aMessageLeftIncompleteGivesWayToTheNextOne() {
        val next = ByteArray(20) { it.toByte() }
        val receiver = PacketBuilder()
        packetsOf(message).take(2).forEach { receiver.recvPacket(it) } // its last packet is lost
        // The new message's first packet must restart reassembly: the two leftovers are discarded,
        // and the 20-byte message (8 + 12 bytes, two packets) comes out alone.
        packetsOf(next).forEach { receiver.recvPacket(it) }

        assertArrayEquals(next, receiver.nextRecvBuffer)
    }
}
