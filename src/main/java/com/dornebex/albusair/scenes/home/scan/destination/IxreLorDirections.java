/*
 * Builds the navigation action that carries a patient identifier and a document descriptor to
 * another screen. The static factory passes both values to the nested action's private
 * constructor, which rejects nulls and stores them in a key-value map. getArguments later copies
 * that map into a Bundle, and getActionId supplies the destination action from ViewIds. The typed
 * getters, equals, hashCode and toString all read the same map, so the keys must match in every
 * method.
 */
package com.dornebex.albusair.scenes.home.scan.destination;

import androidx.navigation.NavDirections;

import android.os.Bundle;
import android.os.Parcelable;

import app.ids.ViewIds;

import com.dornebex.albusair.scenes.common.CabinetObjIdentifier;
import com.dornebex.albusair.scenes.home.patient.show.documents.scanner.models.DocumentDescriptor;

import java.io.Serializable;
import java.util.HashMap;

public class IxreLorDirections {
  /**
   * This is the only way to create the action, because its constructor is private; a null for
   * either argument throws IllegalArgumentException.
   */
  public static ToTorriTroPrescriptionAction toTorriTroPrescription(
      CabinetObjIdentifier patientId, DocumentDescriptor descriptor) {
    return new ToTorriTroPrescriptionAction(patientId, descriptor);
  }

  public static class ToTorriTroPrescriptionAction implements NavDirections {
    /**
     * Holds the arguments under the keys "patientId" and "descriptor"; the map is raw, so every
     * read casts the value back to its expected type.
     */
    private final HashMap argumentMap = new HashMap();

    private ToTorriTroPrescriptionAction(CabinetObjIdentifier patientId,
        DocumentDescriptor descriptor) {
      // Checks run in argument order, so a null patientId is reported before descriptor is
      // examined, and the exception aborts construction before any action is returned.
      if (patientId == null) {
        throw new IllegalArgumentException("Argument \"patientId\" is marked as non-null but was passed a null value.");
      }
      argumentMap.put("patientId", patientId);
      if (descriptor == null) {
        throw new IllegalArgumentException("Argument \"descriptor\" is marked as non-null but was passed a null value.");
      }
      argumentMap.put("descriptor", descriptor);
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (argumentMap.containsKey("patientId")) {
        CabinetObjIdentifier patientId = (CabinetObjIdentifier) argumentMap.get("patientId");
        // The branch is chosen by the declared class, not the instance: a Parcelable
        // CabinetObjIdentifier is parcelled, otherwise it falls back to Serializable, and a type
        // with neither throws when arguments are requested rather than at construction.
        if (Parcelable.class.isAssignableFrom(CabinetObjIdentifier.class) || patientId == null) {
          __result.putParcelable("patientId", Parcelable.class.cast(patientId));
        } else if (Serializable.class.isAssignableFrom(CabinetObjIdentifier.class)) {
          __result.putSerializable("patientId", Serializable.class.cast(patientId));
        } else {
          throw new UnsupportedOperationException(CabinetObjIdentifier.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (argumentMap.containsKey("descriptor")) {
        DocumentDescriptor descriptor = (DocumentDescriptor) argumentMap.get("descriptor");
        // DocumentDescriptor follows the same rule, and the null test cannot match here because
        // the constructor already rejected null.
        if (Parcelable.class.isAssignableFrom(DocumentDescriptor.class) || descriptor == null) {
          __result.putParcelable("descriptor", Parcelable.class.cast(descriptor));
        } else if (Serializable.class.isAssignableFrom(DocumentDescriptor.class)) {
          __result.putSerializable("descriptor", Serializable.class.cast(descriptor));
        } else {
          throw new UnsupportedOperationException(DocumentDescriptor.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return ViewIds.action_fragment_fast_scan_destination_to_fragment_fast_scan_prescription;
    }

    @SuppressWarnings("unchecked")
    public CabinetObjIdentifier getPatientId() {
      return (CabinetObjIdentifier) argumentMap.get("patientId");
    }

    @SuppressWarnings("unchecked")
    public DocumentDescriptor getDescriptor() {
      return (DocumentDescriptor) argumentMap.get("descriptor");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToTorriTroPrescriptionAction that = (ToTorriTroPrescriptionAction) object;
      // Presence is compared before value, so an action lacking a key never equals one that holds
      // it, even when both getters return null.
      if (argumentMap.containsKey("patientId") != that.argumentMap.containsKey("patientId")) {
        return false;
      }
      if (getPatientId() != null ? !getPatientId().equals(that.getPatientId()) : that.getPatientId() != null) {
        return false;
      }
      if (argumentMap.containsKey("descriptor") != that.argumentMap.containsKey("descriptor")) {
        return false;
      }
      if (getDescriptor() != null ? !getDescriptor().equals(that.getDescriptor()) : that.getDescriptor() != null) {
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
      // With patientId hash p, descriptor hash d and action id a, the result is ((31 + p) * 31 +
      // d) * 31 + a, and int overflow wraps silently.
      result = 31 * result + (getPatientId() != null ? getPatientId().hashCode() : 0);
      result = 31 * result + (getDescriptor() != null ? getDescriptor().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFragmentTorriTroDestinationToFragmentTorriTroPrescription(actionId=" + getActionId() + "){"
          + "patientId=" + getPatientId()
          + ", descriptor=" + getDescriptor()
          + "}";
    }
  }
}
