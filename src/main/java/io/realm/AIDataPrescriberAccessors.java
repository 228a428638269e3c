/*
 * Gives the two prescriber string fields default getter and setter bodies that read and write by
 * field name through RealmObjectSchema; the managed proxy overrides all four with row-backed
 * versions.
 */
package io.realm;

@SuppressWarnings("all")
public interface AIDataPrescriberAccessors {

    public default String realmGet$rppsNumber() { return (String) RealmObjectSchema.read(this, "rppsNumber"); }

    public default void realmSet$rppsNumber(String value) { RealmObjectSchema.write(this, "rppsNumber", value); }

    public default String realmGet$invoicingNumber() { return (String) RealmObjectSchema.read(this, "invoicingNumber"); }

    public default void realmSet$invoicingNumber(String value) { RealmObjectSchema.write(this, "invoicingNumber", value); }
}
