package io.realm;

/**
 * Five String fields, each with a getter and a matching setter.
 */
public interface y1_2 {
    String realmGet$lastName();
    String realmGet$source();
    String realmGet$rppsNumber();
    String realmGet$invoicingNumber();
    String realmGet$firstName();
    void realmSet$lastName(String val);
    void realmSet$source(String val);
    void realmSet$rppsNumber(String val);
    void realmSet$invoicingNumber(String val);
    void realmSet$firstName(String val);
}
