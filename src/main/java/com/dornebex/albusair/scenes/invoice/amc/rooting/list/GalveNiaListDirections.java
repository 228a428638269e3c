/*
 * Builds the navigation action that opens a detail screen with a callback identifier, two forms of
 * the item information and a display-only flag. The static factory forwards all four values to the
 * private constructor, which rejects null for the three objects and stores everything in one map.
 * getArguments copies each entry into a Bundle with a type-specific put, and getActionId names the
 * action from ViewIds. The getters, equals, hashCode and toString read the same map.
 */
package com.dornebex.albusair.scenes.invoice.amc.rooting.list;

import androidx.navigation.NavDirections;

import android.os.Bundle;
import android.os.Parcelable;

import com.dornebex.albusair.bridge.models.invoice.amc.BridgeGalveNiaInfo;

import java.io.Serializable;
import java.util.HashMap;

import app.ids.ViewIds;

public class GalveNiaListDirections {
  /**
   * The flag is a primitive and cannot be null, so only the three object arguments can trigger
   * IllegalArgumentException.
   */
  public static ToGalveNiaDetailAction toGalveNiaDetail(String callbackId,
      String galveNiaInfo, BridgeGalveNiaInfo galveNiaDetail,
      boolean isOnlyDisplay) {
    return new ToGalveNiaDetailAction(callbackId, galveNiaInfo, galveNiaDetail, isOnlyDisplay);
  }

  public static class ToGalveNiaDetailAction implements NavDirections {
    /**
     * Holds all four arguments; the boolean is stored boxed as a Boolean.
     */
    private final HashMap argumentMap = new HashMap();

    private ToGalveNiaDetailAction(String callbackId, String galveNiaInfo,
        BridgeGalveNiaInfo galveNiaDetail, boolean isOnlyDisplay) {
      // Each null check comes before its put, so the first null argument, in the order callbackId,
      // galveNiaInfo, galveNiaDetail, decides the message.
      if (callbackId == null) {
        throw new IllegalArgumentException("Argument \"callbackId\" is marked as non-null but was passed a null value.");
      }
      argumentMap.put("callbackId", callbackId);
      if (galveNiaInfo == null) {
        throw new IllegalArgumentException("Argument \"galveNiaInfo\" is marked as non-null but was passed a null value.");
      }
      argumentMap.put("galveNiaInfo", galveNiaInfo);
      if (galveNiaDetail == null) {
        throw new IllegalArgumentException("Argument \"galveNiaDetail\" is marked as non-null but was passed a null value.");
      }
      argumentMap.put("galveNiaDetail", galveNiaDetail);
      // The flag is always stored, which lets isOnlyDisplay unbox it without a null check.
      argumentMap.put("isOnlyDisplay", isOnlyDisplay);
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (argumentMap.containsKey("callbackId")) {
        String callbackId = (String) argumentMap.get("callbackId");
        // Strings need no type dispatch, so they go straight into putString.
        __result.putString("callbackId", callbackId);
      }
      if (argumentMap.containsKey("galveNiaInfo")) {
        String galveNiaInfo = (String) argumentMap.get("galveNiaInfo");
        __result.putString("galveNiaInfo", galveNiaInfo);
      }
      if (argumentMap.containsKey("galveNiaDetail")) {
        BridgeGalveNiaInfo galveNiaDetail = (BridgeGalveNiaInfo) argumentMap.get("galveNiaDetail");
        // BridgeGalveNiaInfo is written by its declared type. A type that is neither Parcelable
        // nor Serializable throws UnsupportedOperationException when arguments are requested.
        if (Parcelable.class.isAssignableFrom(BridgeGalveNiaInfo.class) || galveNiaDetail == null) {
          __result.putParcelable("galveNiaDetail", Parcelable.class.cast(galveNiaDetail));
        } else if (Serializable.class.isAssignableFrom(BridgeGalveNiaInfo.class)) {
          __result.putSerializable("galveNiaDetail", Serializable.class.cast(galveNiaDetail));
        } else {
          throw new UnsupportedOperationException(BridgeGalveNiaInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (argumentMap.containsKey("isOnlyDisplay")) {
        // The cast unboxes the stored Boolean back to a primitive before putBoolean.
        boolean isOnlyDisplay = (boolean) argumentMap.get("isOnlyDisplay");
        __result.putBoolean("isOnlyDisplay", isOnlyDisplay);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return ViewIds.action_fragment_bridge_select_amc_routing_to_detail;
    }

    @SuppressWarnings("unchecked")
    public String getCallbackId() {
      return (String) argumentMap.get("callbackId");
    }

    @SuppressWarnings("unchecked")
    public String getGalveNiaInfo() {
      return (String) argumentMap.get("galveNiaInfo");
    }

    @SuppressWarnings("unchecked")
    public BridgeGalveNiaInfo getGalveNiaDetail() {
      return (BridgeGalveNiaInfo) argumentMap.get("galveNiaDetail");
    }

    /**
     * Unboxing would throw NullPointerException if the key were absent, but the constructor always
     * stores it.
     */
    @SuppressWarnings("unchecked")
    public boolean isOnlyDisplay() {
      return (boolean) argumentMap.get("isOnlyDisplay");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToGalveNiaDetailAction that = (ToGalveNiaDetailAction) object;
      // Each field is checked for presence, then for value, in constructor order, and the first
      // mismatch returns false.
      if (argumentMap.containsKey("callbackId") != that.argumentMap.containsKey("callbackId")) {
        return false;
      }
      if (getCallbackId() != null ? !getCallbackId().equals(that.getCallbackId()) : that.getCallbackId() != null) {
        return false;
      }
      if (argumentMap.containsKey("galveNiaInfo") != that.argumentMap.containsKey("galveNiaInfo")) {
        return false;
      }
      if (getGalveNiaInfo() != null ? !getGalveNiaInfo().equals(that.getGalveNiaInfo()) : that.getGalveNiaInfo() != null) {
        return false;
      }
      if (argumentMap.containsKey("galveNiaDetail") != that.argumentMap.containsKey("galveNiaDetail")) {
        return false;
      }
      if (getGalveNiaDetail() != null ? !getGalveNiaDetail().equals(that.getGalveNiaDetail()) : that.getGalveNiaDetail() != null) {
        return false;
      }
      // Both actions always hold this key, so this check passes and the primitive comparison below
      // decides.
      if (argumentMap.containsKey("isOnlyDisplay") != that.argumentMap.containsKey("isOnlyDisplay")) {
        return false;
      }
      if (isOnlyDisplay() != that.isOnlyDisplay()) {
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
      result = 31 * result + (getCallbackId() != null ? getCallbackId().hashCode() : 0);
      result = 31 * result + (getGalveNiaInfo() != null ? getGalveNiaInfo().hashCode() : 0);
      result = 31 * result + (getGalveNiaDetail() != null ? getGalveNiaDetail().hashCode() : 0);
      // The flag adds 1 for true and 0 for false, so two actions that differ only in the flag end
      // with hashes 31 apart after the final step.
      result = 31 * result + (isOnlyDisplay() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Concatenation calls toString on galveNiaDetail, so the output depends on how
      // BridgeGalveNiaInfo renders itself.
      return "ActionFragmentBridgeSelectGalveNiaToDetail(actionId=" + getActionId() + "){"
          + "callbackId=" + getCallbackId()
          + ", galveNiaInfo=" + getGalveNiaInfo()
          + ", galveNiaDetail=" + getGalveNiaDetail()
          + ", isOnlyDisplay=" + isOnlyDisplay()
          + "}";
    }
  }
}
