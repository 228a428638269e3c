/*
 * Enumerates connection states, each tied to an integer code from 0x01 to 0x0B. The nested
 * Serializer, bound through the JsonAdapter annotation, makes Gson write a state as its bare code.
 * It reads a code back into a state through getConnectionByCode.
 */
package com.ixlerex.kapelsefsv.models.WIFI;

import com.google.gson.annotations.JsonAdapter;

import com.google.gson.JsonParseException;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

@JsonAdapter(Connection.Serializer.class)
public enum Connection {

    Disconnected(0x01),
    InterfaceDisabled(0x02),
    Inactive(0x03),
    Scanning(0x04),
    Authenticating(0x05),
    Associating(0x06),
    Associated(0x07),
    FourWayHandshake(0x08),
    GroupHandshake(0x09),
    Completed(0x0A),
    Error(0x0B);

    /**
     * Code written to and read from JSON in place of the constant name.
     */
    int value;

    Connection(int value)
    {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Scans every constant in declaration order and returns null when none matches, for example 0
     * or 12, since the codes run from 1 to 11.
     */
    static Connection getConnectionByCode(int code)
    {
        for(Connection connection:Connection.values())
        {
            if(connection.getValue() == code)
            {
                return connection;
            }
        }

        return null;
    }

    static class Serializer implements JsonDeserializer<Connection>, JsonSerializer<Connection>
    {

        @Override
        public JsonElement serialize(Connection data, Type type, JsonSerializationContext jsonSerializationContext)
        {
            return jsonSerializationContext.serialize(data.value);
        }

        /**
         * Reads the element as a number and maps it through getConnectionByCode, so 10 becomes
         * Completed while an unknown code gives null rather than an error; a caught
         * JsonParseException also ends in null.
         */
        @Override
        public Connection deserialize(JsonElement json, Type type, JsonDeserializationContext jsonDeserializationContext)
        {
            try
            {
                return getConnectionByCode(json.getAsNumber().intValue());
            }
            catch (JsonParseException ex){}

            return null;
        }
    }


}
