/*
 * Seeds a Realm file in the old shape through the schema-free dynamic API, then lets the app's
 * initializer open it, then reads it back through the typed model. The seeded realm must be closed
 * before the initializer runs, because the app then reopens the same file under its own
 * configuration. The typed query and the schema check pass only if both migration steps have run
 * on that file.
 */
package app.realm.migration

import com.dornebex.albusair.models.invoices.InvoiceToSecure
import io.realm.DynamicRealm
import io.realm.FieldAttribute
import io.realm.Realm
import io.realm.RealmConfiguration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A device updated from a release whose database is at schema version 83: the app's Realm setup opens it and its migration
 * chain runs the remaining steps (83 renames InvoiceToSecure's factureACreer to flowType, 84 adds PatientContact).
 */
@RunWith(RobolectricTestRunner::class)
class RealmMigrationTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun `the database of an older release is migrated when the app opens it`() {
        // No name is set, so this is Realm's default file; the later getDefaultInstance read finds
        // the seeded invoice only if the app's configuration opens this same file.
        val older = RealmConfiguration.Builder().schemaVersion(83).build()
        // Removes any file left by an earlier run, so the dynamic realm starts empty at version 83
        // rather than with a newer schema.
        Realm.deleteRealm(older)
        // A DynamicRealm opens without model classes or a migration, which lets the test write a
        // class shape the app no longer declares; use closes it before the initializer reopens the
        // file.
        DynamicRealm.getInstance(older).use { realm ->
            assertEquals(83L, realm.version)
            realm.beginTransaction()
            realm.schema.create("InvoiceToSecure")
                .addField("pk", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
                .addField("factureACreer", Int::class.javaPrimitiveType, FieldAttribute.REQUIRED)
            // The primary key value "inv-1" is what the final query looks up, and the 2 written to
            // factureACreer must come back as flowType once the rename has run.
            realm.createObject("InvoiceToSecure", "inv-1").setInt("factureACreer", 2)
            realm.commitTransaction()
        }

        // From here on, the file is opened with the app's schema and migration.
        RealmInitializer.init(RuntimeEnvironment.getApplication())

        // Querying InvoiceToSecure by its model class only works once the stored schema matches
        // the app's, so this read fails if either step of the chain did not run.
        Realm.getDefaultInstance().use { realm ->
            assertEquals(2, realm.where(InvoiceToSecure::class.java).equalTo("pk", "inv-1").findFirst()!!.flowType)
            assertTrue(realm.schema.contains("PatientContact"))
        }
    }
}
