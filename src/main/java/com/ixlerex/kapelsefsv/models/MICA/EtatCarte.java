/*
 * Maps card-state codes carried in JSON to enum constants and back. Gson uses the nested
 * Serializer, which writes a constant as its integer code and reads a number by searching the
 * constants. The codes skip from 3 to 255, so lookup compares each constant's code rather than
 * indexing by ordinal.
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

@JsonAdapter(EtatCarte.Serializer.class)
public enum EtatCarte
{
  CartePresenteNumSerie(0),
  CarteIdentique(1),
  CarteDifferente(2),
  CarteAbsente(3),
  CarteInconnue(255);
  
  /**
   * Wire code of the constant, package-private so the lookup and Serializer read it directly.
   */
  int value;
  
  private EtatCarte(int value) {
    this.value = value;
  }
  
  /**
   * Returns the first constant whose code equals the argument, or null when none matches: 255
   * gives CarteInconnue, 4 gives null.
   */
  static EtatCarte getEtatCarteByCode(int value) {
    EtatCarte[] etats;
    int count = (etats = values()).length; for (int i = 0; i < count; i++) { EtatCarte c = etats[i];
      if (c.value == value)
        return c;
    }
    return null;
  }
  
  public int getValue() {
    return this.value;
  }
  
  static class Serializer implements JsonSerializer<EtatCarte>, JsonDeserializer<EtatCarte>
  {
    @Override
    public EtatCarte deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
      try {
        EtatCarte e = EtatCarte.getEtatCarteByCode(json.getAsNumber().intValue());
        return e;
      }
      catch (JsonParseException e) {}
      
      return null;
    }
    
    @Override
    public JsonElement serialize(EtatCarte src, Type typeOfSrc, JsonSerializationContext context)
    {
      // Writes the bare number, so CarteAbsente becomes 3 and reads back through deserialize as
      // the same constant.
      return context.serialize(Integer.valueOf(src.value));
    }
  }
}
