/*
 * Converts a control outcome between one-letter JSON strings and enum constants through the nested
 * Serializer. Gson applies the Serializer because of the class annotation.
 */
package com.ixlerex.kapelsefsv.models.SRT;

import com.google.gson.annotations.JsonAdapter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializer;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

@JsonAdapter(ResultatControle.Serializer.class)
public enum ResultatControle
{
  Satisfaisant("O"),
  Insatisfaisant("N");
  
  String value;
  
  private ResultatControle(String value) {
    this.value = value;
  }
  
  /**
   * Matching uses equals on the constant's code, so it is case-sensitive: "o" gives null. A null
   * argument also gives null, because equals is called on the code and not on the argument.
   */
  static ResultatControle getResultatByCode(String value) {
    ResultatControle[] resultats;
    int count = (resultats = values()).length; for (int i = 0; i < count; i++) { ResultatControle c = resultats[i];
      if (c.value.equals(value))
        return c;
    }
    return null;
  }
  
  public String getValue() {
    return this.value;
  }
  
  static class Serializer implements JsonSerializer<ResultatControle>, JsonDeserializer<ResultatControle>
  {
    @Override
    public ResultatControle deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
      try {
        // getAsString also accepts a numeric primitive and returns its text, which matches no code
        // and so becomes null.
        ResultatControle e = ResultatControle.getResultatByCode(json.getAsString());
        return e;
      }
      catch (JsonParseException e) {}
      
      return null;
    }
    
    @Override
    public JsonElement serialize(ResultatControle src, Type typeOfSrc, JsonSerializationContext context)
    {
      // Writes the code as a JSON string, so Insatisfaisant becomes "N".
      return context.serialize(src.value);
    }
  }
}
