/*
 * Describes navigation from the invoice list to an invoice's detail screen, passing a callback id
 * and a BridgeInvoiceDetail. Callers get the action from toDetail; its constructor rejects nulls
 * and keeps both values in a private map. getArguments turns that map into a Bundle under the same
 * key names. getActionId gives the destination, and both values plus the id define equality.
 */
package com.dornebex.albusair.scenes.invoice.show.list;

import androidx.navigation.NavDirections;

import android.os.Bundle;
import android.os.Parcelable;

import com.dornebex.albusair.bridge.models.invoice.BridgeInvoiceDetail;

import java.io.Serializable;
import java.util.HashMap;

import app.ids.ViewIds;

public class InvoiceListDirections {
  /**
   * This is the only public way to build the action. A null for either argument fails immediately
   * with IllegalArgumentException.
   */
  public static ListInvoicesToDetailAction toDetail(String callbackId,
      BridgeInvoiceDetail invoiceDetail) {
    return new ListInvoicesToDetailAction(callbackId, invoiceDetail);
  }

  public static class ListInvoicesToDetailAction implements NavDirections {
    /**
     * The map is filled only by the constructor, so it always contains both keys with non-null
     * values.
     */
    private final HashMap values = new HashMap();

    private ListInvoicesToDetailAction(String callbackId,
        BridgeInvoiceDetail invoiceDetail) {
      if (callbackId == null) {
        throw new IllegalArgumentException("Argument \"callbackId\" is marked as non-null but was passed a null value.");
      }
      this.values.put("callbackId", callbackId);
      if (invoiceDetail == null) {
        throw new IllegalArgumentException("Argument \"invoiceDetail\" is marked as non-null but was passed a null value.");
      }
      this.values.put("invoiceDetail", invoiceDetail);
    }

    @Override
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      if (values.containsKey("callbackId")) {
        String callbackId = (String) values.get("callbackId");
        // The callback id goes in under the same key name the receiving side must read.
        __outArguments.putString("callbackId", callbackId);
      }
      if (values.containsKey("invoiceDetail")) {
        BridgeInvoiceDetail invoiceDetail = (BridgeInvoiceDetail) values.get("invoiceDetail");
        // Parcelable types and null go in as Parcelable, other Serializable types as Serializable
        if (Parcelable.class.isAssignableFrom(BridgeInvoiceDetail.class) || invoiceDetail == null) {
          // Parcelable is preferred whenever the declared type implements it. The check is on
          // BridgeInvoiceDetail.class, so the outcome is the same for every instance.
          __outArguments.putParcelable("invoiceDetail", Parcelable.class.cast(invoiceDetail));
        } else if (Serializable.class.isAssignableFrom(BridgeInvoiceDetail.class)) {
          __outArguments.putSerializable("invoiceDetail", Serializable.class.cast(invoiceDetail));
        } else {
          // If the type is neither Parcelable nor Serializable, this throws when the arguments are
          // built, not at construction.
          throw new UnsupportedOperationException(BridgeInvoiceDetail.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outArguments;
    }

    @Override
    public int getActionId() {
      return ViewIds.action_fragment_bridge_list_invoices_list_to_detail;
    }

    public String getCallbackId() {
      return (String) values.get("callbackId");
    }

    public BridgeInvoiceDetail getInvoiceDetail() {
      return (BridgeInvoiceDetail) values.get("invoiceDetail");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ListInvoicesToDetailAction that = (ListInvoicesToDetailAction) object;
      // The key-presence checks always agree here, since every instance holds both keys. The
      // getter comparisons below settle equality.
      if (values.containsKey("callbackId") != that.values.containsKey("callbackId")) {
        return false;
      }
      if (getCallbackId() != null ? !getCallbackId().equals(that.getCallbackId()) : that.getCallbackId() != null) {
        return false;
      }
      if (values.containsKey("invoiceDetail") != that.values.containsKey("invoiceDetail")) {
        return false;
      }
      if (getInvoiceDetail() != null ? !getInvoiceDetail().equals(that.getInvoiceDetail()) : that.getInvoiceDetail() != null) {
        return false;
      }
      // Two requests with the same data but different action ids are treated as different.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getCallbackId() != null ? getCallbackId().hashCode() : 0);
      result = 31 * result + (getInvoiceDetail() != null ? getInvoiceDetail().hashCode() : 0);
      // The action id is folded in last. With callback hash 4, detail hash 0 and id 7: 31+4=35,
      // then 31*35+0=1085, then 31*1085+7=33642.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFragmentBridgeListInvoicesListToDetail(actionId=" + getActionId() + "){"
          + "callbackId=" + getCallbackId()
          + ", invoiceDetail=" + getInvoiceDetail()
          + "}";
    }
  }
}
