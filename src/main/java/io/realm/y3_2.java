package io.realm;

import java.util.Date;

/**
 * Accessors that x3_2 implements. type is the only primitive, so its setter never receives null.
 */
public interface y3_2 {
    String realmGet$id();
    String realmGet$cabinetId();
    int realmGet$type();
    Date realmGet$date();
    String realmGet$title();
    String realmGet$body();
    void realmSet$id(String val);
    void realmSet$cabinetId(String val);
    void realmSet$type(int val);
    void realmSet$date(Date val);
    void realmSet$title(String val);
    void realmSet$body(String val);
}
