/*
 * Enumerates how an address is assigned, with DHCP as code 0 and FIX as code 1. Its Gson adapter
 * writes each constant as that integer and reads the integer back. SetIpWIFIRequestModel carries
 * the value in its type field.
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

@JsonAdapter(IpType.Serializer.class)
public enum IpType {

    DHCP(0x00),
    FIX(0x01);

    int value;

    IpType(int value)
    {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Returns null for any code other than 0 or 1, so callers must handle a missing type.
     */
    static IpType getIpTypeByCode(int code)
    {
        for(IpType ipType:IpType.values())
        {
            if(ipType.getValue() == code)
            {
                return ipType;
            }
        }

        return null;
    }

    static class Serializer implements JsonDeserializer<IpType>, JsonSerializer<IpType>
    {

        @Override
        public JsonElement serialize(IpType data, Type type, JsonSerializationContext jsonSerializationContext)
        {
            return jsonSerializationContext.serialize(data.value);
        }

        /**
         * A JSON value of 1 becomes FIX, while 2 matches no constant and gives null, as does a
         * caught JsonParseException.
         */
        @Override
        public IpType deserialize(JsonElement json, Type type, JsonDeserializationContext jsonDeserializationContext)
        {
            try
            {
                return getIpTypeByCode(json.getAsNumber().intValue());
            }
            catch (JsonParseException ex){}

            return null;
        }
    }


}
