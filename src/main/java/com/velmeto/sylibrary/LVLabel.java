package com.velmeto.sylibrary;

import java.io.Serializable;

/**
 * Data type representing a label retrieved from the Carte Ralleno
 */
@SuppressWarnings("unused")
public class LVLabel implements Serializable {
    private LVTable table;
    private String code;
    private String params;
    @SuppressWarnings("FieldCanBeLocal")
    private String label;

    /**
     * Build a new Table Element as it is retreived from Carte Ralleno
     *
     * @param table  the lookup table associated to this table element
     * @param code   the code to lookup
     * @param params (optional) parameter for lookup
     */
    public LVLabel(LVTable table, String code, String params) {
        this.table = table;
        this.code = code;
        this.params = params;
        // The label starts empty rather than null and is only filled in through setLabel.
        this.label = "";
    }

    /**
     * Build a new Table Element as it is retreived from Carte Ralleno
     *
     * @param table the lookup table associated to this table element
     * @param code  the code to lookup
     */
    public LVLabel(LVTable table, String code) {
        // The params stay null here, and getParams reports them as an empty string.
        this(table, code, null);
    }

    @Override
    public boolean equals(Object o) {
        // The label is ignored. A null params and an empty params compare equal because getParams
        // maps null to "". Table and code must be non-null.
        if (this == o) return true;
        if (!(o instanceof LVLabel)) return false;

        LVLabel lvLabel = (LVLabel) o;

        // The table is an enum, so an identity check is enough.
        if (getTable() != lvLabel.getTable()) return false;
        if (!getCode().equals(lvLabel.getCode())) return false;
        return getParams() != null ? getParams().equals(lvLabel.getParams()) : lvLabel.getParams() == null;
    }

    /**
     * @return The lookup code of this lookup table entry
     */
    public String getCode() {
        return code;
    }

    /**
     * @return The label associated to this lookup table entry
     */
    public String getLabel() {
        return label;
    }

    /**
     * @return The parameters for lookup (optional)
     */
    public String getParams() {
        // equals and hashCode rely on this mapping, so that a null params and an empty params
        // behave as the same key.
        return (params != null) ? params : "";
    }

    /**
     * @return the lookup table
     */
    public LVTable getTable() {
        return table;
    }

    @Override
    public int hashCode() {
        // This uses the same fields as equals. Changing the table, code or params through a setter
        // after the label is put in a hash set or map makes the entry unreachable.
        int result = getTable().hashCode();
        result = 31 * result + getCode().hashCode();
        result = 31 * result + (getParams() != null ? getParams().hashCode() : 0);
        return result;
    }

    /**
     * @param code the code to set
     */
    public void setCode(String code) {
        this.code = code;
    }

    /**
     * @param label the label to set
     */
    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * @param params the parameters to set
     */
    public void setParams(String params) {
        this.params = params;
    }

    /**
     * @param table the table to set
     */
    public void setTable(LVTable table) {
        this.table = table;
    }

    @Override
    public String toString() {
        // The raw fields are printed, so params that were never set show as null, unlike
        // getParams.
        return "LVLabel{" +
                "table=" + table +
                ", code='" + code + '\'' +
                ", params='" + params + '\'' +
                ", label='" + label + '\'' +
                '}';
    }
}
