/*
 * Holds the six navigation arguments for a fragment, read from a Bundle by fromBundle, which is
 * the only way to build one because the constructor is private. A key missing from the bundle gets
 * a default: 0 for the ints, the string "0" for mut_num, and false for the attestation flag.
 * Values are kept boxed in one map, and the typed getters unbox them. equals, hashCode and
 * toString all read the values back through those getters.
 */
package amc.fragment;

import android.os.Bundle;

import java.util.HashMap;

public class AmcFinalStepFragmentArgs {
    /**
     * Keyed by the bundle key names, with values held as Integer, String or Boolean. Each getter
     * casts and unboxes its entry, so every key must be present before a getter runs, and
     * fromBundle always stores all six.
     */
    private final HashMap arguments;

    /**
     * Private so that instances come only from fromBundle, which fills every key.
     */
    private AmcFinalStepFragmentArgs() {
        arguments = new HashMap();
    }

    public static AmcFinalStepFragmentArgs fromBundle(Bundle bundle) {
        AmcFinalStepFragmentArgs _args = new AmcFinalStepFragmentArgs();
        // Sets this class's loader on the bundle, as Android requires before Parcelable contents
        // can be unpacked from it.
        bundle.setClassLoader(AmcFinalStepFragmentArgs.class.getClassLoader());
        // The four int arguments share one pattern: a present key is read with getInt, and an
        // absent key stores 0.
        if (bundle.containsKey("management_type")) {
            int managementType = bundle.getInt("management_type");
            _args.arguments.put("management_type", Integer.valueOf(managementType));
        } else {
            _args.arguments.put("management_type", 0);
        }
        if (bundle.containsKey("cmu_or_ame_type")) {
            int cmuOrAmeType = bundle.getInt("cmu_or_ame_type");
            _args.arguments.put("cmu_or_ame_type", Integer.valueOf(cmuOrAmeType));
        } else {
            _args.arguments.put("cmu_or_ame_type", 0);
        }
        if (bundle.containsKey("data_type")) {
            int dataType = bundle.getInt("data_type");
            _args.arguments.put("data_type", Integer.valueOf(dataType));
        } else {
            _args.arguments.put("data_type", 0);
        }
        if (bundle.containsKey("content_type")) {
            int contentType = bundle.getInt("content_type");
            _args.arguments.put("content_type", Integer.valueOf(contentType));
        } else {
            _args.arguments.put("content_type", 0);
        }
        if (bundle.containsKey("mut_num")) {
            String mutNum = bundle.getString("mut_num");
            // A key that is present but holds null is rejected. Only an absent key falls back to
            // the default.
            if (mutNum == null) {
                throw new IllegalArgumentException("Argument \"mut_num\" is marked as non-null but was passed a null value.");
            }
            _args.arguments.put("mut_num", mutNum);
        } else {
            // The default is the string "0", not null, so getMutNum returns a non-null value for
            // every built instance.
            _args.arguments.put("mut_num", "0");
        }
        if (bundle.containsKey("amo_cmu_attestation")) {
            boolean amoCmuAttestation = bundle.getBoolean("amo_cmu_attestation");
            _args.arguments.put("amo_cmu_attestation", Boolean.valueOf(amoCmuAttestation));
        } else {
            // A missing attestation key means false.
            _args.arguments.put("amo_cmu_attestation", false);
        }
        return _args;
    }

    public boolean getAmoCmuAttestation() {
        return (Boolean) this.arguments.get("amo_cmu_attestation");
    }

    public int getCmuOrAmeType() {
        return (Integer) this.arguments.get("cmu_or_ame_type");
    }

    public int getContentType() {
        return (Integer) this.arguments.get("content_type");
    }

    public int getDataType() {
        return (Integer) this.arguments.get("data_type");
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        AmcFinalStepFragmentArgs that = (AmcFinalStepFragmentArgs) object;
        // Every instance is built by fromBundle, so the containsKey comparisons always match here.
        // The result rests on the unboxed value comparisons and the mut_num check below.
        if (this.arguments.containsKey("management_type") != that.arguments.containsKey("management_type") || getManagementType() != that.getManagementType() || this.arguments.containsKey("cmu_or_ame_type") != that.arguments.containsKey("cmu_or_ame_type") || getCmuOrAmeType() != that.getCmuOrAmeType() || this.arguments.containsKey("data_type") != that.arguments.containsKey("data_type") || getDataType() != that.getDataType() || this.arguments.containsKey("content_type") != that.arguments.containsKey("content_type") || getContentType() != that.getContentType() || this.arguments.containsKey("mut_num") != that.arguments.containsKey("mut_num")) {
            return false;
        }
        // Compares mut_num with null on either side allowed. Only if the strings match does the
        // boolean flag decide the result.
        if (getMutNum() == null ? that.getMutNum() == null : getMutNum().equals(that.getMutNum())) {
            return this.arguments.containsKey("amo_cmu_attestation") == that.arguments.containsKey("amo_cmu_attestation") && getAmoCmuAttestation() == that.getAmoCmuAttestation();
        }
        return false;
    }

    public int getManagementType() {
        return (Integer) this.arguments.get("management_type");
    }

    public String getMutNum() {
        return (String) this.arguments.get("mut_num");
    }

    /**
     * Folds the fields in declaration order with multiplier 31, with booleans counting as 1 or 0.
     * For all defaults, where mut_num "0" hashes to 48: 31 → 961 → 29791 → 923521 → 28629199 →
     * 887505169.
     */
    public int hashCode() {
        int result = 31 + getManagementType();
        return (((((result * 31) + getCmuOrAmeType()) * 31 + getDataType()) * 31 + getContentType()) * 31 + (getMutNum() != null ? getMutNum().hashCode() : 0)) * 31 + (getAmoCmuAttestation() ? 1 : 0);
    }

    public String toString() {
        return "AmcFinalStepFragmentArgs{managementType=" + getManagementType() + ", cmuOrAmeType=" + getCmuOrAmeType() + ", dataType=" + getDataType() + ", contentType=" + getContentType() + ", mutNum=" + getMutNum() + ", amoCmuAttestation=" + getAmoCmuAttestation() + "}";
    }
}
