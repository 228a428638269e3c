/*
 * Builds NavDirections objects: two factories wrap a patientId and a descriptor in nested action
 * classes, and toActionOnly returns a library ActionOnlyNavDirections that carries only an action
 * id. The nested classes reject null in their private constructors and store both values in a
 * private map. Their getArguments turns that map into a fresh Bundle, picking putParcelable or
 * putSerializable from the declared argument type. equals and hashCode compare the stored values
 * and the ViewIds action id, so two actions built from equal values compare equal.
 */
package com.dornebex.albusair.scenes.home.scan.association.smart;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import android.os.Bundle;
import android.os.Parcelable;

import app.ids.ViewIds;

import com.dornebex.albusair.scenes.common.CabinetObjIdentifier;
import com.dornebex.albusair.scenes.home.patient.show.documents.scanner.models.DocumentDescriptor;

import java.io.Serializable;
import java.util.HashMap;

public class TorriTroIxreRixDirections {

    /**
     * Forwards both values to the private constructor, which throws IllegalArgumentException for
     * either null, checking identifier first.
     */
    public static IxreRixToDestinationAction toDestination(@NonNull CabinetObjIdentifier identifier, @NonNull DocumentDescriptor actionDescriptor) {
        return new IxreRixToDestinationAction(identifier, actionDescriptor);
    }


    // Navigation action from the smart selection that carries no arguments.
    @NonNull
    public static NavDirections toActionOnly() {
        // ActionOnlyNavDirections returns an empty Bundle from getArguments and bases equals and
        // hashCode on the action id alone.
        return new ActionOnlyNavDirections(ViewIds.actionIxreRixNoArguments);
    }


    /**
     * Takes the same arguments as toDestination. Only the action id,
     * ViewIds.actionIxreRixToPrescription, differs.
     */
    public static IxreRixToPrescriptionAction toPrescription(@NonNull CabinetObjIdentifier identifier, @NonNull DocumentDescriptor actionDescriptor) {
        // Creates a new instance per call; two calls with equal arguments yield objects that are
        // equal but not the same.
        return new IxreRixToPrescriptionAction(identifier, actionDescriptor);
    }


    /**
     * Carries patientId and descriptor for the action id ViewIds.actionIxreRixToDestination; only
     * the constructor writes its map, so the values stay as built.
     */
    public static class IxreRixToDestinationAction implements NavDirections {
        /**
         * Raw map whose keys double as the Bundle keys in getArguments; values come back out
         * through unchecked casts.
         */
        private final HashMap arguments = new HashMap();

        /**
         * Private, so only the factory methods of the outer class create instances; if descriptor
         * is null the exception follows after patientId was already put, and the object is
         * discarded.
         */
        private IxreRixToDestinationAction(@NonNull CabinetObjIdentifier patientId, @NonNull DocumentDescriptor descriptor) {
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
            // Fresh Bundle per call; editing it has no effect on this action.
            Bundle __result = new Bundle();
            // True for every constructed instance, since the constructor stores both keys or
            // throws.
            if (arguments.containsKey("patientId")) {
                CabinetObjIdentifier patientId = (CabinetObjIdentifier)arguments.get("patientId");
                // The test looks at the declared class CabinetObjIdentifier, so every value of
                // that type takes the same branch; a null would also go through putParcelable,
                // since casting null succeeds.
                if (Parcelable.class.isAssignableFrom(CabinetObjIdentifier.class) || patientId == null) {
                    __result.putParcelable("patientId", Parcelable.class.cast(patientId));
                } else {
                    // When the type is neither Parcelable nor Serializable, the error is raised
                    // only here at Bundle time, after the action was already created.
                    if (!Serializable.class.isAssignableFrom(CabinetObjIdentifier.class)) {
                        throw new UnsupportedOperationException(CabinetObjIdentifier.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }

                    __result.putSerializable("patientId", Serializable.class.cast(patientId));
                }
            }

            if (arguments.containsKey("descriptor")) {
                DocumentDescriptor descriptor = (DocumentDescriptor)arguments.get("descriptor");
                // Same rule for the descriptor, decided by the declared DocumentDescriptor class.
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
            // Fixed id that equals, hashCode and toString include.
            return ViewIds.actionIxreRixToDestination;
        }

        @NonNull
        public CabinetObjIdentifier getPatientId() {
            // Non-null for any instance, because the constructor refuses null before storing.
            return (CabinetObjIdentifier)arguments.get("patientId");
        }

        @NonNull
        public DocumentDescriptor getDescriptor() {
            return (DocumentDescriptor)arguments.get("descriptor");
        }

        /**
         * Compares exact runtime classes, so this action never equals an
         * IxreRixToPrescriptionAction holding the same values.
         */
        public boolean equals(Object __other) {
            if (this == __other) {
                return true;
            } else if (__other != null && this.getClass() == __other.getClass()) {
                IxreRixToDestinationAction that = (IxreRixToDestinationAction)__other;
                // Key presence must match first; for factory-built instances both sides always
                // hold both keys.
                if (arguments.containsKey("patientId") != that.arguments.containsKey("patientId")) {
                    return false;
                } else {
                    // Compares values allowing null on either side, delegating to
                    // CabinetObjIdentifier.equals; two nulls count as a match.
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

                        // Same class means the same ViewIds constant on both sides, so the values
                        // checked above decide the result.
                        return this.getActionId() == that.getActionId();
                    }
                }
            } else {
                return false;
            }
        }

        public int hashCode() {
            // Combines the two value hashes and the action id with multiplier 31; with hashes 2
            // and 3 and id 10 the result is ((1*31+2)*31+3)*31+10 = 31816, and overflow wraps
            // silently.
            int __result = 1;
            __result = 31 * __result + (this.getPatientId() != null ? this.getPatientId().hashCode() : 0);
            __result = 31 * __result + (this.getDescriptor() != null ? this.getDescriptor().hashCode() : 0);
            return 31 * __result + this.getActionId();
        }

        public String toString() {
            // Only actionId and the two values' own toString output vary in this text.
            return "ActionFragmentTorriTroIxreRixToFragmentTorriTroDestination(actionId=" + this.getActionId() + "){patientId=" + this.getPatientId() + ", descriptor=" + this.getDescriptor() + "}";
        }
    }


    /**
     * Same shape as IxreRixToDestinationAction. Only the action id and the toString label
     * differ.
     */
    public static class IxreRixToPrescriptionAction implements NavDirections {
        /**
         * Same raw argument map as in the destination class, written only by the constructor.
         */
        private final HashMap arguments = new HashMap();

        /**
         * Null checks run in the same order as the destination constructor: patientId, then
         * descriptor.
         */
        private IxreRixToPrescriptionAction(@NonNull CabinetObjIdentifier patientId, @NonNull DocumentDescriptor descriptor) {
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
            // Builds a new Bundle each call with the same Parcelable-or-Serializable choice per
            // declared type.
            Bundle __result = new Bundle();
            if (arguments.containsKey("patientId")) {
                CabinetObjIdentifier patientId = (CabinetObjIdentifier)arguments.get("patientId");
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
                // The local name differs from the destination class, but the key and the branching
                // are the same.
                DocumentDescriptor documentDescriptor = (DocumentDescriptor)arguments.get("descriptor");
                if (Parcelable.class.isAssignableFrom(DocumentDescriptor.class) || documentDescriptor == null) {
                    __result.putParcelable("descriptor", Parcelable.class.cast(documentDescriptor));
                } else {
                    if (!Serializable.class.isAssignableFrom(DocumentDescriptor.class)) {
                        throw new UnsupportedOperationException(DocumentDescriptor.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }

                    __result.putSerializable("descriptor", Serializable.class.cast(documentDescriptor));
                }
            }

            return __result;
        }

        public int getActionId() {
            // In hashCode this id is the only term that differs from a destination action holding
            // the same values.
            return ViewIds.actionIxreRixToPrescription;
        }

        @NonNull
        public CabinetObjIdentifier getPatientId() {
            return (CabinetObjIdentifier)arguments.get("patientId");
        }

        @NonNull
        public DocumentDescriptor getDescriptor() {
            return (DocumentDescriptor)arguments.get("descriptor");
        }

        /**
         * Follows the same rules as IxreRixToDestinationAction.equals: same class, same key
         * presence and equal values.
         */
        public boolean equals(Object __other) {
            // Identity shortcut before the class and value checks below.
            if (this == __other) {
                return true;
            } else if (__other != null && this.getClass() == __other.getClass()) {
                IxreRixToPrescriptionAction that = (IxreRixToPrescriptionAction)__other;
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

                        // Reached only when both objects are this class, so the ids match and the
                        // earlier value checks decide.
                        return this.getActionId() == that.getActionId();
                    }
                }
            } else {
                return false;
            }
        }

        public int hashCode() {
            // Same 31-based fold as the destination class; equal values and an equal id give equal
            // hashes, matching equals.
            int __result = 1;
            __result = 31 * __result + (this.getPatientId() != null ? this.getPatientId().hashCode() : 0);
            __result = 31 * __result + (this.getDescriptor() != null ? this.getDescriptor().hashCode() : 0);
            return 31 * __result + this.getActionId();
        }

        public String toString() {
            // The label text differs from the destination class only in its last word,
            // Prescription.
            return "ActionFragmentTorriTroIxreRixToFragmentTorriTroPrescription(actionId=" + this.getActionId() + "){patientId=" + this.getPatientId() + ", descriptor=" + this.getDescriptor() + "}";
        }
    }
}
