/*
 * Call reason codes that Gson reads and writes as plain integers through the nested Serializer
 * that @JsonAdapter attaches, so in JSON a field of this type holds a number such as 80 rather
 * than a constant name.
 */
package com.ixlerex.kapelsefsv.models.STS;

import com.google.gson.annotations.JsonAdapter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

@JsonAdapter(MotifAppel.Serializer.class)
public enum MotifAppel {
    PremiereTarification    (80), // (P – Première Tarification)
    EchecTarification       (69); // (E – Echec Tarification)

    int value;

    private MotifAppel(int val) {
        this.value = val;
    }

    public int getValue() {
        return value;
    }   

    /**
     * Linear scan over the constants by code: for example 69 returns EchecTarification, while an
     * unmatched code such as 70 returns null instead of throwing.
     */
    static MotifAppel getMotifAppelByCode(int value) {
        for (MotifAppel motif : MotifAppel.values())
            if (motif.value == value) return motif;
        return null;
    }

    static class Serializer implements JsonSerializer<MotifAppel>, JsonDeserializer<MotifAppel> {
        @Override
        public MotifAppel deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            // The JSON number is mapped back through getMotifAppelByCode, so an unknown code
            // deserializes to null.
            try { 
                return MotifAppel.getMotifAppelByCode(json.getAsNumber().intValue());
            } catch (JsonParseException e) { return null; }
        }

        @Override
        public JsonElement serialize(MotifAppel src, Type typeOfSrc, JsonSerializationContext context) {
            // Only the integer code is written; for example PremiereTarification becomes 80.
            return context.serialize(src.value);
        }
    }
}
