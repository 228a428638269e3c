/*
 * Enumerates security types, with WEP as 0, WPA as 1 and Open as 2. A Gson adapter writes the
 * integer code and reads it back. AddNetworkWIFIRequestModel sends the value as its type field.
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

@JsonAdapter(KeyType.Serializer.class)
public enum KeyType {

    WEP(0x00),
    WPA(0x01),
    Open(0x02);

    int value;

    KeyType(int value)
    {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Checks every constant for a matching code; any code outside 0 to 2 returns null.
     */
    static KeyType getKeyTypeByCode(int code)
    {
        for(KeyType keyType:KeyType.values())
        {
            if(keyType.getValue() == code)
            {
                return keyType;
            }
        }

        return null;
    }

    static class Serializer implements JsonDeserializer<KeyType>, JsonSerializer<KeyType>
    {


        @Override
        public JsonElement serialize(KeyType data, Type typeOfSrc, JsonSerializationContext context)
        {
            return context.serialize(data.value);
        }

        /**
         * Converts the JSON number through getKeyTypeByCode, so 2 yields Open and 5 yields null; a
         * caught JsonParseException also gives null.
         */
        @Override
        public KeyType deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
        {

            try
            {
                return getKeyTypeByCode(json.getAsNumber().intValue());
            }
            catch (JsonParseException ex){}

            return null;
        }
    }

}
