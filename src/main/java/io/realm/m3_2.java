package io.realm;

import java.util.Date;

/**
 * Accessors implemented by l3_2. The two ints cannot be null; the two dates can.
 */
public interface m3_2 {
    public int realmGet$fseHeadingPrefix();
    public void realmSet$fseHeadingPrefix(int value);
    public int realmGet$currentInvoiceNumber();
    public void realmSet$currentInvoiceNumber(int value);
    public String realmGet$key();
    public void realmSet$key(String value);
    public Date realmGet$creationDate();
    public void realmSet$creationDate(Date value);
    public Date realmGet$modificationDate();
    public void realmSet$modificationDate(Date value);
}
