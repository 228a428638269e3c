/*
 * Builds the navigation request from the AMO local plan screen toward the Ald screen, carrying one
 * required AmoData value. The factory passes the value to a private constructor, which refuses
 * null and puts it in a map, so the entry exists for the action's whole life. getArguments later
 * stores it in a Bundle as a Parcelable or a Serializable, chosen by the interfaces the AmoData
 * class implements. equals and hashCode combine AmoData's own equality with the action id.
 */
package com.dornebex.albusair.scenes.amo.misc;

import androidx.navigation.NavDirections;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.dornebex.albusair.scenes.common.amo.AmoData;

import java.io.Serializable;
import java.util.HashMap;

import app.ids.ViewIds;

public class AmoLocalPlanDirections {
  @NonNull
  public static AmoLocalPlanToAldAction amoLocalPlanToAld(@NonNull AmoData amoData) {
    return new AmoLocalPlanToAldAction(amoData);
  }

  public static class AmoLocalPlanToAldAction implements NavDirections {
    private final HashMap arguments = new HashMap();

    private AmoLocalPlanToAldAction(@NonNull AmoData amoData) {
      // Throws IllegalArgumentException on null, since the annotation alone is not enforced at
      // runtime; the getter can then promise a non-null result.
      if (amoData == null) {
        throw new IllegalArgumentException("Argument \"amo_data\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("amo_data", amoData);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("amo_data")) {
        AmoData amoData = (AmoData) arguments.get("amo_data");
        // The decision depends only on the AmoData class, so it is the same for every call;
        // Parcelable takes priority, Serializable is the fallback, and a class with neither
        // interface makes this throw.
        if (Parcelable.class.isAssignableFrom(AmoData.class) || amoData == null) {
          __result.putParcelable("amo_data", Parcelable.class.cast(amoData));
        } else if (Serializable.class.isAssignableFrom(AmoData.class)) {
          __result.putSerializable("amo_data", Serializable.class.cast(amoData));
        } else {
          throw new UnsupportedOperationException(AmoData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return ViewIds.amoLocalPlanToAld;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public AmoData getAmoData() {
      // Hands back the reference stored at construction, not a copy.
      return (AmoData) arguments.get("amo_data");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      AmoLocalPlanToAldAction that = (AmoLocalPlanToAldAction) object;
      if (arguments.containsKey("amo_data") != that.arguments.containsKey("amo_data")) {
        return false;
      }
      if (getAmoData() != null ? !getAmoData().equals(that.getAmoData()) : that.getAmoData() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example: for an AmoData hash h and action id a, the result is 31 * (31 + h) + a, which
      // equals 961 + 31h + a.
      result = 31 * result + (getAmoData() != null ? getAmoData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAmoLocalPlanToAld(actionId=" + getActionId() + "){amoData=" + getAmoData() + "}";
    }
  }
}
