/*
 * Declares default accessors for a record of sync state. Each getter reads a named property
 * through RealmObjectSchema.read on this object and casts the result to Date or String. Each
 * setter hands its value to RealmObjectSchema.write under the same name. The name string is the
 * only link between a getter and its setter, so both must spell it the same way. The methods hold
 * no state of their own, need no call order, and pass every value on unchecked, null included.
 */
package io.realm;

import java.util.Date;

/**
 * Each area (core, invoices, prescriptions, rdv, timeline, vitales) has a sync Date and a
 * timestamp String. Every getter has a matching setter of the same type, and no field is
 * primitive, so each one may be null.
 */
public interface SyncDatesRealmProxyInterface {
    /**
     * cabinetId is the one String property outside the six areas, and it has no Date beside it.
     */
    default String realmGet$cabinetId() { return (String) RealmObjectSchema.read(this, "cabinetId"); }

    /**
     * The cast runs on whatever read returns. A null passes through as null, while a stored value
     * of another type throws ClassCastException here rather than later in the caller.
     */
    default Date realmGet$coreSyncDate() { return (Date) RealmObjectSchema.read(this, "coreSyncDate"); }

    /**
     * The TimeStampDatas getters cast to String, so the value comes back as text and is not parsed
     * into a Date here. Any comparison with the area's SyncDate is left to callers.
     */
    default String realmGet$coreSyncTimeStampDatas() { return (String) RealmObjectSchema.read(this, "coreSyncTimeStampDatas"); }

    default Date realmGet$invoicesSyncDate() { return (Date) RealmObjectSchema.read(this, "invoicesSyncDate"); }

    default String realmGet$invoicesSyncTimeStampDatas() { return (String) RealmObjectSchema.read(this, "invoicesSyncTimeStampDatas"); }

    default Date realmGet$prescriptionsSyncDate() { return (Date) RealmObjectSchema.read(this, "prescriptionsSyncDate"); }

    default String realmGet$prescriptionsSyncTimeStampDatas() { return (String) RealmObjectSchema.read(this, "prescriptionsSyncTimeStampDatas"); }

    default Date realmGet$rdvSyncDate() { return (Date) RealmObjectSchema.read(this, "rdvSyncDate"); }

    default String realmGet$rdvSyncTimeStampDatas() { return (String) RealmObjectSchema.read(this, "rdvSyncTimeStampDatas"); }

    default Date realmGet$timelineSyncDate() { return (Date) RealmObjectSchema.read(this, "timelineSyncDate"); }

    default String realmGet$timelineSyncTimeStampDatas() { return (String) RealmObjectSchema.read(this, "timelineSyncTimeStampDatas"); }

    default Date realmGet$vitalesSyncDate() { return (Date) RealmObjectSchema.read(this, "vitalesSyncDate"); }

    default String realmGet$vitalesSyncTimeStampDatas() { return (String) RealmObjectSchema.read(this, "vitalesSyncTimeStampDatas"); }

    /**
     * importDate and fetchInvoiceToSecureLastSuccess are single Dates that belong to no area.
     */
    default Date realmGet$importDate() { return (Date) RealmObjectSchema.read(this, "importDate"); }

    /**
     * This getter uses the same cast as the area dates. Renaming its string literal would detach
     * it from realmSet$fetchInvoiceToSecureLastSuccess, which uses the identical text.
     */
    default Date realmGet$fetchInvoiceToSecureLastSuccess() { return (Date) RealmObjectSchema.read(this, "fetchInvoiceToSecureLastSuccess"); }

    /**
     * A second timestamp String for each area, separate from the SyncTimeStampDatas one. Setting
     * one never changes the other.
     */
    default String realmGet$coreApiContractSyncTimeStampDatas() { return (String) RealmObjectSchema.read(this, "coreApiContractSyncTimeStampDatas"); }

    /**
     * Only the ApiContract part separates these names from the SyncTimeStampDatas ones, as in
     * invoicesApiContractSyncTimeStampDatas against invoicesSyncTimeStampDatas. The compiler
     * therefore cannot catch a swapped literal.
     */
    default String realmGet$invoicesApiContractSyncTimeStampDatas() { return (String) RealmObjectSchema.read(this, "invoicesApiContractSyncTimeStampDatas"); }

    default String realmGet$prescriptionsApiContractSyncTimeStampDatas() { return (String) RealmObjectSchema.read(this, "prescriptionsApiContractSyncTimeStampDatas"); }

    default String realmGet$rdvApiContractSyncTimeStampDatas() { return (String) RealmObjectSchema.read(this, "rdvApiContractSyncTimeStampDatas"); }

    default String realmGet$timelineApiContractSyncTimeStampDatas() { return (String) RealmObjectSchema.read(this, "timelineApiContractSyncTimeStampDatas"); }

    default String realmGet$vitalesApiContractSyncTimeStampDatas() { return (String) RealmObjectSchema.read(this, "vitalesApiContractSyncTimeStampDatas"); }

    /**
     * The setters follow the getters in the same order. Each parameter type equals its getter's
     * return type, so the getter's cast fits what was written.
     */
    default void realmSet$cabinetId(String value) { RealmObjectSchema.write(this, "cabinetId", value); }

    /**
     * Setting coreSyncDate writes only that one property. Code that keeps it in step with
     * coreSyncTimeStampDatas must call both setters.
     */
    default void realmSet$coreSyncDate(Date value) { RealmObjectSchema.write(this, "coreSyncDate", value); }

    default void realmSet$coreSyncTimeStampDatas(String value) { RealmObjectSchema.write(this, "coreSyncTimeStampDatas", value); }

    default void realmSet$invoicesSyncDate(Date value) { RealmObjectSchema.write(this, "invoicesSyncDate", value); }

    default void realmSet$invoicesSyncTimeStampDatas(String value) { RealmObjectSchema.write(this, "invoicesSyncTimeStampDatas", value); }

    default void realmSet$prescriptionsSyncDate(Date value) { RealmObjectSchema.write(this, "prescriptionsSyncDate", value); }

    default void realmSet$prescriptionsSyncTimeStampDatas(String value) { RealmObjectSchema.write(this, "prescriptionsSyncTimeStampDatas", value); }

    default void realmSet$rdvSyncDate(Date value) { RealmObjectSchema.write(this, "rdvSyncDate", value); }

    default void realmSet$rdvSyncTimeStampDatas(String value) { RealmObjectSchema.write(this, "rdvSyncTimeStampDatas", value); }

    default void realmSet$timelineSyncDate(Date value) { RealmObjectSchema.write(this, "timelineSyncDate", value); }

    default void realmSet$timelineSyncTimeStampDatas(String value) { RealmObjectSchema.write(this, "timelineSyncTimeStampDatas", value); }

    default void realmSet$vitalesSyncDate(Date value) { RealmObjectSchema.write(this, "vitalesSyncDate", value); }

    default void realmSet$vitalesSyncTimeStampDatas(String value) { RealmObjectSchema.write(this, "vitalesSyncTimeStampDatas", value); }

    /**
     * importDate is written on its own, and no area date changes alongside it.
     */
    default void realmSet$importDate(Date value) { RealmObjectSchema.write(this, "importDate", value); }

    default void realmSet$fetchInvoiceToSecureLastSuccess(Date value) { RealmObjectSchema.write(this, "fetchInvoiceToSecureLastSuccess", value); }

    default void realmSet$coreApiContractSyncTimeStampDatas(String value) { RealmObjectSchema.write(this, "coreApiContractSyncTimeStampDatas", value); }

    default void realmSet$invoicesApiContractSyncTimeStampDatas(String value) { RealmObjectSchema.write(this, "invoicesApiContractSyncTimeStampDatas", value); }

    default void realmSet$prescriptionsApiContractSyncTimeStampDatas(String value) { RealmObjectSchema.write(this, "prescriptionsApiContractSyncTimeStampDatas", value); }

    default void realmSet$rdvApiContractSyncTimeStampDatas(String value) { RealmObjectSchema.write(this, "rdvApiContractSyncTimeStampDatas", value); }

    default void realmSet$timelineApiContractSyncTimeStampDatas(String value) { RealmObjectSchema.write(this, "timelineApiContractSyncTimeStampDatas", value); }

    /**
     * Each area has three properties: SyncDate, SyncTimeStampDatas and
     * ApiContractSyncTimeStampDatas. A new area therefore needs a getter and a setter for each of
     * the three, all with matching literals.
     */
    default void realmSet$vitalesApiContractSyncTimeStampDatas(String value) { RealmObjectSchema.write(this, "vitalesApiContractSyncTimeStampDatas", value); }
}
