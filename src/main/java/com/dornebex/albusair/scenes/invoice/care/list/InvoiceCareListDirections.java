/*
 * Builds the navigation request from the invoice care list to its detail screen, carrying a
 * callback id and an invoice care detail. The static factory creates an action whose private
 * constructor rejects nulls and stores both values in a map. The navigation library reads
 * getActionId for the destination and getArguments for the Bundle. Equality and hashing cover both
 * values plus the action id.
 */
package com.dornebex.albusair.scenes.invoice.care.list;

import androidx.navigation.NavDirections;

import android.os.Bundle;
import android.os.Parcelable;

import com.dornebex.albusair.bridge.models.invoice.BridgeInvoiceCareDetail;

import java.io.Serializable;
import java.util.HashMap;

import app.ids.ViewIds;

public class InvoiceCareListDirections {
  /**
   * This is the only way to create the action, since the constructor is private. A null argument
   * throws IllegalArgumentException here, at build time, rather than when navigating.
   */
  public static InvoiceCareToDetailAction toDetail(String callbackId,
      BridgeInvoiceCareDetail invoiceCareDetail) {
    return new InvoiceCareToDetailAction(callbackId, invoiceCareDetail);
  }

  public static class InvoiceCareToDetailAction implements NavDirections {
    /**
     * The map is keyed by the Bundle key names. After construction it always holds both keys with
     * non-null values, which the getters and equals rely on.
     */
    private final HashMap values = new HashMap();

    private InvoiceCareToDetailAction(String callbackId,
        BridgeInvoiceCareDetail invoiceCareDetail) {
      if (callbackId == null) {
        throw new IllegalArgumentException("Argument \"callbackId\" is marked as non-null but was passed a null value.");
      }
      this.values.put("callbackId", callbackId);
      if (invoiceCareDetail == null) {
        throw new IllegalArgumentException("Argument \"invoiceCareDetail\" is marked as non-null but was passed a null value.");
      }
      this.values.put("invoiceCareDetail", invoiceCareDetail);
    }

    @Override
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      if (values.containsKey("callbackId")) {
        String callbackId = (String) values.get("callbackId");
        __outArguments.putString("callbackId", callbackId);
      }
      if (values.containsKey("invoiceCareDetail")) {
        BridgeInvoiceCareDetail invoiceCareDetail = (BridgeInvoiceCareDetail) values.get("invoiceCareDetail");
        // Parcelable types and null go in as Parcelable, other Serializable types as Serializable
        if (Parcelable.class.isAssignableFrom(BridgeInvoiceCareDetail.class) || invoiceCareDetail == null) {
          // The branch is chosen by the declared detail class, not by the runtime object. The null
          // case cannot arise because the constructor already rejected null.
          __outArguments.putParcelable("invoiceCareDetail", Parcelable.class.cast(invoiceCareDetail));
        } else if (Serializable.class.isAssignableFrom(BridgeInvoiceCareDetail.class)) {
          __outArguments.putSerializable("invoiceCareDetail", Serializable.class.cast(invoiceCareDetail));
        } else {
          // This is reached only if the detail class implements neither interface. In that case
          // every call to getArguments on this action throws.
          throw new UnsupportedOperationException(BridgeInvoiceCareDetail.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outArguments;
    }

    @Override
    public int getActionId() {
      // The action id takes part in equals and hashCode, so actions with equal arguments but
      // different ids never compare equal.
      return ViewIds.action_fragment_bridge_invoice_care_list_to_detail;
    }

    public String getCallbackId() {
      return (String) values.get("callbackId");
    }

    public BridgeInvoiceCareDetail getInvoiceCareDetail() {
      return (BridgeInvoiceCareDetail) values.get("invoiceCareDetail");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      InvoiceCareToDetailAction that = (InvoiceCareToDetailAction) object;
      // Both instances always hold this key after construction, so the value comparison below
      // decides the result.
      if (values.containsKey("callbackId") != that.values.containsKey("callbackId")) {
        return false;
      }
      if (getCallbackId() != null ? !getCallbackId().equals(that.getCallbackId()) : that.getCallbackId() != null) {
        return false;
      }
      if (values.containsKey("invoiceCareDetail") != that.values.containsKey("invoiceCareDetail")) {
        return false;
      }
      if (getInvoiceCareDetail() != null ? !getInvoiceCareDetail().equals(that.getInvoiceCareDetail()) : that.getInvoiceCareDetail() != null) {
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
      // This uses the usual 31-multiplier fold. For example, a callback hash of 2, a detail hash
      // of 3 and an action id of 5 give 31*1+2=33, then 31*33+3=1026, then 31*1026+5=31811.
      result = 31 * result + (getCallbackId() != null ? getCallbackId().hashCode() : 0);
      result = 31 * result + (getInvoiceCareDetail() != null ? getInvoiceCareDetail().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFragmentBridgeInvoiceCareListToDetail(actionId=" + getActionId() + "){"
          + "callbackId=" + getCallbackId()
          + ", invoiceCareDetail=" + getInvoiceCareDetail()
          + "}";
    }
  }
}
