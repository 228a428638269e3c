/*
 * Reads a serialized preference map from a stream and turns protobuf parse failures into
 * DataStore's CorruptionException, so a corruption handler can respond to an unreadable file;
 * other IOExceptions propagate unchanged.
 */
package app.datastore2

import androidx.datastore.core.CorruptionException
import androidx.datastore.preferences.PreferencesProto
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException
import java.io.IOException
import java.io.InputStream

class PreferenceMapSerializer {
    companion object {
        @Throws(IOException::class)
        fun parseFrom(input: InputStream): PreferencesProto.PreferenceMap = try {
            PreferencesProto.PreferenceMap.parseFrom(input)
        } catch (e: InvalidProtocolBufferException) {
            throw CorruptionException("Unable to parse preferences proto.", e)
        }
    }
}
