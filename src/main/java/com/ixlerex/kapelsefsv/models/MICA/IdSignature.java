/*
 * Converts signature identifiers between JSON integer codes and enum constants. Gson applies the
 * nested Serializer, which writes a constant as its code and reads a number by searching the two
 * constants.
 */
package com.ixlerex.kapelsefsv.models.MICA;

import com.google.gson.annotations.JsonAdapter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializer;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

@JsonAdapter(IdSignature.Serializer.class)
public enum IdSignature
{
  SIG_AMO(1),
  SIG_AMC(2);
  
  int value;
  
  private IdSignature(int value) {
    this.value = value;
  }
  
  /**
   * Linear search returning the constant with the given code, or null for any other code: 2 gives
   * SIG_AMC, 0 gives null.
   */
  static IdSignature getIdSignatureByCode(int value) {
    IdSignature[] signatures;
    int count = (signatures = values()).length; for (int i = 0; i < count; i++) { IdSignature c = signatures[i];
      if (c.value == value)
        return c;
    }
    return null;
  }
  
  public int getValue() {
    return this.value;
  }
  
  static class Serializer implements JsonSerializer<IdSignature>, JsonDeserializer<IdSignature>
  {
    @Override
    public IdSignature deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
      try {
        // A code that matches no constant leaves the target field null instead of raising an
        // error.
        IdSignature e = IdSignature.getIdSignatureByCode(json.getAsNumber().intValue());
        return e;
      }
      catch (JsonParseException e) {}
      
      return null;
    }
    
    @Override
    public JsonElement serialize(IdSignature src, Type typeOfSrc, JsonSerializationContext context)
    {
      // Serializes as the bare integer, so SIG_AMO is written as 1.
      return context.serialize(Integer.valueOf(src.value));
    }
  }
}
