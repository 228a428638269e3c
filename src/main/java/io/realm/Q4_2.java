package io.realm;

import java.util.Date;

/**
 * Each area (core, invoices, prescriptions, rdv, timeline, vitales) has a sync Date and a
 * timestamp String. Every getter has a matching setter of the same type, and no field is
 * primitive, so each one may be null.
 */
public interface Q4_2 {
    String realmGet$cabinetId();

    Date realmGet$coreSyncDate();

    String realmGet$coreSyncTimeStampDatas();

    Date realmGet$invoicesSyncDate();

    String realmGet$invoicesSyncTimeStampDatas();

    Date realmGet$prescriptionsSyncDate();

    String realmGet$prescriptionsSyncTimeStampDatas();

    Date realmGet$rdvSyncDate();

    String realmGet$rdvSyncTimeStampDatas();

    Date realmGet$timelineSyncDate();

    String realmGet$timelineSyncTimeStampDatas();

    Date realmGet$vitalesSyncDate();

    String realmGet$vitalesSyncTimeStampDatas();

    /**
     * importDate and fetchInvoiceToSecureLastSuccess are single Dates that belong to no area.
     */
    Date realmGet$importDate();

    Date realmGet$fetchInvoiceToSecureLastSuccess();

    /**
     * A second timestamp String for each area, separate from the SyncTimeStampDatas one. Setting
     * one never changes the other.
     */
    String realmGet$coreApiContractSyncTimeStampDatas();

    String realmGet$invoicesApiContractSyncTimeStampDatas();

    String realmGet$prescriptionsApiContractSyncTimeStampDatas();

    String realmGet$rdvApiContractSyncTimeStampDatas();

    String realmGet$timelineApiContractSyncTimeStampDatas();

    String realmGet$vitalesApiContractSyncTimeStampDatas();

    void realmSet$cabinetId(String value);

    void realmSet$coreSyncDate(Date value);

    void realmSet$coreSyncTimeStampDatas(String value);

    void realmSet$invoicesSyncDate(Date value);

    void realmSet$invoicesSyncTimeStampDatas(String value);

    void realmSet$prescriptionsSyncDate(Date value);

    void realmSet$prescriptionsSyncTimeStampDatas(String value);

    void realmSet$rdvSyncDate(Date value);

    void realmSet$rdvSyncTimeStampDatas(String value);

    void realmSet$timelineSyncDate(Date value);

    void realmSet$timelineSyncTimeStampDatas(String value);

    void realmSet$vitalesSyncDate(Date value);

    void realmSet$vitalesSyncTimeStampDatas(String value);

    void realmSet$importDate(Date value);

    void realmSet$fetchInvoiceToSecureLastSuccess(Date value);

    void realmSet$coreApiContractSyncTimeStampDatas(String value);

    void realmSet$invoicesApiContractSyncTimeStampDatas(String value);

    void realmSet$prescriptionsApiContractSyncTimeStampDatas(String value);

    void realmSet$rdvApiContractSyncTimeStampDatas(String value);

    void realmSet$timelineApiContractSyncTimeStampDatas(String value);

    void realmSet$vitalesApiContractSyncTimeStampDatas(String value);
}
