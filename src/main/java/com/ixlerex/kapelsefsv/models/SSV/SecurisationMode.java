/*
 * SecurisationMode constants carry numeric codes 49 to 53, and Gson reads and writes them as those
 * bare numbers through the nested Serializer that @JsonAdapter attaches to the enum. On reading, a
 * number is mapped back to a constant by scanning the constants; on writing, the constant's code
 * is emitted.
 */
package com.ixlerex.kapelsefsv.models.SSV;

import com.google.gson.annotations.JsonAdapter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

@JsonAdapter(SecurisationMode.Serializer.class)
public enum SecurisationMode {
    SesamSansRalleno(49),
    DonneesPreSecurisees(50),
    SesamRalleno(51),
    Desynchronisation(52),
    Degrade(53);

    int value;

    SecurisationMode(int value) {
        this.value = value;
    }

    /**
     * Linear scan over values(); a code with no match, such as 54, returns null instead of
     * throwing, so anything reading a SecurisationMode must allow null.
     */
    static SecurisationMode getSecurityLevelByCode(int codeFilter) {
        for (SecurisationMode mode : SecurisationMode.values()) {
            if (mode.value == codeFilter) {
                return mode;
            }
        }
        return null;
    }

    public int getValue() {
        return value;
    }

    static class Serializer implements JsonSerializer<SecurisationMode>, JsonDeserializer<SecurisationMode> {

        @Override
        public SecurisationMode deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            // Only a JsonParseException is caught and turned into null here; any other exception
            // raised by getAsNumber propagates to the caller.
            try {
                return SecurisationMode.getSecurityLevelByCode(json.getAsNumber().intValue());
            } catch (JsonParseException e) {
                return null;
            }
        }

        @Override
        public JsonElement serialize(SecurisationMode src, Type typeOfSrc, JsonSerializationContext context) {
            // Written as its numeric code, so SesamRalleno becomes 51, which matches the lookup in
            // deserialize.
            return context.serialize(src.value);
        }
    }
}
