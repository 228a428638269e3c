package io.realm;

import java.util.Date;

/** Accessors of the Realm model that AIDataRealmProxy proxies, read and written on the model fields (generated code the build lacked). */
public interface AIDataRealmProxyInterface {
    default RealmList<com.dornebex.albusair.models.core.AIDataPrescriber> realmGet$melvevan() { return (RealmList<com.dornebex.albusair.models.core.AIDataPrescriber>) RealmObjectSchema.read(this, "melvevan"); }
    default void realmSet$melvevan(RealmList<com.dornebex.albusair.models.core.AIDataPrescriber> value) { RealmObjectSchema.write(this, "melvevan", value); }
    default Date realmGet$prescriptionDate() { return (Date) RealmObjectSchema.read(this, "prescriptionDate"); }
    default void realmSet$prescriptionDate(Date value) { RealmObjectSchema.write(this, "prescriptionDate", value); }
    default String realmGet$transcript() { return (String) RealmObjectSchema.read(this, "transcript"); }
    default void realmSet$transcript(String value) { RealmObjectSchema.write(this, "transcript", value); }
}
