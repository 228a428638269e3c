package io.realm;

import java.util.Date;

/**
 * Accessors for the four UserParameter fields. The copy helpers in h2_2 cast any UserParameter to
 * this type, so the model class must implement it.
 */
public interface i2_2 {
    public String realmGet$key();
    public void realmSet$key(String value);
    public String realmGet$value();
    public void realmSet$value(String value);
    public Date realmGet$lastModifiedDate();
    public void realmSet$lastModifiedDate(Date value);
    public String realmGet$userId();
    public void realmSet$userId(String value);
}
