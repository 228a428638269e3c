package io.realm;

import com.dornebex.albusair.models.core.AIUserDataPrescriber;

/** Accessors of the Realm model that AIUserDataRealmProxy proxies, read and written on the model fields (generated code the build lacked). */
public interface AIUserDataRealmProxyInterface {
    default AIUserDataPrescriber realmGet$prescriber() { return (AIUserDataPrescriber) RealmObjectSchema.read(this, "prescriber"); }
    default void realmSet$prescriber(AIUserDataPrescriber value) { RealmObjectSchema.write(this, "prescriber", value); }
    default java.util.Date realmGet$prescriptionDate() { return (java.util.Date) RealmObjectSchema.read(this, "prescriptionDate"); }
    default void realmSet$prescriptionDate(java.util.Date value) { RealmObjectSchema.write(this, "prescriptionDate", value); }
}
