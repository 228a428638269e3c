/*
 * Tests the card-reading rules on small hand-built reader data. Reader groups go through the CPS
 * scanner, the group-to-JSON mapper and the binary writer and reader, and a JSON card goes through
 * the billing converter. The mapper, writer and reader come from the Koin graph that the app's
 * Application starts under Robolectric, so each test stops Koin after it runs.
 */
package com.dornebex.albusair.mappers.io.reader

import app.ble.api.ReaderData
import app.ble.api.ReaderData.Group
import app.di.GsonFactory
import app.document.json.GroupJsonMapper
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import ralleno.CpsSituation
import ralleno.serialization.RallenoConverter

/** The rules a card read rests on: the reader's binary groups, the CPS's billing situations, the health card's group tree and its number. */
@RunWith(RobolectricTestRunner::class)
class ReaderCardRulesTest {

    @After
    fun tearDown() = stopKoin()

    /**
     * Builds a group's field list from mixed values: strings, and byte arrays for binary fields.
     */
    private fun fields(vararg values: Any) = values.toList()

    @Test
    fun theCpsSituationsCarryTheirInvoicingNumberAndIncompleteOnesAreSkipped() {
        // In each group 2, field 8 and field 9 join into the invoicing number ("12345678" and "9"
        // make "123456789"), and field 0 is the logical number.
        val cps = ReaderData(listOf(
            Group(2, fields("1", "", "", "", "", "", "", "", "12345678", "9")),
            Group(2, fields(byteArrayOf(-126), "", "", "", "", "", "", "", "87654321", "0")), // a one-byte logical number
            Group(2, fields("3", "", "", "", "", "", "", "", "11111111")), // no second part of its number
        ))

        // The one-byte logical number is expected as its signed value in text, "-126". The third
        // situation, which lacks field 9, is expected to be left out rather than given a short
        // number.
        assertEquals(listOf(CpsSituation("123456789", "1"), CpsSituation("876543210", "-126")), Scanner().apply(cps))
    }

    @Test
    fun eachBeneficiaryOfTheCardKeepsItsOwnGroupsAndACardWithoutItsRootGroupGivesNothing() {
        val mapper = GlobalContext.get().get<GroupJsonMapper>()
        // Group 101 is the card's root. Each group 104 opens a beneficiary, and each later 105
        // belongs to the 104 just before it.
        val card = ReaderData(listOf(
            Group(101, fields("2850175123456")),
            Group(104, fields("DUPONT")), Group(105, fields("a")),
            Group(104, fields("DURAND")), Group(105, fields("b")), Group(105, fields("c")),
        ))

        val beneficiaries = mapper.apply(card)!!.getAsJsonArray("G104").map { it.asJsonObject }
        // Each beneficiary object takes its group's first field under the key P01.
        assertEquals(listOf("DUPONT", "DURAND"), beneficiaries.map { it["P01"].asString })
        // DUPONT has one 105 and DURAND two, so each 105 stays with its own beneficiary.
        assertEquals(listOf(1, 2), beneficiaries.map { it.getAsJsonArray("G105").size() })
        // Without the root group 101 the mapper gives null, not an empty tree.
        assertNull(mapper.apply(ReaderData(listOf(Group(104, fields("DUPONT"))))))
    }

    @Test
    fun theInsuredNumberTakesItsKeyOnTwoDigitsAndBeneficiariesWithoutIdGetOne() {
        val card = JsonParser.parseString(
            """{"SocialSecurityNumber":"2850175123456","SocialSecurityNumberKey":7,"RallenoBeneficiaries":[{"FirstName":"Jeanne"},{"Id":"b-2","FirstName":"Paul"}]}"""
        ).asJsonObject

        val data = RallenoConverter(GsonFactory.createSyncableGson()).apply(JsonObject() to card)

        // The key 7 is padded to "07" and appended to the 13-digit number, making the 15-digit
        // "285017512345607".
        assertEquals("285017512345607", data.ssn)
        // The first beneficiary has no Id in the JSON, so the converter is expected to give it a
        // non-empty one, while "b-2" is kept as given.
        assertTrue(data.beneficiaries[0].id.isNotEmpty())
        assertEquals("b-2", data.beneficiaries[1].id)
    }

    @Test
    fun theReadersBinaryGroupsReadBackAsWrittenAndAGroupCutShortIsDropped() {
        val long = "A".repeat(300) // its length takes two bytes
        // LineReader writes the groups out as bytes, which ElementReader then parses back.
        val written = GlobalContext.get().get<LineReader>().apply(ReaderData(listOf(Group(104, fields("HÉLÈNE", long)), Group(2, fields(byteArrayOf(1, 2))))))
        val reader = GlobalContext.get().get<ElementReader>()

        val groups = reader.apply(written).groups
        assertEquals(listOf(104, 2), groups.map { it.id })
        assertEquals(listOf("HÉLÈNE", long), groups[0].fields)
        // The byte field comes back as a ByteArray, so it is cast before the compare.
        assertArrayEquals(byteArrayOf(1, 2), groups[1].fields.single() as ByteArray) // no text: kept as bytes
        // Dropping the last byte cuts group 2 short. The reader keeps the complete group 104 and
        // drops only the truncated one, without failing.
        assertEquals(listOf(104), reader.apply(written.copyOf(written.size - 1)).groups.map { it.id })
    }
}
