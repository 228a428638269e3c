/*
 * Builds NavDirections objects that each carry a patientId value and a descriptor value. The two
 * static factories pass their arguments to private constructors of two nested action classes.
 * Those constructors reject null and keep both values in a private map. When getArguments is
 * called, each class copies that map into a fresh Bundle, choosing putParcelable or
 * putSerializable from the declared argument type. The two classes differ only in their ViewIds
 * action id and toString label, and their equals and hashCode compare the stored values plus that
 * id.
 */
package com.dornebex.albusair.scenes.home.scan.association.manual;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import android.os.Bundle;
import android.os.Parcelable;

import app.ids.ViewIds;

import com.dornebex.albusair.scenes.common.CabinetObjIdentifier;
import com.dornebex.albusair.scenes.home.patient.show.documents.scanner.models.DocumentDescriptor;

import java.io.Serializable;
import java.util.HashMap;

public class TorriTroManualSelectDirections {

    public static ManualSelectToDestinationAction toDestination(@NonNull CabinetObjIdentifier identifier, @NonNull DocumentDescriptor actionDescriptor) {
        return new ManualSelectToDestinationAction(identifier, actionDescriptor);
    }


    /**
     * Same arguments and null checks as toDestination; the returned action differs only in
     * carrying ViewIds.actionManualSelectToPrescription as its id.
     */
    public static ManualSelectToPrescriptionAction toPrescription(@NonNull CabinetObjIdentifier identifier, @NonNull DocumentDescriptor actionDescriptor) {
        return new ManualSelectToPrescriptionAction(identifier, actionDescriptor);
    }


    /**
     * Holds the two arguments for one navigation step; nothing after the constructor writes to the
     * map, so an instance keeps the values it was built with.
     */
    public static class ManualSelectToDestinationAction implements NavDirections {
        /**
         * Raw map keyed by the same strings later used as Bundle keys, so the getters and
         * getArguments must cast values back to their types.
         */
        private final HashMap arguments = new HashMap();

        /**
         * Checks patientId before descriptor; if descriptor is null the exception comes after
         * patientId was already stored, but the half-filled object is never returned.
         */
        private ManualSelectToDestinationAction(@NonNull CabinetObjIdentifier patientId, @NonNull DocumentDescriptor descriptor) {
            if (patientId == null) {
                throw new IllegalArgumentException("Argument \"patientId\" is marked as non-null but was passed a null value.");
            } else {
                arguments.put("patientId", patientId);
                if (descriptor == null) {
                    throw new IllegalArgumentException("Argument \"descriptor\" is marked as non-null but was passed a null value.");
                } else {
                    arguments.put("descriptor", descriptor);
                }
            }
        }

        @NonNull
        public Bundle getArguments() {
            // A new Bundle is built on every call, so a caller that edits the returned Bundle does
            // not change this action or later calls.
            Bundle __result = new Bundle();
            // The constructor always stores both keys or throws, so this guard and the one for
            // descriptor are true for any instance built through the factories.
            if (arguments.containsKey("patientId")) {
                CabinetObjIdentifier patientId = (CabinetObjIdentifier)arguments.get("patientId");
                // The branch is chosen from the declared class CabinetObjIdentifier, not the
                // runtime object: if that class implements Parcelable the value goes in with
                // putParcelable, and a null value would take this path too, since
                // Parcelable.class.cast(null) returns null.
                if (Parcelable.class.isAssignableFrom(CabinetObjIdentifier.class) || patientId == null) {
                    __result.putParcelable("patientId", Parcelable.class.cast(patientId));
                } else {
                    // Reached only when the declared class is not Parcelable; if it is not
                    // Serializable either, the failure shows up here when arguments are read, not
                    // when the action is created.
                    if (!Serializable.class.isAssignableFrom(CabinetObjIdentifier.class)) {
                        throw new UnsupportedOperationException(CabinetObjIdentifier.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }

                    __result.putSerializable("patientId", Serializable.class.cast(patientId));
                }
            }

            if (arguments.containsKey("descriptor")) {
                // The descriptor follows the same Parcelable-then-Serializable rule, decided by
                // the declared DocumentDescriptor class.
                DocumentDescriptor descriptor = (DocumentDescriptor)arguments.get("descriptor");
                if (Parcelable.class.isAssignableFrom(DocumentDescriptor.class) || descriptor == null) {
                    __result.putParcelable("descriptor", Parcelable.class.cast(descriptor));
                } else {
                    if (!Serializable.class.isAssignableFrom(DocumentDescriptor.class)) {
                        throw new UnsupportedOperationException(DocumentDescriptor.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }

                    __result.putSerializable("descriptor", Serializable.class.cast(descriptor));
                }
            }

            return __result;
        }

        /**
         * Returns a fixed ViewIds constant; equals, hashCode and toString all fold it in.
         */
        public int getActionId() {
            return ViewIds.actionManualSelectToDestination;
        }

        @NonNull
        public CabinetObjIdentifier getPatientId() {
            // Unchecked cast out of the raw map; the result is non-null because the constructor
            // rejects null before storing.
            return (CabinetObjIdentifier)arguments.get("patientId");
        }

        @NonNull
        public DocumentDescriptor getDescriptor() {
            return (DocumentDescriptor)arguments.get("descriptor");
        }

        /**
         * Uses getClass rather than instanceof, so a destination action never equals a
         * prescription action or a subclass, even with identical values.
         */
        public boolean equals(Object __other) {
            if (this == __other) {
                return true;
            } else if (__other != null && this.getClass() == __other.getClass()) {
                ManualSelectToDestinationAction that = (ManualSelectToDestinationAction)__other;
                // Objects differ if only one holds the key; factory-built instances always hold
                // both keys.
                if (arguments.containsKey("patientId") != that.arguments.containsKey("patientId")) {
                    return false;
                } else {
                    // Compares values allowing null on either side: equality is delegated to
                    // CabinetObjIdentifier.equals, and two nulls count as equal.
                    if (getPatientId() != null) {
                        if (!getPatientId().equals(that.getPatientId())) {
                            return false;
                        }
                    } else if (that.getPatientId() != null) {
                        return false;
                    }

                    if (arguments.containsKey("descriptor") != that.arguments.containsKey("descriptor")) {
                        return false;
                    } else {
                        if (getDescriptor() != null) {
                            if (!getDescriptor().equals(that.getDescriptor())) {
                                return false;
                            }
                        } else if (that.getDescriptor() != null) {
                            return false;
                        }

                        // Both objects are of this class and so return the same ViewIds constant;
                        // the outcome rests on the two value checks above.
                        return getActionId() == that.getActionId();
                    }
                }
            } else {
                return false;
            }
        }

        public int hashCode() {
            // Folds the values with multiplier 31, consistent with equals; for example hashes 5
            // and 7 with action id 100 give ((1*31+5)*31+7)*31+100 = 34913, and large values wrap
            // around in int arithmetic.
            int __result = 1;
            __result = 31 * __result + (getPatientId() != null ? getPatientId().hashCode() : 0);
            __result = 31 * __result + (getDescriptor() != null ? getDescriptor().hashCode() : 0);
            return 31 * __result + this.getActionId();
        }

        public String toString() {
            // The label text is fixed; only actionId, patientId and descriptor vary, each printed
            // through its own toString.
            return "ActionFragmentTorriTroManualSelectToFragmentTorriTroDestination(actionId=" + this.getActionId() + "){patientId=" + this.getPatientId()
                    + ", descriptor=" + this.getDescriptor() + "}";
        }
    }


    /**
     * Same shape and rules as ManualSelectToDestinationAction; only getActionId and the toString
     * label differ, so argument handling here mirrors that class line for line.
     */
    public static class ManualSelectToPrescriptionAction implements NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * Same ordered null checks as the destination constructor: patientId first, then
         * descriptor.
         */
        private ManualSelectToPrescriptionAction(@NonNull CabinetObjIdentifier patientId, @NonNull DocumentDescriptor descriptor) {
            if (patientId == null) {
                throw new IllegalArgumentException("Argument \"patientId\" is marked as non-null but was passed a null value.");
            } else {
                arguments.put("patientId", patientId);
                if (descriptor == null) {
                    throw new IllegalArgumentException("Argument \"descriptor\" is marked as non-null but was passed a null value.");
                } else {
                    arguments.put("descriptor", descriptor);
                }
            }
        }

        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("patientId")) {
                CabinetObjIdentifier patientId = (CabinetObjIdentifier)arguments.get("patientId");
                // Type-based choice again: Parcelable if the declared class implements it,
                // otherwise Serializable, otherwise UnsupportedOperationException.
                if (Parcelable.class.isAssignableFrom(CabinetObjIdentifier.class) || patientId == null) {
                    __result.putParcelable("patientId", Parcelable.class.cast(patientId));
                } else {
                    if (!Serializable.class.isAssignableFrom(CabinetObjIdentifier.class)) {
                        throw new UnsupportedOperationException(CabinetObjIdentifier.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }

                    __result.putSerializable("patientId", Serializable.class.cast(patientId));
                }
            }

            if (arguments.containsKey("descriptor")) {
                DocumentDescriptor descriptor = (DocumentDescriptor)arguments.get("descriptor");
                if (Parcelable.class.isAssignableFrom(DocumentDescriptor.class) || descriptor == null) {
                    __result.putParcelable("descriptor", Parcelable.class.cast(descriptor));
                } else {
                    if (!Serializable.class.isAssignableFrom(DocumentDescriptor.class)) {
                        throw new UnsupportedOperationException(DocumentDescriptor.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }

                    __result.putSerializable("descriptor", Serializable.class.cast(descriptor));
                }
            }

            return __result;
        }

        public int getActionId() {
            // Besides the toString label, this id is the only thing that separates this action
            // from ManualSelectToDestinationAction.
            return ViewIds.actionManualSelectToPrescription;
        }

        @NonNull
        public CabinetObjIdentifier getPatientId() {
            return (CabinetObjIdentifier)arguments.get("patientId");
        }

        @NonNull
        public DocumentDescriptor getDescriptor() {
            return (DocumentDescriptor)arguments.get("descriptor");
        }

        public boolean equals(Object __other) {
            if (this == __other) {
                return true;
            } else if (__other != null && this.getClass() == __other.getClass()) {
                // The getClass check above guarantees this cast succeeds.
                ManualSelectToPrescriptionAction that = (ManualSelectToPrescriptionAction)__other;
                if (arguments.containsKey("patientId") != that.arguments.containsKey("patientId")) {
                    return false;
                } else {
                    if (this.getPatientId() != null) {
                        if (!this.getPatientId().equals(that.getPatientId())) {
                            return false;
                        }
                    } else if (that.getPatientId() != null) {
                        return false;
                    }

                    if (arguments.containsKey("descriptor") != that.arguments.containsKey("descriptor")) {
                        return false;
                    } else {
                        if (this.getDescriptor() != null) {
                            if (!this.getDescriptor().equals(that.getDescriptor())) {
                                return false;
                            }
                        } else if (that.getDescriptor() != null) {
                            return false;
                        }

                        return this.getActionId() == that.getActionId();
                    }
                }
            } else {
                return false;
            }
        }

        public int hashCode() {
            int __result = 1;
            // Built exactly as in the destination class, so equal values give equal hashes within
            // one class; across the two classes with the same values, only the action id term can
            // differ.
            __result = 31 * __result + (this.getPatientId() != null ? this.getPatientId().hashCode() : 0);
            __result = 31 * __result + (this.getDescriptor() != null ? this.getDescriptor().hashCode() : 0);
            return 31 * __result + this.getActionId();
        }

        public String toString() {
            return "ActionFragmentTorriTroManualSelectToFragmentTorriTroPrescription(actionId=" + this.getActionId() + "){patientId=" + this.getPatientId()
                    + ", descriptor=" + this.getDescriptor() + "}";
        }
    }
}
